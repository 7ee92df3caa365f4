package com.mivilor.share;

import android.app.Activity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the get_idollist paging response for the friend list.
 */
final class FriendsListRequestListener extends BaseRequestListener {

    final TencentShareHelper shareManager;

    final Activity activity;

    /**
     * requestActivity goes to the base listener; uiActivity is the one whose UI thread receives the
     * result.
     */
    FriendsListRequestListener(TencentShareHelper shareHelper, Activity requestActivity,
                               String requestTag, Activity uiActivity) {
        super(shareHelper, requestActivity, requestTag, true);
        shareManager = shareHelper;
        activity = uiActivity;
    }

    @Override
    protected final void handleResponse(JSONObject response) {
        try {
            int ret = response.getInt("ret");
            // On ret 0 the data.info array reaches the UI thread through InfoFailureRunnable. Any
            // other ret posts onResult(false, null) to the UI thread, which the friend list treats as no
            // more pages.
            if (ret == 0) {
                response = (JSONObject) response.get("data");
                JSONArray friendsList =
                        (JSONArray) response.get("info");
                activity.runOnUiThread(new InfoFailureRunnable(this,
                        friendsList));
            } else {
                activity.runOnUiThread(new InfoFailureRunnable(this, null));
            }
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
    }
}
