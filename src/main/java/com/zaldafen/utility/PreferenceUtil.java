/*
 * Stores app settings in the default SharedPreferences through one eagerly created instance, each
 * getter returning a fixed default when its key was never written. Setters write with commit(),
 * which saves synchronously, and most user-facing toggles also send an analytics event naming the
 * new checked or unchecked state before saving. The local app-list sort order is kept separately
 * as an int code through static methods, which fetch the preferences again on each call rather
 * than using the instance. Several keys here are the same strings SettingUtils uses on the same
 * preferences, so values written through either class are read by the other.
 */
package com.zaldafen.utility;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.calnera.netmarket.ZaldaFenApplication;
import com.calnera.netmarket.bean.LocalAppInfoType;
import com.zaldafen.analytic.ZaldaFenAnalytic;

public class PreferenceUtil {
    /**
     * Created eagerly when the class loads, so ZaldaFenApplication.get() must already return the
     * application by then.
     */
    private static final PreferenceUtil instance = new PreferenceUtil();
    /**
     * The application's default shared preferences, fetched once in the constructor and used by
     * every instance getter and setter.
     */
    private SharedPreferences preferences;
    public static final String PREF_UPDATE_VERSION = "update_version";
    public static final String PREF_IGNORED_UPDATE_CUR_VER = "ignored_update_cur_ver";
    public static final String PREF_UPDATE_SHOW_TIME = "updateShowTime";
    public static final String PREF_HAS_SHORT_CUT = "hasShortCut";
    public static final String PREF_SHOW_IMAGE_TIP = "img_tip_show_not_wifi";

    /**
     * These three keys match the ones in SettingUtils and are read by NotificationUtil to decide
     * which notifications to post.
     */
    public static final String KEY_NOTIFICATION_INSTALLED_UPDATE = "update_boolean";
    public static final String KEY_NOTIFICATION_DOWNLOAD_PROGRESS = "progress_boolean";
    public static final String KEY_NOTIFICATION_INSTAL_SUCCESS = "instal_success_boolean";


    public final static String KEY_ROOT_INSTALL = "root_install";
    public final static String KEY_AUTO_INSTALL = "auto_install";
    public final static String KEY_DEL_INSTALLED_APK = "delete_installed_apk";
    public final static String KEY_DOWNLOAD_ONLY_WIFI = "download_only_wifi";
    public final static String KEY_DISPLAY_IMAGE = "disp_img";

    public final static String KEY_SLIDINGMENU_GUIDE = "siliding_menu_guide";
    public final static String KEY_DETAIL_GUIDE = "detail_guide";
    public final static String KEY_THREE_POINT_GUIDE = "three_point_guide420";
    public static final String KEY_THEME_CHOOSE = "theme_choose";


    private PreferenceUtil() {
        preferences = PreferenceManager.getDefaultSharedPreferences(ZaldaFenApplication
                .get());
    }

    public static PreferenceUtil get() {
        return instance;
    }

    /**
     * 获取本地应用列表排序方式
     */
    public static LocalAppInfoType getLocalAppListSortType() {
        int type = 0;
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(ZaldaFenApplication.get());
        type = sharedPreferences.getInt("pref_localAppList_sort",
                type);
        LocalAppInfoType sortType = LocalAppInfoType.NAME;
        switch (type) {
            case 1:
                sortType = LocalAppInfoType.SIZE;
                break;
            case 2:
                sortType = LocalAppInfoType.USECOUNT;
                break;
            case 0:
                sortType = LocalAppInfoType.NAME;
                break;

            default:
                break;
        }

        return sortType;
    }
    
    /**
     * Returns the raw stored code (0, 1 or 2) without mapping it, 0 when unset.
     */
    public static int getLocalAppListSortTypeInt() {
        int type = 0;
        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(ZaldaFenApplication.get());
        return sharedPreferences.getInt("pref_localAppList_sort",
                type);
      
    }

    
    /**
     * Writes the code that getLocalAppListSortType maps back. SIZE and NAME also send an analytics
     * event; USECOUNT is saved without one.
     */
    public static void setLocalAppListSortType(LocalAppInfoType sortType) {
        SharedPreferences sp = PreferenceManager
                .getDefaultSharedPreferences(ZaldaFenApplication.get());
        SharedPreferences.Editor editor = sp.edit();
        switch (sortType) {
            case USECOUNT:
                editor.putInt("pref_localAppList_sort", 2);
                break;
            case SIZE:
                ZaldaFenAnalytic.sendEvent("ViewEvent", "UninstallVEvent", "AppSortBySize", 0L);
                editor.putInt("pref_localAppList_sort", 1);
                break;
            case NAME:
                ZaldaFenAnalytic.sendEvent("ViewEvent", "UninstallVEvent", "AppSortByName", 0L);
                editor.putInt("pref_localAppList_sort", 0);
                break;
            default:
                break;
        }
        // commit() writes synchronously; its success result is ignored.
        editor.commit();
    }
    
    public void setHasShortCut(String shortCut) {
        preferences.edit().putString(PREF_HAS_SHORT_CUT, shortCut).commit();
    }

    public String getHasShortCut() {
        // Returns null when no shortcut value has ever been saved, so callers can tell "never set"
        // from any stored string.
        return preferences.getString(PREF_HAS_SHORT_CUT, null);
    }
    
    public void setUpdateVersion(String updateVersion) {
        preferences.edit().putString(PREF_UPDATE_VERSION, updateVersion)
                .commit();
    }

    public String getUpdateVersion() {
        // Null until a version is saved; the same applies to the ignored version and the
        // update-dialog time below.
        return preferences.getString(PREF_UPDATE_VERSION, null);
    }

    public void setIgnoredUpdateVersion(String version) {
        preferences.edit().putString(PREF_IGNORED_UPDATE_CUR_VER, version)
                .commit();
    }

    public String getIgnoredUpdateVersion() {
        return preferences.getString(PREF_IGNORED_UPDATE_CUR_VER, null);
    }

    /**
     * The time is stored as a caller-formatted string, not parsed or validated here.
     */
    public void setShowUpdateDialogTime(String date) {
        preferences.edit().putString(PREF_UPDATE_SHOW_TIME, date).commit();
    }

    public String getShowUpdateDialogTime() {
        return preferences.getString(PREF_UPDATE_SHOW_TIME, null);
    }

    public boolean isDisplayImg() {
        // Defaults to false when unset, while SettingUtils.isDisplayImg reads the same key with a
        // default of true.
        return preferences.getBoolean(KEY_DISPLAY_IMAGE, false);
    }

    /**
     * Sends the checked or unchecked analytics event before saving; the remaining toggle setters
     * with events follow this same order.
     */
    public void setDisplayImg(boolean flag) {
        if(flag){
            ZaldaFenAnalytic.sendEvent("Settings", "ItemSetting", "DispImgchecked", 0L);
        }else{
            ZaldaFenAnalytic.sendEvent("Settings", "ItemSetting", "DispImgunchecked", 0L);
        }
        preferences.edit().putBoolean(KEY_DISPLAY_IMAGE, flag).commit();
    }
    
    public void setShowTipForImage(boolean have){
        preferences.edit().putBoolean(PREF_SHOW_IMAGE_TIP, have).commit();
    }
    
    public boolean isShowTipForImage(){
        // Defaults to true, so the image tip shows until something saves false.
        return preferences.getBoolean(PREF_SHOW_IMAGE_TIP, true);
    }

    public boolean isSilidingMenuGuide() {
        // The guide flags default to true, meaning each guide shows until its setter stores false.
        return preferences.getBoolean(KEY_SLIDINGMENU_GUIDE, true);
    }

    public void setSilidngMenu(boolean flag) {
        preferences.edit().putBoolean(KEY_SLIDINGMENU_GUIDE, flag).commit();
    }

    public boolean isDetialGuide() {
        return preferences.getBoolean(KEY_DETAIL_GUIDE, true);
    }

    public void setDetailGuide(boolean flag) {
        preferences.edit().putBoolean(KEY_DETAIL_GUIDE, flag).commit();
    }
    
    public boolean isThreePointGuide() {
        return preferences.getBoolean(KEY_THREE_POINT_GUIDE, true);
    }

    public void setThreePointGuide(boolean flag) {
        preferences.edit().putBoolean(KEY_THREE_POINT_GUIDE, flag).commit();
    }
    
    public boolean isAutoInstall() {
        // Auto-install is on by default; root install, below, is off by default.
        return preferences.getBoolean(KEY_AUTO_INSTALL, true);
    }

    public void setAutoInstall(boolean flag) {
        if(flag){
            ZaldaFenAnalytic.sendEvent("Settings", "ItemSetting", "AutoInstallchecked", 0L);
        }else{
            ZaldaFenAnalytic.sendEvent("Settings", "ItemSetting", "AutoInstallunchecked", 0L);
        }
        preferences.edit().putBoolean(KEY_AUTO_INSTALL, flag).commit();
    }

    public boolean isDelInstalledApk() {
        // Also defaults to true here, but SettingUtils.isDelInstalledApk does not read this key.
        return preferences.getBoolean(KEY_DEL_INSTALLED_APK, true);
    }

    public void setDelInstalledApk(boolean flag) {
        preferences.edit().putBoolean(KEY_DEL_INSTALLED_APK, flag).commit();
    }

    public boolean isDownloadOnlyWifi() {
        return preferences.getBoolean(KEY_DOWNLOAD_ONLY_WIFI, false);
    }

    public void setDownloadOnlyWifi(boolean flag) {
        if(flag){
            ZaldaFenAnalytic.sendEvent("Settings", "ItemSetting", "DownloadOnlyWifichecked", 0L);
        }else{
            ZaldaFenAnalytic.sendEvent("Settings", "ItemSetting", "DownloadOnlyWifiunchecked", 0L);
        }
        preferences.edit().putBoolean(KEY_DOWNLOAD_ONLY_WIFI, flag).commit();
    }


    public boolean isRootInstall() {
        return preferences.getBoolean(KEY_ROOT_INSTALL, false);
    }

    public void setRootInstall(boolean flag) {
        if(flag){
            ZaldaFenAnalytic.sendEvent("Settings", "ItemSetting", "RootInstallchecked", 0L);
        }else{
            ZaldaFenAnalytic.sendEvent("Settings", "ItemSetting", "RootInstallunchecked", 0L);
        }
        preferences.edit().putBoolean(KEY_ROOT_INSTALL, flag).commit();
    }

    public boolean isNotificationDownloadProgress() {
        // The three notification toggles all default to true, so notifications are shown until the
        // user turns them off.
        return preferences.getBoolean(KEY_NOTIFICATION_DOWNLOAD_PROGRESS, true);
    }

    public boolean isNotificationInstalSuccess() {
        return preferences.getBoolean(KEY_NOTIFICATION_INSTAL_SUCCESS, true);
    }

    public boolean isNotificationInstalledUpdate() {
        return preferences.getBoolean(KEY_NOTIFICATION_INSTALLED_UPDATE, true);
    }

    public void setNotificationDownloadProgress(boolean flag) {
        if(flag){
            ZaldaFenAnalytic.sendEvent("Settings", "ItemSetting", "DownloadProgressNotificationchecked", 0L);
        }else{
            ZaldaFenAnalytic.sendEvent("Settings", "ItemSetting", "DownloadProgressNotificationunchecked", 0L);
        }
        preferences.edit().putBoolean(KEY_NOTIFICATION_DOWNLOAD_PROGRESS, flag).commit();
    }

    public void setNotificationInstalSuccess(boolean flag) {
        if(flag){
            ZaldaFenAnalytic.sendEvent("Settings", "ItemSetting", "InstalledSucNotificationchecked", 0L);
        }else{
            ZaldaFenAnalytic.sendEvent("Settings", "ItemSetting", "InstalledSucNotificationunchecked", 0L);
        }
        preferences.edit().putBoolean(KEY_NOTIFICATION_INSTAL_SUCCESS, flag).commit();
    }

    public void setNotificationInstalledUpdate(boolean flag) {
        if(flag){
            ZaldaFenAnalytic.sendEvent("Settings", "ItemSetting", "UpdateNotificationchecked", 0L);
        }else{
            ZaldaFenAnalytic.sendEvent("Settings", "ItemSetting", "UpdateNotificationunchecked", 0L);
        }
        preferences.edit().putBoolean(KEY_NOTIFICATION_INSTALLED_UPDATE, flag).commit();
    }


}
