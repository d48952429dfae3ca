package com.calnera.netmarket.common;

import com.calnera.netmarket.ui.ClassificationItem;

/**
 * Holder for one ClassificationItem; classItem is set and read directly.
 */
public class ViewHolder$ClassificationItemHolder {
	public ClassificationItem classItem;
}
