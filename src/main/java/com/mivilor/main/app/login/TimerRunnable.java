package com.mivilor.main.app.login;

import android.os.Message;

/**
 * Resumes the re-send countdown from the seconds a returning screen handed back: each second it
 * posts message 100000 with the seconds left, while a result is pending.
 */
final class TimerRunnable implements Runnable {

    /**
     * 主Activity
     */
    final RegisterActivity activity;

    /**
     * 剩余秒数
     */
    int secondsLeft;

    TimerRunnable(final RegisterActivity activity, final int startSeconds) {
        this.activity = activity;
        this.secondsLeft = startSeconds;
    }

    @Override
    public final void run() {
        while (secondsLeft > 0 && activity.resultPending) {
            secondsLeft--;
            Message msg = new Message();
            msg.what = 100000;
            msg.obj = secondsLeft;
            activity.handler.sendMessage(msg);
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
