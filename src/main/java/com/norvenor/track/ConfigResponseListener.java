/*
 * Applies the server's configuration reply to a JmaTracker and saves it. The reply takes effect
 * only when its JSON body has a non-empty whwswswws value. In that case the value becomes the
 * stored soft fingerprint. The two report intervals and the openall and openalltouch switches are
 * copied into the tracker. All of these, plus the current time, are written to preferences so
 * loadConfig and requestConfig can use them on the next start.
 */
package com.norvenor.track;

import android.text.TextUtils;

import com.norvenor.http.HttpResponse2;
import com.norvenor.net.http.HttpResponseListener;
import com.norvenor.track.util.CommonUtil;

import org.json.JSONObject;

final class ConfigResponseListener extends HttpResponseListener {
  /**
   * Tracker whose interval fields and openAllTouch flag are overwritten on a successful reply.
   */
  final JmaTracker tracker;

  ConfigResponseListener(JmaTracker tracker) {
    this.tracker = tracker;
  }

  @Override
  public final void onFailure() {

  }

  @Override
  public final void onSuccess(HttpResponse2 httpResponse) {
    JSONObject jsonObject = httpResponse.getBodyJson();
    if (jsonObject != null) {
      try {
        String whwswswws = jsonObject.optString("whwswswws");

        String openAllTmp = jsonObject.optString("openall");
        String openalltouch = jsonObject.optString("openalltouch");
        // The fingerprint gates the whole update: a reply without it leaves intervals and flags
        // untouched even if they are present.
        if (!TextUtils.isEmpty(whwswswws)) {
          PayloadBuilder.setSoftFingerprint(whwswswws);

          // optInt gives 0 when a key is absent; sendDueInfo and onEvent later turn 0 into 1440
          // and 1 minutes respectively.
          this.tracker.fixedIntervalMinutes = jsonObject
              .optInt("fixedinfo");
          this.tracker.alterationIntervalMinutes = jsonObject
              .optInt("alterationinfo");

          // Only the exact string "1" turns the switch on; a missing key yields "" and so false.
          // openAll is static, so this affects every tracker instance.
          JmaTracker.openAll = TextUtils.equals("1", openAllTmp);
          this.tracker.openAllTouch = TextUtils.equals("1", openalltouch);

          PayloadBuilder.putLongPref("r1",
              this.tracker.fixedIntervalMinutes);
          PayloadBuilder.putLongPref("r2",
              this.tracker.alterationIntervalMinutes);
          // requestConfig compares against this timestamp to decide whether the next init may skip
          // the config fetch.
          CommonUtil.setPreferenceString("lastsofttime",
              CommonUtil.formatCompactDateTime(System
                  .currentTimeMillis()));
          CommonUtil.setPreferenceBoolean("openall",
              JmaTracker.openAll);
          CommonUtil.setPreferenceBoolean(
              "openalltouch", this.tracker.openAllTouch);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }
}
