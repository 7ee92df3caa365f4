/*
 * Runnable that sends a captured JSON result to the JavaScript callback with the captured id, and
 * skips the call when the parent is gone.
 */
package com.mivilor.main.app.web.javascript;

final class CallJsTask implements Runnable {

    final AppNativeApi nativeApi;

    final String callbackId;

    final String resultJson;

    CallJsTask(AppNativeApi instance, String id, String json) {
        nativeApi = instance;
        callbackId = id;
        resultJson = json;
    }

    @Override
    public final void run() {
        if (nativeApi.mParent == null) {
            return;
        }
        AppNativeApi.callJs(nativeApi.mParent.getWebView(), AppNativeApi.buildJsCode(callbackId, resultJson));
    }

}
