package com.calnera.netmarketsdk;

/**
 * Dimension resource IDs. Read the size through Resources.getDimension or getDimensionPixelSize,
 * which apply the screen density. The int here is an ID, not a pixel count. Every field is a
 * compile-time constant that callers copy in when they compile.
 */
public final class R$dimen
{
    /**
     * The IDs do not follow field order. about_content_text_divider is 2131296336, while
     * abs__config_prefDialogWidth, listed after it, is 2131296256, the lowest here.
     */
    public static final int about_content_text_divider = 2131296336;
    public static final int about_content_text_divider_pad_one = 2131296337;
    public static final int about_content_text_divider_pad_two = 2131296338;
    public static final int abs__action_bar_default_height = 2131296257;
    public static final int abs__action_bar_default_height_double = 2131296258;
    public static final int abs__action_bar_icon_vertical_padding = 2131296259;
    public static final int abs__action_bar_subtitle_bottom_margin = 2131296263;
    public static final int abs__action_bar_subtitle_text_size = 2131296261;
    public static final int abs__action_bar_subtitle_top_margin = 2131296262;
    public static final int abs__action_bar_title_text_size = 2131296260;
    public static final int abs__action_button_min_width = 2131296264;
    public static final int abs__config_prefDialogWidth = 2131296256;
    public static final int abs__dialog_min_width_major = 2131296270;
    public static final int abs__dialog_min_width_minor = 2131296271;
    public static final int abs__dropdownitem_icon_width = 2131296267;
    public static final int abs__dropdownitem_text_padding_left = 2131296265;
    public static final int abs__dropdownitem_text_padding_right = 2131296266;
    public static final int abs__search_view_preferred_width = 2131296269;
    public static final int abs__search_view_text_min_width = 2131296268;
    public static final int actionbar_icon_margnt = 2131296342;
    public static final int actionbar_icon_margnt_minus = 2131296343;
    public static final int activity_horizontal_margin = 2131296273;
    public static final int activity_vertical_margin = 2131296274;
    public static final int app_download_button_size = 2131296299;
    public static final int app_list_item_padding = 2131296275;
    public static final int avg_rating_margin_right = 2131296313;
    /**
     * banner_count sits among the dimension IDs, so it resolves through the dimension getters like
     * its neighbours.
     */
    public static final int banner_count = 2131296288;
    /**
     * banner_height (2131296365) and banner_hight_dp (2131296287) are separate resources, so
     * reading one in place of the other gives a different size.
     */
    public static final int banner_height = 2131296365;
    public static final int banner_hight_dp = 2131296287;
    public static final int classification_collet_height = 2131296292;
    public static final int classification_collet_height_helf = 2131296293;
    public static final int classification_icon_margnt = 2131296291;
    public static final int classification_icon_size = 2131296290;
    public static final int classification_item_height = 2131296294;
    public static final int comment_name_max_width = 2131296362;
    public static final int custom_field_height = 2131296306;
    /**
     * detail_app_download_btn_hight is 2131296345 and sdk_app_download_btn_hight is 2131296346.
     * They are adjacent IDs for two distinct sizes.
     */
    public static final int detail_app_download_btn_hight = 2131296345;
    public static final int detail_app_download_data_margin_left = 2131296371;
    public static final int detail_app_download_icon_width = 2131296369;
    public static final int detail_app_download_width = 2131296370;
    public static final int detail_comment_edittext_minhight = 2131296327;
    public static final int detail_comment_rating_img_hight = 2131296325;
    public static final int detail_comment_rating_img_width = 2131296323;
    public static final int detail_comment_rating_img_width_min = 2131296324;
    public static final int detail_comment_text_count_marg = 2131296326;
    public static final int detail_comments_width = 2131296366;
    public static final int detail_download_app_title_width = 2131296315;
    public static final int detail_download_app_update_margin_left = 2131296316;
    public static final int detail_download_btn_marginTop = 2131296309;
    public static final int detail_gift_btn_hight = 2131296355;
    public static final int detail_gift_btn_hight_pad = 2131296358;
    public static final int detail_gift_btn_width = 2131296356;
    public static final int detail_gift_top_margin = 2131296357;
    public static final int detail_icon_margnt_right = 2131296310;
    public static final int detail_padding = 2131296308;
    public static final int detail_preview_image_hight = 2131296321;
    public static final int detail_prot_download_btn_width = 2131296314;
    public static final int detail_report_text_margin_top = 2131296328;
    public static final int detail_safe_ui_hight = 2131296322;
    public static final int detail_scroll_snapshots_hight = 2131296311;
    public static final int detail_scroll_snapshots_width = 2131296312;
    public static final int detail_snapshot_radius = 2131296307;
    public static final int dialog_comment_width = 2131296348;
    public static final int dialog_report_width = 2131296349;
    public static final int download_manager_btn_hight = 2131296318;
    public static final int download_manager_btn_width = 2131296317;
    public static final int download_manager_expend_btn_hight = 2131296319;
    public static final int download_manager_expend_btn_width = 2131296320;
    public static final int failed_page_margin_top = 2131296347;
    public static final int grid_app_item_gift_img_size = 2131296360;
    public static final int grid_app_item_white_size = 2131296359;
    public static final int grid_app_margin = 2131296272;
    public static final int gridview_appitem_margnt = 2131296296;
    public static final int gridview_appitem_margnt_bottom = 2131296298;
    public static final int gridview_appitem_margnt_top = 2131296297;
    public static final int gridview_appitem_title_margin_top = 2131296295;
    public static final int guide_margin_rignt = 2131296353;
    public static final int guide_margin_top = 2131296352;
    public static final int image_public_space = 2131296278;
    public static final int image_right_public_space = 2131296279;
    public static final int indicator_height = 2131296304;
    public static final int install_necessary_bottom_hight = 2131296361;
    public static final int install_necessary_space = 2131296363;
    public static final int item_app_m_title_maxwidth = 2131296350;
    public static final int item_app_m_top_bottom = 2131296341;
    public static final int item_manager_size_margin_right = 2131296351;
    public static final int line_container_margnt = 2131296340;
    public static final int main_tab_padding_lr = 2131296289;
    public static final int market_dialog_max_width = 2131296368;
    public static final int menu_guide_margin_top = 2131296364;
    public static final int menu_list_width = 2131296276;
    public static final int public_space = 2131296277;
    public static final int public_space_with_edge = 2131296280;
    public static final int sdk_app_download_btn_hight = 2131296346;
    public static final int second_comment_margin_left = 2131296354;
    /**
     * setting_about_company_margin_top holds 2131296372, the highest ID in this class.
     */
    public static final int setting_about_company_margin_top = 2131296372;
    /**
     * The plain and _pad variants are distinct IDs, here 2131296333 and 2131296334. Choosing
     * between them is up to the caller.
     */
    public static final int setting_check_margin_right = 2131296333;
    public static final int setting_check_margin_right_pad = 2131296334;
    public static final int setting_content_width = 2131296367;
    public static final int setting_item_hight = 2131296331;
    public static final int setting_item_hight_pad = 2131296332;
    public static final int setting_pad_theme_margin = 2131296335;
    public static final int setting_radio_button_margin_left = 2131296344;
    public static final int setting_text_margin_left = 2131296329;
    public static final int setting_text_margin_left_pad = 2131296330;
    public static final int subject_bottom_margnt = 2131296300;
    public static final int subject_head_pad_margnt = 2131296339;
    public static final int subject_land_margin_sum = 2131296303;
    public static final int subject_margnt = 2131296302;
    public static final int text_detail_desc_margnt = 2131296286;
    public static final int text_item_margnt_left = 2131296281;
    public static final int text_space = 2131296283;
    public static final int text_space_for_gv = 2131296285;
    public static final int text_subject_space = 2131296284;
    public static final int text_subject_top = 2131296301;
    public static final int text_title_space = 2131296282;
    public static final int vpager_indicator_line_height = 2131296305;
}
