package com.calnera.netmarket.common;

import com.calnera.netmarket.download.DownloadAppItem;

/**
 * Holder for one DownloadAppItem; appItem is set and read directly.
 */
public class ViewHolder$DownloadItemHolder {
	public DownloadAppItem appItem;
}
