/*
 * Passes every touch event on the view it is attached to to the fragment's gestureDetector and
 * returns its result as this listener's answer.
 */
package com.mivilor.main.app.chophand;

import android.view.MotionEvent;
import android.view.View;

/**
 * 砍手活动 Fragment 的手势监听类
 */
final class FragmentGridTouchListener implements View.OnTouchListener {

    /**
     * Owning fragment whose gestureDetector field is read on each touch, so the detector must be
     * set before the first event arrives.
     */
    final ChopHandPriceFragment fragment;

    FragmentGridTouchListener(ChopHandPriceFragment chophandpricefragment) {
        fragment = chophandpricefragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionevent) {
        return fragment.gestureDetector.onTouchEvent(motionevent);
    }
}
