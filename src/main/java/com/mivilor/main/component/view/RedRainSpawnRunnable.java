/*
 * Spawns falling red packets. On each run while RedRainView.subTime is positive, it builds a
 * RedRainImageView with a randomly chosen title and attaches a RedRainCatchListener to it. It then
 * inserts the packet at index 0 of the head layout's parent, so the packet draws under that
 * parent's other children, and reposts itself on the shared handler.
 */
package com.mivilor.main.component.view;

import android.view.ViewGroup;

class RedRainSpawnRunnable implements Runnable {
    final RedRainView redRainView;
    RedRainSpawnRunnable(RedRainView redRainView) {
        this.redRainView = redRainView;
    }
    @Override
    public void run() {
        // Drops a new red packet every 500 ms while time remains
        if(redRainView.subTime > 0) {
            java.util.Random rand = new java.util.Random();
            String redPacketTitle = "";
            // With no titles, the packet gets an empty title; with 4 titles, nextInt(4) picks an
            // index from 0 to 3.
            if(redRainView.tempString != null && redRainView.tempString.length > 0) {
                redPacketTitle = redRainView.tempString[rand.nextInt(redRainView.tempString.length)];
            }
            final RedRainImageView redPacketView = new RedRainImageView(redRainView.mContext, redPacketTitle, redRainView.redPacketRainGameVO.getRedPacketPics(), redRainView.redRainTitleRl.getHeight());
            redPacketView.setOnCatchListener(new RedRainCatchListener(this));
            ((ViewGroup)redRainView.redRainHeadLl.getParent()).addView(redPacketView, 0);
            redRainView.handler.postDelayed(this, 500L);
        }
    }
}
