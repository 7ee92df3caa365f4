/*
 * Clears the saved search history once the user confirms, sends a tracking event for the
 * activity's entry mode, then redraws the history keywords.
 */
package com.mivilor.main.app.search;

import android.content.DialogInterface;

import com.mivilor.main.app.search.tracker.SearchTracker;
import com.mivilor.main.core.datastorage.DataStorage;

import java.util.ArrayList;

final class ClearHistoryConfirmListener implements com.mivilor.main.component.dialog.DialogHelper.PositiveCallback {
    ClearHistoryConfirmListener(ClearHistoryClickListener clearHistoryClickListener) {
        clickListener = clearHistoryClickListener;
    }

    public void setPositiveButton(DialogInterface dialog, int which) {
        // Overwriting the history key with an empty list empties the stored history.
        DataStorage.save("com.mivilor.main.search.HistoryKeywords", new ArrayList());

        // "0" is sent as the position for a clear; an entry mode other than these three sends no
        // event.
        if (clickListener.activity.entryMode == SearchHistoryActivity.MODE_FROM_CATEGORY) {
            SearchTracker.trackWordClick("0");
        } else if (clickListener.activity.entryMode == SearchHistoryActivity.MODE_FROM_SEARCH_LIST) {
            SearchTracker.trackTwoWord(String.valueOf("0"));
        } else if (clickListener.activity.entryMode == SearchHistoryActivity.MODE_DEFAULT) {
            SearchTracker.trackSearchWord(String.valueOf("0"));
        }

        // Redraws the history only after the empty list has been saved.
        clickListener.activity.refreshHistoryKits();
    }

    final ClearHistoryClickListener clickListener;
}
