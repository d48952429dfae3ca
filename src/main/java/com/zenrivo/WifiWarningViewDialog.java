/*
 * Shows the same three-button network warning as a view-based DialogFragment. onCreateView builds
 * the content and wires the buttons. Confirm calls resumeDownloads on the DownloadQueueManager
 * singleton, then the host's startUpdateSignNotSame and finishAct; the neutral and cancel buttons
 * only call finishAct. onResume sizes and centres the window and blocks dismissal by outside taps.
 * stateSaved is set in onSaveInstanceState and cleared in onResume, so onDestroy finishes the host
 * only if no save has happened since the last resume.
 */
package com.zenrivo;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.TextView;

import com.calnera.netmarket.dialog.SignDialogFragmentAct;
import com.calnera.netmarketsdk.R;

public class WifiWarningViewDialog extends DialogFragment {

    private TextView titleView;

    private TextView contentView;

    private View confirmLayout;

    private View cancelLayout;

    /**
     * Only its click listener is used, so the plain View type is enough.
     */
    private View neutralLayout;

    private TextView confirmText;

    private boolean stateSaved = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        Context context = getActivity();
        LayoutInflater layoutInflater = getActivity().getLayoutInflater();

        // The inflater and container passed in are not used. The view is inflated with no parent,
        // so its root layout params are dropped and onResume sets the window size. The framework
        // places the returned view in the dialog.
        View fragView = layoutInflater.inflate(R.layout.download_warning_dialog_fragment, null);
        titleView = (TextView) fragView.findViewById(R.id.dialog_title);
        contentView = (TextView) fragView.findViewById(R.id.dialog_content);

        titleView.setText(context.getString(R.string.dialog_network_wifi_title));
        contentView.setText(context.getString(R.string.dialog_network_wifi_content));

        confirmText = (TextView) fragView.findViewById(R.id.confirm_tv);
        confirmText.setText("继续下载");

        confirmLayout = fragView.findViewById(R.id.confirm_layout);
        cancelLayout = fragView.findViewById(R.id.cancel_layout);
        // All three ids must exist in download_warning_dialog_fragment, or setting the listeners
        // below throws NullPointerException.
        neutralLayout = fragView.findViewById(R.id.neutral_layout);

        confirmLayout.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {

                // The host is finished only after resumeDownloads and startUpdateSignNotSame have
                // both run, in that order. The host must be a SignDialogFragmentAct, or the casts
                // throw ClassCastException.
                DownloadQueueManager.getInstance().resumeDownloads();

                ((SignDialogFragmentAct) getActivity()).startUpdateSignNotSame();
                ((SignDialogFragmentAct) getActivity()).finishAct();
            }
        });
        neutralLayout.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                ((SignDialogFragmentAct) getActivity()).finishAct();
            }
        });

        cancelLayout.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                ((SignDialogFragmentAct) getActivity()).finishAct();
            }
        });

        return fragView;
    }

    @Override
    public void onDestroy() {
        // Finishes the host on any destroy that no state save preceded, including dismissals that
        // bypass the three buttons.
        if (stateSaved == false) {
            ((SignDialogFragmentAct) getActivity()).finishAct();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The float pixel dimension is truncated by the cast, so 300.75 gives 300. This runs on
        // each resume, once the dialog's window exists.
        int dialogReportWidth = (int) getActivity().getResources().getDimension(
                R.dimen.dialog_report_width);

        Window window = getDialog().getWindow();
        window.setLayout(dialogReportWidth, LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);

        // Only outside taps are blocked; the back key can still cancel the dialog.
        getDialog().setCanceledOnTouchOutside(false);

        stateSaved = false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        stateSaved = true;
        super.onSaveInstanceState(outState);
    }
}
