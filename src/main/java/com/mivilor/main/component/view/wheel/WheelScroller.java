/*
 * Turns one wheel's touch stream and timed scrolls into signed pixel steps for a single
 * ScrollingListener. Drags go from onTouchEvent straight to the listener. Flings and scroll() run
 * the Scroller, and animationHandler reads it once per message, passing on the change since
 * lastScrollY. The message kind marks the phase: an ended MESSAGE_SCROLL run calls justify(),
 * whose snap runs as MESSAGE_JUSTIFY, and the end of that calls finishScrolling().
 */
package com.mivilor.main.component.view.wheel;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.GestureDetector.SimpleOnGestureListener;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * Turns touches and flings into vertical scroll steps for a wheel. A drag is passed on as it
 * happens; a fling, or scroll(), runs on a Scroller and its steps are passed on from a handler.
 * When the movement ends the listener is asked to justify (snap to an item), and once that
 * movement ends too it is told the scrolling finished.
 */
public class WheelScroller {

    /**
     * onScroll gets pixels, positive when the content moves down, the same sign as a downward
     * drag; a full scroll(distance) run reports minus distance in all.
     */
    public interface ScrollingListener {
        void onScroll(int distance);

        void onStarted();

        void onFinished();

        void onJustify();
    }

    private static final int SCROLLING_DURATION = 400;
    /**
     * The handler ends a run once the scroller is closer than this to its final Y; WheelView also
     * skips snaps of this size or less.
     */
    public static final int MIN_DELTA_FOR_SCROLLING = 1;
    private static final int MESSAGE_SCROLL = 0;
    private static final int MESSAGE_JUSTIFY = 1;

    private final ScrollingListener listener;
    private final Context context;
    private final GestureDetector gestureDetector;
    private Scroller scroller;
    /**
     * Scroller Y at the previous message; reset to 0 with each new run, since fling and
     * startScroll both start at Y 0.
     */
    private int lastScrollY;
    /**
     * Updated only when a move passes on a whole pixel, so sub-pixel moves add up.
     */
    private float lastTouchedY;
    private boolean isScrollingPerformed;

    public WheelScroller(Context context, ScrollingListener listener) {
        this.context = context;
        this.listener = listener;
        gestureDetector = new GestureDetector(context, new SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // An unbounded fling from Y 0, limited only by the largest int either way. The
                // velocity is negated so that a downward fling, with positive velocityY, lowers Y
                // and the handler's delta comes out positive like a downward drag.
                lastScrollY = 0;
                final int maxY = 0x7FFFFFFF;
                final int minY = -maxY;
                scroller.fling(0, lastScrollY, 0, (int) -velocityY, 0, 0, minY, maxY);
                setNextMessage(MESSAGE_SCROLL);
                return true;
            }
        });
        gestureDetector.setIsLongpressEnabled(false);
        scroller = new Scroller(context);
    }

    public void setInterpolator(Interpolator interpolator) {
        scroller.forceFinished(true);
        scroller = new Scroller(context, interpolator);
    }

    /** Scrolls by the distance in pixels over the time in ms (0 for the default 400 ms). */
    public void scroll(int distance, int time) {
        scroller.forceFinished(true);
        lastScrollY = 0;
        scroller.startScroll(0, 0, 0, distance, time != 0 ? time : SCROLLING_DURATION);
        setNextMessage(MESSAGE_SCROLL);
        startScrolling();
    }

    public void stopScrolling() {
        // Only halts the Scroller; the next pending message sees it finished and still leads to
        // justify or the finish.
        scroller.forceFinished(true);
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchedY = event.getY();
                // Stops any fling or snap under the finger and drops pending messages;
                // isScrollingPerformed is left as it is, so no second onStarted follows.
                scroller.forceFinished(true);
                clearMessages();
                break;
            case MotionEvent.ACTION_MOVE:
                // The cast truncates: from 100.0 to 100.6 gives 0, nothing is passed on and
                // lastTouchedY stays, so the fraction counts toward the next move.
                int distanceY = (int) (event.getY() - lastTouchedY);
                if (distanceY != 0) {
                    startScrolling();
                    listener.onScroll(distanceY);
                    lastTouchedY = event.getY();
                }
                break;
        }
        // onFling returns true, so only a release without a fling snaps here; after a fling the
        // snap comes when its messages run out.
        if (!gestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP) {
            justify();
        }
        return true;
    }

    private void setNextMessage(int message) {
        clearMessages();
        animationHandler.sendEmptyMessage(message);
    }

    private void clearMessages() {
        animationHandler.removeMessages(MESSAGE_SCROLL);
        animationHandler.removeMessages(MESSAGE_JUSTIFY);
    }

    private final Handler animationHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            scroller.computeScrollOffset();
            int currY = scroller.getCurrY();
            int delta = lastScrollY - currY;
            lastScrollY = currY;
            if (delta != 0) {
                listener.onScroll(delta);
            }
            // Y values are whole pixels, so with a minimum of 1 this ends the run as soon as the
            // final Y is reached instead of waiting out the duration.
            if (Math.abs(currY - scroller.getFinalY()) < MIN_DELTA_FOR_SCROLLING) {
                scroller.forceFinished(true);
            }
            if (!scroller.isFinished()) {
                animationHandler.sendEmptyMessage(msg.what);
            } else if (msg.what == MESSAGE_SCROLL) {
                justify();
            } else {
                finishScrolling();
            }
        }
    };

    private void justify() {
        listener.onJustify();
        // The order matters: onJustify may call scroll(), which posts MESSAGE_SCROLL;
        // setNextMessage then drops it and posts MESSAGE_JUSTIFY, so the end of the snap finishes
        // instead of justifying again.
        setNextMessage(MESSAGE_JUSTIFY);
    }

    private void startScrolling() {
        if (!isScrollingPerformed) {
            isScrollingPerformed = true;
            listener.onStarted();
        }
    }

    void finishScrolling() {
        if (isScrollingPerformed) {
            listener.onFinished();
            isScrollingPerformed = false;
        }
    }
}
