package com.calnera.netmarketsdk;

/**
 * Every field is a public static final int set from a literal, so each is a constant expression.
 * javac copies the number into each class that reads it, and the field can serve as a case label
 * in a switch, for example on a menu item id. If a value here changes and the classes that read it
 * are not recompiled, those classes keep the old number.
 */
public final class R$id {
    public static final int about_rl = 2131427678;
    public static final int abs__action_bar = 2131427363;
    public static final int abs__action_bar_container = 2131427362;
    public static final int abs__action_bar_subtitle = 2131427348;
    public static final int abs__action_bar_title = 2131427347;
    public static final int abs__action_context_bar = 2131427364;
    public static final int abs__action_menu_divider = 2131427330;
    public static final int abs__action_menu_presenter = 2131427331;
    public static final int abs__action_mode_bar = 2131427368;
    public static final int abs__action_mode_bar_stub = 2131427367;
    public static final int abs__action_mode_close_button = 2131427351;
    public static final int abs__activity_chooser_view_content = 2131427352;
    public static final int abs__checkbox = 2131427359;
    public static final int abs__content = 2131427365;
    public static final int abs__default_activity_button = 2131427355;
    public static final int abs__expand_activities_button = 2131427353;
    /**
     * abs__home, 2131427328, is the lowest value here, and update_all_app, 2131427773, is the
     * highest. Every value is positive and below Integer.MAX_VALUE (2147483647). So none equals 0
     * or View.NO_ID (-1), and each fits an int without overflow.
     */
    public static final int abs__home = 2131427328;
    public static final int abs__icon = 2131427357;
    public static final int abs__image = 2131427354;
    public static final int abs__imageButton = 2131427349;
    public static final int abs__list_item = 2131427356;
    public static final int abs__progress_circular = 2131427332;
    public static final int abs__progress_horizontal = 2131427333;
    public static final int abs__radio = 2131427360;
    public static final int abs__search_badge = 2131427371;
    public static final int abs__search_bar = 2131427370;
    public static final int abs__search_button = 2131427372;
    public static final int abs__search_close_btn = 2131427377;
    public static final int abs__search_edit_frame = 2131427373;
    public static final int abs__search_go_btn = 2131427379;
    public static final int abs__search_mag_icon = 2131427374;
    public static final int abs__search_plate = 2131427375;
    public static final int abs__search_src_text = 2131427376;
    public static final int abs__search_voice_btn = 2131427380;
    public static final int abs__shortcut = 2131427361;
    public static final int abs__split_action_bar = 2131427366;
    public static final int abs__submit_area = 2131427378;
    public static final int abs__textButton = 2131427350;
    public static final int abs__title = 2131427358;
    public static final int abs__up = 2131427329;
    public static final int activity_imageview = 2131427598;
    public static final int ad_detail_tv = 2131427576;
    public static final int add_comment_rl = 2131427408;
    public static final int add_lable = 2131427761;
    public static final int appItemView = 2131427468;
    public static final int appItemViewOne = 2131427691;
    public static final int appItemViewThree = 2131427702;
    public static final int appItemViewTwo = 2131427699;
    public static final int app_d_progress = 2131427516;
    public static final int app_d_state = 2131427512;
    public static final int app_detail_menu_more = 2131427745;
    public static final int app_download = 2131427485;
    public static final int app_download_menu = 2131427381;
    public static final int app_icon = 2131427478;
    public static final int app_icon_rl = 2131427477;
    public static final int app_icon_white = 2131427479;
    public static final int app_manager_btn_tv = 2131427442;
    public static final int app_manager_menu = 2131427385;
    public static final int app_one = 2131427622;
    public static final int app_patch_size = 2131427731;
    public static final int app_patch_size_tv = 2131427738;
    public static final int app_rating = 2131427484;
    public static final int app_size = 2131427514;
    public static final int app_size_tv = 2131427737;
    public static final int app_three = 2131427624;
    public static final int app_title = 2131427482;
    public static final int app_two = 2131427623;
    public static final int app_update_time = 2131427486;
    public static final int app_vseparate = 2131427481;
    public static final int avatar_img = 2131427455;
    public static final int avg_rating_layout = 2131427489;
    public static final int banner = 2131427709;
    public static final int banner_container = 2131427706;
    public static final int banner_item = 2131427685;
    public static final int banner_layout = 2131427602;
    public static final int banner_separate = 2131427708;
    public static final int barcodescan_content = 2131427447;
    public static final int barcodescan_description = 2131427445;
    public static final int barcodescan_layout = 2131427446;
    public static final int barcodescan_openlink = 2131427448;
    public static final int barcodescan_rescan = 2131427449;
    public static final int barcodescan_surfaceview = 2131427443;
    public static final int barcodescan_viewfinderview = 2131427444;
    public static final int cache_fetch_fail_root = 2131427450;
    public static final int cache_fetch_fail_text = 2131427451;
    public static final int cache_fetch_fail_text_big = 2131427452;
    public static final int cancel_layout = 2131427414;
    /**
     * Each field name has to stay identical to the id of the same name used in the layout and menu
     * XML. cancle_all, coutinue_all, loacl_delete_all_apk, veision_name_tv and scroll_linear_layou
     * therefore stay spelled as they are. Renaming one only here leaves the XML side pointing at a
     * name this class no longer has.
     */
    public static final int cancle_all = 2131427756;
    public static final int cancle_lable = 2131427759;
    public static final int category_icon = 2131427621;
    public static final int category_main = 2131427619;
    /**
     * changeLog_tv (2131427728) and changelog_tv (2131427739) differ only in letter case, and
     * changelog (2131427530) is a third, separate id. Java names are case sensitive, so picking
     * the wrong one still compiles and finds a different view, or none.
     */
    public static final int changeLog_tv = 2131427728;
    public static final int changelog = 2131427530;
    public static final int changelog_title = 2131427528;
    public static final int changelog_tv = 2131427739;
    public static final int check_update_rl = 2131427677;
    public static final int chk_auto_install_rl = 2131427662;
    public static final int chk_disp_img = 2131427657;
    public static final int chk_disp_img_rl = 2131427656;
    public static final int chk_download_only_wifi = 2131427659;
    public static final int chk_download_only_wifi_rl = 2131427658;
    public static final int chk_installed_delete_apk = 2131427665;
    public static final int chk_notification_download_progress = 2131427672;
    public static final int chk_notification_download_progress_rl = 2131427671;
    public static final int chk_notification_instal_success = 2131427674;
    public static final int chk_notification_instal_success_rl = 2131427673;
    public static final int chk_notification_installed_update = 2131427670;
    public static final int chk_notification_installed_update_rl = 2131427669;
    public static final int chk_root_install = 2131427663;
    public static final int chk_show_install_view = 2131427661;
    public static final int chk_show_install_view_rl = 2131427660;
    public static final int clear_cache_rl = 2131427676;
    public static final int clear_search_record_rl = 2131427675;
    public static final int coment_item_rl_root = 2131427454;
    public static final int comment_count = 2131427508;
    public static final int comment_rating = 2131427460;
    public static final int comments_listview = 2131427466;
    public static final int comments_rating = 2131427507;
    public static final int confirm_layout = 2131427412;
    public static final int confirm_tv = 2131427476;
    public static final int coutinue_all = 2131427754;
    public static final int data_list_null_root = 2131427470;
    public static final int data_null_img = 2131427471;
    public static final int data_null_text = 2131427472;
    public static final int desc = 2131427533;
    public static final int detail_actionbar_cancle_fav = 2131427748;
    public static final int detail_actionbar_fav = 2131427750;
    public static final int detail_actionbar_fav_cancle = 2131427751;
    public static final int detail_actionbar_permission = 2131427746;
    public static final int detail_actionbar_report = 2131427749;
    public static final int detail_actionbar_share = 2131427747;
    public static final int detail_app_download = 2131427522;
    public static final int detail_btn_ll = 2131427513;
    public static final int detail_changelog_layout = 2131427529;
    public static final int detail_comments = 2131427521;
    public static final int detail_comments_analyse = 2131427535;
    public static final int detail_comments_analyse_head = 2131427467;
    public static final int detail_comments_three = 2131427536;
    public static final int detail_desc_layout = 2131427532;
    public static final int detail_desc_ll = 2131427543;
    public static final int detail_download_btn = 2131427487;
    public static final int detail_download_btn_ll = 2131427511;
    public static final int detail_gift_ll = 2131427550;
    public static final int detail_gift_ui = 2131427527;
    public static final int detail_progressbar = 2131427517;
    public static final int detail_safe_aqgj = 2131427561;
    public static final int detail_safe_ll1 = 2131427564;
    public static final int detail_safe_ll2 = 2131427567;
    public static final int detail_safe_ll3 = 2131427570;
    public static final int detail_safe_ll4 = 2131427575;
    public static final int detail_safe_ll5 = 2131427574;
    public static final int detail_safe_ll6 = 2131427577;
    public static final int detail_safe_ll_white = 2131427573;
    public static final int detail_safe_ui = 2131427524;
    public static final int detail_show_more_rl = 2131427537;
    public static final int detail_text_d = 2131427544;
    public static final int dialog_content = 2131427475;
    public static final int dialog_title = 2131427474;
    public static final int disableHome = 2131427338;
    public static final int down_view = 2131427518;
    public static final int download_app_manager_btn = 2131427585;
    public static final int download_app_more_operate = 2131427586;
    public static final int download_file_path_text = 2131427668;
    public static final int download_icon = 2131427604;
    public static final int download_location_layout = 2131427666;
    public static final int download_menu_more = 2131427753;
    public static final int download_percent = 2131427605;
    public static final int download_progress_percent_tv = 2131427592;
    public static final int download_progress_tv = 2131427590;
    public static final int download_progressbar = 2131427589;
    public static final int download_root = 2131427603;
    public static final int download_size_tv = 2131427591;
    public static final int download_version_tv = 2131427593;
    public static final int edit_query = 2131427369;
    public static final int edit_text = 2131427411;
    public static final int enlarge_rl = 2131427519;
    public static final int eoeLogo = 2131427688;
    public static final int expend_icon = 2131427558;
    public static final int expend_ll = 2131427560;
    public static final int expend_rl = 2131427559;
    public static final int eye_icon = 2131427693;
    public static final int fb_bottom = 2131427712;
    public static final int fb_content = 2131427715;
    public static final int fb_input = 2131427714;
    public static final int fb_line = 2131427717;
    public static final int fb_scroll = 2131427716;
    public static final int fb_send = 2131427713;
    public static final int feedback_container = 2131427711;
    public static final int first_headline_gallery = 2131427601;
    public static final int gengxin_tv = 2131427734;
    public static final int gift_btn = 2131427547;
    public static final int gift_btn_root = 2131427538;
    public static final int gift_btn_tv = 2131427539;
    public static final int gift_detail_desc = 2131427546;
    public static final int gift_name = 2131427541;
    public static final int give_scroe_ll = 2131427509;
    public static final int grd_imgbtn = 2131427632;
    public static final int grd_more_imgbtn = 2131427634;
    public static final int grd_more_txt = 2131427635;
    public static final int grd_txt = 2131427633;
    public static final int grdv_morecustomize = 2131427631;
    public static final int grdv_mycustomize = 2131427628;
    public static final int homeAsUp = 2131427339;
    public static final int home_label_row = 2131427719;
    public static final int home_pager = 2131427721;
    public static final int home_pager_container = 2131427718;
    public static final int home_pager_indicator = 2131427720;
    public static final int icon = 2131427637;
    public static final int image_grid_view = 2131427588;
    public static final int img_default = 2131427680;
    public static final int img_snapshot = 2131427679;
    public static final int installed_delete_apk_rl = 2131427664;
    public static final int installed_version = 2131427732;
    public static final int is_not_safe1 = 2131427566;
    public static final int is_not_safe2 = 2131427569;
    public static final int is_not_safe3 = 2131427572;
    public static final int is_not_safe_aqgj = 2131427563;
    public static final int is_official_img = 2131427616;
    public static final int is_safe1 = 2131427565;
    public static final int is_safe2 = 2131427568;
    public static final int is_safe3 = 2131427571;
    public static final int is_safe_aqgj = 2131427562;
    public static final int item_app_icon = 2131427606;
    public static final int item_app_iconOne = 2131427696;
    public static final int item_app_iconThree = 2131427703;
    public static final int item_app_iconTwo = 2131427700;
    public static final int item_app_m_download = 2131427609;
    public static final int item_app_m_icon = 2131427581;
    public static final int item_app_m_introduce = 2131427610;
    public static final int item_app_m_introduceOne = 2131427698;
    public static final int item_app_m_operate = 2131427599;
    public static final int item_app_m_path_size = 2131427618;
    public static final int item_app_m_rating = 2131427607;
    public static final int item_app_m_root = 2131427579;
    public static final int item_app_m_size = 2131427617;
    public static final int item_app_m_title = 2131427582;
    public static final int item_app_m_titleOne = 2131427697;
    public static final int item_app_m_titleThree = 2131427704;
    public static final int item_app_m_titleTwo = 2131427701;
    public static final int item_app_m_title_ll = 2131427615;
    public static final int item_app_m_vseparate = 2131427614;
    public static final int item_app_operate = 2131427608;
    public static final int item_classification_title = 2131427620;
    public static final int item_icon = 2131427692;
    public static final int item_introduce = 2131427695;
    public static final int item_lasttip_m_root = 2131427440;
    public static final int item_more_m_error = 2131427439;
    public static final int item_more_m_loading = 2131427437;
    public static final int item_root_ll = 2131427540;
    public static final int item_scan_num = 2131427694;
    public static final int item_tv_title = 2131427638;
    public static final int iv_changelog_expand = 2131427531;
    public static final int iv_desc_expand = 2131427534;
    public static final int iv_rating = 2131427490;
    /**
     * iv_rating_1 to iv_rating_5 fall in value as the number rises: 2131427504 for 1, 2131427501
     * for 2, down to 2131427492 for 5, a step of minus 3. tv_rating_percent_1 to _5 (2131427505
     * down to 2131427493) and tv_rating_title_1 to _5 (2131427503 down to 2131427491) follow the
     * same pattern. An id for star count n cannot be built as iv_rating_1 + (n - 1). Choose it by
     * name or from an array of these constants.
     */
    public static final int iv_rating_1 = 2131427504;
    public static final int iv_rating_2 = 2131427501;
    public static final int iv_rating_3 = 2131427498;
    public static final int iv_rating_4 = 2131427495;
    public static final int iv_rating_5 = 2131427492;
    /**
     * iv_virus_flag0..2 and tv_virus0..2 alternate (iv_virus_flag0 2131427552, tv_virus0
     * 2131427553, iv_virus_flag1 2131427554). They are numbered from 0, unlike the rating and
     * report rows, which start at 1. Mixing the two conventions shifts every lookup by one row.
     */
    public static final int iv_virus_flag0 = 2131427552;
    public static final int iv_virus_flag1 = 2131427554;
    public static final int iv_virus_flag2 = 2131427556;
    public static final int lable_detail_more = 2131427758;
    public static final int lable_detail_more_add = 2131427760;
    public static final int line_container = 2131427710;
    public static final int listMode = 2131427335;
    public static final int list_menu = 2131427650;
    public static final int ll = 2131427345;
    public static final int ll_title = 2131427548;
    public static final int loacl_delete_all_apk = 2131427763;
    public static final int loading_layout = 2131427641;
    public static final int loading_progress_bar = 2131427642;
    public static final int loading_rl = 2131427640;
    public static final int loading_root = 2131427436;
    public static final int loading_text = 2131427438;
    public static final int local_apk_menu_more = 2131427762;
    public static final int lv_popup_list = 2131427705;
    public static final int m_progressbar = 2131427648;
    public static final int m_search = 2131427757;
    public static final int main_content = 2131427465;
    public static final int main_frame = 2131427551;
    public static final int main_layout = 2131427520;
    public static final int main_ll = 2131427611;
    public static final int main_rl = 2131427625;
    public static final int memory_name = 2131427644;
    public static final int memory_progressbar = 2131427643;
    public static final int memory_progressbar_one = 2131427646;
    public static final int memory_progressbar_two = 2131427647;
    public static final int memory_size = 2131427645;
    public static final int menuAppDownloadCount = 2131427383;
    public static final int menuAppDownloadIcon = 2131427382;
    public static final int menuAppManagerIcon = 2131427386;
    public static final int menuAppManagerUpdateCount = 2131427387;
    public static final int menu_app_manager = 2131427765;
    public static final int menu_download = 2131427752;
    public static final int menu_frame = 2131427649;
    public static final int menu_ll = 2131427596;
    public static final int mgr_menu_sort_type = 2131427769;
    public static final int mgr_menu_sort_type_sort_by_alphbet = 2131427771;
    public static final int mgr_menu_sort_type_sort_by_date = 2131427770;
    /**
     * mode_cancle, mode_continue and mode_pause (2131427768, 2131427766, 2131427767) are separate
     * ids from cancle_all, coutinue_all and pause_all (2131427756, 2131427754, 2131427755). A
     * handler that switches on one set does not match items carrying the other set.
     */
    public static final int mode_cancle = 2131427768;
    public static final int mode_continue = 2131427766;
    public static final int mode_pause = 2131427767;
    public static final int neutral_layout = 2131427595;
    public static final int new_version = 2131427733;
    public static final int normal = 2131427336;
    public static final int operate_line = 2131427464;
    public static final int pager = 2131427652;
    public static final int parent_rl = 2131427613;
    public static final int patch_size = 2131427743;
    public static final int pause_all = 2131427755;
    public static final int permission_detail = 2131427684;
    public static final int permission_scrollView = 2131427681;
    public static final int permission_view = 2131427682;
    public static final int popu_text = 2131427636;
    public static final int progress_bar = 2131427690;
    public static final int progress_text = 2131427689;
    public static final int progress_ui = 2131427583;
    public static final int radio_boy = 2131427654;
    public static final int radio_girl = 2131427655;
    public static final int radiogroup_theme = 2131427653;
    public static final int rating_bar = 2131427409;
    public static final int rating_desc = 2131427410;
    public static final int rating_detail_layout = 2131427488;
    public static final int reply_count = 2131427463;
    public static final int reply_ll = 2131427462;
    public static final int reply_tv = 2131427457;
    /**
     * report_check1 to report_check7 rise in steps of 3 (2131427416, 2131427419, and so on up to
     * 2131427434). Each row's rl, check and title ids sit side by side, for example
     * report_check_rl1 2131427415, report_check1 2131427416 and report_check_title1 2131427417.
     * Any offset arithmetic over these rows holds only for exactly these values, so refer to each
     * row's ids by name.
     */
    public static final int report_check1 = 2131427416;
    public static final int report_check2 = 2131427419;
    public static final int report_check3 = 2131427422;
    public static final int report_check4 = 2131427425;
    public static final int report_check5 = 2131427428;
    public static final int report_check6 = 2131427431;
    public static final int report_check7 = 2131427434;
    public static final int report_check_rl1 = 2131427415;
    public static final int report_check_rl2 = 2131427418;
    public static final int report_check_rl3 = 2131427421;
    public static final int report_check_rl4 = 2131427424;
    public static final int report_check_rl5 = 2131427427;
    public static final int report_check_rl6 = 2131427430;
    public static final int report_check_rl7 = 2131427433;
    public static final int report_check_title1 = 2131427417;
    public static final int report_check_title2 = 2131427420;
    public static final int report_check_title3 = 2131427423;
    public static final int report_check_title4 = 2131427426;
    public static final int report_check_title5 = 2131427429;
    public static final int report_check_title6 = 2131427432;
    public static final int report_check_title7 = 2131427435;
    public static final int right_view = 2131427587;
    public static final int rl = 2131427483;
    public static final int rl_layout = 2131427480;
    public static final int root_container = 2131427707;
    public static final int root_ll = 2131427549;
    public static final int root_rl = 2131427441;
    public static final int save_update_size_tv = 2131427730;
    public static final int screen_loading_root = 2131427686;
    public static final int scrollView = 2131427344;
    public static final int scroll_linear_layou = 2131427526;
    public static final int scroll_root = 2131427523;
    public static final int scroll_snapshots = 2131427525;
    public static final int showCustom = 2131427340;
    public static final int showHome = 2131427341;
    public static final int showTitle = 2131427342;
    public static final int signature_text = 2131427725;
    public static final int subject_name = 2131427453;
    public static final int submit_tv = 2131427413;
    public static final int success_ui = 2131427584;
    public static final int tabMode = 2131427337;
    public static final int tab_container = 2131427722;
    public static final int text = 2131427469;
    public static final int text_detail = 2131427542;
    public static final int three_comment_ll = 2131427578;
    public static final int three_point = 2131427612;
    public static final int time = 2131427459;
    public static final int title = 2131427687;
    public static final int title_container = 2131427723;
    public static final int title_line = 2131427724;
    public static final int toast_tv = 2131427651;
    public static final int tv_avg_rating = 2131427506;
    public static final int tv_download_loacation_title = 2131427667;
    public static final int tv_name = 2131427683;
    public static final int tv_rating_percent_1 = 2131427505;
    public static final int tv_rating_percent_2 = 2131427502;
    public static final int tv_rating_percent_3 = 2131427499;
    public static final int tv_rating_percent_4 = 2131427496;
    public static final int tv_rating_percent_5 = 2131427493;
    public static final int tv_rating_title_1 = 2131427503;
    public static final int tv_rating_title_2 = 2131427500;
    public static final int tv_rating_title_3 = 2131427497;
    public static final int tv_rating_title_4 = 2131427494;
    public static final int tv_rating_title_5 = 2131427491;
    public static final int tv_size = 2131427742;
    public static final int tv_virus0 = 2131427553;
    public static final int tv_virus1 = 2131427555;
    public static final int tv_virus2 = 2131427557;
    public static final int tx_actiontip = 2131427629;
    public static final int tx_morecustomize = 2131427630;
    public static final int tx_mycustomize = 2131427627;
    public static final int up_view = 2131427510;
    public static final int update_all_app = 2131427773;
    public static final int update_all_rl_root = 2131427729;
    public static final int update_detail_desc_tv = 2131427735;
    public static final int update_detail_info = 2131427744;
    public static final int update_list_null_root = 2131427473;
    public static final int update_ll = 2131427727;
    public static final int update_menu_more = 2131427772;
    public static final int update_num_text = 2131427639;
    public static final int update_part_ui = 2131427726;
    public static final int update_time = 2131427741;
    public static final int update_version = 2131427740;
    public static final int useLogo = 2131427343;
    public static final int user_comment = 2131427461;
    public static final int user_name = 2131427456;
    public static final int user_name_reply = 2131427458;
    public static final int valid_date = 2131427545;
    public static final int veision_name_tv = 2131427736;
    public static final int version_name = 2131427346;
    public static final int version_tv = 2131427594;
    public static final int vgrp_mycustomize = 2131427626;
    public static final int view1 = 2131427580;
    /**
     * view1 (2131427580) and view2 (2131427600) are far apart in value despite their names. The
     * digit in a name says nothing about order or distance between ids.
     */
    public static final int view2 = 2131427600;
    public static final int white_img = 2131427597;
    public static final int wrap_content = 2131427334;
    public static final int xiazai = 2131427515;
}
