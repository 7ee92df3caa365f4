/*
 * Animation listener for the fly-to-cart effect. When the animation ends, it hides the flying
 * image and the root overlay, then shakes the cart icon. Start and repeat events are ignored.
 */
package com.mivilor.main.app.groupon.detail;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.mivilor.main.app.groupon.GrouponResources;

final class HideAndShakeAnimationListener implements Animation.AnimationListener {

    final GrouponSummaryActivity activity;
    HideAndShakeAnimationListener(GrouponSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {}

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.flyImage.setVisibility(View.GONE);
        // Clearing the animation after hiding the image detaches the finished animation from the
        // view.
        activity.flyImage.clearAnimation();

        activity.rootOverlay.setVisibility(View.GONE);

        /** 添加购物车图标动画 */
        Animation shake_y = AnimationUtils.loadAnimation(activity,
                GrouponResources.anim.shake_y);
        activity.cartFragment.cartLayout.startAnimation(shake_y);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}
}
