/*
 * Runs when the history clear is confirmed: it empties the stored keywords, records a statistics
 * event, redraws the keyword list and hides the expand controls.
 */
package com.mivilor.main.app.mystore;

import android.content.DialogInterface;
import android.view.View;

import com.mivilor.main.app.mystore.statistics.StatsTracker;
import com.mivilor.main.component.dialog.DialogHelper;

final class ClearHistoryConfirmListener implements DialogHelper.PositiveCallback {
    final ClearHistoryClickListener parentListener;

    ClearHistoryConfirmListener(ClearHistoryClickListener parentListener) {
        this.parentListener = parentListener;
    }

    @Override
    public final void setPositiveButton(DialogInterface dialog, int which) {
        // The clear must happen before refreshKeywords so that the redraw reads the emptied
        // history.
        SearchOrderHistoryActivity.clearHistory();
        StatsTracker.recordMessageEntry();
        this.parentListener.activity.refreshKeywords();
        // With no keywords left there is nothing to expand, so both load-more views are hidden.
        this.parentListener.activity.loadMoreImage.setVisibility(View.GONE);
        this.parentListener.activity.loadMoreLayout.setVisibility(View.GONE);
    }
}
