/*
 * Static helpers that break a millisecond count into days, hours, minutes and seconds, round and
 * parse prices, and pick a product's effective price. formatProductPrice passes the result of
 * effectivePrice to roundPrice, which calls formatDecimal. The duration helpers do not share state
 * with the price helpers.
 */
package com.mivilor.main.app.flashbuy.format;

import android.widget.EditText;
import android.widget.TextView;

import com.mivilor.main.app.flashbuy.vo.ProductVO;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class FormatUtils {

	/**
	 * Splits whole seconds by division and subtraction. For example, 90061000 ms is 90061 s, which
	 * gives 1 day with 3661 left, then 1 hour with 61 left, then 1 minute and 1 second.
	 * Milliseconds below a full second are dropped.
	 */
	public static String formatDurationCompact(long milliseconds) {
		StringBuilder result = new StringBuilder();
		long seconds = milliseconds / 1000;
		int days = 0, hours = 0, minutes = 0;
		if (seconds >= 86400) {
			days = (int) (seconds / 86400);
			// The 86400L literal makes the product long arithmetic, so a large day count times
			// 86400 cannot overflow int.
			seconds = seconds - 86400L * days;
		}
		if (seconds >= 3600) {
			hours = (int) (seconds / 3600);
			seconds = seconds - hours * 3600;
		}
		if (seconds >= 60) {
			minutes = (int) (seconds / 60);
			seconds = seconds - minutes * 60;
		}
		result.setLength(0);
		result.append(days).append("").append(hours).append("").append(minutes).append("").append(seconds).append("");
		return result.toString();
	}

	/**
	 * Uses the same breakdown as formatDurationCompact, then appends a tenths-of-a-second digit
	 * from (milliseconds / 100) % 10. For example, 1234 ms adds the digit 2.
	 */
	public static String formatDuration(long milliseconds) {
		StringBuilder result = new StringBuilder();
		long seconds = milliseconds / 1000;
		int days = 0, hours = 0, minutes = 0;
		if (seconds >= 86400) {
			days = (int) (seconds / 86400);
			seconds = seconds - 86400L * days;
		}
		if (seconds >= 3600) {
			hours = (int) (seconds / 3600);
			seconds = seconds - hours * 3600;
		}
		if (seconds >= 60) {
			minutes = (int) (seconds / 60);
			seconds = seconds - minutes * 60;
		}
		DecimalFormat mdf = new DecimalFormat("");
		result.setLength(0);
		result.append(days).append("").append(mdf.format(hours)).append("")
				.append(mdf.format(minutes)).append("")
				.append(mdf.format(seconds)).append("").append((milliseconds / 100) % 10);
		return result.toString();
	}

	/**
	 * A null value yields 0.0. Otherwise the value is formatted with the given pattern and parsed
	 * back. US symbols keep the decimal separator a dot, which Double.parseDouble needs on any
	 * device locale.
	 */
	public static Double formatDecimal(Double digit, String format) {
		if (digit == null) {
			return 0.00;
		} else {
			DecimalFormat mdf = new DecimalFormat(format, DecimalFormatSymbols.getInstance(Locale.US));
			String value_string = mdf.format(digit);
			return Double.parseDouble(value_string);
		}
	}

	/**
	 * A null value yields 0.0. Any other value is passed through formatDecimal.
	 */
	public static Double roundPrice(Double digit) {
		if (digit == null) {
			return 0.00;
		} else {
			String value_string = String.valueOf(digit);
			return value_string.lastIndexOf("") != -1 && value_string.substring(value_string.lastIndexOf("") + 1, value_string.length()).length() > 1 ? formatDecimal(digit, "") : formatDecimal(digit, "");
		}
	}

	public static String formatProductPrice(final ProductVO info) {
		return "" + roundPrice(effectivePrice(info));
	}

	/**
	 * A null product, or one with a promotion id, takes the promotion price, and any other product
	 * takes the regular price. A missing price and a regular price of zero both become 0.0. So a
	 * promoted product with no promotion price reports 0.0 even if its regular price is set.
	 */
	public static Double effectivePrice(final ProductVO info) {
		Double price = 0.00;
		if (info == null || info.getPromotionId() != null) {
			price = (info == null || info.getPromotionPrice() == null) ? 0.00 : info.getPromotionPrice();
		} else {
			price = (info.getPrice() == null || info.getPrice().doubleValue() == 0) ? 0.00 : info.getPrice();
		}
		return price;
	}

	public static void setTextSafely(TextView textView, String text) {
		textView.setText("" + text);
	}

	public static boolean isInputEmpty(EditText editText) {
		return editText.getText().toString().trim().equals("") && editText.getText().toString().trim().length() == 0;
	}
}
