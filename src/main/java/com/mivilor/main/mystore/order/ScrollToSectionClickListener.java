package com.mivilor.main.mystore.order;

import android.view.View;

/** Tapping the collapsed invoice bar scrolls the page to the invoice heading. */
final class ScrollToSectionClickListener implements View.OnClickListener {
    final OrderActivity2 activity;
    final View bar;
    final View heading;

    ScrollToSectionClickListener(OrderActivity2 activity, View bar, View heading) {
        this.activity = activity;
        this.bar = bar;
        this.heading = heading;
    }

    @Override
    public final void onClick(View v) {
        ScrollToViewClickListener.scrollTo(heading, false);
    }
}
