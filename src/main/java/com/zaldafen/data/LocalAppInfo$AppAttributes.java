package com.zaldafen.data;

import com.calnera.netmarket.bean.AppMagItemType;

public class LocalAppInfo$AppAttributes {
    public String yPackageName;
    public String yTitle;
    public String yVersionName;
    public long ySize;
    public int yVersionCode;
    public AppMagItemType appMagType;

    /**
     * Fields start empty, with size and version 0 and type UNINSTALL, until the caller fills them.
     */
    public LocalAppInfo$AppAttributes(LocalAppInfo info) {
        this.yPackageName = null;
        this.yTitle = null;
        this.yVersionName = null;
        this.ySize = 0;
        this.yVersionCode = 0;
        this.appMagType = AppMagItemType.UNINSTALL;
    }
}
