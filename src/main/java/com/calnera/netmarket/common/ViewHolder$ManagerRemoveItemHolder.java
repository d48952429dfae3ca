package com.calnera.netmarket.common;

import com.calnera.netmarket.manager.RemoveAppItem;

/**
 * Holder for one RemoveAppItem; appItem is set and read directly.
 */
public class ViewHolder$ManagerRemoveItemHolder {
	public RemoveAppItem appItem;
}
