package com.mivilor.main.mystore.order;

import android.view.View;

/** Tapping the collapsed receiver bar scrolls the page back to its top. */
final class ToggleLayoutClickListener implements View.OnClickListener {
    final OrderActivity2 activity;
    final View bar;

    ToggleLayoutClickListener(OrderActivity2 activity, View bar) {
        this.activity = activity;
        this.bar = bar;
    }

    @Override
    public final void onClick(View v) {
        ScrollToViewClickListener.scrollTo(bar, true);
    }
}
