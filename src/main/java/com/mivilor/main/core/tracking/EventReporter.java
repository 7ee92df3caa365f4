/*
 * Sends one tracking event as JSON through JMA.report, carrying the device id, the event id and
 * the user token. The variant with params writes these three keys into the caller's map,
 * overwriting any existing values, and reports the whole map.
 */
package com.mivilor.main.core.tracking;

import com.norvenor.track.JMA;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.util.DeviceIdProvider;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 事件上报
 */
public final class EventReporter {
    // 事件上报
    public static void reportEvent(String eventid) {
        HashMap<String, Object> pmap = new HashMap<String, Object>();
        pmap.put("devicecode", DeviceIdProvider.getDeviceId());
        pmap.put("eventid", eventid);
        pmap.put("uid", UserSession
                .getUserToken());
        JSONObject eventjson = new JSONObject(pmap);
        JMA.report(eventjson);
    }

    // 事件上报
    public static void reportEventWithParams(String eventid, HashMap<String, Object> pmap) {
        // Changes the caller's map in place.
        pmap.put("devicecode", DeviceIdProvider.getDeviceId());
        pmap.put("eventid", eventid);
        pmap.put("uid", UserSession
                .getUserToken());
        JSONObject eventjson = new JSONObject(pmap);
        JMA.report(eventjson);
    }

}
