/*
 * Runnable that sends message code 100928 to the fragment's handler, which decides what the code
 * triggers.
 */
package com.mivilor.main.app.home;

class MessageRunnable implements Runnable {

    final CmsHomeFragment fragment;

    MessageRunnable(CmsHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.handler.obtainMessage(100928).sendToTarget();
    }
}
