package com.mivilor.main.app.groupon.view;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Closes the popup when its category button is tapped.
 */
final class CategoryDismissClickListener
  implements View.OnClickListener
{
  final CategoryPopupHelper owner;
  final PopupWindow popup;

  CategoryDismissClickListener(CategoryPopupHelper paramCategoryPopupHelper, PopupWindow paramPopupWindow)
  {
    this.owner = paramCategoryPopupHelper;
    this.popup = paramPopupWindow;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.popup.dismiss();
  }
}
