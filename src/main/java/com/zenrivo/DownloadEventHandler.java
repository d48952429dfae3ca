/*
 * Singleton that turns download-model events and installed-app state changes into notifications,
 * analytics events, installs and cleanup. Its constructor registers it with LocalAppInfo for app
 * state changes and with the download model for progress and list changes, so getInstance must be
 * called once before any of these are delivered here. Progress updates refresh one notification
 * per package; a finished download either clears or replaces that notification according to
 * preferences and may start an install. App state changes reconcile the pending-update list and
 * can delete stored APKs.
 */
package com.zenrivo;

import android.content.Context;

import com.oblarix.flashlight.tools.DensityUtil;
import com.calnera.netmarket.ZaldaFenApplication;
import com.zaldafen.analytic.ZaldaFenAnalytic;
import com.zaldafen.data.DownloadApkAttribute;
import com.zaldafen.data.LocalAppInfo;
import com.zaldafen.data.LocalAppInfo.LocalAppInfoCallBack;
import com.zaldafen.data.UpdateAppInfo;
import com.zaldafen.models.DownLoadAPKModel.DownloadApkModelInitCallback;
import com.zaldafen.models.ModelCreator;
import com.zaldafen.protocols.data.AppGeneralData;
import com.zaldafen.utility.FileUtil;
import com.zaldafen.utility.NotificationUtil;
import com.zaldafen.utility.PreferenceUtil;

public final class DownloadEventHandler implements DownloadListener, LocalAppInfoCallBack,
        DownloadApkModelInitCallback {
    private static DownloadEventHandler instance = null;

    private NotificationUtil notificationUtil = null;

    private Context context = null;

    /**
     * Registration happens only here, so events raised before the first getInstance call are not
     * handled by this class.
     */
    private DownloadEventHandler() {
        LocalAppInfo.getInstance().enqueueDataReadyNotification(this);
        ModelCreator.yModelCreator.getDownLoadAPKModel().enqueueApkDownloadListener(this);
        ModelCreator.yModelCreator.getDownLoadAPKModel().enqueueListener(this);

        notificationUtil = NotificationUtil.getInstance();
        context = ZaldaFenApplication.get();
    }

    /**
     * get DownloadEventHandler
     * 
     * @return
     */
    public static DownloadEventHandler getInstance() {
        if (instance == null) {
            instance = new DownloadEventHandler();
        }
        return instance;
    }

    @Override
    public void localDataUpdated() {
    }

    @Override
    public void downloadedSize(String pkName, long downloadedSize) {
        // Notification ids are derived from the package name, so each package keeps one
        // notification that later callbacks update or remove.
        final int id = notificationUtil.getIdByPkgName(pkName);
        notificationUtil.setTimeMap(id);
        notificationUtil.downloadingNotification(ModelCreator.yModelCreator.getDownLoadAPKModel()
                .getDownloadApkAttributeByPkgName(pkName).yApkData, id);
    }

    @Override
    public void downloadFinished(String pkName) {
        final int id = notificationUtil.getIdByPkgName(pkName);
        // With auto-install on the notification is removed, since the install starts below;
        // otherwise a finished notification is shown only when progress notifications are enabled.
        if (PreferenceUtil.get().isAutoInstall()) {
            notificationUtil.removeNotification(id);
        } else {
            if (PreferenceUtil.get().isNotificationDownloadProgress()) {
                notificationUtil.sendDownloadedNotification(ModelCreator.yModelCreator.getDownLoadAPKModel()
                        .getDownloadApkAttributeByPkgName(pkName).yApkData, id);
            } else {
                notificationUtil.removeNotification(id);
            }
        }

        ZaldaFenAnalytic.sendEvent(context, "appDownloadSuccess", null, null, null);

        // Installs when either root install or auto install is enabled; with both off, the user
        // starts the install from the notification.
        if (PreferenceUtil.get().isRootInstall() || PreferenceUtil.get().isAutoInstall()) {
            DensityUtil.doInstall(
                    context,
                    ModelCreator.yModelCreator.getDownLoadAPKModel()
                            .getDownloadApkAttributeByPkgName(pkName).yApkData);
        }
    }

    @Override
    public void downloadApksDataChanged(int downloadTaskNum, String pkName) {
        // Only task codes 2 and 3 clear the notification, and code 2 leaves it in place for
        // packages in the root-install list.
        switch (downloadTaskNum) {
        case 2:
            if (notificationUtil.roorInstallAppList.contains(pkName)) {
                return;
            }
            notificationUtil.removeNotification(notificationUtil.getIdByPkgName(pkName));
            break;
        case 3:
            notificationUtil.removeNotification(notificationUtil.getIdByPkgName(pkName));
            break;
        default:
            break;
        }
        return;

    }

    @Override
    public void downloadErr(String pkName, int err) {
        final int id = notificationUtil.getIdByPkgName(pkName);
        notificationUtil.removeNotification(id);
    }

    @Override
    public void localAppStateChnanged(String appPkgName, int state) {
        // The install-success event is sent for states 2 and 0, and only when the package's
        // download entry has status 3.
        if (state == 2 || state == 0) {
            DownloadApkAttribute item = ModelCreator.yModelCreator.getDownLoadAPKModel()
                    .getDownloadApkAttributeByPkgName(appPkgName);
            if (item != null && item.yStatus == 3) {
                ZaldaFenAnalytic.sendEvent(context, "appInstallSuccess", null, null, null);
            }
        }

        // compareTo returning 0 means the two version names are identical strings; e.g. "1.2.0"
        // against "1.2.0" removes the pending update, but "1.2" against "1.2.0" keeps it.
        if (state == 2) {
            // drop the pending update once the installed version matches it
            LocalAppInfo.AppAttributes appAtt = LocalAppInfo.getInstance()
                    .getAppAttributesByPkName(appPkgName);
            AppGeneralData data = UpdateAppInfo.instance().getAppData(appPkgName);
            if (data != null) {
                if (data.getVersionName().compareTo(appAtt.yVersionName) == 0) {
                    UpdateAppInfo.instance().remove(appPkgName);
                }
            }
        }
        if (state == 1) {
            AppGeneralData data = UpdateAppInfo.instance().getAppData(appPkgName);

            if (data != null) {
                // For state 1, a package in the sign-mismatch set is taken out of it and, if it
                // still has a download entry, installed from the pending update data; other
                // packages just lose their pending update.
                if (UpdateAppInfo.instance().getSignIsNotSameMap().contains(appPkgName)) {
                    UpdateAppInfo.instance().getSignIsNotSameMap().remove(appPkgName);
                    if (ModelCreator.yModelCreator.getDownLoadAPKModel()
                            .getDownloadApkAttributeByPkgName(appPkgName) != null) {
                        DensityUtil.doInstall(context, data);
                    }
                } else {
                    UpdateAppInfo.instance().remove(appPkgName);
                }
            }
        }

        // State 0 also drops any pending update for the package.
        if (state == 0 && UpdateAppInfo.instance().getAppData(appPkgName) != null) {
            UpdateAppInfo.instance().remove(appPkgName);
        }
        // For every state except 1 the download list is reloaded, and with the delete-installed
        // preference on, the package's download record and APK file are both removed.
        if (state != 1) {
            ModelCreator.yModelCreator.getDownLoadAPKModel().downloadApksList();

            DownloadApkAttribute item = ModelCreator.yModelCreator.getDownLoadAPKModel()
                    .getDownloadApkAttributeByPkgName(appPkgName);

            if (item != null && PreferenceUtil.get().isDelInstalledApk()) {
                ModelCreator.yModelCreator.getDownLoadAPKModel().deleteApkData(item.packageName());
                FileUtil.deleteApkFileByPkName(item.packageName());
            }
        }
    }
}
