package com.mivilor.main.app.groupon.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

/**
 * Switches to the tab with the same index as the tapped category, so category order must match tab
 * order.
 */
final class CategoryItemClickListener
  implements AdapterView.OnItemClickListener
{
  final CategoryPopupHelper owner;
  final PopupWindow popup;

  CategoryItemClickListener(CategoryPopupHelper paramCategoryPopupHelper, PopupWindow paramPopupWindow)
  {
    this.owner = paramCategoryPopupHelper;
    this.popup = paramPopupWindow;
  }

  @Override
  public final void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    this.popup.dismiss();
    // Both adapters are refreshed before setCurrentItem, so the indicator selects from up-to-date
    // tabs.
    this.owner.pagerAdapter.notifyDataSetChanged();
    this.owner.tabIndicator.notifyDataSetChanged();
    this.owner.tabIndicator.setCurrentItem(paramInt);
  }
}
