package com.mivilor.main;

/**
 * After a code was sent: counts 60 seconds down, telling the screen each second (message 10000,
 * the seconds left) until 0, when the send button comes back.
 */
final class CountdownRunnable implements Runnable {
    final AccountBalanceChecking activity;

    CountdownRunnable(AccountBalanceChecking activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        for (int second = 60; second >= 0; second--) {
            activity.handler.obtainMessage(10000, Integer.valueOf(second)).sendToTarget();
            if (second == 0) {
                break;
            }
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
