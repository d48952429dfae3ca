/*
 * Asks the user to confirm updating the sign list, inside a SignDialogFragmentAct host. Continue
 * calls UpdateAppInfo.instance().updateSignList() and then finishes the host. Cancel only finishes
 * the host. The dialog reuses a generic two-button layout with new title and content, a
 * transparent window background and a fixed pixel width. The stateSaved flag is set in
 * onSaveInstanceState and cleared in onResume. It lets onDestroy finish the host when the dialog
 * really goes away, but not when it is destroyed after its state was saved.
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
import com.zaldafen.data.UpdateAppInfo;

public class SignUpdateDialogFragment extends DialogFragment {

    private TextView titleView;
    private TextView contentView;
    private TextView confirmView;

    private RelativeLayout cancelLayout;
    private RelativeLayout confirmLayout;
    // Set while the instance state is saved, so onDestroy leaves the host activity open
    private boolean stateSaved = false;

    /**
     * The framework recreates fragments through this public no-argument constructor, so it must
     * stay.
     */
    public SignUpdateDialogFragment() {
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // The layout is shared with another dialog, and its title, content and confirm text are
        // replaced below.
        View v = getActivity().getLayoutInflater().inflate(R.layout.delete_cache_dialog_fragment, null);
        Context context = getActivity();
        confirmLayout = (RelativeLayout) v.findViewById(R.id.confirm_layout);
        cancelLayout = (RelativeLayout) v.findViewById(R.id.cancel_layout);
        titleView = (TextView) v.findViewById(R.id.dialog_title);
        contentView = (TextView) v.findViewById(R.id.dialog_content);
        titleView.setText(context.getString(R.string.dialog_title_update_sign));
        contentView.setText(context.getString(R.string.dialog_msg_update_all_sign));
        confirmView = (TextView) v.findViewById(R.id.confirm_tv);
        confirmView.setText("继续");
        confirmLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sign list is updated before the host finishes, so the update starts while
                // the activity still exists.
                UpdateAppInfo.instance().updateSignList();
                ((SignDialogFragmentAct)getActivity()).finishAct();
            }
        });


        cancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((SignDialogFragmentAct)getActivity()).finishAct();
            }
        });

        Dialog dialog = new Dialog(getActivity());

        int width = (int) getActivity().getResources().getDimension(R.dimen.dialog_report_width);

        dialog.setContentView(v);
        // A fully transparent window background means only what the layout itself draws is
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // The width comes from a dimension resource in pixels, truncated to int, and the height
        // wraps the content.
        lp.width = width;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);


        return dialog;
    }


    @Override
    public void onDestroy() {
        // After onSaveInstanceState the destroy is treated as temporary, so the host is left open.
        // Otherwise closing the dialog also closes the host.
        if (!stateSaved) {
            ((SignDialogFragmentAct)getActivity()).finishAct();
        }
        super.onDestroy();


    }


    @Override
    public void onResume() {
        // Cleared on every resume, so a destroy that follows counts as a real close again.
        stateSaved = false;
        super.onResume();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        stateSaved = true;
        super.onSaveInstanceState(outState);
    }

}
