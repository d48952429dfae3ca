/*
 * Builds a Toast whose view is inflated from the my_toast layout, keeping that layout's text view
 * so setMessage can change the shown text later.
 */
package com.zenrivo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.calnera.netmarketsdk.R;

public final class CustomToast extends Toast {
	private TextView messageView;

	public CustomToast(Context context) {
		super(context);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.my_toast,
				(ViewGroup) getView());
		messageView = (TextView) view.findViewById(R.id.toast_tv);

		setView(view);
	}

	/**
	 * Only changes the text; the caller still has to show the toast.
	 */
	public final void setMessage(String msg) {
		messageView.setText(msg);
	}
}
