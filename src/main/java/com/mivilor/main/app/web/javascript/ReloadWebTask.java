/*
 * Runnable that reloads the parent's WebView, doing nothing when mParent is null.
 */
package com.mivilor.main.app.web.javascript;

final class ReloadWebTask implements Runnable {
    final AppNativeApi api;

    ReloadWebTask(AppNativeApi appNativeApi) {
        this.api = appNativeApi;
    }

    @Override
    public final void run() {
        if (this.api.mParent != null) {
            this.api.mParent.getWebView().reload();
        }
    }
}
