/*
 * Singleton that starts downloads after checking storage and network, and restarts active
 * downloads when the network type changes. Its constructor registers for network notifications and
 * stores the current type, so a repeated report of the same type does nothing. resumeList holds
 * the downloads captured at the last change, and resumeDownloads restarts every entry of
 * resumeList and pendingList on the main handler, then empties both. A network type of -1 is
 * treated as no network, and 0 selects the wifi start message.
 */
package com.zenrivo;

import android.content.Context;
import android.content.Intent;

import com.oblarix.netmarket.Conjunction;
import com.calnera.netmarket.ZaldaFenApplication;
import com.calnera.netmarket.dialog.SignDialogFragmentAct;
import com.calnera.netmarketsdk.R;
import com.zaldafen.data.DownloadApkAttribute;
import com.zaldafen.data.UpdateAppInfo;
import com.zaldafen.models.ModelCreator;
import com.zaldafen.network.NetworkStatus;
import com.zaldafen.protocols.data.AppGeneralData;
import com.zaldafen.utility.FileUtil;
import com.zaldafen.utility.MyUtil;

import java.util.ArrayList;

public final class DownloadQueueManager implements NetworkTypeListener {
    private static DownloadQueueManager instance = null;
    private int networkType;
    /**
     * Holds the downloads with status 1 or 6 found at the last network change, until the next
     * change or resumeDownloads clears it.
     */
    ArrayList<DownloadApkAttribute> resumeList = new ArrayList<DownloadApkAttribute>();
    ArrayList<DownloadApkAttribute> pendingList = new ArrayList<DownloadApkAttribute>();
    private Context context = null;

    private DownloadQueueManager() {
        context = ZaldaFenApplication.get();
        NetworkStatus.getNetworkStatusInstance(context).enqueueNetworkNotification(this);
        networkType = NetworkStatus.getNetworkStatusInstance(context).networkType();
    }

    /**
     * get instance of DownloadQueueManager
     * 
     * @return DownloadQueueManager
     */
    public static DownloadQueueManager getInstance() {
        if (instance == null) {
            instance = new DownloadQueueManager();
        }
        return instance;
    }

    @Override
    public void onNetworkChanged(int networkType) {
        ArrayList<DownloadApkAttribute> list = null;
        // A report of the type already stored is ignored, so only a real change pauses or restarts
        // downloads.
        if (this.networkType != networkType) {
            this.networkType = networkType;
            new StringBuilder("网络切换").append(networkType);
            // On losing the network, every download with status 6 or 1 is paused.
            if (networkType == -1) {
                list = ModelCreator.yModelCreator.getDownLoadAPKModel().downloadApksList();
                if (list != null) {
                    for (DownloadApkAttribute data : list) {
                        if (data.yStatus == 6
                                || data.yStatus == 1) {
                            ModelCreator.yModelCreator.getDownLoadAPKModel().pause(data.yApkData.getPkgName());
                        }
                    }
                }
            } else {
                list = ModelCreator.yModelCreator.getDownLoadAPKModel().downloadApksList();
                if (list != null) {
                    // Cleared first, so any entries from an earlier change that resumeDownloads
                    // never replayed are dropped.
                    resumeList.clear();
                    for (DownloadApkAttribute data : list) {
                        if (data.yStatus == 1
                                || data.yStatus == 6) {
                            resumeList.add(data);
                        }
                    }

                    // All matching downloads are paused before any is started again, so each goes
                    // through a full pause and start after the type changes.
                    for (DownloadApkAttribute data : resumeList) {
                        ModelCreator.yModelCreator.getDownLoadAPKModel().pause(data.yApkData.getPkgName());
                    }

                    for (DownloadApkAttribute requestData : resumeList) {
                        ModelCreator.yModelCreator.getDownLoadAPKModel().start(requestData.yApkData);
                    }
                }
            }
        }
    }

    /**
     * start download
     * 
     * @param data
     */
    public void startDownload(AppGeneralData data) {
        // Storage is checked first, then the network; either failure shows a toast and starts
        // nothing.
        if (MyUtil.isSDCardAvailable()) {
            if (NetworkStatus.getNetworkStatusInstance(context).networkType() == -1) {
                Conjunction.makeToastCover(context.getString(R.string.network_no_address));
                return;
            }
        } else {
            Conjunction.makeToastCover(context.getString(R.string.sd_unavailable));
            return;
        }

        DownloadApkAttribute item = ModelCreator.yModelCreator.getDownLoadAPKModel()
                .getDownloadApkAttributeByPkgName(data.getPkgName());
        // With no existing record, any leftover APK or temporary file for the package is deleted
        // before a fresh start.
        if (item == null) {
            FileUtil.deleteApkAndTempFileByPkName(data.getPkgName());
        }

        if (item == null) {
            // A new download of a package in the sign-mismatch set opens the dialog activity with
            // type 0 and returns without starting.
            if (UpdateAppInfo.instance().getSignIsNotSameMap().contains(data.getPkgName())) {

                Intent intent = new Intent();
                intent.setClass(context, SignDialogFragmentAct.class);
                intent.putExtra("appGeneralData", data);
                intent.putExtra("signDialogType", 0);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return;
            } else if (AppConfig.shouldShowDownloadDialog()) {
                Intent intent = new Intent();
                intent.setClass(context, SignDialogFragmentAct.class);
                intent.putExtra("appGeneralData", data);
                intent.putExtra("signDialogType", 7);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return;
            } else {
                // Type 0 chooses the wifi message and any other type the non-wifi one, both
                // formatted with the app name.
                if (NetworkStatus.getNetworkStatusInstance(context).networkType() == 0) {
                    Conjunction.makeToast(String.format(context.getString(R.string.start_download_wifi),
                            data.getName()));
                } else {
                    Conjunction.makeToast(String.format(context.getString(R.string.start_download_not_wifi),
                            data.getName()));
                }
            }
        }
        // Reached by new downloads that passed every check and by existing records, which restart
        // without a toast or dialog.
        ModelCreator.yModelCreator.getDownLoadAPKModel().start(data);

    }

    public void resumeDownloads() {
        // Returns when both lists are empty, so no empty task is posted.
        if (resumeList.size() == 0 && pendingList.size() == 0) {
            return;
        }

        // Runs on the main handler, so both lists are read and cleared on that thread.
        HandlerHolder.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                for (DownloadApkAttribute requestData : resumeList) {
                    ModelCreator.yModelCreator.getDownLoadAPKModel().start(requestData.yApkData);
                }

                for (DownloadApkAttribute requestData : pendingList) {
                    ModelCreator.yModelCreator.getDownLoadAPKModel().start(requestData.yApkData);
                }
                pendingList.clear();
                resumeList.clear();
            }
        });
    }

    /**
     * start a new download task
     * 
     * @param data
     */
    public void startNewDownload(AppGeneralData data) {
        // Unlike startDownload, there are no storage, network or dialog checks; only whether a
        // toast appears depends on an existing record.
        DownloadApkAttribute item = ModelCreator.yModelCreator.getDownLoadAPKModel()
                .getDownloadApkAttributeByPkgName(data.getPkgName());
        if (item == null) {
            if (NetworkStatus.getNetworkStatusInstance(context).networkType() == 0) {
                Conjunction.makeToast(String.format(context.getString(R.string.start_download_wifi),
                        data.getName()));
            } else {
                Conjunction.makeToast(String.format(context.getString(R.string.start_download_not_wifi),
                        data.getName()));
            }
        }
        ModelCreator.yModelCreator.getDownLoadAPKModel().start(data);
    }
}
