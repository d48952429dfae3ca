package com.calnera.netmarket.common;

import com.calnera.netmarket.ui.FavouriteAppItem;

/**
 * Holder for one FavouriteAppItem; appItem is set and read directly.
 */
public class ViewHolder$FavouriteItemHolder {
	public FavouriteAppItem appItem;
}
