/*
 * Gives the two-mode update prompt of UpdateSignDialog2 as a fragment whose content comes from
 * onCreateView, inside a Dialog that DialogFragment supplies. "isDownload" chooses between a
 * download-title mode with no message and a message mode that names the app from a resource
 * string. onResume centers the window, fixes its width and turns off cancelling by touching
 * outside. Confirm calls startUpdateSignNotSame on the host SignDialogFragmentAct and then
 * finishes it, and cancel only finishes it.
 */
package com.zenrivo;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.calnera.netmarket.dialog.SignDialogFragmentAct;
import com.calnera.netmarketsdk.R;

public class UpdateSignFragment extends DialogFragment {

    private TextView titleView;
    private TextView contentView;
    private TextView confirmTextView;
    private View confirmLayout;
    private View cancelLayout;

    // Set once the state is saved, so a later destroy does not finish the host activity.
    private boolean stateSaved = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        final Context context = getActivity();
        String appName = getArguments().getString("appName");
        // Defaults to false when the argument is absent, giving the message mode; getArguments
        // itself must be non-null.
        boolean isDownload = getArguments().getBoolean("isDownload", false);

        View root = getActivity().getLayoutInflater().inflate(
                R.layout.delete_cache_dialog_fragment, null);

        titleView = (TextView) root.findViewById(R.id.dialog_title);
        contentView = (TextView) root.findViewById(R.id.dialog_content);
        // Download mode replaces this title below, so the order of these two settings matters.
        titleView.setText(context.getString(R.string.dialog_title_update_sign));
        confirmTextView = (TextView) root.findViewById(R.id.confirm_tv);
        // In download mode the message view is GONE and the confirm label is replaced. Otherwise
        // the message resource is formatted with appName, and a null name shows as "null".
        if (isDownload) {
            contentView.setVisibility(View.GONE);
            confirmTextView.setText("确认");
            titleView.setText(String.format("即将为你下载%s",appName));
        } else {
            contentView.setText(String.format(context.getString(R.string.dialog_msg_update_sign),appName));
            confirmTextView.setText("继续");
        }
        confirmLayout = root.findViewById(R.id.confirm_layout);
        cancelLayout = root.findViewById(R.id.cancel_layout);

        confirmLayout.setOnClickListener(new ConfirmClickListener(this));

        cancelLayout.setOnClickListener(new CancelClickListener(this));

        return root;
    }

    /**
     * The host must be a SignDialogFragmentAct, and it is finished here only outside a saved-state
     * cycle.
     */
    @Override
    public void onDestroy() {
        if (!stateSaved) {
            ((SignDialogFragmentAct)getActivity()).finishAct();
        }
        super.onDestroy();
    }

    /**
     * The window is sized after super.onResume, when the DialogFragment's Dialog exists. The width
     * comes from the float dimension cut to whole pixels, and the height wraps the content.
     */
    @Override
    public void onResume() {
        super.onResume();
        int wh = (int)getActivity().getResources().getDimension(R.dimen.dialog_report_width);
        Window window = getDialog().getWindow();
        window.setLayout(wh, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        getDialog().setCanceledOnTouchOutside(false);
        stateSaved = false;
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        stateSaved = true;
        super.onSaveInstanceState(outState);
    }

    static final class ConfirmClickListener implements View.OnClickListener {
        private UpdateSignFragment fragment;

        ConfirmClickListener(final UpdateSignFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * Calls the host's update action and then finishes it; both modes use this same listener.
         */
        @Override
        public final void onClick(final View view) {
            ((SignDialogFragmentAct) this.fragment.getActivity()).startUpdateSignNotSame();
            ((SignDialogFragmentAct) this.fragment.getActivity()).finishAct();
        }
    }

    static final class CancelClickListener implements View.OnClickListener {
        private UpdateSignFragment fragment;

        CancelClickListener(final UpdateSignFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * Only finishes the host.
         */
        @Override
        public final void onClick(final View view) {
            ((SignDialogFragmentAct) this.fragment.getActivity()).finishAct();
        }
    }
}
