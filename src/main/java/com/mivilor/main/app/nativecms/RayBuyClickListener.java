/*
 * Click handler for submitting a selection. A logged-out user is sent to login and nothing else
 * happens. Otherwise, if any product has a selected count, it resets the selection, dismisses the
 * dialog and updates the receiver address, in that order.
 */
package com.mivilor.main.app.nativecms;

import android.view.View;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.location.UserSession;

final class RayBuyClickListener implements View.OnClickListener {
    final RayBuyActivity activity;

    RayBuyClickListener(RayBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (!UserSession.isLoggedIn()) {
            AppContext.startLogin(activity, null);
            return;
        }

        // submit
        if (activity.productAdapter.getSelectedCounts().keySet().size() > 0) {
            RayBuyActivity.resetSelection(activity);
            DismissDialogRunnable.dismiss();
            activity.updateReceiverAddress();
        }
    }
}
