/*
 * Carries one TextView reference, the label, as a plain holder.
 */
package com.zenrivo;

import android.widget.TextView;

final class LabelHolder {
	public TextView label;
}
