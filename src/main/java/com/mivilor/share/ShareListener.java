/*
 * Request listener for the normal share path, built with reAuthOnExpire false. It replaces the
 * base handleResponse, so no handler messages are sent. With ret 0 it posts a ShareCompleteTask
 * carrying data.info to uiActivity. Any other ret calls onResult(true, null) immediately on the
 * calling thread.
 */
package com.mivilor.share;

import android.app.Activity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class ShareListener extends BaseRequestListener {
    final TencentShareHelper shareHelper;
    final Activity activity;
    ShareListener(TencentShareHelper shareHelper, Activity requestActivity,
                  String tag, final Activity uiActivity) {
        super(shareHelper, requestActivity, tag, false);
        this.shareHelper = shareHelper;
        this.activity = uiActivity;
    }

    @Override
    protected final void handleResponse(JSONObject response) {
        try {
            if (response.getInt("ret") == 0) {
                ShareCompleteTask completeTask = new ShareCompleteTask(
                        this, (JSONArray) ((JSONObject) response
                        .get("data")).get("info"));
                activity.runOnUiThread(completeTask);
            } else {
                shareHelper.callback.onResult(true, null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
