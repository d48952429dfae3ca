package com.calnera.netmarket.common;

import com.calnera.netmarket.ui.HotAppGVItem;

/**
 * Holder for one HotAppGVItem; appItem is set and read directly.
 */
public class ViewHolder$AppItemHolder {
	public HotAppGVItem appItem;
}
