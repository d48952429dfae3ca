package com.calnera.netmarketsdk;

public final class R$anim
{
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
