/*
 * Asks the user to confirm before clearing search history by showing a two-button dialog.
 */
package com.mivilor.main.app.search;

import android.view.View;

import com.mivilor.main.component.dialog.DialogHelper;

final class ClearHistoryClickListener implements android.view.View.OnClickListener {
    final SearchHistoryActivity activity;

    ClearHistoryClickListener(SearchHistoryActivity searchHistoryActivity) {
        activity = searchHistoryActivity;
    }

    public void onClick(View view) {
        // Only the positive button gets a callback, which does the clearing; cancelling passes
        // null, so nothing is cleared.
        DialogHelper.showConfirmDialog(activity, "提示", "确定要清空历史记录吗？", "确定", "取消", new ClearHistoryConfirmListener(this), null);
    }
}
