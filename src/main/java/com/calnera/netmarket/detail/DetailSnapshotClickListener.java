/*
 * Opens the full-screen snapshot viewer from a thumbnail tap, passing the whole screenshot list
 * and the tapped index so the viewer can start at that image.
 */
package com.calnera.netmarket.detail;

import android.content.Intent;
import android.view.View;

import com.calnera.netmarketsdk.R;
import com.zaldafen.analytic.ZaldaFenAnalytic;

import java.util.ArrayList;

final class DetailSnapshotClickListener implements View.OnClickListener {
	private final ArrayList snapshots;
	private final int position;
	private DetailFragmentAct activity;

	DetailSnapshotClickListener(DetailFragmentAct act, ArrayList screenshots, int i) {
		activity = act;
		this.snapshots = screenshots;
		this.position = i;
	}

	@Override
	public final void onClick(final View v) {
		ZaldaFenAnalytic.sendEvent("ViewEvent",
				"AppDetailVEvent", "ScanSnapShort",
				Long.valueOf(0L));
		Intent intent = new Intent();
		intent.setClass(activity.context, DetailSnapshotActivity.class);
		// The list goes in as a Serializable extra, so its elements must be serializable for the
		// intent to be delivered.
		intent.putExtra("shotlist", this.snapshots);
		intent.putExtra("position", this.position);
		activity.startActivity(intent);
		activity.overridePendingTransition(
				R.anim.activity_close_in_anim, 0);
	}
}
