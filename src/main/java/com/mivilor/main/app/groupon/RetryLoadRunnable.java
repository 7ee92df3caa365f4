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
        handler.activity.listView.setVisibility(View.VISIBLE);
        // Empty columns are removed from all four lists. pendingSections is then cleared so the next
        // batch starts fresh.
        handler.activity.currentSections.removeAll(handler.activity.pendingSections);
        handler.activity.rightTabSections.removeAll(handler.activity.pendingSections);
        handler.activity.middleTabSections.removeAll(handler.activity.pendingSections);
        handler.activity.leftTabSections.removeAll(handler.activity.pendingSections);
        handler.activity.pendingSections.clear();
        handler.activity.adapter.notifyDataSetChanged();
    }
}
