/*
 * Keeps a three-step state, pull, release and refreshing, driven by the touch handlers.
 * onInterceptTouchEvent takes a downward drag from the list once it passes the touch slop while
 * the list is at its top. onTouchEvent turns each move into a scroll of the whole layout through
 * pullEvent, and on release either holds the header open or snaps it back. The header is hidden by
 * a top padding of minus its height, so scroll positions between 0 and minus that height reveal
 * it.
 */
package com.mivilor.main.app.groupon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.LinearLayout;

/**
 * Pull-to-refresh around a list, with PullToRefreshHeader above it. The header starts hidden above
 * the top; when the list shows its first row at the top, dragging down shows the header, and
 * letting go once the whole header shows starts a refresh: the header stays in view and the
 * OnRefreshListener is called until onRefreshComplete() hides it again. The list comes from
 * createListView; its empty view goes through setListEmptyView.
 */
public abstract class PullToRefreshAdapterViewBase extends LinearLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    private static final int PULL_TO_REFRESH = 0;
    private static final int RELEASE_TO_REFRESH = 1;
    private static final int REFRESHING = 2;
    /**
     * The pull distance is halved on screen: a 150 px drag scrolls 75 px.
     */
    private static final float FRICTION = 2.0f;

    private final int touchSlop;
    private float initialMotionY;
    private float lastMotionY;
    private boolean isBeingDragged;
    private int state = PULL_TO_REFRESH;
    private final PullToRefreshHeader header;
    private int headerHeight;
    private OnRefreshListener onRefreshListener;

    /**
     * Protected so subclasses can reach the list built by createListView.
     */
    protected View refreshableView;

    public PullToRefreshAdapterViewBase(Context context) {
        // Mode 1 is used when none is given.
        this(context, 1, null);
    }

    /** mode 2 shows the header's up arrow, any other value the down arrow. */
    public PullToRefreshAdapterViewBase(Context context, int mode) {
        this(context, mode, null);
    }

    public PullToRefreshAdapterViewBase(Context context, AttributeSet attrs) {
        this(context, 1, attrs);
    }

    private PullToRefreshAdapterViewBase(Context context, int mode, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new PullToRefreshHeader(context, mode, "松开后刷新", "下拉刷新", "正在刷新…");
        addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // createListView runs inside this constructor, before the subclass's own field
        // initializers, so it must not rely on subclass fields.
        refreshableView = createListView(context, attrs);
        addView(refreshableView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f));
        // Measured by hand because no layout has run yet; this height sets both the hiding padding
        // and the refresh threshold.
        header.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        headerHeight = header.getMeasuredHeight();
        // A top padding of minus the header height puts the header just above the visible area.
        setPadding(getPaddingLeft(), -headerHeight, getPaddingRight(), getPaddingBottom());
        header.showPullState();
    }

    /** Makes the list that sits under the header. */
    protected abstract View createListView(Context context, AttributeSet attrs);

    /** Sets the list up once the subclass is built. */
    protected void init() {
        refreshableView.setVerticalFadingEdgeEnabled(false);
    }

    public final View getRefreshableView() {
        return refreshableView;
    }

    public final void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public final void setPullLabel(String label) {
        header.setPullLabel(label);
    }

    public final void setReleaseLabel(String label) {
        header.setReleaseLabel(label);
    }

    public final void setRefreshingLabel(String label) {
        header.setRefreshingLabel(label);
    }

    /** Shows the header in its pull state, with the labels set so far. */
    public final void resetHeader() {
        header.showPullState();
    }

    public final boolean isRefreshing() {
        return state == REFRESHING;
    }

    public final void onRefreshComplete() {
        // Does nothing unless a pull or a refresh is in progress, so extra calls change nothing.
        if (state != PULL_TO_REFRESH) {
            state = PULL_TO_REFRESH;
            header.showPullState();
            // Scrolling back to 0 hides the header again behind the negative padding.
            scrollTo(0, 0);
        }
    }

    /** Shows the view in place of the list while the list has no rows (null shows none). */
    public final void setEmptyView(View emptyView) {
        setListEmptyView(emptyView);
    }

    final void setListEmptyView(View emptyView) {
        // Only a list of the EmptyViewSetter kind takes an empty view; any other list ignores the
        // call.
        if (refreshableView instanceof EmptyViewSetter) {
            ((EmptyViewSetter) refreshableView).applyEmptyView(emptyView);
        }
    }

    private boolean isReadyForPull() {
        // A view that is not a list never starts a pull.
        if (!(refreshableView instanceof AbsListView)) {
            return false;
        }
        AbsListView list = (AbsListView) refreshableView;
        Adapter adapter = list.getAdapter();
        // An empty list, or one without an adapter, can always be pulled.
        if (adapter == null || adapter.isEmpty()) {
            return true;
        }
        if (list.getFirstVisiblePosition() <= 0) {
            View first = list.getChildAt(0);
            // Ready when no row view exists yet, or when the first row's top is not above 0 or not
            // above the list's top padding.
            return first == null || first.getTop() >= list.getPaddingTop() || first.getTop() >= 0;
        }
        return false;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        if (isRefreshing()) {
            // While refreshing, every touch is taken and consumed, so the list does not scroll
            // under the open header.
            return true;
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            isBeingDragged = false;
            return false;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            if (isReadyForPull()) {
                // The start point is recorded only when the list is at its top; otherwise the old
                // values stay.
                initialMotionY = lastMotionY = event.getY();
            }
            isBeingDragged = false;
        } else if (action == MotionEvent.ACTION_MOVE && isReadyForPull()) {
            // Only a downward move beyond the touch slop, measured from the last recorded Y,
            // starts a drag; upward moves leave the list to scroll.
            if (event.getY() - lastMotionY > touchSlop) {
                lastMotionY = event.getY();
                isBeingDragged = true;
            }
        }
        return isBeingDragged;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (isRefreshing()) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (isReadyForPull()) {
                    initialMotionY = lastMotionY = event.getY();
                    // Claims the gesture only when a pull could start.
                    return true;
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                if (isBeingDragged) {
                    lastMotionY = event.getY();
                    pullEvent();
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (isBeingDragged) {
                    isBeingDragged = false;
                    if (state == RELEASE_TO_REFRESH) {
                        state = REFRESHING;
                        header.showRefreshingState();
                        // Scrolling to minus the header height holds the whole header in view
                        // during the refresh.
                        scrollTo(0, -headerHeight);
                        if (onRefreshListener != null) {
                            // The listener runs after the state has become REFRESHING, so
                            // isRefreshing is already true inside it.
                            onRefreshListener.onRefresh();
                        }
                    } else {
                        // A release short of the threshold snaps the header back out of sight.
                        scrollTo(0, 0);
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
        // min(..., 0) ignores pulls above the start point. Start 100, now 250 gives -150 / 2 =
        // -75; with a 60 px header, 75 > 60 switches to the release state.
        int newHeight = Math.round(Math.min(initialMotionY - lastMotionY, 0) / FRICTION);
        scrollTo(0, newHeight);
        if (state == PULL_TO_REFRESH && headerHeight < Math.abs(newHeight)) {
            state = RELEASE_TO_REFRESH;
            header.showReleaseState();
        } else if (state == RELEASE_TO_REFRESH && headerHeight >= Math.abs(newHeight)) {
            // Pulling back to the header height or less returns to the pull state.
            state = PULL_TO_REFRESH;
            header.showPullStateAnimated();
        }
    }
}
