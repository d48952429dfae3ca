package com.calnera.netmarket.common;

import com.calnera.netmarket.manager.LocalApkItem;

/**
 * Holder for one LocalApkItem; appItem is set and read directly.
 */
public class ViewHolder$LocalApkItemHolder {
	public LocalApkItem appItem;
}
