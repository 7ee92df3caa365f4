/*
 * Runnable for the end of a WeChat share. It shows a success toast unless needRefresh is set, in
 * which case the activity's reminder dialog appears instead.
 */
package com.mivilor.main.app.groupon.detail;

import com.mivilor.main.component.dialog.UiUtils;

final class WeixinShareResultRunnable implements Runnable {

    final GrouponSummaryActivity activity;
    WeixinShareResultRunnable(GrouponSummaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
       if(!activity.needRefresh) {
           UiUtils.showToastMessage("微信分享成功");
       } else {
           activity.showRemindDialog();
       }
    }
}
