/*
 * Reads and writes a subset of the app settings in the default SharedPreferences through one
 * eagerly created instance, without sending analytics events. Its keys are the same strings
 * PreferenceUtil uses on the same preferences, so both classes see each other's writes. Getters
 * fall back to fixed defaults when a key was never written.
 */
package com.zaldafen.utility;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.calnera.netmarket.ZaldaFenApplication;

public class SettingUtils {
    /**
     * Created when the class loads, so ZaldaFenApplication.get() must already be available.
     */
    private static final SettingUtils instance = new SettingUtils();
    /**
     * The default shared preferences, shared in practice with PreferenceUtil because both request
     * the same default file.
     */
    private SharedPreferences preferences;
    
    public final static String KEY_NOTIFICATION_DOWNLOAD_PROGRESS = "progress_boolean";
    public static final String KEY_NOTIFICATION_INSTAL_SUCCESS = "instal_success_boolean";
    public static final String KEY_NOTIFICATION_INSTALLED_UPDATE = "update_boolean";
    
    public final static String KEY_DOWNLOAD_ONLY_WIFI = "download_only_wifi";
    public final static String KEY_DISPLAY_IMAGE = "disp_img";
    public final static String KEY_ROOT_INSTALL = "root_install";
    public final static String KEY_AUTO_INSTALL = "auto_install";
    
    public static final String KEY_THEME_CHOOSE = "theme_choose";

    private SettingUtils() {
        preferences = PreferenceManager.getDefaultSharedPreferences(ZaldaFenApplication
                .get());
    }
    
    public static SettingUtils get() {
        return instance;
    }
    
    public boolean isDisplayImg() {
        // Defaults to true when unset, unlike PreferenceUtil.isDisplayImg, which defaults to false
        // for the same key.
        return preferences.getBoolean(KEY_DISPLAY_IMAGE, true);
    }

    public void setDisplayImg(boolean flag) {
        preferences.edit().putBoolean(KEY_DISPLAY_IMAGE, flag).commit();
    }
    
    public boolean isNotificationDownloadProgress() {
        return preferences.getBoolean(KEY_NOTIFICATION_DOWNLOAD_PROGRESS, true);
    }
    public boolean isNotificationInstalSuccess() {
        // NotificationUtil.rootInstallDoneNotification reads this flag to choose between posting
        // and cancelling the install notification.
        return preferences.getBoolean(KEY_NOTIFICATION_INSTAL_SUCCESS, true);
    }
    public boolean isNotificationInstalledUpdate() {
        return preferences.getBoolean(KEY_NOTIFICATION_INSTALLED_UPDATE, true);
    }

    public void setNotificationDownloadProgress(boolean flag) {
        preferences.edit().putBoolean(KEY_NOTIFICATION_DOWNLOAD_PROGRESS, flag).commit();
    }

    public void setNotificationInstalSuccess(boolean flag) {
        preferences.edit().putBoolean(KEY_NOTIFICATION_INSTAL_SUCCESS, flag).commit();
    }

    public void setNotificationInstalledUpdate(boolean flag) {
        preferences.edit().putBoolean(KEY_NOTIFICATION_INSTALLED_UPDATE, flag).commit();
    }
    
    public boolean isAutoInstall() {
        return preferences.getBoolean(KEY_AUTO_INSTALL, true);
    }

    public void setAutoInstall(boolean flag) {
        preferences.edit().putBoolean(KEY_AUTO_INSTALL, flag).commit();
    }
    
    public boolean isDelInstalledApk() {
        // Always returns true without reading the preferences, so the delete_installed_apk value
        // stored through PreferenceUtil is not consulted here.
        return true;
    }
    
    public boolean isDownloadOnlyWifi() {
        return preferences.getBoolean(KEY_DOWNLOAD_ONLY_WIFI, false);
    }

    public void setDownloadOnlyWifi(boolean flag) {
        preferences.edit().putBoolean(KEY_DOWNLOAD_ONLY_WIFI, flag).commit();
    }
    
    public boolean isRootInstall() {
        // Root install defaults to off when the key was never written.
        return preferences.getBoolean(KEY_ROOT_INSTALL, false);
    }

    public void setRootInstall(boolean flag) {
        preferences.edit().putBoolean(KEY_ROOT_INSTALL, flag).commit();
    }


}
