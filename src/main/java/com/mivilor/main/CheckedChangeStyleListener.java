package com.mivilor.main;

import android.widget.CompoundButton;

/**
 * The points box: checked buys with points (pink frame, money price greyed), unchecked buys with
 * money only (plain frame, price in red).
 */
final class CheckedChangeStyleListener implements CompoundButton.OnCheckedChangeListener {
    final ChooseSerialsActivity activity;

    CheckedChangeStyleListener(ChooseSerialsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.pointBuy = isChecked;
        if (isChecked) {
            activity.pointLayout.setBackgroundResource(R.drawable.common_border_pink_with_no_corner);
            activity.priceText.setTextColor(activity.getResources().getColor(R.color.gray_999999));
        } else {
            activity.pointLayout.setBackgroundResource(R.drawable.common_border_with_no_corner);
            activity.priceText.setTextColor(activity.getResources().getColor(R.color.red));
        }
    }
}
