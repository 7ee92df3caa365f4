/*
 * Sizes the popup's mask view once, after the popup's first layout pass. Before that pass the
 * measured heights of the grid, line, ad grid and the other views are zero. The screen height and
 * the top of the visible frame are captured by CategoryPopupHelper just before this listener is
 * registered.
 */
package com.mivilor.main.app.groupon.view;

import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

final class CategoryLayoutListener
  implements ViewTreeObserver.OnGlobalLayoutListener
{
  final CategoryPopupHelper owner;
  final int screenHeight;
  final int visibleTop;

  CategoryLayoutListener(CategoryPopupHelper owner, int screenHeight, int visibleTop)
  {
    this.owner = owner;
    this.screenHeight = screenHeight;
    this.visibleTop = visibleTop;
  }

  @Override
  public final void onGlobalLayout()
  {
    // The listener removes itself first, so the mask is sized from the first layout only and is
    // not resized on later passes.
    this.owner.categoryGrid.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    // The mask fills whatever screen height the other views leave over
    int maskHeight = this.screenHeight - this.visibleTop - this.owner.actionBar.getHeight() - this.owner.tabIndicator.getHeight() - this.owner.categoryGrid.getHeight() - this.owner.categoryLine.getHeight() - this.owner.adGrid.getHeight();
    this.owner.maskView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, maskHeight));
  }
}
