/*
 * Static helpers for the flash-buy screens. They round prices through DecimalFormat and choose the
 * display price of a product. They turn millisecond countdowns into day, hour, minute and second
 * text, show a two-button confirm dialog wired through PositiveClickListener and
 * NegativeClickListener, and test an EditText for blank input. formatProductPrice chains
 * getDisplayPrice into PriceUtil.roundPrice.
 */
package com.mivilor.main.app.flashbuy.util;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.mivilor.main.app.flashbuy.ScrollLoadMoreListener.Layout2;
import com.mivilor.main.app.flashbuy.vo.ProductVO;
import com.mivilor.main.app.util.PriceUtil;
import com.mivilor.main.component.dialog.CancelCallback;
import com.mivilor.main.component.dialog.ConfirmCallback;
import com.mivilor.main.component.dialog.DialogBuilder;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class FlashBuyUtils {
    public static Double roundPrice(Double sum) {
        // A null sum yields 0 instead of throwing.
        if (sum == null) {
            return 0D;
        } else {
            String sumtext = sum + "";

            int dian = -1;
            if ((dian = sumtext.lastIndexOf("")) != -1) {
                String end = sumtext.substring(dian + 1, sumtext.length());

                // The pattern is chosen by whether the text after the last match is longer than
                // one character.
                if (end.length() > 1) {
                    return formatPrice(sum, "");
                }
            }
            return formatPrice(sum, "");
        }
    }

  
    private static Double formatPrice(Double price, String regular) {
        if (price == null) {
            return 0D;
        }
        // US symbols keep the formatted text in the form that Double.parseDouble reads, whatever
        // the device locale.
        DecimalFormat decimalFormat = new DecimalFormat(regular, new DecimalFormatSymbols(Locale.US));
        return Double.parseDouble(decimalFormat.format(price));
    }
    

    /**
     * 将毫秒数换算成多少天多少时多少分多少秒及十分之一秒
     **/
    public static String formatCountdown(long ms) {
    	  StringBuilder sb = new StringBuilder();
    	  // Worked example: ms = 90061500 gives second = 90061, then day 1 leaves 3661, hour 1
    	  // leaves 61, and minute 1 leaves second 1.
    	  long second = ms / 1000L;
    	  int day;
    	  if (second >= 86400L) {
    		  day = (int) (second / 86400L);
    		  second -= day * 86400L;
    	  } else {
    		  day = 0;
    	  }
    	  int hour;
    	  if (second >= 3600L) {
    		  hour = (int) (second / 3600L);
    		  second -= hour * 3600L;
    	  } else {
    		  hour = 0;
    	  }
    	  int minute;
    	  if (second >= 60L) {
    		  minute = (int) (second / 60L);
    		  second -= minute * 60L;
    	  } else {
    		  minute = 0;
    	  }
    	  sb.setLength(0);
    	  sb.append(day).append("");
    	  sb.append(new DecimalFormat("").format(hour)).append("");
    	  sb.append(new DecimalFormat("").format(minute)).append("");
    	  sb.append(new DecimalFormat("").format(second)).append("");
    	  // The tenths digit comes from the raw ms. For 90061500, 900615 % 10 gives 5.
    	  sb.append(ms / 100L % 10L);
      return sb.toString();
  }
    
 //商品详情页面售价
    public static String formatProductPrice(ProductVO product) {
    	// A null product gives 0 from getDisplayPrice, and the rounded number is turned into a
    	// String.
    	return PriceUtil.roundPrice(getDisplayPrice(product))+"";
    }
    
    /**
	 * 用于弹出双按钮确认Dialog
	 * 
	 * @param activity
	 *            当前Activity界面
	 * @param title
	 *            弹出框的标题
	 * @param message
	 *            弹出框的内容
	 * @param leftButton
	 *            左边按钮的显示文字
	 * @param rightButton
	 *            右边按钮的显示文字,该参数为空，不显示右按钮
	 * @param leftValidator
	 *            左边按钮的点击回调
	 * @param rightValidator
	 *            右边按钮的点击回调
	 */
	public static void showConfirmDialog(Activity activity, String title, String message, String leftButton,
			String rightButton, ConfirmCallback leftValidator,
			CancelCallback rightValidator) {

		DialogBuilder builder = new DialogBuilder(activity, Layout2.flash_buy_dialog);
		if (null != title && !title.equals("")) {
			builder.setTitle(title);
		} else {
			builder.setTitle(title);
		}
		if (!TextUtils.isEmpty(message)) {
			builder.setMessage(message);
		}
		// The left button is always added, even when leftValidator is null, because the listener
		// ignores a null callback.
		builder.setPositiveButton(leftButton, new PositiveClickListener(
				leftValidator));

		// The right button is added only when its text is non-null and non-empty.
		if (null != rightButton && !rightButton.equals("")) {
			builder.setNegativeButton(rightButton, new NegativeClickListener(
					rightValidator));
		}
		Dialog dialog = builder.create();
		Window window = dialog.getWindow();
		// The window attributes are changed after create() and before show(). A 1080-pixel display
		// gives a width of 864.
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = (int) ((activity.getWindowManager().getDefaultDisplay()
				.getWidth()) * 0.80);
		window.setAttributes(lp);
		dialog.show();
	}
	
	/**
	 * 判断EditText内容去掉首尾空格后是否为空
	 * @return true为空
	 * */
	public static boolean isTextBlank(EditText mEditText){
		boolean b = false;
		// Returns true when the text is empty or holds only whitespace.
		if(mEditText.getText().toString().trim().equals("")&&mEditText.getText().toString().trim().length()==0){
			b = true;
		}
		return b;
	}
	
	public static Double getDisplayPrice(ProductVO product){
		Double displayPrice = 0D;
		// A null product goes into this branch and yields 0. A product that has a promotionId
		// shows its promotionPrice, or 0 when that price is null.
		if (product == null || product.getPromotionId() != null) {
			displayPrice = (product != null && product.getPromotionPrice()!=null)? product.getPromotionPrice() : 0D;
		} else {
			// With no promotion, the regular price is used, and a null price becomes 0.
			displayPrice = product.getPrice() != null && product.getPrice() != 0D? product.getPrice() : 0D;
		}
		return displayPrice;
	}
	
	 /**
     * 将毫秒数换算成多少天多少时多少分多少秒
     **/
    public static String formatCountdownPlain(long ms) {
    	  StringBuilder sb = new StringBuilder();
    	  // Same breakdown as formatCountdown, but with no tenths and with raw integers instead of
    	  // DecimalFormat output. For example, 3725000 ms gives day 0, hour 1, minute 2, second 5.
    	  long second = ms / 1000L;
    	  int day;
    	  if (second >= 86400L) {
    		  day = (int) (second / 86400L);
    		  second -= day * 86400L;
    	  } else {
    		  day = 0;
    	  }
    	  int hour;
    	  if (second >= 3600L) {
    		  hour = (int) (second / 3600L);
    		  second -= hour * 3600L;
    	  } else {
    		  hour = 0;
    	  }
    	  int minute;
    	  if (second >= 60L) {
    		  minute = (int) (second / 60L);
    		  second -= minute * 60L;
    	  } else {
    		  minute = 0;
    	  }
    	  sb.setLength(0);
    	  sb.append(day).append("");
    	  sb.append(hour).append("");
    	  sb.append(minute).append("");
    	  sb.append(second).append("");
      return sb.toString();
  }
	
}
