/*
 * Runs on the UI thread: "1" shows the parent's sift menu, and any other value, including null,
 * hides it.
 */
package com.mivilor.main.app.web.javascript;

final class SiftMenuRunnable implements Runnable {
    final AppNativeApi api;
    final String visible;

    SiftMenuRunnable(AppNativeApi api, String visible) {
        this.api = api;
        this.visible = visible;
    }

    @Override
    public final void run() {
        if ("1".equals(visible)) {
            api.mParent.showSiftMenu();
        } else {
            api.mParent.hideSiftMenu();
        }
    }
}
