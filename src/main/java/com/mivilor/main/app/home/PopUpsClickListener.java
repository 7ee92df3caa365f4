/*
 * Click handling for the floating pop-up image. A tap first removes any pending refreshTask from
 * the fragment's handler. When slideShown is set, it plays a slide back to offset 0 and calls
 * onPopUpsSlideIn. Otherwise it tracks the click and opens the pop-up's CMS URL. The fragment and
 * its shared state (slideShown, slideLeft, slideWidth, popUpsView) are reached through the
 * PopUpsImageLoadListener that created this listener.
 */
package com.mivilor.main.app.home;

import android.content.Intent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

import com.mivilor.main.app.home.track.Tracker;

class PopUpsClickListener implements View.OnClickListener {

    final PopUpsImageLoadListener parent;

    /**
     * @param parent the value of field {@link #parent}.
     */
    PopUpsClickListener(PopUpsImageLoadListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        parent.fragment.handler.removeCallbacks(parent.fragment.refreshTask);
        if (parent.fragment.slideShown) {
            TranslateAnimation translateAnimation;
            // Start offsets use integer math. With slideWidth 90, a left-anchored view starts at
            // -90*2/3 = -60. A right-anchored one starts at 90 - 30 = 60. Both move to 0.
            if(parent.fragment.slideLeft) {
                translateAnimation = new TranslateAnimation(-parent.fragment.slideWidth * 2 / 3, 0, 0, 0);
            } else {
                translateAnimation = new TranslateAnimation(parent.fragment.slideWidth - parent.fragment.slideWidth * 1 / 3,
                        0, 0, 0);
            }
            translateAnimation.setInterpolator(new LinearInterpolator());
            translateAnimation.setRepeatCount(0);
            // Fill-after keeps the final transform, offset 0, applied once the 500 ms run ends.
            translateAnimation.setFillAfter(true);
            translateAnimation.setDuration(500);
            parent.fragment.popUpsView.startAnimation(translateAnimation);
            parent.fragment.onPopUpsSlideIn();
        } else {
            Tracker.trackPopUpClick();
            // The fragment turns the pop-up's CMS URL into an intent, tagged with the source
            // "home" and no extra argument.
            Intent intent = parent.fragment.getUrlIntent(parent.fragment.popUpsAd.getCmsUrl(), "home", null);
            parent.fragment.startActivity(intent);
        }
    }
}
