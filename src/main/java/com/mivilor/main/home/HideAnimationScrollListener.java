/*
 * Reacts to page changes on the activity's scrollLayout. On each change it slides the bottom bar
 * out while the bar is still visible, and HideAnimationListener2 then hides it when the animation
 * ends.
 */
package com.mivilor.main.home;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.mivilor.main.R;
import com.mivilor.main.view.VerticalScrollLayout;

final class HideAnimationScrollListener implements VerticalScrollLayout
        .ScrollLayoutChangeListener {
    final ScrollToSecondPageRunnable parent;

    HideAnimationScrollListener(ScrollToSecondPageRunnable parent) {
        this.parent = parent;
    }

    @Override public final void doChange(int currentScreenIndex, int screenCount) {
        // Once the bar is GONE, this check stops later page changes from starting the animation
        // again.
        if (parent.activity.bottomView.getVisibility() == View.VISIBLE) {
            final Animation bottomAnimationOut =
                    AnimationUtils.loadAnimation(parent.activity, R.anim.slide_down_out);
            bottomAnimationOut.setAnimationListener(new HideAnimationListener2(this));
            parent.activity.bottomView.startAnimation(bottomAnimationOut);
        }
    }
}
