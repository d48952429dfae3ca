package com.calnera.netmarket.common;

import com.calnera.netmarket.ui.SubjectItemSolo;

/**
 * Holder for one SubjectItemSolo; appItem is set and read directly.
 */
public class ViewHolder$SubjectItemSoloHolder {
	public SubjectItemSolo appItem;
}
