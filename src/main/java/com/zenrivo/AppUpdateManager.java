/*
 * Process-wide singleton that holds the pending client update and drives its download or install.
 * It registers itself on a ClientUpdateModel; when a query succeeds it launches the update dialog
 * activity unless that version was ignored, and records the offered version. startUpdateDownload
 * installs an already downloaded APK whose version code matches, otherwise deletes it and starts a
 * new download, or caches the request when offline. setUpdateData has to supply the update before
 * startUpdateDownload is called, since that method reads it directly.
 */
package com.zenrivo;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.oblarix.netmarket.Conjunction;
import com.calnera.netmarket.ZaldaFenApplication;
import com.calnera.netmarket.dialog.SignDialogFragmentAct;
import com.calnera.netmarketsdk.R;
import com.zaldafen.models.ClientUpdateModel;
import com.zaldafen.models.ModelCreator;
import com.zaldafen.network.NetworkStatus;
import com.zaldafen.protocols.data.AppGeneralDataUpdate;
import com.zaldafen.utility.FileUtil;
import com.zaldafen.utility.MyUtil;
import com.zaldafen.utility.PreferenceUtil;

import java.io.File;

public final class AppUpdateManager implements QueryListener {

    private static AppUpdateManager instance = null;

    private ClientUpdateModel updateModel;

    private boolean initialized = false;

    private Context context = null;

    private AppGeneralDataUpdate updateData = null;

    /**
     * Uses the application context so the singleton holds no activity; registering here means
     * query callbacks arrive from the moment the instance exists.
     */
    private AppUpdateManager() {
        context = ZaldaFenApplication.get();
        updateModel = new ClientUpdateModel();
        updateModel.registeListener(this);
    }

    /**
     * Created lazily on the first call and kept for the life of the process.
     */
    public static AppUpdateManager getInstance() {
        if (instance == null) {
            instance = new AppUpdateManager();
        }
        return instance;
    }

    /**
     * Set update data
     *
     * @param updateData
     */
    public void setUpdateData(AppGeneralDataUpdate updateData) {
        this.updateData = updateData;
    }

    public AppGeneralDataUpdate getUpdateData() {
        return updateData;
    }

    public void reset() {
    }

    public void startUpdateDownload() {

        // check if already downloaded
        String filename = FileUtil.getApkDownName(updateData.getPkgName());
        // The path is derived from the package name, so an earlier download of the same package is
        // found at this same path.
        File f = new File(filename);
        if (f.exists()) {
            try {
                // If the archive cannot be parsed and info is null, the field access throws, the
                // catch below runs and the file is deleted like any damaged one.
                PackageInfo info = context.getPackageManager().getPackageArchiveInfo(f.getPath(), 0);
                // A matching version code installs and returns without using the network; e.g. a
                // cached file with versionCode 12 against an update of 12 installs, while 11 is
                // deleted and downloaded again.
                if (info.versionCode == updateData.getVersionCode()) {

                    ApkInstallUtil.installApk(context, filename);
                    return;
                } else {
                    FileUtil.deleteFileByFile(f);
                }
            } catch (Exception e) {
                FileUtil.deleteFileByFile(f);
            }
        }

        // Storage is checked before the network; without storage only a toast appears and nothing
        // is cached.
        if (!MyUtil.isSDCardAvailable()) {
            Conjunction.makeToastCover(context.getString(R.string.sd_unavailable));
        } else if (NetworkStatus.getNetworkStatusInstance(context).networkType() != -1) {
            DownloadQueueManager.getInstance().startNewDownload(updateData);
        } else {
            Conjunction.makeToastCover(context.getString(R.string.network_no_address));
            // While offline the request is cached in the download model instead of being dropped.
            ModelCreator.yModelCreator.getDownLoadAPKModel().cache(updateData);
        }
    }

    @Override
    public void queryFalied(int dataId, int errorcode) {
    }

    @Override
    public void queryAllOver() {
    }

    /**
     * Offers a found update unless its version was ignored: the first offer of a version without,
     * later offers with the ignore choice.
     */
    @Override
    public void querySucceed(int dataId) {
        // Returns when no update was set, or when its version name equals the one the user chose
        // to ignore.
        if (updateData == null || updateData.getVersionName().equals(PreferenceUtil.get().getIgnoredUpdateVersion())) {
            return;
        }
        Intent intent = new Intent(ZaldaFenApplication.get(), SignDialogFragmentAct.class);
        intent.putExtra("signDialogType", updateData.getVersionName().equals(PreferenceUtil.get().getUpdateVersion())
                ? SignDialogFragmentAct.CLIENTUPDATEDIALOGIGNORE : SignDialogFragmentAct.CLIENTUPDATEDIALOG);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The version is saved after the dialog type is chosen, so the next offer of the same
        // version shows the variant with the ignore choice.
        PreferenceUtil.get().setUpdateVersion(updateData.getVersionName());
        ZaldaFenApplication.get().startActivity(intent);
    }

}
