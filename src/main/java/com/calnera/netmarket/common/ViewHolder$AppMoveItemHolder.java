package com.calnera.netmarket.common;

import com.calnera.netmarket.manager.AppMoveItem;

/**
 * Holder for one AppMoveItem; appItem is set and read directly.
 */
public class ViewHolder$AppMoveItemHolder {
	public AppMoveItem appItem;
}
