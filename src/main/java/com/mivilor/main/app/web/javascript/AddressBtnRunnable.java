/*
 * Runs on the UI thread to show the parent fragment's address button for "1" or hide it for "0".
 * Any other value, including null, changes nothing.
 */
package com.mivilor.main.app.web.javascript;

final class AddressBtnRunnable implements Runnable {

    final AppNativeApi api;
    final String visible;

    AddressBtnRunnable(AppNativeApi api, String visible) {
        this.api = api;
        this.visible = visible;
    }

    @Override
    public final void run() {
        if ("1".equals(visible)) {
            api.mParent.showAddressBtn();
        } else if ("0".equals(visible)) {
            api.mParent.hideAddressBtn();
        }
    }
}
