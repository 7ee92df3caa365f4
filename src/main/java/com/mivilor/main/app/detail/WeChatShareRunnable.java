/*
 * Runnable that shows a WeChat share-success toast, or shows the activity's remind dialog instead
 * when isDialogShown is set.
 */
package com.mivilor.main.app.detail;

import com.mivilor.main.component.dialog.UiUtils;

final class WeChatShareRunnable implements Runnable {
    final ProductSummaryActivity activity;

    WeChatShareRunnable(final ProductSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (!activity.isDialogShown) {
            UiUtils.showToastMessage("微信分享成功");
        } else {
            activity.showRemindDialog();
        }

    }
}
