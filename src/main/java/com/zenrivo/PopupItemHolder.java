package com.zenrivo;

import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Holds the label and root layout of one popup row. It is kept as the row view's tag for reuse.
 */
final class PopupItemHolder {
	TextView label;
	RelativeLayout rootLayout;

	PopupItemHolder(PopupListAdapter adapter) {
	}
}
