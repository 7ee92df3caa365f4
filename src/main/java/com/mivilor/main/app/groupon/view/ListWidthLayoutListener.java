/*
 * Records the list's current width in slot 0 of a shared one-element array on every global layout
 * pass. The listener stays registered, so the array is refreshed after each layout.
 */
package com.mivilor.main.app.groupon.view;

import android.view.ViewTreeObserver;
import android.widget.ListView;

final class ListWidthLayoutListener
  implements ViewTreeObserver.OnGlobalLayoutListener
{
  final ProductPromotionLayout layout;
  final int[] widthHolder;
  final ListView list;

  ListWidthLayoutListener(ProductPromotionLayout layout, int[] widthHolder, ListView list)
  {
    this.layout = layout;
    this.widthHolder = widthHolder;
    this.list = list;
  }

  @Override
  public final void onGlobalLayout()
  {
    this.widthHolder[0] = this.list.getWidth();
  }
}
