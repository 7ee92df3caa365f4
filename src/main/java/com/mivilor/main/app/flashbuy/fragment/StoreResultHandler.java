/*
 * Handles the reply for a store link on the detail page. On code "0", it opens a web screen titled
 * with the store name at the returned address. It also passes a target link built from the store
 * id and the encoded store name.
 */
package com.mivilor.main.app.flashbuy.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.mivilor.main.core.net.bean.ResultVO;

import java.util.HashMap;

class StoreResultHandler implements Handler.Callback {
    final FlashBuyProductDetailFragment.StoreOnClickListener listener;

    StoreResultHandler(FlashBuyProductDetailFragment.StoreOnClickListener t) {
        this.listener = t;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.obj != null) {
            ResultVO<String> resultVO = (ResultVO<String>) msg.obj;
            if ("0".equals(resultVO.getRtn_code())) {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("title", listener.storeName);
                params.put("url", resultVO.getData().toString());
                // Uri.encode escapes the store name so that characters such as spaces or & cannot
                // break the query string.
                params.put("targetUrlIntent", "yhd://mallshopsearch?merchantId=" + listener.storeId + "&merchantName=" + Uri.encode(listener.storeName));
                params.put("type", "1");
                Intent intent = listener.fragment.getUrlIntent("yhd://web", "flashbuy", params);
                listener.fragment.startActivity(intent);
            }
        }
        return false;
    }
}
