/*
 * Price and number helpers for group-buy product views: getDisplayPrice picks which price to show,
 * roundPrice chooses one or two decimals from the value's own text, and formatYuan and both
 * formatDetailPrice forms put "￥" before the rounded value. The rounders that return Double format
 * with US symbols and parse the text back, so trailing zeros are lost when the value is printed
 * again. The String-returning formatOneDecimal and formatTwoDecimals use the default locale
 * instead. Two helpers put a tag on a TagTextView, one as coloured spans ahead of the view's text
 * and one through showTag with a drawable.
 */
package com.mivilor.main.app.groupon.api;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import com.mivilor.main.app.groupon.R;
import com.mivilor.main.app.groupon.view.TagTextView;
import com.mivilor.main.app.groupon.vo.ProductDetailVO;
import com.mivilor.main.app.groupon.vo.ProductVO;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class GrouponNumberFormat {

    /**
     * A null product enters the first branch and yields 0. With a promotion id, only the promotion
     * price counts, so a missing promotion price gives 0 even when a regular price exists. Without
     * a promotion id, the regular price is used unless it is null or exactly 0, and both of those
     * leave the starting 0. Example: promotion id set, promotion price 9.9, price 19.9 gives 9.9.
     */
    public static Double getDisplayPrice(ProductVO product) {
        Double displayPrice = 0d;
        if (product == null || product.getPromotionId() != null) {
            displayPrice = product != null && product.getPromotionPrice() != null
                    ? product.getPromotionPrice()
                    : 0d;
        } else if (product.getPrice() != null && product.getPrice() != 0d) {
            displayPrice = product.getPrice();
        }
        return displayPrice;
    }

    /**
     * Null gives 0. parseDouble expects ".", so this formats with "." whatever the default locale;
     * for example, pattern "0.00" turns 12.3456 into 12.35.
     */
    public static Double roundWithPattern(Double numerator, String pattern) {
        if (numerator == null) return 0d;
        DecimalFormat decimalFormat = new DecimalFormat(pattern, new DecimalFormatSymbols(Locale.US));
        return Double.parseDouble(decimalFormat.format(numerator));
    }

    /**
     * 价格格式化
     * 小数位多于一位时保留两位，其他情况保留一位
     */
    public static Double roundPrice(Double price) {
        if (price == null) return 0d;
        // String.valueOf gives the double's own text, so the digits after the last dot decide the
        // pattern: 3.456 has three and is rounded with "0.00" to 3.46, while 8.5 has one and stays
        // 8.5 through "0.0".
        String priceText = String.valueOf(price);
        int dotIndex = priceText.lastIndexOf(".");
        if (dotIndex != -1 && priceText.substring(dotIndex + 1, priceText.length()).length() > 1) {
            return roundWithPattern(price, "0.00");
        } else {
            return roundWithPattern(price, "0.0");
        }
    }

    /**
     * rounds to at most one decimal place using the format 0.#
     */
    public static Double roundOneDecimal(Double number) {
        if (number == null) return 0d;
        DecimalFormat formatter = new DecimalFormat("0.#", new DecimalFormatSymbols(Locale.US));
        return Double.parseDouble(formatter.format(number));
    }

    /**
     * Returns text in the default locale's symbols, unlike roundOneDecimal; in an English locale
     * 3.0 gives "3" and 3.14 gives "3.1".
     */
    public static String formatOneDecimal(Double number) {
        if (number == null) return "0";
        DecimalFormat formatter = new DecimalFormat("0.#");
        return formatter.format(number);
    }

    /**
     * The rounded Double is appended through its own toString, so 12.5 shows as "￥12.5" and a
     * whole price of 12 as "￥12.0"; null reaches roundPrice and becomes 0.
     */
    public static String formatYuan(Double value) {
        StringBuilder displayText = new StringBuilder();
        displayText.append("￥");
        displayText.append(roundPrice(value));
        return displayText.toString();
    }

    /**
     * Prefixes the view's current text with the tag resource string and a space, then styles only
     * the tag characters: opaque white on opaque red at 0.9 size. For example, tag "Hot" and text
     * "Milk" give "Hot Milk" with every span covering 0 to 3. The exclusive flags keep text
     * inserted later at either edge of the tag unstyled.
     */
    public static void setTagText(TagTextView view, Context context, int textId) {
        String tagText = context.getResources().getString(textId);
        String contentText = view.getText().toString();
        SpannableStringBuilder builder = new SpannableStringBuilder(tagText + " " + contentText);
        builder.setSpan(new ForegroundColorSpan(0xFFFFFFFF), 0, tagText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new BackgroundColorSpan(0xFFFF0000), 0, tagText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new RelativeSizeSpan(0.9f), 0, tagText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setContentText(builder);
    }

    /**
     * Hands the tag text to the view's showTag with groupon_save_pc_bg as the drawable.
     */
    public static void setTagBackground(TagTextView view, String tagText) {
        view.showTag(tagText, R.drawable.groupon_save_pc_bg);
    }

    //超市版历史价格，不存在时为0
    public static double getYhdPriceValue(ProductVO product) {
        // The product must be non-null. A missing, zero or negative price from getYhdPrice gives
        // 0; otherwise it is rounded as roundPrice does, so 19.999 gives 20.0.
        double valuePrice = product.getYhdPrice() != null && product.getYhdPrice() > 0
                ? roundPrice(product.getYhdPrice())
                : 0d;
        return valuePrice;
    }

    /** "￥" and the product's display price (see getDisplayPrice). */
    public static String formatDetailPrice(ProductVO product) {
        return formatYuan(getDisplayPrice(product));
    }

    /** "￥" and the detail's current price; a missing price shows as "￥0.0". */
    public static String formatDetailPrice(ProductDetailVO detail) {
        return formatYuan(detail.getCurrentPrice() == null ? null : detail.getCurrentPrice().doubleValue());
    }

    /** Two decimals, so 37.5 gives "37.50"; null gives "0.00". */
    public static String formatTwoDecimals(Double value) {
        // Uses the default locale's symbols, unlike the Double-returning rounders.
        return new DecimalFormat("0.00").format(value == null ? 0d : value);
    }

    /** The regular price of the product, rounded as roundPrice does; null gives 0. */
    public static Double getOriginalPrice(ProductVO product) {
        // Requires a non-null product, and ignores any promotion, unlike getDisplayPrice.
        return roundPrice(product.getPrice());
    }

    public static String getResourceString(View view, int resId) {
        return view.getResources().getString(resId);
    }

}
