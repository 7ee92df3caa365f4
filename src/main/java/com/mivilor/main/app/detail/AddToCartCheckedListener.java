/*
 * Switches the ChooseSerialsActivity purchase area between point redemption and normal buying when
 * a checkbox toggles. Checking it restyles the price and point layout, saves the current button
 * label and shows the redemption label; unchecking reverses the styling and restores the saved
 * label. The activity's isPointBuy flag is written last with the new state.
 */
package com.mivilor.main.app.detail;

import android.widget.CompoundButton;

import com.mivilor.main.app.detail.util.ProductDetailTracker;

final class AddToCartCheckedListener implements CompoundButton.OnCheckedChangeListener {
  final ChooseSerialsActivity activity;
  /**
   * Starts as a fixed label so that an uncheck arriving before any check still has text to
   * restore.
   */
  String defaultButtonText;

  AddToCartCheckedListener(ChooseSerialsActivity activity) {
    this.activity = activity;
    defaultButtonText = "加入购物车";
  }

  @Override
  public final void onCheckedChanged(CompoundButton button, boolean value) {
    if (value) {
      ProductDetailTracker.trackEvent3Count(1);
      activity.priceView.setTextColor(activity.getResources().getColor(DetailResourceIds.ColorIds.sub_text_color));
      activity.pointLayout.setBackgroundResource(DetailResourceIds.DrawableIds.product_detail_pink_with_no_corner);
      // Must be read before the setText below, otherwise the redemption label would be saved in
      // place of the previous one.
      defaultButtonText = activity.addToCartBt.getText().toString();
      activity.addToCartBt.setText("立即兑换");
    } else {
      ProductDetailTracker.trackEvent3Count(0);
      activity.priceView.setTextColor(activity.getResources().getColor(DetailResourceIds.ColorIds.main_tip_red_color));
      activity.pointLayout.setBackgroundResource(DetailResourceIds.DrawableIds.common_border_no_corner_1px);
      activity.addToCartBt.setText(defaultButtonText);
    }
    activity.isPointBuy = value;
  }
}
