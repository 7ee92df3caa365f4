/*
 * Parses the uid returned by the Weibo account API into ShareToSinaActivity.uid. A response that
 * is not valid JSON or lacks "uid" is only logged, and request errors are ignored, so uid keeps
 * its earlier value.
 */
package com.mivilor.main.product.share;

import com.weibo.sdk.android.WeiboException;
import com.weibo.sdk.android.net.RequestListener;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

final class ShareToSinaUidListener implements RequestListener {
    final ShareToSinaActivity activity;

    ShareToSinaUidListener(ShareToSinaActivity activity) {
        this.activity = activity;
    }

    public final void onComplete(String response) {
        try {
            JSONObject object = new JSONObject(response);
            activity.uid = Long.valueOf(object.getString("uid"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final void onError(WeiboException e) {

    }

    public final void onIOException(IOException e) {

    }
}
