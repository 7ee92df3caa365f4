/*
 * Runs on a background thread, posting the seconds left to UserRegist's handler once a second
 * until the count it was given reaches zero.
 */
package com.mivilor.main.mystore;

import android.os.Message;

/** Goes on with the resend countdown that the code screen started, one tick (10086) a second. */
final class UserRegistCountdownRunnable implements Runnable {
    final UserRegist activity;
    int countdown;

    UserRegistCountdownRunnable(UserRegist activity, int countdown) {
        this.activity = activity;
        this.countdown = countdown;
    }

    @Override
    public final void run() {
        // Starting at 3 it sends 2, 1 and 0; a start of 0 or less sends nothing.
        while (countdown > 0) {
            countdown -= 1;
            // Message.obtain takes a message from the shared pool instead of allocating one each
            // tick.
            Message message = Message.obtain();
            message.what = 10086;
            message.obj = countdown;
            activity.handler.sendMessage(message);
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                // An interrupt ends the countdown at once, with no final message.
                return;
            }
        }
    }
}
