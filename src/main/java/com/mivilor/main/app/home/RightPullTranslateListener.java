/*
 * Chains a second translate animation onto the fragment's right-pull view once the animation this
 * listener watches ends, so the two play one after the other.
 */
package com.mivilor.main.app.home;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

class RightPullTranslateListener implements Animation.AnimationListener {
    final CmsHomeFragment fragment;
    final TranslateAnimation translateAnimation2;

    RightPullTranslateListener(CmsHomeFragment fragment, TranslateAnimation translateAnimation2) {
        this.fragment = fragment;
        this.translateAnimation2 = translateAnimation2;
    }

    /**
     * Start and repeat events are ignored; only the end triggers anything.
     */
    public void onAnimationStart(Animation animation) {
    }

    public void onAnimationEnd(Animation animation) {
        this.fragment.rightPullView.startAnimation(this.translateAnimation2);
    }

    public void onAnimationRepeat(Animation animation) {
    }
}
