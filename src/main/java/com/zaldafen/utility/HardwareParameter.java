/*
 * Reports device and environment values, most of them read once and kept in static fields so later
 * calls skip the system service lookups. Context-based values come from the application singleton,
 * so it must exist before first use, and yDisplayMetrics is read as soon as the class loads.
 * Cached strings never refresh: a network type, IMEI or carrier name read once stays for the whole
 * process. operator() builds on imsi(), so the subscriber ID is fetched at most once for both.
 */
package com.zaldafen.utility;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.calnera.netmarket.ZaldaFenApplication;
import com.zaldafen.network.NetworkStatus;

public class HardwareParameter {

    /**
     * Captured at class initialization. The screen size methods read this one object on every call
     * instead of caching numbers.
     */
    public static DisplayMetrics yDisplayMetrics = ZaldaFenApplication.yMarketApplication
            .getResources().getDisplayMetrics();

    private static String localeName = null;

    private static String imei = null;

    private static String imsi = null;

    private static String operatorName = null;

    private static String networkType = null;

    private static int screenDensityDpi = 0;

    public final static long currentTime() {

        return System.currentTimeMillis();
    }

    /**
     * Caches the locale's string form, for example "zh_CN", on the first call.
     */
    public final static String Local() {
        if (localeName == null) {
            Context context = ZaldaFenApplication.yMarketApplication;
            localeName = context.getResources().getConfiguration().locale + "";
        }

        return localeName;
    }

    public static String brand() {
        return Build.BRAND;
    }

    /**
     * A null or empty device ID is replaced by the literal "null". That fills the cache, so the
     * service is queried only once, and callers always get a non-null string.
     */
    public final static String imei() {
        if (imei != null) {
            return imei;
        }

        Context context = ZaldaFenApplication.yMarketApplication;
        TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        imei = telephonyManager.getDeviceId();
        if (imei == null || imei.length() == 0) {
            imei = "null";
        }

        return imei;
    }

    /**
     * Follows the same rule as imei(): the literal "null" stands for a missing subscriber ID and
     * stops further lookups.
     */
    public final static String imsi() {
        if (imsi != null) {
            return imsi;
        }

        Context context = ZaldaFenApplication.yMarketApplication;
        TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        imsi = telephonyManager.getSubscriberId();
        if (imsi == null || imsi.length() == 0) {
            imsi = "null";
        }

        return imsi;
    }

    /**
     * Cached on the first call, so a later switch between network types is not reflected.
     */
    public final static String networkTypeName() {
        if (networkType == null) {
            Context application = ZaldaFenApplication.yMarketApplication;
            NetworkStatus networkStauts = NetworkStatus.getNetworkStatusInstance(application);
            networkType = networkStauts.networkTypeName();
        }

        return networkType;
    }

    /**
     * Maps known IMSI prefixes to a carrier name and caches the result. Anything else, including
     * the "null" placeholder from imsi(), becomes "unknown".
     */
    public final static String operator() {

        if (operatorName == null) {

            String imsi = imsi();
            if (imsi.startsWith("46000") || imsi.startsWith("46002") || imsi.startsWith("46007")) {
                operatorName = "China Mobile";
            } else if (imsi.startsWith("46001") || imsi.startsWith("46006")) {
                operatorName = "China Unicom";
            } else if (imsi.startsWith("46003") || imsi.startsWith("46005")) {
                operatorName = "China Telecom";
            } else {
                operatorName = "unknown";
            }
        }

        return operatorName;
    }

    public static String productId() {
        return Build.ID;
    }

    public static String productModel() {
        return Build.MODEL;
    }

    public static String productName() {
        return Build.PRODUCT;
    }

    /**
     * Caches only a non-zero density, so if densityDpi reads 0 the field is read again on the next
     * call.
     */
    public final static int screenDensityDPI() {

        if (screenDensityDpi == 0) {
            screenDensityDpi = yDisplayMetrics.densityDpi;
        }

        return screenDensityDpi;
    }

    public final static int screenHeightWithPixels() {
        return yDisplayMetrics.heightPixels;
    }

    public final static int screenWidthWithPixels() {
        return yDisplayMetrics.widthPixels;
    }

    public final static int sdkLevel() {
        return Build.VERSION.SDK_INT;
    }
}
