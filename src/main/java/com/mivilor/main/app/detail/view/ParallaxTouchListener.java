package com.mivilor.main.app.detail.view;

import android.view.MotionEvent;

final class ParallaxTouchListener implements TouchCallback {

    final ParallaxScrollView scrollView;

    ParallaxTouchListener(ParallaxScrollView self) {
        this.scrollView = self;
    }

    @Override
    public void onTouch(final MotionEvent ev) {
        // Animate the header back to viewHeight when the touch is released and the header is not shorter than viewHeight
        if (ev.getAction() == MotionEvent.ACTION_UP && scrollView.viewHeight - 1 < scrollView.parallaxView.getHeight()) {
            final HeightAnimation ha = new HeightAnimation(scrollView, scrollView.parallaxView,
                    scrollView.viewHeight);
            ha.setDuration(300);
            scrollView.parallaxView.startAnimation(ha);
        }
    }

}
