/*
 * Snaps the activity's scrollLayout to screen index 1 and clears needsScrollToToday. Only after
 * that does it register HideAnimationScrollListener, so later page changes slide the bottom bar
 * away.
 */
package com.mivilor.main.home;

/**
 * 滚动到第二页，并监听之后的翻页
 *
 */
final class ScrollToSecondPageRunnable implements Runnable{
    final DatingShoppingActivity activity;

    ScrollToSecondPageRunnable(DatingShoppingActivity activity) {
        this.activity = activity;
    }

    @Override public final void run() {
        activity.scrollLayout.snapToScreen(1);
        activity.needsScrollToToday = false;
        activity.scrollLayout.addChangeListener(new HideAnimationScrollListener(this));
    }
}
