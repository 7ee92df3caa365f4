/*
 * Writes a price as "￥" plus two decimals, then shrinks the currency sign and the decimal part to
 * about 78% of the view's text size. For example, 12.5 becomes "￥12.50", with "￥" and ".50"
 * smaller; at text size 18 they get size 14.
 */
package com.mivilor.main.app.comment.util;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public final class PriceTextFormatter {
	
	public static void setPriceText(TextView textview, BigDecimal bigDecimalPrice) {
        if (textview != null) {
            double price1 = bigDecimalPrice.doubleValue();
            // DecimalFormat follows the default locale; where that uses a comma as the decimal
            // separator, no '.' is found, so the span step is skipped and the text stays plain.
            DecimalFormat priceFormat=new DecimalFormat("0.00");
            String priceString1 =priceFormat.format(price1); 
            textview.setText("￥" + priceString1);
            if (textview != null && textview.getText() != null) {
                String pText = textview.getText().toString();
                if (!TextUtils.isEmpty(pText) && pText.lastIndexOf('.') != -1) {
                    SpannableString span = new SpannableString(pText);
                    span.setSpan(new AbsoluteSizeSpan((int) (textview.getTextSize() * 0.7777777777777778)), pText.lastIndexOf('.'), pText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    span.setSpan(new AbsoluteSizeSpan((int) (textview.getTextSize() * 0.7777777777777778)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textview.setText(span);
                }
            }
        }
        
    }
	
}
