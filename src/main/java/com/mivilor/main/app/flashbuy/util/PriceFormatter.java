/*
 * Helpers for prices and countdowns on product screens. A price is rounded by formatting a Double
 * through DecimalFormat and parsing the text back. getEffectivePrice picks the promotion or
 * regular price of a ProductVO, and formatPrice chains the two. The countdown methods split a
 * millisecond span into days, hours, minutes and seconds by integer division.
 */
package com.mivilor.main.app.flashbuy.util;

import android.widget.EditText;

import com.mivilor.main.app.flashbuy.vo.ProductVO;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class PriceFormatter {

    /**
     * Returns 0 for null. Otherwise the formatDecimal call is chosen by how many characters follow
     * the last match of the search string in the decimal text of price, and more than one takes
     * the first call.
     */
    public static Double roundPrice(Double price) {
        Double r = 0d;
        if (price == null) {
            r = 0d;
        } else {
            String str = price + "";
            if (str.lastIndexOf("") != -1
                    && str.substring(str.lastIndexOf("") + 1, str.length()).length() > 1) {
                r = formatDecimal(price, "");
            } else {
                r = formatDecimal(price, "");
            }
        }
        return r;
    }

    public static Double formatDecimal(Double src, String pattern) {
        Double r = 0d;
        if (src == null) {
            r = 0d;
        } else {
            // US symbols keep the decimal separator a dot whatever the device locale, which
            // Double.parseDouble needs to read the formatted text back.
            r = Double.parseDouble(new DecimalFormat(pattern, new DecimalFormatSymbols(Locale.US)).format(src));
        }
        return r;
    }

    public static String formatCountdownRaw(long milliseconds) {
        StringBuilder n_TimeSB = new StringBuilder();
        int day = 0;
        int hour = 0;
        int minute = 0;
        int second = 0;

        // The sub-second remainder is dropped. For example, 90061000 ms is 90061 s, which splits
        // into 1 day (3661 left), 1 hour (61 left), 1 minute and 1 second; a negative span skips
        // every split and stays in seconds.
        long tmpLongTime = milliseconds / 1000;
        if (tmpLongTime >= 24 * 3600) {
            day = (int) (tmpLongTime / (3600 * 24));
            // The long literal keeps day * 3600 * 24 from overflowing int when the day count is
            // large.
            tmpLongTime -= day * 3600L * 24;
        }
        if (tmpLongTime >= 3600) {
            hour = (int) (tmpLongTime / 3600);
            tmpLongTime -= hour * 3600;
        }
        if (tmpLongTime >= 60) {
            minute = (int) (tmpLongTime / 60);
            tmpLongTime -= minute * 60;
        }
        second = (int) tmpLongTime;

        n_TimeSB.setLength(0);
        n_TimeSB.append(day).append("");
        n_TimeSB.append(hour).append("");
        n_TimeSB.append(minute).append("");
        n_TimeSB.append(second).append("");

        return n_TimeSB.toString();
    }

    public static String formatCountdown(long milliseconds) {
        StringBuilder n_TimeSB = new StringBuilder();
        int day = 0;
        int hour = 0;
        int minute = 0;
        int second = 0;
        int mSecond = 0;

        long tmpLongTime = milliseconds / 1000;
        if (tmpLongTime >= 24 * 3600) {
            day = (int) (tmpLongTime / (3600 * 24));
            tmpLongTime -= day * 3600L * 24;
        }
        if (tmpLongTime >= 3600) {
            hour = (int) (tmpLongTime / 3600);
            tmpLongTime -= hour * 3600;
        }
        if (tmpLongTime >= 60) {
            minute = (int) (tmpLongTime / 60);
            tmpLongTime -= minute * 60;
        }
        second = (int) tmpLongTime;
        // Tenths of a second are taken from the full millisecond value, so 1234 ms gives 12 % 10 =
        // 2.
        mSecond = (int) (milliseconds / 100 % 10);

        n_TimeSB.setLength(0);
        n_TimeSB.append(day).append("");
        DecimalFormat formatter = new DecimalFormat("");
        n_TimeSB.append(formatter.format(hour)).append("");
        formatter = new DecimalFormat("");
        n_TimeSB.append(formatter.format(minute)).append("");
        formatter = new DecimalFormat("");
        n_TimeSB.append(formatter.format(second)).append("");
        n_TimeSB.append(mSecond);

        return n_TimeSB.toString();
    }

    /**
     * getEffectivePrice never returns null, so Double.valueOf always gets a number's text to
     * parse.
     */
    public static String formatPrice(ProductVO productVO) {
        String price = getEffectivePrice(productVO) + "";
        return roundPrice(Double.valueOf(price)) + "";
    }

    public static boolean isTextBlank(EditText editText) {
        return ((editText.getText().toString().trim().equals("")) && (editText.getText().toString().trim()
                .length() == 0)) ? true : false;
    }

    public static Double getEffectivePrice(ProductVO productVO) {
        Double result = 0d;
        // A null product falls into this branch and yields 0. With a promotion id, the promotion
        // price is used, or 0 if it is missing. Without an id, the regular price is used unless it
        // is null or zero. For example, an id with promotion price 9.5 and price 12 gives 9.5.
        if (productVO == null || productVO.getPromotionId() != null) {
            if (productVO != null && productVO.getPromotionPrice() != null) {
                result = productVO.getPromotionPrice();
            } else {
                result = 0d;
            }
        } else {
            if (productVO.getPrice() != null && productVO.getPrice() != 0d) {
                result = productVO.getPrice();
            }
        }
        return result;
    }
}
