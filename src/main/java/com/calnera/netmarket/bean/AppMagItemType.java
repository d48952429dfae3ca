/*
 * Enumerates fifteen item states, each tagged with a desc string; pairs such as INSTALL and
 * COVERINSTALL share one, and six states have an empty desc.
 */
package com.calnera.netmarket.bean;

public enum AppMagItemType {
    WAITTING("PauseApkOpt"), PATCHING(""), RETRY(""), DOWNLOAD("DownloadApkOpt"), COVERINSTALL("InstallApkOpt"), INSTALL("InstallApkOpt"), INSTALLED("StartApkOpt"), UNINSTALL(""), UPDATE("UpdateApkOpt"), PATCHUPDATE("UpdateApkOpt"), CONTINUE("ContinueApkOpt"), PAUSE("PauseApkOpt"), REMOVETOSD(""), REMOVETOPH(""), CANCLEFAV("");


    private String desc;//有一个desc成员变量

    private AppMagItemType(String _desc) {
        desc = _desc;
    }
}
