/*
 * Renders a map of permission groups as a list. For each group an inflated row shows the group
 * name and one text line for each permission in it. Groups appear in HashMap iteration order,
 * which is unspecified.
 */
package com.calnera.netmarket.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnera.netmarketsdk.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class PermissionView extends LinearLayout{

	/**
	 * Kept to build the permission text views and to read their colour.
	 */
	private Context context;

	public PermissionView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public final void setPermissions(HashMap<String, Set<String>> perms) {
		// Clears earlier rows first, so a null map leaves the view empty and a failure leaves only
		// the groups built before the error.
		removeAllViews();
		try {
			for (Map.Entry<String, Set<String>> entry :  perms.entrySet()) {
				Set<String> permKids = entry.getValue();
				LayoutInflater inflate = LayoutInflater.from(getContext());
				View view = inflate.inflate(R.layout.permission_group_item, null);
				((TextView) view.findViewById(R.id.tv_name)).setText(entry.getKey());
				LinearLayout detailLayout = (LinearLayout) view.findViewById(R.id.permission_detail);
				Iterator<String> i = permKids.iterator();
				while (i.hasNext()) {
					TextView perm = new TextView(context);
					LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
					perm.setText(i.next());
					perm.setTextColor(context.getResources().getColor(R.color.text_black));
					perm.setLayoutParams(lp);
					// Adds 5 pixels between lines and keeps the size multiplier at 1.
					perm.setLineSpacing(5, 1f);
					perm.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
					perm.setGravity(Gravity.CENTER);
					detailLayout.addView(perm);
				}
				addView(view);
			}
		} catch (Exception e) {
			// errors while building the list are ignored
		}
	}
}
