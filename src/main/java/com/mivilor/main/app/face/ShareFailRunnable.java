/*
 * Runnable that shows a fixed toast reporting a failed share. It reads no state from the held
 * activity.
 */
package com.mivilor.main.app.face;

import com.mivilor.main.component.dialog.UiUtils;

final class ShareFailRunnable implements Runnable {
    final ScanFaceActivity activity;

    ShareFailRunnable(ScanFaceActivity activity) {
        this.activity = activity;
    }

    @Override
	public final void run() {
    	UiUtils.showToastMessage("微信分享失败");
    }
}
