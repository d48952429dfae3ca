/*
 * Shows a full-width auto-scrolling banner of CarouseFigureData pages in a ViewPagerBanner, with
 * an indicator dot per figure. The pager starts at a large page index and turns positions into
 * figures with a modulo, so swiping works in both directions. A Handler message posted after 5000
 * ms advances one page, and each page selection reposts it, which chains the rotation. Unlike the
 * landscape variant, width is the screen width and touches are not forwarded from a surrounding
 * container.
 */
package com.calnera.netmarket.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.calnera.netmarketsdk.R;
import com.zenrivo.BannerPagerAdapter;
import com.zaldafen.protocols.data.CarouseFigureData;

import java.util.List;

public class BannerLayout extends RelativeLayout {

	private int bannerWidth;
	private int bannerHeight;
	private LayoutInflater inflater;
	private Context context;
	ViewPagerBanner viewPager;
	private LinearLayout pointContainer;
	private ImageView[] pointViews;
	private boolean pointsAdded;
	private List<CarouseFigureData> figures;
	/**
	 * selected is the highlighted dot, selectedTrue the pager's absolute position.
	 */
	public int selected;
	public int selectedTrue;
	private BannerPagerAdapter adapter;
	/**
	 * Code 4001 advances the pager one past selectedTrue.
	 */
	private Handler loopHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 4001:
				viewPager.setCurrentItem(selectedTrue + 1);
				break;
			default:
				break;
			}
		};
	};

	public BannerLayout(Context context) {
		this(context, null);
	}

	public BannerLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.ui_banner_layout, this);
		viewPager = (ViewPagerBanner) findViewById(R.id.banner);
		bannerHeight = (int) context.getResources().getDimension(
				R.dimen.banner_hight_dp);
		// The banner spans the whole display width in pixels, while its height comes from a
		// dimension resource.
		bannerWidth = context.getResources().getDisplayMetrics().widthPixels;
		LayoutParams params = new LayoutParams(bannerWidth, bannerHeight);
		viewPager.setLayoutParams(params);
		pointContainer = (LinearLayout) findViewById(R.id.line_container);
		float density = context.getResources().getDisplayMetrics().density;
		new StringBuilder().append(density);
	}

	public BannerLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Each dot is paired with an equal-size spacer. Nothing is cleared here; showBanner removes the
	 * old dots before calling it again.
	 */
	public void addPoint(int pointNum, int selectedPos) {
		int count = (int) context.getResources().getDimension(
				R.dimen.banner_count);
		pointViews = new ImageView[pointNum];
		for (int i = 0; i < pointViews.length; i++) {
			pointViews[i] = new ImageView(context);
			LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
					count, count);
			pointViews[i].setLayoutParams(layoutParams2);
			pointContainer.addView(pointViews[i]);
			LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(
					count, count);
			LinearLayout spaceLayout = new LinearLayout(context);
			spaceLayout.setLayoutParams(layoutParams3);
			pointContainer.addView(spaceLayout);
		}

		setPoint(selectedPos);
	}

	public void cancelLoopTask() {
		loopHandler.removeMessages(4001);
	}

	public void cancelLoopTaskForDestory() {
		if (loopHandler.hasMessages(4001))
			loopHandler.removeMessages(4001);
	}

	/**
	 * pointViews must already exist from addPoint. All dots are reset before one is highlighted;
	 * -1 highlights none.
	 */
	public void setPoint(int position) {
		for (int i = 0; i < pointViews.length; i++) {
			pointViews[i].setImageResource(R.drawable.banner_point_n);
		}
		if (position != -1) {
			pointViews[position].setImageResource(R.drawable.banner_point_p);
		}
	}

	@SuppressLint("NewApi")
	public void showBanner(Handler scrollHandler,
			List<CarouseFigureData> figureList, ListView listView,
			ViewPager mainView) {
		// An empty list stops auto-advance and keeps whatever dots were shown before.
		if (figureList.isEmpty()) {
			cancelLoopTask();
			return;
		}
		figures = figureList;
		// start deep inside the virtual page range so the banner can scroll both ways
		int selectedPos = figureList.size() * 100 + figureList.size() / 2;
		// With 3 figures, selectedPos is 300 + 1 = 301 and selected is 301 % 3 = 1. An empty list
		// returns early above.
		selected = selectedPos % figureList.size();
		// Dots are rebuilt only on the first call or when the figure count changes; the same count
		// reuses the existing views.
		if (!pointsAdded || pointViews.length != figureList.size()) {
			if (pointsAdded) {
				// This drops the trailing 2 * old count children, which are the dot/spacer pairs
				// added last time.
				pointContainer.removeViews(pointContainer.getChildCount() - pointViews.length * 2, pointViews.length * 2);
			}
			addPoint(figureList.size(), selected);
			pointsAdded = true;
		}
		selectedTrue = selectedPos;
		adapter = new BannerPagerAdapter(this);
		viewPager.setViewPager(mainView);
		viewPager.setListView(listView);
		viewPager.setAdapter(adapter);
		// Positioning first means the timer's first step goes from selectedPos to selectedPos + 1.
		viewPager.setCurrentItem(selectedPos);

		startLoopTask();
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				selectedTrue = position;
				// For example, with 3 figures position 302 gives dot 2 and position 303 wraps to
				// dot 0.
				selected = position % figures.size();
				setPoint(selected);
				startLoopTask();
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				// While a page is being dragged or settling, the scheduled advance is removed.
				if (positionOffsetPixels != 0)
					cancelLoopTask();
			}

			@Override
			public void onPageScrollStateChanged(int state) {
				// A change of scroll state reschedules the advance, so rotation resumes 5000 ms
				// after movement stops.
				startLoopTask();
			}
		});
	}

	/**
	 * Removing first keeps at most one queued advance and restarts the full delay.
	 */
	public void startLoopTask() {
		loopHandler.removeMessages(4001);
		loopHandler.sendEmptyMessageDelayed(4001, 5000);
	}

	public static class BannerHolder {
		public ImageView imageView;
	}

	public static Context getBannerContext(BannerLayout bannerLayout) {
		return bannerLayout.context;

	}

	public static List getFigures(BannerLayout bannerLayout) {
		return bannerLayout.figures;
	}

	public static int getBannerWidth(BannerLayout bannerLayout) {
		return bannerLayout.bannerWidth;
	}

	public static int getBannerHeight(BannerLayout bannerLayout) {
		return bannerLayout.bannerHeight;
	}

}
