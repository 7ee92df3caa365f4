/*
 * Payment helpers: one rewrites a pay-channel label, the other requests the bank list for an
 * order.
 */
package com.mivilor.main.app.mystore.util;

import android.os.Handler;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestParams;

import java.util.HashMap;
import java.util.Map;

public final class PayUtils {

    public static String normalizePayChannel(String str) {
        // Any label containing 支付宝客户端 is replaced whole by 支付宝收银台. A null or any other label is
        // returned unchanged.
        if (str == null || !str.contains("支付宝客户端")) {
            return str;
        }
        return "支付宝收银台";
    }

    public static void getPayBankList(Handler handler, Long orderId, Integer orderType, Integer businessType) {
        Map<String, Object> valueMap = new HashMap<String, Object>();
        valueMap.put("orderId", orderId);
        valueMap.put("orderType", orderType);
        valueMap.put("businessType", businessType);
        // The three ids are nested under methodBody, and null ids go into the map as they are. The
        // reply arrives as code 7 and is parsed with PayBankListToken.
        Map<String, Object> params = RequestParams.of("methodBody", valueMap);

        RequestBuilder requestBuilder = AppContext.newRequest();
        requestBuilder.request("/myyhdmobile/pay/getPayBankList", params, new PayBankListToken().getType());
        requestBuilder.sendTo(handler, 7);
        requestBuilder.execute();
    }
}
