/*
 * Feeds an endless carousel of banner figures to a ViewPager. Pages are counted up to
 * Integer.MAX_VALUE, and each page position is folded onto the figure list with a modulo, so the
 * figures repeat as the user swipes. Each instantiated page inflates a fresh image view sized to
 * the banner and starts loading that figure's image. It also attaches a click listener that holds
 * the figure's app or subject data.
 */
package com.zenrivo;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calnera.netmarket.ZaldaFenApplication;
import com.calnera.netmarket.ui.BannerLayout;
import com.calnera.netmarketsdk.R;
import com.zaldafen.protocols.data.AppGeneralData;
import com.zaldafen.protocols.data.CarouseFigureData;
import com.zaldafen.protocols.data.SubjectData;

public final class BannerPagerAdapter extends PagerAdapter {
	BannerLayout bannerLayout;
	/**
	 * Holds one slot per figure, keeping the view last created for it; the array is sized once
	 * here, so the figure list must keep that length.
	 */
	private View[] itemViews;

	public BannerPagerAdapter(BannerLayout layout) {
		bannerLayout = layout;
		itemViews = new View[BannerLayout.getFigures(layout).size()];
	}

	@Override
	public final void destroyItem(ViewGroup container, int position,
			Object object) {
		// Removes this page's own view; the slot may already hold a newer view made for the same
		// figure.
		if (itemViews[position % BannerLayout.getFigures(bannerLayout).size()] != null) {
			container.removeView((View) object);
		}
	}

	@Override
	public final int getCount() {
		return Integer.MAX_VALUE;
	}

	@Override
	public final boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the page view itself as the key, so identity is the match.
		return view == object;
	}

	@Override
	public final Object instantiateItem(ViewGroup container, int position) {
		// Needs at least one figure, or the modulo throws; with 3 figures, page 7 maps to figure 1
		// and page 9 to figure 0.
		int realPosition = position % BannerLayout.getFigures(bannerLayout).size();

		BannerLayout.BannerHolder holder = new BannerLayout.BannerHolder();

		// Inflated without a parent because the container adds it further down.
		View bannerItem = ((LayoutInflater) BannerLayout.getBannerContext(bannerLayout)
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.ui_banner_item, null);

		holder.imageView = (ImageView) bannerItem
				.findViewById(R.id.banner_item);

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(BannerLayout.getBannerWidth(bannerLayout),
				BannerLayout.getBannerHeight(bannerLayout));

		holder.imageView.setLayoutParams(params);
		AppGeneralData appInfo = ((CarouseFigureData) BannerLayout.getFigures(bannerLayout).get(realPosition)).getAppInfo();
		SubjectData subjectInfo = ((CarouseFigureData) BannerLayout.getFigures(bannerLayout).get(realPosition)).getSubInfo();

		ImageHostLoader.getInstance().displayImage(((CarouseFigureData) BannerLayout.getFigures(bannerLayout).get(realPosition)).getImgPath(),
				holder.imageView,
				ZaldaFenApplication.getInstance().snapshotDisplayOptsDetail, 0);

		holder.imageView.setOnClickListener(new BannerClickListener(this, appInfo, subjectInfo));

		itemViews[realPosition] = bannerItem;
		container.addView(bannerItem);
		return bannerItem;
	}

}
