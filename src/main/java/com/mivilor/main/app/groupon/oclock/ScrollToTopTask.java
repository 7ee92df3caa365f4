package com.mivilor.main.app.groupon.oclock;

/**
 * Scrolls the list back to its first row once the list has taken its new content.
 */
final class ScrollToTopTask implements Runnable {
    final OClockBuyFragment fragment;

    ScrollToTopTask(OClockBuyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.listView.setSelection(0);
    }
}
