/*
 * Holds process-wide payload state: the soft fingerprint, a sequence counter, the session id and
 * the app name. It also builds the common fields each event carries. The fingerprint is kept in
 * memory and in jma_sp_file under jma_softfingerprint, loaded lazily and replaced by
 * setSoftFingerprint. initSessionId must run once a context exists, or sessionId stays 0. Every
 * buildEventPayload and addCommonParams call advances the shared sequence.
 */
package com.norvenor.track;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.norvenor.track.util.CommonUtil;
import com.norvenor.track.util.DeviceUtil;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 负责事件和公共参数的组装，
 * 提供上下文数据的获取和持久化。
 *
 */

public final class PayloadBuilder {
  static String softFingerprint;
  /**
   * Restarts at 0 in each process; incrementAndGet makes the first seq 1 and keeps values distinct
   * across threads.
   */
  static AtomicInteger sequence;
  /**
   * Reads as 0 until initSessionId runs with a context.
   */
  static int sessionId;
  static String appName;

  static {
    softFingerprint = null;
    sequence = new AtomicInteger(0);
    PayloadBuilder.sessionId = 0;
    PayloadBuilder.appName = null;
  }

  /**
   * Example: package com.example.app gives "com.example.app_com.norvenor.track". The name is cached
   * once non-empty. Without a context the result is "" and the next call tries again.
   */
  public static String getAppName() {
    if (TextUtils.isEmpty(PayloadBuilder.appName) && BaseTracker.context != null) {
      PayloadBuilder.appName = BaseTracker.context.getPackageName() + "_" + "com.norvenor.track";
    }

    return PayloadBuilder.appName == null ? "" : PayloadBuilder.appName;
  }

  /**
   * Loads the saved value lazily. If the saved value is empty the field stays empty and each call
   * reads preferences again; with nothing in memory or in preferences, the result is "".
   */
  public static String getSoftFingerprint(Context context) {
      if (TextUtils.isEmpty(PayloadBuilder.softFingerprint) && context != null) {
          PayloadBuilder.softFingerprint = context.getSharedPreferences("jma_sp_file", Context.MODE_PRIVATE).getString("jma_softfingerprint", "");
      }

      return PayloadBuilder.softFingerprint == null ? "" : PayloadBuilder.softFingerprint;
  }

  /**
   * Stamps the fingerprint, session, next sequence number, client time and the tracker keys onto
   * the given object in place and returns it; a null argument is returned unchanged. Missing
   * static keys are sent as empty strings.
   */
  public static JSONObject addCommonParams(JSONObject json) throws JSONException {
      if(json == null) {
          return json;
      }

      json.put("whwswswws", PayloadBuilder.currentSoftFingerprint());
      json.put("sid", PayloadBuilder.sessionId);
      // Shares the counter with buildEventPayload, so numbers interleave across both: seq 1 here,
      // then 2 there.
      json.put("seq", PayloadBuilder.sequence.incrementAndGet());
      json.put("clienttime", CommonUtil.getCurrentDateTime());
      json.put("jdkey", DeviceUtil.getJdKey(BaseTracker.context));
      json.put("extkey", BaseTracker.extKey == null ? "" : BaseTracker.extKey);
      json.put("unionId", BaseTracker.unionId == null ? "" : BaseTracker.unionId);
      json.put("subunionId", BaseTracker.subUnionId == null ? "" : BaseTracker.subUnionId);
      json.put("partner", BaseTracker.partner == null ? "" : BaseTracker.partner);
      return json;
  }

  /**
   * Empty input is ignored, so an earlier fingerprint is never erased. commit writes
   * synchronously, so the value is stored before this returns.
   */
  public static void setSoftFingerprint(final String whwswswws) {
      if (!TextUtils.isEmpty(whwswswws)) {
          PayloadBuilder.softFingerprint = whwswswws;
          if (BaseTracker.context != null) {
              SharedPreferences sp = BaseTracker.context.getSharedPreferences("jma_sp_file", Context.MODE_PRIVATE);
              sp.edit().putString("jma_softfingerprint", whwswswws).commit();
          }
      }
  }

  /**
   * Does nothing without a context; JmaTracker's getLongPref reads these values back.
   */
  static void putLongPref(final String key, long value) {
    if (BaseTracker.context != null) {
      SharedPreferences sp = BaseTracker.context.getSharedPreferences(
          "jma_sp_file", Context.MODE_PRIVATE);
      sp.edit().putLong(key, value).commit();
    }
  }

  private static String currentSoftFingerprint() {
      return getSoftFingerprint(BaseTracker.context);
  }

  /**
   * Builds a new object with the common fields and nests the caller's event as eventparam, copying
   * its eventid and uid to the top level. Example: {eventid:"click"} gives eventid "click" and uid
   * "". A null event yields empty values.
   */
  public static JSONObject buildEventPayload(final JSONObject jsonObject) throws JSONException {
      JSONObject json = new JSONObject();
      json.put("sid", PayloadBuilder.sessionId);

      json.put("seq", PayloadBuilder.sequence.incrementAndGet());
      json.put("extkey", BaseTracker.extKey == null ? "" : BaseTracker.extKey);
      json.put("clienttime", CommonUtil.getCurrentDateTime());
      json.put("jdkey", DeviceUtil.getJdKey(BaseTracker.context));
      json.put("client", "android");
      json.put("clientversion", DeviceUtil.getClientVersion(BaseTracker.context));
      json.put("sdkversion", "2.0.1");
      json.put("whwswswws", PayloadBuilder.currentSoftFingerprint());
      if (jsonObject != null) {
          json.put("eventparam", jsonObject);
          json.put("eventid", jsonObject.optString("eventid"));
          json.put("uid", jsonObject.optString("uid"));
      } else {
          json.put("eventparam", new JSONObject());
          json.put("eventid", "");
          json.put("uid", "");
      }
      return json;
  }

  /**
   * Adds one to the stored jma_sid on each call, so a fresh install gets 1 and each later init
   * gets the next number. Without a context nothing is read or written, and sessionId keeps its
   * previous value.
   */
  public static void initSessionId() {
      if (BaseTracker.context != null) {
          SharedPreferences sp = BaseTracker.context.getSharedPreferences("jma_sp_file",
              Context.MODE_PRIVATE);
          PayloadBuilder.sessionId = sp.getInt("jma_sid", 0) + 1;
          sp.edit().putInt("jma_sid", PayloadBuilder.sessionId).commit();
      }
  }
}
