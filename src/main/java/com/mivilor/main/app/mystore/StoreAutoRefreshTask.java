/*
 * Timer task that sends an empty message with what 116 to the fragment's handler, so the work
 * moves from the timer thread to the handler's thread.
 */
package com.mivilor.main.app.mystore;

final class StoreAutoRefreshTask extends java.util.TimerTask {
    final com.mivilor.main.app.mystore.MyStoreFragment fragment;

    StoreAutoRefreshTask(com.mivilor.main.app.mystore.MyStoreFragment myStoreFragment) {
        this.fragment = myStoreFragment;
    }

    @Override
    public final void run() {
        fragment.handler.sendEmptyMessage(116);
    }
}
