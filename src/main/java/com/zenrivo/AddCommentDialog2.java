/*
 * Builds a reply dialog from the comment layout, hiding the rating widgets so only the text box
 * and the confirm and cancel areas remain. The confirm area works only while the field holds text
 * that is not blank after trimming. A confirm tap passes the text to the shared AppDetailModel,
 * calls freshData(2) on it and closes the dialog, while cancel just closes it. onResume gives the
 * field focus and, after a short delay, asks the input method to show the keyboard.
 */
package com.zenrivo;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.calnera.netmarketsdk.R;
import com.zaldafen.models.AppDetailModel;

public class AddCommentDialog2 extends DialogFragment {

	private RatingBar ratingBar;

	private TextView ratingDescView;

	private TextView submitView;

	/**
	 * Package-private so the anonymous listeners below can reach it; confirmLayout is shared the
	 * same way.
	 */
	EditText editText;

	View confirmLayout;

	private View cancelLayout;

	@SuppressLint("NewApi")
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		View view = getActivity().getLayoutInflater().inflate(
				R.layout.add_comment_fragment, null);
		ratingBar = (RatingBar) view.findViewById(R.id.rating_bar);
		ratingDescView = (TextView) view.findViewById(R.id.rating_desc);
		confirmLayout = view.findViewById(R.id.confirm_layout);
		cancelLayout = view.findViewById(R.id.cancel_layout);
		editText = (EditText) view.findViewById(R.id.edit_text);
		submitView = (TextView) view.findViewById(R.id.submit_tv);

		editText.setHint("请回复");
		submitView.setText("回复");

		// The layout also serves a rating form; hiding the bar and its caption leaves a plain
		// reply box.
		ratingBar.setVisibility(View.GONE);
		ratingDescView.setVisibility(View.GONE);
		
		// The confirm listener is set or removed on every text change. Typing "  " trims to empty,
		// so the listener is cleared and the gray background shown; typing "a" installs the
		// listener and the normal background. Until the first change, this code sets no listener
		// on confirmLayout, so a tap there does nothing.
		editText.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				String trim_str = s.toString().trim();
				if (!TextUtils.isEmpty(trim_str)) {
					confirmLayout
							.setOnClickListener(new android.view.View.OnClickListener() {

								@Override
								public void onClick(View v) {

									// Reads the untrimmed text at click time, so leading and
									// trailing spaces are passed on as typed; the comment is
									// stored before freshData(2) is called.
									AppDetailModel
											.getInstance()
											.setCommentInfoData(
													editText.getText()
															.toString(), 0);
									AppDetailModel
											.getInstance()
											.freshData(2);

									dismiss();
								}
							});

					confirmLayout
							.setBackgroundResource(R.drawable.add_comment_submit_bg);
				} else {
					confirmLayout.setOnClickListener(null);
					confirmLayout
							.setBackgroundResource(R.drawable.add_comment_submit_bg_gray);

				}
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			public void afterTextChanged(Editable s) {

			}
		});

		cancelLayout.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		Dialog dialog = new Dialog(getActivity());

		
		int dialogWidth = (int) getActivity().getResources().getDimension(R.dimen.dialog_comment_width);
	
		dialog.setContentView(view);

		// A transparent window background lets the layout's own drawables form the dialog's
		// visible edges.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
				android.graphics.Color.TRANSPARENT));
		WindowManager.LayoutParams layoutParams = dialog.getWindow()
				.getAttributes();
		// Width comes from a dimension resource and height wraps the content; the changed
		// attributes take effect only once written back with setAttributes.
		layoutParams.width = dialogWidth;
		layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		dialog.getWindow().setAttributes(layoutParams);

		return dialog;
	}

	@Override
	public void onResume() {
		super.onResume();
		editText.requestFocus();
		// Posted 100 ms after resume, once the dialog is up and the field has focus.
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {

			@Override
			public void run() {
				// The delayed runnable can fire after the fragment has detached; getActivity() is
				// then null and the keyboard request is skipped.
				if (getActivity() == null) {
					return;
				}
				InputMethodManager imm = (InputMethodManager) getActivity()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.showSoftInput(editText, 0);
			}
		}, 100);
	}

}
