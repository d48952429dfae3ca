package com.calnera.netmarketsdk;

public final class R {
    public static final class anim {
        public static final int activity_close_in_anim;
        public static final int activity_close_out_anim;
        public static final int base_slide_right_in = 2130968579;
        public static final int base_slide_right_out;
        public static final int base_stay_orig;
        public static final int push_left_in;
        public static final int push_left_out = 2130968584;

        /**
         * Fields assigned in this block are not compile-time constants, so callers read them at class
         * load and cannot use them as case labels.
         */
        static
        {
            activity_close_in_anim = 2130968576;
            activity_close_out_anim = 2130968577;
            base_slide_right_out = 2130968580;
            base_stay_orig = 2130968581;
            push_left_in = 2130968583;
        }
    }
    public static final class array {
        /**
         * This is an array resource ID, not the array; resolve it through Resources.
         */
        public static final int white_app_list = 2131623936;
    }
    /**
     * Attribute resource IDs. Each one names a theme or style attribute, not its value, so a theme
     * must resolve it. Every field with an initializer here is a compile-time constant that callers
     * copy into their own classes when they compile. A caller compiled against an older value keeps
     * that value until it is recompiled.
     */
    public static final class attr {
        /**
         * Fields are listed by name, not by ID. This one is 2130772039, yet actionBarDivider, listed
         * after it, is 2130771982.
         */
        public static final int activatedBackgroundIndicator = 2130772039;
        public static final int actionBarDivider = 2130771982;
        public static final int actionBarItemBackground = 2130771983;
        public static final int actionBarSize = 2130771981;
        public static final int actionBarSplitStyle = 2130771979;
        public static final int actionBarStyle = 2130771978;
        public static final int actionBarTabBarStyle = 2130771975;
        public static final int actionBarTabStyle = 2130771974;
        public static final int actionBarTabTextStyle = 2130771976;
        public static final int actionBarWidgetTheme = 2130771980;
        public static final int actionButtonStyle = 2130772026;
        public static final int actionDropDownStyle = 2130772025;
        public static final int actionMenuTextAppearance = 2130771984;
        public static final int actionMenuTextColor = 2130771985;
        public static final int actionModeBackground = 2130771988;
        public static final int actionModeCloseButtonStyle = 2130771987;
        public static final int actionModeCloseDrawable = 2130771990;
        public static final int actionModePopupWindowStyle = 2130771992;
        public static final int actionModeShareDrawable = 2130771991;
        public static final int actionModeSplitBackground = 2130771989;
        public static final int actionModeStyle = 2130771986;
        public static final int actionOverflowButtonStyle = 2130771977;
        public static final int actionSpinnerItemStyle = 2130772031;
        public static final int activityChooserViewStyle = 2130772038;
        /**
         * Short names such as background, height, icon and title belong to this class only. They are
         * separate fields from the android.R.attr entries that share the name, and passing one where
         * the other is expected looks up a different attribute.
         */
        public static final int background = 2130771970;
        public static final int backgroundSplit = 2130771971;
        public static final int backgroundStacked = 2130772047;
        public static final int buttonStyleSmall = 2130771993;
        public static final int customNavigationLayout = 2130772048;
        public static final int displayOptions = 2130772042;
        public static final int divider = 2130771973;
        public static final int dividerColor = 2130772068;
        public static final int dividerPadding = 2130772071;
        public static final int dividerVertical = 2130772024;
        public static final int dropDownHintAppearance = 2130772040;
        public static final int dropDownListViewStyle = 2130772028;
        public static final int dropdownListPreferredItemHeight = 2130772030;
        public static final int expandActivityOverflowButtonDrawable = 2130772063;
        public static final int headerBackground = 2130772057;
        public static final int height = 2130771972;
        public static final int homeAsUpIndicator = 2130772027;
        public static final int homeLayout = 2130772049;
        public static final int horizontalDivider = 2130772055;
        public static final int icon = 2130772045;
        public static final int iconifiedByDefault = 2130772064;
        public static final int indeterminateProgressStyle = 2130772051;
        public static final int indicatorColor = 2130772066;
        public static final int indicatorHeight = 2130772069;
        public static final int initialActivityCount = 2130772062;
        public static final int itemBackground = 2130772058;
        public static final int itemIconDisabledAlpha = 2130772060;
        public static final int itemPadding = 2130772053;
        public static final int itemTextAppearance = 2130772054;
        public static final int listPopupWindowStyle = 2130772037;
        public static final int listPreferredItemHeightSmall = 2130772018;
        public static final int listPreferredItemPaddingLeft = 2130772019;
        public static final int listPreferredItemPaddingRight = 2130772020;
        public static final int logo = 2130772046;
        public static final int navigationMode = 2130772041;
        public static final int popupMenuStyle = 2130772029;
        public static final int preserveIconSpacing = 2130772061;
        public static final int progressBarPadding = 2130772052;
        public static final int progressBarStyle = 2130772050;
        public static final int queryHint = 2130772065;
        public static final int scrollOffset = 2130772073;
        public static final int searchAutoCompleteTextView = 2130772004;
        public static final int searchDropdownBackground = 2130772005;
        public static final int searchResultListItemHeight = 2130772015;
        public static final int searchViewCloseIcon = 2130772006;
        public static final int searchViewEditQuery = 2130772010;
        public static final int searchViewEditQueryBackground = 2130772011;
        public static final int searchViewGoIcon = 2130772007;
        public static final int searchViewSearchIcon = 2130772008;
        public static final int searchViewTextField = 2130772012;
        public static final int searchViewTextFieldRight = 2130772013;
        public static final int searchViewVoiceIcon = 2130772009;
        public static final int selectableItemBackground = 2130771994;
        /**
         * shouldExpand is 2130772075 and textAllCaps is 2130772076. textAllCaps is the highest ID here
         * even though windowSplitActionBar is the last field.
         */
        public static final int shouldExpand = 2130772075;
        public static final int spinnerDropDownItemStyle = 2130772003;
        public static final int spinnerItemStyle = 2130772002;
        public static final int subtitle = 2130772044;
        public static final int subtitleTextStyle = 2130771969;
        public static final int tabBackground = 2130772074;
        public static final int tabPaddingLeftRight = 2130772072;
        public static final int textAllCaps = 2130772076;
        public static final int textAppearanceLargePopupMenu = 2130771996;
        public static final int textAppearanceListItemSmall = 2130772021;
        public static final int textAppearanceSearchResultSubtitle = 2130772017;
        public static final int textAppearanceSearchResultTitle = 2130772016;
        public static final int textAppearanceSmall = 2130771998;
        public static final int textAppearanceSmallPopupMenu = 2130771997;
        public static final int textColorPrimary = 2130771999;
        public static final int textColorPrimaryDisableOnly = 2130772000;
        public static final int textColorPrimaryInverse = 2130772001;
        public static final int textColorSearchUrl = 2130772014;
        public static final int title = 2130772043;
        /**
         * titleTextStyle holds 2130771968, the lowest attribute ID in this class, although it sits
         * near the end of the list.
         */
        public static final int titleTextStyle = 2130771968;
        public static final int underlineColor = 2130772067;
        public static final int underlineHeight = 2130772070;
        public static final int verticalDivider = 2130772056;
        public static final int windowActionBar = 2130772033;
        public static final int windowActionBarOverlay = 2130772034;
        public static final int windowActionModeOverlay = 2130772035;
        public static final int windowAnimationStyle = 2130772059;
        public static final int windowContentOverlay = 2130771995;
        public static final int windowMinWidthMajor = 2130772022;
        public static final int windowMinWidthMinor = 2130772023;
        public static final int windowNoTitle = 2130772032;
        public static final int windowSplitActionBar = 2130772036;
    }
    /**
     * Boolean resource IDs, not booleans. The true or false value comes from Resources.getBoolean and
     * can differ between configurations.
     */
    public static final class bool {
        public static final int abs__action_bar_embed_tabs = 2131165184;
        public static final int abs__action_bar_expanded_action_views_exclusive = 2131165186;
        public static final int abs__config_actionMenuItemAllCaps = 2131165188;
        public static final int abs__config_allowActionMenuItemTextWithIcon = 2131165189;
        public static final int abs__config_showMenuShortcutsWhenKeyboardPresent = 2131165187;
        public static final int abs__split_action_bar_is_narrow = 2131165185;
        public static final int ga_autoActivityTracking = 2131165190;
        public static final int ga_debug = 2131165192;
        public static final int ga_reportUncaughtExceptions = 2131165191;
    }
    /**
     * Color resource IDs, not ARGB values. Passing one straight to a setter that expects a color would
     * paint the ID itself as a color, so resolve it through Resources first.
     */
    public static final class color {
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
        public static final int detail_download_up_point = 2131230815;
    }
    /**
     * Dimension resource IDs. Read the size through Resources.getDimension or getDimensionPixelSize,
     * which apply the screen density. The int here is an ID, not a pixel count. Every field is a
     * compile-time constant that callers copy in when they compile.
     */
    public static final class dimen {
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
    /**
     * Maps each drawable resource name to its Android resource ID. Every value uses the 0xPPTTEEEE
     * layout of package byte, type byte and entry index. For example, 2130837505 is 0x7F020001:
     * package 0x7F, type 0x02 (drawables here) and entry 0x0001. The fields are static final int
     * compile-time constants, so javac copies the numbers into every class that reads them. If a value
     * changes here, any class that is not recompiled keeps the old ID. Each number must also match the
     * resource table packaged with the app. A hand-edited ID resolves to a different drawable or to
     * none, and Resources.getDrawable then throws Resources.NotFoundException.
     */
    public static final class drawable {
        public static final int about_logo_pad = 2130837505;
        public static final int about_logo_phone = 2130837506;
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
        public static final int action_bar_bg = 2130837619;
        public static final int actionbar_app_manager_update_num_bg = 2130837620;
        public static final int actionbar_app_manager_update_num_bg_menu = 2130837621;
        public static final int actionbar_back = 2130837622;
        public static final int actionbar_close = 2130837623;
        public static final int actionbar_delete = 2130837624;
        public static final int actionbar_download = 2130837625;
        public static final int actionbar_icon = 2130837626;
        public static final int actionbar_manager = 2130837627;
        public static final int actionbar_mode_close = 2130837628;
        public static final int actionbar_mode_continue = 2130837629;
        public static final int actionbar_mode_pause = 2130837630;
        public static final int actionbar_mode_update = 2130837631;
        public static final int actionbar_more = 2130837632;
        public static final int actionbar_search = 2130837633;
        public static final int actionbar_sort = 2130837634;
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
        /**
         * IDs in this class are not dense. This entry is 2130837649, one past the 2130837647 above it,
         * and card_bg jumps from 2130837658 to 2130837669. Never derive a drawable's ID by adding one
         * to its neighbour's.
         */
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
        public static final int card_bg = 2130837669;
        public static final int card_bg_normal = 2130837670;
        public static final int card_bg_pressed = 2130837671;
        public static final int category_collet = 2130837672;
        /**
         * The eight cateorg_color entries run without gaps from 2130837673 to 2130837680, so
         * cateorg_colorN equals 2130837672 + N. For example, N = 3 gives 2130837675. Index arithmetic
         * over this set holds only while the numbers stay consecutive.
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
        public static final int download_app_more_bg = 2130837724;
        public static final int download_app_more_bg_normal = 2130837725;
        public static final int download_app_more_bg_press = 2130837726;
        public static final int download_btn_bg = 2130837727;
        public static final int download_continue = 2130837728;
        public static final int download_install_nece_btn_blue = 2130837729;
        public static final int download_install_nece_btn_blue_click = 2130837730;
        public static final int download_install_necessary_btn = 2130837731;
        public static final int download_installed = 2130837732;
        public static final int download_list_data_null_img = 2130837733;
        public static final int download_manager_btn = 2130837734;
        public static final int download_manager_btn1 = 2130837735;
        public static final int download_manager_btn2 = 2130837736;
        public static final int download_manager_btn3 = 2130837737;
        public static final int download_manager_btn4 = 2130837738;
        public static final int download_manager_btn_bg_blue = 2130837739;
        public static final int download_manager_btn_bg_blue_click = 2130837740;
        public static final int download_manager_btn_blue = 2130837741;
        public static final int download_manager_btn_blue_click = 2130837742;
        public static final int download_manager_btn_gray = 2130837743;
        public static final int download_manager_btn_gray_click = 2130837744;
        public static final int download_manager_btn_green = 2130837745;
        public static final int download_manager_btn_green_click = 2130837746;
        public static final int download_manager_btn_orange = 2130837747;
        public static final int download_manager_btn_orange_click = 2130837748;
        public static final int download_progress_blue = 2130837749;
        public static final int download_progress_gray = 2130837750;
        public static final int download_progressbar = 2130837751;
        public static final int download_setup = 2130837752;
        public static final int download_update = 2130837753;
        public static final int download_want = 2130837754;
        public static final int drawer_list_item_bg_1 = 2130837755;
        public static final int excalmatory_mark = 2130837757;
        public static final int expend_up = 2130837758;
        public static final int eye_black_icon = 2130837759;
        public static final int eye_icon = 2130837760;
        public static final int fail_connect = 2130837761;
        public static final int fb_bottom_bg = 2130837762;
        public static final int fb_input = 2130837763;
        public static final int fb_say_me = 2130837764;
        public static final int fb_say_system = 2130837765;
        public static final int fb_send = 2130837766;
        public static final int field_icon = 2130837767;
        public static final int giude_bgline = 2130837772;
        public static final int give_scroe_bg = 2130837773;
        public static final int guide_detail = 2130837774;
        public static final int guide_menu = 2130837775;
        public static final int guide_three_point = 2130837776;
        public static final int ic_drawer_dark = 2130837779;
        public static final int ic_drawer_light = 2130837780;
        public static final int ic_launcher = 2130837783;
        public static final int ic_network_error = 2130837784;
        public static final int icon_placeholder = 2130837785;
        public static final int is_official = 2130837786;
        public static final int item_bg = 2130837787;
        public static final int item_more_bg = 2130837788;
        public static final int laoding_fragment_loading_img = 2130837789;
        public static final int laoding_snapshot_img = 2130837790;
        public static final int manager_operate_line = 2130837794;
        public static final int memory_progressbar_bg_gray = 2130837795;
        public static final int memory_progressbar_bg_green = 2130837796;
        public static final int memory_progressbar_bg_orange = 2130837797;
        public static final int memory_progressbar_green = 2130837798;
        public static final int memory_progressbar_orange = 2130837799;
        public static final int menu_barcode = 2130837800;
        public static final int menu_btn = 2130837801;
        public static final int menu_favourite = 2130837802;
        public static final int menu_feedback = 2130837803;
        public static final int menu_item_bg = 2130837804;
        public static final int menu_item_bg_selected = 2130837805;
        public static final int menu_remove = 2130837806;
        public static final int menu_setting = 2130837807;
        public static final int menu_update = 2130837808;
        public static final int menu_update_count_bg = 2130837809;
        public static final int meun_custom = 2130837810;
        public static final int meun_download = 2130837811;
        public static final int more_comments = 2130837812;
        public static final int new_download = 2130837813;
        public static final int no_net_button = 2130837814;
        public static final int no_net_normal = 2130837815;
        public static final int no_net_press = 2130837816;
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
        public static final int snapshot_placeholder = 2130837858;
        public static final int splash_bg = 2130837859;
        public static final int splash_loading = 2130837860;
        public static final int splash_logo = 2130837861;
        public static final int stat_download = 2130837862;
        public static final int stat_notify_marketplace_update = 2130837863;
        public static final int stat_notify_msg = 2130837864;
        /**
         * The six animation frames are consecutive, from 2130837865 to 2130837870, so
         * stat_sys_download_animN equals 2130837865 + N for N from 0 to 5. Frame 4, for example, is
         * 2130837869.
         */
        public static final int stat_sys_download_anim0 = 2130837865;
        public static final int stat_sys_download_anim1 = 2130837866;
        public static final int stat_sys_download_anim2 = 2130837867;
        public static final int stat_sys_download_anim3 = 2130837868;
        public static final int stat_sys_download_anim4 = 2130837869;
        public static final int stat_sys_download_anim5 = 2130837870;
        public static final int subject_new_icon = 2130837871;
        public static final int tab_indicator_bg = 2130837873;
        public static final int update_list_data_null_img = 2130837877;
        public static final int vertial = 2130837878;
        public static final int view_pager_indicator_bg = 2130837879;
        public static final int virus_safe = 2130837880;
        /**
         * These fields sit out of name order but in ID order, after virus_safe at 2130837880. The up
         * colors run from 2130837883 to 2130837890, so category_up_colorN equals 2130837882 + N. For
         * example, N = 8 gives 2130837890.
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
         * The down colors follow the up colors with no gap, so category_down_colorN equals 2130837890
         * + N. For example, N = 1 gives 2130837891. Matching up and down entries are always exactly 8
         * apart.
         */
        public static final int category_down_color1 = 2130837891;
        public static final int category_down_color2 = 2130837892;
        public static final int category_down_color3 = 2130837893;
        public static final int category_down_color4 = 2130837894;
        public static final int category_down_color5 = 2130837895;
        public static final int category_down_color6 = 2130837896;
        public static final int category_down_color7 = 2130837897;
        public static final int category_down_color8 = 2130837898;
    }
    /**
     * Every field is a public static final int set from a literal, so each is a constant expression.
     * javac copies the number into each class that reads it, and the field can serve as a case label
     * in a switch, for example on a menu item id. If a value here changes and the classes that read it
     * are not recompiled, those classes keep the old number.
     */
    public static final class id {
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
    /**
     * Each field is an ID of type 0x0A, not the integer itself. For example, 2131361792 is 0x7F0A0000.
     * The value is read through Resources.getInteger and can differ by device configuration.
     */
    public static final class integer {
        public static final int abs__max_action_buttons = 2131361792;
        public static final int app_item_row_card_num = 2131361795;
        public static final int app_item_row_list_num = 2131361803;
        public static final int classification_item_num = 2131361797;
        public static final int detail_app_item_row_card_num = 2131361804;
        public static final int display_metrics_value = 2131361805;
        public static final int fir_item_row_card_num = 2131361802;
        public static final int ga_dispatchPeriod = 2131361793;
        public static final int label_number = 2131361800;
        public static final int phone_or_pad_is_land = 2131361798;
        public static final int screen_is_land = 2131361801;
        public static final int search_app_item_num = 2131361796;
        public static final int slide_animation_duration = 2131361794;
        public static final int update_detail_info_expend = 2131361799;
    }
    /**
     * Layout resource IDs. Each value packs three fields as 0xPPTTEEEE: package 0x7f, type 0x03 for
     * every layout here, and a 16-bit entry index. For example, about_activity (0x7f030000) is entry 0
     * and activity_main (0x7f03001b) is entry 27. Here the entry index rises in the same order as the
     * field names sort. Because the top byte is 0x7f, every ID is a positive int and none is 0; the
     * first one is 2130903040.
     */
    public static final class layout {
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
    /**
     * Menu resource IDs use type byte 0x0f. Entries run without gaps from 0 to 14 in name order, so
     * app_detail_more_menu is 0x7f0f0000 and update_menu is 0x7f0f000e.
     */
    public static final class menu {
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
    /**
     * String resource IDs, with type byte 0x0c in package 0x7f. Unlike the layouts, the entry order
     * here does not follow name order. The fields are listed by name, yet
     * abs__searchview_description_search is 0x08 while the clear entry listed before it is 0x0a. Never
     * infer an ID's position from where its name sorts.
     */
    public static final class string {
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
    /**
     * Holds the style resource IDs for this package. Each value follows Android's 0xPPTTEEEE layout:
     * PP is the package (0x7f for the app), TT is the resource type (0x0d here for every style), and
     * EEEE is the entry index. For example, 0x7f0d005a splits into package 0x7f, type 0x0d and entry
     * 0x005a, which is 90. A value only works while it matches the resource table packaged with the
     * same build. An ID that no longer matches resolves to a different style, or lookups fail with
     * Resources.NotFoundException.
     */
    public static final class style {
        /**
         * The class holds only constants, so an instance carries no state.
         */
        public style() {
        }

        /**
         * Every field is a static final int compile-time constant, so Java copies the value into each
         * class that reads it. Changing a value here has no effect on classes already compiled against
         * the old one until they are rebuilt.
         */
        public static final int Widget = 0x7f0d0000;
        public static final int Widget_Sherlock_ActionBar = 0x7f0d0002;
        public static final int Widget_Sherlock_ActionBar_Solid = 0x7f0d0003;
        public static final int Widget_Sherlock_ActionBar_TabBar = 0x7f0d000a;
        public static final int Widget_Sherlock_ActionBar_TabText = 0x7f0d000d;
        public static final int Widget_Sherlock_ActionBar_TabView = 0x7f0d0007;
        public static final int Widget_Sherlock_ActionButton = 0x7f0d0010;
        public static final int Widget_Sherlock_ActionButton_CloseMode = 0x7f0d0012;
        public static final int Widget_Sherlock_ActionButton_Overflow = 0x7f0d0014;
        public static final int Widget_Sherlock_ActionMode = 0x7f0d0017;
        public static final int Widget_Sherlock_ActivityChooserView = 0x7f0d001f;
        public static final int Widget_Sherlock_Button_Small = 0x7f0d0021;
        public static final int Widget_Sherlock_DropDownItem_Spinner = 0x7f0d002a;
        public static final int Widget_Sherlock_Light_ActionBar = 0x7f0d0004;
        public static final int Widget_Sherlock_Light_ActionBar_Solid = 0x7f0d0005;
        public static final int Widget_Sherlock_Light_ActionBar_Solid_Inverse = 0x7f0d0006;
        public static final int Widget_Sherlock_Light_ActionBar_TabBar = 0x7f0d000b;
        public static final int Widget_Sherlock_Light_ActionBar_TabBar_Inverse = 0x7f0d000c;
        public static final int Widget_Sherlock_Light_ActionBar_TabText = 0x7f0d000e;
        public static final int Widget_Sherlock_Light_ActionBar_TabText_Inverse = 0x7f0d000f;
        public static final int Widget_Sherlock_Light_ActionBar_TabView = 0x7f0d0008;
        public static final int Widget_Sherlock_Light_ActionBar_TabView_Inverse = 0x7f0d0009;
        public static final int Widget_Sherlock_Light_ActionButton = 0x7f0d0011;
        public static final int Widget_Sherlock_Light_ActionButton_CloseMode = 0x7f0d0013;
        public static final int Widget_Sherlock_Light_ActionButton_Overflow = 0x7f0d0015;
        public static final int Widget_Sherlock_Light_ActionMode = 0x7f0d0018;
        public static final int Widget_Sherlock_Light_ActionMode_Inverse = 0x7f0d0019;
        public static final int Widget_Sherlock_Light_ActivityChooserView = 0x7f0d0020;
        public static final int Widget_Sherlock_Light_Button_Small = 0x7f0d0022;
        public static final int Widget_Sherlock_Light_DropDownItem_Spinner = 0x7f0d002b;
        public static final int Widget_Sherlock_Light_ListPopupWindow = 0x7f0d001b;
        public static final int Widget_Sherlock_Light_ListView_DropDown = 0x7f0d0028;
        public static final int Widget_Sherlock_Light_PopupMenu = 0x7f0d001d;
        public static final int Widget_Sherlock_Light_PopupWindow_ActionMode = 0x7f0d002d;
        public static final int Widget_Sherlock_Light_ProgressBar = 0x7f0d002f;
        public static final int Widget_Sherlock_Light_ProgressBar_Horizontal = 0x7f0d0031;
        public static final int Widget_Sherlock_Light_SearchAutoCompleteTextView = 0x7f0d0035;
        public static final int Widget_Sherlock_Light_Spinner_DropDown_ActionBar = 0x7f0d0025;
        public static final int Widget_Sherlock_ListPopupWindow = 0x7f0d001a;
        public static final int Widget_Sherlock_ListView_DropDown = 0x7f0d0027;
        public static final int Widget_Sherlock_PopupMenu = 0x7f0d001c;
        public static final int Widget_Sherlock_PopupWindow_ActionMode = 0x7f0d002c;
        public static final int Widget_Sherlock_ProgressBar = 0x7f0d002e;
        public static final int Widget_Sherlock_ProgressBar_Horizontal = 0x7f0d0030;
        public static final int Widget_Sherlock_SearchAutoCompleteTextView = 0x7f0d0034;
        public static final int Widget_Sherlock_Spinner_DropDown_ActionBar = 0x7f0d0024;
        public static final int Widget_Sherlock_TextView_SpinnerItem = 0x7f0d0032;
        /**
         * Entry 0x5a (90) sits between AppThemeAnim (0x59) and AppThemeBlueAbs (0x5b) even though it
         * is declared first. Its value is fixed by the resource table, not by its position in this
         * list.
         */
        public static final int base_activity_animation = 0x7f0d005a;
        public static final int AppThemeAnim = 0x7f0d0059;
        public static final int AppThemeBlueAbs = 0x7f0d005b;
        public static final int AppThemeTranslucent = 0x7f0d005c;
        public static final int AppThemeTranslucentNoA = 0x7f0d005d;
        public static final int MainFrame_ActionBar_AppManager = 0x7f0d0060;
        public static final int TextAppearance_Slider_Widget_ActionBar_Titlen = 0x7f0d0061;
        public static final int Widget_Slider_ActionBar = 0x7f0d005e;
        public static final int Widget_Slider_ActionButton = 0x7f0d005f;
        public static final int MenuListItem_Size = 0x7f0d0062;
        public static final int eoe_detail_add_comment = 0x7f0d0068;
        public static final int eoe_detail_rating_bar_big = 0x7f0d0067;
        public static final int eoe_rating_bar = 0x7f0d0065;
        public static final int eoe_rating_bar_give_scroe = 0x7f0d0069;
        public static final int eoe_rating_bar_small = 0x7f0d0066;
        public static final int CustomField_Size = 0x7f0d0064;
        public static final int AppTitle_Size = 0x7f0d006a;
        public static final int AppItemText_Size = 0x7f0d006b;
        public static final int GVAppItemText_Size = 0x7f0d006c;
        public static final int GVAppItemSmallIntroduceText_Size = 0x7f0d006d;
        public static final int AppItemTextSmall_Size = 0x7f0d006e;
        public static final int ClassificationText_Size = 0x7f0d006f;
        public static final int ClassificationTitleText_Size = 0x7f0d0070;
        public static final int SubjectItemText_Size = 0x7f0d0071;
        public static final int SubjectBigText_Size = 0x7f0d0073;
        public static final int SubjectIntroduceText_Size = 0x7f0d0072;
        public static final int SubjectContentScanText_Size = 0x7f0d0074;
        public static final int SubjectContentScanGrayText_Size = 0x7f0d0075;
        public static final int DetailTitleText_Size = 0x7f0d0076;
        public static final int DetailDownText_Size = 0x7f0d0077;
        public static final int DetailGreenText_Size = 0x7f0d0078;
        public static final int DetailIntroduceDetailText_Size = 0x7f0d007a;
        public static final int DetailIntroduceText_Size = 0x7f0d0079;
        public static final int DetailMoreText_Size = 0x7f0d007b;
        public static final int DetailMoreCommentsText_Size = 0x7f0d007c;
        public static final int DetailCommentsStarNumText_Size = 0x7f0d007d;
        public static final int DetailCommentsStarCountText_Size = 0x7f0d007e;
        public static final int DetailCommentsCountTotalText_Size = 0x7f0d007f;
        public static final int DetailCommentsGiven_Size = 0x7f0d0080;
        public static final int DetailReplyText_Size = 0x7f0d0081;
        public static final int DetailSafeText_Size = 0x7f0d0082;
        public static final int DetailSafeYellowText_Size = 0x7f0d0083;
        public static final int DetailSafeGreenText_Size = 0x7f0d0084;
        public static final int DetailDownloadBtnText_Size = 0x7f0d0085;
        public static final int DetailDownloadBtnProgressText_Size = 0x7f0d0086;
        public static final int DetailDownloadBtnPortText_Size = 0x7f0d0087;
        public static final int SDKDownloadBtnText_Size = 0x7f0d0088;
        public static final int DownloadSectionText_Size = 0x7f0d0089;
        public static final int DownloadManagerBtnTextSmall_Size = 0x7f0d008a;
        public static final int DownloadProgressSizeBlueText_Size = 0x7f0d008b;
        public static final int UpdateDetailTitleText_Size = 0x7f0d008c;
        public static final int UpdateDetailText_Size = 0x7f0d008d;
        public static final int SettingText_Size = 0x7f0d008e;
        public static final int SettingTextSmall_Size = 0x7f0d008f;
        public static final int AboutAppName_Size = 0x7f0d0090;
        public static final int AboutAppVersion_Size = 0x7f0d0091;
        public static final int AboutAppNamePad_Size = 0x7f0d0092;
        public static final int AboutAppVersionPad_Size = 0x7f0d0093;
        public static final int AboutContent_Size = 0x7f0d0094;
        public static final int AboutBottom_Size = 0x7f0d0095;
        public static final int ReportText_Size = 0x7f0d0096;
        public static final int ItemMoreLastTip_Size = 0x7f0d0097;
        public static final int UpdateDialogTitle_Size = 0x7f0d0098;
        public static final int UpdateDialogContent_Size = 0x7f0d0099;
        public static final int UpdateDialogBtn_Size = 0x7f0d009a;
        public static final int UpdateDialogBtnBlue_Size = 0x7f0d009b;
        public static final int PermissionTitle_Size = 0x7f0d009c;
        public static final int PermissionDesc_Size = 0x7f0d009d;
        public static final int labelItemText_Size = 0x7f0d00a1;
        public static final int labelTitleText_Size = 0x7f0d00a2;
        public static final int labelActiontipText_Size = 0x7f0d00a3;
        public static final int GiftBtnTextWhite_Size = 0x7f0d00a6;
        public static final int GiftBtnTextGray_Size = 0x7f0d00a7;
        public static final int InstallNecessaryEnter_Size = 0x7f0d00a9;
        public static final int InstallNecessaryInstall_Size = 0x7f0d00aa;
        public static final int ExpendOnClickView_Style = 0x7f0d00a8;
        public static final int WhiteImageViewStyle = 0x7f0d00a5;
        public static final int ActivityImageViewStyle = 0x7f0d00a4;
        public static final int DataNullTip_Size = 0x7f0d009f;
        public static final int AppSignature_Size = 0x7f0d009e;
        public static final int AppDownloadBtn_Size = 0x7f0d00a0;
        /**
         * Resource names that contain dots appear here with underscores, because Java identifiers
         * cannot hold dots. XML and code that refer to the style by name use the dotted form, while
         * code that passes an int uses this field.
         */
        public static final int Sherlock___Widget_ActionBar = 0x7f0d0001;
        public static final int Sherlock___Widget_ActionMode = 0x7f0d0016;
        public static final int Sherlock___Widget_ActivityChooserView = 0x7f0d001e;
        public static final int Sherlock___Widget_Holo_DropDownItem = 0x7f0d0029;
        public static final int Sherlock___Widget_Holo_ListView = 0x7f0d0026;
        public static final int Sherlock___Widget_Holo_Spinner = 0x7f0d0023;
        public static final int Sherlock___Widget_SearchAutoCompleteTextView = 0x7f0d0033;
        /**
         * These three share the Sherlock___Theme prefix but have entries 0x51 to 0x53. They sit
         * directly before the Theme_Sherlock entries (0x54 to 0x58), whatever order the declarations
         * take.
         */
        public static final int Sherlock___Theme_DarkActionBar = 0x7f0d0053;
        public static final int Sherlock___Theme_Light = 0x7f0d0052;
        public static final int Sherlock___Theme = 0x7f0d0051;
        public static final int Sherlock___TextAppearance_Small = 0x7f0d0046;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Menu = 0x7f0d0036;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Title = 0x7f0d0037;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Title_Inverse = 0x7f0d0038;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle = 0x7f0d0039;
        public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle_Inverse = 0x7f0d003a;
        public static final int TextAppearance_Sherlock_Widget_ActionMode_Title = 0x7f0d003b;
        public static final int TextAppearance_Sherlock_Widget_ActionMode_Title_Inverse = 0x7f0d003c;
        public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle = 0x7f0d003d;
        public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle_Inverse = 0x7f0d003e;
        public static final int TextAppearance_Sherlock_Widget_PopupMenu = 0x7f0d003f;
        public static final int TextAppearance_Sherlock_Widget_PopupMenu_Large = 0x7f0d0040;
        public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Large = 0x7f0d0041;
        public static final int TextAppearance_Sherlock_Widget_PopupMenu_Small = 0x7f0d0042;
        public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Small = 0x7f0d0043;
        public static final int TextAppearance_Sherlock_Widget_DropDownItem = 0x7f0d0045;
        public static final int TextAppearance_Sherlock_Widget_TextView_SpinnerItem = 0x7f0d0044;
        public static final int TextAppearance_Sherlock_Widget_DropDownHint = 0x7f0d0049;
        public static final int TextAppearance_Sherlock_Small = 0x7f0d0047;
        public static final int TextAppearance_Sherlock_Light_Small = 0x7f0d0048;
        public static final int TextAppearance_Sherlock_SearchResult = 0x7f0d004b;
        public static final int TextAppearance_Sherlock_Light_SearchResult = 0x7f0d004e;
        public static final int TextAppearance_Sherlock_SearchResult_Title = 0x7f0d004c;
        public static final int TextAppearance_Sherlock_Light_SearchResult_Title = 0x7f0d004f;
        public static final int TextAppearance_Sherlock_SearchResult_Subtitle = 0x7f0d004d;
        public static final int TextAppearance_Sherlock_Light_SearchResult_Subtitle = 0x7f0d0050;
        public static final int TextAppearance_Sherlock = 0x7f0d004a;
        /**
         * 0x7f0d00ab, entry 171, is the highest style entry in this class.
         */
        public static final int AppBaseTheme = 0x7f0d00ab;
        public static final int Theme_Sherlock = 0x7f0d0054;
        public static final int Theme_Sherlock_Light = 0x7f0d0055;
        public static final int Theme_Sherlock_Light_DarkActionBar = 0x7f0d0056;
        public static final int Theme_Sherlock_NoActionBar = 0x7f0d0057;
        public static final int Theme_Sherlock_Light_NoActionBar = 0x7f0d0058;
        /**
         * This field is declared last but has entry 0x63 (99), between MenuListItem_Size (0x62) and
         * CustomField_Size (0x64). Adding a field at the end of this class does not reserve the next
         * free entry. The number has to come from the resource table.
         */
        public static final int MenuUpdateCount_Size = 0x7f0d0063;
    }
}
