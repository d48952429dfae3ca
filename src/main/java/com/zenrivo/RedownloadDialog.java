/*
 * Asks whether an app's download should be redone, names the app from the "appName" argument, and
 * passes the choice to the hosting SignDialogFragmentAct. Confirm calls its
 * downlaodOrDeleteApkDownload, the other button calls downlaodOrDeleteApkCanale, and both then
 * call finishAct. The stateSaved flag links the lifecycle callbacks: onSaveInstanceState sets it,
 * onResume clears it, and onDestroy finishes the host only while it is clear, so a destroy that
 * follows a state save leaves the activity running.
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

public class RedownloadDialog extends DialogFragment {

    private TextView titleView;

    private TextView contentView;

    private RelativeLayout confirmLayout;

    private RelativeLayout cancelLayout;

    private TextView confirmText;

    /**
     * True only between onSaveInstanceState and the next onResume. Only onDestroy reads it.
     */
    private boolean stateSaved = false;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        View fragView = getActivity().getLayoutInflater().inflate(
                R.layout.delete_cache_dialog_fragment, null);

        Context context = getActivity();
        // Arguments must be set before the dialog is shown and must carry "appName". A null bundle
        // throws here, and a missing key gives null, which is passed to String.format as is.
        Bundle args = getArguments();
        String name = args.getString("appName");

        confirmLayout = (RelativeLayout) fragView.findViewById(R.id.confirm_layout);
        cancelLayout = (RelativeLayout) fragView.findViewById(R.id.cancel_layout);
        titleView = (TextView) fragView.findViewById(R.id.dialog_title);
        contentView = (TextView) fragView.findViewById(R.id.dialog_content);

        titleView.setText(context.getString(R.string.dialog_download_or_delete_title));
        contentView.setText(String.format(
                context.getString(R.string.dialog_download_or_delete_content), name));

        confirmText = (TextView) fragView.findViewById(R.id.confirm_tv);
        // A fixed literal replaces the layout's default confirm label, so the shared layout's
        // wording does not show here.
        confirmText.setText("重新下载");

        confirmLayout.setOnClickListener(new View.OnClickListener() {
            // The host must be a SignDialogFragmentAct, or the cast throws ClassCastException when
            // either button is clicked.
            public final void onClick(View v) {
                ((SignDialogFragmentAct) getActivity()).downlaodOrDeleteApkDownload();
                ((SignDialogFragmentAct) getActivity()).finishAct();
            }
        });
        cancelLayout.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                ((SignDialogFragmentAct) getActivity()).downlaodOrDeleteApkCanale();
                ((SignDialogFragmentAct) getActivity()).finishAct();
            }
        });

        Dialog dlg = new Dialog(getActivity());
        int dialogReportWidth = (int) getActivity().getResources().getDimension(
                R.dimen.dialog_report_width);

        dlg.setContentView(fragView);
        dlg.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        LayoutParams layoutParams = dlg.getWindow().getAttributes();
        layoutParams.width = dialogReportWidth;
        layoutParams.height = LayoutParams.WRAP_CONTENT;
        dlg.getWindow().setAttributes(layoutParams);
        return dlg;
    }

    @Override
    public void onDestroy() {
        // Finishes the host on any destroy that no state save preceded, including ones not caused
        // by the two buttons. After a state save, the host is left running.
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
