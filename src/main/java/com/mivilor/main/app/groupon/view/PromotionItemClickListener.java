package com.mivilor.main.app.groupon.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import java.util.List;

/**
 * Item click in the promotion popup list. The position must be inside the promotion list:
 * get(paramInt) throws otherwise.
 */
final class PromotionItemClickListener
  implements AdapterView.OnItemClickListener
{
  final ProductPromotionLayout layout;
  final int position;
  final List promotions;
  final PopupWindow popup;

  PromotionItemClickListener(ProductPromotionLayout paramProductPromotionLayout, int paramInt, List paramList, PopupWindow paramPopupWindow)
  {
    this.layout = paramProductPromotionLayout;
    this.position = paramInt;
    this.promotions = paramList;
    this.popup = paramPopupWindow;
  }

  @Override
  public final void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    ProductPromotionLayout localLayout = this.layout;
    this.promotions.get(paramInt);
    localLayout.toBrandGrouponDetail();
    // The popup is dismissed only after the brand groupon detail is opened.
    this.popup.dismiss();
  }
}
