/*
 * Picks a product's display price and rounds it for showing in yuan. getEffectivePrice chooses the
 * regular or the promotion price. formatPrice rounds to one or two decimals through roundPrice,
 * and formatYuan adds the currency sign.
 */
package com.mivilor.main.app.rock.util;

import com.mivilor.main.app.rock.vo.product.ProductVO;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class PriceUtils {

	public static Double getEffectivePrice(ProductVO vo) {
		Double result = 0.0;
		// A null promotionId uses price. Any other promotionId, even an empty one, uses
		// promotionPrice. A null price gives 0.0.
		if (vo != null && vo.getPromotionId() == null) {
			result = vo.getPrice() == null ? 0.0 : vo.getPrice() == 0.0 ? 0.0 : vo.getPrice();
		} else {
			result = vo == null ? 0.0 : vo.getPromotionPrice() == null ? 0.0 : vo.getPromotionPrice();
		}
		return result;
	}

	private static Double roundPrice(Double price, String pattern) {
		if (price == null) {
			return 0d;
		}
		// US symbols keep "." as the decimal separator, so parseDouble can read the text back.
		DecimalFormat format = new DecimalFormat(pattern, new DecimalFormatSymbols(Locale.US));
		return Double.parseDouble(format.format(price));
	}

	public static String formatYuan(Double d) {
		return "￥" + formatPrice(d);
	}

	public static Double formatPrice(Double price) {
		if (price == null) {
			return 0d;
		}
		Double data = 0.0;
		String str = String.valueOf(price);
		// Two or more digits after the dot round with 0.00, and otherwise with 0.0; e.g. 3.456
		// gives 3.46 and 5.0 stays 5.0.
		if (str.lastIndexOf(".") != -1
				&& str.substring(str.lastIndexOf(".") + 1, str.length()).length() > 1) {
			data = roundPrice(price, "0.00");
		} else {
			data = roundPrice(price, "0.0");
		}
		return data;
	}

	public static String formatEffectivePrice(ProductVO vo) {
		return formatYuan(getEffectivePrice(vo));
	}

	public static double getYhdPriceValue(ProductVO vo) {
		return vo.getYhdPrice() != null && vo.getYhdPrice() > 0 ? formatPrice(
				vo.getYhdPrice()).doubleValue() : 0.0;
	}
}
