/*
 * Confirm callback for clearing browse history: empties the stored history, then the in-memory
 * list the adapter shows, then refreshes the list and its empty-state view.
 */
package com.mivilor.main.foodcabinet;

import android.content.DialogInterface;

import com.mivilor.util.PositiveCallback;

final class ClearHistoryConfirmListener implements PositiveCallback {
    final FoodCabinetActivity activity;

    ClearHistoryConfirmListener(FoodCabinetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void setPositiveButton(DialogInterface dialog, int which) {
        activity.browseManager.clear();
        activity.recentlyBrowseList.clear();
        activity.recentlyAdapter.notifyDataSetChanged();
        activity.refreshEmptyState();
    }
}
