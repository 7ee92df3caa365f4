/*
 * Runnable that shows the parent's share menu with the captured parameters, or hides it.
 */
package com.mivilor.main.app.web.javascript;

import java.util.HashMap;

final class ShareMenuTask implements Runnable {

    final AppNativeApi nativeApi;

    final HashMap shareParams;

    final String shareFlag;

    ShareMenuTask(AppNativeApi instance, String flag, HashMap map ) {
        nativeApi = instance;
        shareFlag = flag;
        shareParams = map;
    }

    @Override
    public final void run() {
        // Only null means hide; any non-null flag, even an empty string, shows the menu.
        if (shareFlag != null) {
            nativeApi.mParent.showShareMenu(shareParams);
        } else {
            nativeApi.mParent.hideShareMenu();
        }
    }

}
