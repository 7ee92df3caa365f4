package com.mivilor.main.mystore.order;

import android.view.View;

/** Tapping the collapsed receiver bar scrolls the page back to its top. */
final class ScrollToTopClickListener implements View.OnClickListener {
    final OrderActivity activity;
    final View bar;

    ScrollToTopClickListener(OrderActivity activity, View bar) {
        this.activity = activity;
        this.bar = bar;
    }

    @Override
    public final void onClick(View v) {
        activity.scrollView.smoothScrollTo(0, 0);
    }
}
