/*
 * Reacts to numbered messages from a share flow by toasting and closing the held fragment: code 0
 * reports success and 1 failure before finishing it, 3 finishes silently, 12 and 14 cancel its
 * progress, and any other code goes to the base handler.
 */
package com.mivilor.main.component.fragment.dialog;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.component.util.ToastUtil;

final class ShareDialogHandler extends Handler {
    final ShareDialogFragment fragment;

    ShareDialogHandler(ShareDialogFragment fragmen) {
        this.fragment = fragmen;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                ToastUtil.show("分享成功");
                fragment.finish();
                break;
            case 1:
                ToastUtil.show("分享失败");
                fragment.finish();
                break;
            case 3:
                fragment.finish();
                break;
            // With no break, the image-load failure toast is followed by the case 12 step, so
            // progress is cancelled here as well.
            case 14:
                ToastUtil.show("加载图片失败！");
            case 12:
                fragment.cancelProgress();
                break;
            default:
                super.handleMessage(msg);
                break;
        }
    }
}
