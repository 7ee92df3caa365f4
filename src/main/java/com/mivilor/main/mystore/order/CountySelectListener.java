/*
 * Applies a county picked on the receiver edit screen by storing its index, id and name.
 */
package com.mivilor.main.mystore.order;

import android.content.DialogInterface;

import com.mivilor.util.ChoiceCallback;

/** The picked county is shown. */
final class CountySelectListener implements ChoiceCallback {
    final OrderReceiverEdit activity;

    CountySelectListener(OrderReceiverEdit activity) {
        this.activity = activity;
    }

    @Override
    public final void onChoiceSelected(DialogInterface dialog, int which) {
        // which indexes countyList with no bounds check, so that list must still be the one the
        // dialog listed.
        activity.countyIndex = which;
        activity.countyId = activity.countyList.get(which).getId();
        activity.countyView.setText(activity.countyList.get(which).getCountyName());
        activity.refreshRegionStates();
        dialog.cancel();
    }
}
