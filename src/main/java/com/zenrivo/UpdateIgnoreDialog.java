package com.zenrivo;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oblarix.flashlight.tools.DensityUtil;
import com.calnera.netmarket.dialog.SignDialogFragmentAct;
import com.calnera.netmarketsdk.R;
import com.zaldafen.data.DownloadApkAttribute;
import com.zaldafen.models.ModelCreator;
import com.zaldafen.protocols.data.AppGeneralDataUpdate;
import com.zaldafen.utility.PreferenceUtil;

/**
 * Update prompt shown as a plain Dialog. The host activity must be a SignDialogFragmentAct,
 * because every button casts to it and closes it.
 */
public class UpdateIgnoreDialog extends DialogFragment {

	private RelativeLayout confirmLayout;
	private RelativeLayout neutralLayout;
	private RelativeLayout cancelLayout;

	private TextView versionNameView;
	private TextView appSizeView;
	private TextView changelogView;
	private TextView patchSizeView;

	private Context context;

	/**
	 * Set once state is saved so onDestroy can tell an activity recreation from a real dismissal.
	 * onResume clears it again.
	 */
	private boolean stateSaved = false;

	AppGeneralDataUpdate updateInfo;

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {

		View body = getActivity().getLayoutInflater().inflate(R.layout.update_ignore_dialog_fragment, null);
		confirmLayout = (RelativeLayout)body.findViewById(R.id.confirm_layout);
		neutralLayout = (RelativeLayout)body.findViewById(R.id.neutral_layout);
		cancelLayout = (RelativeLayout)body.findViewById(R.id.cancel_layout);

		// The same update data is read again for the changelog below, so both reads must return
		// the data shown here.
		updateInfo = AppUpdateManager.getInstance().getUpdateData();

		context = this.getActivity();

		versionNameView = (TextView)body.findViewById(R.id.veision_name_tv);
		appSizeView = (TextView)body.findViewById(R.id.app_size_tv);
		changelogView = (TextView)body.findViewById(R.id.changelog_tv);
		patchSizeView = (TextView)body.findViewById(R.id.app_patch_size_tv);

		versionNameView.setText(String.format("版本：%s", updateInfo.getVersionName()));

		appSizeView.setText(DensityUtil.getSizeStr(getActivity(), updateInfo.getSize()));
		// A patch size is shown only when a patch URL exists and either the package has no
		// download record yet or its record allows smart update. In that case the full size is
		// struck through.
		if(!TextUtils.isEmpty(updateInfo.getPatchUrl())){
			DownloadApkAttribute attribute = ModelCreator.yModelCreator.getDownLoadAPKModel().getDownloadApkAttributeByPkgName(updateInfo.getPkgName());
			if(attribute==null||attribute.smartUpdate()){
				patchSizeView.setVisibility(View.VISIBLE);
				patchSizeView.setText(DensityUtil.getSizeStr(context, updateInfo.getPatchSize()));
				// setFlags replaces every paint flag. Each branch therefore sets ANTI_ALIAS
				// itself, and the non-patch branches clear any earlier strike-through.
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
				// Stores this version name so that this version is not offered again.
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

		// Width comes from the dialog_report_width dimension, and height wraps the content.
		Dialog dialog = new Dialog(getActivity());
		int width = (int) getActivity().getResources().getDimension(R.dimen.dialog_report_width);
		
		dialog.setContentView(body);
		// A transparent window background leaves only the inflated layout's own background
		// visible.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		params.width=width;
		params.height= WindowManager.LayoutParams.WRAP_CONTENT;
		dialog.getWindow().setAttributes(params);
		return dialog;
	}
	
	@Override
	public void onDestroy() {
		// When the fragment is destroyed after its state was saved, the activity is being
		// recreated, so the host is kept alive to restore the dialog. Any other destroy closes the
		// host too.
		if(!stateSaved){
			((SignDialogFragmentAct)getActivity()).finishAct();
		}
		super.onDestroy();
	}

	@Override
	public void onResume() {
		stateSaved=false;
		super.onResume();
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		stateSaved=true;
		super.onSaveInstanceState(outState);
	}
}
