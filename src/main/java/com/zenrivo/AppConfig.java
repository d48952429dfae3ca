/*
 * Serves fixed configuration values through static getters and decides whether a download dialog
 * should show. That decision comes from the assets file zaldafen.cfg, opened through
 * ZaldaFenApplication.yMarketApplication, so that field must be set before the first
 * shouldShowDownloadDialog call.
 */
package com.zenrivo;

import com.calnera.netmarket.ZaldaFenApplication;

import java.io.InputStream;
import java.util.Properties;

/**
 * 工具类，提供固定的配置值，
 * 并通过读取yimarket.cfg配置文件判断是否显示下载对话框
 */
public final class AppConfig {

    public static final String getNoValueId() {
        return "-1";
    }

    public static final int getTimeoutMillis() {
        return 1000;
    }


    public static final String getPayloadPrefix() {
        return "MC41MzAyMTQwMCAxNDQwND";
    }

    public static final String getChannelTag() {
        return "s1";
    }

    /**
     * Shared static state: configLoaded turns true before the file is opened, so a missing or
     * unreadable file is not retried on later calls.
     */
    private static boolean configLoaded = false;
    private static boolean showDownloadDialog = false;

    // 获取配置文件里的show_download_dialog
    public static final boolean shouldShowDownloadDialog() {
        if (!configLoaded) {
            configLoaded = true;
            Properties properties = new Properties();
            try (InputStream in = ZaldaFenApplication
                        .yMarketApplication.getAssets()
                        .open("zaldafen.cfg")) {
                properties.load(in);
                String isShow = properties.getProperty("show_download_dialog",
                        "false");
                // Any value containing the text true turns the dialog on; an absent key falls back
                // to "false", which leaves it off.
                if (isShow.contains("true")) {
                    showDownloadDialog = true;
                }
            } catch (Exception e) {
                return showDownloadDialog;
            }
        }
        return showDownloadDialog;
    }


}
