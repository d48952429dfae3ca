/*
 * Keeps the app's list of APK downloads and starts, pauses, resumes and cancels their transfers,
 * reacting to the callbacks of the file downloader, the patcher and the record loader. Records are
 * loaded through DownloadApksInfo after a delay, then copied into an ordered list with unfinished
 * entries at the head, counted by activeCount, while downloadIds holds the transfers this model
 * started. A smart update downloads only a patch and applies it to the installed APK before the
 * entry finishes. Each change is written to the stored record, sent to list observers through
 * notifyCallbacks on the main handler, and sent to per-package listeners. The package map is
 * assigned only in requestSucceed.
 */
package com.zaldafen.models;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.calnera.netmarket.ZaldaFenApplication;
import com.zenrivo.DownloadApksLoadTask;
import com.zenrivo.DownloadFileListener;
import com.zenrivo.DownloadListener;
import com.zenrivo.HandlerHolder;
import com.zenrivo.PatchListener;
import com.zenrivo.RequestListener;
import com.zaldafen.analytic.ZaldaFenAnalytic;
import com.zaldafen.data.DownLoadFile;
import com.zaldafen.data.DownloadApkAttribute;
import com.zaldafen.data.DownloadApksInfo;
import com.zaldafen.data.PatchApks;
import com.zaldafen.network.HttpRequestErrorCode;
import com.zaldafen.protocols.data.AppGeneralData;
import com.zaldafen.protocols.data.HostListProtocolData;
import com.zaldafen.utility.FileUtil;
import com.zaldafen.utility.MyUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class DownLoadAPKModel implements PatchListener, DownloadFileListener, RequestListener {

    // ============================================================================================
    // private attribute
    // ============================================================================================
    private DownLoadFile downloadFile = DownLoadFile.getInstance();
    /**
     * Null until requestSucceed assigns it; from then on it is the very map apksInfo holds as
     * yDownloadApksMap, so removals made through apksInfo show here too. start, cache and the
     * getters treat null as an empty map.
     */
    HashMap<String, DownloadApkAttribute> apkAttributes = null;

    /**
     * Maps package name to the timer id returned by downloadFile.download. File and patch
     * callbacks whose package has no entry here are ignored. The entry is dropped when a transfer
     * is paused, fails, finishes plainly or its patch succeeds.
     */
    private HashMap<String, Integer> downloadIds = new HashMap<String, Integer>();
    /**
     * Entries not in status 3 sit at the head, counted by activeCount, and status 3 entries sit at
     * the tail. addAttribute and removeAttribute keep that split and the count in step.
     */
    private ArrayList<DownloadApkAttribute> apkAttributeList = new ArrayList<DownloadApkAttribute>();
    /**
     * Observers of list changes; they are added, removed and notified only inside synchronized
     * methods of this model.
     */
    private ArrayList<DownloadApkModelInitCallback> initCallbacks =
            new ArrayList<DownloadApkModelInitCallback>();
    /**
     * Per-package listeners. Finish and error events reach them through the main handler, while
     * progress is delivered on whatever thread calls downloadFileProgress.
     */
    ArrayList<DownloadListener> apkDownloadListeners = new ArrayList<DownloadListener>();

    /**
     * Scratch snapshot for the bulk operations, so deleting or restarting entries inside a loop
     * does not change the list being walked.
     */
    private ArrayList<DownloadApkAttribute> tempList = new ArrayList<DownloadApkAttribute>();
    /**
     * Count of automatic restarts after I/O errors, keyed by package name; see downloadFileFailed.
     */
    private HashMap<String, Integer> errorCounts = new HashMap<String, Integer>();

    /**
     * Applies downloaded patches; this model is its listener, so patchSucceed and patchFailed come
     * back here.
     */
    private PatchApks patchApks = new PatchApks();
    // number of unfinished entries at the head of apkAttributeList
    private int activeCount = 0;
    /**
     * Stored download records; this model registers in its yListenerList and reads its map and
     * list once loading is done.
     */
    DownloadApksInfo apksInfo = new DownloadApksInfo();
    /*
     * error code reported when patching an APK fails
     */
    public static final int KPATCHINGAPKSERR = 4368;

    // ============================================================================================
    // private method
    // ============================================================================================
    
    private static String buildUrl(AppGeneralData data, boolean smartUpdate) {
        // Joins the first host of the global download host list with either the patch path or the
        // full APK path, so the host list must not be empty. For host h with smartUpdate true, the
        // result is h followed by data.getPatchUrl().
        if (smartUpdate) {
            return new StringBuilder().append(HostListProtocolData.globalDownloadHostist().get(0))
                    .append(data.getPatchUrl()).toString();
        } else {
            return new StringBuilder().append(HostListProtocolData.globalDownloadHostist().get(0))
                    .append(data.getDownloadUrl()).toString();
        }
    }
    
    /**
     * Recounts only when activeCount is outside 0 to size minus one, walking from the head to the
     * first entry in status 3 or 4. For statuses 1, 2, 3, 3 with activeCount 4, the walk stops at
     * index 2 and sets the count to 2. An empty list gives 0; a list with no status 3 or 4 gives
     * its full size.
     */
    private void updateActiveCount() {
        if (activeCount >= apkAttributeList.size() || activeCount < 0) {
            activeCount = 0;
            for (DownloadApkAttribute attribute : apkAttributeList) {
                if (attribute.status() == 3
                        || attribute.status() == 4) {
                    break;
                }
                activeCount++;
            }
        }
    }

    /**
     * Synchronized with enqueueListener and dequeueListener so the observer list cannot change
     * during the loop. Callers post this to the main handler so observers run there.
     */
    private synchronized void notifyCallbacks(int whatChanged, final String data) {
        for (final DownloadApkModelInitCallback callback : initCallbacks) {
            callback.downloadApksDataChanged(whatChanged, data);
        }
    }

    /**
     * Finished entries are appended; any other entry is inserted at activeCount, after the
     * unfinished ones and before the finished ones, and the count grows by one. The count is
     * refreshed first so the insert index is never past the end of the list.
     */
    private void addAttribute(DownloadApkAttribute attribute) {
        if (attribute.yStatus == 3) {
            apkAttributeList.add(attribute);
        } else {
            updateActiveCount();
            apkAttributeList.add(activeCount, attribute);
            activeCount++;
        }
    }
    
    /**
     * Moves the entry from the unfinished head to the finished tail. removeAttribute runs while
     * the old status still decides whether activeCount drops, then status 3 is set so addAttribute
     * appends the entry. Listeners hear downloadFinished on the main thread.
     */
    private void finishDownload(final String pkgName) {
        final DownloadApkAttribute attribute = apkAttributes.get(pkgName);
        removeAttribute(attribute);
        attribute.setStatus(3);
        addAttribute(attribute);
        apksInfo.updateData(pkgName, attribute.yApkData, 3);
        HandlerHolder.getMainHandler().post(new Runnable() {

            @Override
            public void run() {
                for (DownloadListener listener : apkDownloadListeners) {
                    listener.downloadFinished(pkgName);
                }
            }
        });
    }
    
    /**
     * Every status except 3 lowers activeCount, as in addAttribute, so callers must call this
     * before changing the status.
     */
    private void removeAttribute(DownloadApkAttribute attribute) {
        if (attribute.yStatus != 3) {
            activeCount--;
        }
        apkAttributeList.remove(attribute);
    }

    // ============================================================================================
    // public method
    // ============================================================================================
    public DownLoadAPKModel() {
        // Registers for the load result and for patch callbacks before asking for the stored
        // records, which load 500 ms later.
        apksInfo.yListenerList.add(this);
        patchApks.enqueListener(this);
        requestDownApksData();
    }

    /**
     * Adds a package in status 8 without starting a transfer. An unknown package gets a new record
     * and an ADD event. A known package not in status 1 or 6 is moved to 8 with a PENDING event. A
     * known package in 1 or 6 is left as is.
     */
    public void cache(final AppGeneralData apkData) {
        final String pkgName = apkData.getPkgName();
        if (null == apkAttributes || !apkAttributes.containsKey(apkData.getPkgName())) {
            addAttribute(apksInfo.saveRecord(apkData, 8));
            HandlerHolder.getMainHandler().post(new Runnable() {

                @Override
                public void run() {
                    notifyCallbacks(DownloadApkModelInitCallback.KDOWNLOADDATACHANGED_ADD, pkgName);
                }
            });

        } else if (apkAttributes.get(pkgName).yStatus != 1
                && apkAttributes.get(pkgName).yStatus != 6) {
            apksInfo.updateData(pkgName, apkData, 8);
            HandlerHolder.getMainHandler().post(new Runnable() {
                
                @Override
                public void run() {
                    notifyCallbacks(DownloadApkModelInitCallback.KDOWNLOADDATACHANGED_PENDING, pkgName);
                }
            });

        }

    }


    /**
     * Deletes every entry whose status is neither -100 nor 3, together with its APK and temp
     * files. The loop walks a snapshot from the end because deleteApkData removes entries from
     * apkAttributeList.
     */
    public void cancleAll() {
        tempList.clear();
        tempList.addAll(apkAttributeList);
        if(tempList==null || tempList.size()==0){
            return;
        }
        
        for (int i = tempList.size() - 1; i >= 0; i--) {
            DownloadApkAttribute info = tempList.get(i);
            if (info.yStatus != -100
                    && info.yStatus != 3) {

                ModelCreator.yModelCreator.getDownLoadAPKModel().deleteApkData(
                        info.yApkData.getPkgName());
                FileUtil.deleteApkAndTempFileByPkName(info.yApkData.getPkgName());
            }
        }
        tempList.clear();
    }

    /**
     * Works like cancleAll but only on positions marked true in MyUtil.checkedItems. Each key is
     * an index into the snapshot taken before any deletion, so earlier removals do not shift which
     * entry a key selects. Keys must be valid positions in that snapshot.
     */
    public void cancleCheckedItems() {
        tempList.clear();
        tempList.addAll(apkAttributeList);
        if (null == MyUtil.checkedItems || MyUtil.checkedItems.size() == 0 || tempList == null
                || tempList.size() == 0) {
            return;
        }
        for (int i = MyUtil.checkedItems.size() - 1; i >= 0; i--) {
            if (MyUtil.checkedItems.valueAt(i)) {
                DownloadApkAttribute info = tempList.get(MyUtil.checkedItems.keyAt(i));
                if (info.yStatus != -100
                        && info.yStatus != 3) {

                    ModelCreator.yModelCreator.getDownLoadAPKModel().deleteApkData(
                            info.yApkData.getPkgName());
                    FileUtil.deleteApkAndTempFileByPkName(info.yApkData.getPkgName());

                }
            }
        }
        tempList.clear();
    }


    /**
     * Restarts every entry in status 5 or 2 through start, which passes the existing temp file's
     * size to the downloader.
     */
    public void continueAll() {
        tempList.clear();
        tempList.addAll(apkAttributeList);
        if (null == tempList || tempList.size() == 0) {
            return;
        }
        for (int i = tempList.size() - 1; i >= 0; i--) {
            DownloadApkAttribute unfinished = tempList.get(i);
            if (unfinished.yStatus == 5
                    || unfinished.yStatus == 2) {
                ModelCreator.yModelCreator.getDownLoadAPKModel().start(unfinished.yApkData);

            }
        }
        tempList.clear();
    }

    /**
     * Restarts only checked entries in status 5 or 2, using checkedItems keys as positions in the
     * snapshot, as cancleCheckedItems does.
     */
    public void continueCheckedItems() {
        tempList.clear();
        tempList.addAll(apkAttributeList);
        if (null == MyUtil.checkedItems || MyUtil.checkedItems.size() == 0 || tempList == null
                || tempList.size() == 0) {
            return;
        }
        for (int i = MyUtil.checkedItems.size() - 1; i >= 0; i--) {
            if (MyUtil.checkedItems.valueAt(i)) {
                DownloadApkAttribute unfinished = tempList.get(MyUtil.checkedItems.keyAt(i));
                if (unfinished.yStatus == 5
                        || unfinished.yStatus == 2) {
                    ModelCreator.yModelCreator.getDownLoadAPKModel().start(unfinished.yApkData);

                }

            }
        }

    }

    /**
     * Needs apkAttributes loaded and holding pkgName. The entry leaves the ordered list first,
     * while its status still decides the activeCount change; pause then cancels any running
     * transfer. The record leaves the shared map and list at once, its stored copy is deleted on
     * the thread handler, and observers get a DEL event.
     */
    public void deleteApkData(final String pkgName) {
        removeAttribute(apkAttributes.get(pkgName));
        pause(pkgName);
        DownloadApksInfo info = apksInfo;
        if (info.yDownloadApksMap.containsKey(pkgName)) {
            DownloadApkAttribute removed = info.yDownloadApksMap.remove(pkgName);
            info.yDownloadApksList.remove(removed);
            HandlerHolder.getThreadHandler().post(new DownloadApksInfo.DeleteRecordTask(info, pkgName));
        }
        HandlerHolder.getMainHandler().post(new Runnable() {
            
            @Override
            public void run() {
                notifyCallbacks(DownloadApkModelInitCallback.KDOWNLOADDATACHANGED_DEL, pkgName);
            }
        });
    }

    public void dequeueApkDownloadListener(DownloadListener listener) {
        apkDownloadListeners.remove(listener);
    }

    public synchronized void dequeueListener(DownloadApkModelInitCallback observer) {
        initCallbacks.remove(observer);
    }

    public ArrayList<DownloadApkAttribute> downloadApksList() {
        return apkAttributeList;
    }

    /**
     * For a transfer this model started, sets status 1 on both the attribute and the stored record
     * when the downloader reports the start, then posts a BENGINDOWN event.
     */
    @Override
    public void downloadFileBeginDownload(int timerId, String fileName) {
        final String pkgName = FileUtil.getPkgNameFromTempApkName(fileName);
        if (downloadIds.containsKey(pkgName)) {
            DownloadApkAttribute attribute = apkAttributes.get(pkgName);
            attribute.setStatus(1);
            apksInfo.updateData(pkgName, attribute.yApkData, 1);
            HandlerHolder.getMainHandler().post(new Runnable() {

                @Override
                public void run() {
                    notifyCallbacks(DownloadApkModelInitCallback.KDOWNLOADDATACHANGED_BENGINDOWN, pkgName);
                }
            });
        }
    }

    /**
     * Records status 5 and drops the timer id. An I/O error restarts the package automatically.
     * The first failure stores 0, the next three raise the count to 1, 2 and 3, and the fifth
     * failure since the last clear removes the count and falls through to reporting. So four
     * restarts happen before the error reaches listeners. Other codes, KPATCHINGAPKSERR included,
     * are reported at once.
     */
    @Override
    public void downloadFileFailed(int timerId, String fileName, final int errorCode) {
        final String pkgName = FileUtil.getPkgNameFromTempApkName(fileName);
        if (downloadIds.containsKey(pkgName)) {
            downloadIds.remove(pkgName);
            final DownloadApkAttribute attribute = apkAttributes.get(pkgName);
            apksInfo.updateData(pkgName, attribute.yApkData, 5);
            
            if (errorCode == HttpRequestErrorCode.ERR_IOEXCP) {
                if (!errorCounts.containsKey(pkgName)) {
                    errorCounts.put(pkgName, 0);
                    start(apkAttributes.get(pkgName).yApkData);
                    return;
                } else {
                    int count = errorCounts.get(pkgName);

                    if (count < 3) {
                        count++;
                        
                        ZaldaFenAnalytic.sendEvent("Other", "DownloadErrorOther", "timeout", 0l);
                        errorCounts.put(pkgName, count);
                        start(apkAttributes.get(pkgName).yApkData);
                        return;
                    } else {
                        errorCounts.remove(pkgName);
                    }
                }
            }
            
            // Each reported failure goes out as an analytics event carrying its code before
            // listeners hear it on the main thread.
            ZaldaFenAnalytic.sendEvent("Other", "DownloadErrorOther", "HttpRequestErrorCode" + errorCode, 0l);
            HandlerHolder.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    for (DownloadListener listener : apkDownloadListeners) {
                        listener.downloadErr(pkgName, errorCode);
                    }
                }
            });
        }

    }

    /**
     * A smart update transfers only the patch, so the unchanged part, size minus patch size, is
     * added to report progress against the full APK. With size 50,000,000 and patch size
     * 8,000,000, 2,000,000 patch bytes are reported as 44,000,000.
     */
    @Override
    public void downloadFileProgress(int timerId, String fileName, long downloadedSize) {
        final String pkgName = FileUtil.getPkgNameFromTempApkName(fileName);
        long filesize = 0;
        if (downloadIds.containsKey(pkgName)) {
            if (apkAttributes.get(pkgName).smartUpdate()) {
                filesize = apkAttributes.get(pkgName).yApkData.getSize()
                        - apkAttributes.get(pkgName).yApkData.getPatchSize();
                downloadedSize += filesize;
            }
            for (DownloadListener listener : apkDownloadListeners) {
                listener.downloadedSize(pkgName, downloadedSize);
            }
        }
    }

    /**
     * A plain download renames the temp file to the final APK name and finishes. A smart update
     * moves to status 7 and patches the installed copy, found through PackageManager, into the
     * final name; its timer id stays in downloadIds until a patch callback. If the package is not
     * installed, the failure path runs with KPATCHINGAPKSERR, which is not retried.
     */
    @Override
    public void downloadFileSucceed(int timerId, String fileName) {
        final String pkgName = FileUtil.getPkgNameFromTempApkName(fileName);
        if (downloadIds.containsKey(pkgName)) {
            String newfileName = FileUtil.getApkDownName(pkgName);
            DownloadApkAttribute attribute = apkAttributes.get(pkgName);
            if (attribute.smartUpdate()) {// 开始patch
                apksInfo.updateData(pkgName, attribute.yApkData, 7);
                try {
                    ApplicationInfo appInfo =
                            ZaldaFenApplication.yMarketApplication.getPackageManager().
                            getApplicationInfo(pkgName, 0);
                    patchApks.startPatch(appInfo.sourceDir, fileName, newfileName, pkgName);
                    HandlerHolder.getMainHandler().post(new Runnable() {

                        @Override
                        public void run() {
                            notifyCallbacks(DownloadApkModelInitCallback.KDOWNLOADDATACHANGED_PATCHING, pkgName);
                        }
                    });
                } catch (PackageManager.NameNotFoundException e) {
                    downloadFileFailed(timerId, fileName, DownLoadAPKModel.KPATCHINGAPKSERR);
                }
            } else {
                downloadIds.remove(pkgName);

                FileUtil.renameFile(fileName, newfileName);
                finishDownload(pkgName);
                

            }
        }
    }
    
    /**
     * Refreshes the head count before returning it, since activeCount can be out of range after
     * list changes.
     */
    public final int downloadingCount() {
        updateActiveCount();
        return activeCount;
    }

    /**
     * Duplicates are skipped so a listener hears each event once; enqueueListener has no such
     * check.
     */
    public void enqueueApkDownloadListener(DownloadListener listener) {

        if (!apkDownloadListeners.contains(listener)) {

            apkDownloadListeners.add(listener);
        }
    }

    public synchronized void enqueueListener(DownloadApkModelInitCallback observer) {
        initCallbacks.add(observer);
    }

    /**
     * Releases the model when it is collected; anything thrown by release is swallowed.
     */
    @Override
    protected final void finalize() {
        try {
            release();
        } catch (Throwable throwable) {
        }
    }

    /**
     * Returns 0 before records load and -1 for an unknown package. A finished entry reports its
     * full size; the smart update sum, size minus patch size plus patch size, comes to the same
     * value. Otherwise the temp file size is used, raised by the unchanged part for smart updates.
     * With size 50,000,000, patch size 8,000,000 and a 3,000,000 byte temp file, the result is
     * 45,000,000.
     */
    public final long getCurDownloadProgress(String pkgName) {
        
        if (null == apkAttributes) {
            return 0;
        }
        DownloadApkAttribute attribute = apkAttributes.get(pkgName);
        if (null == attribute){
            return -1;
        }
        long filesize = 0;
        if (attribute.yStatus == 3) {
            filesize = attribute.yApkData.getSize();
            if (apkAttributes.get(pkgName).smartUpdate()) {
              /*
               * 静默更新情况
               */
                filesize = apkAttributes.get(pkgName).yApkData.getSize()
                        - apkAttributes.get(pkgName).yApkData.getPatchSize()
                        + apkAttributes.get(pkgName).yApkData.getPatchSize();
            }
            return filesize;
        }
        filesize = FileUtil.getFileSize(FileUtil.getApkDownTempName(pkgName));

        if (apkAttributes.get(pkgName).smartUpdate()) {
          /*
           * with smart update only the patch is downloaded, so the unchanged part is added
           */
            filesize = apkAttributes.get(pkgName).yApkData.getSize()
                    - apkAttributes.get(pkgName).yApkData.getPatchSize() + filesize;
        }

        return filesize;
    }

    /**
     * Returns null both before records load and for an unknown package.
     */
    public DownloadApkAttribute getDownloadApkAttributeByPkgName(String pkgName) {
        if (null == apkAttributes) {
            return null;
        }
        return apkAttributes.get(pkgName);
    }

    /**
     * Sends a patch failure down the download failure path with KPATCHINGAPKSERR, so no I/O
     * restart applies. The reported name is the key for the timer id lookup, and the message is
     * passed as the file name.
     */
    @Override
    public void patchFailed(String errMsg, String fileNamePatchName, int errCode) {
        downloadFileFailed(downloadIds.get(fileNamePatchName), errMsg, KPATCHINGAPKSERR);
    }

    /**
     * fileNamePatchName is used as the package key: its timer id is released and the entry
     * finishes like a plain download.
     */
    @Override
    public void patchSucceed(String okMsg, String fileNamePatchName) {
        downloadIds.remove(fileNamePatchName);
        finishDownload(fileNamePatchName);
    }

    /**
     * Acts only on a transfer this model holds in status 1 or 6. It records status 2, cancels the
     * timer, drops the id and posts PAUSE. The entry stays in the unfinished head of the list.
     */
    public void pause(final String pkgName) {
        if (downloadIds.containsKey(pkgName)) {
            final DownloadApkAttribute attribute = apkAttributes.get(pkgName);
            if (attribute.yStatus == 1
                    || attribute.yStatus == 6) {
                int timerId = downloadIds.get(pkgName).intValue();
                apksInfo.updateData(pkgName, attribute.yApkData, 2);
                downloadFile.cancelDownload(timerId);
                downloadIds.remove(pkgName);
                HandlerHolder.getMainHandler().post(new Runnable() {

                    @Override
                    public void run() {
                        notifyCallbacks(DownloadApkModelInitCallback.KDOWNLOADDATACHANGED_PAUSE, pkgName);
                    }
                });
            }
        }

    }

    /**
     * Pauses every entry in status 6 or 1, walking a snapshot from the end.
     */
    public void pauseAll() {
        tempList.clear();
        tempList.addAll(apkAttributeList);

        if (null == tempList || tempList.size() == 0) {
            return;
        }

        for (int i = tempList.size() - 1; i >= 0; i--) {
            DownloadApkAttribute info = tempList.get(i);
            if (info.yStatus == 6
                    || info.yStatus == 1) {

                ModelCreator.yModelCreator.getDownLoadAPKModel().pause(info.yApkData
                        .getPkgName());

            }
        }

        tempList.clear();
    }

    /**
     * Pauses checked entries in status 6 or 1, with checkedItems keys as positions in the
     * snapshot.
     */
    public void pauseCheckedItems() {
        tempList.clear();
        tempList.addAll(apkAttributeList);

        if (null == MyUtil.checkedItems || MyUtil.checkedItems.size() == 0 || tempList == null
                || tempList.size() == 0) {
            return;
        }
        for (int i = MyUtil.checkedItems.size() - 1; i >= 0; i--) {
            if (MyUtil.checkedItems.valueAt(i)) {
                DownloadApkAttribute info = tempList.get(MyUtil.checkedItems.keyAt(i));
                if (info.yStatus == 6
                        || info.yStatus == 1) {

                    ModelCreator.yModelCreator.getDownLoadAPKModel().pause(
                            info.yApkData.getPkgName());
                }

            }
        }
    }

    /**
     * Unregisters from apksInfo, drops the map and releases the patcher. Afterwards the getters
     * return 0 or null, and start and cache treat every package as new.
     */
    public void release() {
        apksInfo.yListenerList.remove(this);
        apkAttributes = null;
        patchApks.release();

    }

    /**
     * Loads stored records once. The check and reset of yNeedInited happen on the main thread 500
     * ms later, and the load task starts from an emptied map and list.
     */
    public void requestDownApksData() {
        HandlerHolder.getMainHandler().postDelayed(new Runnable() {
            
            @Override
            public void run() {
                DownloadApksInfo info = apksInfo;
                if (info.yNeedInited) {
                    info.yDownloadApksMap.clear();
                    info.yDownloadApksList.clear();
                    info.yInitDownloadApksTask = new DownloadApksLoadTask(info, (byte) 0);
                    info.yInitDownloadApksTask.execute(new Void[0]);
                    info.yNeedInited = false;
                }
            }
        }, 500);
    }
    
    /**
     * Does nothing; apkAttributes keeps its current value.
     */
    public void requestFailed() {

    }

    @Override
    public void requestSucceed() {
        // Fills the ordered list on the main thread, where it is otherwise changed, before
        // publishing the map. The NONE change is then sent on the main thread with null data.
        HandlerHolder.getMainHandler().post(new Runnable() {

            @Override
            public void run() {
                // Each loaded record goes through addAttribute, so finished ones land at the tail
                // and the rest are counted at the head.
                ArrayList<DownloadApkAttribute> list = apksInfo.yDownloadApksList;
                int size = list.size();
                for (int i = 0; i < size; i++) {

                    addAttribute(list.get(i));
                }
                apkAttributes = apksInfo.yDownloadApksMap;
                HandlerHolder.getMainHandler().post(new Runnable() {

                    @Override
                    public void run() {
                        notifyCallbacks(DownloadApkModelInitCallback.KDOWNLOADDATACHANGED_NONE, null);
                    }
                });
            }
        });
    }

    /**
     * An unknown package gets a new record in status 6, a transfer with 0 as the size argument,
     * and an ADD event. A known package not in 1 or 6 keeps its stored smart update choice, moves
     * to 6, passes the temp file's current size instead of 0, and posts CONTINUE. A package in 1
     * or 6 is left alone, so repeated calls do not open a second transfer.
     */
    public void start(final AppGeneralData apkData) {
        String fileName = FileUtil.getApkDownTempName(apkData.getPkgName());
        final String pkgName = apkData.getPkgName();

        if (null == apkAttributes || !apkAttributes.containsKey(apkData.getPkgName())) {

            DownloadApkAttribute attribute = apksInfo.saveRecord(apkData, 6);
            addAttribute(attribute);
            int timerId = downloadFile.download(buildUrl(apkData, attribute.smartUpdate()),
                    fileName, 0, this);
            downloadIds.put(apkData.getPkgName(), timerId);
            
            HandlerHolder.getMainHandler().post(new Runnable() {

                @Override
                public void run() {
                    notifyCallbacks(DownloadApkModelInitCallback.KDOWNLOADDATACHANGED_ADD, pkgName);
                }
            });

        } else if (apkAttributes.get(pkgName).yStatus != 1
                && apkAttributes.get(pkgName).yStatus != 6){
            boolean smartUpdate = apkAttributes.get(pkgName).smartUpdate();
            apksInfo.updateData(pkgName, apkData, 6);
            int timerId = downloadFile.download(buildUrl(apkData, smartUpdate),
                    fileName, FileUtil.getFileSize(fileName), this);
            downloadIds.put(apkData.getPkgName(), timerId);
            
            HandlerHolder.getMainHandler().post(new Runnable() {
                
                @Override
                public void run() {
                    notifyCallbacks(DownloadApkModelInitCallback.KDOWNLOADDATACHANGED_CONTINUE, pkgName);
                }
            });
        }
    }

    /**
     * Observer of list changes. whatChanged is one of the codes below and data is the package
     * name, except for NONE after loading, which carries null.
     */
    public interface DownloadApkModelInitCallback {
        
        // notified when the download list changes
        
        public static final int KDOWNLOADDATACHANGED_NONE = 0;
        public static final int KDOWNLOADDATACHANGED_ADD = 1;
        public static final int KDOWNLOADDATACHANGED_DEL = 2;
        public static final int KDOWNLOADDATACHANGED_PAUSE = 3;
        public static final int KDOWNLOADDATACHANGED_CONTINUE = 4;
        public static final int KDOWNLOADDATACHANGED_BENGINDOWN = 5;
        public static final int KDOWNLOADDATACHANGED_PATCHING = 6;
        public static final int KDOWNLOADDATACHANGED_PENDING = 7;

        public void downloadApksDataChanged(int whatChanged, String data);

    }

}
