/*
 * Payment helpers. One looks up a region name in the local address content provider, one swaps a
 * display name for one payment client, and one sends an asynchronous pay bank list request whose
 * reply reaches a Handler.
 */
package com.mivilor.main.app.pay.utils;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.db.ProviderUris;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestParams;

import java.util.HashMap;

public final class PayUtils {

    /**
     * Returns an empty string when nothing matches, when the resolver yields no cursor, or when
     * the query or column read throws. If several rows match, moveToLast makes the last one win.
     */
    public static String queryNameByLevelAndSid(Context context, int level, long sid) {
        String name = "";
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(ProviderUris.AddressData.CONTENT_URI, null, "level = ? and sid = ?", new String[]{
                String.valueOf(level),
                String.valueOf(sid)
            }, null);
            if (cursor != null
                    && cursor.moveToLast()) {
                name = cursor.getString(cursor.getColumnIndex("name"));
            }
        } catch (Exception e) {
        } finally {
            // The cursor is closed on every path, including after an exception that was swallowed.
            if (cursor != null) {
                cursor.close();
            }
        }
        return name;
    }

    /**
     * A null name, or one without the client phrase, is returned unchanged.
     */
    public static String replaceAlipayClientName(String name) {
        if (name != null && name.contains("支付宝客户端")) {
            return "支付宝收银台";
        } else {
            return name;
        }
    }

    public static void requestPayBankList(Handler handler, int what, Long orderId, Integer orderType, Integer businessType) {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("orderId", orderId);
        paramMap.put("orderType", orderType);
        paramMap.put("businessType", businessType);
        // The three ids are nested under "methodBody" and are put in the map even when null.
        HashMap<String, Object> reqParam = RequestParams.wrap("methodBody", paramMap);
        RequestBuilder requestBuilder = AppContext.newRequestBuilder();
        requestBuilder.request("/myyhdmobile/pay/getPayBankList", reqParam, new PayBankTypeToken().getType());
        // The reply goes to the given handler tagged with what, so the callback is registered
        // before send.
        requestBuilder.setCallback(handler, what);
        requestBuilder.send();
    }
}
