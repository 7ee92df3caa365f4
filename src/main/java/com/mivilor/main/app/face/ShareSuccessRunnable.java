/*
 * Runnable that shows a fixed toast reporting a successful share and writes a log line. It reads
 * no state from the held activity.
 */
package com.mivilor.main.app.face;

import com.mivilor.main.component.dialog.UiUtils;

final class ShareSuccessRunnable implements Runnable {
    final ScanFaceActivity activity;

    ShareSuccessRunnable(ScanFaceActivity activity) {
        this.activity = activity;
    }

    @Override public final void run() {
        UiUtils.showToastMessage("微信分享成功");
        ScanFaceActivity.log("exitAppSuccess");
    }
}
