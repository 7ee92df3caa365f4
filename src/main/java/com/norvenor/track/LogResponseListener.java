/*
 * Handles replies to event batches by logging the JSON body under the JMAImpl tag when
 * LogHelper.enabled is set; failures are ignored.
 */
package com.norvenor.track;

import com.norvenor.http.HttpResponse2;
import com.norvenor.net.http.HttpResponseListener;
import com.norvenor.track.util.LogHelper;

import org.json.JSONObject;

final class LogResponseListener extends HttpResponseListener {
  final JmaTracker tracker;

  LogResponseListener(JmaTracker tracker) {
    this.tracker = tracker;
  }

  @Override
  public final void onFailure() {

  }

  @Override
  public final void onSuccess(HttpResponse2 httpResponse) {
    // The body is read only when logging is on, so the reply is not parsed otherwise.
    if (LogHelper.enabled) {
      JSONObject jsonObject = httpResponse.getBodyJson();
      if (jsonObject != null) {
        LogHelper.logInfo("JMAImpl", "jsonObject = "
            + jsonObject.toString());
      }

    }
  }
}
