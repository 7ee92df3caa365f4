/*
 * Static helpers for promotion screens. One builds request parameters from promotion ids; the
 * other resizes parts of a price shown in a TextView.
 */
package com.mivilor.main.app.nativecms.o2o.api;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import com.mivilor.main.core.logging.Logger;

import java.util.HashMap;

public final class PromotionHelper {

    /**
     * Always puts pmId and provinceId. landingPageId is added only when promotionMainId is
     * non-empty, not "0", and has "_" after its first character. For example, "123_45" adds 123,
     * "_45" or "678" add nothing, and "ab_1" is logged and skipped.
     */
    public static HashMap<String, Object> buildPromotionParams(Long promotionId,Long provinceId,String promotionMainId){

        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("pmId",promotionId);
        params.put("provinceId",provinceId);

        Long landingPageId;
        try {
            // 含有"_"时，以第一个分割符之前的部分作为landingPageId
            if (!TextUtils.isEmpty(promotionMainId) && !"0".equals(promotionMainId) && promotionMainId.indexOf("_") > 0){
                landingPageId = Long.valueOf(promotionMainId.split("_")[0]);
                Logger.debug("landingPage商品");
                params.put("landingPageId",landingPageId);
            } else {
                Logger.debug("非landingPage商品");
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            Logger.error("promotionId：" + promotionMainId + "的第一个分割符之前的不为long型");
        }

        return params;
    }

    /**
     * Sizes are absolute pixels taken from the current text size. The first character and the part
     * from the last '.' get 0.875 times, and the characters between get 1.5 times, so "¥12.50"
     * shows "12" large. Text without a '.' is left unchanged.
     */
    public static void shrinkDecimalPart(TextView textView){
        if (null == textView || null == textView.getText()){
            return;
        }
        String price = textView.getText().toString();
        if (!TextUtils.isEmpty(price) && price.lastIndexOf('.') != -1){
            SpannableString ss = new SpannableString(price);
            ss.setSpan(new AbsoluteSizeSpan((int) (textView.getTextSize() * 0.875)),0,1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new AbsoluteSizeSpan((int) (textView.getTextSize() * 0.875)),price.lastIndexOf('.'),price.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new AbsoluteSizeSpan((int) (textView.getTextSize() * 1.5)),1,price.lastIndexOf('.'),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(ss);
        }
    }

}
