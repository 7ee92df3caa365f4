/*
 * Runnable that re-measures the parallax header by calling measureParallax on its scroll view.
 */
package com.mivilor.main.app.detail.view;

final class ParallaxResetTask implements Runnable {
    final ParallaxScrollView scrollView;

    ParallaxResetTask(ParallaxScrollView self) {
        scrollView = self;
    }

    @Override
    public void run() {
        scrollView.measureParallax();
    }
}
