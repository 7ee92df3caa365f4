/*
 * When a flying-coin animation ends, removes the coin's ImageView from its parent. It then starts
 * the activity's capriciousIV frame animation if that view's background is one and is not already
 * running.
 */
package com.mivilor.main.core.app;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.AnimationDrawable;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

/**
 * When a flying coin has arrived it is taken away and the floating coin plays its animation.
 */
final class CurveAnimatorListener extends AnimatorListenerAdapter {

    private final MainActivity activity;
    private final ImageView view;
    private final int num;

    CurveAnimatorListener(MainActivity activity, ImageView view, int num) {
        this.activity = activity;
        this.view = view;
        this.num = num;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ViewParent parent = view.getParent();
        // The parent check lets a coin that has already been detached end without error.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        if (activity.capriciousIV != null && activity.capriciousIV.getBackground() instanceof AnimationDrawable) {
            AnimationDrawable coin = (AnimationDrawable) activity.capriciousIV.getBackground();
            // Starting only an idle animation lets a run begun by an earlier coin play on
            // undisturbed.
            if (!coin.isRunning()) {
                coin.start();
            }
        }
    }
}
