package com.mivilor.main.app.groupon.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import java.util.List;

/**
 * Item click in the promotion popup list. The position must be inside the promotion list:
 * get(itemPosition) throws otherwise.
 */
final class PromotionItemClickListener
  implements AdapterView.OnItemClickListener
{
  final ProductPromotionLayout layout;
  final int position;
  final List promotions;
  final PopupWindow popup;

  PromotionItemClickListener(ProductPromotionLayout layout, int position, List promotions, PopupWindow popup)
  {
    this.layout = layout;
    this.position = position;
    this.promotions = promotions;
    this.popup = popup;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int itemPosition, long id)
  {
    this.promotions.get(itemPosition);
    this.layout.toBrandGrouponDetail();
    // The popup is dismissed only after the brand groupon detail is opened.
    this.popup.dismiss();
  }
}
