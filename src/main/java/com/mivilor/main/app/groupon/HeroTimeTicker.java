/*
 * Advances the hero activity's clock by one second on each run and reposts itself, so once posted
 * it repeats about every second.
 */
package com.mivilor.main.app.groupon;

final class HeroTimeTicker implements Runnable {

    final HeroGrouponActivity activity;

    HeroTimeTicker(HeroGrouponActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        activity.currentTime += 1000L;
        activity.handler.postDelayed(this, 1000L);
    }
}
