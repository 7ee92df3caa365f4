/*
 * Negative button that dismisses the dialog and opens the province switch screen with "home" as
 * source. Unlike the city chooser, it expects no result and passes no current ids.
 */
package com.mivilor.main.app.detail;

import android.content.DialogInterface;
import android.content.Intent;

import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.core.app.AppContext;

final class ProvinceSwitchListener implements DialogHelper.NegativeCallback {
    final ProductSummaryActivity activity;

    ProvinceSwitchListener(ProductSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void setNegativeButton(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = AppContext.getUrlIntent("yhd://provinceswitch", "home", null);
        this.activity.startActivity(intent);
    }
}
