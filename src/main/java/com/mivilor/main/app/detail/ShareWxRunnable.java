package com.mivilor.main.app.detail;

import com.mivilor.main.component.dialog.UiUtils;

/**
 * Runs after a 微信 share: reports it with a toast, or shows the remind dialog when the page waits
 * for a refresh.
 */
final class ShareWxRunnable implements Runnable {
    final ProductSummaryActivity activity;

    ShareWxRunnable(ProductSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (!activity.needRefresh) {
            UiUtils.showToastMessage("微信分享成功");
        } else {
            activity.showRemindDialog();
        }
    }
}
