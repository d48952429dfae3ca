/*
 * Shows a reply dialog. It hides the rating bar and its description and relabels the hint and
 * submit text. The confirm button becomes clickable only while the trimmed input is non-blank.
 * Confirming hands the typed text, with a zero rating, to the AppDetailModel singleton, calls
 * freshData(2) and dismisses. onResume sizes and centers the window, focuses the edit text and
 * asks for the soft keyboard 100 ms later.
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
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.calnera.netmarketsdk.R;
import com.zaldafen.models.AppDetailModel;

public class CommentDialogFragment extends DialogFragment {
    private TextView ratingDesc;
    private RatingBar ratingBar;
    private View cancelLayout;
    /**
     * The text watcher keeps swapping this view's click listener and background to match whether
     * the input has usable text.
     */
    View confirmLayout;
    EditText editText;
    private TextView submitView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        // The passed inflater and container are not used, and the view is inflated with a null
        // parent, so the window size is set in onResume instead.
        View v = getActivity().getLayoutInflater().inflate(R.layout.add_comment_fragment, null);
        ratingBar = (RatingBar) v.findViewById(R.id.rating_bar);
        ratingDesc = (TextView) v.findViewById(R.id.rating_desc);
        confirmLayout = v.findViewById(R.id.confirm_layout);
        cancelLayout = v.findViewById(R.id.cancel_layout);
        editText = (EditText) v.findViewById(R.id.edit_text);
        submitView = (TextView) v.findViewById(R.id.submit_tv);
        // No rating is collected here, which is why the confirm handler always passes 0.0F as the
        // rating.
        ratingBar.setVisibility(View.GONE);
        ratingDesc.setVisibility(View.GONE);
        editText.setHint("请回复");
        submitView.setText("回复");

        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2,
                                          int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Trimming makes whitespace-only input count as empty, so typing "   " leaves the
                // button gray with no listener. No listener exists before the first text change,
                // so confirm does nothing until something is typed.
                if (!TextUtils.isEmpty(charSequence.toString().trim())) { //判断输入框中值，若合法则为作按键赋事件
                    // A new listener is built on every qualifying keystroke, and each one replaces
                    // the last, so at most one is attached.
                    confirmLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The text is read at click time and is not trimmed, so surrounding
                            // spaces are kept in what is stored.
                            AppDetailModel.getInstance().setCommentInfoData(
                                    editText.getText().toString(),
                                    0.0F);
                            // The comment data must be stored before the refresh is requested, so
                            // freshData sees the new text.
                            AppDetailModel.getInstance().freshData(2);
                            CommentDialogFragment.this.dismiss();
                        }
                    });
                    confirmLayout.setBackgroundResource(R.drawable.add_comment_submit_bg);
                } else {
                    confirmLayout.setOnClickListener(null);
                    confirmLayout.setBackgroundResource(R.drawable.add_comment_submit_bg_gray);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        cancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommentDialogFragment.this.dismiss();
            }
        });
        return v;
    }


    @Override
    public void onResume() {
        super.onResume();
        // getDimension returns pixels as a float, and the cast drops the fraction, so 300.7
        // becomes 300.
        int width = (int) getActivity().getResources().getDimension(R.dimen.dialog_comment_width);
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setLayout(width, height);
        getDialog().getWindow().setGravity(Gravity.CENTER);
        // Focus goes to the edit text first, so the keyboard shown by the delayed call attaches
        // to it.
        editText.requestFocus();
        // Show the soft keyboard shortly after the dialog appears
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // The fragment can be detached within the 100 ms delay, and then getActivity() is
                // null, so the keyboard request is skipped.
                if (getActivity() == null) {
                    return;
                }
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context
                        .INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, 0);
            }
        }, 100);
    }

}
