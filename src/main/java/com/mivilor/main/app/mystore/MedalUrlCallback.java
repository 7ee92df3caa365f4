/*
 * Receives the merchant page URL reply started by MedalItemClickListener. On a result code of "0"
 * it opens that page, titled with the badge name, along with a target deep link built from the
 * merchant id and the URL-encoded name.
 */
package com.mivilor.main.app.mystore;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.mivilor.main.core.net.bean.ResultVO;

import java.util.HashMap;
import java.util.Map;

/**
 * get medal url callback
 */
final class MedalUrlCallback implements Handler.Callback {
    final MedalItemClickListener owner;
    final String title;
    final long merchantId;

    MedalUrlCallback(final MedalItemClickListener owner,
                     final String title, final long merchantId) {
        this.owner = owner;
        this.title = title;
        this.merchantId = merchantId;
    }

    @Override
    public final boolean handleMessage(final Message msg) {
        if (msg.obj == null) {
            return false;
        }
        ResultVO<String> result = (ResultVO<String>) msg.obj;
        if ("0".equals(result.getRtn_code())) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("title", title);
            params.put("url", result.getData().toString());
            // Uri.encode keeps the name from breaking the query string, so a title such as A&B is
            // sent as A%26B.
            params.put("targetUrlIntent", "yhd://mallshopsearch?merchantId="
                + merchantId + "&merchantName=" + Uri.encode(title));
            params.put("type", "1");
            Intent intent = owner.activity.getUrlIntent("",
                "yhd://mystore", params);
            owner.activity.startActivity(intent);
        }
        // Returning false here, as for a null message, lets the Handler go on to its own
        // handleMessage.
        return false;
    }
}
