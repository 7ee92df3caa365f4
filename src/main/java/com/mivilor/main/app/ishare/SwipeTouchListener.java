/*
 * Each gesture runs through onTouch in three steps. Down picks the row under the finger and its
 * front view. Move translates that view and reports the offset to the list. Up or cancel decides
 * whether the row ends open or closed and animates it there. Each row's open, checked and enabled
 * flags sit in three Boolean lists indexed by adapter position. A write pads a list with nulls,
 * and a read of a null or missing entry gets a default. While the list scrolls, swipes are
 * ignored, and onScrollStateChanged can close open rows.
 */
package com.mivilor.main.app.ishare;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.view.ViewHelper;
import com.nineoldandroids.view.ViewPropertyAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * The swiping of a SwipeListView's rows: a sideways drag moves the row's front view and reports
 * the offset; let go past half the row's width, the row opens (or, when open, closes), else the
 * front view slides back. It keeps, per row, whether the row is open, checked and enabled; a row
 * that is not enabled doesn't swipe.
 */
final class SwipeTouchListener implements View.OnTouchListener {

    private final SwipeListView listView;
    /**
     * The id looked up inside each row's child view to find the view that is translated.
     */
    private final int frontViewId;
    private final int backViewId;

    private long animationTime = 300L;
    /**
     * In finishSwipe an open row's front view rests at width minus this offset, so this much of it
     * stays on screen: width 400 and offset 100 rest at 300.
     */
    private float rightOffset;
    private float leftOffset;
    private int leftAction;
    private int rightAction;
    /** 0 no swiping, 1 both ways, 2 to the right only, 3 to the left only. */
    private int swipeMode = 1;
    private boolean closeAllOnMove = true;
    private boolean openOnLongPress = true;
    private int checkedDrawable;
    private int uncheckedDrawable;

    /**
     * A null entry means the row was never set, and get then returns the caller's default.
     */
    private final List<Boolean> opened = new ArrayList<Boolean>();
    private final List<Boolean> checked = new ArrayList<Boolean>();
    private final List<Boolean> enabled = new ArrayList<Boolean>();

    private View frontView;
    private int downPosition = -1;
    private float downX;
    /**
     * Only set once a move arrives, so a plain tap never reaches finishSwipe.
     */
    private boolean swiping;
    private boolean listScrolling;

    SwipeTouchListener(SwipeListView listView, int frontViewId, int backViewId) {
        this.listView = listView;
        this.frontViewId = frontViewId;
        this.backViewId = backViewId;
    }

    void setAnimationTime(long time) {
        animationTime = time;
    }

    void setRightOffset(float offset) {
        rightOffset = offset;
    }

    void setLeftOffset(float offset) {
        leftOffset = offset;
    }

    void setLeftAction(int action) {
        leftAction = action;
    }

    void setRightAction(int action) {
        rightAction = action;
    }

    void setSwipeMode(int mode) {
        swipeMode = mode;
    }

    void setCloseAllOnMove(boolean close) {
        closeAllOnMove = close;
    }

    void setOpenOnLongPress(boolean open) {
        openOnLongPress = open;
    }

    void setCheckedDrawable(int resId) {
        checkedDrawable = resId;
    }

    void setUncheckedDrawable(int resId) {
        uncheckedDrawable = resId;
    }

    boolean isSwipeEnabled() {
        return swipeMode != 0;
    }

    /** Forgets every row's state (a new adapter, or its data changed). */
    void reset() {
        opened.clear();
        checked.clear();
        enabled.clear();
    }

    /**
     * Out of range, negative or null gives def: enabled defaults to true, opened and checked to
     * false.
     */
    private static boolean get(List<Boolean> list, int position, boolean def) {
        return position >= 0 && position < list.size() && list.get(position) != null
                ? list.get(position).booleanValue() : def;
    }

    /**
     * Pads with nulls: set(list, 5, true) on an empty list adds five nulls and stores true at
     * index 5. A negative position fails in List.set, so callers pass real positions.
     */
    private static void set(List<Boolean> list, int position, boolean value) {
        while (list.size() <= position) {
            list.add(null);
        }
        list.set(position, Boolean.valueOf(value));
    }

    /**
     * A null argument counts as false, so that row is disabled, not left at the default true.
     */
    void setEnabled(Boolean isEnabled, int position) {
        set(enabled, position, isEnabled != null && isEnabled.booleanValue());
    }

    void setChecked(Boolean isChecked, int position) {
        boolean value = isChecked != null && isChecked.booleanValue();
        set(checked, position, value);
        // The list is told on every call, even when the value is unchanged.
        listView.onChoiceChanged(position, value);
    }

    /** A row's front view is put where its state says (open or closed). */
    void setupItem(View front, int position) {
        if (front != null && !get(opened, position, false)) {
            ViewHelper.setTranslationX(front, 0f);
        }
    }

    /** Closes the row; its front view slides back when the row is on screen. */
    void closeItem(int position) {
        // Read before the write so onOpenChanged fires only when the row really was open.
        boolean wasOpen = get(opened, position, false);
        set(opened, position, false);
        // Off-screen rows have no child; getChildAt then returns null, and only the stored state
        // changes.
        View child = listView.getChildAt(position - listView.getFirstVisiblePosition());
        View front = child == null ? null : child.findViewById(frontViewId);
        if (front != null) {
            ViewPropertyAnimator.animate(front).translationX(0f).setDuration(animationTime);
        }
        if (wasOpen) {
            listView.onOpenChanged(position, false);
        }
    }

    void onScrollStateChanged(int scrollState) {
        // Both dragging and flinging count as scrolling; either one blocks swipes in onTouch.
        listScrolling = scrollState != AbsListView.OnScrollListener.SCROLL_STATE_IDLE;
        if (listScrolling && closeAllOnMove) {
            for (int i = 0; i < opened.size(); i++) {
                if (get(opened, i, false)) {
                    closeItem(i);
                }
            }
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // With swiping off, every event goes on to the list's normal handling.
        if (!isSwipeEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                swiping = false;
                // Raw screen X, so the delta is not thrown off as the row's own content moves.
                downX = event.getRawX();
                downPosition = listView.pointToPosition((int) event.getX(), (int) event.getY());
                View child = downPosition == AbsListView.INVALID_POSITION ? null
                        : listView.getChildAt(downPosition - listView.getFirstVisiblePosition());
                // A disabled row gets no front view, so its moves and release are ignored.
                frontView = child == null || !get(enabled, downPosition, true) ? null
                        : child.findViewById(frontViewId);
                // Down is never consumed, so taps and long presses still reach the list.
                return false;
            case MotionEvent.ACTION_MOVE:
                if (frontView == null || listScrolling) {
                    return false;
                }
                float delta = event.getRawX() - downX;
                // Clamps against the mode: in mode 3 a drag of +40 becomes 0, and the row stays
                // put.
                if ((swipeMode == 2 && delta < 0) || (swipeMode == 3 && delta > 0)) {
                    delta = 0f;
                }
                swiping = true;
                // The translation is the whole distance from the down point, not a step from the
                // last move.
                ViewHelper.setTranslationX(frontView, delta);
                listView.onOffsetChanged(downPosition, delta);
                // Consuming moves keeps the list from also scrolling on them.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (frontView != null && swiping) {
                    float moved = event.getRawX() - downX;
                    if ((swipeMode == 2 && moved < 0) || (swipeMode == 3 && moved > 0)) {
                        moved = 0f;
                    }
                    boolean wasOpen = get(opened, downPosition, false);
                    // Integer half width: width 400 and |moved| 250 toggles the state, while 150
                    // keeps it and slides the view back.
                    boolean open = Math.abs(moved) > frontView.getWidth() / 2 ? !wasOpen : wasOpen;
                    set(opened, downPosition, open);
                    // The last argument is true only on a toggle, so the list is not told about a
                    // swipe that fell back.
                    finishSwipe(frontView, downPosition, open, open != wasOpen);
                }
                swiping = false;
                frontView = null;
                // Runs after every release, swiped or not, so the list can clear its gesture
                // state.
                listView.resetState();
                return false;
            default:
                return false;
        }
    }

    private void finishSwipe(View front, final int position, final boolean open, final boolean changed) {
        float x = ViewHelper.getTranslationX(front);
        // Closed goes to 0. Open goes right when the view sits right of 0, else left. Width 400,
        // leftOffset 80 and x -250 give -320.
        float target = !open ? 0f : x > 0 ? front.getWidth() - rightOffset : -(front.getWidth() - leftOffset);
        ViewPropertyAnimator.animate(front).translationX(target).setDuration(animationTime)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The list hears of the new state only after the slide finishes.
                        if (changed) {
                            listView.onOpenChanged(position, open);
                        }
                    }
                });
    }
}
