package com.calnera.netmarket.common;

import com.calnera.netmarket.manager.UpdateAppItem;

/**
 * Holder for one UpdateAppItem; appItem is set and read directly.
 */
public class ViewHolder$UpdateAppItemHolder {
	public UpdateAppItem appItem;
}
