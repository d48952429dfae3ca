/*
 * Shows one dialog chosen by the integer in the "signDialogType" intent extra, about the app in
 * the "appGeneralData" extra, and offers public methods that act on that same app. onCreate reads
 * both extras, picks a dialog for the type, and shows it through the support fragment manager; on
 * API 11 and above it uses one fragment class with no title, below that another class. The
 * stateSaved flag keeps a recreated activity from showing the dialog a second time. The public
 * methods all read mItemData, so they depend on onCreate having run first.
 */
package com.calnera.netmarket.dialog;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.Window;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.oblarix.flashlight.tools.DensityUtil;
import com.calnera.netmarket.ZaldaFenApplication;
import com.zenrivo.AppUpdateDialog;
import com.zenrivo.AppUpdateFragment;
import com.zenrivo.DownloadQueueManager;
import com.zenrivo.InstallSignDialog;
import com.zenrivo.InstallSignFragment;
import com.zenrivo.RedownloadDialog;
import com.zenrivo.RedownloadViewDialog;
import com.zenrivo.SignUpdateDialogFragment;
import com.zenrivo.UpdateIgnoreDialog;
import com.zenrivo.UpdateIgnoreFragment;
import com.zenrivo.UpdateSignDialog;
import com.zenrivo.UpdateSignDialog2;
import com.zenrivo.UpdateSignFragment;
import com.zenrivo.WifiWarningDialog;
import com.zenrivo.WifiWarningViewDialog;
import com.zaldafen.data.DownloadApkAttribute;
import com.zaldafen.models.ModelCreator;
import com.zaldafen.protocols.data.AppGeneralData;

/**
 * The Class SignDialogFragmentAct.
 */
public class SignDialogFragmentAct extends SherlockFragmentActivity {

	/** The Constant UPDATEDIALOG. */
	public static final int UPDATEDIALOG = 0;
	
	/** The Constant INSTALLDIALOG. */
	public static final int INSTALLDIALOG = 1;
	
	/** The Constant NOTWIFIDOWNLOADWARNING. */
	public static final int NOTWIFIDOWNLOADWARNING = 2;
	
	/** The Constant DOWNLOADORDELETE. */
	public static final int DOWNLOADORDELETE = 3;
	
	/** The Constant CLIENTUPDATEDIALOG. */
	public static final int CLIENTUPDATEDIALOG = 4;
	
	/** The Constant CLIENTUPDATEDIALOGIGNORE. */
	public static final int CLIENTUPDATEDIALOGIGNORE = 5;
	
	/** The Constant APPSUPDATADIALOG. */
	public static final int APPSUPDATADIALOG = 6;
	
	/** The Constant DOWNLOADDIALOG. */
	public static final int DOWNLOADDIALOG = 7;
	
	/** The m item data. */
	public AppGeneralData mItemData;
	
	/** The sign dialog type. */
	private int signDialogType;
	
	/** The args. */
	private Bundle args;
	
	/** The activity is interupt by onSaveInstanceState. */
	private boolean stateSaved = false;

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The base class must be set up before any window feature is requested or any fragment is
		// shown.
		super.onCreate(savedInstanceState);
		// A non-null bundle means the activity is being recreated. The support fragment manager
		// restores the dialog fragments that were already showing, so the flag stops the switch
		// below from adding a duplicate.
		if (savedInstanceState != null) {
			stateSaved = true;
		}
		// Window features must be requested before any content is added. Without a title bar, only
		// the dialog fragment is visible on screen.
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		Intent intent = getIntent();
		// May be null if the extra is missing. The INSTALLDIALOG, DOWNLOADORDELETE and update
		// branches call getName() on it, so they need it to be set.
		mItemData = (AppGeneralData)intent.getSerializableExtra("appGeneralData");
		// If the extra is missing, the type is 0, which is UPDATEDIALOG. That leads to
		// showSignUpdateDialog(mItemData, false).
		signDialogType = intent.getIntExtra("signDialogType", 0);
		if (!stateSaved) {
			// Every case follows the same pattern: on HONEYCOMB or later, a fragment with
			// STYLE_NO_TITLE; below that, a different dialog class with no style call. Each gets
			// its own tag.
			switch (signDialogType) {
				// DOWNLOADDIALOG and UPDATEDIALOG show the same dialog. They differ only in
				// whether the "isDownload" argument is written.
				case DOWNLOADDIALOG:
					showSignUpdateDialog(mItemData, true);
					break;
				case UPDATEDIALOG:
					
					showSignUpdateDialog(mItemData, false);
					break;
					
				case CLIENTUPDATEDIALOG:
					
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
						AppUpdateFragment mUpdateFragment = (AppUpdateFragment) 
								Fragment.instantiate(this, AppUpdateFragment.class.getName(), args);
						mUpdateFragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
						FragmentManager manager = getSupportFragmentManager();  
						mUpdateFragment.show(manager, "UpdateDialogFragment");
					} else {
						AppUpdateDialog dialogForLv = (AppUpdateDialog)
								Fragment.instantiate(this, AppUpdateDialog.class.getName(), args);
						FragmentManager manager = getSupportFragmentManager();  
						dialogForLv.show(manager, "UpdateDialogForLv");
					}
					
					break;
				case CLIENTUPDATEDIALOGIGNORE:
					
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
						UpdateIgnoreFragment mUpdateIgnoreFragment = (UpdateIgnoreFragment) 
								Fragment.instantiate(this, UpdateIgnoreFragment.class.getName(), args);
						mUpdateIgnoreFragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
						FragmentManager manager = getSupportFragmentManager();  
						mUpdateIgnoreFragment.show(manager, "UpdateIgnoreDialogFragment");
					} else {
						UpdateIgnoreDialog dialogForLv = (UpdateIgnoreDialog)
								Fragment.instantiate(this, UpdateIgnoreDialog.class.getName(), args);
						FragmentManager manager = getSupportFragmentManager();  
						dialogForLv.show(manager, "UpdateIgnoreDialogForLv");
					}				
				
					
					break;
					
				case APPSUPDATADIALOG:
						
					// Both classes are created with a null arguments bundle, so these dialogs get
					// no app name from this activity.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
						UpdateSignDialog mSignUpdateDialogFragment = (UpdateSignDialog) 
								Fragment.instantiate(this, UpdateSignDialog.class.getName(), null);
						mSignUpdateDialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
						FragmentManager manager = getSupportFragmentManager();  
						mSignUpdateDialogFragment.show(manager, "SignUpdateDialogFragment");
					} else {
						SignUpdateDialogFragment dialogForLv = (SignUpdateDialogFragment)
								Fragment.instantiate(this, SignUpdateDialogFragment.class.getName(), null);
						FragmentManager manager = getSupportFragmentManager();  
						dialogForLv.show(manager, "SignUpdateDialogForLv");
					}				

					break;
				case INSTALLDIALOG:
					
					AppGeneralData appGeneralData = mItemData;
					// A new bundle replaces the args field, so it holds only the name of this app.
					args = new Bundle();
					args.putString("appName", appGeneralData.getName());
					
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
						InstallSignFragment mSignUninstallDialog = (InstallSignFragment) 
								Fragment.instantiate(this, InstallSignFragment.class.getName(), args);
						mSignUninstallDialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
						FragmentManager manager = getSupportFragmentManager();
						mSignUninstallDialog.show(manager, "SignUninstallDialogFragment");
					} else {
						InstallSignDialog mSignUninstallDialogLv = (InstallSignDialog) 
								Fragment.instantiate(this, InstallSignDialog.class.getName(), args);
						FragmentManager manager = getSupportFragmentManager();
						mSignUninstallDialogLv.show(manager, "SignUninstallDialogForLv");
					}

					break;
					
				case NOTWIFIDOWNLOADWARNING:
					
					AppGeneralData data = mItemData;
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
						// The one-argument instantiate passes no arguments. Both branches use the
						// tag "showDownloadWarning".
						WifiWarningViewDialog wifiWarningView = (WifiWarningViewDialog) 
								Fragment.instantiate(this, WifiWarningViewDialog.class.getName());
						wifiWarningView.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
						FragmentManager manager = getSupportFragmentManager();
						wifiWarningView.show(manager, "showDownloadWarning");
					} else {
						WifiWarningDialog mRedownloadDialogLv = (WifiWarningDialog) 
								Fragment.instantiate(this, WifiWarningDialog.class.getName());
						FragmentManager manager = getSupportFragmentManager();
						mRedownloadDialogLv.show(manager, "showDownloadWarning");
					}

					break;
					
				case DOWNLOADORDELETE:
					AppGeneralData appGeneralData2 = mItemData;
					// Same argument bundle as INSTALLDIALOG: only the app name, read from
					// mItemData.
					args = new Bundle();
					args.putString("appName", appGeneralData2.getName());
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
						RedownloadViewDialog mRedownloadViewDialog = (RedownloadViewDialog) 
								Fragment.instantiate(this, RedownloadViewDialog.class.getName(), args);
						mRedownloadViewDialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
						FragmentManager manager = getSupportFragmentManager();
						mRedownloadViewDialog.show(manager, "DownloadOrDeleteFragment");
					} else {
						RedownloadDialog mRedownloadDialogLv = (RedownloadDialog) 
								Fragment.instantiate(this, RedownloadDialog.class.getName(), args);
						FragmentManager manager = getSupportFragmentManager();
						mRedownloadDialogLv.show(manager, "DownloadOrDeleteForLv");
					}
					
					
					break;

				// An unknown type shows no dialog. The activity then stays open with nothing on
				// screen until something calls finish.
				default:
					break;
			}
		}
		
	}
    
	/**
	 * Shows the sign update dialog for the given app, marking it as a download if requested.
	 */
    private void showSignUpdateDialog(AppGeneralData data, boolean isDownload) {

		// Builds the argument bundle and shows the update dialog class that matches the API level.
		AppGeneralData appGeneralData = data;
		args = new Bundle();
		args.putString("appName", appGeneralData.getName());
		
		// The key is written only when the flag is true. Bundle.getBoolean returns false for a
		// missing key, so a reader sees false either way.
		if (isDownload) {
			args.putBoolean("isDownload", isDownload);
		}
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			UpdateSignFragment mSignUpdateDialogFragment = (UpdateSignFragment) 
					Fragment.instantiate(this, UpdateSignFragment.class.getName(), args);
			mSignUpdateDialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
			FragmentManager manager = getSupportFragmentManager();  
			// The tags here are the same as in the APPSUPDATADIALOG branch.
			mSignUpdateDialogFragment.show(manager, "SignUpdateDialogFragment");
		} else {
			UpdateSignDialog2 dialogForLv = (UpdateSignDialog2)
					Fragment.instantiate(this, UpdateSignDialog2.class.getName(), args);
			FragmentManager manager = getSupportFragmentManager();  
			dialogForLv.show(manager, "SignUpdateDialogForLv");
		}				
    }

	/* (non-Javadoc)
	 * @see com.actionbarsherlock.app.SherlockFragmentActivity#onDestroy()
	 */
	@Override
	protected void onDestroy() {
		// Only delegates. No state of this activity is released here.
		super.onDestroy();
	}
	
	/**
	 * Deletes the download record of the current app if its status is 3.
	 */
	public void downlaodOrDeleteApkCanale() {
		// Looks up the stored download record by package name. If there is no item or no record,
		// nothing happens.
		if (mItemData != null) {
			DownloadApkAttribute itemAttr = ModelCreator.yModelCreator.getDownLoadAPKModel()
												.getDownloadApkAttributeByPkgName(mItemData.getPkgName());
			if (itemAttr != null) {
				// The record is deleted only when its status equals 3. Any other status leaves it
				// in place.
				if (itemAttr.status() == 3) {
					ModelCreator.yModelCreator.getDownLoadAPKModel().deleteApkData(mItemData.getPkgName());
				}
			}
		}
	}
	
	/**
	 * Deletes the download record of the current app if its status is 3,
	 * then starts its download when a record was found.
	 */
	public void downlaodOrDeleteApkDownload() {
		if (mItemData != null) {
			DownloadApkAttribute itemAttr = ModelCreator.yModelCreator.getDownLoadAPKModel()
												.getDownloadApkAttributeByPkgName(mItemData.getPkgName());
			// A download starts only when a record exists. For example, a record with status 3 is
			// deleted first and then downloaded; a record with status 1 is kept and downloaded.
			// With no record, nothing starts.
			if (itemAttr != null) {
				if (itemAttr.status() == 3) {
					ModelCreator.yModelCreator.getDownLoadAPKModel().deleteApkData(mItemData.getPkgName());
				}
				DownloadQueueManager.getInstance().startDownload(mItemData);
			}
		}
	}
	
	
	/**
	 * Uninstall sign app.
	 */
	public void uninstallSignApp(){		
		// There is no null check, so mItemData must be set. Uninstall runs with the application
		// context, not this activity.
		DensityUtil.apkUninstall(ZaldaFenApplication.get(), mItemData.getPkgName(), mItemData.getName());
	}
	
	/**
	 * Finish act.
	 */
	public void finishAct(){
		// Public so that code holding this activity can close it once its dialog is done.
		finish();
	}

	/**
	 * Start update sign not same.
	 */
	public void startUpdateSignNotSame(){
		// Unlike downlaodOrDeleteApkDownload, this needs no stored download record. It only needs
		// the item.
		if (mItemData != null) {
			DownloadQueueManager.getInstance().startNewDownload(mItemData);
		}
	}
	
	/* (non-Javadoc)
	 * @see android.support.v4.app.FragmentActivity#onSaveInstanceState(android.os.Bundle)
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
	    // The flag is set before the superclass saves state and never resets for this instance.
	    // onCreate uses it only through a new instance's bundle.
	    stateSaved = true;
	    super.onSaveInstanceState(outState);
	}
	
}
