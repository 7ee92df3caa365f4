/*
 * Request listener for the re-auth share path. Its handleResponse replaces the base one, so the
 * handler messages and the ret 100030 branch do not apply. With ret 0 it takes data.info and posts
 * a ReauthCompleteTask to uiActivity. Any other ret calls onResult(false, null) directly on the
 * calling thread.
 */
package com.mivilor.share;

import android.app.Activity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class ReauthShareListener extends BaseRequestListener {
    final TencentShareHelper shareHelper;
    /**
     * Hides the inherited activity field. The request activity goes to super, and this one only
     * runs the completion task.
     */
    final Activity activity;
    ReauthShareListener(TencentShareHelper shareHelper,
                        Activity requestActivity, String tag,
                        final Activity uiActivity) {
        super(shareHelper, requestActivity, tag, true);
        this.shareHelper = shareHelper;
        this.activity = uiActivity;
    }

    @Override
    protected final void handleResponse(JSONObject response) {
        try {
            if (response.getInt("ret") == 0) {
                ReauthCompleteTask completeTask = new ReauthCompleteTask(
                        this, (JSONArray) ((JSONObject) response
                        .get("data")).get("info"));
                activity.runOnUiThread(completeTask);
            } else {
                shareHelper.callback.onResult(false, null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
