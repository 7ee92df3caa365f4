package com.mivilor.main.app.groupon.view;

import android.view.View;
import android.widget.PopupWindow;

/**
 * A tap on the mask area below the grids closes the popup.
 */
final class CategoryMaskClickListener
  implements View.OnClickListener
{
  final CategoryPopupHelper owner;
  final PopupWindow popup;

  @Override
  public final void onClick(View paramView)
  {
    this.popup.dismiss();
  }

  CategoryMaskClickListener(CategoryPopupHelper paramCategoryPopupHelper, PopupWindow paramPopupWindow)
  {
    this.owner = paramCategoryPopupHelper;
    this.popup = paramPopupWindow;
  }
}
