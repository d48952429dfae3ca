package com.garvibex.flashlight;

/**
 * These are ids of integer resources, not the integers themselves; the values are read at runtime
 * through Resources.getInteger. Example: ga_dispatchPeriod = 0x7f0a0001 names the entry, and its
 * number lives in resource files.
 */
public final class R$integer {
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
