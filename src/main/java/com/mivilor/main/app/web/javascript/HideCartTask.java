/*
 * Runnable that asks the parent to hide its floating cart when run.
 */
package com.mivilor.main.app.web.javascript;

final class HideCartTask implements Runnable {

    final AppNativeApi nativeApi;

    HideCartTask(AppNativeApi instance) {
        nativeApi = instance;
    }

    @Override
    public final void run() {
        nativeApi.mParent.hideFloatCart();
    }

}
