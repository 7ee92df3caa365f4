/*
 * Recomputes the share-order activity's submit state whenever the image adapter it is registered
 * on reports a data change.
 */
package com.mivilor.main.app.web.yipintang;

import android.database.DataSetObserver;

final class AdapterChangeObserver extends DataSetObserver {
    private final YiPinTangShareOrderActivity activity;

    AdapterChangeObserver(YiPinTangShareOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged() {
        // Keeps the post button's color in step with every image added or removed.
        activity.updateSubmitState();
        super.onChanged();
    }
}
