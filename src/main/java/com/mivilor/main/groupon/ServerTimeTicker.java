/*
 * Each run adds one second to the activity's serverTime and reposts itself on the handler a second
 * later, so the clock keeps ticking.
 */
package com.mivilor.main.groupon;

final class ServerTimeTicker implements Runnable {
    final CmsNativeActivity activity;

    ServerTimeTicker(final CmsNativeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.serverTime += 1000;
        activity.handler.postDelayed(this, 1000);
    }
}
