package com.calnera.netmarket.common;

import com.calnera.netmarket.ui.HotAppItem;

/**
 * Holder for one HotAppItem; appItem is set and read directly.
 */
public class ViewHolder$AppSoloItemHolder {
	public HotAppItem appItem;
}
