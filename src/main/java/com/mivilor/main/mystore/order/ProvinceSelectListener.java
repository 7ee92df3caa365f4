/*
 * Records the picked province on OrderReceiverEdit as its index, its id looked up by name, and its
 * shown name. It then clears the city and county, which depend on the province, and refreshes the
 * region states before closing the dialog.
 */
package com.mivilor.main.mystore.order;

import android.content.DialogInterface;

import com.mivilor.util.ChoiceCallback;
import com.mivilor.util.LocationHelper;

/** A new province is shown; the city and county go back to their placeholders. */
final class ProvinceSelectListener implements ChoiceCallback {
    final OrderReceiverEdit activity;

    ProvinceSelectListener(OrderReceiverEdit activity) {
        this.activity = activity;
    }

    @Override
    public final void onChoiceSelected(DialogInterface dialog, int which) {
        activity.provinceIndex = which;
        activity.provinceId = LocationHelper.getProvinceId(activity.provinceNames[which]);
        activity.provinceView.setText(activity.provinceNames[which]);
        // An index of -1 and an id of 0 mark a level as not chosen.
        activity.cityIndex = -1;
        activity.cityId = 0;
        activity.cityView.setText("市区");
        activity.countyIndex = -1;
        activity.countyId = 0;
        activity.countyView.setText("地区");
        activity.refreshRegionStates();
        dialog.cancel();
    }
}
