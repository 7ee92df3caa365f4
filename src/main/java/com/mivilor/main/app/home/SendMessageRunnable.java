/*
 * When run, sends a message with what 100928 to the fragment's handler, to be processed on that
 * handler's thread.
 */
package com.mivilor.main.app.home;

class SendMessageRunnable implements Runnable {
    final CmsHomeFragment fragment;

    SendMessageRunnable(CmsHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.handler.obtainMessage(100928).sendToTarget();
    }
}
