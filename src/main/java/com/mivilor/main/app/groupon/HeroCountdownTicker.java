/*
 * Adds one second to HeroGrouponActivity.serverTime and reposts itself on the activity's handler
 * every second, keeping that clock running.
 */
package com.mivilor.main.app.groupon;

final class HeroCountdownTicker implements Runnable {

    final HeroGrouponActivity activity;

    HeroCountdownTicker(HeroGrouponActivity heroGrouponActivity) {
            this.activity = heroGrouponActivity;
    }

    @Override
    public final void run() {
        activity.serverTime += 1000;
        activity.handler.postDelayed(this, 1000);
    }
}
