package com.mivilor.main.app.detail;

import com.mivilor.main.component.dialog.UiUtils;

/**
 * Runs after a QQ share: reports it with a toast, or shows the remind dialog when the page waits
 * for a refresh.
 */
final class ShareQqRunnable implements Runnable {
    final ProductSummaryActivity activity;

    ShareQqRunnable(ProductSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (!activity.needRefresh) {
            UiUtils.showToastMessage("QQ分享成功");
        } else {
            activity.showRemindDialog();
        }
    }
}
