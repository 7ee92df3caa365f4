/*
 * Handler callback that reads a result carrying a store URL from msg.obj. When the result is
 * present, it opens that URL through the hosting MainActivity. The merchant name is passed as the
 * title, and a follow-up target is built from the merchant id and name.
 */
package com.mivilor.main.app.detail.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.HashMap;

final class StoreUrlMessageHandler implements Handler.Callback {
    private final ProductStoreInfoLayout layout;

    StoreUrlMessageHandler(ProductStoreInfoLayout layout) {
        this.layout = layout;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // The unchecked cast assumes the sender puts a ResultVO<String>, or null, into obj.
        @SuppressWarnings("unchecked")
        ResultVO<String> resultVO = (ResultVO<String>) msg.obj;
        // A null result opens nothing.
        if (resultVO != null) {
            String url = resultVO.getData();
            Logger.e("店铺url", url);
            HashMap<String, String> intentMap = new HashMap<>();
            intentMap.put("title", layout.merchantName);
            intentMap.put("url", url);
            intentMap.put("targetUrlIntent", "yhd://mallshopsearch?merchantId="
                    + layout.merchantId + "&merchantName=" + Uri.encode(layout.merchantName));
            intentMap.put("type", "1");
            Intent intent = ((MainActivity) layout.getContext()).getUrlIntent("yhd://web", "home", intentMap);
            layout.getContext().startActivity(intent);
        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }
}
