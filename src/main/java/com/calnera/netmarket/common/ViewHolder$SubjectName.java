package com.calnera.netmarket.common;

import android.widget.TextView;

/**
 * Holder for a single name TextView, set and read directly.
 */
public class ViewHolder$SubjectName {

	public TextView name;
}
