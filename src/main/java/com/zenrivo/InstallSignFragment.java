/*
 * Shows the same uninstall prompt as InstallSignDialog, but builds the content in onCreateView and
 * lets DialogFragment supply the Dialog. The title and message come from string resources, with
 * the "appName" argument in the message. onResume sizes and centers the window and turns off
 * cancelling by touching outside. Confirm asks the host SignDialogFragmentAct to uninstall and
 * then finishes it, and cancel only finishes it.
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

public class InstallSignFragment extends DialogFragment {

    private TextView titleView;
    private TextView contentView;
    private TextView confirmTextView;
    private View confirmLayout;
    private View cancelLayout;

    // Set from onSaveInstanceState until the next onResume, so a destroy during recreation does
    // not finish the host activity.
    private boolean stateSaved = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final Context context = getActivity();
        // The arguments must be set, and a missing "appName" shows as "null" in the formatted
        // message.
        String appName = getArguments().getString("appName");

        // Inflated through the activity's inflater with no parent, so the supplied inflater and
        // container go unused.
        View root = getActivity().getLayoutInflater().inflate(
                R.layout.delete_cache_dialog_fragment, null);

        titleView = (TextView) root.findViewById(R.id.dialog_title);
        contentView = (TextView) root.findViewById(R.id.dialog_content);
        titleView.setText(context.getString(R.string.dialog_title_install_sign));
        contentView.setText(String.format(context.getString(R.string.dialog_msg_install_sign),appName));
        confirmTextView = (TextView) root.findViewById(R.id.confirm_tv);
        // The confirm label is replaced in code, so the shared layout's own confirm text is not
        // seen.
        confirmTextView.setText("卸载");
        confirmLayout = root.findViewById(R.id.confirm_layout);
        cancelLayout = root.findViewById(R.id.cancel_layout);

        confirmLayout.setOnClickListener(new ConfirmClickListener(this));

        cancelLayout.setOnClickListener(new CancelClickListener(this));

        return root;
    }

    /**
     * The host is finished here unless state was saved after the last resume; the host must be a
     * SignDialogFragmentAct.
     */
    @Override
    public void onDestroy() {
        if (!stateSaved) {
            ((SignDialogFragmentAct)getActivity()).finishAct();
        }
        super.onDestroy();
    }

    /**
     * getDialog is used after super.onResume, once DialogFragment has created it. The width is the
     * dimension resource cut to whole pixels, and the height wraps the content.
     */
    @Override
    public void onResume() {
        super.onResume();
        stateSaved = false;
        int wh = (int)getActivity().getResources().getDimension(R.dimen.dialog_report_width);
        Window window = getDialog().getWindow();
        window.setLayout(wh, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        stateSaved = true;
        super.onSaveInstanceState(outState);
    }

    /**
     * Calls uninstallSignApp on the host before finishAct, so the uninstall request is made first.
     */
    static final class ConfirmClickListener implements View.OnClickListener {
        private InstallSignFragment fragment;

        ConfirmClickListener(final InstallSignFragment fragment) {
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
        private InstallSignFragment fragment;

        CancelClickListener(final InstallSignFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onClick(final View view) {
            ((SignDialogFragmentAct) this.fragment.getActivity()).finishAct();
        }
    }
}
