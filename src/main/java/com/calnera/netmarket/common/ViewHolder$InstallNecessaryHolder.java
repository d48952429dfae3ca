package com.calnera.netmarket.common;

import com.calnera.netmarket.installnecessary.InstallNecessaryItem;

/**
 * Holder for one InstallNecessaryItem; appItem is set and read directly.
 */
public class ViewHolder$InstallNecessaryHolder {
	public InstallNecessaryItem appItem;
}
