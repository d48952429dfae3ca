/*
 * Shows the same redownload prompt as a view-based DialogFragment. onCreateView fills in the app
 * name from the "appName" argument and passes the choice to the hosting SignDialogFragmentAct:
 * confirm calls downlaodOrDeleteApkDownload, the other button calls downlaodOrDeleteApkCanale, and
 * each then calls finishAct. onResume sizes and centres the window and blocks dismissal by outside
 * taps. stateSaved is set in onSaveInstanceState and cleared at the end of onResume, so onDestroy
 * finishes the host only if no save has happened since the last resume.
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

public class RedownloadViewDialog extends DialogFragment {

    private TextView titleView;

    private TextView contentView;

    private View confirmLayout;

    private View cancelLayout;

    private TextView confirmText;

    /**
     * Only onDestroy reads this, to decide whether to finish the host activity.
     */
    private boolean stateSaved = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        Context context = getActivity();
        // Requires arguments holding "appName". Without a bundle this line throws, and a missing
        // key passes null into the format.
        Bundle args = getArguments();
        String name = args.getString("appName");

        LayoutInflater layoutInflater = getActivity().getLayoutInflater();

        View fragView = layoutInflater.inflate(R.layout.delete_cache_dialog_fragment, null);
        titleView = (TextView) fragView.findViewById(R.id.dialog_title);
        contentView = (TextView) fragView.findViewById(R.id.dialog_content);

        titleView.setText(context.getString(R.string.dialog_download_or_delete_title));
        contentView.setText(String.format(
                context.getString(R.string.dialog_download_or_delete_content), name));

        confirmText = (TextView) fragView.findViewById(R.id.confirm_tv);
        confirmText.setText("重新下载");

        confirmLayout = fragView.findViewById(R.id.confirm_layout);
        cancelLayout = fragView.findViewById(R.id.cancel_layout);
        confirmLayout.setOnClickListener(new View.OnClickListener() {
            // Both handlers cast getActivity, so the host must be a SignDialogFragmentAct or a
            // click throws ClassCastException.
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
        return fragView;
    }

    @Override
    public void onDestroy() {
        // Ends the host on any destroy that no state save preceded, including dismissals that skip
        // the buttons.
        if (stateSaved == false) {
            ((SignDialogFragmentAct) getActivity()).finishAct();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        int dialogReportWidth = (int) getActivity().getResources().getDimension(
                R.dimen.dialog_report_width);

        Window window = getDialog().getWindow();
        window.setLayout(dialogReportWidth, LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);

        getDialog().setCanceledOnTouchOutside(false);
        // Reset on every resume, so a save from an earlier pause no longer stops onDestroy from
        // finishing the host.
        stateSaved = false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        stateSaved = true;
        super.onSaveInstanceState(outState);
    }

}
