/*
 * Caches the installed apps as a map keyed by package name and a list sorted by the preferred sort
 * type, shared through one lazily created instance. Creating the instance marks it loading and
 * starts a LocalAppInitTask; the static setAppList and setInitFinished let other code install the
 * list and mark loading finished. Package broadcasts passed to localDataChanged edit the map,
 * rebuild and re-sort the list, and notify LocalAppInfoCallBack listeners, while sortAppList
 * re-sorts through a LocalAppLoadTask. Notifications reach callbacks through main-handler posts,
 * one per callback index.
 */
package com.zaldafen.data;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.oblarix.flashlight.tools.DensityUtil;
import com.calnera.netmarket.ZaldaFenApplication;
import com.calnera.netmarket.bean.AppMagItemType;
import com.calnera.netmarket.bean.LocalAppInfoType;
import com.calnera.netmarket.bean.PageState;
import com.zenrivo.HandlerHolder;
import com.zenrivo.LocalAppInitTask;
import com.zenrivo.LocalAppLoadTask;
import com.zenrivo.Md5Utils;
import com.zaldafen.utility.MyUtil;
import com.zaldafen.utility.PreferenceUtil;

import java.io.File;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Locale;

public class LocalAppInfo {
    public static PageState sortState = PageState.NONESTATE;
    /**
     * Null until localAppHashMap first creates it; while null, localDataChanged ignores every
     * intent and getAppAttributesByPkName returns null.
     */
    public HashMap<String, AppAttributes> appAttributesMap = null;
    ArrayList<LocalAppInfoCallBack> callbacks = new ArrayList();
    /**
     * Null until setAppList or a handled package change sets it; while null, sortApps and
     * removeCheckedItems do nothing.
     */
    private ArrayList<AppAttributes> appList = null;
    // 0: not started, 1: loading, 2: loaded
    private int initState = 0;
    private LocalAppInfo() {
        this.initState = 1;
        new LocalAppInitTask(this, (byte) 0).execute(new Void[0]);
    }
    private static LocalAppInfo sInstance = null;

    /**
     * The second argument is ignored; any call marks loading finished.
     */
    public static void setInitFinished(LocalAppInfo localAppInfo, int i) {
        localAppInfo.initState = 2;
    }

    public static void setAppList(LocalAppInfo localAppInfo, ArrayList appList) {
        localAppInfo.appList = appList;
    }

    /**
     * Sorts in place; a null list, or a type other than SIZE and NAME, leaves it unchanged. For
     * SIZE the right size is compared to the left, so sizes 10, 30, 20 become 30, 20, 10.
     */
    public static void sortApps(LocalAppInfo localAppInfo, LocalAppInfoType localAppInfoType) {
        if (localAppInfo.appList != null) {
            switch (localAppInfoType) {
                case SIZE:
                    // largest first
                    Collections.sort(localAppInfo.appList, new Comparator() {
                        public final int compare(Object obj, Object obj2) {
                            AppAttributes lhsAppAttributes = (AppAttributes) obj;
                            AppAttributes rhsAppAttributes = (AppAttributes) obj2;
                            return new Long(rhsAppAttributes.ySize).compareTo(new Long(lhsAppAttributes.ySize));
                        }
                    });
                    return;
                case NAME:
                    // Titles are ordered by a collator for Locale.CHINA, fetched on each
                    // comparison.
                    Collections.sort(localAppInfo.appList, new Comparator() {
                        public final int compare(Object obj, Object obj2) {
                            return Collator.getInstance(Locale.CHINA).compare(((AppAttributes) obj).yTitle, ((AppAttributes) obj2).yTitle);
                        }
                    });
                    return;
                default:
                    return;
            }
        }
    }

    public final HashMap<String, AppAttributes> localAppHashMap() {
        if (this.appAttributesMap == null) {
            this.appAttributesMap = new HashMap();
        }
        return this.appAttributesMap;
    }

    public ArrayList<AppAttributes> getyLocalAppArrayList() {
        return this.appList;
    }

    public AppAttributes getAppAttributesByPkName(String str) {
        return this.appAttributesMap == null ? null : this.appAttributesMap.get(str);
    }

    /**
     * The first call constructs the instance and so starts the init task.
     */
    public static LocalAppInfo getInstance() {
        if (sInstance == null) {
            sInstance = new LocalAppInfo();
        }
        return sInstance;
    }

    /**
     * True as soon as getInstance has been called, even while loading is still running; initState
     * tracks whether loading finished.
     */
    public static boolean initialized() {
        return sInstance != null;
    }

    public void enqueueDataReadyNotification(LocalAppInfoCallBack callback) {
        this.callbacks.add(callback);
    }

    public void dequeueDataReadyNotification(LocalAppInfoCallBack callback) {
        this.callbacks.remove(callback);
    }

    /**
     * One post per callback index. Each post checks the size again because callbacks may be
     * removed while these posts are pending.
     */
    public final void notifyDataUpdated() {
        Handler mainHandler = HandlerHolder.getMainHandler();
        int size = this.callbacks.size();
        for (int i = 0; i < size; i++) {
            final int i2 = i;
            mainHandler.post(new Runnable() {
                public final void run() {
                    if (LocalAppInfo.this.callbacks.size() > i2) {
                        LocalAppInfo.this.callbacks.get(i2).localDataUpdated();
                    }
                }
            });
        }
    }

    /**
     * The outer post reads the callback count only when it runs, so callbacks added before then
     * are notified too.
     */
    protected final void notifyAppStateChanged(final String str, final int state) {
        HandlerHolder.getMainHandler().post(new Runnable() {
            public final void run() {
                Handler mainHandler = HandlerHolder.getMainHandler();
                int size = LocalAppInfo.this.callbacks.size();
                for (int i = 0; i < size; i++) {
                    final int i2 = i;
                    mainHandler.post(new Runnable() {
                        public final void run() {
                            if (LocalAppInfo.this.callbacks != null && LocalAppInfo.this.callbacks.size() > i2) {
                                LocalAppInfo.this.callbacks.get(i2).localAppStateChnanged(str, state);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Runs on a handler bound to the main looper. The status follows the LocalAppInfoCallBack
     * constants: added 0, removed 1, replaced 2; any other action sets -1 and notifies nobody.
     */
    public void localDataChanged(final Intent intent) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public final void run() {
                int status;
                if (LocalAppInfo.this.appAttributesMap != null) {
                    String action = intent.getAction();
                    String packName = Md5Utils.extractPackageName(intent.getDataString());
                    PackageInfo packageInfo;
                    PackageManager manager;
                    AppAttributes attributes;
                    if (action.compareTo("android.intent.action.PACKAGE_ADDED") == 0) {
                        status = 0;
                        manager = ZaldaFenApplication.yMarketApplication.getPackageManager();
                        try {
                            packageInfo = manager.getPackageInfo(packName, 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            packageInfo = null;
                        }
                        // A package the PackageManager cannot find ends the runnable with no map
                        // change and no notification.
                        if (packageInfo == null) {
                            return;
                        }
                        attributes = new AppAttributes(LocalAppInfo.this);
                        attributes.yPackageName = packageInfo.packageName;
                        attributes.yTitle = packageInfo.applicationInfo.loadLabel(manager).toString();
                        attributes.yVersionName = packageInfo.versionName;
                        attributes.yVersionCode = packageInfo.versionCode;
                        // Size is the byte length of the app's public source file.
                        attributes.ySize = new File(packageInfo.applicationInfo.publicSourceDir).length();
                        LocalAppInfo.this.appAttributesMap.put(attributes.yPackageName, attributes);
                    } else if (action.compareTo("android.intent.action.PACKAGE_REMOVED") == 0) {
                        // Removal reports status 1 even if the package was not in the map.
                        LocalAppInfo.this.appAttributesMap.remove(packName);
                        status = 1;
                    } else if (action.compareTo("android.intent.action.PACKAGE_REPLACED") == 0) {
                        status = 2;
                        manager = ZaldaFenApplication.yMarketApplication.getPackageManager();
                        try {
                            packageInfo = manager.getPackageInfo(packName, 0);
                        } catch (PackageManager.NameNotFoundException e2) {
                            packageInfo = null;
                        }
                        if (packageInfo == null) {
                            return;
                        }
                        // A replaced package keeps its entry and ySize and only gets new title and
                        // version fields; with no entry, a new one is created and added because
                        // its package name is still null.
                        attributes = LocalAppInfo.this.appAttributesMap.get(packName);
                        if (attributes == null) {
                            attributes = new AppAttributes(LocalAppInfo.this);
                        }
                        attributes.yTitle = packageInfo.applicationInfo.loadLabel(manager).toString();
                        attributes.yVersionName = packageInfo.versionName;
                        attributes.yVersionCode = packageInfo.versionCode;
                        if (attributes.yPackageName == null) {
                            attributes.yPackageName = packageInfo.packageName;
                            LocalAppInfo.this.appAttributesMap.put(attributes.yPackageName, attributes);
                        }
                    } else {
                        status = -1;
                    }
                    if (status != -1) {
                        // The list is rebuilt as a new ArrayList from the map values and re-sorted
                        // with the saved sort type, so lists obtained earlier from
                        // getyLocalAppArrayList are not updated.
                        LocalAppInfo.this.appList = new ArrayList<AppAttributes>(LocalAppInfo.this.appAttributesMap.values());
                        LocalAppInfo.sortApps(LocalAppInfo.this, PreferenceUtil.getLocalAppListSortType());
                        LocalAppInfo.this.notifyAppStateChanged(packName, status);
                    }
                }
            }
        });
    }

    public void sortAppList(LocalAppInfoType localAppInfoType) {
        new LocalAppLoadTask(this, (byte) 0).execute(new LocalAppInfoType[]{localAppInfoType});
    }

    /**
     * Sends localDataUpdated only once loading has finished; while loading, the call does nothing.
     */
    public void startInit() {
        if (this.initState == 2) {
            notifyDataUpdated();
        }
    }

    /**
     * Walks the checked items from last to first and uses each checked key as a position in
     * appList, so the keys must match the list's current order. It requests an uninstall of each
     * checked app but leaves appList itself unchanged.
     */
    public void removeCheckedItems() {
        if (MyUtil.checkedItems != null && this.appList != null) {
            for (int i = MyUtil.checkedItems.size() - 1; i >= 0; i--) {
                if (MyUtil.checkedItems.valueAt(i).booleanValue()) {
                    AppAttributes localAppInfo = this.appList.get(MyUtil.checkedItems.keyAt(i));
                    DensityUtil.apkUninstall(ZaldaFenApplication.get(), localAppInfo.yPackageName, localAppInfo.yTitle);
                }
            }
        }
    }

    /**
     * Fields of one installed app; the constructor ignores its argument and starts with null
     * strings, zero size and version code, and the UNINSTALL type.
     */
    public static class AppAttributes {
        public String yPackageName;
        public String yTitle;
        public String yVersionName;
        public long ySize;
        public int yVersionCode;
        public AppMagItemType appMagType;

        public AppAttributes(LocalAppInfo info) {
            this.yPackageName = null;
            this.yTitle = null;
            this.yVersionName = null;
            this.ySize = 0;
            this.yVersionCode = 0;
            this.appMagType = AppMagItemType.UNINSTALL;
        }
    }

    /**
     * These constants match the status values localDataChanged passes to localAppStateChnanged; -1
     * is never passed.
     */
    public interface LocalAppInfoCallBack {
        int KPACKAGEADD = 0;
        int KPACKAGEREMOVE = 1;
        int KPACKAGREPLACE = 2;

        void localAppStateChnanged(String str, int i);

        void localDataUpdated();
    }
}
