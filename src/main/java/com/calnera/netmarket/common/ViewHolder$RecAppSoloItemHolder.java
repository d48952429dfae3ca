package com.calnera.netmarket.common;

import com.calnera.netmarket.ui.RecAppSoloItem;

/**
 * Holder for one RecAppSoloItem; appItem is set and read directly.
 */
public class ViewHolder$RecAppSoloItemHolder {
	public RecAppSoloItem appItem;
}
