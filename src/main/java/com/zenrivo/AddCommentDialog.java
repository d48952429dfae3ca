/*
 * Builds a dialog where the user picks a star rating and types a comment, then passes both to the
 * shared app-detail model. A text watcher on the comment field gives the confirm area a click
 * listener only while the trimmed text is non-empty, and switches its background between a gray
 * and a normal drawable to match. The rating listener keeps the rating field in step with the bar
 * and shows a fixed description for each whole-star value. onResume focuses the field and, a short
 * time later on the main thread, asks the input method to show the keyboard.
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
import com.zaldafen.analytic.ZaldaFenAnalytic;
import com.zaldafen.models.AppDetailModel;

public class AddCommentDialog extends DialogFragment {
    private RatingBar ratingBar;
    /**
     * Starts at 5, so a comment submitted without touching the bar is sent with five stars; every
     * rating-bar change overwrites it.
     */
    float rating = 5;
    TextView ratingDesc;
    private View cancelLayout;
    View confirmLayout;
    EditText commentEdit;

    @SuppressLint("NewApi")
    @SuppressWarnings("deprecation")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // An analytics event is recorded each time the dialog is created, whether or not anything
        // is submitted.
        ZaldaFenAnalytic.sendEvent("ViewEvent",
                "AppDetailVEvent", "ShowCommentDialog", 0L);
        // Inflated with a null parent because the view is handed to a plain Dialog below rather
        // than attached to a layout.
        View view = getActivity().getLayoutInflater().inflate(R.layout.add_comment_fragment, null);
        ratingBar = (RatingBar) view.findViewById(R.id.rating_bar);
        ratingDesc = (TextView) view.findViewById(R.id.rating_desc);
        confirmLayout = view.findViewById(R.id.confirm_layout);
        cancelLayout = view.findViewById(R.id.cancel_layout);
        commentEdit = (EditText) view.findViewById(R.id.edit_text);
        commentEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is trimmed before the empty check, so a comment of only spaces such as
                // "   " leaves confirm gray and without a listener.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    // Removing the listener is what blocks empty submissions; the confirm area has
                    // no listener at all until the first non-blank text change.
                    confirmLayout.setOnClickListener(null);
                    confirmLayout.setBackgroundResource(R.drawable.add_comment_submit_bg_gray);
                } else {
                    // A new listener replaces the old one on each non-blank change; it reads the
                    // field's text when clicked, not the text of this change.
                    confirmLayout.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                        	ZaldaFenAnalytic.sendEvent(
                                    "ViewEvent",
                                    "AppDetailVEvent", "SubmitComment", 0L);
                        	// Clamps the rating to at least 1, so a bar left at 0 or 0.5 submits
                        	// 1; values of 1 and above pass unchanged.
                        	if (rating < 1) {
        						rating = 1;
        					}
                            // Comment and rating are stored before freshData(2) runs, so the
                            // refresh sees the new values; the dialog closes last.
                            AppDetailModel.getInstance().setCommentInfoData(commentEdit.getText().toString(),
                                    rating);
                            AppDetailModel.getInstance().freshData(2);
                            dismiss();
                        }
                    });
                    confirmLayout.setBackgroundResource(R.drawable.add_comment_submit_bg);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rate, boolean fromUser) {
                // Keeps the raw float, which may be fractional; only the description below uses
                // the truncated value.
                rating = rate;
                // The cast truncates, so 3.5 selects case 3; 0 and 1 share one text, and any other
                // value leaves the previous description showing.
                switch ((int) rate) {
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
                default:
                    break;
                }
            }
        });

        cancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        Dialog dialog = new Dialog(getActivity());
        // The dimension resource is read in pixels and becomes the window width below; the height
        // wraps the content.
        int width = (int) getActivity().getResources().getDimension(R.dimen.dialog_comment_width);
        dialog.setContentView(view);
        // A transparent window background lets only the inflated layout's own background show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = width;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Applied after setContentView so the fixed width and wrapping height replace the dialog's
        // default window size.
        dialog.getWindow().setAttributes(lp);
        commentEdit.requestFocus();
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Focus is requested again here so the edit field holds it when the keyboard is shown
        // below.
        commentEdit.requestFocus();
        // The keyboard request runs 100 ms later on the main thread, after focus has been
        // requested again just above.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                Context activity = getActivity();
                // The fragment can be detached before the delayed task runs; getActivity() then
                // returns null and the keyboard request is skipped.
                if (activity == null) {
                    return;
                }
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(commentEdit, 0);
            }
        }, 100);
    }

}
