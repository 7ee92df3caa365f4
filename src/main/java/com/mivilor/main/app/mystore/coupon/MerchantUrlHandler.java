/*
 * Receives the shop web-address reply. Only when the detail screen has not finished and the return
 * code is "0" does it open the in-app web page for that address. The page gets the coupon name as
 * its title, type "1", and a targetUrlIntent deep link built from the merchant id and the name.
 */
package com.mivilor.main.app.mystore.coupon;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.HashMap;
import java.util.Map;

final class MerchantUrlHandler implements Handler.Callback {
    final MerchantH5ClickListener listener;

    MerchantUrlHandler(MerchantH5ClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // The cast matches the type MerchantUrlResultType declared for this request.
        ResultVO<String> result = (ResultVO<String>) msg.obj;
        if (!listener.detail.isFinished() && "0".equals(result.getRtn_code())) {
            String url = result.getData();
            Map<String, String> param = new HashMap<String, String>();
            param.put("title", listener.detail.couponViewData.getName());
            param.put("url", url);
            StringBuilder sb = new StringBuilder();
            sb.append("yhd://mallshopsearch")
                    .append("?merchantId=")
                    .append(listener.detail.couponViewData.getMerchantId())
                    .append("&merchantName=")
                    .append(Uri.encode(listener.detail.couponViewData.getName()));
            param.put("targetUrlIntent", sb.toString());
            param.put("type", "1");
            Intent intent = AppContext.getUrlIntent("yhd://web", "MyStore", param);
            listener.detail.startActivity(intent);
        }
        // Returning false lets the Handler go on to its own handleMessage.
        return false;
    }
}
