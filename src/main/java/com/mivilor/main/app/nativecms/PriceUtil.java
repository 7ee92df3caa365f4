/*
 * Static helpers that choose the price to show for a product, round a price for display, and open
 * a promotion's app link. The rounding helper keeps two decimals or one, decided from the value's
 * own text form, and then formats it half-up.
 */
package com.mivilor.main.app.nativecms;

import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.util.AppLinkHandler;
import com.mivilor.main.core.vo.home.HomePromotionDetailVO;
import com.mivilor.main.core.vo.product.ProductVO;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class PriceUtil {

	
	/**
	 * 判断用户的价格 1，商品所处的活动有促销价，则返回促销价 2，商品所处的活动没有促销价，没有活动则返回原价
	 * 
	 * @param product
	 * @return 价格
	 */
	public static Double resolvePrice(ProductVO product) {
		Double price=0d;;
		// A set promotion id always wins, even if no promotion price is set, which yields 0; a
		// null product also falls through here to 0.
		if (product == null || product.getPromotionId() != null) {
			price=product!=null && product.getPromotionPrice()!=null
					?product.getPromotionPrice():0d;
		} else if (product.getPrice() != null && product.getPrice() != 0) {
			price = product.getPrice();
		
		}
		return price;
	}


	/**
	 * 四舍五入价格
	 */
	public static Double roundPrice(Double price) {
		if(price == null) {
			return 0d;
		}
		// Counts the digits after the dot in Double's text form: 3.14159 has five, so it becomes
		// 3.14, while 5.0 has one and stays 5.0.
		String s = price + "";
		// 判断是否需要保留两位小数
		if (s.lastIndexOf(".") != -1
				&& s.substring(s.lastIndexOf(".") + 1, s.length()).length() > 1) {
			price = formatPrice(price, "0.00");
		} else {
			price = formatPrice(price, "0.0");
		}

		return price;
	}


	private static Double formatPrice(Double price, String format) {
		if(price==null)
			return 0d;
		// US symbols force '.' as the decimal separator, so Double.parseDouble can read the
		// formatted string back under any device locale.
		DecimalFormat df = new DecimalFormat(format, DecimalFormatSymbols.getInstance(Locale.US));
		df.setRoundingMode(RoundingMode.HALF_UP);
		String p = df.format(price);
		return Double.parseDouble(p);

	}

	public static void openPromotionUrl(MainActivity activity,
			HomePromotionDetailVO promotion) {
		String promotionUrl = promotion.getAppLinkUrl();		

		AppLinkHandler.openAppLink(activity, promotionUrl, null);

	}
}
