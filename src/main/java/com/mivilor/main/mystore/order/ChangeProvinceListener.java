package com.mivilor.main.mystore.order;

import android.content.DialogInterface;

import com.mivilor.main.VoidCallback;
import com.mivilor.main.component.dialog.DialogHelper.PositiveCallback;

/**
 * "切换省份": switches the user's province to the one of the picked receiver; a signed-in switch
 * is answered as user_changeprovince, otherwise it applies at once.
 */
final class ChangeProvinceListener implements PositiveCallback {
    final OrderReceiver activity;

    ChangeProvinceListener(OrderReceiver activity) {
        this.activity = activity;
    }

    @Override
    public final void setPositiveButton(DialogInterface dialog, int which) {
        if (activity.currentReceiver == null) {
            return;
        }
        final long provinceId = activity.currentReceiver.getProvinceId();
        activity.showProgress();
        activity.changeProvince(provinceId, activity.handler, new VoidCallback() {
            @Override
            public void onDone() {
                activity.cancelProgress();
                activity.changeProvinceSuccessInfo(provinceId);
            }
        });
    }
}
