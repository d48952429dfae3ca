/*
 * Calls MyUtil.startDetailActivity with null context and data when the view with id appItemView is
 * clicked; it holds no state and inflates no layout.
 */
package com.calnera.netmarket.ui;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RelativeLayout;

import com.calnera.netmarketsdk.R;
import com.zaldafen.utility.MyUtil;

public class HotAppGVItem extends RelativeLayout implements OnClickListener
{
	@Override
	public void onClick(View view)
	{
		if (view.getId() == R.id.appItemView)
			MyUtil.startDetailActivity(null, null);
	}

	protected HotAppGVItem()
	{
		super(null);
	}
}
