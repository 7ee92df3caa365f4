/*
 * Counts down for CouponChecking: each message has what 10000 and the seconds left, boxed as an
 * Integer, in obj, and run() holds the thread that calls it for about 300 seconds.
 */
package com.mivilor.main.mystore.coupon;

import android.os.Message;

/**
 * Posts one tick per second for 300 seconds to CouponChecking's handler. The values sent run from
 * 299 down to 0.
 */
final class CountdownTask implements Runnable {
    int countdown;
    final CouponChecking checking;

    CountdownTask(CouponChecking checking) {
        this.checking = checking;
        countdown = 300;
    }

    @Override
    public final void run() {
        do {
            if (countdown > 0) {
                countdown--;
                Message msg = new Message();
                msg.what = 10000;
                msg.obj = countdown;
                checking.handler.sendMessage(msg);
                // An interrupt only shortens the current wait; the loop goes on counting.
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } else {
                // Reached on the pass after the message carrying 0, once countdown has fallen from
                // 1 to 0.
                return;
            }
        } while (true);
    }
}
