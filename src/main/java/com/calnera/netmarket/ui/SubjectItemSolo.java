/*
 * On click, calls MyUtil.startSubjectDetailActivity with two null arguments, the same call
 * SubjectItem makes.
 */
package com.calnera.netmarket.ui;

import android.view.View;
import android.widget.RelativeLayout;

import com.zaldafen.utility.MyUtil;

public class SubjectItemSolo extends RelativeLayout implements View.OnClickListener {

	@Override
	public void onClick(View v) {
		MyUtil.startSubjectDetailActivity(null, null);
	}

	protected SubjectItemSolo() {
		super(null);
	}

}
