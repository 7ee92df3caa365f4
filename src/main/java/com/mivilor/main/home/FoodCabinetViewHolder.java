/*
 * Plain holder for one item's seven text views, two image views and a buy button, tied to the
 * owning FoodCabinetActivity; it has no behaviour of its own.
 */
package com.mivilor.main.home;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

final class FoodCabinetViewHolder {

  final FoodCabinetActivity activity;
  TextView titleView, dateView, priceView, countView, oldPriceView, remarkView, statusView;
  ImageView iconView, badgeView;
  Button buyButton;

  FoodCabinetViewHolder(FoodCabinetActivity activity) {
    this.activity = activity;
  }
}
