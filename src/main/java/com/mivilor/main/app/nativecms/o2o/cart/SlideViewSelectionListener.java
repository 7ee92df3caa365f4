/*
 * Relays a slide state change to every registered slide listener while holding the shared list's
 * lock. It then marks its own slide view as the current one.
 */
package com.mivilor.main.app.nativecms.o2o.cart;

import android.view.View;

final class SlideViewSelectionListener implements O2OCartSlideView.OnSlideListener {

    SlideViewSelectionListener(O2OCartSlideView slideView) {
        this.slideView = slideView;
    }

    final O2OCartSlideView slideView;

    @Override
    public final void onSlideStateChanged(View view, int page) {
        synchronized (O2OCartSlideView.listeners) {
            for (O2OCartSlideView.OnSlideListener listener : O2OCartSlideView.listeners) {
                listener.onSlideStateChanged(view, page);
            }
        }
        // Assigned after the loop, so listeners that read current during dispatch still see the
        // previous value.
        O2OCartSlideView.current = this.slideView;
    }
}
