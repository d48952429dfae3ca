/*
 * Shows a dialog for rating and commenting, whose submit action works only while the text field
 * holds some non-whitespace text. A rating-bar listener stores the latest value in the shared
 * rating field and shows a matching description, and the submit listener later reads that field.
 * Submitting raises the rating to at least 1, passes the text and rating to the AppDetailModel
 * singleton, and then dismisses the dialog. onResume sizes and centers the window, then opens the
 * soft keyboard after a short delay.
 */
package com.zenrivo;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.calnera.netmarketsdk.R;
import com.zaldafen.analytic.ZaldaFenAnalytic;
import com.zaldafen.models.AppDetailModel;

public class CommentDialog extends DialogFragment {

	private RatingBar ratingBar;
	TextView ratingDesc;
	View confirmLayout;
	private View cancelLayout;
	EditText editText;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * Starts at 5 and keeps that value until the rating bar reports a change, so submitting
	 * without touching the bar sends 5.
	 */
	float rating = 5;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Sent each time the view is built, before the layout is inflated, so a rebuilt view
		// counts as another showing.
		ZaldaFenAnalytic.sendEvent("ViewEvent",
				"AppDetailVEvent", "ShowCommentDialog",
				(long) 0);
		View view = getActivity().getLayoutInflater().inflate(
				R.layout.add_comment_fragment, null);
		ratingBar = (RatingBar) view.findViewById(R.id.rating_bar);
		ratingDesc = (TextView) view.findViewById(R.id.rating_desc);
		confirmLayout = view.findViewById(R.id.confirm_layout);
		cancelLayout = view.findViewById(R.id.cancel_layout);
		editText = (EditText) view.findViewById(R.id.edit_text);
		// Runs on every edit, so the confirm state follows the current text; each non-empty edit
		// installs a new click listener, which replaces the previous one.
		editText.addTextChangedListener(new TextWatcher() {

			@Override
			public final void onTextChanged(CharSequence s, int start,
					int before, int count) {
				// submitting is only possible once some text was entered
				if (!TextUtils.isEmpty(s.toString().trim())) {
					confirmLayout.setOnClickListener(new View.OnClickListener() {

						@Override
						public final void onClick(View v) {
							ZaldaFenAnalytic.sendEvent(
									"ViewEvent",
									"AppDetailVEvent",
									"SubmitComment", (long) 0);
							// A rating of 0 or 0.5 is sent as 1; the field itself is changed, so
							// the bar's lower value is not sent later either.
							if (rating < 1) {
								rating = 1;
							}
							// The singleton is reset, given the untrimmed text and the rating, and
							// told to refresh, in that order, before the dialog closes.
							AppDetailModel.getInstance().initCommentSubmit();
							AppDetailModel.getInstance().setCommentInfoData(
									editText.getText().toString(), rating);
							AppDetailModel.getInstance().freshData(2);
							dismiss();
						}
					});
					confirmLayout.setBackgroundResource(R.drawable.add_comment_submit_bg);
				} else {
					confirmLayout.setOnClickListener(null);
					confirmLayout
							.setBackgroundResource(R.drawable.add_comment_submit_bg_gray);
				}
			}

			@Override
			public final void beforeTextChanged(CharSequence s, int start,
					int count, int after) {

			}

			@Override
			public final void afterTextChanged(Editable s) {

			}
		});
		ratingBar
				.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

					@Override
					public void onRatingChanged(RatingBar ratingBar,
							float rating, boolean fromUser) {
						// The cast truncates, so 3.5 shows the text for 3; 0 and 1 share one text,
						// and any value above 5 leaves the text unchanged.
						CommentDialog.this.rating = rating;
						switch ((int) rating) {
						case 0:
						case 1:
							ratingDesc.setText("无感...");
							break;
						case 2:
							ratingDesc.setText("大众货色！");
							break;
						case 3:
							ratingDesc.setText("咦！不错哟~");
							break;
						case 4:
							ratingDesc.setText("值得推荐！");
							break;
						case 5:
							ratingDesc.setText("没见过比这好的了！");
							break;
						}
					}
				});
		// Confirm does nothing until text is entered; its background is left as the layout sets it
		// until the first edit.
		confirmLayout.setOnClickListener(null);
		cancelLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public final void onClick(View v) {
				dismiss();
			}
		});
		editText.requestFocus();
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// The width comes from a dimension resource and is truncated to whole pixels; the height
		// follows the content.
		int screenWidth = (int) getActivity().getResources().getDimension(
				R.dimen.dialog_comment_width);

		Window window = getDialog().getWindow();
		window.setLayout(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
		window.setGravity(Gravity.CENTER);
		editText.requestFocus();
		// show the soft keyboard once the dialog is on screen
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				// The delayed task can run after the fragment has left its activity, and then
				// there is no context from which to get the input service.
				if (getActivity() == null) {
					return;
				}
				InputMethodManager inputManager = (InputMethodManager) getActivity()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				inputManager.showSoftInput(
						editText,
						0
				);
			}
		}, 100);
	}
}
