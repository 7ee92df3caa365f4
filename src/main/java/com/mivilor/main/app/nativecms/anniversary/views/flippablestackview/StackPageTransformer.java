package com.mivilor.main.app.nativecms.anniversary.views.flippablestackview;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import com.mivilor.main.app.nativecms.anniversary.views.flippablestackview.utils.StackCurve;

/**
 * Page transformer that draws pages as a stack of shrinking, fading cards. The current page folds
 * away over the stack as it is swiped. Offsets are sized from the first page measured.
 */
public final class StackPageTransformer implements ViewPager.PageTransformer {
    // -------------------------------------------------------------------------
    // Private fields.
    // -------------------------------------------------------------------------

    /**
     * {@code true} if object was initialized, {@code false} otherwise.
     */
    private boolean initialized;
    /**
     * Stack orientation.
     */
    private Orientation orientation;
    /**
     * Stack gravity.
     */
    private Gravity gravity;
    /**
     * Number of pages in stack.
     */
    private int stackCount;
    /**
     * Alpha value step during animation. {@code 1.0f / (stackCount + 1)}.
     */
    private float alphaStep;
    /**
     * Base scale of the pages.
     */
    private float minScale;
    /**
     * Scaling step between stacked pages. {@code 0.100000024f / stackCount}.
     */
    private float scaleStep;
    /**
     * Ratio that splits the free space between overlap offset and gravity offsets.
     */
    private float overlapRatio;
    /**
     * Offset used to mimic overlapping effect. {@code ((size - minScale * size) /
     * (stackCount + 1)) * overlapRatio}.
     */
    private float overlapOffset;
    /**
     * Gravity dependent offset of the stacked pages.
     */
    private float startOffset;
    /**
     * Gravity dependent offset of the animated page.
     */
    private float endOffset;
    /**
     * Interpolator for the scale of the animated page.
     */
    private Interpolator decelerateInterpolator;
    /**
     * Interpolator for the rotation of the animated page.
     */
    private Interpolator accelerateInterpolator;
    /**
     * Curve giving how much the animated page shrinks below {@code minScale}.
     */
    private StackCurve stackCurve;

    /**
     * StackPageTransformer constructor.
     *
     * @param orientation vertical or horizontal orientation
     * @param gravity     stack gravity
     */
    public StackPageTransformer(Orientation orientation, Gravity gravity) {
        initialized = false;
        // All of the alpha, scale and offset steps below are derived from this count, so they must
        // be set after it.
        stackCount = 4; // stack 4 pages on each other
        // With 4 stacked pages this is 1 / 5 = 0.2, so each page further back is 20% more
        // transparent.
        alphaStep = 1.0f / (stackCount + 1);
        minScale = 0.8f;
        // With 4 pages each step is about 0.025, so the back page is about 0.8 - 4 * 0.025 = 0.7.
        scaleStep = 0.100000024f / stackCount;
        overlapRatio = 0.5f;
        this.orientation = orientation;
        this.gravity = gravity;
        decelerateInterpolator = new DecelerateInterpolator(1.3f);
        accelerateInterpolator = new AccelerateInterpolator(0.6f);
        // The curve is built from minScale, so it must come after minScale is assigned.
        stackCurve = new StackCurve(minScale);
    }

    /**
     * Possible pages orientation.
     */
    public enum Orientation {
        /**
         * Vertical orientation.
         */
        VERTICAL(OrientedViewPager.Orientation.VERTICAL),
        /**
         * Horizontal orientation.
         */
        HORIZONTAL(OrientedViewPager.Orientation.HORIZONTAL);
        private final com.mivilor.main.app.nativecms.anniversary.views.flippablestackview.OrientedViewPager.Orientation mOrientation;

        Orientation(com.mivilor.main.app.nativecms.anniversary.views.flippablestackview.OrientedViewPager.Orientation orientation) {
            mOrientation = orientation;
        }

        /**
         * Get view pager's orientation;
         *
         * @return view pager's orientation.
         */
        public final OrientedViewPager.Orientation getViewPagerOrientation() {
            return mOrientation;
        }
    }

    /**
     * Possible stack gravity.
     */
    public enum Gravity {
        /**
         * Top gravity.
         */
        TOP,
        /**
         * Center gravity.
         */
        CENTER,
        /**
         * Bottom gravity.
         */
        BOTTOM
    }

    // -------------------------------------------------------------------------
    // Public methods.
    // -------------------------------------------------------------------------

    @Override
    public final void transformPage(View view, float position) {
        // Size along the swipe axis. It stays 0 for an orientation not handled below.
        int size = 0;
        switch (orientation) {
            case VERTICAL:
                size = view.getHeight();
                break;
            case HORIZONTAL:
                size = view.getWidth();
                break;
            default:
                break;
        }
        // Offsets are computed only once, from the first page this sees. A later change in page
        // size is not picked up.
        if (!initialized) {
            initialized = true;
            // For size 1000: (1000 - 800) / 5 * 0.5 = 20 px per stacked page.
            overlapOffset = ((size - minScale * size) / (stackCount + 1)) * overlapRatio;
            // For size 1000: 0.5 * 1000 * 0.5 * 0.2 = 50. Gravity decides how this is split
            // between the stack and the animated page.
            float excessOffset = 0.5f * size * (1.0f - overlapRatio) * (1.0f - minScale);
            switch (gravity) {
                case TOP:
                    startOffset = 0.0f;
                    endOffset = 2.0f * excessOffset;
                    break;
                case CENTER:
                    startOffset = excessOffset;
                    endOffset = excessOffset;
                    break;
                case BOTTOM:
                    startOffset = 2.0f * excessOffset;
                    endOffset = 0.0f;
                    break;
                default:
                    break;
            }
        }
        // Rotation and pivot are reset on every call because the animated branch moves the pivot
        // to the page edge and rotates the page. A page that comes back into the stack must lose
        // both.
        switch (orientation) {
            case VERTICAL:
                view.setRotationX(0.0f);
                view.setPivotY(size / 2.0f);
                view.setPivotX(view.getWidth() / 2.0f);
                break;
            case HORIZONTAL:
                view.setRotationY(0.0f);
                view.setPivotX(size / 2.0f);
                view.setPivotY(view.getHeight() / 2.0f);
                break;
            default:
                break;
        }
        // Pages more than stackCount + 1 positions behind are made fully transparent.
        if (position < -stackCount - 1) { // [-Infinity, -(stackCount + 1)]
            // Hidden page.
            view.setAlpha(0.0f);
        } else if (position <= -0.0f) { // [-(stackCount + 1), -0.0f]
            // Stacked layouts.
            float paramScale = minScale + scaleStep * position;
            // Cancels the pager's own sliding so stacked pages stay in place. For position -1 and
            // size 1000 this is +1000.
            float linearOffset = -size * position;
            float overlapOffset = (stackCount + position) * this.overlapOffset;
            // Negative while scaled down. For position -1 and size 1000: 0.5 * 1000 * (0.775 - 1)
            // = -112.5, which keeps the scaled page aligned.
            float expandedOffset = 0.5f * size * (paramScale - 1.0f);
            float paramTranslation = startOffset + overlapOffset + expandedOffset;
            paramTranslation += linearOffset;
            view.setScaleX(paramScale);
            view.setScaleY(paramScale);
            // For position -1 this is 1 - 0.2 = 0.8. At -(stackCount + 1) it reaches 0.
            view.setAlpha(1.0f + position * alphaStep);
            switch (orientation) {
                case VERTICAL:
                    view.setTranslationY(paramTranslation);
                    break;
                case HORIZONTAL:
                    view.setTranslationX(paramTranslation);
                    break;
                default:
                    break;
            }
        } else if (position <= 1.0f) { // [-0.0f, 1.0f]
            // The animated layouts.
            float paramTranslation = position * size;
            // The decelerated progress drives the curve, so the page shrinks fast at first and
            // then slowly.
            float interpolation = decelerateInterpolator.getInterpolation(position);
            float rawScale = minScale - stackCurve.evaluate(interpolation);
            // Clamped at 0 because a negative scale would mirror the view.
            float paramScale = rawScale < 0.0f ? 0.0f : rawScale;
            float paramOverlapOffset = (1.0f - position) * overlapOffset;
            float linearInterpolation = accelerateInterpolator.getInterpolation(position);
            float paramRotation = -90.0f * linearInterpolation;
            // The accelerated value can go past 1 for inputs near 1. Clamping keeps the fold at
            // most a right angle.
            paramRotation = paramRotation < -90.0f ? -90.0f : paramRotation;
            float paramAlpha = 1.0f - position;
            // position never exceeds 1 in this branch, so this clamp only guards float edge cases.
            paramAlpha = paramAlpha < 0.0f ? 0.0f : paramAlpha;
            view.setAlpha(paramAlpha);
            switch (orientation) {
                case VERTICAL:
                    // The pivot is moved to the far edge so the page folds about that edge instead
                    // of its centre.
                    view.setPivotY(size);
                    view.setRotationX(paramRotation);
                    view.setScaleX(minScale);
                    view.setScaleY(paramScale);
                    view.setTranslationY(-paramTranslation - endOffset - paramOverlapOffset);
                    break;
                case HORIZONTAL:
                    view.setPivotX(size);
                    // The sign is flipped against the vertical case so that both orientations fold
                    // in the same visual direction.
                    view.setRotationY(-paramRotation);
                    view.setScaleY(minScale);
                    view.setScaleX(paramScale);
                    view.setTranslationX(-paramTranslation - endOffset - paramOverlapOffset);
                    break;
                default:
                    break;
            }
        } else if (position > 1.0f) { // [1.0f, +Infinity]
            // Hidden page.
            view.setAlpha(0.0f);
        }
    }

}
