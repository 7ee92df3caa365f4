/*
 * Handler callback that delivers a message's string payload to a JavaScript callback in the
 * parent's web view, first dismissing the progress indicator when the flag asks for it.
 */
package com.mivilor.main.app.web.javascript;

import android.os.Handler;
import android.os.Message;

final class CallJsMessageHandler implements Handler.Callback {

    final AppNativeApi nativeApi;

    final String progressFlag;

    final String callbackId;

    CallJsMessageHandler(AppNativeApi instance, String progress, String id) {
        nativeApi = instance;
        progressFlag = progress;
        callbackId = id;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        StringBuilder sb;
        if (progressFlag != null) {
            // A null flag or "0" keeps the progress indicator; any other value cancels it while
            // the parent is still live.
            if (!"0".equals(progressFlag) && nativeApi.mParent != null
                    && !nativeApi.mParent.isFinished()) {
                nativeApi.mParent.cancelProgress();
            }
        }
        String result;

        result = (String) msg.obj;
        sb = new StringBuilder();
        // A null payload becomes the empty JSON object, so the callback always receives a JSON
        // argument.
        if (result == null) {
            sb.append("{}");
        } else {
            sb.append(result);
        }
        result = sb.toString();
        if (nativeApi.mParent == null || nativeApi.mParent.isFinished()) {
            return false;
        }
        AppNativeApi.callJs(nativeApi.mParent.getWebView(), AppNativeApi.buildJsCode(callbackId, result));
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }

}
