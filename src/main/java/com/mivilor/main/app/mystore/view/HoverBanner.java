/*
 * Slides a banner in from above and out upward with 200 ms linear translate animations. Each
 * direction is gated by isShown, so only a shown banner is hidden and only an unshown one is
 * shown. hide keeps the banner's layout space while it slides and sets it GONE once the animation
 * ends, and show makes it VISIBLE before starting so the slide-in is drawn. Neither animation
 * keeps its end transform, since fillAfter is false.
 */
package com.mivilor.main.app.mystore.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

public class HoverBanner extends LinearLayout {

    public HoverBanner(Context context) {
        super(context);
    }

    public HoverBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public HoverBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public HoverBanner(Context context,AttributeSet attrs,int defStyleAttr,int defStyleRes){
		super(context,attrs,defStyleAttr,defStyleRes);
	}


    /**
     * Read by isExpanded; neither hide nor show changes it.
     */
    boolean expanded;

    public final void hide() {
        // isShown is false when this view or any ancestor is not visible or the view is detached,
        // and then nothing happens.
        if (isShown()) {
            // The y values are fractions of this view's own height, so it moves from its place up
            // by one full height.
            TranslateAnimation translateAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF,
                    -1.0f);
            translateAnimation.setInterpolator(new LinearInterpolator());
            translateAnimation.setRepeatCount(0);
            translateAnimation.setFillAfter(false);
            // Shares the duration field with show.
            translateAnimation.setDuration(duration);
            this.startAnimation(translateAnimation);
            translateAnimation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Only now does the banner leave the layout, so it keeps its space while
                    // sliding out.
                    setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationStart(Animation animation) {

                }
            });
        }
    }

    public final void show() {
        if (!isShown()) {
            // A view that is not visible does not draw, so it must be made visible before the
            // slide-in starts.
            this.setVisibility(View.VISIBLE);
            // Starts one full height above and ends at the resting position.
            TranslateAnimation translateAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF,
                    0f);
            translateAnimation.setInterpolator(new LinearInterpolator());
            translateAnimation.setRepeatCount(0);
            translateAnimation.setFillAfter(false);
            translateAnimation.setDuration(duration);
            this.startAnimation(translateAnimation);
            translateAnimation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationStart(Animation animation) {
                }
            });
        }

    }

    /**
     * In milliseconds, for both directions.
     */
    private int duration = 200;

    public final boolean isExpanded() {
        return expanded;
    }
}
