/*
 * Routes clicks from three item views to the subject detail screen. Each view id chooses a fixed
 * list position for the SubjectData it passes.
 */
package com.calnera.netmarket.ui;

import android.view.View;
import android.widget.RelativeLayout;

import com.calnera.netmarketsdk.R;
import com.zaldafen.protocols.data.SubjectData;
import com.zaldafen.utility.MyUtil;

import java.util.ArrayList;

public class SubjectLandHead extends RelativeLayout implements View.OnClickListener {

	@Override
	public void onClick(View v) {

		int id = v.getId();

		// appItemViewOne maps to position 2, appItemViewTwo to 0 and appItemViewThree to 1; clicks
		// from any other id do nothing.
		if (id == R.id.appItemViewOne) {
			MyUtil.startSubjectDetailActivity(null, (SubjectData) ((ArrayList) null).get(2));
		} else if (id == R.id.appItemViewTwo) {
			MyUtil.startSubjectDetailActivity(null, (SubjectData) ((ArrayList) null).get(0));
		} else if (id == R.id.appItemViewThree) {
			MyUtil.startSubjectDetailActivity(null, (SubjectData) ((ArrayList) null).get(1));
		}
	}

	protected SubjectLandHead() {
		super(null);
	}
}
