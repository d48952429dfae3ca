package com.calnera.netmarketsdk;

/**
 * Layout resource IDs. Each value packs three fields as 0xPPTTEEEE: package 0x7f, type 0x03 for
 * every layout here, and a 16-bit entry index. For example, about_activity (0x7f030000) is entry 0
 * and activity_main (0x7f03001b) is entry 27. Here the entry index rises in the same order as the
 * field names sort. Because the top byte is 0x7f, every ID is a positive int and none is 0; the
 * first one is 2130903040.
 */
public final class R$layout {
    /**
     * These fields are static final int compile-time constants, so Java copies their values into
     * every class that reads them. A class built against a different table keeps its own numbers,
     * so the table and the packaged resources must always change together.
     */
    public static final int about_activity = 0x7f030000;
    /**
     * The abs__ layouts fill one unbroken run of entries, 0x01 through 0x15, which is 21 layouts.
     */
    public static final int abs__action_bar_home = 0x7f030001;
    public static final int abs__action_bar_tab = 0x7f030002;
    public static final int abs__action_bar_tab_bar_view = 0x7f030003;
    public static final int abs__action_bar_title_item = 0x7f030004;
    public static final int abs__action_menu_item_layout = 0x7f030005;
    public static final int abs__action_menu_layout = 0x7f030006;
    public static final int abs__action_mode_bar = 0x7f030007;
    public static final int abs__action_mode_close_item = 0x7f030008;
    public static final int abs__activity_chooser_view = 0x7f030009;
    public static final int abs__activity_chooser_view_list_item = 0x7f03000a;
    public static final int abs__list_menu_item_checkbox = 0x7f03000b;
    public static final int abs__list_menu_item_icon = 0x7f03000c;
    public static final int abs__list_menu_item_radio = 0x7f03000d;
    public static final int abs__popup_menu_item_layout = 0x7f03000e;
    public static final int abs__screen_action_bar = 0x7f03000f;
    public static final int abs__screen_action_bar_overlay = 0x7f030010;
    public static final int abs__screen_simple = 0x7f030011;
    public static final int abs__screen_simple_overlay_action_mode = 0x7f030012;
    public static final int abs__search_dropdown_item_icons_2line = 0x7f030013;
    public static final int abs__search_view = 0x7f030014;
    public static final int abs__simple_dropdown_hint = 0x7f030015;
    /**
     * Entry indices are not contiguous. After 0x16 the next listed entries are 0x18, 0x1b and
     * 0x1d, so a layout ID must never be derived by adding an offset to a neighbour's ID.
     */
    public static final int actionbar_download_menu_layout = 0x7f030016;
    public static final int actionbar_manager_menu_layout = 0x7f030018;
    public static final int activity_main = 0x7f03001b;
    public static final int add_comment_fragment = 0x7f03001d;
    public static final int add_report_fragment = 0x7f03001e;
    public static final int app_item_more = 0x7f03001f;
    public static final int app_manager_btn = 0x7f030020;
    public static final int barcodescan = 0x7f030021;
    public static final int cache_fetch_fail = 0x7f030022;
    public static final int classification_text_divid = 0x7f030023;
    public static final int classification_text_first_d = 0x7f030024;
    public static final int comment_item = 0x7f030025;
    public static final int comments_fragment = 0x7f030026;
    public static final int comments_header_view = 0x7f030027;
    public static final int custom_field_item = 0x7f030028;
    public static final int data_is_null_download = 0x7f030029;
    public static final int data_is_null_update = 0x7f03002a;
    public static final int delete_cache_dialog_fragment = 0x7f03002b;
    public static final int detail_app_download = 0x7f03002c;
    public static final int detail_comments_analyse = 0x7f03002d;
    public static final int detail_download_btn = 0x7f03002e;
    public static final int detail_download_btn_port = 0x7f03002f;
    public static final int detail_fragment_activity = 0x7f030030;
    public static final int detail_gift_btn_layout = 0x7f030031;
    public static final int detail_gift_item_layout = 0x7f030032;
    public static final int detail_gift_ui_layout = 0x7f030033;
    public static final int detail_main_content = 0x7f030034;
    public static final int detail_safe_layout = 0x7f030035;
    public static final int detail_three_comments = 0x7f030036;
    /**
     * Each _without_margin variant takes the entry right after its base layout, for example 0x37
     * and 0x38 here. The same holds for manager_move_app_item at 0x5e and 0x5f.
     */
    public static final int download_app_item = 0x7f030037;
    public static final int download_app_item_without_margin = 0x7f030038;
    public static final int download_fragment_act = 0x7f030039;
    public static final int download_progress_ui = 0x7f03003a;
    public static final int download_success_ui = 0x7f03003b;
    public static final int download_warning_dialog_fragment = 0x7f03003c;
    public static final int eoe_main_actionbar = 0x7f03003d;
    public static final int favourite_app_item = 0x7f03003e;
    public static final int favourite_app_item_without_margin = 0x7f03003f;
    public static final int fiest_gallery_text = 0x7f030040;
    /**
     * Portrait and _land variants also sit on adjacent entries: first_gallery is 0x41 and
     * first_gallery_land is 0x42.
     */
    public static final int first_gallery = 0x7f030041;
    public static final int first_gallery_land = 0x7f030042;
    public static final int grid_view_app_download_btn = 0x7f030043;
    public static final int grid_view_app_item = 0x7f030044;
    public static final int grid_view_app_item_more = 0x7f030045;
    public static final int guide_detail_activity = 0x7f030046;
    public static final int guide_menu_activity = 0x7f030047;
    public static final int guide_three_piont_activity = 0x7f030048;
    public static final int install_necessary_btn = 0x7f030049;
    public static final int install_necessary_fragment = 0x7f03004a;
    public static final int item_app_download_btn = 0x7f03004b;
    public static final int item_app_m = 0x7f03004c;
    public static final int item_app_m_without_mrg = 0x7f03004d;
    public static final int item_app_more_text = 0x7f03004e;
    public static final int item_classification_two = 0x7f03004f;
    public static final int item_install_necessary = 0x7f030050;
    public static final int item_list_image = 0x7f030051;
    public static final int labelcustomize = 0x7f030052;
    public static final int labelgrid = 0x7f030053;
    public static final int lablegrdmorecustomize = 0x7f030054;
    public static final int list_item = 0x7f030055;
    public static final int listview_item = 0x7f030056;
    public static final int local_apk_fragment = 0x7f030057;
    public static final int local_apk_item = 0x7f030058;
    public static final int local_apk_item_without_margin = 0x7f030059;
    public static final int local_apk_listview_header = 0x7f03005a;
    public static final int local_apks_loading = 0x7f03005b;
    public static final int main_fragment = 0x7f03005c;
    public static final int manager_memory_land_header = 0x7f03005d;
    public static final int manager_move_app_item = 0x7f03005e;
    public static final int manager_move_app_item_without_margin = 0x7f03005f;
    public static final int manager_move_listview_header = 0x7f030060;
    public static final int manager_remove_app_item = 0x7f030061;
    public static final int manager_remove_app_item_without_margin = 0x7f030062;
    public static final int memory_proessbar = 0x7f030063;
    public static final int menu_frame = 0x7f030064;
    public static final int my_toast = 0x7f030065;
    public static final int new_activity_detail_snapshot = 0x7f030066;
    public static final int new_activity_setting = 0x7f030067;
    public static final int new_fragment_detail_snapshot = 0x7f030068;
    public static final int permission_fragment = 0x7f030069;
    public static final int permission_group_item = 0x7f03006a;
    public static final int preview_image = 0x7f03006b;
    public static final int screen_loading = 0x7f03006c;
    public static final int sdk_download_btn = 0x7f03006d;
    public static final int search_fragment_activity = 0x7f03006e;
    /**
     * section_header is 0x6f and section_header_land is 0x70.
     */
    public static final int section_header = 0x7f03006f;
    public static final int section_header_land = 0x7f030070;
    public static final int sherlock_spinner_dropdown_item = 0x7f030071;
    public static final int sherlock_spinner_item = 0x7f030072;
    public static final int splash_layout = 0x7f030073;
    public static final int status_bar_ongoing_event_progress_bar = 0x7f030074;
    public static final int subject_content_head = 0x7f030075;
    public static final int subject_content_land_head = 0x7f030076;
    public static final int subject_item = 0x7f030077;
    public static final int subject_item_solo = 0x7f030078;
    public static final int subject_land_head = 0x7f030079;
    public static final int task_detail_popupwindow = 0x7f03007a;
    public static final int transparent_divider = 0x7f03007b;
    public static final int transparent_divider_for_download = 0x7f03007c;
    public static final int transparent_divider_for_remove = 0x7f03007d;
    public static final int ui_banner_item = 0x7f03007e;
    public static final int ui_banner_land_layout = 0x7f03007f;
    public static final int ui_banner_layout = 0x7f030080;
    public static final int ui_feedback = 0x7f030081;
    public static final int ui_home_pager = 0x7f030082;
    public static final int ui_tab_indicator = 0x7f030083;
    public static final int ui_vpager_indicator = 0x7f030084;
    public static final int update_app_item = 0x7f030085;
    public static final int update_app_listview_head = 0x7f030086;
    public static final int update_detail_info_ui = 0x7f030087;
    public static final int update_dialog_fragment = 0x7f030088;
    public static final int update_ignore_dialog_fragment = 0x7f030089;
    public static final int update_item_part_ui = 0x7f03008a;
    public static final int update_pad_fragment = 0x7f03008b;
}
