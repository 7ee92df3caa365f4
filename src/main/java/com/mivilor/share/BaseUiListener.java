/*
 * Logs Tencent SDK cancel and error callbacks. It passes every completed JSON response to
 * handleResponse, which subclasses override to act on the result.
 */
package com.mivilor.share;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.mivilor.util.LogUtil;

import org.json.JSONObject;

/**
 * 腾讯回调基类
 */
public class BaseUiListener implements IUiListener {

    @Override
    public void onCancel() {
        LogUtil.error("BaseUiListener", "onCancel");
    }

    @Override
    public void onComplete(JSONObject response) {
        LogUtil.verbose("BaseUiListener", "onComplete---arg0 = " + response);
        handleResponse(response);
    }

    /**
     * Called right after onComplete logs the response. The base version does nothing, so
     * subclasses that need the result must override it.
     */
    protected void handleResponse(JSONObject response) {
    }

    @Override
    public void onError(UiError e) {
        LogUtil.error("BaseUiListener", "onError:code:" + e.errorCode + ", msg:"
                + e.errorMessage + ", detail:" + e.errorDetail);
    }

}
