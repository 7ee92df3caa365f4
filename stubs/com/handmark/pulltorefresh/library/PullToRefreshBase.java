package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Chris Banes' Android-PullToRefresh PullToRefreshBase, with the short member names of
 * the build the app used (j() for getRefreshableView, o() for isRefreshing, p() for
 * onRefreshComplete, a(Mode) for setMode, h() for the labels). A vertical LinearLayout holds a
 * header, the refreshable view in a FrameLayout, and a footer. When the refreshable view is at its
 * start (or end) and the mode allows it, dragging down (or up) pulls the header (or footer) into
 * view; releasing past its height refreshes: the listeners are called and the header stays until
 * onRefreshComplete.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /** Which pulls refresh. */
    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH, MANUAL_REFRESH_ONLY;

        boolean permitsPullFromStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean permitsPullFromEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    /** Refresh callback (the library's OnRefreshListener under its short name). */
    public interface c<V extends View> {
        void a(PullToRefreshBase<V> refreshView);
    }

    /** Refresh callback; the same as {@link c}, named. */
    public interface OnRefreshListener<V extends View> extends c<V> {
        void onRefresh(PullToRefreshBase<V> refreshView);

        @Override
        default void a(PullToRefreshBase<V> refreshView) {
            onRefresh(refreshView);
        }
    }

    /** Refresh callback per direction: a() for a pull from the start, b() for one from the end. */
    public interface d<V extends View> {
        void a();

        void b();
    }

    /** Told when the header or footer has gone back out of view. */
    public interface b {
        void a();
    }

    /** Told when a pull starts to show the header or footer. */
    public interface e<V extends View> {
        void b();
    }

    private static final float FRICTION = 2.0f;

    protected T refreshableView;
    private final FrameLayout refreshableViewWrapper;
    private final LoadingLayout headerLayout;
    private final LoadingLayout footerLayout;
    private final int loadingHeight;
    private final int touchSlop;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private Mode mode = Mode.PULL_FROM_START;
    private Mode currentMode = Mode.PULL_FROM_START;
    private boolean refreshing;
    private boolean beingDragged;
    private boolean pullShown;
    private float initialY;
    private float lastY;
    private float lastX;

    private final List<c<T>> refreshListeners = new ArrayList<c<T>>();
    private d<T> directionListener;
    private final List<b> resetListeners = new ArrayList<b>();
    private final List<e<T>> pullStartListeners = new ArrayList<e<T>>();

    public PullToRefreshBase(Context context) {
        this(context, (AttributeSet) null);
    }

    public PullToRefreshBase(Context context, Mode mode) {
        this(context, (AttributeSet) null);
        this.mode = mode;
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        loadingHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                context.getResources().getDisplayMetrics());
        headerLayout = new LoadingLayout(context, "下拉刷新", "正在刷新...", "松开刷新");
        footerLayout = new LoadingLayout(context, "上拉加载", "正在加载...", "松开加载");
        refreshableView = createRefreshableView(context, attrs);
        refreshableViewWrapper = new FrameLayout(context);
        refreshableViewWrapper.addView(refreshableView, new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        super.addView(headerLayout, -1, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                loadingHeight));
        super.addView(refreshableViewWrapper, -1, new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, 0, 1.0f));
        super.addView(footerLayout, -1, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                loadingHeight));
        setPadding(0, -loadingHeight, 0, -loadingHeight);
    }

    /** Builds the view that scrolls and refreshes. */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** Whether the refreshable view shows its first content, so a pull down may start. */
    protected abstract boolean isReadyForPullStart();

    /** Whether the refreshable view shows its last content, so a pull up may start. */
    protected abstract boolean isReadyForPullEnd();

    /** Views added from a layout go into the refreshable view, as in the library. */
    @Override
    public void addView(View child, int index, android.view.ViewGroup.LayoutParams params) {
        if (refreshableView instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) refreshableView).addView(child, index, params);
        } else {
            throw new UnsupportedOperationException("Refreshable View is not a ViewGroup");
        }
    }

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final T j() {
        return refreshableView;
    }

    public final boolean isRefreshing() {
        return refreshing;
    }

    public final boolean o() {
        return refreshing;
    }

    public final void onRefreshComplete() {
        if (refreshing) {
            refreshing = false;
            resetPull();
        }
    }

    public final void p() {
        onRefreshComplete();
    }

    public final Mode getMode() {
        return mode;
    }

    public final void setMode(Mode mode) {
        if (mode != null) {
            this.mode = mode;
        }
    }

    public final void a(Mode mode) {
        setMode(mode);
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        a((c<T>) listener);
    }

    /** Sets the refresh callback; any other one set before is dropped. */
    public final void a(c<T> listener) {
        refreshListeners.clear();
        if (listener != null) {
            refreshListeners.add(listener);
        }
    }

    public final void setOnRefreshListener(d<T> listener) {
        a(listener);
    }

    /** Sets the per-direction refresh callback. */
    public final void a(d<T> listener) {
        directionListener = listener;
    }

    public final void a(b listener) {
        if (listener != null) {
            resetListeners.add(listener);
        }
    }

    public final void a(e<T> listener) {
        if (listener != null) {
            pullStartListeners.add(listener);
        }
    }

    public final ILoadingLayout getLoadingLayoutProxy(boolean includeStart, boolean includeEnd) {
        final List<LoadingLayout> layouts = new ArrayList<LoadingLayout>();
        if (includeStart) {
            layouts.add(headerLayout);
        }
        if (includeEnd) {
            layouts.add(footerLayout);
        }
        return new ILoadingLayout() {
            @Override
            public void a(CharSequence label) {
                for (LoadingLayout l : layouts) {
                    l.a(label);
                }
            }

            @Override
            public void b(CharSequence label) {
                for (LoadingLayout l : layouts) {
                    l.b(label);
                }
            }

            @Override
            public void c(CharSequence label) {
                for (LoadingLayout l : layouts) {
                    l.c(label);
                }
            }
        };
    }

    /** The labels of the header and the footer. */
    public final ILoadingLayout h() {
        return getLoadingLayoutProxy(true, true);
    }

    /** Refreshes as if the user had pulled from the start. */
    public final void setRefreshing() {
        if (!refreshing && mode != Mode.DISABLED) {
            currentMode = mode.permitsPullFromEnd() && !mode.permitsPullFromStart()
                    ? Mode.PULL_FROM_END : Mode.PULL_FROM_START;
            startRefreshing();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (mode == Mode.DISABLED || mode == Mode.MANUAL_REFRESH_ONLY) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            beingDragged = false;
            return false;
        }
        if (action != MotionEvent.ACTION_DOWN && beingDragged) {
            return true;
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastY = initialY = event.getY();
                lastX = event.getX();
                beingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (refreshing) {
                    return true;
                }
                float dy = event.getY() - lastY;
                float dx = event.getX() - lastX;
                if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(dx)) {
                    if (dy > 0 && mode.permitsPullFromStart() && isReadyForPullStart()) {
                        currentMode = Mode.PULL_FROM_START;
                        beingDragged = true;
                    } else if (dy < 0 && mode.permitsPullFromEnd() && isReadyForPullEnd()) {
                        currentMode = Mode.PULL_FROM_END;
                        beingDragged = true;
                    }
                    if (beingDragged) {
                        lastY = event.getY();
                        lastX = event.getX();
                    }
                }
                break;
            default:
                break;
        }
        return beingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mode == Mode.DISABLED || mode == Mode.MANUAL_REFRESH_ONLY) {
            return false;
        }
        if (refreshing) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = initialY = event.getY();
                return isReadyForPullStart() || isReadyForPullEnd();
            case MotionEvent.ACTION_MOVE:
                if (beingDragged) {
                    lastY = event.getY();
                    pullEvent();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (beingDragged) {
                    beingDragged = false;
                    if (Math.abs(getScrollY()) >= loadingHeight) {
                        startRefreshing();
                    } else {
                        resetPull();
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    private void pullEvent() {
        int offset;
        if (currentMode == Mode.PULL_FROM_END) {
            offset = Math.max(0, Math.round((initialY - lastY) / FRICTION));
        } else {
            offset = -Math.max(0, Math.round((lastY - initialY) / FRICTION));
        }
        scrollTo(0, offset);
        LoadingLayout layout = currentMode == Mode.PULL_FROM_END ? footerLayout : headerLayout;
        if (offset != 0 && !pullShown) {
            pullShown = true;
            for (e<T> l : new ArrayList<e<T>>(pullStartListeners)) {
                l.b();
            }
        }
        layout.show(Math.abs(offset) >= loadingHeight ? LoadingLayout.RELEASE : LoadingLayout.PULL);
    }

    private void startRefreshing() {
        refreshing = true;
        LoadingLayout layout = currentMode == Mode.PULL_FROM_END ? footerLayout : headerLayout;
        layout.show(LoadingLayout.REFRESHING);
        scrollTo(0, currentMode == Mode.PULL_FROM_END ? loadingHeight : -loadingHeight);
        final boolean fromEnd = currentMode == Mode.PULL_FROM_END;
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (c<T> l : new ArrayList<c<T>>(refreshListeners)) {
                    l.a(PullToRefreshBase.this);
                }
                if (directionListener != null) {
                    if (fromEnd) {
                        directionListener.b();
                    } else {
                        directionListener.a();
                    }
                }
            }
        });
    }

    private void resetPull() {
        scrollTo(0, 0);
        headerLayout.show(LoadingLayout.PULL);
        footerLayout.show(LoadingLayout.PULL);
        if (pullShown) {
            pullShown = false;
            for (b l : new ArrayList<b>(resetListeners)) {
                l.a();
            }
        }
    }

    /** The header or footer row: one line of text that tells the pull's state. */
    static final class LoadingLayout extends FrameLayout implements ILoadingLayout {

        static final int PULL = 0;
        static final int RELEASE = 1;
        static final int REFRESHING = 2;

        private final TextView text;
        private CharSequence pullLabel;
        private CharSequence refreshingLabel;
        private CharSequence releaseLabel;
        private int state = PULL;

        LoadingLayout(Context context, CharSequence pull, CharSequence refreshing,
                CharSequence release) {
            super(context);
            pullLabel = pull;
            refreshingLabel = refreshing;
            releaseLabel = release;
            text = new TextView(context);
            text.setGravity(Gravity.CENTER);
            addView(text, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT));
            show(PULL);
        }

        void show(int newState) {
            state = newState;
            text.setText(state == REFRESHING ? refreshingLabel
                    : state == RELEASE ? releaseLabel : pullLabel);
        }

        @Override
        public void a(CharSequence label) {
            pullLabel = label;
            show(state);
        }

        @Override
        public void b(CharSequence label) {
            refreshingLabel = label;
            show(state);
        }

        @Override
        public void c(CharSequence label) {
            releaseLabel = label;
            show(state);
        }
    }
}
