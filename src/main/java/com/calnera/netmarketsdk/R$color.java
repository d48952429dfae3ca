package com.calnera.netmarketsdk;

/**
 * Color resource IDs, not ARGB values. Passing one straight to a setter that expects a color would
 * paint the ID itself as a color, so resolve it through Resources first.
 */
public final class R$color
{
    /**
     * The abs__ entries take both ends of the range. background_holo_dark is 2131230720, the
     * lowest, and primary_text_holo_light is 2131230813, the highest.
     */
    public static final int abs__background_holo_dark = 2131230720;
    public static final int abs__background_holo_light = 2131230721;
    public static final int abs__bright_foreground_disabled_holo_dark = 2131230724;
    public static final int abs__bright_foreground_disabled_holo_light = 2131230725;
    public static final int abs__bright_foreground_holo_dark = 2131230722;
    public static final int abs__bright_foreground_holo_light = 2131230723;
    public static final int abs__primary_text_disable_only_holo_dark = 2131230810;
    public static final int abs__primary_text_disable_only_holo_light = 2131230811;
    public static final int abs__primary_text_holo_dark = 2131230812;
    public static final int abs__primary_text_holo_light = 2131230813;
    /**
     * Field order is alphabetical but IDs are not. add_comment_color_hint is 2131230774 while
     * app_bg, listed later, is 2131230727.
     */
    public static final int add_comment_color_hint = 2131230774;
    public static final int add_comment_view_text = 2131230775;
    public static final int app_bg = 2131230727;
    public static final int app_bg_press = 2131230728;
    public static final int app_card_press = 2131230731;
    public static final int background_tab_pressed = 2131230762;
    public static final int bkgd_customize = 2131230797;
    public static final int bkgd_mycustomize = 2131230796;
    /**
     * black, white and transparent are IDs of this app's own color resources, not the platform
     * Color constants.
     */
    public static final int black = 2131230804;
    /**
     * The five detail_comment_img IDs run backwards, one apart: img1 is 2131230770 and img5 is
     * 2131230766.
     */
    public static final int detail_comment_img1 = 2131230770;
    public static final int detail_comment_img2 = 2131230769;
    public static final int detail_comment_img3 = 2131230768;
    public static final int detail_comment_img4 = 2131230767;
    public static final int detail_comment_img5 = 2131230766;
    public static final int detail_comment_rating_num_text = 2131230771;
    public static final int detail_comment_reply_text = 2131230772;
    public static final int detail_safe_yellow_text = 2131230773;
    public static final int detail_snapshot_pagecolor = 2131230765;
    public static final int dialog_divider_blue = 2131230789;
    public static final int dialog_divider_gray = 2131230790;
    public static final int divider_detail_down = 2131230744;
    public static final int download_btn_bg_press = 2131230740;
    public static final int download_manager_btn_tv_blue = 2131230776;
    public static final int download_manager_btn_tv_gray = 2131230778;
    public static final int download_manager_btn_tv_green = 2131230777;
    public static final int download_manager_btn_tv_orange = 2131230779;
    public static final int download_progress_blue_text = 2131230745;
    public static final int gift_btn_gray = 2131230793;
    public static final int gift_btn_yellow = 2131230794;
    public static final int gift_btn_yellow_press = 2131230795;
    public static final int give_scroe_press = 2131230730;
    public static final int guide_bg = 2131230802;
    public static final int install_necessary_line = 2131230792;
    public static final int list_divider = 2131230726;
    public static final int manager_item_font_gray = 2131230807;
    public static final int menu_item_bg_press = 2131230729;
    public static final int more = 2131230788;
    public static final int patch_size_green = 2131230781;
    public static final int popupwindow_list_divider = 2131230786;
    public static final int search_hint_text = 2131230787;
    public static final int setting_about_bg = 2131230784;
    public static final int setting_about_cotent_bg = 2131230785;
    public static final int tab_text_normal = 2131230764;
    public static final int tab_text_press = 2131230763;
    public static final int text_about_app_name = 2131230750;
    public static final int text_about_app_version = 2131230751;
    public static final int text_about_bottom = 2131230753;
    public static final int text_about_content = 2131230752;
    public static final int text_app_download_btn_percent = 2131230761;
    public static final int text_app_item = 2131230734;
    public static final int text_black = 2131230757;
    public static final int text_black_gary = 2131230756;
    public static final int text_blue = 2131230759;
    public static final int text_classification = 2131230733;
    public static final int text_custom_field = 2131230735;
    public static final int text_detail = 2131230742;
    public static final int text_detail_comments_given = 2131230739;
    public static final int text_detail_green = 2131230743;
    public static final int text_detail_star_comments_num = 2131230738;
    public static final int text_detail_update_introduce = 2131230737;
    public static final int text_detail_update_item_introduce = 2131230747;
    public static final int text_detail_update_item_title = 2131230746;
    /**
     * References match names such as text_gary by their exact spelling, so renaming a field breaks
     * every caller that uses it.
     */
    public static final int text_gary = 2131230755;
    public static final int text_gary_little = 2131230758;
    public static final int text_loading_tip = 2131230760;
    public static final int text_menu = 2131230732;
    public static final int text_report = 2131230754;
    public static final int text_setting = 2131230748;
    public static final int text_setting_small = 2131230749;
    public static final int text_signature = 2131230791;
    public static final int text_subject_scan = 2131230741;
    public static final int transparent = 2131230803;
    public static final int txt_lablecustomize = 2131230801;
    public static final int txt_morecustoize = 2131230800;
    public static final int txt_mycustomize = 2131230798;
    public static final int txt_mycustomize_tip = 2131230799;
    public static final int update_expend_bg = 2131230780;
    public static final int update_pad_detail_info_desc = 2131230783;
    public static final int update_pad_detail_info_version = 2131230782;
    public static final int vpager_indicator_divider_line = 2131230736;
    public static final int vpager_indicator_line = 2131230806;
    public static final int white = 2131230805;
}
