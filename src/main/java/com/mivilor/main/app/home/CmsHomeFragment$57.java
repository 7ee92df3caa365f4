/*
 * Animation listener whose only action is calling CmsHomeFragment.onCurtainAnimationEnd when the
 * animation ends; start and repeat events are ignored.
 */
package com.mivilor.main.app.home;

import android.view.animation.Animation;

class CmsHomeFragment$57 implements Animation.AnimationListener {
    final CmsHomeFragment fragment;

    CmsHomeFragment$57(CmsHomeFragment fragment) {
        this.fragment = fragment;
    }

    public void onAnimationStart(Animation animation) {
    }

    public void onAnimationEnd(Animation animation) {
        CmsHomeFragment.onCurtainAnimationEnd(this.fragment);
    }

    public void onAnimationRepeat(Animation animation) {
    }
}
