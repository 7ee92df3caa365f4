package com.mivilor.main.app.groupon;

import android.view.View;

/**
 * 所有栏目请求完成后，移除无数据的栏目并刷新列表。
 */
final class RetryLoadRunnable implements Runnable {
    final CmsColumnResultHandler handler;

    RetryLoadRunnable(final CmsColumnResultHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        // Progress is dismissed and content shown even when every column came back empty.
        handler.activity.cancelProgress();
        handler.activity.contentView.setVisibility(View.VISIBLE);
        // Empty columns are removed from all four lists. emptyColumns is then cleared so the next
        // batch starts fresh.
        handler.activity.otherColumns.removeAll(handler.activity.emptyColumns);
        handler.activity.thirdTabColumns.removeAll(handler.activity.emptyColumns);
        handler.activity.secondTabColumns.removeAll(handler.activity.emptyColumns);
        handler.activity.firstTabColumns.removeAll(handler.activity.emptyColumns);
        handler.activity.emptyColumns.clear();
        handler.activity.adapter.notifyDataSetChanged();
    }
}
