/*
 * Asks for confirmation before clearing the order search history. The positive button runs
 * ClearHistoryConfirmListener, which reaches the activity through this listener's field.
 */
package com.mivilor.main.app.mystore;

import android.view.View;

import com.mivilor.main.component.dialog.DialogHelper;

final class ClearHistoryClickListener implements View.OnClickListener {
    final SearchOrderHistoryActivity activity;

    ClearHistoryClickListener(SearchOrderHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        DialogHelper.showConfirmDialog(
                this.activity, "提示", "确定要清空历史记录吗？", "确定", "取消",
                new ClearHistoryConfirmListener(this), null);
    }
}
