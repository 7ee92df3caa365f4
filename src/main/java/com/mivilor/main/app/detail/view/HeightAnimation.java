/*
 * Animation that changes a view's layout height from the height it had at construction to a target
 * height, requesting a layout on every frame.
 */
package com.mivilor.main.app.detail.view;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class HeightAnimation extends Animation {

    View target;
    int targetHeight; // header 的高度
    boolean flag = false;

    int startHeight; // header 当前高度
    int heightDelta;

    final ParallaxScrollView scrollView;

    protected HeightAnimation(ParallaxScrollView self, View target, int targetHeight) {
        scrollView = self;
        this.target = target;
        this.targetHeight = targetHeight;
        flag = false;
        // The start height is captured when the animation is created, not when it starts, so any
        // resize in between is ignored.
        startHeight = target.getHeight();
        // The delta is negative when shrinking; for example, start 600 and target 400 give -200.
        heightDelta = (this.targetHeight - startHeight);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, final Transformation t) {
        // At t=0 this yields startHeight and at t=1 targetHeight; with the numbers above, t=0.5
        // gives 400 + 200 * 0.5 = 500.
        int newHeight = (int) (targetHeight - heightDelta * (1 - interpolatedTime));

        target.getLayoutParams().height = newHeight;

        target.requestLayout();
        return;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
    }

}
