/*
 * Closes the category popup when the mask area below the grids is clicked, so tapping the empty
 * space dismisses it.
 */
package com.mivilor.main.app.groupon.view;

import android.view.View;
import android.widget.PopupWindow;

final class CategoryMaskClickListener
  implements View.OnClickListener
{
  final CategoryPopupHelper owner;
  final PopupWindow popup;

  @Override
  public final void onClick(View v)
  {
    this.popup.dismiss();
  }

  CategoryMaskClickListener(CategoryPopupHelper owner, PopupWindow popup)
  {
    this.owner = owner;
    this.popup = popup;
  }
}
