/*
 * Timeout callback for one item row inside a promotion group. When time runs out, it hides the
 * countdown and shows an activity-over warning on the row. It also hides the row's lines and
 * checkbox, disables checking and recolors the name to the tip color. Finally it sends a cart
 * event.
 */
package com.mivilor.main.app.cart.view;

import android.view.View;

import com.mivilor.main.app.cart.CartResources;
import com.mivilor.main.core.app.AppContext;

final class PromotionCountdownListener implements RemainTimeView.TimeoutListener {
  final CartItemGroupView groupView;
  final RemainTimeView remainTimeView;
  final CartItemSingleView itemView;
  final int position;
  final int count;

  PromotionCountdownListener(final CartItemGroupView cartItemGroupView, final RemainTimeView remainTimeView, final CartItemSingleView itemView,
                             final int position, final int count) {
    this.groupView = cartItemGroupView;
    this.remainTimeView = remainTimeView;
    this.itemView = itemView;
    this.position = position;
    this.count = count;
  }

  @Override
  public void onTimeout() {
    remainTimeView.setVisibility(View.GONE);
    itemView.warningView.setVisibility(View.VISIBLE);
    itemView.warningView.setText(CartResources.StringRes.cart_lp_activity_over);
    itemView.setLineVisibility(View.INVISIBLE, View.INVISIBLE);
    itemView.checkBox.setVisibility(View.INVISIBLE);
    itemView.disableCheck();
    itemView.nameView
      .setTextColor(groupView.getResources().getColor(
        CartResources.ColorRes.tip_text_color));
    //当有活动结束，需要隐藏掉最后一个商品底部的虚线
    if (position == count - 1) {
      // position and count are fixed at construction, so only the row built as the last one, e.g.
      // position 4 of 5, hides its bottom divider.
      itemView.setDividerVisibility(View.INVISIBLE);
    }
    // Sent on every timeout, after the row's views have been updated.
    AppContext.sendEvent("com.mivilor.main.event.EVENT_CARTADD", "0");
  }
}
