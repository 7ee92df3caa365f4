/*
 * Tracks app events and regularly reports device information, using settings kept in preferences.
 * init prepares device data and the session id, loads cached intervals and switches through
 * loadConfig, then calls requestConfig, whose ConfigResponseListener refreshes them. While openAll
 * is set, each onEvent sends the event at once through queueEvent and then checks two timers. It
 * issues a SendR1InfoRequest once fixedIntervalMinutes have passed since lastR1Time, and a
 * SendR2InfoRequest once alterationIntervalMinutes have passed since lastR2Time. The timers and
 * openAll are static and shared by every instance, while the intervals and openAllTouch belong to
 * each instance.
 */
package com.norvenor.track;

import android.content.Context;
import android.text.TextUtils;

import com.norvenor.net.http.HttpRequest;
import com.norvenor.track.util.CommonUtil;
import com.norvenor.track.util.DeviceInfo;
import com.norvenor.track.util.DeviceUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JmaTracker extends BaseTracker {
    /**
     * Preference keys. r1, r2 and lastfixinfotime live in the jma_sp_file store through
     * getLongPref and PayloadBuilder.putLongPref, while lastsofttime, openall and openalltouch go
     * through CommonUtil's preference methods.
     */
    private static final String KEY_FIXED_INTERVAL = "r1";
    private static final String KEY_ALTERATION_INTERVAL = "r2";
    private static final String KEY_LAST_SOFT_TIME = "lastsofttime";
    private static final String KEY_LAST_FIXED_INFO_TIME = "lastfixinfotime";
    private static final String KEY_OPEN_ALL = "openall";
    private static final String KEY_OPEN_ALL_TOUCH = "openalltouch";
    private static final String TAG = "JMAImpl";
    /**
     * Epoch milliseconds of the last SendR1InfoRequest; loadConfig restores it from
     * lastfixinfotime so the interval carries over across restarts.
     */
    private static long lastR1Time = 0L;
    /**
     * Unlike lastR1Time this is never saved, so it starts at 0 in each process and the first
     * due-check after start normally sends a SendR2InfoRequest.
     */
    private static long lastR2Time = 0L;
    private static final int VERSION = 1;
    /**
     * Master switch for onEvent; it starts true and is replaced by the saved value or the server's
     * value.
     */
    static boolean openAll = true;
    private static boolean useBeta = false;
    /**
     * Holds events only between the add and the clear inside queueEvent, whose synchronization
     * guards it.
     */
    private ArrayList pendingEvents = new ArrayList();
    // intervals in minutes
    long fixedIntervalMinutes = 0L;
    long alterationIntervalMinutes = 0L;
    boolean openAllTouch = true;

    /**
     * Reads from the same jma_sp_file store that PayloadBuilder.putLongPref writes. With no
     * context yet it returns the default, so loadConfig falls back to 1440 and 1 minutes.
     */
    private static long getLongPref(String key, long defaultValue) {
        if (context != null) {
            return context
                .getSharedPreferences("jma_sp_file", Context.MODE_PRIVATE)
                .getLong(key, defaultValue);
        } else {
            return defaultValue;
        }
    }

    /**
     * Posts the given list to the bypass path of the beta or default base URL; LogResponseListener
     * only logs the reply. The tag includes the send time.
     */
    private void sendBatch(ArrayList batch) {
        HttpRequest request =
            new SendBatchRequest(this,
                (useBeta
                    ? "https://beta.tracker.example/"
                    : "https://tracker.example/")
                    + "bypass", batch);
        request.setResponseListener(new LogResponseListener(this));
        request.setTag("sendActionToServer."
            + System.currentTimeMillis());
        request.execute();
    }

    /**
     * Adds the event and then moves every pending event into a new list that is posted, so each
     * call empties the queue. The copy is made before clear so the list being sent does not change
     * with later additions. Synchronization keeps concurrent callers from losing or double-sending
     * events between the copy and the clear.
     */
    private synchronized void queueEvent(JSONObject event) {
        this.pendingEvents.add(event);
        if (this.pendingEvents.size() > 0) {
            ArrayList batch = new ArrayList();
            batch.addAll(this.pendingEvents);
            this.pendingEvents.clear();
            HttpRequest request =
                new SendBatchRequest(this,
                    (useBeta
                        ? "https://beta.tracker.example/"
                        : "https://tracker.example/")
                        + "bypass", batch);
            request.setResponseListener(new LogResponseListener(this));
            request.setTag("sendActionToServer."
                + System.currentTimeMillis());
            request.execute();
        }
    }

    /**
     * Wraps items in {content:{appname, body, whwswswws}}. Each item is cast to String and parsed
     * as JSON, so the list must hold strings.
     */
    private static JSONObject buildBatchContent(List items) {
        JSONObject root = new JSONObject();
        try {
            JSONObject content = new JSONObject();
            content.put("appname", PayloadBuilder.getAppName());
            JSONArray array = new JSONArray();
            if (items != null && !items.isEmpty()) {
                // Caps the body at five entries: 7 items give count 5, and 3 items give count 3.
                int count = items.size() > 5 ? 5 : items.size();
                for (int i = 0; i < count; i++) {
                    String data = (String) items.get(i);
                    JSONObject item = null;
                    try {
                        item = new JSONObject(data);
                    } catch (JSONException e) {
                    }
                    array.put(item);
                }
            }
            content.put("body", array);
            content.put("whwswswws", PayloadBuilder.getSoftFingerprint(context));
            root.put("content", content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return root;
    }

    /**
     * Returns {content:{appname, whwswswws, body}}. The body is the device info after
     * DeviceInfo.encryptPayload, and functionId fixedinfo and the SDK version are put on the
     * object that encryptPayload returns.
     */
    private static JSONObject buildFixedInfoContent() throws JSONException {
        JSONObject root = new JSONObject();
        root.put("appname", PayloadBuilder.getAppName());
        
        JSONObject deviceInfo = DeviceInfo.getDeviceInfo(context);
        deviceInfo = DeviceInfo.encryptPayload(context, deviceInfo);
        
        deviceInfo.put("functionId", "fixedinfo");
        deviceInfo.put("sdkversion", "2.0.1");
        
        root.put("whwswswws", PayloadBuilder.getSoftFingerprint(context));
        root.put("body", deviceInfo);
        
        JSONObject body = new JSONObject();
        body.put("content", root);
        
        return body;
    }

    /**
     * Same shape as buildFixedInfoContent, but built from DeviceInfo.getDeviceStatus and tagged
     * with functionId alterationinfo.
     */
    private static JSONObject buildAlterationInfoContent() throws JSONException {
        JSONObject root = new JSONObject();
        root.put("appname", PayloadBuilder.getAppName());
        
        JSONObject deviceStatus = DeviceInfo.getDeviceStatus(context);
        deviceStatus = DeviceInfo.encryptPayload(context, deviceStatus);
        
        deviceStatus.put("functionId", "alterationinfo");
        deviceStatus.put("sdkversion", "2.0.1");
        
        root.put("whwswswws", PayloadBuilder.getSoftFingerprint(context));
        root.put("body", deviceStatus);
        
        JSONObject body = new JSONObject();
        body.put("content", root);
        
        return body;
    }

    /**
     * Runs the same due-check as the end of onEvent. Zero intervals, as left by a config reply
     * without those keys, become 1440 and 1 minutes before the comparison.
     */
    private void sendDueInfo() {
        if (this.fixedIntervalMinutes == 0L) {
            this.fixedIntervalMinutes = 1440L;
        }
        if (this.alterationIntervalMinutes == 0L) {
            this.alterationIntervalMinutes = 1L;
        }
        // Example: with 1440 minutes the threshold is 1440*60*1000 = 86,400,000 ms, so at most one
        // send per day, counted from lastR1Time.
        if (System.currentTimeMillis() - lastR1Time >= this.fixedIntervalMinutes * 60L * 1000L) {
            // The timestamp is taken before the request runs, so a failed send is not retried
            // until the next interval passes.
            lastR1Time = System.currentTimeMillis();
            HttpRequest request = new SendR1InfoRequest(this,
                    (useBeta
                            ? "https://beta.tracker.example/"
                            : "https://tracker.example/")
                            + "bypassinfo");
            request.setTag("sendR1InfoToServer."
                    + System.currentTimeMillis());
            request.execute();
            // Saved so loadConfig can restore lastR1Time; lastR2Time has no matching write.
            PayloadBuilder.putLongPref(KEY_LAST_FIXED_INFO_TIME, lastR1Time);
        }
        if (System.currentTimeMillis() - lastR2Time >= this.alterationIntervalMinutes * 60L * 1000L) {
            lastR2Time = System.currentTimeMillis();
            HttpRequest request = new SendR2InfoRequest(this,
                    (useBeta
                            ? "https://beta.tracker.example/"
                            : "https://tracker.example/")
                            + "bypassinfo");
            request.setTag("sendR2InfoToServer."
                    + System.currentTimeMillis());
            request.execute();
        }
    }

    /**
     * Sends at once with no timestamp check or update, unlike sendDueInfo.
     */
    private void sendR1Info() {
        HttpRequest request = new SendR1InfoRequest(this,
                (useBeta
                        ? "https://beta.tracker.example/"
                        : "https://tracker.example/")
                        + "bypassinfo");
        request.setTag("sendR1InfoToServer."
                + System.currentTimeMillis());
        request.execute();
    }

    private void sendR2Info() {
        HttpRequest request = new SendR2InfoRequest(this,
                (useBeta
                        ? "https://beta.tracker.example/"
                        : "https://tracker.example/")
                        + "bypassinfo");
        request.setTag("sendR2InfoToServer."
                + System.currentTimeMillis());
        request.execute();
    }

    /**
     * Returns early while CommonUtil.isDateAfter reports that now is not 2 units past the saved
     * lastsofttime; with no saved time it always fetches. Only ConfigResponseListener writes
     * lastsofttime, so failed replies or replies without a fingerprint make the next init fetch
     * again.
     */
    private void requestConfig() {
        String lastTime = CommonUtil.getPreferenceString(KEY_LAST_SOFT_TIME);
        if (!TextUtils.isEmpty(lastTime)) {
            Calendar last = CommonUtil.parseCalendar(lastTime);
            if (!CommonUtil.isDateAfter(Calendar.getInstance(), last, 2)) {
                return;
            }
        }
        HttpRequest request = new GetInfoRequest(this,
                (useBeta
                        ? "https://beta.tracker.example/"
                        : "https://tracker.example/")
                        + "getinfo");
        ConfigResponseListener responseListener =
            new ConfigResponseListener(this);
        request.setResponseListener(responseListener);
        request.setTag("sendGetInfo." + System.currentTimeMillis());
        request.execute();
    }

    /**
     * Builds a single SAppStart item from the encrypted event payload and returns the content
     * object itself, not wrapped under an outer content key.
     */
    private static JSONObject buildAppStartContent(JSONObject event)
            throws JSONException {
        JSONObject content = new JSONObject();
        content.put("appname", PayloadBuilder.getAppName());
        JSONArray body = new JSONArray();
        JSONObject payload = PayloadBuilder.buildEventPayload(event);
        JSONObject item = DeviceInfo.encryptPayload(context, payload);
        item.put("functionId", "SAppStart");
        item.put("sdkversion", "2.0.1");
        body.put(item);
        content.put("whwswswws", PayloadBuilder.getSoftFingerprint(context));
        content.put("body", body);
        new JSONObject().put("content", content);
        return content;
    }

    /**
     * Each event becomes one encrypted item whose functionId is its eventid; a null or empty list
     * gives an empty body. Unlike buildAppStartContent, the result is wrapped under an outer
     * content key.
     */
    private static JSONObject buildEventsContent(ArrayList items)
            throws JSONException {
        JSONObject content = new JSONObject();
        content.put("appname", PayloadBuilder.getAppName());
        
        JSONArray body = new JSONArray();
        if (items != null && !items.isEmpty()) {
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                // Elements must be JSONObject; anything else raises a ClassCastException, which is
                // not caught here.
                JSONObject event = (JSONObject) iterator.next();
                JSONObject payload = PayloadBuilder.buildEventPayload(event);
                JSONObject item = DeviceInfo.encryptPayload(context, payload);
                item.put("functionId", event.optString("eventid"));
                item.put("sdkversion", "2.0.1");
                body.put(item);
            }
        }
        
        content.put("body", body);
        content.put("whwswswws", PayloadBuilder.getSoftFingerprint(context));
        
        JSONObject root = new JSONObject();
        root.put("content", content);
        return root;
    }

    /**
     * A null event is allowed: buildEventPayload fills in empty eventparam, eventid and uid, and
     * functionId is left out.
     */
    private static JSONObject buildSingleEventContent(JSONObject event)
            throws JSONException {
        JSONObject content = new JSONObject();
        content.put("appname", PayloadBuilder.getAppName());
        
        JSONArray body = new JSONArray();
        JSONObject payload = PayloadBuilder.buildEventPayload(event);
        JSONObject item = DeviceInfo.encryptPayload(context, payload);
        if (event != null) {
            item.put("functionId", event.optString("eventid"));
        }
        item.put("sdkversion", "2.0.1");
        body.put(item);
        
        content.put("whwswswws", PayloadBuilder.getSoftFingerprint(context));
        content.put("body", body);
        
        new JSONObject().put("content", content);
        return content;
    }

    /**
     * Builds a flat request naming the alterationinfo and fixedinfo datasets together with the
     * device key and client version, with an empty body and no content wrapper.
     */
    private static JSONObject buildDataSetRequest() throws JSONException {
        JSONObject root = new JSONObject();
        root.put("appname", PayloadBuilder.getAppName());
        root.put("whwswswws", PayloadBuilder.getSoftFingerprint(context));
        root.put("jdkey", DeviceUtil.getJdKey(context));
        
        JSONArray dataset = new JSONArray();
        dataset.put("alterationinfo");
        dataset.put("fixedinfo");
        root.put("dataset", dataset);
        
        root.put("sdkversion", "2.0.1");
        root.put("clientversion", DeviceUtil.getClientVersion(context));
        root.put("client", "android");
        root.put("body", new JSONObject());
        return root;
    }

    /**
     * On first run or without a context the defaults apply: 1440 and 1 minutes, lastR1Time 0 so
     * the first due-check sends, and both switches true.
     */
    private void loadConfig() {
        this.fixedIntervalMinutes = getLongPref(KEY_FIXED_INTERVAL, 1440L);
        this.alterationIntervalMinutes = getLongPref(KEY_ALTERATION_INTERVAL, 1L);
        lastR1Time = getLongPref(KEY_LAST_FIXED_INFO_TIME, 0L);
        openAll = CommonUtil.getPreferenceBoolean(KEY_OPEN_ALL, true);
        this.openAllTouch = CommonUtil.getPreferenceBoolean(KEY_OPEN_ALL_TOUCH, true);
    }

    /**
     * DeviceUtil.prepare and the session id come first. The cached config is loaded before
     * requestConfig, so if the fetch is skipped or fails, the saved intervals and switches stay in
     * effect.
     */
    public final void init() {
        DeviceUtil.prepare(context);
        PayloadBuilder.initSessionId();
        this.loadConfig();
        this.requestConfig();
    }

    /**
     * With openAll false every event is dropped and no device info is sent. Any exception,
     * including one from building requests, is swallowed, so callers never see a failure.
     */
    public final void onEvent(JSONObject event) {
        try {
            if (openAll) {
                if (event != null) {
                    // A non-empty devicecode becomes the shared extKey that PayloadBuilder stamps
                    // on later payloads.
                    String devicecode = event.optString("devicecode");
                    if (!TextUtils.isEmpty(devicecode)) {
                        extKey = devicecode;
                    }
                    // A null event skips the send but still runs the timer checks below.
                    this.queueEvent(event);
                }
                if (this.fixedIntervalMinutes == 0L) {
                    this.fixedIntervalMinutes = 1440L;
                }
                if (this.alterationIntervalMinutes == 0L) {
                    this.alterationIntervalMinutes = 1L;
                }
                if (System.currentTimeMillis() - lastR1Time >= this.fixedIntervalMinutes * 60L
                        * 1000L) {
                    lastR1Time = System.currentTimeMillis();
                    HttpRequest request = new SendR1InfoRequest(
                            this,
                            (useBeta ? "https://beta.tracker.example/"
                                    : "https://tracker.example/")
                                    + "bypassinfo");
                    request.setTag("sendR1InfoToServer."
                            + System.currentTimeMillis());
                    request.execute();
                    PayloadBuilder.putLongPref(KEY_LAST_FIXED_INFO_TIME,
                            lastR1Time);
                }
                if (System.currentTimeMillis() - lastR2Time >= this.alterationIntervalMinutes
                        * 60L * 1000L) {
                    lastR2Time = System.currentTimeMillis();
                    HttpRequest request = new SendR2InfoRequest(
                            this,
                            (useBeta ? "https://beta.tracker.example/"
                                    : "https://tracker.example/")
                                    + "bypassinfo");
                    request.setTag("sendR2InfoToServer."
                            + System.currentTimeMillis());
                    request.execute();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Affects only requests built after this call, since each request picks its base URL when it
     * is created.
     */
    public static void setUseBeta(boolean beta) {
        useBeta = beta;
    }
}
