/*
 * Handles the shop url reply. When a result object arrives, it opens the shop page in the web
 * view, titled with the merchant name from productDetail. It also passes a mall shop search link
 * built from the merchant id and name given at construction. isCollapsed is reset whether or not a
 * page opens.
 */
package com.mivilor.main.app.detail;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.HashMap;

final class ShopUrlHandler implements Handler.Callback {
    final ProductSummaryActivity activity;
    final Long merchantId;
    final String merchantName;

    ShopUrlHandler(ProductSummaryActivity activity, Long merchantId, String merchantName) {
        this.activity = activity;
        this.merchantId = merchantId;
        this.merchantName = merchantName;
    }

    @Override
    public final boolean handleMessage(Message message) {
        ResultVO<String> data = (ResultVO<String>) message.obj;
        // A null message object skips navigation but still reaches the reset below.
        if (data != null) {
            // Only the wrapper is checked, so a null payload still opens the web page with a null
            // url.
            String shopUrl = data.getData();
            Logger.e("店铺url", shopUrl);
            // String concatenation below writes a null merchantId as the text "null"; Uri.encode
            // turns a space in the name into %20.
            HashMap<String, String> intentParameters = new HashMap<String, String>();
            intentParameters.put("title", this.activity.productDetail.getMerchantInfoVO().getMerchantName());
            intentParameters.put("url", shopUrl);
            // The merchant id and the URL-encoded merchant name are appended to the target link.
            intentParameters.put("targetUrlIntent", "yhd://mallshopsearch?merchantId=" + this.merchantId +
                    "&merchantName=" + Uri.encode(this.merchantName));
            intentParameters.put("type", "1");
            Intent intent = this.activity.getUrlIntent("yhd://web", "home", intentParameters);
            this.activity.startActivity(intent);
        }
        // This runs on both paths, so the flag is cleared even when the reply carried nothing.
        this.activity.isCollapsed = false;
        return false;
    }
}
