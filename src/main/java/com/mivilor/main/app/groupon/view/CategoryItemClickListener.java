/*
 * Handles a click on a tab category in the popup grid. It closes the popup, refreshes the pager
 * adapter and tab indicator, and then selects the tab whose index equals the clicked grid
 * position.
 */
package com.mivilor.main.app.groupon.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

final class CategoryItemClickListener
  implements AdapterView.OnItemClickListener
{
  final CategoryPopupHelper owner;
  final PopupWindow popup;

  CategoryItemClickListener(CategoryPopupHelper owner, PopupWindow popup)
  {
    this.owner = owner;
    this.popup = popup;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    this.popup.dismiss();
    // The owner fields are read here rather than copied, so they are whatever showCategoryPopup
    // assigned last.
    this.owner.pagerAdapter.notifyDataSetChanged();
    this.owner.tabIndicator.notifyDataSetChanged();
    // The selection is set only after both refreshes. Grid position 3 selects tab index 3, so the
    // grid order must match the tab order.
    this.owner.tabIndicator.setCurrentItem(position);
  }
}
