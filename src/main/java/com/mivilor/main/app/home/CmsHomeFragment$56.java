package com.mivilor.main.app.home;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

class CmsHomeFragment$56 implements Animation.AnimationListener {
    final CmsHomeFragment fragment;
    final ScaleAnimation val$scaleAnimation2;

    CmsHomeFragment$56(CmsHomeFragment fragment, ScaleAnimation scaleAnimation2) {
        this.fragment = fragment;
        this.val$scaleAnimation2 = scaleAnimation2;
    }

    public void onAnimationStart(Animation animation) {
    }

    public void onAnimationEnd(Animation animation) {
        this.fragment.leftPullView.startAnimation(this.val$scaleAnimation2);
    }

    public void onAnimationRepeat(Animation animation) {
    }
}
