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
import com.zaldafen.utility.PreferenceUtil;

/**
 * Same update prompt as UpdateIgnoreDialog, but the view comes from onCreateView and the
 * DialogFragment supplies the dialog around it. The host must be a SignDialogFragmentAct.
 */
public class UpdateIgnoreFragment extends DialogFragment {
    private Context context;

    private boolean stateSaved = false;

    AppGeneralDataUpdate updateInfo;

    private TextView versionNameView;
    private TextView appSizeView;
    private TextView changelogView;
    private TextView patchSizeView;
    private View confirmLayout;
    private View cancelLayout;
    private View neutralLayout;

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent, so the window size set in onResume decides how
        // large the dialog is.
        View body = getActivity().getLayoutInflater().inflate(R.layout.update_ignore_dialog_fragment, null);
        confirmLayout = body.findViewById(R.id.confirm_layout);
		neutralLayout = body.findViewById(R.id.neutral_layout);
		cancelLayout = body.findViewById(R.id.cancel_layout);

		updateInfo = AppUpdateManager.getInstance().getUpdateData();

		context = this.getActivity();

		versionNameView = (TextView)body.findViewById(R.id.veision_name_tv);
		appSizeView = (TextView)body.findViewById(R.id.app_size_tv);
		changelogView = (TextView)body.findViewById(R.id.changelog_tv);
		patchSizeView = (TextView)body.findViewById(R.id.app_patch_size_tv);

		versionNameView.setText(String.format("版本：%s", updateInfo.getVersionName()));

		appSizeView.setText(DensityUtil.getSizeStr(getActivity(), updateInfo.getSize()));
		// Patch size is shown when a patch URL exists and the package has no download record or
		// allows smart update. In that case the full size is struck through.
		if(!TextUtils.isEmpty(updateInfo.getPatchUrl())){
			DownloadApkAttribute attribute = ModelCreator.yModelCreator.getDownLoadAPKModel().getDownloadApkAttributeByPkgName(updateInfo.getPkgName());
			if(attribute==null||attribute.smartUpdate()){
				patchSizeView.setVisibility(View.VISIBLE);
				patchSizeView.setText(DensityUtil.getSizeStr(context, updateInfo.getPatchSize()));
				// setFlags overwrites all paint flags. The other branches reset to ANTI_ALIAS
				// alone, which removes the strike-through.
				appSizeView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
				appSizeView.setTextColor(context.getResources().getColorStateList(R.color.manager_item_font_gray));
			}else{
				patchSizeView.setVisibility(View.GONE);
				appSizeView.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
				appSizeView.setTextColor(context.getResources().getColorStateList(R.color.manager_item_font_gray));
			}
		}else{
			patchSizeView.setVisibility(View.GONE);
			appSizeView.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
			appSizeView.setTextColor(context.getResources().getColorStateList(R.color.manager_item_font_gray));
		}

		changelogView.setText(AppUpdateManager.getInstance().getUpdateData().getChangeLog());

		confirmLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AppUpdateManager.getInstance().startUpdateDownload();
				((SignDialogFragmentAct)getActivity()).finishAct();
			}
		});

		neutralLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Records this version name as ignored before closing the host.
				PreferenceUtil.get().setIgnoredUpdateVersion(updateInfo.getVersionName());
				((SignDialogFragmentAct)getActivity()).finishAct();
			}
		});

		cancelLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				((SignDialogFragmentAct)getActivity()).finishAct();
			}
		});
		return body;
	}

	@Override
	public void onDestroy() {
		// Closes the host unless the destroy follows onSaveInstanceState, which means the activity
		// is being recreated.
		if(!stateSaved){
			((SignDialogFragmentAct)getActivity()).finishAct();
		}
		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();
		// The dialog window exists by onResume, so its size is applied here on every resume: the
		// dimension width, wrapped height, centered.
		int width = (int) getActivity().getResources().getDimension(R.dimen.dialog_report_width);
		Window window = getDialog().getWindow();
		window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
		window.setGravity(Gravity.CENTER);
		// Touching outside does not dismiss the dialog, so only the three buttons close it.
		getDialog().setCanceledOnTouchOutside(false);
		// Cleared after resuming so a later destroy counts as a real dismissal.
		stateSaved = false;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		stateSaved=true;
		super.onSaveInstanceState(outState);
	}
}
