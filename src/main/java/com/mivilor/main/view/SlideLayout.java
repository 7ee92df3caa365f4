/*
 * Lays its children out in a row, each forced to this layout's width, and shows one by setting the
 * horizontal scroll offset to a multiple of that width. onInterceptTouchEvent claims a gesture
 * once it passes the touch slop or lands on a running slide. onTouchEvent then drags the offset
 * and, on release, picks a target for snapToScreen. snapToScreen starts the Scroller, which
 * computeScroll steps on each draw. currentScreen is the shared state, and onLayout re-aligns the
 * offset to it whenever no slide is running.
 */
package com.mivilor.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Screens side by side, one child each, as wide as this layout; one shows at a time. With
 * sliding on (the default) a sideways drag moves between them and, on release, settles on the
 * nearest screen, or the next one in the direction of a fast fling. Each time it settles, or
 * snapToScreen is called, OnSnap hears the screen's index.
 */
public class SlideLayout extends ViewGroup {

    public interface OnSnap {
        void onSnap(int screen);
    }

    /**
     * Fling speed in pixels per second above which a release moves one screen toward the fling
     * instead of to the nearest screen.
     */
    private static final int SNAP_VELOCITY = 600;

    private final Scroller scroller;
    private final int touchSlop;
    private VelocityTracker velocityTracker;
    private int currentScreen = 0;
    /**
     * downX marks where the gesture began, for the slop test; lastMotionX is the previous
     * position, so each move scrolls only by the step since the last event.
     */
    private float lastMotionX;
    private float downX;
    private boolean dragging;
    private boolean slideEnable = true;
    private OnSnap onSnap;

    public SlideLayout(Context context) {
        this(context, null);
    }

    public SlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSnap(OnSnap onSnap) {
        this.onSnap = onSnap;
    }

    public int getCurrentScreen() {
        return currentScreen;
    }

    public void setSlideEnabe(boolean enable) {
        slideEnable = enable;
    }

    public boolean slideEnabe() {
        return slideEnable;
    }

    /** Moves to the screen (kept within the children), sliding there when animate is set. */
    public void snapToScreen(int whichScreen, boolean animate) {
        whichScreen = Math.max(0, Math.min(whichScreen, getChildCount() - 1));
        if (whichScreen < 0) {
            return;
        }
        int destX = whichScreen * getWidth();
        if (animate) {
            int delta = destX - getScrollX();
            // The slide lasts one millisecond per pixel: width 480, scroll 700 and screen 1 give
            // destX 480, delta -220 and a 220 ms slide.
            scroller.startScroll(getScrollX(), 0, delta, 0, Math.abs(delta));
        } else {
            scroller.forceFinished(true);
            scrollTo(destX, 0);
        }
        currentScreen = whichScreen;
        invalidate();
        // The listener hears the new screen at once, before an animated slide has finished.
        if (onSnap != null) {
            onSnap.onSnap(whichScreen);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Forcing each child to exactly this layout's width is what makes one child fill one
        // screen.
        int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(childWidthSpec, heightMeasureSpec);
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
        }
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : maxHeight;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // GONE children take no slot, so the children after them shift one screen to the left.
            if (child.getVisibility() != GONE) {
                int width = child.getMeasuredWidth();
                child.layout(left, 0, left + width, child.getMeasuredHeight());
                left += width;
            }
        }
        // Re-aligns the offset to the current screen after a size change, but not while a slide
        // runs, which would cut the slide short.
        if (scroller.isFinished()) {
            scrollTo(currentScreen * (r - l), 0);
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!slideEnable) {
            return false;
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastMotionX = ev.getX();
                // A touch that lands on a running slide is claimed at once, so the finger can
                // catch it.
                dragging = !scroller.isFinished();
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    // Resetting to the current point keeps the first drag step from jumping by the
                    // slop distance.
                    lastMotionX = ev.getX();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!slideEnable) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                downX = lastMotionX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moving left gives a positive delta and scrolls toward later screens.
                // The offset is clamped to 0 through (children - 1) × width, e.g. 960 for three
                // screens of 480.
                int deltaX = (int) (lastMotionX - event.getX());
                lastMotionX = event.getX();
                int maxX = Math.max(0, (getChildCount() - 1) * getWidth());
                int newX = Math.max(0, Math.min(getScrollX() + deltaX, maxX));
                scrollTo(newX, 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                int velocityX = (int) velocityTracker.getXVelocity();
                int target;
                // A positive velocity means the finger moved right, toward the previous screen.
                // The fling target is a neighbour of currentScreen, not of the dragged position.
                if (velocityX > SNAP_VELOCITY && currentScreen > 0) {
                    target = currentScreen - 1;
                } else if (velocityX < -SNAP_VELOCITY && currentScreen < getChildCount() - 1) {
                    target = currentScreen + 1;
                } else {
                    // Rounds to the nearest screen: width 480 and scroll 700 give (700 + 240) /
                    // 480 = 1, and scroll 730 gives 2. A zero width keeps the current screen
                    // instead of dividing by zero.
                    target = getWidth() == 0 ? currentScreen : (getScrollX() + getWidth() / 2) / getWidth();
                }
                snapToScreen(target, true);
                // The tracker is recycled after each gesture, and the next event obtains a fresh
                // one.
                velocityTracker.recycle();
                velocityTracker = null;
                dragging = false;
                break;
        }
        // Consuming every event, ACTION_DOWN included, keeps the rest of the gesture coming to
        // this view.
        return true;
    }
}
