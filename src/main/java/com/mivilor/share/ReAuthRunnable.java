/*
 * Asks the Tencent client to re-authorise, reusing the listener's activity and tag with a new
 * BaseUiListener.
 */
package com.mivilor.share;

final class ReAuthRunnable implements Runnable {
    ReAuthRunnable(BaseRequestListener listener){
        this.listener = listener;
    }

    final BaseRequestListener listener;

    @Override
    public final void run() {
        listener.owner.mTencent.reAuth(listener.activity, listener.tag, new BaseUiListener());
    }
}
