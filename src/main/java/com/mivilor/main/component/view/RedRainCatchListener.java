/*
 * Runs when a red packet is caught. It shows the count and flag labels on the shared RedRainView
 * and raises that view's packet tally by one.
 */
package com.mivilor.main.component.view;

import android.view.View;

class RedRainCatchListener implements RedRainImageView.OnCatchListener {
    final RedRainSpawnRunnable spawner;
    RedRainCatchListener(RedRainSpawnRunnable spawner) {
        this.spawner = spawner;
    }
    @Override
    public void onCatched() {
        spawner.redRainView.redRainCountTv.setVisibility(View.VISIBLE);
        spawner.redRainView.redRainFlagTv.setVisibility(View.VISIBLE);
        spawner.redRainView.redPacketNum += 1;
        // Concatenating with an empty string turns the int tally into text; a bare int passed to
        // setText would be read as a resource id.
        spawner.redRainView.redRainCountTv.setText("" + spawner.redRainView.redPacketNum);
    }
}
