package com.mivilor.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Animates a folding panel of the older list and order screens. It keeps the state code the screen
 * gives it, which the screen reads to decide whether the panel is to be animated.
 */
public class CollapseHelper {

    private static final long DURATION = 300;

    private final int stateCode;

    public CollapseHelper(int stateCode) {
        this.stateCode = stateCode;
    }

    public int getStateCode() {
        return stateCode;
    }

    /**
     * Slides the view up by its own height over 300 ms; the listener hears the animation's start
     * and end (the screen hides the panel itself).
     */
    public void expand(View view, Animation.AnimationListener listener) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f);
        animation.setDuration(DURATION);
        animation.setAnimationListener(listener);
        view.startAnimation(animation);
    }
}
