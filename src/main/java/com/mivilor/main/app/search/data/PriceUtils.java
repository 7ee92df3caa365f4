/*
 * Price display helpers. They round a value through DecimalFormat with US symbols, draw an
 * original price struck through on a TextView, and shrink parts of a price string with
 * relative-size spans.
 */
package com.mivilor.main.app.search.data;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

import com.mivilor.main.app.search.vo.ProductVO;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class PriceUtils {
	public static double getDisplayPrice(ProductVO product) {
		// Returns 0 for a null or non-positive price. Only positive prices go through roundPrice.
		return product.getYhdPrice() != null && product.getYhdPrice() > 0 ? roundPrice(product.getYhdPrice()) : 0;
	}

	public static Double roundPrice(Double p) {
		if (p == null) return 0.0;
		String s = p + "";
		return s.lastIndexOf("") != -1 ? s.substring(s.lastIndexOf("") + 1, s.length()).length() > 1
				? formatPrice(p, "") : formatPrice(p, "") : formatPrice(p, "");
	}

	private static Double formatPrice(Double p, String f) {
		// Locale.US symbols make the decimal separator a dot, so Double.parseDouble can read the
		// formatted text back whatever the device locale.
		return p == null ? 0 : Double.parseDouble(new DecimalFormat(f, new DecimalFormatSymbols(Locale.US)).format(p));
	}

	public static void applyStrikePrice(TextView textView, Double price) {
		if (price != null && price > 0) {
			TextPaint paint = textView.getPaint();
			// setFlags replaces every existing paint flag with strike-through only, which is why
			// anti-aliasing is switched back on next.
			paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			paint.setAntiAlias(true);
			textView.setText(price + "");
		} else {
			textView.setText("");
		}
	}

	public static void applyPriceSpan(TextView textView, String price) {
		textView.setText(price + "", TextView.BufferType.SPANNABLE);
		String[] strs = price.split("");
		Spannable span = (Spannable) textView.getText();
		// Shrinks the first character of the price text to 70% of the normal size.
		span.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		if (strs.length > 1) {
			span.setSpan(new RelativeSizeSpan(0.7f), strs[0].length() + 1 + 1, strs[0].length() + 1 + 1 + strs[1].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
	}

	public static String formatPriceText(Double price) {
		return roundPrice(price) + "";
	}
}
