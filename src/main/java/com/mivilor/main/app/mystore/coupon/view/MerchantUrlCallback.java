/*
 * Handles the merchant URL reply. Only a return code of "0" opens a web screen showing the
 * returned URL, with the coupon name as title and a link back to the merchant's shop search; any
 * other code does nothing.
 */
package com.mivilor.main.app.mystore.coupon.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.HashMap;

final class MerchantUrlCallback implements Handler.Callback {
    final MerchantClickListener owner;

    MerchantUrlCallback(MerchantClickListener owner) {
        this.owner = owner;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean handleMessage(Message msg) {
        ResultVO<String> vo = (ResultVO<String>) msg.obj;
        if ("0".equals(vo.getRtn_code())) {
            String url = vo.getData();
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("title", owner.couponName);
            map.put("url", url);
            // Uri.encode percent-encodes the coupon name, so spaces or & in it cannot break the
            // query string; the merchant id is appended as is.
            map.put("targetUrlIntent", "yhd://mallshopsearch?merchantId=" + owner.merchantId + "&merchantName=" + Uri.encode(owner.couponName));
            map.put("type", "1");
            Intent intent = AppContext.buildIntent("yhd://web", "mycoupon", map);
            owner.couponView.context.startActivity(intent);
        }
        // Returning false leaves the message unhandled, so the Handler's own handleMessage still
        // runs.
        return false;
    }
}
