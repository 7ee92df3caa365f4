/*
 * Posted by callBackToH5 onto the WebView's thread to deliver the stored data to nativeCallback
 * under its call ID.
 */
package com.mivilor.main.app.nativecms.o2o.javascript;

final class H5CallbackTask implements Runnable {
    final AppNativeApi api;
    final String data;
    final String callId;

    H5CallbackTask(AppNativeApi api, String callId, String data) {
        this.api = api;
        this.callId = callId;
        this.data = data;
    }

    @Override
    public final void run() {
        // Unlike the other reply paths, this one does not check isFinished.
        if (api.mParent != null) {
            AppNativeApi.callJs(api.mParent.getWebView(), AppNativeApi.buildJsCode(callId, data));
        }
    }
}
