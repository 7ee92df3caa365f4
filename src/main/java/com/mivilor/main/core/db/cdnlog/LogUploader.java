/*
 * Sends one batch of speed-test strings for a network type to a logging endpoint as a POST
 * request. upload puts the current time, the strings as a JSON array, the location IDs from
 * CoreSettings and the client details from AppContext into a map. It serializes that map with gson
 * into the single "message" parameter, sent alongside type 1. It then executes a request built by
 * AppContext.newRequest.
 */
package com.mivilor.main.core.db.cdnlog;

import com.alibaba.fastjson.JSONArray;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.util.HashMap;

/**cdn 测速数据上传*/
 public final class LogUploader{






     public static void upload(String[] data,String netType) {
         HashMap<String,Object> payload = new HashMap<String, Object>();
         payload.put("time", AppContext.getCurrentTime());
         JSONArray jsonArr = new JSONArray();
         for (String aData : data) {
             jsonArr.add(aData);
         }
         // The array is stored as its JSON text, so in the gson output the data field is an
         // escaped string rather than a nested array.
         payload.put("data", jsonArr.toString());
         payload.put("netType", netType);
         payload.put("provinceId", CoreSettings.getProvinceId());
         payload.put("cityId", CoreSettings.getCityId(AppContext.context));
         payload.put("deviceCode", AppContext.getClientInfo().getDeviceCode());
         payload.put("clientSystem",AppContext.getClientInfo().getClientSystem());
         payload.put("clientSystemVersion",AppContext.getClientInfo().getClientVersion());
         payload.put("appVersion", AppContext.getClientInfo().getClientAppVersion());
         HashMap<String,Object> params = new HashMap<String, Object>();
         params.put("message", DataHelper.gson.toJson(payload));
         params.put("type", 1);
         final RequestBuilder requestBuilder = AppContext.newRequest();
         requestBuilder.prepare("https://interface.m.store.example/mobilelog/receive.action", params, null);
         requestBuilder.setMethod("post");
         requestBuilder.setCacheTime(0L);
         requestBuilder.execute();
    }
}
