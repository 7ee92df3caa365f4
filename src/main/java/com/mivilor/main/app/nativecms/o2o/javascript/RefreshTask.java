/*
 * Reloads the page on the WebView's thread when h5Refresh posts it.
 */
package com.mivilor.main.app.nativecms.o2o.javascript;

final class RefreshTask implements Runnable {
    final AppNativeApi api;

    RefreshTask(AppNativeApi api) {
        this.api = api;
    }

    @Override
    public final void run() {
        if (api.mParent != null) {
            api.mParent.getWebView().reload();
        }
    }
}
