/*
 * Picks the price a product is sold at, rounds a price to one or two decimals, and opens a
 * promotion's app link through AppLinkHelper.
 */
package com.mivilor.main.app.nativecms;

import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.util.AppLinkHelper;
import com.mivilor.main.core.vo.home.HomePromotionDetailVO;
import com.mivilor.main.core.vo.product.ProductVO;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class PriceUtils {
	/**
	 * A null product, or one with a promotion id, yields its promotion price. Otherwise it yields
	 * the regular price. A missing or zero price comes back as 0.0.
	 */
	public static Double getEffectivePrice(ProductVO product) {
		if (product != null && product.getPromotionId() == null) {
			// not a promotion, return price
			return product.getPrice() == null || product.getPrice() == 0 ? 0
					: product.getPrice();
		}

		// otherwise, return promotion price
		return (product == null || product.getPromotionPrice() == null ? 0
				: product.getPromotionPrice());
	}

	public static Double roundPrice(Double price) {
		String priceStr;
		int dot = -1;

		if (price == null) {
			return 0.0;
		}

		priceStr = String.valueOf(price);
		// The digits after the last dot of the Double's text choose the pattern. More than one
		// digit keeps two decimals (9.999 becomes 10.0); one digit keeps one.
		dot = priceStr.lastIndexOf(".");
		if (dot != -1) {
			String dec = priceStr.substring(dot + 1, priceStr.length());
			if (dec.length() > 1) {
				price = formatPrice(price, "0.00");
			} else {
				price = formatPrice(price, "0.0");
			}
		} else {
			price = formatPrice(price, "0.0");
		}

		return price;
	}

	private static Double formatPrice(Double price, String pattern) {
		if (price == null)
			return 0.0;
		// Locale.ROOT keeps '.' as the decimal separator, so parseDouble can read the formatted
		// text back.
		DecimalFormat format = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.ROOT));
		return Double.parseDouble(format.format(price));
	}

	public static void openPromotionLink(MainActivity mainActivity,
			HomePromotionDetailVO vo) {
		AppLinkHelper.openAppLink(mainActivity, vo.getAppLinkUrl(), null);
	}
}
