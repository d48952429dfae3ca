package com.calnera.netmarket.common;

import com.calnera.netmarket.ui.GVAppItemMore;

/**
 * Holder for one GVAppItemMore; appItem is set and read directly.
 */
public class ViewHolder$GVAppItemMoreHolder {
	public GVAppItemMore appItem;
}
