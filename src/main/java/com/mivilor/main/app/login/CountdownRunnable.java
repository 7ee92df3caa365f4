package com.mivilor.main.app.login;

import android.os.Message;

final class CountdownRunnable implements Runnable {

    /**
     * 主Activity
     */
    final RegisterActivity activity;

    /**
     * 剩余秒数
     */
    int secondsLeft;

    CountdownRunnable(final RegisterActivity activity) {
        this.activity = activity;
        // The countdown starts at 60 seconds.
        this.secondsLeft = 60;
    }

    @Override
    public final void run() {
        // Stops at zero or once codeSentFlag is false. Each tick posts message 100000 carrying
        // 59 down to 0, then waits a second.
        while (secondsLeft > 0 && activity.codeSentFlag) {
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
