/*
 * Receives the network response for a request started by nativeRemoteData, hides the progress
 * indicator if one was shown, and passes msg.obj as the result string to the page's nativeCallback
 * under the stored call ID.
 */
package com.mivilor.main.app.nativecms.o2o.javascript;

import android.os.Handler;
import android.os.Message;

final class CallbackHandler implements Handler.Callback {
    final String showLoading;
    final AppNativeApi api;
    final String callId;

    CallbackHandler(AppNativeApi api, String inShowLoading, String inCallId) {
        this.api = api;
        this.showLoading = inShowLoading;
        this.callId = inCallId;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // Same showloading test as nativeRemoteData; it is skipped once the fragment has finished.
        if (showLoading != null && !"0".equals(showLoading) && api.mParent != null
                && !api.mParent.isFinished()) {
            api.mParent.cancelProgress();
        }
        String obj = (String) msg.obj;
        // A null response becomes "{}", so the page always receives JSON text.
        if (obj == null)
            obj = "{}";
        if (api.mParent != null && !api.mParent.isFinished()) {
            AppNativeApi.callJs(api.mParent.getWebView(), AppNativeApi.buildJsCode(callId, obj));
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
