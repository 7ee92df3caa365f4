/*
 * Drives the once-per-second countdown on the running time tab. Each message 0 takes one second
 * off the floor's remainingSeconds, redraws the shared countdown label as HH:MM:SS over an
 * in-progress line, and posts the next message one second later. The loop continues until the
 * floor removes message 0.
 */
package com.mivilor.main.app.nativecms.venue.floor;

import android.os.Handler;
import android.os.Message;

final class CountdownHandler extends Handler {

    /**
     * All outer instance variables
     */
    final SeckillFloor seckillFloor;

    CountdownHandler(final SeckillFloor seckillFloor) {
        this.seckillFloor = seckillFloor;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                seckillFloor.remainingSeconds--;
                // When the period has run out, the tabs are rebuilt against the current time. That
                // resets remainingSeconds only if another period is running at that moment.
                if (seckillFloor.remainingSeconds < 0) {
                    seckillFloor.buildTimeTabs();
                }
                // For 3725 seconds this gives 1 hour, (3725 % 3600) / 60 = 2 minutes and 3725 % 60
                // = 5 seconds, shown as 01:02:05.
                long remainingHour = seckillFloor.remainingSeconds / 3600;
                long remainingMinute = (seckillFloor.remainingSeconds % 3600) / 60;
                long remainingSecond = seckillFloor.remainingSeconds % 60;
                String remainingText = SeckillFloor.padTwoDigits(remainingHour) + ":" + SeckillFloor.padTwoDigits(remainingMinute) + ":" + SeckillFloor.padTwoDigits(remainingSecond);
                seckillFloor.countdownText.setText(remainingText + "\n正在进行");
                sendEmptyMessageDelayed(0, 1000);
                break;

            default:
                break;
        }
    }
}
