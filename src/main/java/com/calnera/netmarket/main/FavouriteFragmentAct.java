/*
 * Shows the user's favourite apps as a list, switching between loading, failed, empty and list
 * views depending on the favourite model's state. onCreate registers this activity with the
 * favourite model, the download model and UpdateAppInfo, and onDestroy removes it from all of
 * them. Those callbacks do not touch views themselves: they post numbered messages to the base
 * class handler, and handleMessage then rebuilds the adapters (1006), refreshes the whole list
 * (1011) or redraws one row (2000). The dataReady flag stays false until initAdapter has run, and
 * the download callbacks ignore events until then.
 */
package com.calnera.netmarket.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.calnera.netmarket.ZaldaFenApplication;
import com.calnera.netmarket.bean.PageState;
import com.calnera.netmarketsdk.R;
import com.zenrivo.WrapperAdapter;
import com.zenrivo.FavouriteAdapter;
import com.zenrivo.DataListener;
import com.zenrivo.DownloadListener;
import com.zenrivo.RequestListener;
import com.zenrivo.ImageHostLoader;
import com.zaldafen.analytic.ZaldaFenAnalytic;
import com.zaldafen.data.FavoriteApkAttribute;
import com.zaldafen.data.UpdateAppInfo;
import com.zaldafen.models.DownLoadAPKModel;
import com.zaldafen.models.ModelCreator;

import java.util.ArrayList;

public class FavouriteFragmentAct extends BaseFragmentActivity implements
		DataListener, DownloadListener, RequestListener,
		DownLoadAPKModel.DownloadApkModelInitCallback {

	private Context context;

	private LinearLayout loadingLayout; // 第一次加载、数据不存在时显示的界面
	private LinearLayout failLayout; // 获取数据失败时显示的界面
	private LinearLayout emptyLayout;
	private TextView emptyText;

	private ListView listView;
	/**
	 * The ListView holds this wrapper, not gridAdapter directly, and the wrapper lays the inner
	 * adapter out in the given number of columns.
	 */
	private WrapperAdapter<BaseAdapter> wrapperAdapter;

	private FavouriteAdapter gridAdapter;

	private ArrayList<FavoriteApkAttribute> favoriteApks;

	/**
	 * initAdapter runs again on every 1006 message, so this flag keeps the header view from being
	 * added more than once.
	 */
	private boolean headerAdded = false;

	/**
	 * Replaced in onCreate by the search_app_item_num integer resource, so the column count can
	 * differ per screen configuration.
	 */
	private int columns = 1;
	/**
	 * Set only at the end of initAdapter. Until then favoriteApks and gridAdapter may be unset, so
	 * the download callbacks return early.
	 */
	private boolean dataReady = false;
	private ActionBar actionBar;

	/**
	 * Linear search by package name; returns the first match's list position, which is also the
	 * row index sent in 2000 messages. It returns -1 when the list is null, pkg is empty, nothing
	 * matches, or any exception is thrown, for example when getPkgName returns null. Entries
	 * without yApkData are skipped. Example: packages [a, b, c] and pkg "b" give 1.
	 */
	private int indexOfPkg(String pkg) {
		try {
			if (this.favoriteApks == null || TextUtils.isEmpty(pkg)) {
				return -1;
			}
			int size = this.favoriteApks.size();
			FavoriteApkAttribute apk;
			for (int i = 0; i < size; ++i) {
				apk = this.favoriteApks.get(i);
				if (apk.yApkData != null) {
					if (0 == pkg.compareTo(apk.yApkData.getPkgName())) {
						return i;
					}
				}
			}
		} catch (Exception ex) {
		}
		return -1;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.download_fragment_act);

		context = this;
		columns = context.getResources().getInteger(R.integer.search_app_item_num);
		actionBar = getSupportActionBar();
		actionBar.setTitle("我的收藏");
		actionBar.setDisplayHomeAsUpEnabled(true);

		this.listView = (ListView) findViewById(R.id.image_grid_view);
		this.loadingLayout = (LinearLayout) findViewById(R.id.screen_loading_root);
		this.tipText = (TextView) this.findViewById(R.id.loading_text);
		this.failLayout = (LinearLayout) findViewById(R.id.cache_fetch_fail_root);
		this.emptyLayout = (LinearLayout) findViewById(R.id.data_list_null_root);
		this.emptyText = (TextView) findViewById(R.id.data_null_text);
		this.emptyText.setText("列表空空如也~快去逛逛吧！");

		// These four registrations are undone by the four dequeue calls in onDestroy, so both
		// lists must be changed together.
		ModelCreator.yModelCreator.getFavoriteMode().enqueueListener(this);
		ModelCreator.yModelCreator.getDownLoadAPKModel().enqueueApkDownloadListener(this);
		ModelCreator.yModelCreator.getDownLoadAPKModel().enqueueListener(this);
		UpdateAppInfo.instance().enqueueListener(this);

		// If the model finished loading before this activity existed, the list is built at once.
		// Otherwise the loading view stays up until requestSucceed posts 1006.
		if (ModelCreator.yModelCreator.getFavoriteMode().pageState == PageState.LOADEDSUCCESS) {
			favoriteApks = ModelCreator.yModelCreator.getFavoriteMode().apksInfoList();
			this.initAdapter();
		} else {
			this.showState(PageState.LOADING);
		}

		loadingLayout.setOnClickListener(this);
		emptyLayout.setOnClickListener(this);
		this.initGestureDetector(listView, loadingLayout, null, emptyLayout);
	}

	/**
	 * 确定哪种状态的页面将显示给用户
	 * 
	 * @param state
	 */
	private void showState(PageState state) {
		switch (state) {
		case LOADING:
			this.showRandomLoadingTip();
			this.loadingLayout.setVisibility(View.VISIBLE);
			this.listView.setVisibility(View.GONE);
			this.failLayout.setVisibility(View.GONE);
			this.emptyLayout.setVisibility(View.GONE);
			break;
			case LOADEDFAILED:
			this.loadingLayout.setVisibility(View.GONE);
			this.listView.setVisibility(View.GONE);
			this.failLayout.setVisibility(View.VISIBLE);
			this.emptyLayout.setVisibility(View.GONE);
			break;
		case LOADEDSUCCESS:
			this.loadingLayout.setVisibility(View.GONE);
			this.listView.setVisibility(View.VISIBLE);
			this.failLayout.setVisibility(View.GONE);
			this.emptyLayout.setVisibility(View.GONE);
			break;
		case DATAISNULL:
			this.loadingLayout.setVisibility(View.GONE);
			this.listView.setVisibility(View.GONE);
			this.failLayout.setVisibility(View.GONE);
			this.emptyLayout.setVisibility(View.VISIBLE);
			break;
		default:
			break;
		}
	}

	private void initAdapter() {

		if (!this.headerAdded) {
			// 头部视图，用于隐藏GridView的顶部的分割线
			LayoutInflater inflater = LayoutInflater.from(this.context);
			View headView = inflater.inflate(R.layout.transparent_divider_for_remove, null);
			// The header is added before setAdapter is called, which older Android releases
			// require for header views.
			this.listView.addHeaderView(headView, null, false);
			this.headerAdded = true;
		}

		// item width is computed but not passed on
		int itemWidth = (this.context.getResources().getDisplayMetrics().widthPixels
				- (this.columns * 3 + 1)
				* this.context.getResources().getDimensionPixelSize(
						R.dimen.grid_app_margin)) / this.columns - 4;
		this.gridAdapter = new FavouriteAdapter(
				this.context,
				this.listView,
				this.favoriteApks,
				true,
				this.columns, this.handler);
		this.wrapperAdapter = new WrapperAdapter<BaseAdapter>(this.context, this.gridAdapter,
				this.listView, true, this.columns);
		this.listView.setAdapter(this.wrapperAdapter);

		this.dataReady = true;

		// A non-empty list shows whatever state the model reports, normally LOADEDSUCCESS. An
		// empty list shows the empty layout with the text set in onCreate.
		if (this.favoriteApks.size() != 0) {
			this.showState(ModelCreator.yModelCreator.getFavoriteMode().pageState);
		} else {
			this.showState(PageState.DATAISNULL);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			ZaldaFenAnalytic.sendEvent("BtnClick", "ActionBarClick",
					"ActionbarBack", 0L);
			Intent intent = new Intent();
			intent.setClass(context, MainActivity.class);
			// CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity and finishes the
			// activities above it, instead of stacking a new copy.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			startActivity(intent);
			// No enter animation; this screen leaves with a slide to the right.
			overridePendingTransition(0, R.anim.base_slide_right_out);
			break;
		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onDestroy() {
		UpdateAppInfo.instance().dequeueListener(this);
		ModelCreator.yModelCreator.getFavoriteMode().dequeueListener(this);
		ModelCreator.yModelCreator.getDownLoadAPKModel().dequeueApkDownloadListener(this);
		ModelCreator.yModelCreator.getDownLoadAPKModel().dequeueListener(this);
		super.onDestroy();
	}

	@Override
	public final void requestSucceed() {
		// Posts to the handler so that the adapter is rebuilt inside handleMessage rather than
		// inside the model callback.
		this.handler.sendEmptyMessage(1006);
	}

	@Override
	protected final void handleMessage(Message msg) {
		switch (msg.what) {
		case 1006:
			// The list is read again from the model and both adapters are created anew, so rows
			// reflect the latest favourites.
			this.favoriteApks = ModelCreator.yModelCreator.getFavoriteMode().apksInfoList();
			this.initAdapter();
			break;
		case 1000:
			Bundle data = msg.getData();
			// Expects the sender to put the image URL under "url" in the data Bundle and the
			// target ImageView in obj.
			ImageView imageView = (ImageView) msg.obj;
			ImageHostLoader.getInstance().displayImage(data.getString("url"),
					imageView, ZaldaFenApplication.getInstance().iconDisplayOpts, 0);
			break;
		case 1011:
			// The null check covers change events that arrive before initAdapter has created the
			// adapter.
			if (this.gridAdapter != null) {
				this.gridAdapter.notifyDataSetChanged();
			}
			break;
		case 2000:
			// 更新某个应用下载状态进度
			if (this.gridAdapter != null) {
				// arg1 is the row index from indexOfPkg. arg2 is a progress percentage: 0 for
				// state changes and errors, 100 on finish, and the computed share in
				// downloadedSize.
				this.gridAdapter.refreshItemView(msg.arg1, msg.arg2);
			}
			break;

		default:
			break;
		}
	}

	@Override
	public void dataConstructErr(int errNo) {
	}

	@Override
	public void dataChanged() {
		this.handler.sendEmptyMessage(1011);
	}

	@Override
	public void downloadApksDataChanged(int flag, String pkgName) {
		if (!this.dataReady) {
			return;
		}
		int index = this.indexOfPkg(pkgName);
		if (index < 0) {
			return;
		}
		Message msg;
		// Flags 1, 2, 3 and 6 all ask for a redraw of the row with progress 0. Any other flag
		// posts nothing.
		switch (flag) {
		case 1:
			msg = new Message();
			msg.what = 2000;
			msg.arg1 = index;
			msg.arg2 = 0;
			this.handler.sendMessage(msg);
			break;
		case 2:
			msg = new Message();
			msg.what = 2000;
			msg.arg1 = index;
			msg.arg2 = 0;
			this.handler.sendMessage(msg);
			break;
		case 3:
			msg = new Message();
			msg.what = 2000;
			msg.arg1 = index;
			msg.arg2 = 0;
			this.handler.sendMessage(msg);
			break;
		case 6:
			msg = new Message();
			msg.what = 2000;
			msg.arg1 = index;
			msg.arg2 = 0;
			this.handler.sendMessage(msg);
			break;
		}
	}

	@Override
	public void downloadErr(String pkg, int errNo) {
		if (!this.dataReady) {
			return;
		}
		int index = this.indexOfPkg(pkg);
		if (index < 0) {
			return;
		}
		Message msg = new Message();
		msg.what = 2000;
		msg.arg1 = index;
		msg.arg2 = 0;
		this.handler.sendMessage(msg);
	}

	@Override
	public void dateRemoved(String pkg) {
	}

	@Override
	public void downloadFinished(String pkg) {
		if (!this.dataReady) {
			return;
		}
		int index = this.indexOfPkg(pkg);
		if (index < 0) {
			return;
		}
		Message msg = new Message();
		msg.what = 2000;
		msg.arg1 = index;
		msg.arg2 = 100;
		this.handler.sendMessage(msg);
	}

	@Override
	public void downloadedSize(String pkg, long size) {
		if (!this.dataReady) {
			return;
		}
		int index = this.indexOfPkg(pkg);
		if (index < 0) {
			return;
		}
		// The multiplication is done in long before the cast, so large byte counts do not
		// overflow. Example: 3,000,000 bytes of a 12,000,000-byte apk give 3,000,000 × 100 /
		// 12,000,000 = 25.
		int len = (int) (size * 100 / this.favoriteApks.get(index).yApkData
				.getSize());
		Message msg = new Message();
		msg.what = 2000;
		msg.arg1 = index;
		msg.arg2 = len;
		this.handler.sendMessage(msg);
	}

	@Override
	public boolean onQueryTextSubmit(String query) {
		return false;
	}

	@Override
	public boolean onQueryTextChange(String newText) {
		return false;
	}

	@Override
	public void onClick(View v) {
	}
}
