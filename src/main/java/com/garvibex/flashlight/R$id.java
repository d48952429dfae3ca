package com.garvibex.flashlight;

/**
 * Each constant is an Android resource id in the form 0xPPTTEEEE: package byte 0x7f, type byte
 * 0x0b for every entry here, and a 16-bit entry index. The build tool assigns these numbers and
 * can renumber them whenever layouts or menus change. Because they are static final ints, callers
 * copy the value in at compile time, so every class that reads one must be rebuilt after a change.
 */
public final class R$id {
    /**
     * Worked example: 0x7f0b01b5 splits into package 0x7f, type 0x0b and entry 0x01b5, which is
     * 256 + 176 + 5 = 437.
     */
    public static final int menu_app_manager = 0x7f0b01b5;
    public static final int menu_download = 0x7f0b01a8;
    /**
     * The fav ids here and detail_actionbar_cancle_fav further down are separate entries (0x01a6,
     * 0x01a7 and 0x01a4). A menu-item switch must test the exact constant the menu declares,
     * because a near-identical name will not match.
     */
    public static final int detail_actionbar_report = 0x7f0b01a5;
    public static final int detail_actionbar_fav = 0x7f0b01a6;
    public static final int detail_actionbar_fav_cancle = 0x7f0b01a7;
    public static final int permission_detail = 0x7f0b0164;

    /**
     * mode_cancle, mode_pause and mode_continue are three different ids, and pause_all,
     * coutinue_all and cancle_all are three more. Matching on one group never catches clicks from
     * the other.
     */
    public static final int mode_cancle = 0x7f0b01b8;
    public static final int mode_pause = 0x7f0b01b7;
    public static final int coutinue_all = 0x7f0b01aa;
    public static final int pause_all = 0x7f0b01ab;
    public static final int loacl_delete_all_apk = 0x7f0b01b3;
    public static final int cancle_all = 0x7f0b01ac;
    public static final int cancle_lable = 0x7f0b01af;
    public static final int add_lable = 0x7f0b01b1;


    public static final int permission_scrollView = 0x7f0b0161;
    public static final int permission_view = 0x7f0b0162;


    /**
     * Generic names such as tv_name, title, icon, text and desc are one id each, shared by every
     * layout that declares them. findViewById returns the first match in the searched tree, so a
     * container holding two such layouts needs a narrower root for the lookup.
     */
    public static final int tv_name = 0x7f0b0163;
    public static final int signature_text = 0x7f0b018d;

    public static final int category_icon = 0x7f0b0125;

    public static final int confirm_tv = 0x7f0b0094;

    public static final int loading_progress_bar = 0x7f0b013a;
    public static final int loading_rl = 0x7f0b0138;
    public static final int loading_layout = 0x7f0b0139;

    public static final int dialog_title = 0x7f0b0092;
    public static final int dialog_content = 0x7f0b0093;
    public static final int confirm_layout = 0x7f0b0054;
    public static final int cancel_layout = 0x7f0b0056;
    public static final int neutral_layout = 0x7f0b010b;

    /**
     * icon (0x0135), abs__icon (0x001d), app_icon (0x0096) and item_icon (0x016c) are all
     * distinct, so a view tagged with one is not found under another.
     */
    public static final int icon = 0x7f0b0135;


    public static final int item_scan_num = 0x7f0b016e;
    public static final int eye_icon = 0x7f0b016d;
    public static final int item_introduce = 0x7f0b016f;
    public static final int progress_ui = 0x7f0b00ff;
    public static final int line_container = 0x7f0b017e;

    /**
     * appItemViewOne, Two and Three below are 0x016b, 0x0173 and 0x0176, which are not evenly
     * spaced. Look each up by name and never by adding an offset to appItemView.
     */
    public static final int appItemView = 0x7f0b008c;
    public static final int changelog = 0x7f0b00ca;
    public static final int detail_download_btn_ll = 0x7f0b00b7;
    public static final int pager = 0x7f0b0144;
    public static final int ll_title = 0x7f0b00dc;
    public static final int expend_ll = 0x7f0b00e8;
    public static final int avatar_img = 0x7f0b007f;
    public static final int main_rl = 0x7f0b0129;
    public static final int category_main = 0x7f0b0123;
    public static final int up_view = 0x7f0b00b6;
    public static final int item_app_m_root = 0x7f0b00fb;
    public static final int item_app_m_rating = 0x7f0b0117;
    public static final int progress_bar = 0x7f0b016a;
    public static final int progress_text = 0x7f0b0169;
    public static final int gift_detail_desc = 0x7f0b00da;
    public static final int banner = 0x7f0b017d;
    public static final int three_point = 0x7f0b011c;
    public static final int action_wjx = 0x7f0b01b4;

    public static final int appItemViewOne = 0x7f0b016b;
    public static final int appItemViewTwo = 0x7f0b0173;
    public static final int appItemViewThree = 0x7f0b0176;
    public static final int item_app_icon = 0x7f0b0116;
    public static final int download_percent = 0x7f0b0115;
    public static final int download_icon = 0x7f0b0114;
    public static final int main_ll = 0x7f0b011b;
    public static final int item_app_m_size = 0x7f0b0121;
    public static final int item_app_m_path_size = 0x7f0b0122;
    public static final int is_official_img = 0x7f0b0120;
    public static final int three_comment_ll = 0x7f0b00fa;

    public static final int user_name_reply = 0x7f0b0082;
    public static final int comment_rating = 0x7f0b0084;

    public static final int menu_frame = 0x7f0b0141;

    public static final int menu_ll = 0x7f0b010c;

    public static final int detail_actionbar_share = 0x7f0b01a3;

    public static final int detail_actionbar_cancle_fav = 0x7f0b01a4;

    public static final int detail_actionbar_permission = 0x7f0b01a2;

    public static final int eoeLogo = 0x7f0b0168;
    public static final int add_comment_rl = 0x7f0b0050;
    public static final int detail_changelog_layout = 0x7f0b00c9;
    public static final int app_download = 0x7f0b009d;
    public static final int scroll_root = 0x7f0b00c3;
    public static final int scroll_snapshots = 0x7f0b00c5;
    public static final int detail_app_download = 0x7f0b00c2;
    public static final int detail_desc_layout = 0x7f0b00cc;
    public static final int detail_safe_ui = 0x7f0b00c4;
    public static final int detail_safe_aqgj = 0x7f0b00e9;
    public static final int detail_gift_ui = 0x7f0b00c7;
    public static final int coment_item_rl_root = 0x7f0b007e;
    public static final int text = 0x7f0b008d;
    public static final int text_detail = 0x7f0b00d6;

    public static final int rating_bar = 0x7f0b0051;
    public static final int rating_desc = 0x7f0b0052;
    public static final int img_snapshot = 0x7f0b015f;

    /**
     * These low entries (0x0006 to 0x0010) share this id table with view ids. Each is a resource
     * id like any other here, not a layout flag or size value.
     */
    public static final int wrap_content = 0x7f0b0006;
    public static final int scrollView = 0x7f0b0010;


    public static final int useLogo = 0x7f0b000f;

    public static final int homeAsUp = 0x7f0b000b;
    /**
     * The abs__ entries fill most of the range 0x0000 to 0x0034, so adding or removing one shifts
     * numbers the build assigns. Only the names stay fixed.
     */
    public static final int abs__up = 0x7f0b0001;


    public static final int abs__content = 0x7f0b0025;

    public static final int abs__progress_horizontal = 0x7f0b0005;


    /**
     * The menu count and icon ids are separate entries (0x0036 to 0x003b) from the menu item ids
     * app_download_menu and app_manager_menu. Updating a badge needs these ids, and handling the
     * item click needs those.
     */
    public static final int menuAppDownloadCount = 0x7f0b0037;
    public static final int menuAppManagerIcon = 0x7f0b003a;
    public static final int menuAppDownloadIcon = 0x7f0b0036;
    public static final int menuAppManagerUpdateCount = 0x7f0b003b;

    public static final int edit_text = 0x7f0b0053;
    /**
     * The report rows run in steps of three: rl1 = 0x0057, check1 = 0x0058 and title1 = 0x0059,
     * then rl2 = 0x005a. That spacing is whatever the build produced, so a loop over rows should
     * read from a table of these constants rather than compute ids.
     */
    public static final int report_check_title1 = 0x7f0b0059;
    public static final int report_check_title2 = 0x7f0b005c;
    public static final int report_check_title3 = 0x7f0b005f;
    public static final int report_check_title4 = 0x7f0b0062;
    public static final int report_check_title5 = 0x7f0b0065;
    public static final int report_check_title6 = 0x7f0b0068;
    public static final int report_check_title7 = 0x7f0b006b;
    /**
     * report_check1..7 go with report_check_title1..7 and report_check_rl1..7 by number in their
     * names. Keep all three lists the same length when adding a row.
     */
    public static final int report_check1 = 0x7f0b0058;
    public static final int report_check2 = 0x7f0b005b;
    public static final int report_check3 = 0x7f0b005e;
    public static final int report_check4 = 0x7f0b0061;
    public static final int report_check5 = 0x7f0b0064;
    public static final int report_check6 = 0x7f0b0067;
    public static final int report_check7 = 0x7f0b006a;
    public static final int submit_tv = 0x7f0b0055;

    public static final int cache_fetch_fail_root = 0x7f0b007a;
    public static final int cache_fetch_fail_text = 0x7f0b007b;
    public static final int cache_fetch_fail_text_big = 0x7f0b007c;
    public static final int barcodescan_layout = 0x7f0b0076;
    public static final int barcodescan_description = 0x7f0b0075;
    public static final int barcodescan_content = 0x7f0b0077;
    public static final int barcodescan_openlink = 0x7f0b0078;
    public static final int barcodescan_rescan = 0x7f0b0079;
    public static final int down_view = 0x7f0b00be;

    public static final int patch_size = 0x7f0b019f;

    public static final int main_layout = 0x7f0b00c0;
    public static final int view1 = 0x7f0b00fc;
    public static final int app_icon = 0x7f0b0096;

    public static final int view2 = 0x7f0b0110;

    public static final int reply_count = 0x7f0b0087;

    public static final int mgr_menu_sort_type_sort_by_alphbet = 0x7f0b01bb;

    public static final int desc = 0x7f0b00cd;

    public static final int app_size = 0x7f0b00ba;

    public static final int title = 0x7f0b0167;

    public static final int about_rl = 0x7f0b015e;
    public static final int abs__action_bar = 0x7f0b0023;
    public static final int abs__action_bar_container = 0x7f0b0022;
    public static final int abs__action_bar_subtitle = 0x7f0b0014;
    public static final int abs__action_bar_title = 0x7f0b0013;
    public static final int abs__action_context_bar = 0x7f0b0024;
    public static final int abs__action_menu_divider = 0x7f0b0002;
    public static final int abs__action_menu_presenter = 0x7f0b0003;
    public static final int abs__action_mode_bar = 0x7f0b0028;
    public static final int abs__action_mode_bar_stub = 0x7f0b0027;
    public static final int abs__action_mode_close_button = 0x7f0b0017;
    public static final int abs__activity_chooser_view_content = 0x7f0b0018;
    public static final int abs__checkbox = 0x7f0b001f;
    public static final int abs__default_activity_button = 0x7f0b001b;
    public static final int abs__expand_activities_button = 0x7f0b0019;
    /**
     * abs__home has entry index 0, but the full value 0x7f0b0000 is still nonzero. It therefore
     * never collides with 0 used as "no resource" or with -1 used as "no id".
     */
    public static final int abs__home = 0x7f0b0000;
    public static final int abs__icon = 0x7f0b001d;
    public static final int abs__image = 0x7f0b001a;
    public static final int abs__imageButton = 0x7f0b0015;
    public static final int abs__list_item = 0x7f0b001c;
    public static final int abs__progress_circular = 0x7f0b0004;
    public static final int abs__radio = 0x7f0b0020;
    public static final int abs__search_badge = 0x7f0b002b;
    public static final int abs__search_bar = 0x7f0b002a;
    public static final int abs__search_button = 0x7f0b002c;
    public static final int abs__search_close_btn = 0x7f0b0031;
    public static final int abs__search_edit_frame = 0x7f0b002d;
    public static final int abs__search_go_btn = 0x7f0b0033;
    public static final int abs__search_mag_icon = 0x7f0b002e;
    public static final int abs__search_plate = 0x7f0b002f;
    public static final int abs__search_src_text = 0x7f0b0030;
    public static final int abs__search_voice_btn = 0x7f0b0034;
    public static final int abs__shortcut = 0x7f0b0021;
    public static final int abs__split_action_bar = 0x7f0b0026;
    public static final int abs__submit_area = 0x7f0b0032;
    public static final int abs__textButton = 0x7f0b0016;
    public static final int abs__title = 0x7f0b001e;
    public static final int actionbar_fl = 0x7f0b003c;
    public static final int actionbar_flash_iv = 0x7f0b0038;
    public static final int actionbar_iv = 0x7f0b003d;
    public static final int actionbar_tv = 0x7f0b003e;
    public static final int activity_imageview = 0x7f0b010e;
    public static final int ad_detail_tv = 0x7f0b00f8;
    public static final int app_d_progress = 0x7f0b00bc;
    public static final int app_d_state = 0x7f0b00b8;
    public static final int app_detail_menu_more = 0x7f0b01a1;
    public static final int app_download_menu = 0x7f0b0035;
    public static final int app_icon_rl = 0x7f0b0095;
    public static final int app_icon_white = 0x7f0b0097;
    public static final int app_manager_btn_tv = 0x7f0b0072;
    public static final int app_manager_menu = 0x7f0b0039;
    public static final int app_one = 0x7f0b0126;
    public static final int app_patch_size = 0x7f0b0193;
    public static final int app_patch_size_tv = 0x7f0b019a;
    public static final int app_rating = 0x7f0b009c;
    public static final int app_size_tv = 0x7f0b0199;
    public static final int app_three = 0x7f0b0128;
    public static final int app_title = 0x7f0b009a;
    public static final int app_two = 0x7f0b0127;
    public static final int app_update_time = 0x7f0b009e;
    public static final int app_vseparate = 0x7f0b0099;
    public static final int avg_rating_layout = 0x7f0b00a1;
    public static final int banner_container = 0x7f0b017a;
    public static final int banner_item = 0x7f0b0165;
    public static final int banner_layout = 0x7f0b0112;
    public static final int banner_separate = 0x7f0b017c;
    public static final int barcodescan_surfaceview = 0x7f0b0073;
    public static final int barcodescan_viewfinderview = 0x7f0b0074;
    public static final int changeLog_tv = 0x7f0b0190;
    public static final int changelog_title = 0x7f0b00c8;
    public static final int changelog_tv = 0x7f0b019b;
    public static final int check_update_rl = 0x7f0b015d;
    public static final int chk_auto_install_rl = 0x7f0b014e;
    public static final int chk_disp_img = 0x7f0b0149;
    public static final int chk_disp_img_rl = 0x7f0b0148;
    public static final int chk_download_only_wifi = 0x7f0b014b;
    public static final int chk_download_only_wifi_rl = 0x7f0b014a;
    public static final int chk_installed_delete_apk = 0x7f0b0151;
    public static final int chk_notification_download_progress = 0x7f0b0158;
    public static final int chk_notification_download_progress_rl = 0x7f0b0157;
    public static final int chk_notification_instal_success = 0x7f0b015a;
    public static final int chk_notification_instal_success_rl = 0x7f0b0159;
    public static final int chk_notification_installed_update = 0x7f0b0156;
    public static final int chk_notification_installed_update_rl = 0x7f0b0155;
    public static final int chk_root_install = 0x7f0b014f;
    public static final int chk_show_install_view = 0x7f0b014d;
    public static final int chk_show_install_view_rl = 0x7f0b014c;
    public static final int clear_cache_rl = 0x7f0b015c;
    public static final int clear_search_record_rl = 0x7f0b015b;
    public static final int comment_count = 0x7f0b00b4;
    public static final int comments_listview = 0x7f0b008a;
    public static final int comments_rating = 0x7f0b00b3;
    public static final int data_list_null_root = 0x7f0b008e;
    public static final int data_null_img = 0x7f0b008f;
    public static final int data_null_text = 0x7f0b0090;
    public static final int detail_btn_ll = 0x7f0b00b9;
    public static final int detail_comments = 0x7f0b00c1;
    public static final int detail_comments_analyse = 0x7f0b00cf;
    public static final int detail_comments_analyse_head = 0x7f0b008b;
    public static final int detail_comments_three = 0x7f0b00d0;
    public static final int detail_desc_ll = 0x7f0b00d7;
    public static final int detail_download_btn = 0x7f0b009f;
    public static final int detail_gift_ll = 0x7f0b00de;
    public static final int detail_progressbar = 0x7f0b00bd;
    /**
     * detail_safe_ll4 (0x00f7) is numerically above detail_safe_ll5 (0x00f6), so sorting these ids
     * does not give the order of their names.
     */
    public static final int detail_safe_ll1 = 0x7f0b00ec;
    public static final int detail_safe_ll2 = 0x7f0b00ef;
    public static final int detail_safe_ll3 = 0x7f0b00f2;
    public static final int detail_safe_ll4 = 0x7f0b00f7;
    public static final int detail_safe_ll5 = 0x7f0b00f6;
    public static final int detail_safe_ll6 = 0x7f0b00f9;
    public static final int detail_safe_ll_white = 0x7f0b00f5;
    public static final int detail_show_more_rl = 0x7f0b00d1;
    public static final int detail_text_d = 0x7f0b00d8;
    public static final int disableHome = 0x7f0b000a;
    public static final int download_app_manager_btn = 0x7f0b0101;
    public static final int download_app_more_operate = 0x7f0b0102;
    public static final int download_file_path_text = 0x7f0b0154;
    public static final int download_location_layout = 0x7f0b0152;
    public static final int download_menu_more = 0x7f0b01a9;
    public static final int download_progress_percent_tv = 0x7f0b0108;
    public static final int download_progress_tv = 0x7f0b0106;
    public static final int download_progressbar = 0x7f0b0105;
    public static final int download_root = 0x7f0b0113;
    public static final int download_size_tv = 0x7f0b0107;
    public static final int download_version_tv = 0x7f0b0109;
    public static final int edit_query = 0x7f0b0029;
    public static final int enlarge_rl = 0x7f0b00bf;
    public static final int expend_icon = 0x7f0b00e6;
    public static final int expend_rl = 0x7f0b00e7;
    public static final int fb_bottom = 0x7f0b0180;
    public static final int fb_content = 0x7f0b0183;
    public static final int fb_input = 0x7f0b0182;
    public static final int fb_line = 0x7f0b0185;
    public static final int fb_scroll = 0x7f0b0184;
    public static final int fb_send = 0x7f0b0181;
    public static final int feedback_container = 0x7f0b017f;
    public static final int first_headline_gallery = 0x7f0b0111;
    public static final int fl_main = 0x7f0b004a;
    public static final int gengxin_tv = 0x7f0b0196;
    public static final int gift_btn = 0x7f0b00db;
    public static final int gift_btn_root = 0x7f0b00d2;
    public static final int gift_btn_tv = 0x7f0b00d3;
    public static final int gift_name = 0x7f0b00d5;
    public static final int give_scroe_ll = 0x7f0b00b5;
    public static final int grd_imgbtn = 0x7f0b0130;
    public static final int grd_more_imgbtn = 0x7f0b0132;
    public static final int grd_more_txt = 0x7f0b0133;
    public static final int grd_txt = 0x7f0b0131;
    public static final int grdv_morecustomize = 0x7f0b012f;
    public static final int grdv_mycustomize = 0x7f0b012c;
    public static final int home_label_row = 0x7f0b0187;
    public static final int home_pager = 0x7f0b0189;
    public static final int home_pager_container = 0x7f0b0186;
    public static final int home_pager_indicator = 0x7f0b0188;
    public static final int ib_color_blue = 0x7f0b0041;
    public static final int ib_color_cyan = 0x7f0b0042;
    public static final int ib_color_green = 0x7f0b0043;
    public static final int ib_color_red = 0x7f0b0045;
    public static final int ib_color_violet = 0x7f0b0046;
    public static final int ib_color_white = 0x7f0b0040;
    public static final int ib_color_yellow = 0x7f0b0047;
    public static final int ib_flash = 0x7f0b0044;
    public static final int ib_light_search = 0x7f0b0048;
    public static final int image_grid_view = 0x7f0b0104;
    public static final int img_default = 0x7f0b0160;
    public static final int installed_delete_apk_rl = 0x7f0b0150;
    public static final int installed_version = 0x7f0b0194;
    /**
     * The is_safe and is_not_safe ids come in pairs per row: is_safe1 = 0x00ed and is_not_safe1 =
     * 0x00ee. Show or hide both members of a pair together.
     */
    public static final int is_not_safe1 = 0x7f0b00ee;
    public static final int is_not_safe2 = 0x7f0b00f1;
    public static final int is_not_safe3 = 0x7f0b00f4;
    public static final int is_not_safe_aqgj = 0x7f0b00eb;
    public static final int is_safe1 = 0x7f0b00ed;
    public static final int is_safe2 = 0x7f0b00f0;
    public static final int is_safe3 = 0x7f0b00f3;
    public static final int is_safe_aqgj = 0x7f0b00ea;
    public static final int item_app_iconOne = 0x7f0b0170;
    public static final int item_app_iconThree = 0x7f0b0177;
    public static final int item_app_iconTwo = 0x7f0b0174;
    public static final int item_app_m_download = 0x7f0b0119;
    public static final int item_app_m_icon = 0x7f0b00fd;
    public static final int item_app_m_introduce = 0x7f0b011a;
    public static final int item_app_m_introduceOne = 0x7f0b0172;
    public static final int item_app_m_operate = 0x7f0b010f;
    public static final int item_app_m_title = 0x7f0b00fe;
    public static final int item_app_m_titleOne = 0x7f0b0171;
    public static final int item_app_m_titleThree = 0x7f0b0178;
    public static final int item_app_m_titleTwo = 0x7f0b0175;
    public static final int item_app_m_title_ll = 0x7f0b011f;
    public static final int item_app_m_vseparate = 0x7f0b011e;
    public static final int item_app_operate = 0x7f0b0118;
    public static final int item_classification_title = 0x7f0b0124;
    public static final int item_icon = 0x7f0b016c;
    public static final int item_lasttip_m_root = 0x7f0b0070;
    public static final int item_more_m_error = 0x7f0b006f;
    public static final int item_more_m_loading = 0x7f0b006d;
    public static final int item_root_ll = 0x7f0b00d4;
    public static final int item_tv_title = 0x7f0b0136;
    public static final int iv_changelog_expand = 0x7f0b00cb;
    public static final int iv_desc_expand = 0x7f0b00ce;
    public static final int iv_isfiststart = 0x7f0b0049;
    public static final int iv_isfiststart_view = 0x7f0b004d;
    public static final int iv_rating = 0x7f0b00a2;
    /**
     * The star rows are numbered against their names: tv_rating_title_5 = 0x00a3 and iv_rating_5 =
     * 0x00a4 come before the _4 row at 0x00a6. Stepping from one row to the next by arithmetic
     * would land on the wrong view.
     */
    public static final int iv_rating_1 = 0x7f0b00b0;
    public static final int iv_rating_2 = 0x7f0b00ad;
    public static final int iv_rating_3 = 0x7f0b00aa;
    public static final int iv_rating_4 = 0x7f0b00a7;
    public static final int iv_rating_5 = 0x7f0b00a4;
    /**
     * iv_virus_flag0..2 and tv_virus0..2 alternate, going 0x00e0, 0x00e1, 0x00e2 and so on. Index
     * i means iv_virus_flag{i} with tv_virus{i}.
     */
    public static final int iv_virus_flag0 = 0x7f0b00e0;
    public static final int iv_virus_flag1 = 0x7f0b00e2;
    public static final int iv_virus_flag2 = 0x7f0b00e4;
    public static final int lable_detail_more = 0x7f0b01ae;
    public static final int lable_detail_more_add = 0x7f0b01b0;
    public static final int light_btn = 0x7f0b003f;
    public static final int listMode = 0x7f0b0007;
    public static final int list_menu = 0x7f0b0142;
    public static final int ll = 0x7f0b0011;
    public static final int ll_point_group = 0x7f0b004c;
    public static final int loading_root = 0x7f0b006c;
    public static final int loading_text = 0x7f0b006e;
    public static final int local_apk_menu_more = 0x7f0b01b2;
    public static final int lv_popup_list = 0x7f0b0179;
    public static final int m_progressbar = 0x7f0b0140;
    public static final int m_search = 0x7f0b01ad;
    public static final int main_content = 0x7f0b0089;
    public static final int main_frame = 0x7f0b00df;
    public static final int memory_name = 0x7f0b013c;
    public static final int memory_progressbar = 0x7f0b013b;
    public static final int memory_progressbar_one = 0x7f0b013e;
    public static final int memory_progressbar_two = 0x7f0b013f;
    public static final int memory_size = 0x7f0b013d;
    public static final int mgr_menu_sort_type = 0x7f0b01b9;
    public static final int mgr_menu_sort_type_sort_by_date = 0x7f0b01ba;
    public static final int mode_continue = 0x7f0b01b6;
    public static final int new_version = 0x7f0b0195;
    public static final int normal = 0x7f0b0008;
    public static final int operate_line = 0x7f0b0088;
    public static final int parent_rl = 0x7f0b011d;
    public static final int popu_text = 0x7f0b0134;
    public static final int radio_boy = 0x7f0b0146;
    public static final int radio_girl = 0x7f0b0147;
    public static final int radiogroup_theme = 0x7f0b0145;
    public static final int rating_detail_layout = 0x7f0b00a0;
    public static final int reply_ll = 0x7f0b0086;
    public static final int reply_tv = 0x7f0b0081;
    /**
     * report_check_rl1..7 are the row containers, 0x0057 to 0x0069 in steps of three. A click
     * listener on a row must map back to the matching report_check id.
     */
    public static final int report_check_rl1 = 0x7f0b0057;
    public static final int report_check_rl2 = 0x7f0b005a;
    public static final int report_check_rl3 = 0x7f0b005d;
    public static final int report_check_rl4 = 0x7f0b0060;
    public static final int report_check_rl5 = 0x7f0b0063;
    public static final int report_check_rl6 = 0x7f0b0066;
    public static final int report_check_rl7 = 0x7f0b0069;
    public static final int right_view = 0x7f0b0103;
    public static final int rl = 0x7f0b009b;
    public static final int rl_layout = 0x7f0b0098;
    public static final int rl_screen = 0x7f0b004e;
    public static final int root_container = 0x7f0b017b;
    public static final int root_ll = 0x7f0b00dd;
    public static final int root_rl = 0x7f0b0071;
    public static final int save_update_size_tv = 0x7f0b0192;
    public static final int screen_loading_root = 0x7f0b0166;
    public static final int scroll_linear_layou = 0x7f0b00c6;
    public static final int scrren_close = 0x7f0b004f;
    public static final int showCustom = 0x7f0b000c;
    public static final int showHome = 0x7f0b000d;
    public static final int showTitle = 0x7f0b000e;
    public static final int subject_name = 0x7f0b007d;
    public static final int success_ui = 0x7f0b0100;
    public static final int tabMode = 0x7f0b0009;
    public static final int tab_container = 0x7f0b018a;
    public static final int time = 0x7f0b0083;
    public static final int title_container = 0x7f0b018b;
    public static final int title_line = 0x7f0b018c;
    public static final int toast_tv = 0x7f0b0143;
    public static final int tv_avg_rating = 0x7f0b00b2;
    public static final int tv_download_loacation_title = 0x7f0b0153;
    /**
     * The percent and title ids for one star count sit next to each other (title_1 = 0x00af,
     * percent_1 = 0x00b1). Each star count needs its own pair of lookups.
     */
    public static final int tv_rating_percent_1 = 0x7f0b00b1;
    public static final int tv_rating_percent_2 = 0x7f0b00ae;
    public static final int tv_rating_percent_3 = 0x7f0b00ab;
    public static final int tv_rating_percent_4 = 0x7f0b00a8;
    public static final int tv_rating_percent_5 = 0x7f0b00a5;
    public static final int tv_rating_title_1 = 0x7f0b00af;
    public static final int tv_rating_title_2 = 0x7f0b00ac;
    public static final int tv_rating_title_3 = 0x7f0b00a9;
    public static final int tv_rating_title_4 = 0x7f0b00a6;
    public static final int tv_rating_title_5 = 0x7f0b00a3;
    public static final int tv_size = 0x7f0b019e;
    public static final int tv_virus0 = 0x7f0b00e1;
    public static final int tv_virus1 = 0x7f0b00e3;
    public static final int tv_virus2 = 0x7f0b00e5;
    public static final int tx_actiontip = 0x7f0b012d;
    public static final int tx_morecustomize = 0x7f0b012e;
    public static final int tx_mycustomize = 0x7f0b012b;
    public static final int update_all_app = 0x7f0b01bd;
    public static final int update_all_rl_root = 0x7f0b0191;
    public static final int update_detail_desc_tv = 0x7f0b0197;
    public static final int update_detail_info = 0x7f0b01a0;
    public static final int update_list_null_root = 0x7f0b0091;
    public static final int update_ll = 0x7f0b018f;
    public static final int update_menu_more = 0x7f0b01bc;
    public static final int update_num_text = 0x7f0b0137;
    public static final int update_part_ui = 0x7f0b018e;
    public static final int update_time = 0x7f0b019d;
    public static final int update_version = 0x7f0b019c;
    public static final int user_comment = 0x7f0b0085;
    public static final int user_name = 0x7f0b0080;
    public static final int valid_date = 0x7f0b00d9;
    public static final int veision_name_tv = 0x7f0b0198;
    public static final int version_name = 0x7f0b0012;
    public static final int version_tv = 0x7f0b010a;
    public static final int vgrp_mycustomize = 0x7f0b012a;
    public static final int vp_main = 0x7f0b004b;
    public static final int white_img = 0x7f0b010d;
    public static final int xiazai = 0x7f0b00bb;
}
