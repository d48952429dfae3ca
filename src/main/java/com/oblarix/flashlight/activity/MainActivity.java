/*
 * Runs a flashlight screen: color buttons choose either a full-screen color, opened in
 * ScreenActivity, or the light toggle, and screenButton acts on that choice through a LightBinder
 * set from outside via setBinder. The chosen button id is kept in checkedId, read from the
 * "config" preferences in onCreate and written back in onDestroy. An optional image banner is
 * built from the "imgList" online config parameter, paged by a background thread that posts to
 * handler. Tapping a banner image queues its download through DownloadManager once per file name.
 */
package com.oblarix.flashlight.activity;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.alibaba.fastjson.JSON;
import com.garvibex.flashlight.R;
import com.oblarix.flashlight.domain.ImageBean;
import com.oblarix.flashlight.domain.ImgList;
import com.oblarix.flashlight.service.YyyService;
import com.oblarix.flashlight.tools.DensityUtil;
import com.zenrivo.FlashlightReceiver;
import com.zenrivo.ImagePagerAdapter;
import com.zenrivo.LightBinder;
import com.zenrivo.MainActivityPoller;
import com.zenrivo.MainServiceConnection;
import com.lidroid.xutils.BitmapUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Random;

public class MainActivity extends SherlockActivity implements
		ViewPager.OnPageChangeListener, View.OnClickListener, View.OnTouchListener {

	/**
	 * Id of the selected color or toggle button; onClick compares it against R.id values, and
	 * onTouch passes it to findViewById to reset the previous selection.
	 */
	private int checkedId;

	// 以下是颜色按钮
	private ImageButton whiteButton;
	private ImageButton blueButton;
	private ImageButton cyanButton;
	private ImageButton greenButton;
	private ImageButton redButton;
	private ImageButton magentaButton;
	private ImageButton yellowButton;
	private ImageButton toggleButton;

	private ImageButton screenButton;
	private ImageButton shakeButton;

	/**
	 * Index of the dot now enabled in dotsLayout, so onPageSelected can disable it before enabling
	 * the new one.
	 */
	private int currentDot = 0;

	private MediaPlayer clickSound;

	private MainServiceConnection serviceConnection;

	private LightBinder binder;

	/** 处理图片跳转的自定义Handler */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Each message moves the pager one page forward; viewPager stays null when no banner
			// was built, so messages then do nothing.
			if (viewPager != null)
				viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
		}

	};
	/** 用于定时向Handler发送消息的线程 */
	private Thread autoScrollThread;
	/** 自动滚动标志位 */
	private boolean autoScrolling = true;
	/** 手电筒控制 广播接收器 */
	private FlashlightReceiver turnLightReceiver;

	/** 广告栏图片URL集合 */
	private List<ImgList> imgList;
	/** ViewPager控件 */
	ViewPager viewPager;
	/** 小圆点的父控件 */
	private LinearLayout dotsLayout;
	/** 图片加载利器 */
	private BitmapUtils bitmapUtils;


	public static String encodeUrl(String url){
        String temp[] = url.split("/");
        // Starting at 1 leaves the first segment, the scheme and colon of an absolute URL,
        // unencoded; each empty segment from "//" still adds a slash.
        for(int i = 1;i < temp.length;i++){
            try {
				temp[i] = URLEncoder.encode(temp[i], "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
            temp[0] += "/"+temp[i];
        }
        temp[0] = temp[0].replaceAll("\\+", "%20");
        return temp[0];
    }
	
	SharedPreferences prefs;

	@Override
	public void onClick(View v) {
		// Every screenButton click plays the click sound, then acts on the remembered selection: a
		// color button opens ScreenActivity with its color, the toggle button switches the light.
		if (v.getId() == R.id.screenButton) {

			Intent intent = new Intent(getApplicationContext(),
					ScreenActivity.class);
			clickSound.start();
			switch (checkedId) {
			case R.id.redButton:
				intent.putExtra("color", "#ff0000");
				startActivity(intent);
				overridePendingTransition(R.anim.slide_in, R.anim.hold);
				break;

			case R.id.yellowButton:
				intent.putExtra("color", "#FFFF00");
				startActivity(intent);
				overridePendingTransition(R.anim.slide_in, R.anim.hold);
				break;
			case R.id.magentaButton:

				intent.putExtra("color", "#FF00FF");
				startActivity(intent);
				overridePendingTransition(R.anim.slide_in, R.anim.hold);
				break;
			case R.id.blueButton:
				intent.putExtra("color", "#0000ff");
				startActivity(intent);
				overridePendingTransition(R.anim.slide_in, R.anim.hold);
				break;
			case R.id.whiteButton:
				intent.putExtra("color", "#ffffff");
				startActivity(intent);
				overridePendingTransition(R.anim.slide_in, R.anim.hold);
				break;
			case R.id.greenButton:
				intent.putExtra("color", "#00ff00");
				startActivity(intent);
				overridePendingTransition(R.anim.slide_in, R.anim.hold);
				break;
			case R.id.cyanButton:
				intent.putExtra("color", "#00ffff");
				startActivity(intent);
				overridePendingTransition(R.anim.slide_in, R.anim.hold);
				break;

			case R.id.toggleButton:
				// Until setBinder has been called there is no light control, so the click does
				// nothing.
				if (binder == null)
					break;
				// The icon is set to the state after toggling: a light that was on shows off, and
				// one that was off shows on.
				if (binder.isLightOn()) {
					binder.toggleLight();
					screenButton.setBackgroundResource(R.drawable.light_off);
				} else {
					binder.toggleLight();
					screenButton.setBackgroundResource(R.drawable.light_on);
				}
				break;
			default:
				break;
			}
		} else if (v.getId() == R.id.home) {
			// Reached from the menu item's action view, whose listener is set in
			// onCreateOptionsMenu.
			startActivity(new Intent(this, com.calnera.netmarket.main.MainActivity.class));
		} else if (v.getId() == R.id.shakeButton && binder != null) {
			if (binder.isShaking()) {
				binder.stopShake();
				Toast.makeText(getApplicationContext(), "关闭摇一摇开灯",
						Toast.LENGTH_SHORT).show();
				v.setBackgroundResource(R.drawable.rocker_off);
				stopService(new Intent(getApplicationContext(), YyyService.class));
			} else {
				binder.startShake();
				Toast.makeText(getApplicationContext(), "开启摇一摇开灯",
						Toast.LENGTH_SHORT).show();
				v.setBackgroundResource(R.drawable.rocker_on);
				startService(new Intent(getApplicationContext(),
						YyyService.class));
			}
		}
	}

	/**
	 * 创建小圆点
	 */
	private void addDots() {
		// One dot per banner image, each 10 dp square with a 6 dp left margin; all start disabled
		// and onCreate enables the first.
		for (int i = 0; i < imgList.size(); i++) {
			View dotView = new View(this);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					DensityUtil.dip2px(getApplicationContext(), 10),
					DensityUtil.dip2px(getApplicationContext(), 10));
			params.leftMargin = DensityUtil.dip2px(getApplicationContext(), 6);
			dotView.setLayoutParams(params);
			dotView.setBackgroundResource(R.drawable.dot_selector);
			dotView.setEnabled(false);
			dotsLayout.addView(dotView);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		MobclickAgent.setDebugMode(false);

		MobclickAgent.updateOnlineConfig(this);
		
		prefs = getSharedPreferences("config", Context.MODE_PRIVATE);
		// 创建服务与Activity的连接
		serviceConnection = new MainServiceConnection(this);
		// bindService returns before any connection callback, so binder is still null when
		// onCreate checks it below.
		bindService(new Intent(this, YyyService.class), serviceConnection,
				Context.BIND_AUTO_CREATE);
		// 获取控件
		whiteButton = (ImageButton) findViewById(R.id.whiteButton);
		blueButton = (ImageButton) findViewById(R.id.blueButton);
		cyanButton = (ImageButton) findViewById(R.id.cyanButton);
		greenButton = (ImageButton) findViewById(R.id.greenButton);
		redButton = (ImageButton) findViewById(R.id.redButton);
		magentaButton = ((ImageButton) findViewById(R.id.magentaButton));
		yellowButton = (ImageButton) findViewById(R.id.yellowButton);
		toggleButton = (ImageButton) findViewById(R.id.toggleButton);

		whiteButton.setOnTouchListener(this);
		blueButton.setOnTouchListener(this);
		cyanButton.setOnTouchListener(this);
		greenButton.setOnTouchListener(this);
		redButton.setOnTouchListener(this);
		magentaButton.setOnTouchListener(this);
		yellowButton.setOnTouchListener(this);
		toggleButton.setOnTouchListener(this);

		screenButton = (ImageButton) findViewById(R.id.screenButton);

		screenButton.setOnClickListener(this);
		// 更改当前被选中的颜色按钮选中状态
		checkedId = prefs.getInt("checkedView", 0);
		// When the saved id finds no view, the default 0 on first run included, updateChecked
		// falls back to the toggle button and sets checkedId to it.
		updateChecked(findViewById(checkedId));
		// 判断手电筒控制对象是否创建
		if (binder == null) {
			System.out.println("myBinder为空");
		}

		shakeButton = (ImageButton) findViewById(R.id.shakeButton);
		shakeButton.setOnClickListener(this);

		// Banner image loader, given the cache directory path and a size of 4*1024*1024 = 4194304
		// bytes; ARGB_4444 stores two bytes per pixel instead of four.
		bitmapUtils = new BitmapUtils(this, getCacheDir().getPath(),
				4 * 1024 * 1024);
		bitmapUtils.configDefaultBitmapConfig(Bitmap.Config.ARGB_4444);
		// The guide overlay shows while the "ISFISTSTART" flag is absent or true; tapping its
		// button writes false, so it appears only until that first tap.
		if (prefs.getBoolean("ISFISTSTART", true)) {
			View backgroundView = findViewById(R.id.userDirect);
			backgroundView.setVisibility(View.VISIBLE);
			View mainView = findViewById(R.id.iGotIt);
			mainView.setVisibility(View.VISIBLE);
			mainView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					prefs.edit().putBoolean("ISFISTSTART", false).commit();
					findViewById(R.id.userDirect).setVisibility(View.GONE);
					v.setVisibility(View.GONE);
				}
			});
		}

		// 创建并注册 手电筒控制 广播接收器
		turnLightReceiver = new FlashlightReceiver(this);
		// The receiver gets this activity and listens for the "CHANGETURNLIGHT" action; onDestroy
		// unregisters it.
		registerReceiver(turnLightReceiver, new IntentFilter("CHANGETURNLIGHT"));

		// 创建自动滚动线程并开始
		autoScrollThread = new MainActivityPoller(this);
		autoScrollThread.start();
		// 创建点击音频
		clickSound = MediaPlayer.create(this, R.raw.click);
		clickSound.setVolume(1, 1);

		downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);

		Handler handler = new Handler();
		handler.post(new Runnable() {
			@Override
			public void run() {
			}
		});

		String imgListStr = MobclickAgent.getConfigParams(this, "imgList");
		ImageBean imageBean = null;
		// The banner is built only when the config string is longer than 10 characters, parses to
		// an ImageBean and holds a non-empty list; in every other case the gift area is hidden at
		// the end.
		if (!"".equals(imgListStr) && imgListStr != null && imgListStr.length() > 10) {
			try{
				imageBean = JSON.parseObject(imgListStr, ImageBean.class);
			} catch (Exception e){
				e.printStackTrace();
			}
			if (imageBean != null) {
				this.imgList = imageBean.imgList;
				if (imgList != null && imgList.size() != 0) {
					viewPager = (ViewPager) findViewById(R.id.viewpager);
					dotsLayout = (LinearLayout) findViewById(R.id.dots_layout);
					addDots();
					viewPager.setAdapter(new ImagePagerAdapter(this));
					viewPager.setOnPageChangeListener(this);
					// 设置第一个小圆点被选中
					dotsLayout.getChildAt(0).setEnabled(true);
					// Starts near the middle of the int range at a multiple of the list size, so
					// the page maps to index 0 and matches the first dot. With 4 images:
					// 1073741823 % 4 = 3, giving 1073741820, and 1073741820 % 4 = 0.
					int startSlectItemNub = Integer.MAX_VALUE / 2
							- (Integer.MAX_VALUE / 2 % imgList.size());
					viewPager.setCurrentItem(startSlectItemNub);
					// Returning here is what keeps theGiftPrize visible when a banner exists.
					return;
				}
			}
		}
		findViewById(R.id.theGiftPrize).setVisibility(View.GONE);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(R.menu.options, menu);
		String call360 = MobclickAgent.getConfigParams(this, "SDK");
		MenuItem item = menu.findItem(R.id.menu_home);
		// The home item shows only when the "SDK" parameter is "1". The badge is nextInt(15) + 1,
		// added before the string concatenation, so it reads 1 to 15.
		if ("1".equals(call360) && call360 != null) {
			TextView textView = (TextView) item.getActionView().findViewById(R.id.badge);
			textView.setText(new Random().nextInt(15) + 1 + "");
			item.getActionView().findViewById(R.id.home)
					.setOnClickListener(this);
		} else {
			item.setVisible(false);
		}
		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// 停止 handler 自动跳转线程
		if (autoScrollThread != null && autoScrollThread.isAlive()) {
			autoScrollThread.interrupt();
			autoScrollThread = null;
		}
		// 注销手电筒控制 广播接收器
		if (turnLightReceiver != null) {
			unregisterReceiver(turnLightReceiver);
		}
		// 保存当前选中的按钮ID
		prefs.edit().putInt("checkedView", checkedId).commit();
		// 销毁 服务与activity的连接
		unbindService(serviceConnection);
		if (clickSound != null) {
			clickSound.release();
			clickSound = null;
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		// A drag stops automatic paging by clearing autoScrolling and interrupting the thread; any
		// other state sets autoScrolling again and replaces an ended thread.
		if (state == ViewPager.SCROLL_STATE_DRAGGING) {
			autoScrolling = false;
			if (autoScrollThread != null && autoScrollThread.isAlive()) {
				autoScrollThread.interrupt();
			}
		} else {
			autoScrolling = true;
			if (autoScrollThread != null && !autoScrollThread.isAlive()) {
				// 已结束的线程不能再次启动，需重新创建
				autoScrollThread = new MainActivityPoller(this);
				autoScrollThread.start();
			}
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// Pager positions grow past the list size, so the modulo maps them back to a dot: with 3
		// images, position 1073741824 gives dot 1. This listener is registered only after imgList
		// is found non-empty, so the divisor is never zero.
		int index = position % imgList.size();
		dotsLayout.getChildAt(currentDot).setEnabled(false);
		dotsLayout.getChildAt(index).setEnabled(true);
		currentDot = index;
	}

	@Override
	public void onPause() {
		super.onPause();

		MobclickAgent.onPause(this);

		MobclickAgent.onPageEnd(this.toString()); // 用于统计页面的总停留时间
	}
	@Override
	public void onResume() {
		super.onResume();

		MobclickAgent.onPageStart(this.toString()); // 用于统计页面的总停留时间
		MobclickAgent.onResume(this);
	}

	DownloadManager downloadManager;

	/**
	 * 广告栏图片的点击事件监听器
	 */
	public View.OnClickListener downloadClickListener = new View.OnClickListener() {
		
		public void onClick(View v) {
			int index = viewPager.getCurrentItem() % imgList.size();
			String url = imgList.get(index).getDownloadUrl();
			String title = imgList.get(index).getName();
			String apkName = url.substring(url.lastIndexOf("/")+1, url.length());
			System.out.println(url);
			// A preference keyed by apkName plus ".apk", true by default, lets each name be queued
			// once; it is set to false right after enqueue, and the file is saved under that same
			// name in the public Downloads directory.
			if (prefs.getBoolean(apkName + ".apk", true)) {

				Uri downUri = Uri.parse(encodeUrl(url));
				DownloadManager.Request request = new DownloadManager.Request(downUri);
				// Mobile or Wi-Fi networks are allowed, roaming is not.
				request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE
						| DownloadManager.Request.NETWORK_WIFI);
				request.setAllowedOverRoaming(false);
				// 显示下载界面
				request.setShowRunningNotification(true);
				request.setVisibleInDownloadsUi(true);
				request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, apkName + ".apk");
				request.setTitle(title);
				downloadManager.enqueue(request);

				Toast.makeText(getApplicationContext(), "开始下载" + title, Toast.LENGTH_SHORT)
						.show();
				prefs.edit().putBoolean(apkName + ".apk", false).commit();
			}
		}
	};

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returning false leaves every event unconsumed, so the view's own pressed state and click
		// handling still run.
		switch (v.getId()) {
		// The toggle button changes the selection only on ACTION_UP and leaves the light as it is.
		case R.id.toggleButton:
			if (event.getAction() == MotionEvent.ACTION_UP) {
				resetChecked(findViewById(checkedId));
				updateChecked(v);
				checkedId = v.getId();
			}
			break;

		default:
			// Any touch event on a color button first turns the light off if it is on; ACTION_DOWN
			// shows pressed level 1 and ACTION_UP moves the selection to this button.
			if (binder != null && binder.isLightOn()) {
				binder.toggleLight();
				screenButton.setBackgroundResource(R.drawable.light_off);
			}
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				((ImageButton) v).setImageLevel(1);
			} else if (event.getAction() == MotionEvent.ACTION_UP) {
				resetChecked(findViewById(checkedId));
				updateChecked(v);
				checkedId = v.getId();
			}
			break;
		}
		return false;
	}

	/**
	 * Image levels used here: 0 unselected (set by resetChecked), 1 pressed or the selected
	 * toggle, 2 a selected color button. A null view selects the toggle button.
	 */
	private void updateChecked(View checkedView) {
		if (checkedView == null) {
			this.checkedId = R.id.toggleButton;
			toggleButton.setBackgroundResource(R.drawable.flashlight_background_selector);
			toggleButton.setImageLevel(1);
		} else {
			if (checkedView.getId() != R.id.toggleButton) {
				((ImageButton) checkedView).setImageLevel(2);
			} else {
				toggleButton.setBackgroundResource(R.drawable.flashlight_background_selector);
				toggleButton.setImageLevel(1);
			}
		}
	}

	/**
	 * Undoes updateChecked for the old selection, also restoring the toggle button's plain
	 * background; the view must not be null.
	 */
	private static void resetChecked(View checkedView) {
		if (checkedView.getId() == R.id.toggleButton) {
			((ImageButton) checkedView)
					.setBackgroundResource(R.drawable.selector_indicator);
		}
		((ImageButton) checkedView).setImageLevel(0);
	}

	/**
	 * Static accessors taking the activity let code outside the class read and set its private
	 * fields; binder is set only through setBinder.
	 */
	public static void setBinder(MainActivity mainActivity, LightBinder binder) {
		mainActivity.binder = binder;
	}

	public static List getImgList(MainActivity mainActivity) {
		return mainActivity.imgList;
	}

	public static LightBinder getBinder(MainActivity mainActivity) {
		return mainActivity.binder;
	}

	public static BitmapUtils getBitmapUtils(MainActivity mainActivity) {
		return mainActivity.bitmapUtils;
	}

	public static ImageButton getScreenButton(MainActivity mainActivity) {
		return mainActivity.screenButton;
	}

	public static boolean isAutoScrolling(MainActivity mainActivity) {
		return mainActivity.autoScrolling;
	}

	public static Handler getHandler(MainActivity mainActivity) {
		return mainActivity.handler;
	}

}
