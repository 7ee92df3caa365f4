/*
 * Posted 800 ms after ScrollToEndRunnable scrolls right; 17 is View.FOCUS_LEFT, so this scrolls
 * the strip back to its start.
 */
package com.mivilor.main.app.mystore;

final class ScrollRestoreRunnable implements Runnable {
    final ScrollToEndRunnable parent;

    ScrollRestoreRunnable(ScrollToEndRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        this.parent.scrollView.fullScroll(17);
    }
}
