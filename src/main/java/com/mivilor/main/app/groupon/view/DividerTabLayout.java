package com.mivilor.main.app.groupon.view;

import android.content.Context;
import android.util.AttributeSet;

import com.actionbarsherlock.internal.widget.IcsLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The tab row of GrouponTabPageIndicator: ActionBarSherlock's IcsLinearLayout with dividers left
 * out before the children at the given positions (the selected tab and the one after it), which
 * the indicator sets on each selection and the library's layout has no call for.
 */
final class DividerTabLayout extends IcsLinearLayout {

    private final List<Integer> invisibleDividerPositions = new ArrayList<Integer>();

    DividerTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setInvisibleDividerPositions(List<Integer> positions) {
        invisibleDividerPositions.clear();
        invisibleDividerPositions.addAll(positions);
        invalidate();
    }

    @Override
    protected boolean hasDividerBeforeChildAt(int childIndex) {
        return !invisibleDividerPositions.contains(childIndex) && super.hasDividerBeforeChildAt(childIndex);
    }
}
