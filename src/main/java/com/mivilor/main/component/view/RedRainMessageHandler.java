/*
 * Main-thread handler that moves the countdown pager forward one page per tick and starts the
 * chosen game when the pages run out. Message 100000 is passed to RedRainView.handleDoShake.
 */
package com.mivilor.main.component.view;

import android.os.Handler;
import android.os.Message;

class RedRainMessageHandler extends Handler {
    final RedRainView redRainView;

    RedRainMessageHandler(RedRainView redRainView) {
        this.redRainView = redRainView;
    }

    public void handleMessage(Message message) {
        if (message.what == 1) {
            if (this.redRainView.redRainCountTimePager != null) {
                int currentItemIndex = this.redRainView.redRainCountTimePager.getCurrentItem() + 1;
                // Example: with 4 pages and the pager on index 3, the next index 4 exceeds 3. The
                // timer is then cancelled, purged and set to null before the game view opens.
                if (currentItemIndex > this.redRainView.countDownTimePageAdapter.getCount() - 1) {
                    if (this.redRainView.timer != null) {
                        this.redRainView.timer.cancel();
                        this.redRainView.timer.purge();
                        this.redRainView.timer = null;
                    }
                    // A null gameType or 1 shows the start view, 2 shows the catch-cat view, and
                    // any other value opens no game view.
                    if (this.redRainView.gameType == null) {
                        this.redRainView.showGameStartView();
                    } else if (this.redRainView.gameType.equals(Integer.valueOf(1))) {
                        this.redRainView.showGameStartView();
                    } else if (this.redRainView.gameType.equals(Integer.valueOf(2))) {
                        this.redRainView.showCatchCatGameView();
                    }
                }
                this.redRainView.redRainCountTimePager.setCurrentItem(currentItemIndex);
            }
        } else if (message.what == 100000) {
            this.redRainView.handleDoShake(message);
        }
        super.handleMessage(message);
    }
}
