package com.calnera.netmarket.common;

import com.calnera.netmarket.ui.GVAppItem;

/**
 * Holder for one GVAppItem; appItem is set and read directly.
 */
public class ViewHolder$GVAppItemHolder {
	public GVAppItem appItem;
}
