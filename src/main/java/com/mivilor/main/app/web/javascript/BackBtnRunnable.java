/*
 * Runs on the UI thread to set the parent's back button visibility: "0" hides it, and any other
 * value, including null, shows it.
 */
package com.mivilor.main.app.web.javascript;

final class BackBtnRunnable implements Runnable {
    final AppNativeApi api;
    final String visible;

    BackBtnRunnable(AppNativeApi api, String value) {
        this.api = api;
        this.visible = value;
    }

    @Override
    public final void run() {
        if ("0".equals(visible)) {
            api.mParent.showBackBtn(false);
        } else {
            api.mParent.showBackBtn(true);
        }

    }
}
