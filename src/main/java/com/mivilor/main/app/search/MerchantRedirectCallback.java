/*
 * Handles a merchant redirect response: on success it opens a web page at the returned URL and
 * supplies a shop-search target URL for the merchant.
 */
package com.mivilor.main.app.search;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.mivilor.main.core.net.bean.ResultVO;

import java.util.HashMap;

final class MerchantRedirectCallback implements Handler.Callback {
    final SearchHistoryActivity activity;
    final Long merchantId;

    MerchantRedirectCallback(SearchHistoryActivity searchHistoryActivity, Long id) {
        activity = searchHistoryActivity;
        merchantId = id;
    }

    public boolean handleMessage(Message message) {
        // A null message object or a return code other than "0" does nothing; writing
        // "0".equals(...) also tolerates a null code.
        if (message.obj != null) {
            ResultVO result = (ResultVO) message.obj;
            if ("0".equals(result.getRtn_code())) {
                HashMap params = new HashMap();
                params.put("title", "");
                params.put("url", result.getData().toString());
                params.put("targetUrlIntent", (new StringBuilder("yhd://mallshopsearch?merchantId=")).append(merchantId).append("&merchantName=").toString());
                params.put("type", "1");
                Intent intent = activity.getUrlIntent("yhd://web", "yhd://search", params);
                activity.startActivity(intent);
            }
        }
        // Returning false lets the Handler's own handling run as well.
        return false;
    }
}
