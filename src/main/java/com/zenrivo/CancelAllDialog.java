/*
 * Shows a confirmation dialog for cancelling all downloads in the download APK model: the confirm
 * button calls cancleAll on it and then closes, and the other button only closes. The whole dialog
 * is built in onCreateDialog. A shared layout is inflated, its title and text are replaced, click
 * handlers are attached, and the window gets a transparent background and a fixed width taken from
 * resources.
 */
package com.zenrivo;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnera.netmarketsdk.R;
import com.zaldafen.models.ModelCreator;

public class CancelAllDialog extends DialogFragment {

    private TextView titleView;

    private TextView contentView;

    private RelativeLayout confirmLayout;

    private RelativeLayout cancelLayout;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so the root's own layout width is dropped,
        // and the window width set below decides the size instead.
        View fragView = getActivity().getLayoutInflater().inflate(
                        R.layout.delete_cache_dialog_fragment, null);
        confirmLayout = (RelativeLayout) fragView.findViewById(R.id.confirm_layout);
        cancelLayout = (RelativeLayout) fragView.findViewById(R.id.cancel_layout);
        titleView = (TextView) fragView.findViewById(R.id.dialog_title);
        contentView = (TextView) fragView.findViewById(R.id.dialog_content);

        titleView.setText(getActivity().getResources().getString(R.string.cancle_all));
        contentView.setText(getActivity().getResources().getString(R.string.cancle_all_content));

        confirmLayout.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                ModelCreator.yModelCreator.getDownLoadAPKModel().cancleAll();
                dismiss();
            }
        });
        cancelLayout.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                dismiss();
            }
        });

        Dialog dlg = new Dialog(getActivity());
        // getDimension returns pixels as a float, and the cast drops the fraction, so 300.75
        // becomes 300.
        int dialogReportWidth = (int) getActivity().getResources().getDimension(
                R.dimen.dialog_report_width);
        dlg.setContentView(fragView);
        // Colour 0 is fully transparent, so only the inflated layout's own background is drawn
        // around the content.
        dlg.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        LayoutParams layoutParams = dlg.getWindow().getAttributes();
        layoutParams.width = dialogReportWidth;
        layoutParams.height = LayoutParams.WRAP_CONTENT;
        dlg.getWindow().setAttributes(layoutParams);
        return dlg;
    }

}
