/*
 * Calls MyUtil.startDetailActivity with null context and data when the view with id
 * item_app_m_root is clicked; it holds no state and inflates no layout.
 */
package com.calnera.netmarket.ui;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RelativeLayout;

import com.calnera.netmarketsdk.R;
import com.zaldafen.utility.MyUtil;

public class HotAppItem extends RelativeLayout implements OnClickListener
{
	@Override
	public void onClick(View view)
	{
		if (view.getId() == R.id.item_app_m_root)
			MyUtil.startDetailActivity(null, null);
	}

	protected HotAppItem()
	{
		super(null);
	}
}
