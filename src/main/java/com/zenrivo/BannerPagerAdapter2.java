/*
 * Feeds a ViewPager with banner pages built from BannerLandLayout's figure list. It reports
 * Integer.MAX_VALUE pages so paging seems endless, and each page index maps onto a figure by
 * modulo. Each page inflates a banner item, sizes its image to the layout's banner width and
 * height, loads the figure's image, and on tap opens either an app detail screen or a subject
 * screen. itemViews keeps the last view made for each figure slot. The figure list must not be
 * empty, since every index is taken modulo its size and a size of zero throws ArithmeticException.
 */
package com.zenrivo;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calnera.netmarket.ZaldaFenApplication;
import com.calnera.netmarket.detail.DetailFragmentAct;
import com.calnera.netmarket.main.SubjectContentFragment;
import com.calnera.netmarket.ui.BannerLandLayout;
import com.calnera.netmarketsdk.R;
import com.zaldafen.analytic.ZaldaFenAnalytic;
import com.zaldafen.data.DownloadApkAttribute;
import com.zaldafen.models.AppDetailModel;
import com.zaldafen.models.SubjectDetailModel;
import com.zaldafen.protocols.data.AppGeneralData;
import com.zaldafen.protocols.data.SubjectData;

public final class BannerPagerAdapter2 extends PagerAdapter
{
	BannerLandLayout bannerLayout;

	private View[] itemViews;

	public BannerPagerAdapter2(BannerLandLayout bannerLayout)
	{
		this.bannerLayout = bannerLayout;
		// One slot per figure, sized from the figure count at construction.
		itemViews = new View[BannerLandLayout.getFigures(bannerLayout).size()];
	}

	@Override
	public final void destroyItem(ViewGroup container, int index, Object object)
	{
		// The page view is removed only once a view has been built for that figure's slot.
		if (itemViews[index % BannerLandLayout.getFigures(bannerLayout).size()] != null)
		{
			container.removeView((View) object);
		}
	}

	@Override
	public final int getCount()
	{
		// With 3 figures, page index 7 shows figure 7 % 3 = 1, so the pager can be scrolled for a
		// very long way in either direction from a middle start index.
		return Integer.MAX_VALUE;
	}

	@Override
	public final Object instantiateItem(ViewGroup container, int index)
	{
		int position = index % BannerLandLayout.getFigures(bannerLayout).size();
		BannerLandLayout.BannerHolder bannerHolder = new BannerLandLayout.BannerHolder();
		LayoutInflater inflater = (LayoutInflater) BannerLandLayout.getBannerContext(bannerLayout).getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);

		View bannerPagerItem = inflater.inflate(R.layout.ui_banner_item, null);
		bannerHolder.imageView = (ImageView) bannerPagerItem.findViewById(R.id.banner_item);

		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(BannerLandLayout.getBannerWidth(bannerLayout),
				BannerLandLayout.getBannerHeight(bannerLayout));
		bannerHolder.imageView.setLayoutParams(layoutParams);
		// A figure may carry app data or subject data; the click handler tries the app first and
		// only falls back to the subject when the app data is null.
		final AppGeneralData appInfo = BannerLandLayout.getFigures(bannerLayout).get(position).getAppInfo();
		final SubjectData subInfo = BannerLandLayout.getFigures(bannerLayout).get(position).getSubInfo();
		ImageHostLoader.getInstance().displayImage(BannerLandLayout.getFigures(bannerLayout).get(position).getImgPath(),
				bannerHolder.imageView, ZaldaFenApplication.getInstance().snapshotDisplayOptsDetail, 0);

		bannerHolder.imageView.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				if(appInfo != null){
					// The shared flag is set before the launch, so while it stays set, further
					// taps on any banner do nothing and a double tap cannot open two screens.
					if(!ZaldaFenApplication.yActivityStartShowing){
						ZaldaFenApplication.yActivityStartShowing = true;
					ZaldaFenAnalytic.sendEvent("ContentClick", "Figure", null, 0l);
					DownloadApkAttribute downloadApkAttribute = DownloadAttributeManager.getInstance().getDownloadApkAttribute(appInfo);
					// The app data reaches the detail screen through the AppDetailModel singleton,
					// not through the intent, which carries no extras.
					AppDetailModel.getInstance().setAppGeneralData(downloadApkAttribute.yApkData);
					Intent intent = new Intent(BannerLandLayout.getBannerContext(bannerLayout), DetailFragmentAct.class);
					BannerLandLayout.getBannerContext(bannerLayout).startActivity(intent);
					}
					
				}
				else if(subInfo!=null){
					if(!ZaldaFenApplication.yActivityStartShowing){
						ZaldaFenApplication.yActivityStartShowing = true;
						ZaldaFenAnalytic.sendEvent("ContentClick", "Figure", null, 0l);
					// As with apps, the subject goes through a singleton model and the intent only
					// names the target class.
					SubjectDetailModel.getInstance().setSubjectData(subInfo);
					Intent intent = new Intent(BannerLandLayout.getBannerContext(bannerLayout), SubjectContentFragment.class);
					BannerLandLayout.getBannerContext(bannerLayout).startActivity(intent);
				}
			}
			}
		});

		// position is already below the figure count, so this is simply the slot for that figure.
		itemViews[position % BannerLandLayout.getFigures(bannerLayout).size()] = bannerPagerItem;

		container.addView(bannerPagerItem);

		return bannerPagerItem;
	}

	@Override
	public final boolean isViewFromObject(View view, Object object)
	{
		// The view returned by instantiateItem is also the key object, so identity comparison is
		// enough.
		return view == object;
	}
}
