package com.calnera.netmarket.common;

import com.calnera.netmarket.ui.SearchAppItem;

/**
 * Holder for one SearchAppItem; appItem is set and read directly.
 */
public class ViewHolder$SearchAppItemHolder {
	public SearchAppItem appItem;
}
