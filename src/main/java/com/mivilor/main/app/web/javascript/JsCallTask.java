/*
 * Runnable that turns a stored JavaScript method name and parameter into code with
 * AppNativeApi.buildJsCode and runs it in the parent's WebView.
 */
package com.mivilor.main.app.web.javascript;

final class JsCallTask implements Runnable {
    final AppNativeApi api;
    final String jsMethod;
    final String jsParam;

    JsCallTask(AppNativeApi appNativeApi, String jsMethod, String jsParam) {
        this.api = appNativeApi;
        this.jsMethod = jsMethod;
        this.jsParam = jsParam;
    }

    @Override
    public final void run() {
        // When mParent is null there is no WebView, so nothing runs.
        if (this.api.mParent != null) {
            AppNativeApi.callJs(this.api.mParent.getWebView(), AppNativeApi.buildJsCode(this.jsMethod, this.jsParam));
        }
    }
}
