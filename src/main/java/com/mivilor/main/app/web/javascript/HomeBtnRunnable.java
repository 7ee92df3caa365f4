/*
 * Runs on the UI thread to show the parent's home button for "1" or hide it for "0". Other values,
 * including null, change nothing.
 */
package com.mivilor.main.app.web.javascript;

final class HomeBtnRunnable implements Runnable {
    final AppNativeApi api;
    final String visible;
    HomeBtnRunnable(AppNativeApi api, String visible){
        this.api = api;
        this.visible = visible;
    }

    @Override
    public final void run() {
        if ("1".equals(visible)) {
            api.mParent.showHomeBtn();
        } else if ("0".equals(visible)) {
            api.mParent.hideHomeBtn();
        }
    }
}
