/*
 * Handles a pick in the city choice dialog by storing the chosen city's id and name on
 * MyReceiverEdit, resetting the county choice, refreshing the region views and closing the dialog.
 */
package com.mivilor.main.mystore.receiver;

import android.content.DialogInterface;

import com.mivilor.util.ChoiceCallback;
import com.prinevo.mobile.vo.address.CityVO;

final class CitySelectListener implements ChoiceCallback {
    final MyReceiverEdit activity;

    CitySelectListener(MyReceiverEdit activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onChoiceSelected(DialogInterface dialog, int which)
    {
        // The index which points into activity.cities, so that list must be in the same order as
        // the items the dialog shows.
        this.activity.cityId = ((CityVO) this.activity.cities.get(which)).getId();
        this.activity.cityText.setText(((CityVO) this.activity.cities.get(which)).getCityName());
        // A new city makes any earlier county invalid, so the county label goes back to its
        // placeholder and its index to -1, meaning none.
        this.activity.countyText.setText("地区");
        this.activity.countyIndex = -1;
        this.activity.cityIndex = which;
        this.activity.updateRegionViews();
        dialog.cancel();
    }
}
