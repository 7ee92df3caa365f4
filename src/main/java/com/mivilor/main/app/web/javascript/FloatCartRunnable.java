/*
 * Runs on the UI thread and asks the parent fragment to show its floating cart.
 */
package com.mivilor.main.app.web.javascript;

final class FloatCartRunnable implements Runnable {
    final AppNativeApi api;
    FloatCartRunnable(AppNativeApi api){
        this.api = api;
    }

    @Override
    public final void run() {
        api.mParent.showFloatCart();
    }
}
