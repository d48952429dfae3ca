package com.calnera.netmarketsdk;

/**
 * Each field is an ID of type 0x0A, not the integer itself. For example, 2131361792 is 0x7F0A0000.
 * The value is read through Resources.getInteger and can differ by device configuration.
 */
public final class R$integer {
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
