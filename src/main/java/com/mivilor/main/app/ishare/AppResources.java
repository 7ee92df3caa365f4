/*
 * Gathers the SwipeListView styleable array and its attribute indexes so the ishare views can read
 * them from one place.
 */
package com.mivilor.main.app.ishare;

/**
 * The resource ids that the ishare views read, grouped by kind; each is the app's own resource (R).
 */
final class AppResources {

    /**
     * The private constructors keep both classes from being instantiated.
     */
    private AppResources() {
    }

    /**
     * Each index field is a position in the SwipeListView array, used to read that attribute from
     * the TypedArray obtained with the array. The array and its indexes must stay in step, so they
     * are copied together from R.
     */
    static final class StyleableRes {
        static final int[] SwipeListView = R.styleable.SwipeListView;
        static final int SwipeListView_swipeOpenOnLongPress = R.styleable.SwipeListView_swipeOpenOnLongPress;
        static final int SwipeListView_swipeAnimationTime = R.styleable.SwipeListView_swipeAnimationTime;
        static final int SwipeListView_swipeOffsetLeft = R.styleable.SwipeListView_swipeOffsetLeft;
        static final int SwipeListView_swipeOffsetRight = R.styleable.SwipeListView_swipeOffsetRight;
        static final int SwipeListView_swipeCloseAllItemsWhenMoveList = R.styleable.SwipeListView_swipeCloseAllItemsWhenMoveList;
        static final int SwipeListView_swipeFrontView = R.styleable.SwipeListView_swipeFrontView;
        static final int SwipeListView_swipeBackView = R.styleable.SwipeListView_swipeBackView;
        static final int SwipeListView_swipeMode = R.styleable.SwipeListView_swipeMode;
        static final int SwipeListView_swipeActionLeft = R.styleable.SwipeListView_swipeActionLeft;
        static final int SwipeListView_swipeActionRight = R.styleable.SwipeListView_swipeActionRight;
        static final int SwipeListView_swipeDrawableChecked = R.styleable.SwipeListView_swipeDrawableChecked;
        static final int SwipeListView_swipeDrawableUnchecked = R.styleable.SwipeListView_swipeDrawableUnchecked;

        private StyleableRes() {
        }
    }
}
