package com.mivilor.main.app.shop.vo;

import com.mivilor.main.core.util.CoreUtils;

/**
 * Prices of the shop's product rows as the rows show them: rounded to two decimals, 0 when missing.
 */
public final class PriceUtils {

	private PriceUtils() {
	}

	public static double toPriceValue(Double price) {
		return price == null ? 0.0 : CoreUtils.roundPrice(price);
	}
}
