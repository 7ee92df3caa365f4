/*
 * An image that slides sideways to tuck partly away while turning one full rotation, and slides
 * back on show. The hidden flag flips as soon as a slide starts, and hide and show do nothing
 * while animating is set. From API 11 the property-animator path sets translationX, so the new
 * position persists; on older versions a view animation set is used, which does not move the
 * view's layout position. The direction and distance depend on the sign of the right margin, read
 * from margin layout params.
 */
package com.mivilor.main.app.mystore.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

public class HoverView extends ImageView {
    public HoverView(Context context) {
        super(context);
        initPosition();
    }

    public HoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPosition();
    }

    public HoverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPosition();
    }

    // Sets the right margin when the parent uses margin layout params.
    static void setMarginRight(HoverView view, int rightMargin) {
        final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin = rightMargin;
            // setLayoutParams applies the change and requests a new layout; other params types
            // leave the view untouched.
            view.setLayoutParams(layoutParams);
        }
        // Logs the margin read back, which is 0 when the params are not margin params.
        Log.e("setMarginRight", "" + view.getRightMargin());
    }

    private void initPosition() {
        // Posts InitPositionRunnable to the view's message queue, so it runs later on the UI
        // thread rather than inside the constructor.
        this.post(new InitPositionRunnable(this));
    }

    /**
     * While true, hide and show are ignored and slideWithAnimation returns at once.
     */
    boolean animating;

    /**
     * Flipped at the start of every slide, before the animation finishes.
     */
    boolean hidden;

    int hiddenOffset;

    /**
     * Written by slideWithAnimation on each hiding slide.
     */
    int lastOffset;

    /**
     * Moves to an absolute translationX. When hiding with a negative right margin the target is
     * that margin minus 8, e.g. -20 gives -28; with a non-negative margin it is the margin plus
     * half the width, e.g. margin 0 and width 100 give 50. Showing returns translationX to 0.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
    private void slideWithAnimator() {
        int x = 0;
        if (getRightMargin() < 0) {
            if (!hidden) {
                x = getRightMargin() - 8;
            }
        } else {
            if (!hidden) {
                x = getRightMargin() + getWidth() / 2;
            }
        }
        // rotationBy is relative, so a hide followed by a show ends at the starting angle.
        int rotation = hidden ? 360 : -360;
        animate().setInterpolator(new AccelerateDecelerateInterpolator())
                .setDuration(300).translationX(x).rotationBy(rotation).setListener(new HoverAnimatorListener(this));
        hidden = !hidden;
    }

    private void slideWithAnimation() {

        if (animating) {
            return;
        }
        final AnimationSet animationSet = new AnimationSet(true);
        animationSet.setFillAfter(false);
        animationSet.setRepeatCount(0);
        animationSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animationSet.setDuration(300);
        Animation translateAnimation = null;
        Animation rotateAnimation = null;
        // Only the hiding case builds animations, with absolute pixel offsets along x. Example
        // with width 100: a negative margin and hiddenOffset -30 target -38; a negative margin and
        // hiddenOffset 10 target -100 - 10 + 50 = -60.
        if (getRightMargin() < 0) {
            if (!hidden) {
                if (hiddenOffset < 0) {
                    translateAnimation = new TranslateAnimation(Animation.ABSOLUTE,
                            0f, Animation.ABSOLUTE, hiddenOffset - 8,
                            Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f);
                    lastOffset = 8;
                } else {
                    translateAnimation = new TranslateAnimation(Animation.ABSOLUTE,
                            0f, Animation.ABSOLUTE, -getWidth()
                            - hiddenOffset + getWidth() / 2,
                            Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f);
                    lastOffset = hiddenOffset;
                }
                // Pivot at the centre; the turn runs from 360 to 0 on this side and from 0 to 360
                // on the other.
                rotateAnimation = new RotateAnimation(360, 0,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
            }
        } else {
            // With a non-negative margin, hiddenOffset -30 targets 8 + 30 = 38, and hiddenOffset
            // 10 targets 100 + 10 - 50 = 60 with lastOffset set to -50.
            if (!hidden) {
                if (hiddenOffset < 0) {
                    translateAnimation = new TranslateAnimation(Animation.ABSOLUTE,
                            0f, Animation.ABSOLUTE, 8 - hiddenOffset,
                            Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 0f);
                    lastOffset = hiddenOffset;
                } else {
                    translateAnimation = new TranslateAnimation(Animation.ABSOLUTE,
                            0f, Animation.ABSOLUTE, getWidth() + hiddenOffset
                            - getWidth() / 2, Animation.ABSOLUTE, 0f,
                            Animation.ABSOLUTE, 0f);
                    lastOffset = -getWidth() / 2;
                }
                rotateAnimation = new RotateAnimation(0, 360,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
            }
        }
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(rotateAnimation);
        animationSet.setAnimationListener(new HoverAnimationListener(this));
        startAnimation(animationSet);
        hidden = !hidden;
    }

    /**
     * Returns 0 when the params are missing or are not margin params.
     */
    final int getRightMargin() {

        final ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            return ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin;
        }

        return 0;
    }

    /**
     * hide it
     */
    public final void hide() {
        // API 11 and above take the property-animator path; older versions use the view-animation
        // path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            if (!hidden && !animating) {
                slideWithAnimator();
            }
        } else {
            if (!hidden && !animating) {
                slideWithAnimation();
            }
        }
    }

    /**
     * show it
     */
    public final void show() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            if (hidden && !animating) {
                slideWithAnimator();
            }
        } else {
            if (hidden && !animating) {
                slideWithAnimation();
            }
        }
    }


    public final boolean isExpanded() {
        return !hidden;
    }

    public final boolean isAnimating() {
        return animating;
    }
}
