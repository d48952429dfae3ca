/*
 * Shows a network warning with three buttons and passes the choice to the hosting
 * SignDialogFragmentAct. Confirm calls resumeDownloads on the DownloadQueueManager singleton, then
 * startUpdateSignNotSame, then finishAct; the neutral and cancel buttons only call finishAct. The
 * whole dialog is built in onCreateDialog from download_warning_dialog_fragment, with a
 * transparent background and a fixed width. stateSaved is set on state save and cleared on resume,
 * so onDestroy finishes the host only when no save has happened since the last resume.
 */
package com.zenrivo;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnera.netmarket.dialog.SignDialogFragmentAct;
import com.calnera.netmarketsdk.R;

public class WifiWarningDialog extends DialogFragment {

    private TextView titleView;

    private TextView contentView;

    private RelativeLayout confirmLayout;

    private RelativeLayout cancelLayout;

    /**
     * Kept as a plain View, unlike the two RelativeLayout buttons, since only its click listener
     * is used.
     */
    private View neutralLayout;

    private TextView confirmText;

    private boolean stateSaved = false;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        View fragView = getActivity().getLayoutInflater().inflate(
                R.layout.download_warning_dialog_fragment, null);

        Context context = getActivity();

        confirmLayout = (RelativeLayout) fragView.findViewById(R.id.confirm_layout);
        cancelLayout = (RelativeLayout) fragView.findViewById(R.id.cancel_layout);
        // The layout must contain neutral_layout, or setOnClickListener below throws
        // NullPointerException.
        neutralLayout = fragView.findViewById(R.id.neutral_layout);
        titleView = (TextView) fragView.findViewById(R.id.dialog_title);
        contentView = (TextView) fragView.findViewById(R.id.dialog_content);

        titleView.setText(context.getString(R.string.dialog_network_wifi_title));
        contentView.setText(context.getString(R.string.dialog_network_wifi_content));

        confirmText = (TextView) fragView.findViewById(R.id.confirm_tv);
        confirmText.setText("继续下载");

        confirmLayout.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {

                // The host is finished only after resumeDownloads and startUpdateSignNotSame have
                // both run, in that order.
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

        Dialog dlg = new Dialog(getActivity());
        int dialogReportWidth = (int) getActivity().getResources().getDimension(
                R.dimen.dialog_report_width);

        dlg.setContentView(fragView);
        // Colour 0 is fully transparent, so only the layout's own background shows around the
        // content.
        dlg.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        LayoutParams layoutParams = dlg.getWindow().getAttributes();
        layoutParams.width = dialogReportWidth;
        layoutParams.height = LayoutParams.WRAP_CONTENT;
        dlg.getWindow().setAttributes(layoutParams);
        return dlg;
    }

    @Override
    public void onDestroy() {
        // Covers destroys not caused by any of the three buttons. After a state save, the host is
        // left running.
        if (stateSaved == false) {
            ((SignDialogFragmentAct) getActivity()).finishAct();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        stateSaved = false;
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        stateSaved = true;
        super.onSaveInstanceState(outState);
    }

}
