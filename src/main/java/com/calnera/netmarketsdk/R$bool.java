package com.calnera.netmarketsdk;

/**
 * Boolean resource IDs, not booleans. The true or false value comes from Resources.getBoolean and
 * can differ between configurations.
 */
public final class R$bool
{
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
