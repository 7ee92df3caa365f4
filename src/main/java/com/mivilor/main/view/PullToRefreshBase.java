/*
 * Turns downward drags on a scrollable child into scrolling of this layout, revealing a header
 * kept above the top by a negative top padding. onInterceptTouchEvent takes over the touch stream
 * once the child is at its top and the finger has moved down past the touch slop. onTouchEvent
 * then calls pullEvent on each move, which scrolls by half the finger distance and switches the
 * header text between the pull and release states. On release in the release state,
 * setRefreshingInternal scrolls the header fully into view and the listener runs;
 * onRefreshComplete returns to the pull state and scrolls back to 0. Subclasses supply the child
 * and the isReadyForPull test.
 */
package com.mivilor.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A vertical layout holding a header above a scrollable view. The header starts hidden above the
 * top; when the view is at its top, dragging down scrolls this layout to show the header, and
 * letting go once the whole header shows starts a refresh: the header stays in view and the
 * OnRefreshListener is called until onRefreshComplete() scrolls it away again.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnLastItemVisibleListener {
        void onLastItemVisible();
    }

    /** Told of each scroll of the layout itself: t is negative while the header is pulled out. */
    public interface OnPullBaseScrollChanged {
        void onPullBaseScrollChanged(int l, int t, int oldl, int oldt);
    }

    /**
     * States kept in the state field: pulling, pulled far enough that letting go refreshes, and
     * refreshing.
     */
    static final int PULL_TO_REFRESH = 0;
    static final int RELEASE_TO_REFRESH = 1;
    static final int REFRESHING = 2;
    /**
     * The layout moves by the finger distance divided by this, so a 160px drag scrolls 80px.
     */
    static final float FRICTION = 2.0f;

    private final int touchSlop;
    /**
     * Finger y at the start of a pull; pullEvent measures the pull from here.
     */
    private float initialMotionY;
    /**
     * Last finger y, used to compare a move against the touch slop and then updated with each
     * move.
     */
    private float lastMotionY;
    /**
     * Set by onInterceptTouchEvent once a pull starts; onTouchEvent scrolls and ends a pull only
     * while it is true.
     */
    private boolean isBeingDragged = false;
    private int state = PULL_TO_REFRESH;

    private final FrameLayout headerLayout;
    private final TextView headerText;
    /**
     * Measured height of the header. It is also the scroll distance that shows the header fully
     * and the pull needed to reach the release state.
     */
    private int headerHeight;

    private String pullLabel = "下拉刷新";
    private String releaseLabel = "松开后刷新";
    private String refreshingLabel = "正在刷新…";

    private boolean pullToRefreshEnabled = true;
    private boolean disableScrollingWhileRefreshing = true;
    private boolean pullBeyondTop = true;

    /**
     * Package-private so subclasses can reach the child; this constructor sets it before their
     * constructors run.
     */
    T refreshableView;
    private OnRefreshListener onRefreshListener;
    private OnPullBaseScrollChanged onPullBaseScrollChanged;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        headerLayout = new FrameLayout(context);
        headerText = new TextView(context);
        headerText.setGravity(Gravity.CENTER);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        headerText.setPadding(0, pad, 0, pad);
        headerText.setText(pullLabel);
        // The header is added first so it sits above the scrollable view in the vertical layout.
        headerLayout.addView(headerText, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(headerLayout, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        refreshableView = createRefreshableView(context, attrs);
        // Zero height with weight 1 makes the scrollable view fill the height that remains.
        addView(refreshableView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f));
        // Runs after both children are added and sets the negative top padding that hides the
        // header.
        measureHeader();
    }

    /** Makes the scrollable view that sits under the header. */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** True when the scrollable view shows its first content at the top, so a pull may start. */
    protected abstract boolean isReadyForPull();

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final int getHeaderHeight() {
        return headerHeight;
    }

    public final boolean isRefreshing() {
        return state == REFRESHING;
    }

    public final boolean isPullToRefreshEnabled() {
        return pullToRefreshEnabled;
    }

    public final void setPullToRefreshEnabled(boolean enabled) {
        pullToRefreshEnabled = enabled;
    }

    public final void setDisableScrollingWhileRefreshing(boolean disable) {
        disableScrollingWhileRefreshing = disable;
    }

    /** With false the header can be pulled out no further than its own height. */
    public final void setPullBeyongTop(boolean pullBeyond) {
        pullBeyondTop = pullBeyond;
    }

    public final void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public final void setOnPullBaseScrollChangedListener(OnPullBaseScrollChanged listener) {
        onPullBaseScrollChanged = listener;
    }

    public void setPullLabel(String label) {
        pullLabel = label;
        if (state == PULL_TO_REFRESH) headerText.setText(label);
    }

    public void setReleaseLabel(String label) {
        releaseLabel = label;
        if (state == RELEASE_TO_REFRESH) headerText.setText(label);
    }

    public void setRefreshingLabel(String label) {
        refreshingLabel = label;
        if (state == REFRESHING) headerText.setText(label);
    }

    /** Shows the given view as the header in place of the pull text. */
    public final void replaceHeaderLayout(View header) {
        if (header == null) return;
        // A view can have only one parent, and addView throws when it already has one, so the view
        // is detached first.
        if (header.getParent() instanceof ViewGroup) {
            ((ViewGroup) header.getParent()).removeView(header);
        }
        headerLayout.removeAllViews();
        headerLayout.addView(header, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The new header may have a different height, so headerHeight and the negative top padding
        // are recomputed.
        measureHeader();
    }

    /** Shows the header and enters the refreshing state without calling the listener. */
    public final void setRefreshing() {
        setRefreshingInternal();
    }

    public final void onRefreshComplete() {
        // Does nothing when already in the pull state, so a second call changes nothing.
        if (state != PULL_TO_REFRESH) {
            state = PULL_TO_REFRESH;
            headerText.setText(pullLabel);
            smoothScrollTo(0);
        }
    }

    private void setRefreshingInternal() {
        state = REFRESHING;
        headerText.setText(refreshingLabel);
        // Scrolling to minus the header height brings the whole header into view above the child.
        smoothScrollTo(-headerHeight);
    }

    private void measureHeader() {
        headerLayout.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        headerHeight = headerLayout.getMeasuredHeight();
        // A negative top padding equal to the header height pushes the header just out of view, so
        // scroll position 0 hides it.
        setPadding(getPaddingLeft(), -headerHeight, getPaddingRight(), getPaddingBottom());
    }

    private void smoothScrollTo(int y) {
        // Moves at once; no animation runs.
        scrollTo(0, y);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onPullBaseScrollChanged != null) {
            onPullBaseScrollChanged.onPullBaseScrollChanged(l, t, oldl, oldt);
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        if (!pullToRefreshEnabled) {
            return false;
        }
        // While refreshing with scrolling disabled, every touch is taken here and not passed to
        // the child, so the list cannot scroll.
        if (isRefreshing() && disableScrollingWhileRefreshing) {
            return true;
        }
        final int action = event.getAction();
        // The gesture has ended, so the flag is reset and the next gesture starts fresh.
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            isBeingDragged = false;
            return false;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            // The start point is recorded only when the child is at its top; a down elsewhere
            // still clears the dragging flag.
            if (isReadyForPull()) {
                initialMotionY = lastMotionY = event.getY();
            }
            isBeingDragged = false;
        } else if (action == MotionEvent.ACTION_MOVE) {
            if (isReadyForPull()) {
                final float dy = event.getY() - lastMotionY;
                // Only a downward move larger than the touch slop starts a pull, and returning
                // true then hands the remaining events to onTouchEvent. Upward moves stay with the
                // child.
                if (dy > touchSlop) {
                    lastMotionY = event.getY();
                    isBeingDragged = true;
                }
            }
        }
        return isBeingDragged;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (!pullToRefreshEnabled) {
            return false;
        }
        if (isRefreshing() && disableScrollingWhileRefreshing) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true keeps later events of this gesture coming here when no child took
                // the down event.
                if (isReadyForPull()) {
                    initialMotionY = lastMotionY = event.getY();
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
                    // Letting go once the whole header showed starts a refresh; any shorter pull
                    // scrolls the header back out of view.
                    if (state == RELEASE_TO_REFRESH) {
                        setRefreshingInternal();
                        if (onRefreshListener != null) {
                            onRefreshListener.onRefresh();
                        }
                    } else {
                        smoothScrollTo(0);
                    }
                    return true;
                }
                break;
        }
        return false;
    }

    private void pullEvent() {
        // The finger distance below the start, halved and made negative: a start at 100 and a move
        // to 260 gives -80. An upward move gives 0. With pullBeyondTop false and a header 60 tall,
        // the value is limited to -60.
        int newHeight = Math.round(Math.min(initialMotionY - lastMotionY, 0) / FRICTION);
        if (!pullBeyondTop) {
            newHeight = Math.max(newHeight, -headerHeight);
        }
        scrollTo(0, newHeight);
        // Crossing the header height switches state and label in either direction. With a 60px
        // header, a scroll of -60 enters the release state and -59 goes back to the pull state.
        if (newHeight != 0) {
            if (state == PULL_TO_REFRESH && headerHeight <= Math.abs(newHeight)) {
                state = RELEASE_TO_REFRESH;
                headerText.setText(releaseLabel);
            } else if (state == RELEASE_TO_REFRESH && headerHeight > Math.abs(newHeight)) {
                state = PULL_TO_REFRESH;
                headerText.setText(pullLabel);
            }
        }
    }
}
