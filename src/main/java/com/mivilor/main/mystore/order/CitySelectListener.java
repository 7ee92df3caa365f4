/*
 * Applies a city picked on the receiver edit screen. Its index, id and name are stored, and then
 * the county choice is reset.
 */
package com.mivilor.main.mystore.order;

import android.content.DialogInterface;

import com.mivilor.util.ChoiceCallback;

/** A new city is shown; the county goes back to its placeholder. */
final class CitySelectListener implements ChoiceCallback {
    final OrderReceiverEdit activity;

    CitySelectListener(OrderReceiverEdit activity) {
        this.activity = activity;
    }

    @Override
    public final void onChoiceSelected(DialogInterface dialog, int which) {
        activity.cityIndex = which;
        activity.cityId = activity.cityList.get(which).getId();
        activity.cityView.setText(activity.cityList.get(which).getCityName());
        // Resetting the county to index -1 and id 0 stops a county of the old city from staying
        // selected. refreshRegionStates then runs on the new values.
        activity.countyIndex = -1;
        activity.countyId = 0;
        activity.countyView.setText("地区");
        activity.refreshRegionStates();
        dialog.cancel();
    }
}
