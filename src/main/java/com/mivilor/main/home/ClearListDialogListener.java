/*
 * Confirm handler for a clear-history dialog. It empties the stored browse history and the
 * activity's in-memory list, then replaces the list with its empty view.
 */
package com.mivilor.main.home;

import android.content.DialogInterface;
import android.view.View;

import com.mivilor.util.DialogConfirmListener;

final class ClearListDialogListener implements DialogConfirmListener {
    final FoodCabinetActivity activity;

    ClearListDialogListener(final FoodCabinetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm(final DialogInterface dialog) {
        activity.browseHistoryStore.clear();
        activity.recentlyItems.clear();
        // The adapter must be told the list changed, or the view keeps drawing the rows that were
        // removed.
        activity.recentlyAdapter.notifyDataSetChanged();
        activity.recentlyListView.setVisibility(View.GONE);
        activity.HideRightButton();
        activity.recentlyEmptyView.setVisibility(View.VISIBLE);
    }
}
