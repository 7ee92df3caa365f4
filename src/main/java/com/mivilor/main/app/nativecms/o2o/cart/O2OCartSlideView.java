/*
 * Row container whose content slides left by up to maxScroll pixels as this view scrolls itself
 * under the finger. On release it snaps open or closed with a Scroller and reports state codes to
 * an internal listener. The static fields are shared by every instance: current tracks the row
 * being touched or left open, so closeActive can close it, and the static listeners list gets
 * state 3 whenever any row finishes opening.
 */
package com.mivilor.main.app.nativecms.o2o.cart;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.mivilor.main.app.nativecms.R;

import java.util.ArrayList;
import java.util.List;

public class O2OCartSlideView extends LinearLayout {
    /**
     * Static, so it outlives any single row until the internal listener, clearCurrent or a new
     * touch changes it.
     */
    static O2OCartSlideView current;
    /**
     * Static and shared by all rows; each entry stays referenced until clearListeners is called.
     */
    protected static final List<OnSlideListener> listeners = new ArrayList<>();
    private Context context;

    private LinearLayout content;
    private View mergeView;
    private Scroller scroller;
    private int touchDownX;
    private int touchDownY;

    private OnSlideListener slideListener;

    /**
     * 最大向左滑动距离
     */
    private int maxScroll = 55;

    // 上一次触摸位置
    private int lastX = 0;
    private int lastY = 0;

    // 当前打开状态
    private int openState = 0;

    public O2OCartSlideView(Context context) {
        super(context);
        init();
    }

    public O2OCartSlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        this.context = getContext();
        scroller = new Scroller(context);
        setOrientation(HORIZONTAL);

        // With this as the root, View.inflate attaches the layout and returns this view itself.
        mergeView = View.inflate(context, R.layout.o2o_cart_slide_view_merge, this);
        content = (LinearLayout) findViewById(R.id.view_content);

        // maxScroll starts as 55 dp and is converted to pixels once here; at a density of 2 it
        // becomes 110.
        maxScroll = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, maxScroll, getResources().getDisplayMetrics()));

        {
            // 在上滑过程中，给正在控制的，别的通知去关闭
            slideListener = new OnSlideListener() {
                @Override
                public void onSlideStateChanged(View view, int state) {
                    // onTouchEvent sends 1 on down, 2 after a release that opens, 0 after a
                    // release that closes, and 3 for any other action. Codes 1 and 2 make this row
                    // current, and only 2 passes code 3 to the registered listeners. Codes 0 and 3
                    // clear current only if this row holds it.
                    if (state == 1 || state == 2) {
                        current = (O2OCartSlideView) view;
                        if (state != 2) {
                            return;
                        }
                        for (OnSlideListener listener : listeners) {
                            listener.onSlideStateChanged(view, 3);
                        }
                    } else if (current == view && (state == 0 || state == 3)) {
                        current = null;
                    }
                }
            };
        }
    }

    public final void addContent(View view) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        content.addView(view, params);
    }

    private void smoothScrollTo(int destX) {
        int scrollX = this.getScrollX();
        int delta = destX - scrollX;
        // Duration equals distance, one millisecond per pixel; invalidate leads to computeScroll,
        // which keeps stepping the Scroller until it finishes.
        scroller.startScroll(scrollX, 0, delta, 0, Math.abs(delta));
        invalidate();
    }

    public final void close() {
        if (getScrollX() != 0) {
            smoothScrollTo(0);
            openState = 0;
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }

    public static void closeActive() {
        if (current != null) {
            current.close();
        }
    }

    private boolean intercepting;
    private float interceptDownX;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                interceptDownX = ev.getX();
                intercepting = false;
                // lastX/lastY are set to the down position so the first move after down measures
                // from it, not from a previous gesture.
                lastX = (int) ev.getX();
                lastY = (int) ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX = interceptDownX - ev.getX();
                float scaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                // Children keep taps; this view takes the gesture only once the finger has moved
                // horizontally at least the touch slop from the down point.
                intercepting = Math.abs(deltaX) >= scaledTouchSlop;
                break;
            case MotionEvent.ACTION_UP:
                intercepting = false;
                break;
        }
        return intercepting;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        int scrollX = getScrollX();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                if (slideListener != null) {
                    slideListener.onSlideStateChanged(this, 1);
                }
                touchDownX = (int) ev.getX();
                touchDownY = (int) ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                int dx = x - lastX;
                int dy = y - lastY;
                // Mostly vertical moves go to the parent: dx 10 and dy 6 give 10 < 12, so the
                // parent may scroll instead.
                if (Math.abs(dx) < Math.abs(dy) * 2) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                    break;
                }
                // 在这里不禁用，水平滑动时 会被竖直滚动的容器上下滚动
                getParent().requestDisallowInterceptTouchEvent(true);

                // The target is clamped to 0..maxScroll; leftward moves (dx < 0) always scroll,
                // and rightward ones scroll only while the row is partly open.
                int desX = scrollX - dx;
                if (dx == 0) {
                    break;
                }
                if (desX < 0) {
                    desX = 0;
                } else if (desX > maxScroll) {
                    desX = maxScroll;
                }

                if (dx < 0) {
                    scrollTo(desX, 0);
                }

                if (dx > 0 && getScrollX() > 0) {
                    scrollTo(desX, 0);
                }
                break;
            case MotionEvent.ACTION_UP:
                // scrollX was read before this event, so the row opens only past three quarters of
                // maxScroll: with 110 px the threshold is 82.5, so 90 snaps open and 80 snaps
                // closed.
                boolean needOpen = scrollX - maxScroll * 0.75 > 0;
                int dest = needOpen ? maxScroll : 0;
                smoothScrollTo(dest);
                if (slideListener != null) {
                    slideListener.onSlideStateChanged(this, needOpen ? 2 : 0);
                }
                break;
            default:
                if (slideListener != null) {
                    slideListener.onSlideStateChanged(this, 3);
                }
                break;
        }
        // lastX and lastY are updated after every event so the next move measures from this one;
        // returning true keeps the gesture here.
        lastX = x;
        lastY = y;
        return true;
    }

    public static void addListener(OnSlideListener listener) {
        // contains uses equals, so a listener added twice is kept once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void clearListeners() {
        listeners.clear();
    }

    public static O2OCartSlideView getCurrent() {
        return current;
    }

    public static void clearCurrent() {
        current = null;
    }

    public interface OnSlideListener {
        void onSlideStateChanged(View view, int state);
    }
}
