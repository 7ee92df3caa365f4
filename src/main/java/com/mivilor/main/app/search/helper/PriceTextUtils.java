/*
 * Static helpers for price numbers and product-name labels on TextViews. Price rounding turns a
 * Double into text, rounds it with a US-locale DecimalFormat and parses it back to a Double. The
 * label and price methods rebuild the view's current text as spannable text and set it back on the
 * view. The tag methods prepend a bracketed marker to whatever the view already shows, so each
 * call adds another marker.
 */
package com.mivilor.main.app.search.helper;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;
import android.widget.TextView.BufferType;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * 价格及商品名标签的文本处理：<br>
 * formatPrice 小数位数超过一位时按两位小数格式化，否则按一位小数格式化；null 返回 0.0
 */
public final class PriceTextUtils {

	/**
	 * The digit count after the last dot in String.valueOf(price) picks the pattern. 2.999 has
	 * three digits, so it rounds with two places to "3.00" and returns 3.0. 12.5 has one digit and
	 * stays 12.5.
	 */
	public static Double formatPrice(Double price) {
		if (price == null)
			return 0.0;
		String priceStr = String.valueOf(price);
		if (priceStr.lastIndexOf(".") != -1) {
			int decimalLength = priceStr.substring(priceStr.lastIndexOf(".") + 1, priceStr.length())
					.length();
			if (decimalLength > 1) {
				return formatDecimal(price, "0.00");
			} else {
				return formatDecimal(price, "0.0");
			}
		}
		return formatDecimal(price, "0.0");
	}

	private static Double formatDecimal(Double value, String formatStr) {
		if (value == null)
			return 0D;
		// Locale.US fixes the decimal separator to a dot, which Double.parseDouble below needs; a
		// comma-separator locale would make the parse fail.
		final NumberFormat formatter = new DecimalFormat(formatStr, DecimalFormatSymbols.getInstance(Locale.US));
		final String fm = formatter.format(value);
		return Double.parseDouble(fm);
	}

	public static void setBulkBuyTag(int upValue, TextView productNameTV) {
		SpannableStringBuilder builder = new SpannableStringBuilder(productNameTV.getText());
		// For upValue 3 the tag is 6 characters. It is inserted at the front, followed by a space,
		// so the original name starts at index 7. The colour, white background and unchanged-size
		// spans cover only the tag.
		String rag = "[" + upValue + "件起购]";
		builder.insert(0, rag);
		builder.insert(rag.length(), " ");
		builder.setSpan(new ForegroundColorSpan(Color.rgb(0xFF, 0x3C, 0x25)), 0, rag.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder.setSpan(new BackgroundColorSpan(Color.WHITE), 0, rag.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder.setSpan(new RelativeSizeSpan(1f), 0, rag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		productNameTV.setText(builder);
	}

	public static void setBoughtBeforeTag(TextView productNameTV) {
		// Same layout as setBulkBuyTag with a fixed tag in orange; the builder copies the view's
		// CharSequence, so spans already on the name are kept.
		SpannableStringBuilder builder = new SpannableStringBuilder(productNameTV.getText());
		String rag = "[曾经买过]";
		builder.insert(0, rag);
		builder.insert(rag.length(), " ");
		builder.setSpan(new ForegroundColorSpan(Color.rgb(0xF3, 0x98, 0x00)), 0, rag.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder.setSpan(new BackgroundColorSpan(Color.WHITE), 0, rag.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder.setSpan(new RelativeSizeSpan(1f), 0, rag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		productNameTV.setText(builder);
	}

    /**
     * 将文本开头的 lengthToColour 个字符设为指定颜色
     */
	public static void setSpanColor(TextView text, int lengthToColour, int color) {
        // Going through toString drops any spans the view already had. lengthToColour must not
        // exceed the text length, or setSpan throws.
        StringBuilder textString = new StringBuilder(text.getText());
        SpannableStringBuilder sb = new SpannableStringBuilder(textString.toString());
        sb.setSpan(new ForegroundColorSpan(color), 0, 0 + lengthToColour, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setText(sb);
	}

	public static void setPriceText(TextView tv, String price) {
		// BufferType.SPANNABLE makes getText return a Spannable, which the cast below relies on.
		// Index 0 is the yen sign, shrunk to 70%.
		tv.setText("￥" + price, BufferType.SPANNABLE);
		Spannable span = (Spannable) tv.getText();
		String s[] = price.split("\\.");
		RelativeSizeSpan span1 = new RelativeSizeSpan(0.7f);
		span.setSpan(span1, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		// For "12.50" the text is "￥12.50" and the split gives 12 and 50, so the second span
		// covers indexes 4 to 6, the digits after the dot. Without a dot only the sign is shrunk.
		if (s.length > 1) {
			RelativeSizeSpan span2 = new RelativeSizeSpan(0.7f);
			span.setSpan(span2, 1 + s[0].length() + 1, 1 + s[0].length() + 1 + s[1].length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
	}

    public static String formatPriceWithSymbol(Double price) {
        // Null becomes ￥0.0 because formatPrice returns 0.0 for null.
        return "￥" + formatPrice(price);
    }

    /**
     * 缩小价格的小数部分及首字符(如果可以的话)，字体大小为本身字体大小的70/90，同时还是以本身的颜色
     */
    public static void shrinkDecimalPart(TextView textView) {
        if (textView != null && textView.getText() != null) {
            String priceText = textView.getText().toString();
            if (!TextUtils.isEmpty(priceText) && priceText.lastIndexOf('.') != -1) {
                Spannable priceSpannable = new SpannableString(priceText);
                // getTextSize is in pixels and this AbsoluteSizeSpan constructor takes pixels, so
                // a 36 px view draws everything from the last dot onward at 28 px.
                priceSpannable.setSpan(new AbsoluteSizeSpan((int) (textView.getTextSize() * (70.0 / 90))),
                        priceText.lastIndexOf('.'), priceText.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // The first character gets the same reduced size, so "￥9.90" has both its sign and
                // its ".90" shrunk; text without a dot is left unchanged.
                priceSpannable.setSpan(new AbsoluteSizeSpan((int) (textView.getTextSize() * (70.0 / 90))), 0, 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(priceSpannable);
            }
        }
    }
}
