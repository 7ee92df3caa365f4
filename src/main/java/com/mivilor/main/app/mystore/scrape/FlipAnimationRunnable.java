/*
 * Rotates the status image from 0 to 90 degrees about its centre over 200 ms, then
 * AnimationEndListener swaps in the success drawable. onCreate posts it with a one-second delay.
 */
package com.mivilor.main.app.mystore.scrape;

import com.mivilor.main.component.view.Rotate3dAnimation;

final class FlipAnimationRunnable implements Runnable {
    final OrderPaySuccedFriendActivity activity;

    FlipAnimationRunnable(OrderPaySuccedFriendActivity oOrderPaySuccedFriendActivity) {
        activity = oOrderPaySuccedFriendActivity;
    }

    @Override
    public final void run() {
        // Width and height are read when the runnable runs, not in onCreate, where a view that has
        // not been laid out yet reports zero and the pivot would sit at the corner.
        Rotate3dAnimation oAnimation = new Rotate3dAnimation(0.0F, 90F,
                activity.statusImageView.getWidth() / 2, activity.statusImageView.getHeight() / 2, 0.0F, true);
        oAnimation.setDuration(200L);
        oAnimation.setAnimationListener(activity.new AnimationEndListener());
        activity.statusImageView.startAnimation(oAnimation);
    }
}
