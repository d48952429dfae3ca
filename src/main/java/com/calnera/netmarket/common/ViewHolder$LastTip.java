package com.calnera.netmarket.common;

import android.widget.LinearLayout;

/**
 * Holder for a row background layout, set and read directly.
 */
public class ViewHolder$LastTip {
	public LinearLayout background;

}
