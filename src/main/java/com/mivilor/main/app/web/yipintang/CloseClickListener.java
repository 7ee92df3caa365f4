/*
 * Closes the share-order screen when its view is tapped; the activity attaches it to the product
 * area.
 */
package com.mivilor.main.app.web.yipintang;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
    private final YiPinTangShareOrderActivity activity;

    CloseClickListener(YiPinTangShareOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The activity's finish override clears pending handler work first.
        activity.finish();
    }
}
