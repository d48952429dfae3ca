/*
 * Opens a detail screen for the item a banner carries when the banner is tapped. App data takes
 * priority over subject data. For an app, its download attribute is looked up and the attribute's
 * apk data is placed in the app detail model before the detail activity starts. Otherwise the
 * subject is placed in the subject detail model. The intent carries no extras, so the item reaches
 * the next screen through those model singletons.
 */
package com.zenrivo;

import android.content.Intent;
import android.view.View;

import com.calnera.netmarket.ZaldaFenApplication;
import com.calnera.netmarket.detail.DetailFragmentAct;
import com.calnera.netmarket.main.SubjectContentFragment;
import com.calnera.netmarket.ui.BannerLayout;
import com.zaldafen.analytic.ZaldaFenAnalytic;
import com.zaldafen.data.DownloadApkAttribute;
import com.zaldafen.models.AppDetailModel;
import com.zaldafen.models.SubjectDetailModel;
import com.zaldafen.protocols.data.AppGeneralData;
import com.zaldafen.protocols.data.SubjectData;

final class BannerClickListener implements View.OnClickListener {
	private final AppGeneralData appInfo;
	private final SubjectData subjectInfo;
	/**
	 * Supplies bannerLayout, whose context builds the intent and starts the activity.
	 */
	private BannerPagerAdapter owner;

	BannerClickListener(BannerPagerAdapter owner, final AppGeneralData data,
			final SubjectData subdata) {
		this.owner = owner;
		appInfo = data;
		subjectInfo = subdata;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = null;
		if (appInfo != null) {
			// The shared application flag is set before launching, so further taps do nothing
			// while it stays true. If both data objects are null, a tap does nothing at all.
			if (!ZaldaFenApplication.yActivityStartShowing) {
				ZaldaFenApplication.yActivityStartShowing = true;
				ZaldaFenAnalytic.sendEvent("ContentClick",
						"Figure", null, Long.valueOf(0L));
				DownloadApkAttribute launch = DownloadAttributeManager.getInstance().getDownloadApkAttribute(
						appInfo);
				AppDetailModel.getInstance().setAppGeneralData(
						launch.yApkData);
				intent = new Intent(BannerLayout.getBannerContext(owner.bannerLayout),
						DetailFragmentAct.class);
				BannerLayout.getBannerContext(owner.bannerLayout).startActivity(intent);
			}
		} else if (subjectInfo != null) {
			if (!ZaldaFenApplication.yActivityStartShowing) {
				ZaldaFenApplication.yActivityStartShowing = true;
				ZaldaFenAnalytic.sendEvent("ContentClick",
						"Figure", null, Long.valueOf(0L));
				SubjectDetailModel.getInstance().setSubjectData(subjectInfo);
				intent = new Intent(BannerLayout.getBannerContext(owner.bannerLayout),
						SubjectContentFragment.class);
				BannerLayout.getBannerContext(owner.bannerLayout).startActivity(intent);
			}
		}
	}
}
