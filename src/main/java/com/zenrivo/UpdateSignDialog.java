/*
 * Shows a sign-update confirmation as a view-based DialogFragment hosted by SignDialogFragmentAct.
 * Confirming calls updateSignList on the UpdateAppInfo singleton and then finishAct, while the
 * other button only calls finishAct. onResume sizes and centres the window and blocks dismissal by
 * outside taps. stateSaved is set on state save and cleared on resume, so onDestroy finishes the
 * host only when no save has happened since the last resume.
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
import com.zaldafen.data.UpdateAppInfo;

public class UpdateSignDialog extends DialogFragment {

    private TextView titleView;

    private TextView contentView;

    private View confirmLayout;

    private View cancelLayout;

    private TextView confirmText;

    /**
     * True only between onSaveInstanceState and the next onResume. onDestroy reads it to decide
     * whether to finish the host.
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
        LayoutInflater layoutInflater = getActivity().getLayoutInflater();

        View fragView = layoutInflater.inflate(R.layout.delete_cache_dialog_fragment, null);
        titleView = (TextView) fragView.findViewById(R.id.dialog_title);
        contentView = (TextView) fragView.findViewById(R.id.dialog_content);

        titleView.setText(context.getString(R.string.dialog_title_update_sign));
        contentView.setText(context.getString(R.string.dialog_msg_update_all_sign));

        confirmText = (TextView) fragView.findViewById(R.id.confirm_tv);
        // A fixed literal replaces the shared layout's default confirm label.
        confirmText.setText("继续");

        confirmLayout = fragView.findViewById(R.id.confirm_layout);
        cancelLayout = fragView.findViewById(R.id.cancel_layout);

        confirmLayout.setOnClickListener(new View.OnClickListener() {
            // Both handlers cast getActivity, so the host must be a SignDialogFragmentAct or a
            // click throws ClassCastException.
            public final void onClick(View v) {
                UpdateAppInfo.instance().updateSignList();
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
        // Covers destroys not caused by the buttons. It is skipped after a state save, so the host
        // survives that destroy.
        if (stateSaved == false) {
            ((SignDialogFragmentAct) getActivity()).finishAct();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // getDimension gives pixels as a float and the cast truncates, so 300.75 becomes 300. The
        // size is applied on every resume, after the dialog's window exists.
        int dialogReportWidth = (int) getActivity().getResources().getDimension(
                R.dimen.dialog_report_width);

        // Size the dialog window and center it
        Window window = getDialog().getWindow();
        window.setLayout(dialogReportWidth, LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);

        getDialog().setCanceledOnTouchOutside(false);
        stateSaved = false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        stateSaved = true;
        super.onSaveInstanceState(outState);
    }
}
