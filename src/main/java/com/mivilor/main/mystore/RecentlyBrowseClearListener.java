/*
 * Positive-button callback that empties the browse history and the shown list, then switches the
 * screen to its empty state.
 */
package com.mivilor.main.mystore;

import android.content.DialogInterface;
import android.view.View;

import com.mivilor.util.PositiveCallback;

/**
 * Clears the whole browse history once confirmed, and shows the empty page.
 */
final class RecentlyBrowseClearListener implements PositiveCallback {
    final RecentlyBrowseActivity activity;

    RecentlyBrowseClearListener(RecentlyBrowseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void setPositiveButton(DialogInterface dialog, int which) {
        activity.browseHistory.clear();
        activity.browseList.clear();
        // The adapter is told of the change after both lists are cleared, so it does not draw
        // stale rows.
        activity.adapter.notifyDataSetChanged();
        // The flag is reset and the right button hidden, so nothing is left to clear.
        activity.canClear = false;
        activity.listView.setVisibility(View.GONE);
        activity.emptyView.setVisibility(View.VISIBLE);
        activity.rightButton.setVisibility(View.INVISIBLE);
    }
}
