package com.mivilor.share;

import com.mivilor.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

final class LoginShareListener extends BaseUiListener {

    final TencentShareHelper shareManager;

    LoginShareListener(TencentShareHelper shareManager) {
        this.shareManager = shareManager;
    }

    /**
     * A "msg" of "sucess" (in any case) shows a toast and replays pending shares. A response without "msg" falls back to
     * "ret", where "0" counts as success and replays pending shares. Toasts are posted to the last
     * handler given to getInstance.
     */
    @Override
    protected final void handleResponse(JSONObject response) {
        try {
            if ("sucess".equalsIgnoreCase(response.getString("msg"))) {
                TencentShareHelper.callbackHandler.post(new ToastRunnable(shareManager, "授权成功"));
                shareManager.resumePendingShare();
            } else {
                TencentShareHelper.callbackHandler.post(new ToastRunnable(shareManager, "授权失败"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            try {
                String ret = response.getString("ret");
                LogUtil.verbose(TencentShareHelper.TAG, "ret = " + ret);
                if ("0".equalsIgnoreCase(ret)) {
                    TencentShareHelper.callbackHandler.post(new ToastRunnable(shareManager, "授权成功"));
                    shareManager.resumePendingShare();
                }
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }
    }
}
