/*
 * Turns message codes into share dialog UI actions. Codes 0 and 1 show toasts, code 3 finishes the
 * fragment, and codes 12 and 14 (sent by ShareUtil.loadShareBitmap) cancel the progress indicator.
 */
package com.mivilor.main.component.fragment.dialog;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.component.dialog.UiUtils;

final class ShareHandler extends Handler {

    final ShareDialogFragment fragment;

    ShareHandler(ShareDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                UiUtils.showToastMessage("分享成功");
                break;
            case 1:
                UiUtils.showToastMessage("分享失败");
                break;
            case 3:
                fragment.finish();
                break;
            // There is no break here, so code 14 shows its toast and then also runs the code 12
            // branch, which cancels the progress.
            case 14:
                UiUtils.showToastMessage("加载图片失败！");
                // 继续关闭进度框
            case 12:
                fragment.cancelProgress();
                break;
            default:
                super.handleMessage(msg);
                break;
        }
    }

}
