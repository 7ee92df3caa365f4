/*
 * Counts down from 60 on a background thread, sending message 10000 to the activity's handler once
 * a second with the seconds left.
 */
package com.mivilor.main.mystore;

import android.os.Message;

final class SendVerifyCodeCountdownRunnable implements Runnable {
    final SendVerifyCodeActivity activity;
    int countdown;

    SendVerifyCodeCountdownRunnable(SendVerifyCodeActivity verifyActivity) {
        super();
        activity = verifyActivity;
        countdown = 60;
    }

    public final void run() {
        for(; countdown > 0; ) {
            // Decrementing before sending makes the values run 59 down to 0, so the last message
            // carries 0.
            countdown -= 1;
            Message message = new Message();
            message.what = 10000;
            message.obj = countdown;
            activity.handler.sendMessage(message);
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                // An interrupt is only logged and the loop goes on, so it does not stop the
                // countdown.
                e.printStackTrace();
            }
        }
    }
}
