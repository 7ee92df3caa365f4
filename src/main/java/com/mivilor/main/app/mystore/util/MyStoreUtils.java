/*
 * Stateless helpers for the store screens. They pick and round product prices, scale view sizes to
 * the screen width, and look up address sids through a content provider. They also turn ints into
 * Chinese numerals, fill the placeholders in cart error templates, and format dates and arrays.
 * Further helpers colour parts of a TextView, build thumbnail URLs and save the cart session id in
 * SharedPreferences. The only shared data are the two numeral tables, which toChineseNumber reads.
 */
package com.mivilor.main.app.mystore.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.db.ProviderUris;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.vo.product.ProductVO;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class MyStoreUtils {

	/**
	 * Indexed by digit value, so CHINESE_DIGITS[7] is the numeral for seven.
	 */
	private static String[] CHINESE_DIGITS = new String[] { "零", "一", "二", "三", "四",
			"五", "六", "七", "八", "九"  };  
	/**
	 * Indexed by a digit's position counted from the right, with 0 as the ones place (empty). The
	 * table repeats 十百千 and places 万 at 4, 亿 at 8 and 16, and 万 again at 12 and 20.
	 */
	private static String[] CHINESE_UNITS = new String[] { "", "十", "百", "千", "万", "十",  
			"百", "千", "亿", "十", "百", "千", "万", "十", "百", "千", "亿", "十", "百", "千",  
			"万", "十", "百", "千" };
	
	/**
	 * 根据屏幕宽度(以720为基准)进行尺寸的转化
	 * @param context 上下文
	 * @param size 待转换的数字
	 */
	private static int scaleByScreenWidth(Context context, int size){
		/**
		 *@today:屏幕宽度
		 *@basis:基准
		 *@size:样图估值
		 *@scaledSize:转化之后的实际使用大小
		 */
		int todayWidth = 0;
		// Sizes are designed against a 720-pixel-wide layout. With a 1080-pixel screen and size
		// 100: 1080*100/720 = 150.
		double basisWidth = 720.0;
		int scaledSize;
		
		// A null context leaves the width at 0, so every scaled size comes out 0.
		if(context != null){
			todayWidth = context.getResources().getDisplayMetrics().widthPixels;
		}
        scaledSize = (int)(1.0*todayWidth * size / basisWidth);
		return scaledSize;
	}
	
	/**
	 * 获取商品的实际购买价格
	 * @param:ProductVO
	 * @return:Double
	 */
	public static Double getEffectivePrice(ProductVO product){
		Double ret =0.0;
		// When a promotion id is set, the promotion price is returned (0.0 if it is null).
		// Otherwise the list price is returned, with 0.0 when it is null.
		if(product != null && product.getPromotionId() != null ){
			ret = (product != null && product.getPromotionPrice() != null)? product.getPromotionPrice() : ret;
		}else{
			ret = (product != null && product.getPrice() != null && product.getPrice() != 0.0)? product.getPrice() : ret;
		}
		return ret;
	}

	/**
	 * 格式化商品的价格显示
	 * 此方法适用于格式化商品的real price以及差价的显示
	 * @param:Double
	 * @return:Double
	 */
	public static Double formatPrice(Double price){
		
		if(price == null){
			
			return 0.0;
			
		}
		
		// String.valueOf on a finite Double always has a dot, e.g. "12.5". A tail of 1 digit keeps
		// one decimal (12.5 stays 12.5). Longer tails are rounded to two, so 3.14159 becomes 3.14.
		String priceStr = String.valueOf(price);
		
		if(priceStr.lastIndexOf(".") != -1){
			
			String priceTailStr = priceStr.substring(priceStr.lastIndexOf(".") + 1, priceStr.length());
			
			if(priceTailStr.length() > 1){
				
				return formatWithPattern(price, "0.00");
				
			}
		}
		
		return formatWithPattern(price, "0.0");
	}

	/**
	 * 根据给定的pattern，格式化价格的显示
	 * @param:Double,String
	 * @return:Double
	 */
	private static Double formatWithPattern(Double price, String pattern){
		
		if(price == null){
			
			return 0.0;
			
		}
		
		// Locale.US symbols make '.' the decimal separator, so parseDouble can read back the
		// formatted text. DecimalFormat rounds half-even by default.
		DecimalFormat df = new DecimalFormat(pattern, new DecimalFormatSymbols(Locale.US));
		
		return Double.parseDouble(df.format(price));
	}

	/**
	 * Returns the sid of the address row at the given level with the given name. It returns 0 when
	 * nothing matches, when the cursor is null or when any exception occurs.
	 */
	private static Long querySidByLevel(Context context, int level, String name) {
		Long sid = 0L;
		try {
			Cursor cursor = context.getContentResolver().query(
					ProviderUris.AddressData.CONTENT_URI, null,
					"level = ? and name = ?",
					new String[] { String.valueOf(level), name }, null);
			if (cursor != null) {
				// moveToLast takes the last matching row when several rows share the name.
				if (cursor.moveToLast()) {
					sid = cursor.getLong(cursor.getColumnIndex("sid"));
				}
				cursor.close();
			}
		} catch (Exception e) {
		}
		return sid;
	}

	/**
	 * The level 1, 2 and 3 helpers differ only in the level passed to querySidByLevel.
	 */
	public static Long queryLevel1Sid(Context context, String name) {
		return querySidByLevel(context, 1, name);
	}

	public static Long queryLevel2Sid(Context context, String name) {
		return querySidByLevel(context, 2, name);
	}

	public static Long queryLevel3Sid(Context context, String name) {
		return querySidByLevel(context, 3, name);
	}



	/**
	 * 将一个非负的int值转换为汉字表示方式
	 */
	public static String toChineseNumber(int value) {
		String valStr = String.valueOf(value);  
		String returnValue = "";  
		int NoneIdx = 0;  
		int valLen = valStr.length();  

		boolean expectZero = false;  
		if (valLen > 15)  
			return "";  

		// i is the power of ten of the current digit, walking from the leftmost digit down to 0.
		// Example: 105 gives 一百, then the zero is skipped, then 零 and 五, producing 一百零五.
		for (int i = valLen - 1; i >= 0; i--) {  
			char curChar = valStr.charAt(valLen - i - 1);  
			if (curChar == ' ')  
				continue;  
			// Subtracting 48 ('0') gives the digit value. The '-' of a negative value falls
			// outside 0–9, so negative input returns an empty string.
			int digVal = curChar - 48;  
			if ((digVal < 0) || (digVal > 9))  
				return "";  
			if (digVal != 0) {  
				if (expectZero)  
					returnValue += CHINESE_DIGITS[0];  
				// A leading 1 in the tens place drops its numeral, so 10 becomes 十 and 15 becomes
				// 十五, while 110 keeps 一百一十.
				if (!((digVal == 1) && ((i % 4) == 1) && (i == (valLen - 1))))  
					returnValue += CHINESE_DIGITS[digVal];  
				returnValue += CHINESE_UNITS[i];  
				NoneIdx = 1;  
			} else {  
				// A zero digit adds only group units: the ones unit (empty) or 亿 when i%8 is 0,
				// and 万 at i%8 == 4 only if that group already had a nonzero digit. So 100000000
				// gives 一亿 without 万.
				if ((i % 8 == 0) || ((i % 8 == 4) && (NoneIdx == 1)))  
					returnValue += CHINESE_UNITS[i];  
			}  

			if (i % 8 == 0)  
				NoneIdx = 0;  
			// A zero inside a four-digit group asks for one 零 before the next nonzero digit. A
			// zero on a group boundary (i%4 == 0) does not.
			expectZero = (digVal == 0) && ((i % 4) != 0);  
		}  
		// For input 0 the loop adds only the empty ones unit, so the result falls back to 零.
		if (returnValue.length() == 0)  
			returnValue = CHINESE_DIGITS[0];  
		return returnValue;  
	}

	/**
	 *
	 * 获取购物车相关错误信息，针对一些额外的转换工作，如某些字段转换
	 *
	 * @param result
	 *            ResultVo
	 *
	 *            返回的信息字段
	 */
	public static String getCartErrorMessage(ResultVO<?> result) {

		if (result != null) {
			String errorMsg = null;
			try {
				// The code is matched by suffix against each CartCodeDialogMsg code in enum order,
				// and the first match wins. With no match, the server's rtn_msg is used.
				String result_code = result.getRtn_code();
				if (result_code != null) {
					for (CartCodeDialogMsg dialogEnum : CartCodeDialogMsg.values()) {
						if (result_code.endsWith(dialogEnum.code)) {
							errorMsg = dialogEnum.dialogMsg;
							break;
						}
					}
				}

				if (TextUtils.isEmpty(errorMsg)) {
					errorMsg = result.getRtn_msg();
				}

				// If no message is found at all, errorMsg is null and contains throws. The catch
				// then returns rtn_msg, which is null here too.
				boolean errorMsgContains = errorMsg.contains("X")|| errorMsg.contains("Y");
				// 做一级过滤，看返回的错误提示里面是否包含X或Y
				if (errorMsgContains) {
					/**
					 * 具体的数据要以error_data取出,它保存的是一个数组
					 */
					List list = (List) ((Map) result.getRtn_ext()).get("error_data");

					if (result.getRtn_code().endsWith(CartCodeDialogMsg.CART_SHOPPING_COUNT_LIMIT_ERROR.code)) {
						errorMsg = errorMsg.replace("X", list.get(1).toString());

					} else if (result.getRtn_code()
							.endsWith(CartCodeDialogMsg.CART_PER_ORDER_QUOTA_LIMIT_ERROR.code)) {

						errorMsg = errorMsg.replace("X", list.get(1).toString());

					} else if (result.getRtn_code()
							.endsWith(CartCodeDialogMsg.CART_USER_POINT_NOT_ENOUGH_ERROR.code)) {

						errorMsg = errorMsg.replace("X", list.get(0).toString());


					} else if (result.getRtn_code().endsWith(CartCodeDialogMsg.CART_POINT_PMINFO_USER_LIMIT_ERROR.code)) {

						errorMsg = errorMsg.replace("X", list.get(1).toString());

					} else if (result.getRtn_code()
							.endsWith(CartCodeDialogMsg.CART_POINT_PMINFO_USER_LIMIT_NOW_ERROR.code)) {

						errorMsg = errorMsg.replace("X", list.get(1).toString()).replace("Y", list.get(2).toString());
					} else if(result.getRtn_code().endsWith(CartCodeDialogMsg.ERROR_LANDING_BUY_NUM_LIMIT.code)){
						errorMsg = errorMsg.replace("X", list.get(0).toString());
					} else if(result.getRtn_code().endsWith(CartCodeDialogMsg.ERROR_LANDING_BUY_TYPE_LIMIT.code)){
						errorMsg = errorMsg.replace("X", list.get(0).toString());
					} else if(result.getRtn_code().endsWith(CartCodeDialogMsg.ERROR_LANDING_SOLD_LIMIT_ALL.code)){
						errorMsg = errorMsg.replace("X", list.get(0).toString());
					} else if(result.getRtn_code().endsWith(CartCodeDialogMsg.ERROR_LANDING_GIFT_LIMIT_DAILY.code)){
						errorMsg = errorMsg.replace("X",list.get(0).toString());
					} else if (result.getRtn_code().endsWith(CartCodeDialogMsg.ERROR_PRODUCT_BUYCOUNT_LIMIT.code)) {
						errorMsg = errorMsg.replace("X", list.get(0).toString());
						Logger.e("xxx",list.get(0));
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				// Any cast, missing-key or index failure above falls back to the raw server
				// message without placeholder substitution.
				errorMsg = result.getRtn_msg();
			}
			return errorMsg;
		}
		return null;
	}

	public static String nullToEmpty(final String string) {
		return (string == null) ? "" : string;
	}

	public static String formatDate(Date date, String pattern) {
		// A new SimpleDateFormat in the default locale is built on each call.
		SimpleDateFormat dateFormator = new SimpleDateFormat(pattern);
		return dateFormator.format(date);
	}

	public static String joinArray(Object[] array, String separator) {
		if (array == null)
			return null;

		int arraySize = array.length;
		// The initial capacity is an estimate: (length of the first element, or 16 if it is null,
		// plus 1) times the count. For ["ab","c","d"] that gives 9.
		int bufSize = (arraySize == 0) ? 0 : (((array[0] == null) ? 16 : array[0].toString().length()) + 1) * arraySize;
		StringBuffer buf = new StringBuffer(bufSize);

		for (int i = 0; i < arraySize; i++) {
			if (i > 0)
				buf.append(separator);
			// A null element appends nothing but still gets its separator, so [a, null, b] joined
			// with "," becomes "a,,b".
			if (array[i] != null)
				buf.append(array[i]);
		}
		return buf.toString();
	}

	public static void setViewSize(Context context, View targetView,int width,int height) {
		int mWidth,mHeight;

		// Both dimensions are scaled by the width ratio alone, which keeps the designed aspect
		// ratio.
		mWidth = scaleByScreenWidth(context, width);
		mHeight = scaleByScreenWidth(context, height);

		// The new sizes are written into the existing LayoutParams object. No requestLayout is
		// issued here.
		if (targetView != null
				&& targetView.getLayoutParams() != null) {
			targetView.getLayoutParams().width = mWidth;
			targetView.getLayoutParams().height = mHeight;
		}
	}

	/**
	 * 将TextView中[start, end)区间的文字设置为指定颜色
	 */
	public static void setTextColor(TextView textView, int start, int end, int color) {
		// toString drops any spans, so spans already set on the TextView are lost and only the new
		// colour span remains.
		String text = textView.getText().toString();
		SpannableString spannable = new SpannableString(text);
		spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		textView.setText(spannable);
	}

	/**
	 * 将TextView中第一次出现的target文字设置为指定颜色
	 */
	public static void setTextColor(TextView textView, String target, int color) {
		String text = textView.getText().toString();
		// target must occur in the text. Otherwise indexOf returns -1 and setSpan rejects the
		// negative start.
		setTextColor(textView, text.indexOf(target), text.indexOf(target) + target.length(), color);
	}

	/* thumbnail */
	public static String toThumbnailUrl(String url) {
		if (!TextUtils.isEmpty(url)) {
			StringBuilder insertSuffix = new StringBuilder();
			// The suffix "_90x90" goes in just before the last dot, so "a/b.jpg" becomes
			// "a/b_90x90.jpg".
			insertSuffix.append('_').append(90)
					.append('x').append(90);

			if (url.lastIndexOf('.') != -1) {
				StringBuilder sb = new StringBuilder(url);
				sb.insert(url.lastIndexOf('.'), insertSuffix.toString());
				url = sb.toString();
				Logger.log("PIC", url);
				return url;
			}
		}
		// An empty URL, or a URL with no dot, returns null.
		return null;
	}


	/**
	 * 保存sessionId到sharedPreferences
	 * @param result
	 */
	public static void saveSessionId(final ResultVO<?> result) {

		if (result != null) {

			// getData must be a Map. A missing sessionId turns into the string "null", which the
			// next check treats as absent.
			String sessionId = result != null ? String.valueOf(((Map)result.getData()).get("sessionId")) : null;

			SharedPreferences cartPreference = AppContext.instance.getSharedPreferences("cart", Context.MODE_PRIVATE);
			if (!"null".equals(sessionId) && !TextUtils.isEmpty(sessionId)) {
				// commit writes synchronously. A missing or "null" id removes the stored key
				// instead of keeping an old one.
				cartPreference.edit().putString("mystore.session_id", sessionId).commit();
			} else {
				cartPreference.edit().remove("mystore.session_id").commit();
			}
		}
	}


}
