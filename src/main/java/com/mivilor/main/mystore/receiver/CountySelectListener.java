/*
 * Handles a pick in the county choice dialog by copying the chosen CountyVO's id and name onto
 * MyReceiverEdit, recording its index, refreshing the region views and closing the dialog.
 */
package com.mivilor.main.mystore.receiver;

import android.content.DialogInterface;

import com.mivilor.util.ChoiceCallback;
import com.prinevo.mobile.vo.address.CountyVO;

final class CountySelectListener implements ChoiceCallback {
    final MyReceiverEdit activity;

    CountySelectListener(MyReceiverEdit activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onChoiceSelected(DialogInterface dialog, int which)
    {
        // The index which points into activity.counties, so that list must match the order of the
        // dialog's items.
        this.activity.countyId = ((CountyVO) this.activity.counties.get(which)).getId();
        this.activity.countyText.setText(((CountyVO) this.activity.counties.get(which)).getCountyName());
        this.activity.countyIndex = which;
        this.activity.updateRegionViews();
        dialog.cancel();
    }
}
