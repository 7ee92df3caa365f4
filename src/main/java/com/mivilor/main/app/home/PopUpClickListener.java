/*
 * Handles taps on the floating pop-up. It cancels any pending auto-scroll first. If the pop-up is
 * animating, it slides the pop-up back into place and calls sliding(); otherwise it tracks the tap
 * and opens the pop-up's CMS URL.
 */
package com.mivilor.main.app.home;

import android.content.Intent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

import com.mivilor.main.app.home.tracker.HomeTracker;

class PopUpClickListener implements View.OnClickListener {
    final PopUpImageListener listener;

    PopUpClickListener(PopUpImageListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.fragment.handler.removeCallbacks(listener.fragment.autoScrollTask);
        if (listener.fragment.animating) {
            TranslateAnimation trans;
            if (listener.fragment.slideLeft) {
                // The starting offset is two thirds of slideWidth: to the left when docked left,
                // to the right otherwise. For example, a width of 300 starts at -200 or at 300 -
                // 100 = 200, and the view then moves linearly to 0 over 500 ms and holds there.
                trans = new TranslateAnimation((-2 * listener.fragment.slideWidth / 3), 0, 0, 0);
            } else {
                trans = new TranslateAnimation((listener.fragment.slideWidth - listener.fragment.slideWidth * 1 / 3), 0, 0, 0);
            }
            trans.setInterpolator(new LinearInterpolator());
            trans.setRepeatCount(0);
            trans.setFillAfter(true);
            trans.setDuration(500);
            listener.fragment.popUpView.startAnimation(trans);
            listener.fragment.sliding();
        } else {
            HomeTracker.trackPopUpClick();
            Intent intent = listener.fragment
                    .getUrlIntent(listener.fragment.popUpsVO.getCmsUrl(), "home", null);
            listener.fragment.startActivity(intent);
        }

    }
}
