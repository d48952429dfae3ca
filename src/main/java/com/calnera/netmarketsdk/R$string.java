package com.calnera.netmarketsdk;

/**
 * String resource IDs, with type byte 0x0c in package 0x7f. Unlike the layouts, the entry order
 * here does not follow name order. The fields are listed by name, yet
 * abs__searchview_description_search is 0x08 while the clear entry listed before it is 0x0a. Never
 * infer an ID's position from where its name sorts.
 */
public final class R$string {
    /**
     * As with the layouts, these are compile-time constants copied into readers. Every value is at
     * least 0x7f0c0000, so none is 0.
     */
    public static final int abs__action_bar_home_description = 0x7f0c0000;
    public static final int abs__action_bar_up_description = 0x7f0c0001;
    public static final int abs__action_menu_overflow_description = 0x7f0c0002;
    public static final int abs__action_mode_done = 0x7f0c0003;
    public static final int abs__activity_chooser_view_see_all = 0x7f0c0004;
    public static final int abs__activitychooserview_choose_application = 0x7f0c0005;
    /**
     * The five searchview descriptions run search 0x08, query 0x09, clear 0x0a, submit 0x0b, voice
     * 0x0c, which is not their listed order.
     */
    public static final int abs__searchview_description_clear = 0x7f0c000a;
    public static final int abs__searchview_description_query = 0x7f0c0009;
    public static final int abs__searchview_description_search = 0x7f0c0008;
    public static final int abs__searchview_description_submit = 0x7f0c000b;
    public static final int abs__searchview_description_voice = 0x7f0c000c;
    /**
     * share_with at 0x06 and share_with_application at 0x07 sit between
     * abs__activitychooserview_choose_application at 0x05 and the searchview entries.
     */
    public static final int abs__shareactionprovider_share_with = 0x7f0c0006;
    public static final int abs__shareactionprovider_share_with_application = 0x7f0c0007;
    public static final int action_search = 0x7f0c006b;
    public static final int action_settings = 0x7f0c000f;
    public static final int app_discuss_header = 0x7f0c0083;
    public static final int app_name = 0x7f0c000e;
    public static final int app_no_permission = 0x7f0c0067;
    public static final int cancle_all = 0x7f0c007a;
    public static final int cancle_all_content = 0x7f0c007b;
    public static final int company_copyright = 0x7f0c005e;
    public static final int company_name = 0x7f0c005d;
    public static final int continue_download_2g = 0x7f0c005a;
    public static final int copy_to_cm = 0x7f0c0073;
    public static final int delete_actionModel_title = 0x7f0c0076;
    public static final int delete_download_apk_content = 0x7f0c003f;
    public static final int delete_download_apk_title = 0x7f0c003e;
    public static final int delete_text = 0x7f0c0077;
    public static final int detail_fail_retry_tip = 0x7f0c0046;
    public static final int detail_fail_tip = 0x7f0c0045;
    public static final int detail_gift_activity = 0x7f0c006c;
    public static final int detail_gift_btn_get = 0x7f0c006f;
    public static final int detail_gift_btn_getting = 0x7f0c0071;
    public static final int detail_gift_btn_over = 0x7f0c0070;
    public static final int detail_gift_detail = 0x7f0c006d;
    public static final int detail_gift_detail_d = 0x7f0c006e;
    public static final int detail_off_shelf_tip = 0x7f0c0047;
    public static final int detail_white_safe_text = 0x7f0c0048;
    public static final int dialog_download_or_delete_content = 0x7f0c005c;
    public static final int dialog_download_or_delete_title = 0x7f0c005b;
    public static final int dialog_msg_install_sign = 0x7f0c0050;
    public static final int dialog_msg_update_all_sign = 0x7f0c004e;
    public static final int dialog_msg_update_sign = 0x7f0c004d;
    public static final int dialog_network_wifi_content = 0x7f0c0052;
    public static final int dialog_network_wifi_title = 0x7f0c0051;
    public static final int dialog_title_install_sign = 0x7f0c004f;
    public static final int dialog_title_update_sign = 0x7f0c004c;
    public static final int dialog_update_client_title = 0x7f0c005f;
    public static final int dialog_update_negative = 0x7f0c006a;
    public static final int dialog_update_neutral = 0x7f0c0069;
    public static final int dialog_update_positive = 0x7f0c0068;
    public static final int ga_trackingId = 0x7f0c000d;
    public static final int get_gift_code_again = 0x7f0c0075;
    public static final int get_gift_code_failed = 0x7f0c0074;
    public static final int get_gift_code_suc = 0x7f0c0072;
    public static final int hello_world = 0x7f0c0010;
    public static final int icon_app_rank_head_item = 0x7f0c0081;
    public static final int icon_app_rank_item = 0x7f0c0082;
    public static final int image_load_tip = 0x7f0c0065;
    public static final int install_nece_d_2g = 0x7f0c007f;
    public static final int install_nece_d_no_network = 0x7f0c007e;
    public static final int install_nece_d_no_sdcard = 0x7f0c007d;
    public static final int install_necessary = 0x7f0c007c;
    public static final int item_more_tip = 0x7f0c0029;
    public static final int label_back = 0x7f0c0012;
    public static final int label_complete = 0x7f0c0013;
    public static final int label_launch = 0x7f0c0015;
    public static final int label_login = 0x7f0c0016;
    public static final int label_logout = 0x7f0c0017;
    public static final int label_market_update_message_latest = 0x7f0c0060;
    public static final int label_ok = 0x7f0c0025;
    public static final int label_rescan = 0x7f0c0024;
    public static final int label_retry = 0x7f0c0014;
    public static final int label_setting = 0x7f0c0011;
    public static final int label_update = 0x7f0c0018;
    /**
     * loading_tip_n has ID 0x7f0c0032 + n for n from 1 to 11. For example, loading_tip_10 is
     * 0x7f0c003c even though its name sorts before loading_tip_2. That arithmetic holds only for
     * these values.
     */
    public static final int loading_tip_1 = 0x7f0c0033;
    public static final int loading_tip_10 = 0x7f0c003c;
    public static final int loading_tip_11 = 0x7f0c003d;
    public static final int loading_tip_2 = 0x7f0c0034;
    public static final int loading_tip_3 = 0x7f0c0035;
    public static final int loading_tip_4 = 0x7f0c0036;
    public static final int loading_tip_5 = 0x7f0c0037;
    public static final int loading_tip_6 = 0x7f0c0038;
    public static final int loading_tip_7 = 0x7f0c0039;
    public static final int loading_tip_8 = 0x7f0c003a;
    public static final int loading_tip_9 = 0x7f0c003b;
    public static final int manager = 0x7f0c0027;
    public static final int market_utl = 0x7f0c0061;
    public static final int network_no_address = 0x7f0c0044;
    public static final int network_none = 0x7f0c0053;
    public static final int not_wifi_download_pause = 0x7f0c0055;
    public static final int save_update_no_size = 0x7f0c0063;
    public static final int save_update_size = 0x7f0c0062;
    public static final int sd_unavailable = 0x7f0c0054;
    public static final int search = 0x7f0c0026;
    public static final int search_hint = 0x7f0c0028;
    public static final int search_no_data = 0x7f0c0043;
    public static final int selecte = 0x7f0c0079;
    public static final int selected_num = 0x7f0c0078;
    public static final int setting_apk_delete = 0x7f0c0066;
    public static final int setting_clear_search_record = 0x7f0c0080;
    /**
     * The download network prompts are consecutive from 0x56 to 0x5a: start_download_wifi,
     * start_download_not_wifi, start_download_not_wifi_stop, start_download_wifi_to_2g, then
     * continue_download_2g. The dialog_download_or_delete title and content follow at 0x5b and
     * 0x5c.
     */
    public static final int start_download_not_wifi = 0x7f0c0057;
    public static final int start_download_not_wifi_stop = 0x7f0c0058;
    public static final int start_download_wifi = 0x7f0c0056;
    public static final int start_download_wifi_to_2g = 0x7f0c0059;
    public static final int str_morecustomize = 0x7f0c004b;
    public static final int str_mycustomize = 0x7f0c0049;
    public static final int str_mycustomize_tip = 0x7f0c004a;
    public static final int text_apk_cache_cleaned = 0x7f0c0040;
    public static final int text_cache_cleaned = 0x7f0c0042;
    public static final int text_camera_run_fail = 0x7f0c001f;
    public static final int text_clean_cache_all = 0x7f0c0041;
    public static final int text_download_data_null = 0x7f0c002e;
    /**
     * The network-failure strings take consecutive entries 0x19 to 0x1d: the base string first,
     * then tip, tip1, tip2 and tip3.
     */
    public static final int text_fail_network_connection = 0x7f0c0019;
    public static final int text_fail_network_connection_tip = 0x7f0c001a;
    public static final int text_fail_network_connection_tip1 = 0x7f0c001b;
    public static final int text_fail_network_connection_tip2 = 0x7f0c001c;
    public static final int text_fail_network_connection_tip3 = 0x7f0c001d;
    public static final int text_open_link = 0x7f0c0023;
    public static final int text_place_barcode_inside_rectangle = 0x7f0c001e;
    public static final int text_scan_download = 0x7f0c0020;
    public static final int text_scan_to_download_app = 0x7f0c0021;
    public static final int text_scan_result = 0x7f0c0022;
    public static final int text_search_data_null = 0x7f0c002f;
    public static final int text_status_app_update = 0x7f0c0031;
    public static final int text_status_app_update_des = 0x7f0c0032;
    /**
     * The size units rise with the entry index: byte 0x2a, kb 0x2b, mb 0x2c, gb 0x2d.
     */
    public static final int text_unit_byte = 0x7f0c002a;
    public static final int text_unit_gb = 0x7f0c002d;
    public static final int text_unit_kb = 0x7f0c002b;
    public static final int text_unit_mb = 0x7f0c002c;
    public static final int text_update_list_data_null = 0x7f0c0030;
    public static final int update_no_changelog = 0x7f0c0064;
}
