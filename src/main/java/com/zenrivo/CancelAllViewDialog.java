/*
 * Shows the same cancel-all confirmation as a view-based DialogFragment, where onCreateView builds
 * and wires the content and the framework wraps it in its own dialog. Confirming calls cancleAll
 * on the download APK model and dismisses, while the other button only dismisses. Window size,
 * centring and the rule that outside taps do not close it are applied in onResume, after the
 * dialog's window exists.
 */
package com.zenrivo;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.TextView;

import com.calnera.netmarketsdk.R;
import com.zaldafen.models.ModelCreator;

public class CancelAllViewDialog extends DialogFragment {

    private TextView titleView;

    private TextView contentView;

    private View confirmLayout;

    private View cancelLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        LayoutInflater layoutInflater = getActivity().getLayoutInflater();

        // The inflater passed in is not used; the activity's inflater is used instead. With no
        // parent, the root's layout params are dropped, so onResume has to set the size.
        View fragView = layoutInflater.inflate(R.layout.delete_cache_dialog_fragment, null);
        titleView = (TextView) fragView.findViewById(R.id.dialog_title);
        contentView = (TextView) fragView.findViewById(R.id.dialog_content);

        titleView.setText(getActivity().getResources().getString(R.string.cancle_all));
        contentView.setText(getActivity().getResources().getString(R.string.cancle_all_content));

        confirmLayout = fragView.findViewById(R.id.confirm_layout);
        cancelLayout = fragView.findViewById(R.id.cancel_layout);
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
        return fragView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, once the framework's dialog has its content. The float pixel
        // value is truncated by the cast, so 300.75 gives 300.
        int dialogReportWidth = (int) getActivity().getResources().getDimension(
                R.dimen.dialog_report_width);

        Window window = getDialog().getWindow();
        window.setLayout(dialogReportWidth, LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);

        // Only taps outside the window are kept from dismissing it; the back key's cancel
        // behaviour is not changed here.
        getDialog().setCanceledOnTouchOutside(false);
    }

}
