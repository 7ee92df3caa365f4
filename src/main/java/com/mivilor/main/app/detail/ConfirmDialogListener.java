/*
 * When the dialog is confirmed, saves the activity's selected province, city and county to the
 * address preferences, refreshes the area text and dismisses the dialog.
 */
package com.mivilor.main.app.detail;

import android.content.DialogInterface;

import com.mivilor.main.component.popup.DialogUtil;
import com.mivilor.main.core.storage.address.AddressPreference;

/**
 * confirm listener
 */
final class ConfirmDialogListener implements DialogUtil.OnConfirmListener {
    final ProductSummaryActivity activity;

    ConfirmDialogListener(ProductSummaryActivity productSummaryactivity) {
        super();
        activity = productSummaryactivity;
    }

    @Override
    public final void onConfirm(DialogInterface dialog) {
        // All three ids must be positive. If any is zero or negative nothing is saved, but the
        // dialog is still dismissed.
        if (activity.userProvinceId > 0 && activity.userCityId > 0 && activity.userCountyId > 0) {
            AddressPreference.saveAddress(activity, activity.userProvinceId, activity.userCityId, activity.userCountyId);
            activity.showAreaText();
        }
        dialog.dismiss();
    }
}
