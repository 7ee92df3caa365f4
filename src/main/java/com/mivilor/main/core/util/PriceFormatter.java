package com.mivilor.main.core.util;

/**
 * Prices as the screens show them: two decimals ("12.50"), or rounded to the cent.
 */
public final class PriceFormatter {

    private PriceFormatter() {
    }

    public static String format(Object price) {
        return AppUtils.formatTwoDecimals(price);
    }

    public static String formatPrice(Object price) {
        return format(price);
    }

    public static double round(double price) {
        return CoreUtils.roundPrice(Double.valueOf(price));
    }
}
