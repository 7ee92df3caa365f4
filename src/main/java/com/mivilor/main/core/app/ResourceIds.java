package com.mivilor.main.core.app;

import android.animation.ValueAnimator;
import android.graphics.PathMeasure;
import android.widget.ImageView;

/**
 * Moves the flying coin to the point of its curve that the animator has reached (a distance
 * along the path).
 */
final class ResourceIds implements ValueAnimator.AnimatorUpdateListener {

    private final MainActivity activity;
    private final PathMeasure pathMeasure;
    private final ImageView view;

    ResourceIds(MainActivity activity, PathMeasure pathMeasure, ImageView view) {
        this.activity = activity;
        this.pathMeasure = pathMeasure;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float distance = (Float) animation.getAnimatedValue();
        pathMeasure.getPosTan(distance, activity.mCurrentPosition, null);
        view.setTranslationX(activity.mCurrentPosition[0]);
        view.setTranslationY(activity.mCurrentPosition[1]);
    }
}
