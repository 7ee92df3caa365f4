/*
 * On the positive button, broadcasts the activity's current receiver as JSON through an app event,
 * then opens the o2o home URL and finishes the checkout activity.
 */
package com.mivilor.main.app.nativecms.o2o;

import android.content.DialogInterface;
import android.os.Bundle;

import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.DataHelper;

final class AddressSaveDialogListener implements DialogHelper.PositiveCallback {
    final O2OCheckoutActivity activity;

    AddressSaveDialogListener(O2OCheckoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void setPositiveButton(DialogInterface dialog, int which) {
        // With no receiver the event is skipped, but the navigation and finish below still happen.
        if (activity.receiverVo != null) {
            Bundle data = new Bundle();
            data.putString("address", DataHelper.gson.toJson(activity.receiverVo));
            AppContext.sendEvent("com.mivilor.main.event.EVENT_O2O_UPDATE_ADDRESS", data);
        }
        activity.startActivity(activity.getUrlIntent("yhd://o2orayhome", "cms", null));
        activity.finish();
    }
}
