/*
 * Lays its children out in a column, each measured to this layout's exact size, and shows one by
 * setting the vertical scroll offset to a multiple of the height. onInterceptTouchEvent claims a
 * gesture once it passes the touch slop or lands on a running slide. onTouchEvent then drags the
 * offset and, on release, picks a target for snapToScreen. snapToScreen always animates through
 * the Scroller, which computeScroll steps on each draw. onLayout re-aligns the offset to
 * currentScreen whenever no slide is running.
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

import java.util.ArrayList;
import java.util.List;

/**
 * Screens stacked one above the other, one child each, as tall as this layout; one shows at a
 * time. An upward or downward drag moves between them and, on release, settles on the nearest
 * screen, or the next one in the direction of a fast fling. Each time it settles on a screen,
 * or snapToScreen is called, every change listener hears the screen's index and the number of
 * screens.
 */
public class VerticalScrollLayout extends ViewGroup {

    public interface ScrollLayoutChangeListener {
        void doChange(int currentScreenIndex, int screenCount);
    }

    /**
     * Fling speed in pixels per second beyond which a release goes one screen toward the fling.
     */
    private static final int SNAP_VELOCITY = 600;

    private final Scroller scroller;
    private final int touchSlop;
    /**
     * Listeners are kept in the order they were added, and one added twice is told twice.
     */
    private final List<ScrollLayoutChangeListener> changeListeners = new ArrayList<ScrollLayoutChangeListener>();
    private VelocityTracker velocityTracker;
    private int currentScreen = 0;
    private float lastMotionY;
    /**
     * downY anchors the slop test; lastMotionY is the previous position, so each move scrolls by
     * the step since the last event.
     */
    private float downY;
    private boolean dragging;

    public VerticalScrollLayout(Context context) {
        this(context, null);
    }

    public VerticalScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void addChangeListener(ScrollLayoutChangeListener listener) {
        changeListeners.add(listener);
    }

    public int getCurrentScreen() {
        return currentScreen;
    }

    /** Slides to the screen, kept within the children. */
    public void snapToScreen(int whichScreen) {
        whichScreen = Math.max(0, Math.min(whichScreen, getChildCount() - 1));
        int destY = whichScreen * getHeight();
        int delta = destY - getScrollY();
        // The slide lasts one millisecond per pixel: height 800, scroll 900 and screen 1 give
        // destY 800, delta -100 and 100 ms. With no children the clamp gives screen 0.
        scroller.startScroll(0, getScrollY(), 0, delta, Math.abs(delta));
        currentScreen = whichScreen;
        invalidate();
        // Iterating a copy lets a listener add listeners while it is being told, without breaking
        // the loop. Listeners hear the screen before the slide ends.
        for (ScrollLayoutChangeListener listener : new ArrayList<ScrollLayoutChangeListener>(changeListeners)) {
            listener.doChange(whichScreen, getChildCount());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        // The height comes from the spec's size whatever its mode, so every child is exactly one
        // screen tall.
        int childHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childWidthSpec, childHeightSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                int height = child.getMeasuredHeight();
                child.layout(0, top, child.getMeasuredWidth(), top + height);
                top += height;
            }
        }
        // Skipped while a slide runs, so the animation is not cut short.
        if (scroller.isFinished()) {
            scrollTo(0, currentScreen * (b - t));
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
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastMotionY = ev.getY();
                // A touch that lands on a running slide is claimed at once, so the finger can
                // catch it.
                dragging = !scroller.isFinished();
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getY() - downY) > touchSlop) {
                    dragging = true;
                    // Resetting here keeps the first drag step from jumping by the slop distance.
                    lastMotionY = ev.getY();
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
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                downY = lastMotionY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up gives a positive delta and scrolls toward later screens. The
                // offset stays within 0 to (children - 1) × height.
                int deltaY = (int) (lastMotionY - event.getY());
                lastMotionY = event.getY();
                int maxY = Math.max(0, (getChildCount() - 1) * getHeight());
                scrollTo(0, Math.max(0, Math.min(getScrollY() + deltaY, maxY)));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                int velocityY = (int) velocityTracker.getYVelocity();
                int target;
                // A positive velocity, in pixels per second, means the finger moved down, toward
                // the previous screen. The fling goes to a neighbour of currentScreen.
                if (velocityY > SNAP_VELOCITY && currentScreen > 0) {
                    target = currentScreen - 1;
                } else if (velocityY < -SNAP_VELOCITY && currentScreen < getChildCount() - 1) {
                    target = currentScreen + 1;
                } else {
                    // Rounds to the nearest screen: height 800 and scroll 1300 give (1300 + 400) /
                    // 800 = 2. A zero height keeps the current screen.
                    target = getHeight() == 0 ? currentScreen : (getScrollY() + getHeight() / 2) / getHeight();
                }
                snapToScreen(target);
                velocityTracker.recycle();
                velocityTracker = null;
                dragging = false;
                break;
        }
        // Returning true for ACTION_DOWN as well keeps the whole gesture coming to this view.
        return true;
    }
}
