package com.mivilor.main.home;

import android.content.DialogInterface;

import com.mivilor.main.VoidCallback;
import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.model.User;
import com.mivilor.util.LocationHelper;

/**
 * Switch to the located province: saves it, tells the server for a logged-in user (the answer
 * comes back as R.id.user_changeprovince) and otherwise applies it at once.
 */
final class LocationConfirmListener implements DialogHelper.PositiveCallback {
    final HomeActivity activity;

    LocationConfirmListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void setPositiveButton(DialogInterface dialog, int which) {
        final long provinceId = activity.locationProvinceId;
        LocationHelper.saveProvince(LocationHelper.getProvinceName(provinceId));
        User.setProviceID(provinceId);
        activity.showProgress();
        activity.changeProvince(provinceId, activity.handler, new VoidCallback() {
            @Override
            public void onDone() {
                activity.onProvinceChanged();
            }
        });
    }
}
