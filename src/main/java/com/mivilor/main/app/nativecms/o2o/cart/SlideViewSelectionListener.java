package com.mivilor.main.app.nativecms.o2o.cart;

import android.view.View;

final class SlideViewSelectionListener implements O2OCartSlideView.SlideViewListener {

    SlideViewSelectionListener(O2OCartSlideView slideView) {
        this.slideView = slideView;
    }

    final O2OCartSlideView slideView;

    @Override
    public final void onSlide(View view, int page) {
        // Listeners run before openedSlide is updated, so they still see the previously opened
        // slide and can close it.
        synchronized (O2OCartSlideView.listeners) {
            for (O2OCartSlideView.SlideViewListener listener : O2OCartSlideView.listeners) {
                listener.onSlide(view, page);
            }
        }
        O2OCartSlideView.openedSlide = this.slideView;
    }
}
