/*
 * Touch listener on the shopping track. When the finger lifts, it compares scroll positions with a
 * threshold 60 dp before the end, and it records the position both in the fragment and in itself.
 */
package com.mivilor.main.app.mystore;

/**
 * Tracks where the horizontal shopping track is scrolled and calls openFootprint on a second pull
 * past the end.
 */
final class ScrollTouchListener implements android.view.View.OnTouchListener {
    final com.mivilor.main.app.mystore.MyStoreFragment fragment;
    final android.widget.LinearLayout layout;
    int lastScrollX;

    ScrollTouchListener(com.mivilor.main.app.mystore.MyStoreFragment fragment, android.widget.LinearLayout linearLayout) {
        this.fragment = fragment;
        this.layout = linearLayout;
        this.lastScrollX = 0;
    }

    @Override
    public final boolean onTouch(android.view.View view, android.view.MotionEvent motionEvent) {
        // This is the largest horizontal scroll: content width minus the visible width; for
        // example, 1200 px of content in a 720 px view gives 480.
        int width = layout.getWidth() - fragment.shoppingTrackScroll.getWidth();
        switch (motionEvent.getAction()) {
            case android.view.MotionEvent.ACTION_CANCEL:
                // Cancel only stores the position in the fragment and leaves lastScrollX
                // unchanged.
                fragment.scrollX = fragment.shoppingTrackScroll.getScrollX();
                break;
            case android.view.MotionEvent.ACTION_UP:
                // Both the previous release and the current position must be near the end: with
                // width 480 and 60 dp at 180 px, both must reach 300, the current one strictly
                // past it.
                if (lastScrollX >= width - com.mivilor.main.app.mystore.util.DimenUtils.dp60ToPx(fragment.getActivity()) && fragment.shoppingTrackScroll.getScrollX() > width - com.mivilor.main.app.mystore.util.DimenUtils.dp60ToPx(fragment.getActivity())) {
                    com.mivilor.main.app.mystore.MyStoreFragment.openFootprint(fragment);
                    // After opening, the track is scrolled back to exactly the threshold, with the
                    // vertical position unchanged.
                    fragment.shoppingTrackScroll.scrollTo(layout.getWidth() - fragment.shoppingTrackScroll.getWidth() - com.mivilor.main.app.mystore.util.DimenUtils.dp60ToPx(fragment.getActivity()), fragment.shoppingTrackScroll.getScrollY());
                }
                fragment.scrollX = fragment.shoppingTrackScroll.getScrollX();
                lastScrollX = fragment.shoppingTrackScroll.getScrollX();
                break;
        }
        // Returning false leaves the event to the scroll view, so normal scrolling goes on.
        return false;
    }
}
