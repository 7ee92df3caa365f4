package com.mivilor.main.app.home;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

class CmsHomeFragment$58 implements Animation.AnimationListener {
    final CmsHomeFragment fragment;
    final TranslateAnimation val$translateAnimation2;

    CmsHomeFragment$58(CmsHomeFragment fragment, TranslateAnimation translateAnimation2) {
        this.fragment = fragment;
        this.val$translateAnimation2 = translateAnimation2;
    }

    public void onAnimationStart(Animation animation) {
    }

    public void onAnimationEnd(Animation animation) {
        this.fragment.rightPullView.startAnimation(this.val$translateAnimation2);
    }

    public void onAnimationRepeat(Animation animation) {
    }
}
