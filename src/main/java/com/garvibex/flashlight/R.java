package com.garvibex.flashlight;

public final class R {
    public static final class anim {
        public static final int activity_close_in_anim=0x7f040000;
        public static final int activity_close_out_anim=0x7f040001;
        public static final int appear=0x7f040002;
        public static final int base_slide_right_in=0x7f040003;
        public static final int base_slide_right_out=0x7f040004;
        public static final int base_stay_orig=0x7f040005;
        public static final int disappear=0x7f040006;
        public static final int push_left_in=0x7f040007;
        public static final int push_left_out=0x7f040008;
        public static final int hold=0x7f040009;
        public static final int slide_in=0x7f04000a;
    }
    public static final class array {
        public static final int white_app_list=0x7f0e0000;
    }
    public static final class attr {
        public static final int actionBarDivider=0x7f01000e;
        public static final int actionBarItemBackground=0x7f01000f;
        public static final int actionBarSize=0x7f01000d;
        public static final int actionBarSplitStyle=0x7f01000b;
        public static final int actionBarStyle=0x7f01000a;
        public static final int actionBarTabBarStyle=0x7f010007;
        public static final int actionBarTabStyle=0x7f010006;
        public static final int actionBarTabTextStyle=0x7f010008;
        public static final int actionBarWidgetTheme=0x7f01000c;
        public static final int actionButtonStyle=0x7f01003a;
        public static final int actionDropDownStyle=0x7f010039;
        public static final int actionMenuTextAppearance=0x7f010010;
        public static final int actionMenuTextColor=0x7f010011;
        public static final int actionModeBackground=0x7f010014;
        public static final int actionModeCloseButtonStyle=0x7f010013;
        public static final int actionModeCloseDrawable=0x7f010016;
        public static final int actionModePopupWindowStyle=0x7f010018;
        public static final int actionModeShareDrawable=0x7f010017;
        public static final int actionModeSplitBackground=0x7f010015;
        public static final int actionModeStyle=0x7f010012;
        public static final int actionOverflowButtonStyle=0x7f010009;
        public static final int actionSpinnerItemStyle=0x7f01003f;
        public static final int activatedBackgroundIndicator=0x7f010047;
        public static final int activityChooserViewStyle=0x7f010046;
        public static final int background=0x7f010002;
        public static final int backgroundSplit=0x7f010003;
        public static final int backgroundStacked=0x7f01004f;
        public static final int buttonStyleSmall=0x7f010019;
        public static final int customNavigationLayout=0x7f010050;
        public static final int displayOptions=0x7f01004a;
        public static final int divider=0x7f010005;
        public static final int dividerColor=0x7f010064;
        public static final int dividerPadding=0x7f010067;
        public static final int dividerVertical=0x7f010038;
        public static final int dropDownHintAppearance=0x7f010048;
        public static final int dropDownListViewStyle=0x7f01003c;
        public static final int dropdownListPreferredItemHeight=0x7f01003e;
        public static final int expandActivityOverflowButtonDrawable=0x7f01005f;
        public static final int headerBackground=0x7f010059;
        public static final int height=0x7f010004;
        public static final int homeAsUpIndicator=0x7f01003b;
        public static final int homeLayout=0x7f010051;
        public static final int horizontalDivider=0x7f010057;
        public static final int icon=0x7f01004d;
        public static final int iconifiedByDefault=0x7f010060;
        public static final int indeterminateProgressStyle=0x7f010053;
        public static final int indicatorColor=0x7f010062;
        public static final int indicatorHeight=0x7f010065;
        public static final int initialActivityCount=0x7f01005e;
        public static final int itemBackground=0x7f01005a;
        public static final int itemIconDisabledAlpha=0x7f01005c;
        public static final int itemPadding=0x7f010055;
        public static final int itemTextAppearance=0x7f010056;
        public static final int listPopupWindowStyle=0x7f010045;
        public static final int listPreferredItemHeightSmall=0x7f010032;
        public static final int listPreferredItemPaddingLeft=0x7f010033;
        public static final int listPreferredItemPaddingRight=0x7f010034;
        public static final int logo=0x7f01004e;
        public static final int navigationMode=0x7f010049;
        public static final int popupMenuStyle=0x7f01003d;
        public static final int preserveIconSpacing=0x7f01005d;
        public static final int progressBarPadding=0x7f010054;
        public static final int progressBarStyle=0x7f010052;
        public static final int queryHint=0x7f010061;
        public static final int scrollOffset=0x7f010069;
        public static final int searchAutoCompleteTextView=0x7f010024;
        public static final int searchDropdownBackground=0x7f010025;
        public static final int searchResultListItemHeight=0x7f01002f;
        public static final int searchViewCloseIcon=0x7f010026;
        public static final int searchViewEditQuery=0x7f01002a;
        public static final int searchViewEditQueryBackground=0x7f01002b;
        public static final int searchViewGoIcon=0x7f010027;
        public static final int searchViewSearchIcon=0x7f010028;
        public static final int searchViewTextField=0x7f01002c;
        public static final int searchViewTextFieldRight=0x7f01002d;
        public static final int searchViewVoiceIcon=0x7f010029;
        public static final int selectableItemBackground=0x7f01001a;
        public static final int shouldExpand=0x7f01006b;
        public static final int spinnerDropDownItemStyle=0x7f010023;
        public static final int spinnerItemStyle=0x7f010022;
        public static final int subtitle=0x7f01004c;
        public static final int subtitleTextStyle=0x7f010001;
        public static final int tabBackground=0x7f01006a;
        public static final int tabPaddingLeftRight=0x7f010068;
        public static final int textAllCaps=0x7f01006c;
        public static final int textAppearanceLargePopupMenu=0x7f01001c;
        public static final int textAppearanceListItemSmall=0x7f010035;
        public static final int textAppearanceSearchResultSubtitle=0x7f010031;
        public static final int textAppearanceSearchResultTitle=0x7f010030;
        public static final int textAppearanceSmall=0x7f01001e;
        public static final int textAppearanceSmallPopupMenu=0x7f01001d;
        public static final int textColorPrimary=0x7f01001f;
        public static final int textColorPrimaryDisableOnly=0x7f010020;
        public static final int textColorPrimaryInverse=0x7f010021;
        public static final int textColorSearchUrl=0x7f01002e;
        public static final int title=0x7f01004b;
        public static final int titleTextStyle=0x7f010000;
        public static final int underlineColor=0x7f010063;
        public static final int underlineHeight=0x7f010066;
        public static final int verticalDivider=0x7f010058;
        public static final int windowActionBar=0x7f010041;
        public static final int windowActionBarOverlay=0x7f010042;
        public static final int windowActionModeOverlay=0x7f010043;
        public static final int windowAnimationStyle=0x7f01005b;
        public static final int windowContentOverlay=0x7f01001b;
        public static final int windowMinWidthMajor=0x7f010036;
        public static final int windowMinWidthMinor=0x7f010037;
        public static final int windowNoTitle=0x7f010040;
        public static final int windowSplitActionBar=0x7f010044;
    }
    public static final class bool {
        public static final int abs__action_bar_embed_tabs=0x7f070000;
        public static final int abs__action_bar_expanded_action_views_exclusive=0x7f070002;
        public static final int abs__config_actionMenuItemAllCaps=0x7f070004;
        public static final int abs__config_allowActionMenuItemTextWithIcon=0x7f070005;
        public static final int abs__config_showMenuShortcutsWhenKeyboardPresent=0x7f070003;
        public static final int abs__split_action_bar_is_narrow=0x7f070001;
        public static final int ga_autoActivityTracking=0x7f070006;
        public static final int ga_debug=0x7f070008;
        public static final int ga_reportUncaughtExceptions=0x7f070007;
    }
    public static final class color {
        public static final int abs__background_holo_dark=0x7f080000;
        public static final int abs__background_holo_light=0x7f080001;
        public static final int abs__bright_foreground_disabled_holo_dark=0x7f080004;
        public static final int abs__bright_foreground_disabled_holo_light=0x7f080005;
        public static final int abs__bright_foreground_holo_dark=0x7f080002;
        public static final int abs__bright_foreground_holo_light=0x7f080003;
        public static final int abs__primary_text_disable_only_holo_dark=0x7f08005a;
        public static final int abs__primary_text_disable_only_holo_light=0x7f08005b;
        public static final int abs__primary_text_holo_dark=0x7f08005c;
        public static final int abs__primary_text_holo_light=0x7f08005d;
        public static final int add_comment_color_hint=0x7f080036;
        public static final int add_comment_view_text=0x7f080037;
        public static final int app_bg=0x7f080007;
        public static final int app_bg_press=0x7f080008;
        public static final int app_card_press=0x7f08000b;
        public static final int background_tab_pressed=0x7f08002a;
        public static final int bkgd_customize=0x7f08004d;
        public static final int bkgd_mycustomize=0x7f08004c;
        public static final int black=0x7f080054;
        public static final int color=0x7f08005e;
        public static final int dark=0x7f080058;
        public static final int detail_comment_img1=0x7f080032;
        public static final int detail_comment_img2=0x7f080031;
        public static final int detail_comment_img3=0x7f080030;
        public static final int detail_comment_img4=0x7f08002f;
        public static final int detail_comment_img5=0x7f08002e;
        public static final int detail_comment_rating_num_text=0x7f080033;
        public static final int detail_comment_reply_text=0x7f080034;
        public static final int detail_safe_yellow_text=0x7f080035;
        public static final int detail_snapshot_pagecolor=0x7f08002d;
        public static final int dialog_divider_blue=0x7f080045;
        public static final int dialog_divider_gray=0x7f080046;
        public static final int divider_detail_down=0x7f080018;
        public static final int download_btn_bg_press=0x7f080014;
        public static final int download_manager_btn_tv_blue=0x7f080038;
        public static final int download_manager_btn_tv_gray=0x7f08003a;
        public static final int download_manager_btn_tv_green=0x7f080039;
        public static final int download_manager_btn_tv_orange=0x7f08003b;
        public static final int download_progress_blue_text=0x7f080019;
        public static final int gift_btn_gray=0x7f080049;
        public static final int gift_btn_yellow=0x7f08004a;
        public static final int gift_btn_yellow_press=0x7f08004b;
        public static final int give_scroe_press=0x7f08000a;
        public static final int gold_yellow=0x7f080059;
        public static final int guide_bg=0x7f080052;
        public static final int install_necessary_line=0x7f080048;
        public static final int list_divider=0x7f080006;
        public static final int manager_item_font_gray=0x7f080057;
        public static final int menu_item_bg_press=0x7f080009;
        public static final int more=0x7f080044;
        public static final int patch_size_green=0x7f08003d;
        public static final int popupwindow_list_divider=0x7f080042;
        public static final int search_hint_text=0x7f080043;
        public static final int setting_about_bg=0x7f080040;
        public static final int setting_about_cotent_bg=0x7f080041;
        public static final int tab_text_normal=0x7f08002c;
        public static final int tab_text_press=0x7f08002b;
        public static final int text_about_app_name=0x7f08001e;
        public static final int text_about_app_version=0x7f08001f;
        public static final int text_about_bottom=0x7f080021;
        public static final int text_about_content=0x7f080020;
        public static final int text_app_download_btn_percent=0x7f080029;
        public static final int text_app_item=0x7f08000e;
        public static final int text_black=0x7f080025;
        public static final int text_black_gary=0x7f080024;
        public static final int text_blue=0x7f080027;
        public static final int text_classification=0x7f08000d;
        public static final int text_custom_field=0x7f08000f;
        public static final int text_detail=0x7f080016;
        public static final int text_detail_comments_given=0x7f080013;
        public static final int text_detail_green=0x7f080017;
        public static final int text_detail_star_comments_num=0x7f080012;
        public static final int text_detail_update_introduce=0x7f080011;
        public static final int text_detail_update_item_introduce=0x7f08001b;
        public static final int text_detail_update_item_title=0x7f08001a;
        public static final int text_gary=0x7f080023;
        public static final int text_gary_little=0x7f080026;
        public static final int text_loading_tip=0x7f080028;
        public static final int text_menu=0x7f08000c;
        public static final int text_report=0x7f080022;
        public static final int text_setting=0x7f08001c;
        public static final int text_setting_small=0x7f08001d;
        public static final int text_signature=0x7f080047;
        public static final int text_subject_scan=0x7f080015;
        public static final int transparent=0x7f080053;
        public static final int txt_lablecustomize=0x7f080051;
        public static final int txt_morecustoize=0x7f080050;
        public static final int txt_mycustomize=0x7f08004e;
        public static final int txt_mycustomize_tip=0x7f08004f;
        public static final int update_expend_bg=0x7f08003c;
        public static final int update_pad_detail_info_desc=0x7f08003f;
        public static final int update_pad_detail_info_version=0x7f08003e;
        public static final int vpager_indicator_divider_line=0x7f080010;
        public static final int vpager_indicator_line=0x7f080056;
        public static final int white=0x7f080055;
        public static final int detail_download_up_point=0x7f08005f;
    }
    public static final class dimen {
        public static final int about_content_text_divider=0x7f090050;
        public static final int about_content_text_divider_pad_one=0x7f090051;
        public static final int about_content_text_divider_pad_two=0x7f090052;
        public static final int abs__action_bar_default_height=0x7f090001;
        public static final int abs__action_bar_default_height_double=0x7f090002;
        public static final int abs__action_bar_icon_vertical_padding=0x7f090003;
        public static final int abs__action_bar_subtitle_bottom_margin=0x7f090007;
        public static final int abs__action_bar_subtitle_text_size=0x7f090005;
        public static final int abs__action_bar_subtitle_top_margin=0x7f090006;
        public static final int abs__action_bar_title_text_size=0x7f090004;
        public static final int abs__action_button_min_width=0x7f090008;
        public static final int abs__config_prefDialogWidth=0x7f090000;
        public static final int abs__dialog_min_width_major=0x7f09000e;
        public static final int abs__dialog_min_width_minor=0x7f09000f;
        public static final int abs__dropdownitem_icon_width=0x7f09000b;
        public static final int abs__dropdownitem_text_padding_left=0x7f090009;
        public static final int abs__dropdownitem_text_padding_right=0x7f09000a;
        public static final int abs__search_view_preferred_width=0x7f09000d;
        public static final int abs__search_view_text_min_width=0x7f09000c;
        public static final int actionbar_icon_margnt=0x7f090056;
        public static final int actionbar_icon_margnt_minus=0x7f090057;
        public static final int activity_horizontal_margin=0x7f090011;
        public static final int activity_vertical_margin=0x7f090012;
        public static final int app_download_button_size=0x7f09002b;
        public static final int app_list_item_padding=0x7f090013;
        public static final int avg_rating_margin_right=0x7f090039;
        public static final int banner_count=0x7f090020;
        public static final int banner_height=0x7f09006d;
        public static final int banner_hight_dp=0x7f09001f;
        public static final int classification_collet_height=0x7f090024;
        public static final int classification_collet_height_helf=0x7f090025;
        public static final int classification_icon_margnt=0x7f090023;
        public static final int classification_icon_size=0x7f090022;
        public static final int classification_item_height=0x7f090026;
        public static final int comment_name_max_width=0x7f09006a;
        public static final int custom_field_height=0x7f090032;
        public static final int detail_app_download_btn_hight=0x7f090059;
        public static final int detail_app_download_data_margin_left=0x7f090073;
        public static final int detail_app_download_icon_width=0x7f090071;
        public static final int detail_app_download_width=0x7f090072;
        public static final int detail_comment_edittext_minhight=0x7f090047;
        public static final int detail_comment_rating_img_hight=0x7f090045;
        public static final int detail_comment_rating_img_width=0x7f090043;
        public static final int detail_comment_rating_img_width_min=0x7f090044;
        public static final int detail_comment_text_count_marg=0x7f090046;
        public static final int detail_comments_width=0x7f09006e;
        public static final int detail_download_app_title_width=0x7f09003b;
        public static final int detail_download_app_update_margin_left=0x7f09003c;
        public static final int detail_download_btn_marginTop=0x7f090035;
        public static final int detail_gift_btn_hight=0x7f090063;
        public static final int detail_gift_btn_hight_pad=0x7f090066;
        public static final int detail_gift_btn_width=0x7f090064;
        public static final int detail_gift_top_margin=0x7f090065;
        public static final int detail_icon_margnt_right=0x7f090036;
        public static final int detail_padding=0x7f090034;
        public static final int detail_preview_image_hight=0x7f090041;
        public static final int detail_prot_download_btn_width=0x7f09003a;
        public static final int detail_report_text_margin_top=0x7f090048;
        public static final int detail_safe_ui_hight=0x7f090042;
        public static final int detail_scroll_snapshots_hight=0x7f090037;
        public static final int detail_scroll_snapshots_width=0x7f090038;
        public static final int detail_snapshot_radius=0x7f090033;
        public static final int dialog_comment_width=0x7f09005c;
        public static final int dialog_report_width=0x7f09005d;
        public static final int download_manager_btn_hight=0x7f09003e;
        public static final int download_manager_btn_width=0x7f09003d;
        public static final int download_manager_expend_btn_hight=0x7f09003f;
        public static final int download_manager_expend_btn_width=0x7f090040;
        public static final int failed_page_margin_top=0x7f09005b;
        public static final int grid_app_item_gift_img_size=0x7f090068;
        public static final int grid_app_item_white_size=0x7f090067;
        public static final int grid_app_margin=0x7f090010;
        public static final int gridview_appitem_margnt=0x7f090028;
        public static final int gridview_appitem_margnt_bottom=0x7f09002a;
        public static final int gridview_appitem_margnt_top=0x7f090029;
        public static final int gridview_appitem_title_margin_top=0x7f090027;
        public static final int guide_margin_rignt=0x7f090061;
        public static final int guide_margin_top=0x7f090060;
        public static final int image_public_space=0x7f090016;
        public static final int image_right_public_space=0x7f090017;
        public static final int indicator_height=0x7f090030;
        public static final int install_necessary_bottom_hight=0x7f090069;
        public static final int install_necessary_space=0x7f09006b;
        public static final int item_app_m_title_maxwidth=0x7f09005e;
        public static final int item_app_m_top_bottom=0x7f090055;
        public static final int item_manager_size_margin_right=0x7f09005f;
        public static final int line_container_margnt=0x7f090054;
        public static final int main_tab_padding_lr=0x7f090021;
        public static final int market_dialog_max_width=0x7f090070;
        public static final int menu_guide_margin_top=0x7f09006c;
        public static final int menu_list_width=0x7f090014;
        public static final int public_space=0x7f090015;
        public static final int public_space_with_edge=0x7f090018;
        public static final int sdk_app_download_btn_hight=0x7f09005a;
        public static final int second_comment_margin_left=0x7f090062;
        public static final int setting_about_company_margin_top=0x7f090074;
        public static final int setting_check_margin_right=0x7f09004d;
        public static final int setting_check_margin_right_pad=0x7f09004e;
        public static final int setting_content_width=0x7f09006f;
        public static final int setting_item_hight=0x7f09004b;
        public static final int setting_item_hight_pad=0x7f09004c;
        public static final int setting_pad_theme_margin=0x7f09004f;
        public static final int setting_radio_button_margin_left=0x7f090058;
        public static final int setting_text_margin_left=0x7f090049;
        public static final int setting_text_margin_left_pad=0x7f09004a;
        public static final int subject_bottom_margnt=0x7f09002c;
        public static final int subject_head_pad_margnt=0x7f090053;
        public static final int subject_land_margin_sum=0x7f09002f;
        public static final int subject_margnt=0x7f09002e;
        public static final int text_detail_desc_margnt=0x7f09001e;
        public static final int text_item_margnt_left=0x7f090019;
        public static final int text_space=0x7f09001b;
        public static final int text_space_for_gv=0x7f09001d;
        public static final int text_subject_space=0x7f09001c;
        public static final int text_subject_top=0x7f09002d;
        public static final int text_title_space=0x7f09001a;
        public static final int vpager_indicator_line_height=0x7f090031;
    }

    public static final class layout {
        public static final int about_activity = 2130903040;
        public static final int abs__action_bar_home = 2130903041;
        public static final int abs__action_bar_tab = 2130903042;
        public static final int abs__action_bar_tab_bar_view = 2130903043;
        public static final int abs__action_bar_title_item = 2130903044;
        public static final int abs__action_menu_item_layout = 2130903045;
        public static final int abs__action_menu_layout = 2130903046;
        public static final int abs__action_mode_bar = 2130903047;
        public static final int abs__action_mode_close_item = 2130903048;
        public static final int abs__activity_chooser_view = 2130903049;
        public static final int abs__activity_chooser_view_list_item = 2130903050;
        public static final int abs__list_menu_item_checkbox = 2130903051;
        public static final int abs__list_menu_item_icon = 2130903052;
        public static final int abs__list_menu_item_radio = 2130903053;
        public static final int abs__popup_menu_item_layout = 2130903054;
        public static final int abs__screen_action_bar = 2130903055;
        public static final int abs__screen_action_bar_overlay = 2130903056;
        public static final int abs__screen_simple = 2130903057;
        public static final int abs__screen_simple_overlay_action_mode = 2130903058;
        public static final int abs__search_dropdown_item_icons_2line = 2130903059;
        public static final int abs__search_view = 2130903060;
        public static final int abs__simple_dropdown_hint = 2130903061;
        public static final int actionbar_download_menu_layout = 2130903062;
        public static final int actionbar_flash_open = 2130903063;
        public static final int actionbar_manager_menu_layout = 2130903064;
        public static final int actionbar_number = 2130903065;
        public static final int activity_guide = 2130903066;
        public static final int activity_main = 2130903067;
        public static final int activity_screen = 2130903068;
        public static final int add_comment_fragment = 2130903069;
        public static final int add_report_fragment = 2130903070;
        public static final int app_item_more = 2130903071;
        public static final int app_manager_btn = 2130903072;
        public static final int barcodescan = 2130903073;
        public static final int cache_fetch_fail = 2130903074;
        public static final int classification_text_divid = 2130903075;
        public static final int classification_text_first_d = 2130903076;
        public static final int comment_item = 2130903077;
        public static final int comments_fragment = 2130903078;
        public static final int comments_header_view = 2130903079;
        public static final int custom_field_item = 2130903080;
        public static final int data_is_null_download = 2130903081;
        public static final int data_is_null_update = 2130903082;
        public static final int delete_cache_dialog_fragment = 2130903083;
        public static final int detail_app_download = 2130903084;
        public static final int detail_comments_analyse = 2130903085;
        public static final int detail_download_btn = 2130903086;
        public static final int detail_download_btn_port = 2130903087;
        public static final int detail_fragment_activity = 2130903088;
        public static final int detail_gift_btn_layout = 2130903089;
        public static final int detail_gift_item_layout = 2130903090;
        public static final int detail_gift_ui_layout = 2130903091;
        public static final int detail_main_content = 2130903092;
        public static final int detail_safe_layout = 2130903093;
        public static final int detail_three_comments = 2130903094;
        public static final int download_app_item = 2130903095;
        public static final int download_app_item_without_margin = 2130903096;
        public static final int download_fragment_act = 2130903097;
        public static final int download_progress_ui = 2130903098;
        public static final int download_success_ui = 2130903099;
        public static final int download_warning_dialog_fragment = 2130903100;
        public static final int eoe_main_actionbar = 2130903101;
        public static final int favourite_app_item = 2130903102;
        public static final int favourite_app_item_without_margin = 2130903103;
        public static final int fiest_gallery_text = 2130903104;
        public static final int first_gallery = 2130903105;
        public static final int first_gallery_land = 2130903106;
        public static final int grid_view_app_download_btn = 2130903107;
        public static final int grid_view_app_item = 2130903108;
        public static final int grid_view_app_item_more = 2130903109;
        public static final int guide_detail_activity = 2130903110;
        public static final int guide_menu_activity = 2130903111;
        public static final int guide_three_piont_activity = 2130903112;
        public static final int install_necessary_btn = 2130903113;
        public static final int install_necessary_fragment = 2130903114;
        public static final int item_app_download_btn = 2130903115;
        public static final int item_app_m = 2130903116;
        public static final int item_app_m_without_mrg = 2130903117;
        public static final int item_app_more_text = 2130903118;
        public static final int item_classification_two = 2130903119;
        public static final int item_install_necessary = 2130903120;
        public static final int item_list_image = 2130903121;
        public static final int labelcustomize = 2130903122;
        public static final int labelgrid = 2130903123;
        public static final int lablegrdmorecustomize = 2130903124;
        public static final int list_item = 2130903125;
        public static final int listview_item = 2130903126;
        public static final int local_apk_fragment = 2130903127;
        public static final int local_apk_item = 2130903128;
        public static final int local_apk_item_without_margin = 2130903129;
        public static final int local_apk_listview_header = 2130903130;
        public static final int local_apks_loading = 2130903131;
        public static final int main_fragment = 2130903132;
        public static final int manager_memory_land_header = 2130903133;
        public static final int manager_move_app_item = 2130903134;
        public static final int manager_move_app_item_without_margin = 2130903135;
        public static final int manager_move_listview_header = 2130903136;
        public static final int manager_remove_app_item = 2130903137;
        public static final int manager_remove_app_item_without_margin = 2130903138;
        public static final int memory_proessbar = 2130903139;
        public static final int menu_frame = 2130903140;
        public static final int my_toast = 2130903141;
        public static final int new_activity_detail_snapshot = 2130903142;
        public static final int new_activity_setting = 2130903143;
        public static final int new_fragment_detail_snapshot = 2130903144;
        public static final int permission_fragment = 2130903145;
        public static final int permission_group_item = 2130903146;
        public static final int preview_image = 2130903147;
        public static final int screen_loading = 2130903148;
        public static final int sdk_download_btn = 2130903149;
        public static final int search_fragment_activity = 2130903150;
        public static final int section_header = 2130903151;
        public static final int section_header_land = 2130903152;
        public static final int sherlock_spinner_dropdown_item = 2130903153;
        public static final int sherlock_spinner_item = 2130903154;
        public static final int splash_layout = 2130903155;
        public static final int status_bar_ongoing_event_progress_bar = 2130903156;
        public static final int subject_content_head = 2130903157;
        public static final int subject_content_land_head = 2130903158;
        public static final int subject_item = 2130903159;
        public static final int subject_item_solo = 2130903160;
        public static final int subject_land_head = 2130903161;
        public static final int task_detail_popupwindow = 2130903162;
        public static final int transparent_divider = 2130903163;
        public static final int transparent_divider_for_download = 2130903164;
        public static final int transparent_divider_for_remove = 2130903165;
        public static final int ui_banner_item = 2130903166;
        public static final int ui_banner_land_layout = 2130903167;
        public static final int ui_banner_layout = 2130903168;
        public static final int ui_feedback = 2130903169;
        public static final int ui_home_pager = 2130903170;
        public static final int ui_tab_indicator = 2130903171;
        public static final int ui_vpager_indicator = 2130903172;
        public static final int update_app_item = 2130903173;
        public static final int update_app_listview_head = 2130903174;
        public static final int update_detail_info_ui = 2130903175;
        public static final int update_dialog_fragment = 2130903176;
        public static final int update_ignore_dialog_fragment = 2130903177;
        public static final int update_item_part_ui = 2130903178;
        public static final int update_pad_fragment = 2130903179;
    }

    public static final class menu {
        public static final int app_detail_more_menu = 2131689472;
        public static final int app_detail_more_menu_cancle_fav = 2131689473;
        public static final int detail_menu = 2131689474;
        public static final int detail_menu_cancle_favorite = 2131689475;
        public static final int download_menu = 2131689476;
        public static final int download_more_menu = 2131689477;
        public static final int home = 2131689478;
        public static final int lable_detail_menu = 2131689479;
        public static final int lable_detail_menu_add = 2131689480;
        public static final int local_apk_menu = 2131689481;
        public static final int main = 2131689482;
        public static final int manager_menu = 2131689483;
        public static final int mode_download_menu = 2131689484;
        public static final int software_mgr_menu = 2131689485;
        public static final int update_menu = 2131689486;
        public static final int options = 2131689487;
    }

    public static final class raw {
        public static final int music1 = 2131099648;
        public static final int click = 2131099649;
    }

    public static final class string {
        public static final int abs__action_bar_home_description = 2131492864;
        public static final int abs__action_bar_up_description = 2131492865;
        public static final int abs__action_menu_overflow_description = 2131492866;
        public static final int abs__action_mode_done = 2131492867;
        public static final int abs__activity_chooser_view_see_all = 2131492868;
        public static final int abs__activitychooserview_choose_application = 2131492869;
        public static final int abs__searchview_description_clear = 2131492874;
        public static final int abs__searchview_description_query = 2131492873;
        public static final int abs__searchview_description_search = 2131492872;
        public static final int abs__searchview_description_submit = 2131492875;
        public static final int abs__searchview_description_voice = 2131492876;
        public static final int abs__shareactionprovider_share_with = 2131492870;
        public static final int abs__shareactionprovider_share_with_application = 2131492871;
        public static final int action_search = 2131492971;
        public static final int action_settings = 2131492879;
        public static final int action_wjx = 2131492996;
        public static final int app_discuss_header = 2131492995;
        public static final int app_name = 2131492878;
        public static final int app_no_permission = 2131492967;
        public static final int cancle_all = 2131492986;
        public static final int cancle_all_content = 2131492987;
        public static final int company_copyright = 2131492958;
        public static final int company_name = 2131492957;
        public static final int continue_download_2g = 2131492954;
        public static final int copy_to_cm = 2131492979;
        public static final int delete_actionModel_title = 2131492982;
        public static final int delete_download_apk_content = 2131492927;
        public static final int delete_download_apk_title = 2131492926;
        public static final int delete_text = 2131492983;
        public static final int detail_fail_retry_tip = 2131492934;
        public static final int detail_fail_tip = 2131492933;
        public static final int detail_gift_activity = 2131492972;
        public static final int detail_gift_btn_get = 2131492975;
        public static final int detail_gift_btn_getting = 2131492977;
        public static final int detail_gift_btn_over = 2131492976;
        public static final int detail_gift_detail = 2131492973;
        public static final int detail_gift_detail_d = 2131492974;
        public static final int detail_off_shelf_tip = 2131492935;
        public static final int detail_white_safe_text = 2131492936;
        public static final int dialog_download_or_delete_content = 2131492956;
        public static final int dialog_download_or_delete_title = 2131492955;
        public static final int dialog_msg_install_sign = 2131492944;
        public static final int dialog_msg_update_all_sign = 2131492942;
        public static final int dialog_msg_update_sign = 2131492941;
        public static final int dialog_network_wifi_content = 2131492946;
        public static final int dialog_network_wifi_title = 2131492945;
        public static final int dialog_title_install_sign = 2131492943;
        public static final int dialog_title_update_sign = 2131492940;
        public static final int dialog_update_client_title = 2131492959;
        public static final int dialog_update_negative = 2131492970;
        public static final int dialog_update_neutral = 2131492969;
        public static final int dialog_update_positive = 2131492968;
        public static final int ga_trackingId = 2131492877;
        public static final int get_gift_code_again = 2131492981;
        public static final int get_gift_code_failed = 2131492980;
        public static final int get_gift_code_suc = 2131492978;
        public static final int hello_world = 2131492880;
        public static final int icon_app_rank_head_item = 2131492993;
        public static final int icon_app_rank_item = 2131492994;
        public static final int image_load_tip = 2131492965;
        public static final int install_nece_d_2g = 2131492991;
        public static final int install_nece_d_no_network = 2131492990;
        public static final int install_nece_d_no_sdcard = 2131492989;
        public static final int install_necessary = 2131492988;
        public static final int item_more_tip = 2131492905;
        public static final int label_back = 2131492882;
        public static final int label_complete = 2131492883;
        public static final int label_launch = 2131492885;
        public static final int label_login = 2131492886;
        public static final int label_logout = 2131492887;
        public static final int label_market_update_message_latest = 2131492960;
        public static final int label_ok = 2131492901;
        public static final int label_rescan = 2131492900;
        public static final int label_retry = 2131492884;
        public static final int label_setting = 2131492881;
        public static final int label_update = 2131492888;
        public static final int loading_tip_1 = 2131492915;
        public static final int loading_tip_10 = 2131492924;
        public static final int loading_tip_11 = 2131492925;
        public static final int loading_tip_2 = 2131492916;
        public static final int loading_tip_3 = 2131492917;
        public static final int loading_tip_4 = 2131492918;
        public static final int loading_tip_5 = 2131492919;
        public static final int loading_tip_6 = 2131492920;
        public static final int loading_tip_7 = 2131492921;
        public static final int loading_tip_8 = 2131492922;
        public static final int loading_tip_9 = 2131492923;
        public static final int manager = 2131492903;
        public static final int market_utl = 2131492961;
        public static final int network_no_address = 2131492932;
        public static final int network_none = 2131492947;
        public static final int not_wifi_download_pause = 2131492949;
        public static final int save_update_no_size = 2131492963;
        public static final int save_update_size = 2131492962;
        public static final int sd_unavailable = 2131492948;
        public static final int search = 2131492902;
        public static final int search_hint = 2131492904;
        public static final int search_no_data = 2131492931;
        public static final int selecte = 2131492985;
        public static final int selected_num = 2131492984;
        public static final int setting_apk_delete = 2131492966;
        public static final int setting_clear_search_record = 2131492992;
        public static final int start_download_not_wifi = 2131492951;
        public static final int start_download_not_wifi_stop = 2131492952;
        public static final int start_download_wifi = 2131492950;
        public static final int start_download_wifi_to_2g = 2131492953;
        public static final int str_morecustomize = 2131492939;
        public static final int str_mycustomize = 2131492937;
        public static final int str_mycustomize_tip = 2131492938;
        public static final int text_apk_cache_cleaned = 2131492928;
        public static final int text_cache_cleaned = 2131492930;
        public static final int text_camera_run_fail = 2131492895;
        public static final int text_clean_cache_all = 2131492929;
        public static final int text_download_data_null = 2131492910;
        public static final int text_fail_network_connection = 2131492889;
        public static final int text_fail_network_connection_tip = 2131492890;
        public static final int text_fail_network_connection_tip1 = 2131492891;
        public static final int text_fail_network_connection_tip2 = 2131492892;
        public static final int text_fail_network_connection_tip3 = 2131492893;
        public static final int text_open_link = 2131492899;
        public static final int text_place_barcode_inside_rectangle = 2131492894;
        public static final int text_scan_download = 2131492896;
        public static final int text_scan_result = 2131492898;
        public static final int text_scan_to_download_app = 2131492897;
        public static final int text_search_data_null = 2131492911;
        public static final int text_status_app_update = 2131492913;
        public static final int text_status_app_update_des = 2131492914;
        public static final int text_unit_byte = 2131492906;
        public static final int text_unit_gb = 2131492909;
        public static final int text_unit_kb = 2131492907;
        public static final int text_unit_mb = 2131492908;
        public static final int text_update_list_data_null = 2131492912;
        public static final int update_no_changelog = 2131492964;
        public static final int user_direct = 2131492997;
        public static final int i_got_it = 2131492998;
        public static final int close_screen = 2131492999;
    }
    /**
     * Each constant maps a drawable name to the integer ID that Android resource lookups such as
     * Resources.getDrawable accept. An ID is only meaningful if the APK's packed resource table holds
     * the same number. Changing a value here without rebuilding that table makes a lookup return a
     * different image or throw Resources.NotFoundException.
     */
    public static final class drawable {
        /**
         * These are static final int constants initialised with literals, so Java copies the value
         * into every class that reads them when that class is compiled. If a value changes, every
         * caller must be recompiled, or it will keep using the old number.
         */
        public static final int abs__ab_bottom_solid_dark_holo = 2130837507;
        public static final int abs__ab_bottom_solid_inverse_holo = 2130837508;
        public static final int abs__ab_bottom_solid_light_holo = 2130837509;
        public static final int abs__ab_bottom_transparent_dark_holo = 2130837510;
        public static final int abs__ab_bottom_transparent_light_holo = 2130837511;
        public static final int abs__ab_share_pack_holo_dark = 2130837512;
        public static final int abs__ab_share_pack_holo_light = 2130837513;
        public static final int abs__ab_solid_dark_holo = 2130837514;
        public static final int abs__ab_solid_light_holo = 2130837515;
        public static final int abs__ab_solid_shadow_holo = 2130837516;
        public static final int abs__ab_stacked_solid_dark_holo = 2130837517;
        public static final int abs__ab_stacked_solid_light_holo = 2130837518;
        public static final int abs__ab_stacked_transparent_dark_holo = 2130837519;
        public static final int abs__ab_stacked_transparent_light_holo = 2130837520;
        public static final int abs__ab_transparent_dark_holo = 2130837521;
        public static final int abs__ab_transparent_light_holo = 2130837522;
        public static final int abs__activated_background_holo_dark = 2130837523;
        public static final int abs__activated_background_holo_light = 2130837524;
        public static final int abs__btn_cab_done_default_holo_dark = 2130837525;
        public static final int abs__btn_cab_done_default_holo_light = 2130837526;
        public static final int abs__btn_cab_done_focused_holo_dark = 2130837527;
        public static final int abs__btn_cab_done_focused_holo_light = 2130837528;
        public static final int abs__btn_cab_done_holo_dark = 2130837529;
        public static final int abs__btn_cab_done_holo_light = 2130837530;
        public static final int abs__btn_cab_done_pressed_holo_dark = 2130837531;
        public static final int abs__btn_cab_done_pressed_holo_light = 2130837532;
        public static final int abs__cab_background_bottom_holo_dark = 2130837533;
        public static final int abs__cab_background_bottom_holo_light = 2130837534;
        public static final int abs__cab_background_top_holo_dark = 2130837535;
        public static final int abs__cab_background_top_holo_light = 2130837536;
        public static final int abs__ic_ab_back_holo_dark = 2130837537;
        public static final int abs__ic_ab_back_holo_light = 2130837538;
        public static final int abs__ic_cab_done_holo_dark = 2130837539;
        public static final int abs__ic_cab_done_holo_light = 2130837540;
        public static final int abs__ic_clear = 2130837541;
        public static final int abs__ic_clear_disabled = 2130837542;
        public static final int abs__ic_clear_holo_light = 2130837543;
        public static final int abs__ic_clear_normal = 2130837544;
        public static final int abs__ic_clear_search_api_disabled_holo_light = 2130837545;
        public static final int abs__ic_clear_search_api_holo_light = 2130837546;
        public static final int abs__ic_commit_search_api_holo_dark = 2130837547;
        public static final int abs__ic_commit_search_api_holo_light = 2130837548;
        public static final int abs__ic_go = 2130837549;
        public static final int abs__ic_go_search_api_holo_light = 2130837550;
        public static final int abs__ic_menu_moreoverflow_holo_dark = 2130837551;
        public static final int abs__ic_menu_moreoverflow_holo_light = 2130837552;
        public static final int abs__ic_menu_moreoverflow_normal_holo_dark = 2130837553;
        public static final int abs__ic_menu_moreoverflow_normal_holo_light = 2130837554;
        public static final int abs__ic_menu_share_holo_dark = 2130837555;
        public static final int abs__ic_menu_share_holo_light = 2130837556;
        public static final int abs__ic_search = 2130837557;
        public static final int abs__ic_search_api_holo_light = 2130837558;
        public static final int abs__ic_voice_search = 2130837559;
        public static final int abs__ic_voice_search_api_holo_light = 2130837560;
        public static final int abs__item_background_holo_dark = 2130837561;
        public static final int abs__item_background_holo_light = 2130837562;
        public static final int abs__list_activated_holo = 2130837563;
        public static final int abs__list_divider_holo_dark = 2130837564;
        public static final int abs__list_divider_holo_light = 2130837565;
        public static final int abs__list_focused_holo = 2130837566;
        public static final int abs__list_longpressed_holo = 2130837567;
        public static final int abs__list_pressed_holo_dark = 2130837568;
        public static final int abs__list_pressed_holo_light = 2130837569;
        public static final int abs__list_selector_background_transition_holo_dark = 2130837570;
        public static final int abs__list_selector_background_transition_holo_light = 2130837571;
        public static final int abs__list_selector_disabled_holo_dark = 2130837572;
        public static final int abs__list_selector_disabled_holo_light = 2130837573;
        public static final int abs__list_selector_holo_dark = 2130837574;
        public static final int abs__list_selector_holo_light = 2130837575;
        public static final int abs__menu_dropdown_panel_holo_dark = 2130837576;
        public static final int abs__menu_dropdown_panel_holo_light = 2130837577;
        public static final int abs__progress_bg_holo_dark = 2130837578;
        public static final int abs__progress_bg_holo_light = 2130837579;
        public static final int abs__progress_horizontal_holo_dark = 2130837580;
        public static final int abs__progress_horizontal_holo_light = 2130837581;
        public static final int abs__progress_medium_holo = 2130837582;
        public static final int abs__progress_primary_holo_dark = 2130837583;
        public static final int abs__progress_primary_holo_light = 2130837584;
        public static final int abs__progress_secondary_holo_dark = 2130837585;
        public static final int abs__progress_secondary_holo_light = 2130837586;
        public static final int abs__search_dropdown_dark = 2130837587;
        public static final int abs__search_dropdown_light = 2130837588;
        public static final int abs__spinner_48_inner_holo = 2130837589;
        public static final int abs__spinner_48_outer_holo = 2130837590;
        public static final int abs__spinner_ab_default_holo_dark = 2130837591;
        public static final int abs__spinner_ab_default_holo_light = 2130837592;
        public static final int abs__spinner_ab_disabled_holo_dark = 2130837593;
        public static final int abs__spinner_ab_disabled_holo_light = 2130837594;
        public static final int abs__spinner_ab_focused_holo_dark = 2130837595;
        public static final int abs__spinner_ab_focused_holo_light = 2130837596;
        public static final int abs__spinner_ab_holo_dark = 2130837597;
        public static final int abs__spinner_ab_holo_light = 2130837598;
        public static final int abs__spinner_ab_pressed_holo_dark = 2130837599;
        public static final int abs__spinner_ab_pressed_holo_light = 2130837600;
        public static final int abs__tab_indicator_ab_holo = 2130837601;
        public static final int abs__tab_selected_focused_holo = 2130837602;
        public static final int abs__tab_selected_holo = 2130837603;
        public static final int abs__tab_selected_pressed_holo = 2130837604;
        public static final int abs__tab_unselected_pressed_holo = 2130837605;
        public static final int abs__textfield_search_default_holo_dark = 2130837606;
        public static final int abs__textfield_search_default_holo_light = 2130837607;
        public static final int abs__textfield_search_right_default_holo_dark = 2130837608;
        public static final int abs__textfield_search_right_default_holo_light = 2130837609;
        public static final int abs__textfield_search_right_selected_holo_dark = 2130837610;
        public static final int abs__textfield_search_right_selected_holo_light = 2130837611;
        public static final int abs__textfield_search_selected_holo_dark = 2130837612;
        public static final int abs__textfield_search_selected_holo_light = 2130837613;
        public static final int abs__textfield_searchview_holo_dark = 2130837614;
        public static final int abs__textfield_searchview_holo_light = 2130837615;
        public static final int abs__textfield_searchview_right_holo_dark = 2130837616;
        public static final int abs__textfield_searchview_right_holo_light = 2130837617;
        public static final int abs__toast_frame = 2130837618;
        /**
         * The IDs are not contiguous. abs__toast_frame is 2130837618 and the next declared entry is
         * 2130837624, so one ID cannot be derived from another by adding an offset.
         */
        public static final int actionbar_delete = 2130837624;
        public static final int actionbar_manager = 2130837627;
        public static final int activity_img = 2130837635;
        public static final int add_comment_bg = 2130837636;
        public static final int add_comment_cancle = 2130837637;
        public static final int add_comment_edit_bg = 2130837638;
        public static final int add_comment_rating = 2130837639;
        public static final int add_comment_rating_bg = 2130837640;
        public static final int add_comment_submit_bg = 2130837641;
        public static final int add_comment_submit_bg_gray = 2130837642;
        public static final int anim_loading_fragment_loading = 2130837643;
        public static final int anim_loading_splash_loading = 2130837644;
        public static final int app_item_bg = 2130837645;
        public static final int app_item_bg_press = 2130837646;
        public static final int avatar_default = 2130837647;
        public static final int background_tab = 2130837649;
        public static final int banner_down = 2130837650;
        public static final int banner_point_n = 2130837651;
        public static final int banner_point_p = 2130837652;
        public static final int banner_roller_selected = 2130837653;
        public static final int banner_roller_unselected = 2130837654;
        public static final int banner_up = 2130837655;
        public static final int barcodescan_background = 2130837656;
        public static final int bg_toast = 2130837657;
        public static final int black_half_transparent = 2130837658;
        public static final int btn_close_screenlight = 2130837659;
        public static final int btn_close_screenlight_pressed = 2130837660;
        public static final int btn_flash_normal = 2130837661;
        public static final int btn_flash_on = 2130837662;
        public static final int btn_flash_on_pressed = 2130837663;
        public static final int btn_flash_pressed = 2130837664;
        public static final int btn_screen_normal = 2130837665;
        public static final int btn_screen_pressed = 2130837666;
        public static final int btn_star = 2130837667;
        public static final int card_bg = 2130837669;
        public static final int card_bg_normal = 2130837670;
        public static final int card_bg_pressed = 2130837671;
        public static final int category_collet = 2130837672;
        /**
         * The eight category_down_color entries form an unbroken run from 2130837891 to 2130837898
         * (low bits 0x0183 to 0x018A). It sits directly after the category_up_color run, even though
         * it is declared first.
         */
        public static final int category_down_color1 = 2130837891;
        public static final int category_down_color2 = 2130837892;
        public static final int category_down_color3 = 2130837893;
        public static final int category_down_color4 = 2130837894;
        public static final int category_down_color5 = 2130837895;
        public static final int category_down_color6 = 2130837896;
        public static final int category_down_color7 = 2130837897;
        public static final int category_down_color8 = 2130837898;
        /**
         * The category_up_color entries run from 2130837883 to 2130837890. They are declared after the
         * down set but sort before it numerically, so declaration order says nothing about numeric
         * order.
         */
        public static final int category_up_color1 = 2130837883;
        public static final int category_up_color2 = 2130837884;
        public static final int category_up_color3 = 2130837885;
        public static final int category_up_color4 = 2130837886;
        public static final int category_up_color5 = 2130837887;
        public static final int category_up_color6 = 2130837888;
        public static final int category_up_color7 = 2130837889;
        public static final int category_up_color8 = 2130837890;
        /**
         * cateorg_color1 to cateorg_color8 are the consecutive values 2130837673 to 2130837680. This
         * range is separate from both category_*_color runs, so an index used for one set does not
         * carry over to the others.
         */
        public static final int cateorg_color1 = 2130837673;
        public static final int cateorg_color2 = 2130837674;
        public static final int cateorg_color3 = 2130837675;
        public static final int cateorg_color4 = 2130837676;
        public static final int cateorg_color5 = 2130837677;
        public static final int cateorg_color6 = 2130837678;
        public static final int cateorg_color7 = 2130837679;
        public static final int cateorg_color8 = 2130837680;
        public static final int checkbox_select_bg = 2130837681;
        public static final int checkbox_selector = 2130837682;
        public static final int checkbox_unselect_bg = 2130837683;
        public static final int china_union = 2130837684;
        public static final int china_union_small = 2130837685;
        public static final int class_icon_default = 2130837686;
        public static final int close_btn_selector = 2130837687;
        public static final int colorselectbg = 2130837688;
        public static final int custom_field = 2130837689;
        public static final int custom_field_shadow_bg = 2130837690;
        public static final int custom_filed_bg = 2130837691;
        public static final int custom_filed_bg_press = 2130837692;
        public static final int custom_filed_shadow = 2130837693;
        public static final int custom_press = 2130837694;
        public static final int desc_expand = 2130837696;
        public static final int detail_comments_divider = 2130837697;
        public static final int detail_download = 2130837698;
        public static final int detail_download_btn_bg = 2130837699;
        public static final int detail_download_btn_bg_port_progress = 2130837700;
        public static final int detail_download_btn_progress = 2130837701;
        public static final int detail_download_btn_progress_bg = 2130837702;
        public static final int detail_download_btn_progressbar = 2130837703;
        public static final int detail_download_btn_progressbar_port = 2130837704;
        public static final int detail_gift_btn_gray = 2130837705;
        public static final int detail_gift_btn_white = 2130837706;
        public static final int detail_gift_btn_yellow = 2130837707;
        public static final int detail_port_download_btn_bg = 2130837708;
        public static final int detail_prot_download_btn_bg_press = 2130837709;
        public static final int detail_rating_bar_add_comment_bg = 2130837710;
        public static final int detail_rating_bar_big_bg = 2130837711;
        public static final int detail_recommend_divider1 = 2130837712;
        public static final int detail_recommend_divider2 = 2130837713;
        public static final int detail_recommend_divider_horizontal = 2130837714;
        public static final int detail_safe_360 = 2130837715;
        public static final int detail_safe_ad = 2130837716;
        public static final int detail_safe_aqgj = 2130837717;
        public static final int detail_safe_jinshan = 2130837718;
        public static final int detail_safe_tenxun = 2130837719;
        public static final int detail_start_comments = 2130837720;
        public static final int detail_white_app_img = 2130837721;
        public static final int detail_white_app_img_pad = 2130837722;
        public static final int dialog_btn_bg = 2130837723;
        public static final int download_btn_bg = 2130837727;
        public static final int download_install_nece_btn_blue = 2130837729;
        public static final int download_install_nece_btn_blue_click = 2130837730;
        public static final int download_manager_btn_bg_blue = 2130837739;
        public static final int download_progress_blue = 2130837749;
        public static final int download_progressbar = 2130837751;
        /**
         * 2130837504 is 0x7F020000, the lowest drawable ID in this class, with low bits 0. Its place
         * in the middle of the list does not reflect that.
         */
        public static final int drawable_origin = 2130837504;
        public static final int drawer_list_item_bg_1 = 2130837755;
        public static final int eye_black_icon = 2130837759;
        public static final int eye_icon = 2130837760;
        public static final int fail_connect = 2130837761;
        public static final int fb_bottom_bg = 2130837762;
        public static final int fb_input = 2130837763;
        public static final int fb_say_me = 2130837764;
        public static final int fb_say_system = 2130837765;
        public static final int fb_send = 2130837766;
        public static final int field_icon = 2130837767;
        public static final int fiststart = 2130837768;
        public static final int flash_close = 2130837769;
        public static final int flash_open = 2130837770;
        public static final int flashselectbg = 2130837771;
        public static final int giude_bgline = 2130837772;
        public static final int give_scroe_bg = 2130837773;
        public static final int guide_detail = 2130837774;
        public static final int guide_menu = 2130837775;
        public static final int guide_three_point = 2130837776;
        public static final int home_scroll_default = 2130837777;
        public static final int ic_color_selected = 2130837778;
        public static final int ic_drawer_dark = 2130837779;
        public static final int ic_drawer_light = 2130837780;
        public static final int ic_flash = 2130837781;
        public static final int ic_flash_on = 2130837782;
        public static final int ic_launcher = 2130837783;
        public static final int ic_network_error = 2130837784;
        public static final int icon_placeholder = 2130837785;
        public static final int is_official = 2130837786;
        public static final int item_bg = 2130837787;
        public static final int item_more_bg = 2130837788;
        public static final int laoding_fragment_loading_img = 2130837789;
        public static final int laoding_snapshot_img = 2130837790;
        public static final int light_close = 2130837791;
        public static final int light_open = 2130837792;
        public static final int light_switch = 2130837793;
        public static final int manager_operate_line = 2130837794;
        public static final int memory_progressbar_bg_gray = 2130837795;
        public static final int memory_progressbar_bg_green = 2130837796;
        public static final int memory_progressbar_bg_orange = 2130837797;
        public static final int memory_progressbar_green = 2130837798;
        public static final int memory_progressbar_orange = 2130837799;
        public static final int menu_barcode = 2130837800;
        public static final int menu_btn = 2130837801;
        public static final int menu_item_bg = 2130837804;
        public static final int menu_item_bg_selected = 2130837805;
        public static final int menu_remove = 2130837806;
        public static final int meun_custom = 2130837810;
        public static final int meun_download = 2130837811;
        public static final int more_comments = 2130837812;
        public static final int new_download = 2130837813;
        public static final int no_net_button = 2130837814;
        public static final int no_net_normal = 2130837815;
        public static final int no_net_press = 2130837816;
        public static final int point_bg = 2130837817;
        public static final int point_enable = 2130837818;
        public static final int point_normal = 2130837819;
        /**
         * The seven point_select_* entries are consecutive, 2130837820 to 2130837826, in the declared
         * order blue, cyan, green, red, violet, white, yellow. Any new colour would need its own value
         * outside this run.
         */
        public static final int point_select_blue = 2130837820;
        public static final int point_select_cyan = 2130837821;
        public static final int point_select_green = 2130837822;
        public static final int point_select_red = 2130837823;
        public static final int point_select_violet = 2130837824;
        public static final int point_select_white = 2130837825;
        public static final int point_select_yellow = 2130837826;
        public static final int popu_bg = 2130837827;
        public static final int popu_item_bg = 2130837828;
        public static final int popup_full_bright = 2130837829;
        public static final int pull_down = 2130837830;
        public static final int question_mark = 2130837831;
        public static final int radio_tag = 2130837832;
        public static final int rating_bar_bg = 2130837833;
        public static final int rating_bar_give_scroe_bg = 2130837834;
        public static final int rating_give_scroe_detail = 2130837835;
        public static final int rating_select = 2130837836;
        public static final int rating_select_detail = 2130837837;
        public static final int rating_unselect = 2130837838;
        public static final int rating_unselect_detail = 2130837839;
        public static final int reply_icon = 2130837840;
        public static final int right_shadow = 2130837841;
        public static final int round_shape = 2130837842;
        public static final int scrollbar_thumb = 2130837843;
        public static final int select_bg = 2130837844;
        public static final int selector_actionbar_button = 2130837845;
        public static final int setting_bottom_item_bg = 2130837846;
        public static final int setting_bottom_item_bg_press = 2130837847;
        public static final int setting_divider_img = 2130837848;
        public static final int setting_left_bg = 2130837849;
        public static final int setting_middle_item_bg = 2130837850;
        public static final int setting_radio_checked = 2130837851;
        public static final int setting_radio_unchecked = 2130837852;
        public static final int setting_single_bg = 2130837853;
        public static final int setting_top_item_bg = 2130837854;
        public static final int setting_top_item_bg_press = 2130837855;
        public static final int shape_drak = 2130837856;
        public static final int slide_button_background = 2130837857;
        public static final int snapshot_placeholder = 2130837858;
        public static final int splash_bg = 2130837859;
        public static final int splash_loading = 2130837860;
        public static final int splash_logo = 2130837861;
        public static final int stat_download = 2130837862;
        public static final int stat_notify_marketplace_update = 2130837863;
        public static final int stat_notify_msg = 2130837864;
        /**
         * stat_sys_download_anim0 to anim5 are consecutive, 2130837865 to 2130837870. The trailing
         * digit matches the offset from the first value, for example anim3 is 2130837865 + 3.
         */
        public static final int stat_sys_download_anim0 = 2130837865;
        public static final int stat_sys_download_anim1 = 2130837866;
        public static final int stat_sys_download_anim2 = 2130837867;
        public static final int stat_sys_download_anim3 = 2130837868;
        public static final int stat_sys_download_anim4 = 2130837869;
        public static final int stat_sys_download_anim5 = 2130837870;
        public static final int subject_new_icon = 2130837871;
        public static final int switch_background = 2130837872;
        public static final int tab_indicator_bg = 2130837873;
        public static final int te_flashbtn_selector = 2130837874;
        public static final int te_flashbtnon_selector = 2130837875;
        public static final int te_scrrenbtn_selector = 2130837876;
        public static final int update_list_data_null_img = 2130837877;
        public static final int vertial = 2130837878;
        public static final int view_pager_indicator_bg = 2130837879;
        public static final int virus_safe = 2130837880;
        public static final int yyyno = 2130837881;
        public static final int yyyoff = 2130837882;
        /**
         * From here on, declarations no longer follow numeric or name order. about_logo_pad is
         * 2130837505, just above drawable_origin, yet it is declared after entries in the 2130837880
         * range. When looking for a free value, scan the whole class rather than the last line.
         */
        public static final int about_logo_pad = 2130837505;
        public static final int about_logo_phone = 2130837506;
        /**
         * The actionbar_* IDs are split across two blocks. actionbar_delete (2130837624) and
         * actionbar_manager (2130837627) appear earlier, and the values listed here fill the numbers
         * between and around them, from 2130837620 to 2130837634.
         */
        public static final int actionbar_app_manager_update_num_bg = 2130837620;
        public static final int actionbar_app_manager_update_num_bg_menu = 2130837621;
        public static final int actionbar_back = 2130837622;
        public static final int actionbar_close = 2130837623;
        public static final int actionbar_download = 2130837625;
        public static final int actionbar_icon = 2130837626;
        public static final int actionbar_mode_close = 2130837628;
        public static final int actionbar_mode_continue = 2130837629;
        public static final int actionbar_mode_pause = 2130837630;
        public static final int actionbar_mode_update = 2130837631;
        public static final int actionbar_more = 2130837632;
        public static final int actionbar_search = 2130837633;
        public static final int actionbar_sort = 2130837634;
        /**
         * action_bar_bg is 2130837619, one below actionbar_app_manager_update_num_bg. The names sort
         * differently from the numbers because of the underscore.
         */
        public static final int action_bar_bg = 2130837619;
        public static final int download_app_more_bg = 2130837724;
        public static final int download_app_more_bg_normal = 2130837725;
        public static final int download_app_more_bg_press = 2130837726;
        public static final int download_continue = 2130837728;
        public static final int download_install_necessary_btn = 2130837731;
        public static final int download_installed = 2130837732;
        public static final int download_list_data_null_img = 2130837733;
        public static final int download_manager_btn = 2130837734;
        /**
         * download_manager_btn1 to btn4 are the consecutive values 2130837735 to 2130837738, right
         * after download_manager_btn at 2130837734.
         */
        public static final int download_manager_btn1 = 2130837735;
        public static final int download_manager_btn2 = 2130837736;
        public static final int download_manager_btn3 = 2130837737;
        public static final int download_manager_btn4 = 2130837738;
        public static final int download_manager_btn_blue = 2130837741;
        public static final int download_manager_btn_blue_click = 2130837742;
        /**
         * download_manager_btn_bg_blue_click is 2130837740 and download_manager_btn_bg_blue is
         * 2130837739. The pair sits between download_manager_btn4 and download_manager_btn_blue,
         * though the two are declared far apart.
         */
        public static final int download_manager_btn_bg_blue_click = 2130837740;
        public static final int download_manager_btn_gray = 2130837743;
        public static final int download_manager_btn_gray_click = 2130837744;
        public static final int download_manager_btn_green = 2130837745;
        public static final int download_manager_btn_green_click = 2130837746;
        public static final int download_manager_btn_orange = 2130837747;
        public static final int download_manager_btn_orange_click = 2130837748;
        public static final int download_progress_gray = 2130837750;
        public static final int download_setup = 2130837752;
        public static final int download_update = 2130837753;
        public static final int download_want = 2130837754;
        /**
         * The four drawable_after_* entries are not adjacent to each other (2130837648, 2130837668,
         * 2130837695, 2130837756). Each falls directly after the value of the drawable whose name it
         * extends, for example avatar_default at 2130837647.
         */
        public static final int drawable_after_avatar = 2130837648;
        public static final int drawable_after_btn_star = 2130837668;
        public static final int drawable_after_custom_press = 2130837695;
        public static final int drawable_after_drawer_item = 2130837756;
        public static final int excalmatory_mark = 2130837757;
        public static final int expend_up = 2130837758;
        public static final int menu_favourite = 2130837802;
        public static final int menu_feedback = 2130837803;
        public static final int menu_setting = 2130837807;
        public static final int menu_update = 2130837808;
        /**
         * menu_update_count_bg (2130837809) is the last menu_* value before meun_custom at 2130837810,
         * which is declared much earlier.
         */
        public static final int menu_update_count_bg = 2130837809;
        public static final int banner_default_bg = 2130837899;
        public static final int bright_large = 2130837900;
        public static final int close_large = 2130837901;
        public static final int dot_selector = 2130837902;
        public static final int flashlight_background_selector = 2130837903;
        public static final int greenled_large = 2130837904;
        public static final int light = 2130837905;
        public static final int light_off = 2130837906;
        public static final int light_on = 2130837907;
        public static final int lightfq = 2130837908;
        public static final int rocker_off = 2130837909;
        public static final int rocker_on = 2130837910;
        public static final int rrrrled_large = 2130837911;
        public static final int selector_indicator = 2130837912;
        public static final int color_white = 2130837913;
        public static final int color_blue = 2130837914;
        public static final int color_cyan = 2130837915;
        public static final int color_green = 2130837916;
        public static final int color_red = 2130837917;
        public static final int color_magenta = 2130837918;
        public static final int color_yellow = 2130837919;
        public static final int ring_pressed = 2130837920;
    }
    /**
     * Each constant is an Android resource id in the form 0xPPTTEEEE: package byte 0x7f, type byte
     * 0x0b for every entry here, and a 16-bit entry index. The build tool assigns these numbers and
     * can renumber them whenever layouts or menus change. Because they are static final ints, callers
     * copy the value in at compile time, so every class that reads one must be rebuilt after a change.
     */
    public static final class id {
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
        public static final int badge = 0x7f0b01be;
        public static final int blueButton = 0x7f0b01bf;
        public static final int cyanButton = 0x7f0b01c0;
        public static final int dots_layout = 0x7f0b01c1;
        public static final int greenButton = 0x7f0b01c2;
        public static final int home = 0x7f0b01c3;
        public static final int iGotIt = 0x7f0b01c4;
        public static final int magentaButton = 0x7f0b01c5;
        public static final int menu_home = 0x7f0b01c6;
        public static final int redButton = 0x7f0b01c7;
        public static final int screen = 0x7f0b01c8;
        public static final int screenButton = 0x7f0b01c9;
        public static final int screenCancelButton = 0x7f0b01ca;
        public static final int shakeButton = 0x7f0b01cb;
        public static final int text_view_ssid = 0x7f0b01cc;
        public static final int text_view_transfer = 0x7f0b01cd;
        public static final int theGiftPrize = 0x7f0b01ce;
        public static final int toggleButton = 0x7f0b01cf;
        public static final int userDirect = 0x7f0b01d0;
        public static final int viewpager = 0x7f0b01d1;
        public static final int whiteButton = 0x7f0b01d2;
        public static final int yellowButton = 0x7f0b01d3;
    }
    /**
     * These are ids of integer resources, not the integers themselves; the values are read at runtime
     * through Resources.getInteger. Example: ga_dispatchPeriod = 0x7f0a0001 names the entry, and its
     * number lives in resource files.
     */
    public static final class integer {
        public static final int abs__max_action_buttons = 0x7f0a0000;

        public static final int app_item_row_card_num = 0x7f0a0003;
        public static final int app_item_row_list_num = 0x7f0a000b;
        public static final int classification_item_num = 0x7f0a0005;
        /**
         * These two are read at runtime, so resource qualifiers can give them different values per
         * configuration without changing this class.
         */
        public static final int phone_or_pad_is_land = 0x7f0a0006;
        public static final int detail_app_item_row_card_num = 0x7f0a000c;
        public static final int fir_item_row_card_num = 0x7f0a000a;

        public static final int display_metrics_value = 0x7f0a000d;
        public static final int ga_dispatchPeriod = 0x7f0a0001;
        public static final int label_number = 0x7f0a0008;
        public static final int screen_is_land = 0x7f0a0009;
        public static final int search_app_item_num = 0x7f0a0004;
        public static final int slide_animation_duration = 0x7f0a0002;
        public static final int update_detail_info_expend = 0x7f0a0007;

    }
    /**
     * Holds the id of every style resource in the app, as assigned by the Android resource compiler
     * when it builds the resource table. Code passes these ids to theme and style lookups, so a value
     * edited by hand here no longer matches the packaged resources and resolves to the wrong style or
     * to none.
     */
    public static final class style {
    	/**
    	 * Every field is a public static final int with a constant initializer, so the Java compiler
    	 * copies the number into each class that reads it. Any change to these values needs all
    	 * referencing classes recompiled, or they keep using the old ids.
    	 */
    	public static final int AboutAppName_Size = 2131558544;
    	public static final int AboutAppNamePad_Size = 2131558546;
    	public static final int AboutAppVersion_Size = 2131558545;
    	public static final int AboutAppVersionPad_Size = 2131558547;
    	public static final int AboutBottom_Size = 2131558549;
    	public static final int AboutContent_Size = 2131558548;
    	public static final int ActivityImageViewStyle = 2131558564;
    	public static final int AppBaseTheme = 2131558571;
    	public static final int AppDownloadBtn_Size = 2131558560;
    	public static final int AppItemText_Size = 2131558507;
    	public static final int AppItemTextSmall_Size = 2131558510;
    	public static final int AppSignature_Size = 2131558558;
    	public static final int AppThemeAnim = 2131558489;
    	public static final int AppThemeBlueAbs = 2131558491;
    	public static final int AppThemeTranslucent = 2131558492;
    	public static final int AppThemeTranslucentNoA = 2131558493;
    	public static final int AppTitle_Size = 2131558506;
    	public static final int ClassificationText_Size = 2131558511;
    	public static final int ClassificationTitleText_Size = 2131558512;
    	public static final int CustomField_Size = 2131558500;
    	public static final int DataNullTip_Size = 2131558559;
    	public static final int DetailCommentsCountTotalText_Size = 2131558527;
    	public static final int DetailCommentsGiven_Size = 2131558528;
    	public static final int DetailCommentsStarCountText_Size = 2131558526;
    	public static final int DetailCommentsStarNumText_Size = 2131558525;
    	public static final int DetailDownText_Size = 2131558519;
    	public static final int DetailDownloadBtnPortText_Size = 2131558535;
    	public static final int DetailDownloadBtnProgressText_Size = 2131558534;
    	public static final int DetailDownloadBtnText_Size = 2131558533;
    	public static final int DetailGreenText_Size = 2131558520;
    	public static final int DetailIntroduceDetailText_Size = 2131558522;
    	public static final int DetailIntroduceText_Size = 2131558521;
    	public static final int DetailMoreCommentsText_Size = 2131558524;
    	public static final int DetailMoreText_Size = 2131558523;
    	public static final int DetailReplyText_Size = 2131558529;
    	public static final int DetailSafeGreenText_Size = 2131558532;
    	public static final int DetailSafeText_Size = 2131558530;
    	public static final int DetailSafeYellowText_Size = 2131558531;
    	public static final int DetailTitleText_Size = 2131558518;
    	public static final int DownloadManagerBtnTextSmall_Size = 2131558538;
    	public static final int DownloadProgressSizeBlueText_Size = 2131558539;
    	public static final int DownloadSectionText_Size = 2131558537;
    	public static final int ExpendOnClickView_Style = 2131558568;
    	public static final int GVAppItemSmallIntroduceText_Size = 2131558509;
    	public static final int GVAppItemText_Size = 2131558508;
    	public static final int GiftBtnTextGray_Size = 2131558567;
    	public static final int GiftBtnTextWhite_Size = 2131558566;
    	/**
    	 * This is the highest id in the block, 2131558572. With Widget at 2131558400 as the lowest,
    	 * the count is 2131558572 - 2131558400 + 1 = 173 styles.
    	 */
    	public static final int GuideTheme = 2131558572;
    	public static final int InstallNecessaryEnter_Size = 2131558569;
    	public static final int InstallNecessaryInstall_Size = 2131558570;
    	public static final int ItemMoreLastTip_Size = 2131558551;
    	public static final int MainFrame_ActionBar_AppManager = 2131558496;
    	public static final int MenuListItem_Size = 2131558498;
    	public static final int MenuUpdateCount_Size = 2131558499;
    	public static final int PermissionDesc_Size = 2131558557;
    	public static final int PermissionTitle_Size = 2131558556;
    	public static final int ReportText_Size = 2131558550;
    	public static final int SDKDownloadBtnText_Size = 2131558536;
    	public static final int SettingText_Size = 2131558542;
    	public static final int SettingTextSmall_Size = 2131558543;
    	/**
    	 * A dot in a style name cannot appear in a Java identifier, so each dot becomes an underscore
    	 * in the field name. Names that already hold underscores, like this one, therefore keep extra
    	 * underscores next to the converted ones.
    	 */
    	public static final int Sherlock___TextAppearance_Small = 2131558470;
    	public static final int Sherlock___Theme = 2131558481;
    	public static final int Sherlock___Theme_DarkActionBar = 2131558483;
    	public static final int Sherlock___Theme_Light = 2131558482;
    	public static final int Sherlock___Widget_ActionBar = 2131558401;
    	public static final int Sherlock___Widget_ActionMode = 2131558422;
    	public static final int Sherlock___Widget_ActivityChooserView = 2131558430;
    	public static final int Sherlock___Widget_Holo_DropDownItem = 2131558441;
    	public static final int Sherlock___Widget_Holo_ListView = 2131558438;
    	public static final int Sherlock___Widget_Holo_Spinner = 2131558435;
    	public static final int Sherlock___Widget_SearchAutoCompleteTextView = 2131558451;
    	public static final int SubjectBigText_Size = 2131558515;
    	public static final int SubjectContentScanGrayText_Size = 2131558517;
    	public static final int SubjectContentScanText_Size = 2131558516;
    	public static final int SubjectIntroduceText_Size = 2131558514;
    	public static final int SubjectItemText_Size = 2131558513;
    	/**
    	 * Fields are sorted by name, not by id. Neighbouring fields need not have neighbouring values,
    	 * so no code should step through ids by position in this list.
    	 */
    	public static final int TextAppearance_Sherlock = 2131558474;
    	public static final int TextAppearance_Sherlock_Light_SearchResult = 2131558478;
    	public static final int TextAppearance_Sherlock_Light_SearchResult_Subtitle = 2131558480;
    	public static final int TextAppearance_Sherlock_Light_SearchResult_Title = 2131558479;
    	public static final int TextAppearance_Sherlock_Light_Small = 2131558472;
    	public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Large = 2131558465;
    	public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Small = 2131558467;
    	public static final int TextAppearance_Sherlock_SearchResult = 2131558475;
    	public static final int TextAppearance_Sherlock_SearchResult_Subtitle = 2131558477;
    	public static final int TextAppearance_Sherlock_SearchResult_Title = 2131558476;
    	public static final int TextAppearance_Sherlock_Small = 2131558471;
    	public static final int TextAppearance_Sherlock_Widget_ActionBar_Menu = 2131558454;
    	public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle = 2131558457;
    	public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle_Inverse = 2131558458;
    	public static final int TextAppearance_Sherlock_Widget_ActionBar_Title = 2131558455;
    	public static final int TextAppearance_Sherlock_Widget_ActionBar_Title_Inverse = 2131558456;
    	public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle = 2131558461;
    	public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle_Inverse = 2131558462;
    	public static final int TextAppearance_Sherlock_Widget_ActionMode_Title = 2131558459;
    	public static final int TextAppearance_Sherlock_Widget_ActionMode_Title_Inverse = 2131558460;
    	public static final int TextAppearance_Sherlock_Widget_DropDownHint = 2131558473;
    	public static final int TextAppearance_Sherlock_Widget_DropDownItem = 2131558469;
    	public static final int TextAppearance_Sherlock_Widget_PopupMenu = 2131558463;
    	public static final int TextAppearance_Sherlock_Widget_PopupMenu_Large = 2131558464;
    	public static final int TextAppearance_Sherlock_Widget_PopupMenu_Small = 2131558466;
    	public static final int TextAppearance_Sherlock_Widget_TextView_SpinnerItem = 2131558468;
    	/**
    	 * The field name follows the style name exactly, spelling included. Renaming the field without
    	 * renaming the style resource breaks every reference to it.
    	 */
    	public static final int TextAppearance_Slider_Widget_ActionBar_Titlen = 2131558497;
    	public static final int Theme_Sherlock = 2131558484;
    	public static final int Theme_Sherlock_Light = 2131558485;
    	public static final int Theme_Sherlock_Light_DarkActionBar = 2131558486;
    	public static final int Theme_Sherlock_Light_NoActionBar = 2131558488;
    	public static final int Theme_Sherlock_NoActionBar = 2131558487;
    	public static final int UpdateDetailText_Size = 2131558541;
    	public static final int UpdateDetailTitleText_Size = 2131558540;
    	public static final int UpdateDialogBtn_Size = 2131558554;
    	public static final int UpdateDialogBtnBlue_Size = 2131558555;
    	public static final int UpdateDialogContent_Size = 2131558553;
    	public static final int UpdateDialogTitle_Size = 2131558552;
    	public static final int WhiteImageViewStyle = 2131558565;
    	/**
    	 * The 173 fields cover every integer from 2131558400 (this one) to 2131558572 (GuideTheme)
    	 * exactly once, with no gaps and no duplicates. A new style moves many ids, so none of them
    	 * should be stored or compared across builds.
    	 */
    	public static final int Widget = 2131558400;
    	public static final int Widget_Sherlock_ActionBar = 2131558402;
    	public static final int Widget_Sherlock_ActionBar_Solid = 2131558403;
    	public static final int Widget_Sherlock_ActionBar_TabBar = 2131558410;
    	public static final int Widget_Sherlock_ActionBar_TabText = 2131558413;
    	public static final int Widget_Sherlock_ActionBar_TabView = 2131558407;
    	public static final int Widget_Sherlock_ActionButton = 2131558416;
    	public static final int Widget_Sherlock_ActionButton_CloseMode = 2131558418;
    	public static final int Widget_Sherlock_ActionButton_Overflow = 2131558420;
    	public static final int Widget_Sherlock_ActionMode = 2131558423;
    	public static final int Widget_Sherlock_ActivityChooserView = 2131558431;
    	public static final int Widget_Sherlock_Button_Small = 2131558433;
    	public static final int Widget_Sherlock_DropDownItem_Spinner = 2131558442;
    	public static final int Widget_Sherlock_Light_ActionBar = 2131558404;
    	public static final int Widget_Sherlock_Light_ActionBar_Solid = 2131558405;
    	public static final int Widget_Sherlock_Light_ActionBar_Solid_Inverse = 2131558406;
    	public static final int Widget_Sherlock_Light_ActionBar_TabBar = 2131558411;
    	public static final int Widget_Sherlock_Light_ActionBar_TabBar_Inverse = 2131558412;
    	public static final int Widget_Sherlock_Light_ActionBar_TabText = 2131558414;
    	public static final int Widget_Sherlock_Light_ActionBar_TabText_Inverse = 2131558415;
    	public static final int Widget_Sherlock_Light_ActionBar_TabView = 2131558408;
    	public static final int Widget_Sherlock_Light_ActionBar_TabView_Inverse = 2131558409;
    	public static final int Widget_Sherlock_Light_ActionButton = 2131558417;
    	public static final int Widget_Sherlock_Light_ActionButton_CloseMode = 2131558419;
    	public static final int Widget_Sherlock_Light_ActionButton_Overflow = 2131558421;
    	public static final int Widget_Sherlock_Light_ActionMode = 2131558424;
    	public static final int Widget_Sherlock_Light_ActionMode_Inverse = 2131558425;
    	public static final int Widget_Sherlock_Light_ActivityChooserView = 2131558432;
    	public static final int Widget_Sherlock_Light_Button_Small = 2131558434;
    	public static final int Widget_Sherlock_Light_DropDownItem_Spinner = 2131558443;
    	public static final int Widget_Sherlock_Light_ListPopupWindow = 2131558427;
    	public static final int Widget_Sherlock_Light_ListView_DropDown = 2131558440;
    	public static final int Widget_Sherlock_Light_PopupMenu = 2131558429;
    	public static final int Widget_Sherlock_Light_PopupWindow_ActionMode = 2131558445;
    	public static final int Widget_Sherlock_Light_ProgressBar = 2131558447;
    	public static final int Widget_Sherlock_Light_ProgressBar_Horizontal = 2131558449;
    	public static final int Widget_Sherlock_Light_SearchAutoCompleteTextView = 2131558453;
    	public static final int Widget_Sherlock_Light_Spinner_DropDown_ActionBar = 2131558437;
    	public static final int Widget_Sherlock_ListPopupWindow = 2131558426;
    	public static final int Widget_Sherlock_ListView_DropDown = 2131558439;
    	public static final int Widget_Sherlock_PopupMenu = 2131558428;
    	public static final int Widget_Sherlock_PopupWindow_ActionMode = 2131558444;
    	public static final int Widget_Sherlock_ProgressBar = 2131558446;
    	public static final int Widget_Sherlock_ProgressBar_Horizontal = 2131558448;
    	public static final int Widget_Sherlock_SearchAutoCompleteTextView = 2131558452;
    	public static final int Widget_Sherlock_Spinner_DropDown_ActionBar = 2131558436;
    	public static final int Widget_Sherlock_TextView_SpinnerItem = 2131558450;
    	public static final int Widget_Slider_ActionBar = 2131558494;
    	public static final int Widget_Slider_ActionButton = 2131558495;
    	public static final int base_activity_animation = 2131558490;
    	/**
    	 * Lowercase names such as these come straight from the style names in the resource files. They
    	 * are referenced as R.style.eoe_detail_add_comment and the like, so the case must match
    	 * exactly.
    	 */
    	public static final int eoe_detail_add_comment = 2131558504;
    	public static final int eoe_detail_rating_bar_big = 2131558503;
    	public static final int eoe_rating_bar = 2131558501;
    	/**
    	 * The spelling of give_scroe is part of the resource name and must be used as written in any
    	 * reference.
    	 */
    	public static final int eoe_rating_bar_give_scroe = 2131558505;
    	public static final int eoe_rating_bar_small = 2131558502;
    	public static final int labelActiontipText_Size = 2131558563;
    	public static final int labelItemText_Size = 2131558561;
    	public static final int labelTitleText_Size = 2131558562;
    }
}
