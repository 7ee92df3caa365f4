package com.mivilor.main.mystore.order;

import android.content.DialogInterface;

import com.mivilor.main.VoidCallback;
import com.mivilor.main.component.dialog.DialogHelper.PositiveCallback;

/**
 * "切换省份": switches the user's province to the one of the address; a signed-in switch is
 * answered as user_changeprovince, otherwise it applies at once and the screen closes.
 */
final class PersonalDialog implements PositiveCallback {
    final OrderReceiverEdit activity;

    PersonalDialog(OrderReceiverEdit activity) {
        this.activity = activity;
    }

    @Override
    public final void setPositiveButton(DialogInterface dialog, int which) {
        activity.showProgress();
        activity.changeProvince(activity.provinceId, activity.handler, new VoidCallback() {
            @Override
            public void onDone() {
                activity.cancelProgress();
                activity.changeProvinceSuccessInfo(activity.provinceId);
                activity.finish();
            }
        });
    }
}
