/*
 * Watches touches on the horizontally scrolling chop-hands strip to detect an overscroll at its
 * right end and to record how far each gesture scrolled. A release near the end opens the
 * chop-hands price view and pulls the strip back from the edge. lastX keeps the previous release
 * position, and horizontalScrollX on the fragment holds the last tracked scroll position.
 */
package com.mivilor.main.app.home;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.mivilor.main.core.util.DensityUtil;

class ChopHandsTouchListener implements View.OnTouchListener {
    final CmsHomeFragment fragment;
    final LinearLayout chopHandsGallery;
    final int floorIndex;
    /**
     * Scroll offset recorded at the previous ACTION_UP; it starts at 0.
     */
    int lastX;

    ChopHandsTouchListener(CmsHomeFragment fragment, LinearLayout chopHandsGallery,int floorIndex) {
        this.fragment = fragment;
        this.chopHandsGallery = chopHandsGallery;
        this.floorIndex = floorIndex;
        this.lastX = 0;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        final int limit = 60;
        // maxX is the furthest possible scroll offset, content width minus viewport width; e.g.
        // 1500px of content in a 1080px view gives 420.
        int maxX = chopHandsGallery.getWidth() - fragment.chopHandsScrollView.getWidth();
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_UP:
                // The price view opens only when both the previous release and the current offset
                // are within 60dp of the end, so the user must release near the end twice in a
                // row; the scrollTo then parks the strip exactly 60dp short of maxX.
                if (lastX >= maxX - DensityUtil.dp2px(fragment.getActivity(), limit) && fragment.chopHandsScrollView.getScrollX() > maxX - DensityUtil.dp2px(fragment.getActivity(), limit)) {
                    fragment.openChopHandsPrice();
                    fragment.chopHandsScrollView.scrollTo(chopHandsGallery.getWidth() - fragment.chopHandsScrollView.getWidth() - DensityUtil.dp2px(fragment.getActivity(), limit), fragment.chopHandsScrollView.getScrollY());
                }
                // The distance moved since the last tracked position is reported before
                // horizontalScrollX is updated, so each gesture reports only its own movement.
                CmsHomeFragment.trackChopHandsScroll(fragment,floorIndex,fragment.horizontalScrollX,fragment.chopHandsScrollView.getScrollX());
                fragment.horizontalScrollX = fragment.chopHandsScrollView.getScrollX();
                lastX = fragment.chopHandsScrollView.getScrollX();
                break;
            case MotionEvent.ACTION_CANCEL:
                CmsHomeFragment.trackChopHandsScroll(fragment,floorIndex,fragment.horizontalScrollX,fragment.chopHandsScrollView.getScrollX());
                fragment.horizontalScrollX = fragment.chopHandsScrollView.getScrollX();
                break;
            default:
                break;
        }
        // Returning false passes the event on, so the scroll view still scrolls.
        return false;
    }
}
