package com.calnera.netmarket.common;

import com.calnera.netmarket.ui.SubjectItem;

/**
 * Holder for one SubjectItem; appItem is set and read directly.
 */
public class ViewHolder$SubjectItemHolder {
	public SubjectItem appItem;
}
