/*
 * Handles the reply to the store address request. It reads the returned address and, with the
 * layout's merchant id and name, builds a map that MainActivity turns into an intent, then starts
 * that screen and clears the layout's loading flag.
 */
package com.mivilor.main.app.detail.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.HashMap;

final class MerchantUrlCallback implements Handler.Callback {
    final ProductStoreInfoLayout layout;

    MerchantUrlCallback(ProductStoreInfoLayout productStoreInfoLayout) {
        layout = productStoreInfoLayout;
    }

    @Override
    public final boolean handleMessage(
        Message message) {
        ResultVO data = (ResultVO) message.obj;
        if (data != null) {
            // The payload is taken as a String; the layout's context must be a MainActivity for
            // the cast below.
            String url = (String) data.getData();
            Logger.e("店铺url", url);
            HashMap<String, String> contentData = new HashMap<String, String>();
            contentData.put("title", layout.merchantName);
            contentData.put("url", url);
            // The merchant name is URI-encoded so spaces or ampersands in it cannot break the
            // query string.
            contentData.put("targetUrlIntent", "yhd://mallshopsearch?merchantId="
                    + String.valueOf(layout.merchantId) + "&merchantName=" + Uri.encode(layout.merchantName));
            contentData.put("type", "1");
            Intent urlIntent = ((MainActivity) layout.getContext())
                    .getUrlIntent("yhd://web", "home", contentData);
            layout.getContext().startActivity(urlIntent);

        }
        // Cleared whether or not a result came back, so an empty reply does not leave the flag
        // set.
        layout.urlLoading = false;
        return false;
    }
}
