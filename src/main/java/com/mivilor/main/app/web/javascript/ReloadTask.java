/*
 * Runnable that reloads the parent's web view, and does nothing when the native API has no parent.
 */
package com.mivilor.main.app.web.javascript;

final class ReloadTask implements Runnable {

    final AppNativeApi nativeApi;

    ReloadTask(AppNativeApi instance) {
        nativeApi = instance;
    }

    @Override
    public final void run() {
        if (nativeApi.mParent == null) {
            return;
        }
        nativeApi.mParent.getWebView().reload();
    }

}
