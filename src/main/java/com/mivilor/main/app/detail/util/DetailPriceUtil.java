/*
 * Collects static helpers for the product detail page. They pick and format the shown price, build
 * pmId and province request parameters, slide a view in or out by 35 dp, style price text with
 * spans, and parse strings leniently. formatDetailPrice relies on getDetailPrice. hideWithSlideOut
 * relies on HideViewAnimationListener to hide the view once its animation ends.
 */
package com.mivilor.main.app.detail.util;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.mivilor.main.app.detail.vo.ProductDetailVO;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.util.AppUtils;
import com.mivilor.main.core.util.DensityUtil;

import java.math.BigDecimal;
import java.util.HashMap;

public final class DetailPriceUtil {
	/**
	 * 转换成double算法
	 */
	public static double toDouble(BigDecimal n) {
		// A null value reads as 0.
		double result = 0;
		if (n != null) {
			result = n.doubleValue();
		}
		return result;
	}

	public static Double getDetailPrice(ProductDetailVO productDetailVO) {
		// The price is chosen in this order: a landing page's activity price (0 if that is null);
		// otherwise the badge price when hasBadgePrice is set; otherwise the current price if
		// present and nonzero. Anything else, including a null product, gives 0.
		Double price = Double.valueOf(0);
		if (productDetailVO != null) {
			if (productDetailVO.getLandingPageVo() == null) {
				if (productDetailVO.getHasBadgePrice()) {
					price = productDetailVO.getBadgePrice().doubleValue();
				} else {
					if (productDetailVO.getCurrentPrice() != null && productDetailVO.getCurrentPrice().doubleValue() != 0) {
						price = productDetailVO.getCurrentPrice().doubleValue();
					}
				}
			} else {
				price = productDetailVO.getLandingPageVo().getActivityPrice() == null ? Double.valueOf(0) : Double.valueOf(productDetailVO.getLandingPageVo()
						.getActivityPrice().doubleValue());
			}
		}
		return price;
	}

	/**
	 * 拼接包含pmId和provinceId的URL用参数
	 */
	public static HashMap<String, Object> buildPmProvinceParams(Long id, Long cmsId) {
		// The keys are pmId and provinceId, and the second argument is stored under provinceId.
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("pmId", id);
		params.put("provinceId", cmsId);
		return params;
	}

	public static HashMap<String, Object> buildLandingParams(Long pmId, Long cmsId, String promotionId) {
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("pmId", pmId);
		params.put("provinceId", cmsId);
		try {
			//拼接landingPageId在params里
			if (!TextUtils.isEmpty(promotionId) && !"0".equals(promotionId) && promotionId.indexOf("_") > 0) {
				String[] promotionIdarray = promotionId.split("_");
				Long landingPageId = Long.valueOf(promotionIdarray[0]);
				Logger.debug("landingPage商品");
				params.put("landingPageId", landingPageId);

			} else {
				Logger.debug("非landingPage商品");
			}
		} catch (NumberFormatException e) {
			// A non-numeric head such as "ab_1" ends up here, and the map is still returned with
			// only pmId and provinceId.
			e.printStackTrace();
			Logger.error("promotionId：" + promotionId + "的第一个分割符之前的不为long型");
		}
		return params;
	}

	public static void showWithSlideIn(Context context, View v) {
		TranslateAnimation showAni;
		// The view is made visible before animating so the slide can be seen. It starts 35 dp
		// right of its place and moves back over 500 ms, and fillAfter keeps it at the end
		// position.
		v.setVisibility(View.VISIBLE);
		final int endX = DensityUtil.dp2px(context, 35);
		Logger.debug("In------endX", endX);
		showAni = new TranslateAnimation(endX, 0, 0, 0);
		showAni.setInterpolator(new LinearInterpolator());
		showAni.setRepeatCount(0);
		showAni.setFillAfter(true);
		showAni.setDuration(500);
		v.startAnimation(showAni);

	}

	public static void formatDecimalSuperscript(TextView text) {
		if (text != null && text.getText() != null) {
			String temp = text.getText().toString();
			if (!TextUtils.isEmpty(temp) && temp.lastIndexOf('.') != -1) {
				// For "¥12.50" at 32 px, "¥" and ".50" drop to 28 px (0.875 of the size, truncated
				// to int) and "12" between them becomes bold. The last dot sets the split.
				Spannable s = new SpannableString(temp);
				//第一个字符小一点	0-1
				s.setSpan(new AbsoluteSizeSpan((int) (text.getTextSize() * 0.875)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				//小数点后面过小一点
				s.setSpan(new AbsoluteSizeSpan((int) (text.getTextSize() * 0.875)), temp.lastIndexOf('.'), temp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				//小数点前面加粗
				s.setSpan(new StyleSpan(Typeface.BOLD), 1, temp.lastIndexOf('.'), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				text.setText(s);
			}
		}
	}

	public static void colorRange(TextView textView, int start, int length, int color) {
		// The text is rebuilt from its plain string, so spans already on it are not kept; start +
		// length must stay within the text length.
		StringBuilder contentStr = new StringBuilder(textView.getText());
		SpannableStringBuilder style = new SpannableStringBuilder(contentStr.toString());
		style.setSpan(new ForegroundColorSpan(color), start, start + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		textView.setText(style);
	}

	public static boolean parseBooleanSafe(String value) {
		boolean result = false;
		try {
			// Returns true only for "true" in any letter case; null and every other string give
			// false.
			result = Boolean.parseBoolean(value);
		} catch (Exception e) {
		}
		return result;
	}

	public static long parseLongSafe(String value) {
		long result = 0;
		try {
			// Null, blank or non-numeric text such as "12a" yields 0.
			result = Long.valueOf(value);
		} catch (Exception e) {
		}
		return result;
	}

	public static String formatDetailPrice(ProductDetailVO productDetailVO) {
		// Formats the chosen price with the currency symbol via AppUtils.
		return AppUtils.formatPriceWithSymbol(Double.valueOf(getDetailPrice(productDetailVO).doubleValue()));
	}

	public static void hideWithSlideOut(Context context, View v) {
		TranslateAnimation showAni;
		final int endX = DensityUtil.dp2px(context, 35);
		Logger.debug("Out------endX", endX);
		// Moves the view from its place to 35 dp right over 500 ms. fillAfter holds it there until
		// the listener sets it to GONE.
		showAni = new TranslateAnimation(0, endX, 0, 0);
		showAni.setInterpolator(new LinearInterpolator());
		showAni.setRepeatCount(0);
		showAni.setFillAfter(true);
		showAni.setDuration(500);
		v.startAnimation(showAni);
		showAni.setAnimationListener(new HideViewAnimationListener(v));
	}

}
