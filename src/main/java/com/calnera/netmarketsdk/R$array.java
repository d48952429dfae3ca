package com.calnera.netmarketsdk;

public final class R$array
{
    /**
     * This is an array resource ID, not the array; resolve it through Resources.
     */
    public static final int white_app_list = 2131623936;
}
