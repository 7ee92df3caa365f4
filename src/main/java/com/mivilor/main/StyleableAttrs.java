package com.mivilor.main;

/**
 * Attribute arrays read by index with obtainStyledAttributes; the order of each array is the
 * order of its declare-styleable in values/attrs_ui.xml.
 */
public final class StyleableAttrs {

    /** activeColor, inactiveColor, radius, indicatorCentered, fadeOut, inactiveType, activeType, indicatorStyle */
    public static final int[] CircleFlowIndicator = R.styleable.CircleFlowIndicator;

    /** normalDrawable, pressDrawable */
    public static final int[] mybutton_style = R.styleable.mybutton_style;

    /**
     * swipeOpenOnLongPress, swipeAnimationTime, swipeOffsetLeft, swipeOffsetRight,
     * swipeCloseAllItemsWhenMoveList, swipeFrontView, swipeBackView, swipeMode, swipeActionLeft,
     * swipeActionRight, swipeDrawableChecked, swipeDrawableUnchecked
     */
    public static final int[] SwipeListView = R.styleable.SwipeListView;

    private StyleableAttrs() {
    }
}
