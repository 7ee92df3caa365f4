package com.mivilor.main.app.mystore;

import android.widget.HorizontalScrollView;
import android.widget.TextView;

/**
 * Needs laid-out views. Before layout both widths are 0, 0 >= 0 holds, and it scrolls anyway.
 */
final class ScrollToEndRunnable implements Runnable {
    final OrderDetailActivity activity;
    final TextView textView;
    final HorizontalScrollView scrollView;

    ScrollToEndRunnable(OrderDetailActivity activity, TextView textView, HorizontalScrollView scrollView) {
        this.activity = activity;
        this.textView = textView;
        this.scrollView = scrollView;
    }

    @Override
    public void run() {
        // Text wider than the view: scroll to the right end, then back to the start after a delay
        if (this.textView.getMeasuredWidth() >= this.scrollView.getWidth()) {
            // 66 is View.FOCUS_RIGHT. The view returns to the start 800 ms later.
            this.scrollView.fullScroll(66);
            this.scrollView.postDelayed(new ScrollRestoreRunnable(this), 800);
        }
    }
}
