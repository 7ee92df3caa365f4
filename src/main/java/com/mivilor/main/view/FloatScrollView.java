/*
 * Lets a vertical scroll view hand its drag over to an enclosing LinearLayout with id
 * pull_refresh_scrollview once its own content is at the bottom. The outer layout then slides by
 * up to slideS pixels and snaps fully open or closed. dispatchTouchEvent tracks each gesture and
 * moves the outer layout with the finger. On release it picks a target, which smoothScrollTo
 * animates through SmoothScrollRunnable on the view's Handler. Sliding stays off until enableSlide
 * is called, the outer layout is looked up on the first touch, and any touch stops a running snap
 * animation.
 */
package com.mivilor.main.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.mivilor.main.R;
import com.mivilor.util.DebugLog;

public class FloatScrollView extends ScrollView {
    
    /**
     * Told of each scroll of this view; size changes are passed on only to listeners that ask.
     */
    public static abstract class OnScrollChangedListener {
        public abstract void onScrollChanged(View who, int l, int t, int oldl, int oldt);

        public void onSizeChanged(View who, int w, int h, int oldw, int oldh) {
        }
    }
    
    /**
     * The snap animation in progress, or null; kept so that a new snap or any touch can stop it
     * first.
     */
    private SmoothScrollRunnable currentSmoothScrollRunnable;
    /** 
     * 滚动接口监听器 
     */    
    private OnScrollChangedListener onScrollChangedListener = null;    
    /**
     * Platform touch slop in pixels; on release, finger travel below it since ACTION_DOWN counts
     * as a short flick when choosing the snap target.
     */
    private int mTouchSlop = 0;
    
    /**
     * False until enableSlide is called; while false, every touch goes straight to ScrollView.
     */
    private boolean isSlidEnable = false;
    /**
     * True when this view is scrolled to its bottom or the outer layout is already offset, which
     * is when drags move the outer layout.
     */
    private boolean isBottomed = false;
    /**
     * Raw Y at ACTION_DOWN, compared with the release position to measure the whole gesture.
     */
    private float downY = 0f;
    /**
     * Raw Y of the previous event, used for per-move deltas; zeroed on release.
     */
    private float lastY = 0f;
    /**
     * Travel of the outer layout in pixels: its scrollY is kept within 0..slideS.
     */
    private int slideS = 0;
    /**
     * Direction of the last drag that moved the outer layout: 1 for finger down (toward 0), 2 for
     * finger up (toward slideS), 0 if the latest move did not shift it.
     */
    private int lashDirect = 0;
    
    /**
     * Turns the feature off and zeroes the travel; the outer layout keeps whatever offset it has.
     */
    public void disableSlide() {
        isSlidEnable = false;
        slideS = 0;
    }
    
    /**
     * Cached outer layout. It is set on a touch only if the direct parent is a LinearLayout with
     * id pull_refresh_scrollview; otherwise touches fall through to ScrollView and the check
     * repeats on the next touch.
     */
    LinearLayout parent = null;

    public FloatScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public FloatScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public FloatScrollView(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }    
    
    /**
     * Runs snap animation frames on the thread that built this view.
     */
    private final Handler handler = new Handler();
    
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        
        if (!isSlidEnable) {
            return super.dispatchTouchEvent(ev);
        }
        if (parent == null) {
            View tmp = (View) getParent();
            if (tmp instanceof LinearLayout && tmp.getId() == R.id.pull_refresh_scrollview) {
                parent = (LinearLayout)tmp;
            } else {
                return super.dispatchTouchEvent(ev);
            }
        }
        
        // Raw screen Y is used because this view itself moves while the outer layout scrolls, so
        // view-relative Y would shift under the finger.
        float y = ev.getRawY();
        // A new touch takes over from any snap that is still animating.
        if (currentSmoothScrollRunnable != null) {
            currentSmoothScrollRunnable.stop();
        }
        switch(ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = y;
                downY = y;
                // At bottom when the content range fits within scrollY plus height, e.g. range
                // 1500, scrollY 900, height 600.
                if (computeVerticalScrollRange() <= getScrollY() + getHeight()) {
                    isBottomed = true;
                } else {
                    isBottomed = false;
                }
                // An outer layout already slid off 0 also counts, so dragging keeps moving it even
                // when this view is not at its bottom.
                if (parent.getScrollY() != 0) {
                    isBottomed = true;
                }
                DebugLog.debug("ACTION_DOWN", "isBottomed", isBottomed);
                
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                DebugLog.debug("ACTION_UP", "lashDirect", lashDirect);
                lastY = 0f;
                isBottomed = false;
                // 判断大概是哪个方向，然后滚动过去算了
                if (lashDirect == 0) {
                    // With no drag direction, the nearer end wins: with slideS 200, a scrollY of
                    // 120 is past 100, so it snaps toward 200.
                    if (parent.getScrollY() > slideS / 2) {
                        lashDirect = 2;
                    } else {
                        lashDirect = 1;
                    }
                }
                // Last drag pulled toward 0. Past 85% of travel (scrollY over 170 of 200), a
                // finger that moved down less than the slop since ACTION_DOWN returns the layout
                // to slideS; every other case ends at 0.
                if (lashDirect == 1) {
                    if ((parent.getScrollY() == 0)) { //完全看到了最上面
                        break;
                    }
                    if (parent.getScrollY() > slideS * 0.85) {
                        // 判断精度
                        if (y - downY < mTouchSlop) {
                            smoothScrollTo(slideS);
                        } else {
                            smoothScrollTo(0);
                        }
                    } else {
                        smoothScrollTo(0);
                    } 
                    // Children get a cancel so that a press begun in them does not turn into a
                    // click, and the release is not passed on to ScrollView.
                    cancelAction(ev);
                    return false;
                } else if (lashDirect == 2) {
                    // Last drag pushed toward slideS, the mirror of the case above: inside the
                    // first 15% of travel, a short upward gesture goes back to 0. If the layout
                    // already sits at slideS, the release reaches ScrollView normally.
                    if (parent.getScrollY() == slideS) {  //完全显示到了底边
                    } else {
                        if (parent.getScrollY() < slideS * 0.15) {
                            if (downY - y < mTouchSlop) {
                                // 回到最顶
                                smoothScrollTo(0);   // 回到最顶
                            } else {
                                // 回到底部
                                smoothScrollTo(slideS);
                            }
                        } else {
                            smoothScrollTo(slideS);
                        } 
                        cancelAction(ev);
                        return false;
                    }
                }
                
                break;
                
            case MotionEvent.ACTION_MOVE: 
                // Cleared on each move, so only a move that actually shifts the layout sets a
                // direction for the release.
                lashDirect = 0;
                if (computeVerticalScrollRange() <= getScrollY() + getHeight()) {
                    isBottomed = true;
                } else {
                    isBottomed = false;
                }
                if (parent.getScrollY() != 0) {
                    isBottomed = true;
                }
                if (isBottomed) {
                    int pY = parent.getScrollY();
                    // realDy is the finger's upward travel since the last event; e.g. pY 50, lastY
                    // 400 and y 420 give realDy -20 and nowY 30, which is then clamped into
                    // 0..slideS.
                    int realDy = (int) (lastY - y);
                    int nowY = pY + realDy;
                    if (nowY < 0) {
                        DebugLog.debug("重置到底部");
                        nowY = 0;
                    } else if (nowY > slideS) {
                        nowY = slideS;
                        DebugLog.debug("重置到顶部");
                    }
                    // A finger moving down moves the layout only while it is above 0; at 0 the
                    // event falls through so this view scrolls its own content.
                    if (lastY < y) {
                        if (pY != 0) {
                            DebugLog.debug("手势下滑", nowY);
                            parent.scrollTo(0, nowY);
                            lastY = y;
                            lashDirect = 1;
                            cancelAction(ev);
                            return false;
                        }
                    } else if (lastY > y) {
                        if (pY != slideS) {
                            DebugLog.debug("手势上滑", nowY);
                            parent.scrollTo(0, nowY);
                            lastY = y;
                            lashDirect = 2;
                            cancelAction(ev);
                            return false;
                        }
                    }
                }
                // Updated even when the layout did not move, so the next delta is measured from
                // this event.
                lastY = y;
                break;
            default:
                break;
                
        }
        
        boolean result = true;
        try {
            result =  super.dispatchTouchEvent(ev);
        } catch (Exception e) {

        }
        return result;
        
        
    }

    /**
     * Sends a copy of ev with action ACTION_CANCEL to the first child and recycles the copy; the
     * caller's event is left unchanged.
     */
    private void cancelAction(MotionEvent ev) {
        MotionEvent ev1 = MotionEvent.obtain(ev);
        ev1.setAction(MotionEvent.ACTION_CANCEL);
        getChildAt(0).dispatchTouchEvent(ev1);
        ev1.recycle();
    }
    
    /**
     * Stops any running snap and starts a new one from the layout's current scrollY; if the layout
     * is already at the target, nothing is posted.
     */
    protected final void smoothScrollTo(int newScrollValue) {
        if (currentSmoothScrollRunnable != null) {
            currentSmoothScrollRunnable.stop();
        }
        if (parent.getScrollY() != newScrollValue) {
            currentSmoothScrollRunnable = new SmoothScrollRunnable(this, handler, parent.getScrollY(), newScrollValue);
            handler.post(currentSmoothScrollRunnable);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Until sliding is enabled and the outer layout is found, this behaves like a plain
        // ScrollView.
        if (!isSlidEnable || parent == null) {
            return super.onInterceptTouchEvent(ev);
        }
        // While the layout is offset, down, up and cancel are taken by this view, so children do
        // not receive taps while the layout is slid.
        if ((ev.getAction() == MotionEvent.ACTION_DOWN 
                || ev.getAction() == MotionEvent.ACTION_CANCEL
                || ev.getAction() == MotionEvent.ACTION_UP) 
                && 
                parent.getScrollY() != 0) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * s is the layout's travel in pixels, the upper limit for its scrollY.
     */
    public void enableSlide(int s) {
        isSlidEnable = true;
        slideS = s;
    }    
    
    @Override   
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {    
         super.onScrollChanged(l, t, oldl, oldt);    
         if (onScrollChangedListener != null) {    
             onScrollChangedListener.onScrollChanged(this, l, t, oldl, oldt);    
         }    
    }    
    
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (onScrollChangedListener != null) {
            onScrollChangedListener.onSizeChanged(this, w, h, oldw, oldh);
        }
    }
    
    /** 
     * 设置滚动接口 
     * @param onScrollChangedListener 
     */    
    public final void setOnScrollChangedListener(OnScrollChangedListener onScrollChangedListener) {    
         this.onScrollChangedListener = onScrollChangedListener;    
    }
    
    /**
     * Animates the outer layout's scrollY from scrollFromY to scrollToY over ANIMATION_DURATION_MS
     * on an accelerate-decelerate curve, one step per post on the given Handler.
     */
    static final class SmoothScrollRunnable implements Runnable {
        static final int ANIMATION_DURATION_MS = 190;
        /**
         * A frame delay in ms, not a rate: 1000 / 60 is 16 in integer division.
         */
        static final int ANIMATION_FPS = 1000 / 60;

        private final Interpolator interpolator;
        private final int scrollToY;
        private final int scrollFromY;
        private final Handler handler;
        
        final FloatScrollView scrollView;
        
        private boolean continueRunning;
        /**
         * -1 marks that no frame has run yet.
         */
        private long startTime = -1;
        private int currentY = -1;

        public SmoothScrollRunnable(FloatScrollView sc, Handler handler, int fromY, int toY) {
            scrollView = sc;
            continueRunning = true;
            startTime = -1;
            currentY = -1;
            
            this.handler = handler;
            scrollFromY = fromY;
            scrollToY = toY;
            interpolator = new AccelerateDecelerateInterpolator();
        }

        @Override
        public final void run() {

            /**
             * Only set startTime if this is the first time we're starting, else
             * actually calculate the Y delta
             */
            if (startTime == -1) {
                // The first frame only records the start time; the layout does not move until the
                // next frame.
                startTime = System.currentTimeMillis();
            } else {

                /**
                 * We do do all calculations in long to reduce software float
                 * calculations. We use 1000 as it gives us good accuracy and
                 * small rounding errors
                 */
                long normalizedTime = (1000 * (System.currentTimeMillis() - startTime)) / ANIMATION_DURATION_MS;
                // Clamped to 0..1000, so any frame after 190 ms lands exactly on the target.
                normalizedTime = Math.max(Math.min(normalizedTime, 1000), 0);

                // Example: from 120 to 200 at 95 ms, normalized time is 500, the curve gives 0.5,
                // deltaY is round(-80 * 0.5) = -40 and currentY becomes 160.
                final int deltaY = Math.round((scrollFromY - scrollToY) * interpolator.getInterpolation(normalizedTime / 1000f));
                currentY = scrollFromY - deltaY;
                scrollView.parent.scrollTo(0, currentY);
            }

            // Each frame also scrolls this view past its content end, which ScrollView clamps to
            // its bottom, so the inner content stays pinned there while the layout moves.
            scrollView.scrollTo(0, scrollView.computeVerticalScrollRange()+scrollView.getHeight());
            // Reposts until the target is reached or stop is called; after the first frame
            // currentY is still -1, so any target other than -1 schedules another frame.
            if (continueRunning && scrollToY != currentY) {
                // Post back with delay
                handler.postDelayed(this, ANIMATION_FPS);
            }
        }

        /**
         * Clears the flag and removes frames already posted, so a frame running at that moment
         * will not post again.
         */
        public final void stop() {
            this.continueRunning = false;
            this.handler.removeCallbacks(this);
        }
    }
    
}
