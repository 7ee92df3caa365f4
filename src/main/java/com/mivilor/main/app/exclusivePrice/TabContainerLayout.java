package com.mivilor.main.app.exclusivePrice;

import android.content.Context;
import android.util.AttributeSet;

import com.actionbarsherlock.internal.widget.IcsLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The indicator's tab row: a divided row that leaves out the dividers before the tabs it is told
 * (the selected tab and the one after it).
 */
final class TabContainerLayout extends IcsLinearLayout {
  private final List<Integer> invisibleDividerPositions = new ArrayList<Integer>();

  TabContainerLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  final void setInvisibleDividerPositions(ArrayList<Integer> positions) {
    invisibleDividerPositions.clear();
    invisibleDividerPositions.addAll(positions);
    invalidate();
  }

  @Override
  protected boolean hasDividerBeforeChildAt(int childIndex) {
    return !invisibleDividerPositions.contains(childIndex) && super.hasDividerBeforeChildAt(childIndex);
  }
}
