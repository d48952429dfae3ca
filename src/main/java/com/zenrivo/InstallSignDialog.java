/*
 * Asks the user to uninstall an app, named by the "appName" argument, in a hand-built Dialog that
 * reuses a generic title-and-content layout. onCreateDialog fills the title and message from
 * string resources and sizes the window. Confirm uninstalls through the host SignDialogFragmentAct
 * and then finishes it; cancel only finishes it. As in the other prompts, onDestroy finishes the
 * host unless onSaveInstanceState ran after the last onResume.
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

public class InstallSignDialog extends DialogFragment {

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
        // getArguments must not be null. A missing key gives null, and String.format then prints
        // the text "null" in the message.
        String appName = getArguments().getString("appName");

        confirmLayout = (RelativeLayout) root.findViewById(R.id.confirm_layout);
        cancelLayout = (RelativeLayout) root.findViewById(R.id.cancel_layout);
        titleView = (TextView) root.findViewById(R.id.dialog_title);
        contentView = (TextView) root.findViewById(R.id.dialog_content);
        titleView.setText(context.getString(R.string.dialog_title_install_sign));
        // The message resource takes the app name as its format argument.
        contentView.setText(String.format(context.getString(R.string.dialog_msg_install_sign),appName));
        confirmTextView = (TextView) root.findViewById(R.id.confirm_tv);
        // This replaces whatever confirm label the shared layout holds with a fixed uninstall
        // label.
        confirmTextView.setText("卸载");
        confirmLayout.setOnClickListener(new ConfirmClickListener(this));

        cancelLayout.setOnClickListener(new CancelClickListener(this));

        // A plain Dialog with a transparent background and a fixed pixel width, cut from the float
        // dimension, with wrapped height.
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
     * Finishes the host only outside a saved-state cycle; a host of any other type than
     * SignDialogFragmentAct fails the cast.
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

    /**
     * Asks the host to uninstall and then finishes it, looking the activity up again for each
     * call.
     */
    static final class ConfirmClickListener implements View.OnClickListener {
        private InstallSignDialog fragment;

        ConfirmClickListener(final InstallSignDialog fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onClick(final View view) {
            ((SignDialogFragmentAct) this.fragment.getActivity()).uninstallSignApp();
            ((SignDialogFragmentAct) this.fragment.getActivity()).finishAct();
        }
    }

    /**
     * Only finishes the host.
     */
    static final class CancelClickListener implements View.OnClickListener {
        private InstallSignDialog fragment;

        CancelClickListener(final InstallSignDialog fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onClick(final View view) {
            ((SignDialogFragmentAct) this.fragment.getActivity()).finishAct();
        }
    }
}
