/*
 * Runnable that, when run, posts a fixed message code to the fragment's handler and does nothing
 * else.
 */
package com.mivilor.main.app.home;

class SendMessageRunnable2 implements Runnable {
    final CmsHomeFragment fragment;

    SendMessageRunnable2(CmsHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Only forwards message 100928 to the fragment's handler.
        fragment.handler.obtainMessage(100928).sendToTarget();
    }
}
