/*
 * Handles a pick in the province dialog by resolving the province id from the chosen name through
 * LocationHelper and showing that name. It then clears the city and county choices, refreshes the
 * region views and closes the dialog.
 */
package com.mivilor.main.mystore.receiver;

import android.content.DialogInterface;

import com.mivilor.util.ChoiceCallback;
import com.mivilor.util.LocationHelper;

final class ProvinceSelectListener implements ChoiceCallback {
    final MyReceiverEdit activity;

    ProvinceSelectListener(MyReceiverEdit activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onChoiceSelected(DialogInterface dialog, int which)
    {
        this.activity.provinceId = LocationHelper.getProvinceId(this.activity.provinceNames[which]);
        this.activity.provinceText.setText(this.activity.provinceNames[which]);
        // A new province makes the lower levels invalid, so the city and county labels go back to
        // their placeholders and both indexes to -1.
        this.activity.cityText.setText("市区");
        this.activity.countyText.setText("地区");
        this.activity.provinceIndex = which;
        this.activity.cityIndex = -1;
        this.activity.countyIndex = -1;
        this.activity.updateRegionViews();
        dialog.cancel();
    }
}
