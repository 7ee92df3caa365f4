/*
 * Turns the SDK's QQ share completion into a success or failure toast, posted on
 * TencentShareHelper's shared handler.
 */
package com.mivilor.share;

import org.json.JSONException;
import org.json.JSONObject;

final class QqShareListener extends BaseUiListener {

    final TencentShareHelper shareManager;

    QqShareListener(TencentShareHelper shareManager) {
        this.shareManager = shareManager;
    }

    @Override
    protected final void handleResponse(JSONObject response) {
        try {
            // Only a msg of "sucess", in any letter case, counts as success. A response without
            // msg prints the exception and shows no toast.
            if ("sucess".equalsIgnoreCase(response.getString("msg"))) {
                TencentShareHelper.callbackHandler.post(new ToastRunnable(shareManager, "分享成功"));
            } else {
                TencentShareHelper.callbackHandler.post(new ToastRunnable(shareManager, "分享失败"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
