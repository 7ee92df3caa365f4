/*
 * Holder for a single title TextView, tied to the owning FoodCabinetActivity.
 */
package com.mivilor.main.home;

import android.widget.TextView;

final class TitleViewHolder {

  final FoodCabinetActivity activity;
  TextView titleView;

  TitleViewHolder(FoodCabinetActivity activity) {
    this.activity = activity;
  }
}
