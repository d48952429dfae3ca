package com.calnera.netmarketsdk;

/**
 * Menu resource IDs use type byte 0x0f. Entries run without gaps from 0 to 14 in name order, so
 * app_detail_more_menu is 0x7f0f0000 and update_menu is 0x7f0f000e.
 */
public final class R$menu {
    public static final int app_detail_more_menu = 0x7f0f0000;
    public static final int app_detail_more_menu_cancle_fav = 0x7f0f0001;
    public static final int detail_menu = 0x7f0f0002;
    public static final int detail_menu_cancle_favorite = 0x7f0f0003;
    public static final int download_menu = 0x7f0f0004;
    public static final int download_more_menu = 0x7f0f0005;
    public static final int home = 0x7f0f0006;
    public static final int lable_detail_menu = 0x7f0f0007;
    public static final int lable_detail_menu_add = 0x7f0f0008;
    public static final int local_apk_menu = 0x7f0f0009;
    public static final int main = 0x7f0f000a;
    public static final int manager_menu = 0x7f0f000b;
    public static final int mode_download_menu = 0x7f0f000c;
    public static final int software_mgr_menu = 0x7f0f000d;
    public static final int update_menu = 0x7f0f000e;
}
