/*
 * Asks whether to go on with an update, in a hand-built Dialog on the generic title-and-content
 * layout. It has two modes, chosen by the "isDownload" argument. In download mode the message is
 * hidden and the title names the app to be downloaded; otherwise a resource message names the app
 * and the confirm button reads as continue. Confirm calls startUpdateSignNotSame on the host
 * SignDialogFragmentAct and then finishes it, and cancel only finishes it. onDestroy finishes the
 * host unless state was saved since the last onResume.
 */
package com.zenrivo;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnera.netmarket.dialog.SignDialogFragmentAct;
import com.calnera.netmarketsdk.R;

public class UpdateSignDialog2 extends DialogFragment {

    private TextView titleView;
    private TextView contentView;
    private TextView confirmTextView;
    private RelativeLayout confirmLayout;
    private RelativeLayout cancelLayout;

    // Set once the state is saved, so a later destroy does not finish the host activity.
    private boolean stateSaved = false;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View root = getActivity().getLayoutInflater().inflate(
                R.layout.delete_cache_dialog_fragment, null);


        final Context context = getActivity();
        String appName = getArguments().getString("appName");
        // A missing key counts as false, which selects the message mode.
        boolean isDownload = getArguments().getBoolean("isDownload", false);
        confirmLayout = (RelativeLayout) root.findViewById(R.id.confirm_layout);
        cancelLayout = (RelativeLayout) root.findViewById(R.id.cancel_layout);
        titleView = (TextView) root.findViewById(R.id.dialog_title);
        contentView = (TextView) root.findViewById(R.id.dialog_content);
        // The resource title is set first, and download mode overwrites it below; the title stays
        // as the resource text only when isDownload is false.
        titleView.setText(context.getString(R.string.dialog_title_update_sign));
        confirmTextView = (TextView) root.findViewById(R.id.confirm_tv);
        // For example, isDownload true with an app name hides the message, sets the title from the
        // download template with that name, and sets a confirm label.
        if (isDownload) {
            contentView.setVisibility(View.GONE);
            confirmTextView.setText("确认");
            titleView.setText(String.format("即将为你下载%s",appName));
        } else {
            contentView.setText(String.format(context.getString(R.string.dialog_msg_update_sign),appName));
            confirmTextView.setText("继续");
        }
        confirmLayout.setOnClickListener(new ConfirmClickListener(this));

        cancelLayout.setOnClickListener(new CancelClickListener(this));

        // A plain Dialog with a transparent background and a fixed pixel width taken from a
        // dimension resource; the height wraps the content.
        Dialog dialog = new Dialog(getActivity());
        int dialogWidth = (int) getActivity().getResources().getDimension(R.dimen.dialog_report_width);

        dialog.setContentView(root);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = dialogWidth;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);

        return dialog;
    }

    /**
     * Finishes the host unless onSaveInstanceState ran after the last onResume.
     */
    @Override
    public void onDestroy() {
        if (!stateSaved) {
            ((SignDialogFragmentAct)getActivity()).finishAct();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        stateSaved = false;
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        stateSaved = true;
        super.onSaveInstanceState(outState);
    }

    static final class ConfirmClickListener implements View.OnClickListener {
        private UpdateSignDialog2 fragment;

        ConfirmClickListener(final UpdateSignDialog2 fragment) {
            this.fragment = fragment;
        }

        /**
         * Both modes run the same action: startUpdateSignNotSame and then finishAct.
         */
        @Override
        public final void onClick(final View view) {
            ((SignDialogFragmentAct) this.fragment.getActivity()).startUpdateSignNotSame();
            ((SignDialogFragmentAct) this.fragment.getActivity()).finishAct();
        }
    }

    static final class CancelClickListener implements View.OnClickListener {
        private UpdateSignDialog2 fragment;

        CancelClickListener(final UpdateSignDialog2 fragment) {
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
