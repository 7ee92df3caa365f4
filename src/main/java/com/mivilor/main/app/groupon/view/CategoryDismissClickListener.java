/*
 * Closes the category popup when the view this listener is attached to is clicked; the popup and
 * helper come from CategoryPopupHelper.
 */
package com.mivilor.main.app.groupon.view;

import android.view.View;
import android.widget.PopupWindow;

final class CategoryDismissClickListener
  implements View.OnClickListener
{
  final CategoryPopupHelper owner;
  final PopupWindow popup;

  CategoryDismissClickListener(CategoryPopupHelper owner, PopupWindow popup)
  {
    this.owner = owner;
    this.popup = popup;
  }

  @Override
  public final void onClick(View v)
  {
    // Only dismisses the popup; the tab selection and pager are left unchanged.
    this.popup.dismiss();
  }
}
