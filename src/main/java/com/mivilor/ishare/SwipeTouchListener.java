/*
 * Keeps three Boolean lists indexed by adapter position and one gesture's state: ACTION_DOWN finds
 * the touched row's front view, ACTION_MOVE shifts it by the finger's sideways distance from where
 * the row rests, and ACTION_UP or ACTION_CANCEL settles it open or closed with an animation. The
 * listener from makeScrollListener sets listScrolling, which blocks dragging, and can close all
 * open rows. resetItems has to run when the adapter's data changes, and bindFrontView whenever a
 * row view is bound, so recycled views match their row's state.
 */
package com.mivilor.ishare;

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
 * The swiping of SwipeListView's rows: a sideways drag moves the row's front view (bound through
 * bindFrontView) and reports the offset; let go past half the row's width, the front view slides
 * open (out of the way of the back view), else back. It also keeps, per row, whether the row is
 * open, selected and chosen (a choice is reported to the list's callback).
 */
final class SwipeTouchListener implements View.OnTouchListener {

    private final SwipeListView listView;
    private final int frontViewId;
    private final int backViewId;

    private long animationTime = 300L;
    private float rightOffset;
    private float leftOffset;
    private int swipeActionLeft;
    private int swipeActionRight;
    private int swipeMode = 1;
    private boolean closesAllItemsWhenListMoves = true;
    private boolean openOnLongPress = true;
    private int drawableChecked;
    private int drawableUnchecked;

    /**
     * resetItems sizes these to the adapter count; set pads them with FALSE when a position lies
     * past the end.
     */
    private final List<Boolean> opened = new ArrayList<Boolean>();
    private final List<Boolean> selected = new ArrayList<Boolean>();
    private final List<Boolean> chosen = new ArrayList<Boolean>();

    private View frontView;
    /**
     * Per-gesture state: set on ACTION_DOWN, with frontView and swiping cleared on ACTION_UP or
     * ACTION_CANCEL; frontView stays null when the touch missed a row.
     */
    private int downPosition = -1;
    private float downX;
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

    void setSwipeActionLeft(int action) {
        swipeActionLeft = action;
    }

    void setSwipeActionRight(int action) {
        swipeActionRight = action;
    }

    /** 0 no swiping, 1 both ways, 2 to the right only, 3 to the left only. */
    void setSwipeMode(int mode) {
        swipeMode = mode;
    }

    void setSwipeClosesAllItemsWhenListMoves(boolean closes) {
        closesAllItemsWhenListMoves = closes;
    }

    void setSwipeOpenOnLongPress(boolean open) {
        openOnLongPress = open;
    }

    void setSwipeDrawableChecked(int resId) {
        drawableChecked = resId;
    }

    void setSwipeDrawableUnchecked(int resId) {
        drawableUnchecked = resId;
    }

    boolean isSwipeEnabled() {
        return swipeMode != 0;
    }

    /** Forgets every row's state (the list's data has changed). */
    void resetItems() {
        opened.clear();
        selected.clear();
        chosen.clear();
        // With no adapter the lists stay empty, and get then reports every position as false.
        int count = listView.getAdapter() == null ? 0 : listView.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            opened.add(Boolean.FALSE);
            selected.add(Boolean.FALSE);
            chosen.add(Boolean.FALSE);
        }
    }

    private static boolean get(List<Boolean> list, int position) {
        // Out-of-range positions, including INVALID_POSITION (-1), read as false instead of
        // throwing.
        return position >= 0 && position < list.size() && list.get(position).booleanValue();
    }

    private static void set(List<Boolean> list, int position, boolean value) {
        // Example: setting position 5 in a 3-long list first adds entries 3, 4 and 5; a negative
        // position skips the loop and list.set throws.
        while (list.size() <= position) {
            list.add(Boolean.FALSE);
        }
        list.set(position, Boolean.valueOf(value));
    }

    /** The row's front view is put where its state says (open or closed). */
    void bindFrontView(View front, int position) {
        if (front != null) {
            // A recycled row view can still carry another row's translation, so a closed row is
            // put back to 0 explicitly.
            ViewHelper.setTranslationX(front, get(opened, position) ? openOffset(front) : 0f);
        }
    }

    /**
     * A null Boolean counts as false.
     */
    void setItemSelected(Boolean isSelected, int position) {
        set(selected, position, isSelected != null && isSelected.booleanValue());
    }

    void setItemChoice(Boolean isChosen, int position) {
        boolean value = isChosen != null && isChosen.booleanValue();
        set(chosen, position, value);
        // The list hears every call, even one that leaves the stored value unchanged.
        listView.notifyItemChoice(position, value);
    }

    /** Slides the row's front view back, when the row is on screen. */
    void closeAnimate(int position) {
        set(opened, position, false);
        // getChildAt counts only visible children, hence the subtraction; a row off screen gives
        // null, so only its state changes.
        View child = listView.getChildAt(position - listView.getFirstVisiblePosition());
        View front = child == null ? null : child.findViewById(frontViewId);
        if (front != null) {
            animate(front, 0f, position, false);
        }
    }

    AbsListView.OnScrollListener makeScrollListener() {
        return new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Any non-idle state, touch scrolling or fling, counts as moving and blocks drags
                // in onTouch.
                listScrolling = scrollState != SCROLL_STATE_IDLE;
                if (listScrolling && closesAllItemsWhenListMoves) {
                    for (int i = 0; i < opened.size(); i++) {
                        if (get(opened, i)) {
                            closeAnimate(i);
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        };
    }

    private float openOffset(View front) {
        // Example: width 400 and leftOffset 80 give -320, leaving the front view's last 80 px
        // showing at the row's left edge.
        return -(front.getWidth() - leftOffset);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (!isSwipeEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                swiping = false;
                downX = event.getRawX();
                downPosition = listView.pointToPosition((int) event.getX(), (int) event.getY());
                View child = downPosition == AbsListView.INVALID_POSITION ? null
                        : listView.getChildAt(downPosition - listView.getFirstVisiblePosition());
                frontView = child == null ? null : child.findViewById(frontViewId);
                // Returning false lets the list still get the down for its own scrolling and
                // clicks.
                return false;
            case MotionEvent.ACTION_MOVE:
                if (frontView == null || listScrolling) {
                    return false;
                }
                float delta = event.getRawX() - downX;
                // Direction lock: mode 2 drops leftward moves and mode 3 rightward ones, so the
                // row stays where it rests.
                if ((swipeMode == 2 && delta < 0) || (swipeMode == 3 && delta > 0)) {
                    delta = 0f;
                }
                swiping = true;
                // The drag continues from where the row rests, so an open row starts from its open
                // offset.
                float start = get(opened, downPosition) ? openOffset(frontView) : 0f;
                ViewHelper.setTranslationX(frontView, start + delta);
                listView.notifyOffset(downPosition, start + delta);
                // Consuming the move keeps the list's own touch handling from acting on it while a
                // row is dragged.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (frontView != null && swiping) {
                    float moved = event.getRawX() - downX;
                    if ((swipeMode == 2 && moved < 0) || (swipeMode == 3 && moved > 0)) {
                        moved = 0f;
                    }
                    boolean wasOpen = get(opened, downPosition);
                    // A closed row opens only when dragged left by more than half its width, and
                    // an open row closes only when dragged right by that much. Example: width 400,
                    // closed, moved -250 gives 250 > 200, so it opens; moved -150 leaves it
                    // closed.
                    boolean open = (wasOpen ? moved : -moved) > frontView.getWidth() / 2 ? !wasOpen : wasOpen;
                    set(opened, downPosition, open);
                    animate(frontView, open ? openOffset(frontView) : 0f, downPosition, open);
                }
                swiping = false;
                frontView = null;
                // Runs after every up or cancel, whether or not a swipe happened.
                listView.resetSwipeState();
                // Returning false lets a plain tap still reach the list's click handling.
                return false;
            default:
                return false;
        }
    }

    private void animate(View front, float to, final int position, final boolean open) {
        ViewPropertyAnimator.animate(front).translationX(to).setDuration(animationTime)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Only an opening slide is reported, once it has finished; closing slides
                        // report nothing.
                        if (open) {
                            listView.notifyItemOpen(position, false);
                        }
                    }
                });
    }
}
