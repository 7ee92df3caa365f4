/*
 * Positive button of the address dialog: it dismisses the dialog, sets addressChangeState to 1,
 * tracks the tap, and opens the city chooser preloaded with the stored province, city and county
 * ids.
 */
package com.mivilor.main.app.detail;

import android.content.DialogInterface;
import android.content.Intent;

import com.mivilor.main.app.detail.util.ProductDetailTracker;
import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.core.datastorage.AppSettings;

final class CityChooseListener implements DialogHelper.PositiveCallback {
    final ProductSummaryActivity activity;

    CityChooseListener(ProductSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void setPositiveButton(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The state is set before the chooser starts, so it is already in place when the activity
        // handles the result.
        this.activity.addressChangeState = 1;
        ProductDetailTracker.trackEvent28();
        Intent intent = this.activity.getUrlIntent("yhd://choosecity", "detail", null);
        intent.putExtra("province_id", AppSettings.CoreSettings.getProvinceId());
        intent.putExtra("city_id", AppSettings.CoreSettings.getCityId(this.activity));
        intent.putExtra("county_id", AppSettings.CoreSettings.getCountyId(this.activity));
        // The chosen region returns to the activity's onActivityResult tagged with request code
        // 103.
        this.activity.startActivityForResult(intent, 103);
    }
}
