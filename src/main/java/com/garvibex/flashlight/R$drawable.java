package com.garvibex.flashlight;

/**
 * Each constant maps a drawable name to the integer ID that Android resource lookups such as
 * Resources.getDrawable accept. An ID is only meaningful if the APK's packed resource table holds
 * the same number. Changing a value here without rebuilding that table makes a lookup return a
 * different image or throw Resources.NotFoundException.
 */
public final class R$drawable {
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
}
