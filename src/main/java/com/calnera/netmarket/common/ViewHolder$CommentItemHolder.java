package com.calnera.netmarket.common;

import com.calnera.netmarket.ui.CommentItem;

/**
 * Holder for one CommentItem; appItem is set and read directly.
 */
public class ViewHolder$CommentItemHolder {
	public CommentItem appItem;
}
