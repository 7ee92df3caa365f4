/*
 * A RelativeLayout that holds a side menu: the user drags it in from the right edge, or showMenu
 * and hideMenu animate it, and a shadow view's alpha follows how far it is open. setDefaultConfig
 * must run first: it sizes the menu to the screen width minus a padding, parks it with a negative
 * right margin and installs the drag listener. Every touch passes through a GestureDetector in
 * dispatchTouchEvent. Once a scroll is mostly horizontal, onInterceptTouchEvent takes the gesture;
 * drags then move the margin, and release snaps the menu open or closed. A right margin of 0 means
 * open and minus the menu width means closed; isOpen and the ToggleListener follow the end state.
 */
package com.mivilor.main.app.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import com.mivilor.main.app.search.SearchResourceIds;

public class SlidingRelativeLayout extends RelativeLayout {

    boolean isOpen = false;
    ToggleListener toggleListener;
    View mMenu;
    View mShadow;
    int mMenuWidth;
    private boolean horizontalLock = false;
    private boolean intercept = false;
    private boolean disableScroll = false;
    private OnScrollListener mOnScrollListener;
    private int mScreenWidth;
    private GestureDetector mGestureDetector;
    private Context mContext;

    public SlidingRelativeLayout(Context context) {
        this(context, null, 0);
    }

    public SlidingRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        mGestureDetector = new GestureDetector(context, new SlidingGestureListener());
    }

    /**
     * Slides the menu horizontally from where it is by `to` pixels over 100 ms. The margin changes
     * only when the animation ends, in DrawerAnimationListener: a positive `to` ends closed, and
     * zero or negative ends open.
     */
    final void startAnim(View menu, int to) {
        TranslateAnimation ta = new TranslateAnimation(0, to, 0, 0);
        ta.setDuration(100);


        DrawerAnimationListener al = new DrawerAnimationListener(menu, to);
        ta.setAnimationListener(al);
        mMenu.startAnimation(ta);
    }

    /**
     * When true, dispatchTouchEvent skips the gesture detector, so no drag or release handling
     * runs and intercept keeps its last value.
     */
    public void disableScroll(boolean disable) {
        disableScroll = disable;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The detector's result becomes the answer of onInterceptTouchEvent. It is false on a
        // down, since onDown returns the default false, and true once a scroll is at least as
        // horizontal as vertical.
        if (!disableScroll) {
            intercept = mGestureDetector.onTouchEvent(event);
            // Release handling runs only after this layout has handled touches itself, which
            // cleared horizontalLock in onTouchEvent.
            if (MotionEvent.ACTION_UP == event.getAction()) {

                if (!horizontalLock && mOnScrollListener != null) {
                    mOnScrollListener.doOnRelease();
                }

            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Returns the full pixel width of the default display, not the width of this view.
     */
    public int getScreenWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);

        Display d = wm.getDefaultDisplay();

        d.getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * Slides the menu right by its width. The state is set here and set again when the animation
     * ends.
     */
    public void hideMenu() {
        startAnim(mMenu, mMenuWidth);
        isOpen = false;
        if (toggleListener != null) {
            toggleListener.close();
        }
    }

    public boolean isOpen() {
        return isOpen;
    }

    /**
     * Returns the flag recorded in dispatchTouchEvent and ignores the parent's answer, so children
     * lose the gesture once a horizontal scroll is seen.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        super.onInterceptTouchEvent(event);
        return intercept;
    }

    /**
     * Clearing the lock here means drags reach doOnScroll only once this layout gets touch events
     * itself: after interception, or when no child takes the touch.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        horizontalLock = false;
        return super.onTouchEvent(ev);
    }

    /**
     * Must be called before showMenu, hideMenu or toggle, because they use mMenu and mMenuWidth.
     * The menu's layout params must be RelativeLayout.LayoutParams for the cast.
     */
    public void setDefaultConfig(View menu, View shadow) {

        mMenu = menu;
        mShadow = shadow;

        mScreenWidth = getScreenWidth(mContext);

        mMenuWidth = mScreenWidth - mContext.getResources().getDimensionPixelSize(SearchResourceIds.Dimen.search_sliding_filter_padding);

        RelativeLayout.LayoutParams lParams = (LayoutParams) mMenu
                .getLayoutParams();
        lParams.width = mMenuWidth;
        // A right margin of minus the width moves the menu fully out, which is the closed
        // position.
        lParams.setMargins(0, 0, -mMenuWidth, 0);
        mMenu.setLayoutParams(lParams);

        // Replaces any listener set earlier through setOnScrollListener.
        mOnScrollListener = new OnScrollListener() {

            @Override
            public void doOnRelease() {
                LayoutParams lParams = (LayoutParams) mMenu
                        .getLayoutParams();
                // At exactly 0 or -mMenuWidth the menu is already at rest, so only the state and
                // the listener are updated.
                if (lParams.rightMargin == 0 || lParams.rightMargin == -mMenuWidth) {
                    isOpen = lParams.rightMargin == 0 ? true : false;

                    if (toggleListener != null) {
                        if (isOpen) {
                            toggleListener.open();
                        } else {
                            toggleListener.close();
                        }
                    }

                } else if (lParams.rightMargin > -mMenuWidth / 2) {
                    // More than half visible snaps open. With width 600 and margin -200, a
                    // translation of -200 ends at margin 0.
                    startAnim(mMenu, lParams.rightMargin);
                } else {
                    // Half or less visible, including exactly -width/2, snaps closed. With margin
                    // -400, the translation is 600 + (-400) = 200, ending at -600.
                    startAnim(mMenu, mMenuWidth + lParams.rightMargin);
                }
            }

            @Override
            public void doOnScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                                   float distanceY) {

                LayoutParams lParams = (LayoutParams) mMenu
                        .getLayoutParams();

                // distanceX is the previous x minus the current x, so moving the finger left
                // raises the margin and opens the menu. The int cast applies before the factor 3,
                // so distanceX 10.7 gives 30.
                int rightMargin = lParams.rightMargin + (int) distanceX * 3;

                // Clamped to [-mMenuWidth, 0], the closed and open positions.
                if (rightMargin > 0) {
                    rightMargin = 0;
                } else if (rightMargin < -mMenuWidth) {
                    rightMargin = -mMenuWidth;
                }

                lParams.setMargins(0, 0, rightMargin, 0);
                mMenu.setLayoutParams(lParams);

                mShadow.setVisibility(View.VISIBLE);
                // Alpha grows from 0 when closed to 0.6 when open. With width 600 and margin -150:
                // 1 - 150/600 = 0.75, times 0.6 gives 0.45.
                float alpha = ((float) 1 - -((float) rightMargin / mMenuWidth));
                alpha *= .6f;
                mShadow.setAlpha(alpha);
                // Only a fully closed margin gives exactly 0, and then the shadow is hidden.
                if (alpha == 0) {
                    mShadow.setVisibility(View.GONE);
                }

            }
        };
    }

    /**
     * Replaces the drag handling installed by setDefaultConfig; calling setDefaultConfig
     * afterwards overwrites this listener.
     */
    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.mOnScrollListener = onScrollListener;
    }

    public void setToggleListener(ToggleListener listener) {
        toggleListener = listener;
    }

    /**
     * Slides the menu left by its width, ending at margin 0.
     */
    public void showMenu() {
        startAnim(mMenu, -mMenuWidth);
        isOpen = true;
        if (toggleListener != null) {
            toggleListener.open();
        }
    }

    /**
     * Chooses by isOpen, which changes when an animation or a release completes.
     */
    public void toggle() {
        if (isOpen) {
            hideMenu();
        } else {
            showMenu();
        }
    }

    public interface OnScrollListener {

        public void doOnRelease();

        public void doOnScroll(MotionEvent e1, MotionEvent e2,
                               float distanceX, float distanceY);
    }

    public interface ToggleListener {
        public void open();

        public void close();
    }

    /**
     * Sets the final margin, shadow and state once the slide stops. Only the sign of `to` decides
     * which end state is applied.
     */
    private class DrawerAnimationListener implements Animation.AnimationListener {

        private int to;
        private View view;

        public DrawerAnimationListener(View view, int to) {
            this.view = view;
            this.to = to;
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // The view animation only moved the drawing; the menu's real position comes from the
            // margin set below.
            mMenu.clearAnimation();
            LayoutParams lParams = (LayoutParams) view
                    .getLayoutParams();
            if (to > 0) {
                lParams.setMargins(0, 0, -mMenuWidth, 0);
                mShadow.setVisibility(View.GONE);
                mShadow.setAlpha((float) 0);
                isOpen = false;
                if (toggleListener != null) {
                    toggleListener.close();
                }
            } else {
                lParams.setMargins(0, 0, 0, 0);
                mShadow.setVisibility(View.VISIBLE);
                mShadow.setAlpha((float) 0.6);
                isOpen = true;
                if (toggleListener != null) {
                    toggleListener.open();
                }
            }
            view.setLayoutParams(lParams);


        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }

        @Override
        public void onAnimationStart(Animation animation) {

        }

    }

    /**
     * onDown locks dragging until this layout handles touches itself. onScroll forwards drags and
     * reports whether the movement is horizontal.
     */
    private class SlidingGestureListener extends
            GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            horizontalLock = true;
            return super.onDown(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2,
                                float distanceX, float distanceY) {
            if (!horizontalLock && mOnScrollListener != null) {
                mOnScrollListener.doOnScroll(e1, e2, distanceX, distanceY);
            }
            // True when horizontal travel since the down is at least the vertical travel, so ties
            // count as horizontal.
            return !(Math.abs(e1.getY() - e2.getY()) > Math.abs(e1.getX() - e2.getX()));
        }
    }

}
