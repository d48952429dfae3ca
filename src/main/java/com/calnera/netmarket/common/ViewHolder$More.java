package com.calnera.netmarket.common;

import android.view.View;

/**
 * Holder for footer row views; all four fields may be null.
 */
public class ViewHolder$More {
	public View lastTip;
	public View loading;
	public View button;
	public View error;
}
