/*
 * Shows the same app-update prompt as a fragment whose content comes from onCreateView, while
 * DialogFragment supplies the Dialog around it. onCreateView fills in the version, sizes, optional
 * patch size and changelog from AppUpdateManager's update data. onResume then sizes and centers
 * the dialog window and stops touches outside it from cancelling. The buttons start the download
 * or only close, and both finish the host SignDialogFragmentAct. onDestroy finishes the host too,
 * unless onSaveInstanceState has run since the last onResume.
 */
package com.zenrivo;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.oblarix.flashlight.tools.DensityUtil;
import com.calnera.netmarket.dialog.SignDialogFragmentAct;
import com.calnera.netmarketsdk.R;
import com.zaldafen.data.DownloadApkAttribute;
import com.zaldafen.models.ModelCreator;
import com.zaldafen.protocols.data.AppGeneralDataUpdate;

public class AppUpdateFragment extends DialogFragment {

    private TextView versionNameView;
    private TextView appSizeView;
    private TextView changelogView;
    private TextView patchSizeView;
    private View confirmLayout;
    private View cancelLayout;
    private Context context;

    // Set once the state is saved, so a later destroy does not finish the host activity.
    private boolean stateSaved = false;
    private AppGeneralDataUpdate updateInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This uses the activity's inflater and a null parent, so the supplied inflater and
        // container are left unused and the width is set on the window in onResume.
        View root = getActivity().getLayoutInflater().inflate(
                R.layout.update_dialog_fragment, null);

        confirmLayout = root.findViewById(R.id.confirm_layout);
        cancelLayout = root.findViewById(R.id.cancel_layout);

        // Must be non-null here, since the version, sizes and patch check all read from it.
        updateInfo = AppUpdateManager.getInstance().getUpdateData();

        context = getActivity();
        versionNameView = (TextView) root.findViewById(R.id.veision_name_tv);
        appSizeView = (TextView) root.findViewById(R.id.app_size_tv);
        changelogView = (TextView) root.findViewById(R.id.changelog_tv);
        patchSizeView = (TextView) root.findViewById(R.id.app_patch_size_tv);

        versionNameView.setText(String.format("版本：%s", updateInfo.getVersionName()));
        appSizeView.setText(DensityUtil.getSizeStr(getActivity(), updateInfo.getSize()));

        // The patch size is shown only when a patch URL exists and the package has no stored
        // download attribute or one that allows smart update; in every other case only the full
        // size is shown.
        if (!TextUtils.isEmpty(updateInfo.getPatchUrl())) {
            DownloadApkAttribute attr = ModelCreator.yModelCreator.getDownLoadAPKModel().getDownloadApkAttributeByPkgName(updateInfo.getPkgName());
            if (null == attr || attr.smartUpdate()) {
                patchSizeView.setVisibility(View.VISIBLE);
                patchSizeView.setText(DensityUtil.getSizeStr(context, updateInfo.getPatchSize()));
                // setFlags replaces all paint flags, so strike-through is on only in this branch,
                // and the other branches leave anti-aliasing alone.
                appSizeView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                appSizeView.setTextColor(context.getResources().getColorStateList(R.color.manager_item_font_gray));
            } else {
                patchSizeView.setVisibility(View.GONE);
                appSizeView.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
                appSizeView.setTextColor(context.getResources().getColorStateList(R.color.manager_item_font_gray));
            }
        } else {
            patchSizeView.setVisibility(View.GONE);
            appSizeView.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
            appSizeView.setTextColor(context.getResources().getColorStateList(R.color.manager_item_font_gray));
        }

        changelogView.setText(AppUpdateManager.getInstance().getUpdateData().getChangeLog());

        confirmLayout.setOnClickListener(new ConfirmClickListener(this));

        cancelLayout.setOnClickListener(new CancelClickListener(this));
        return root;
    }

    /**
     * The host must be a SignDialogFragmentAct; it is finished here only when no saved-state cycle
     * is in progress.
     */
    @Override
    public void onDestroy() {
        if (!stateSaved) {
            ((SignDialogFragmentAct)getActivity()).finishAct();
        }
        super.onDestroy();
    }

    /**
     * The dialog window is sized here rather than in onCreateView, because DialogFragment only
     * supplies its Dialog after the view is created. The width is the dimension resource in whole
     * pixels, the height wraps the content, and the window is centered.
     */
    @Override
    public void onResume() {
        super.onResume();
        int wh = (int)getActivity().getResources().getDimension(R.dimen.dialog_report_width);
        Window window = getDialog().getWindow();
        window.setLayout(wh, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        getDialog().setCanceledOnTouchOutside(false);
        // Cleared after the window setup, so a destroy that follows this resume finishes the host
        // again.
        stateSaved = false;
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        stateSaved = true;
        super.onSaveInstanceState(outState);
    }

    /**
     * Starts the update download and then finishes the host, in that order.
     */
    static final class ConfirmClickListener implements View.OnClickListener {
        private AppUpdateFragment fragment;

        ConfirmClickListener(final AppUpdateFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onClick(final View view) {
            AppUpdateManager.getInstance().startUpdateDownload();
            ((SignDialogFragmentAct) this.fragment.getActivity()).finishAct();
        }
    }

    /**
     * Only finishes the host; no download is started.
     */
    static final class CancelClickListener implements View.OnClickListener {
        private AppUpdateFragment fragment;

        CancelClickListener(final AppUpdateFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onClick(final View view) {
            ((SignDialogFragmentAct) this.fragment.getActivity()).finishAct();
        }
    }
}
