package com.mivilor.share;

/**
 * Posted to the UI thread because reAuth is given the listener's activity. Each run reports through a
 * new BaseUiListener.
 */
final class ReAuthTask implements Runnable {
    final BaseRequestListener listener;

    ReAuthTask(BaseRequestListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.owner.mTencent.reAuth(this.listener.activity,
                this.listener.tag, new BaseUiListener());
    }
}
