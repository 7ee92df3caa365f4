package com.mivilor.main.core.util;

import android.content.pm.PackageInfo;
import android.os.Environment;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.cache.NetworkRequester;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.UUID;

/**
 * Small app-wide helpers: prices shown with two decimals and the yuan sign, the app's version,
 * session ids, image URLs sized for the view, and the reset of data shared by all screens after
 * the user or the region changes.
 */
public final class AppUtils {

    public static final String PRICE_SYMBOL = "¥";

    /** How long the answers of the home page's cached calls are kept: five minutes. */
    private static final long CACHE_EXPIRY_MILLIS = 5 * 60 * 1000L;

    private AppUtils() {
    }

    public static double toDouble(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value != null) {
            try {
                return Double.parseDouble(value.toString());
            } catch (NumberFormatException e) {
                return 0d;
            }
        }
        return 0d;
    }

    /** The price rounded half-up to two decimals (null reads as 0). */
    public static Double formatPrice(Object price) {
        return BigDecimal.valueOf(toDouble(price)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static String formatTwoDecimals(Object value) {
        return new DecimalFormat("0.00").format(formatPrice(value));
    }

    public static String formatOneDecimal(Object value) {
        return new DecimalFormat("0.0").format(toDouble(value));
    }

    public static String formatFloat(Object value, String pattern) {
        return new DecimalFormat(pattern).format(toDouble(value));
    }

    public static String formatPriceWithSymbol(Object price) {
        return PRICE_SYMBOL + formatTwoDecimals(price);
    }

    /** Shows "¥" and the price, the decimals smaller than the whole yuan. */
    public static void setPriceSpans(TextView view, String price) {
        if (view == null) {
            return;
        }
        String text = PRICE_SYMBOL + (price == null ? "" : price);
        SpannableString span = new SpannableString(text);
        span.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int dot = text.indexOf('.');
        if (dot > 0) {
            span.setSpan(new RelativeSizeSpan(0.7f), dot, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(span);
    }

    public static void setPriceText(TextView view, Object price) {
        if (view != null) {
            view.setText(formatPriceWithSymbol(price));
        }
    }

    /** Shows the original (market) price, or the price when there is no original one. */
    public static void setPriceOrOriginal(TextView view, Object original, Object price) {
        if (view != null) {
            view.setText(formatPriceWithSymbol(original != null && toDouble(original) > 0 ? original : price));
        }
    }

    public static String getAppVersionName() {
        PackageInfo pi = packageInfo();
        return pi == null || pi.versionName == null ? "" : pi.versionName;
    }

    public static int getAppVersionCode() {
        PackageInfo pi = packageInfo();
        return pi == null ? 0 : pi.versionCode;
    }

    public static int getAppVersageCode() {
        return getAppVersionCode();
    }

    private static PackageInfo packageInfo() {
        if (AppContext.context == null) {
            return null;
        }
        try {
            return AppContext.context.getPackageManager().getPackageInfo(AppContext.context.getPackageName(), 0);
        } catch (Exception e) {
            Logger.error("AppUtils", e);
            return null;
        }
    }

    public static boolean isSdCardMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static long getCacheExpiryMillis() {
        return CACHE_EXPIRY_MILLIS;
    }

    public static String generateSessionId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static String randomToken() {
        return generateSessionId();
    }

    /**
     * The image server's URL for a picture of the given size: "_WxH" goes before the extension.
     */
    public static String addImageSizeSuffix(String url, int size) {
        if (TextUtils.isEmpty(url) || size <= 0) {
            return url;
        }
        int slash = url.lastIndexOf('/');
        int dot = url.lastIndexOf('.');
        if (dot <= slash) {
            return url + "_" + size + "x" + size;
        }
        return url.substring(0, dot) + "_" + size + "x" + size + url.substring(dot);
    }

    /**
     * After the user or the region changes, the answers kept for all screens no longer hold:
     * they are dropped so the screens fetch them again.
     */
    public static void prefetchCommonData() {
        NetworkRequester.clear();
        Logger.debug("common data reset");
    }
}
