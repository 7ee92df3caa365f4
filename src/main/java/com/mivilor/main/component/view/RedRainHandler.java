/*
 * Drives RedRainView from queued messages. Stepping the pager ends the countdown phase: after the
 * last page, the Timer is cancelled, purged and set to null. Then gameType picks the next screen,
 * with null or 1 giving the shake game start and 2 giving the cat-catching game.
 */
package com.mivilor.main.component.view;

import android.os.Handler;
import android.os.Message;

class RedRainHandler extends Handler {
    final RedRainView redRainView;

    RedRainHandler(RedRainView redRainView) {
        this.redRainView = redRainView;
    }

    @Override
    public void handleMessage(Message msg) {
        // 1 advances the countdown pager, 100000 forwards a shake event
        if(msg.what == 1) {
            // Ticks that arrive while no pager is set are dropped.
            if(redRainView.redRainCountTimePager == null) {
                return;
            }
            int currentItem = redRainView.redRainCountTimePager.getCurrentItem() + 1;
            // With a count of 3, items 0 and 1 just step forward. From item 2, the next index 3 is
            // greater than 2, which triggers the switch to the game view.
            if(currentItem > (redRainView.countDownTimePageAdapter.getCount() - 1) ) {

                if(redRainView.timer != null) {
                    redRainView.timer.cancel();
                    redRainView.timer.purge();
                    redRainView.timer = null;
                }

                if(redRainView.gameType == null || redRainView.gameType.equals(1)) {
                    redRainView.showGameStartView();
                } else if(redRainView.gameType.equals(2)) {
                    redRainView.showCatchCatGameView();
                }
            }
            redRainView.redRainCountTimePager.setCurrentItem( currentItem );
        } else if(msg.what == 100000) {
            redRainView.handleDoShake(msg);
        }
        super.handleMessage(msg);
    }
}
