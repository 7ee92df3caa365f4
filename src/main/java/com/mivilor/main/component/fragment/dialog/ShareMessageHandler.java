/*
 * Acts on share-dialog outcome codes: 0 and 1 show a success or failure toast and finish, 3
 * finishes silently, and 14 and 12 close the progress. Any other code goes to the default Handler
 * behaviour.
 */
package com.mivilor.main.component.fragment.dialog;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.core.util.UiHelper;

final class ShareMessageHandler extends Handler {
    final ShareDialogFragment fragment;

    ShareMessageHandler(final ShareDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleMessage(final Message message) {
        switch (message.what) {
        case 0: {
            UiHelper.showToast("分享成功");
            fragment.finish();
            break;
        }
        case 1: {
            UiHelper.showToast("分享失败");
            fragment.finish();
            break;
        }
        case 3: {
            fragment.finish();
            break;
        }
        // There is no break here; a failed image load toasts and still reaches cancelProgress.
        case 14: {
            UiHelper.showToast("加载图片失败！");
            // 继续执行，关闭进度
        }
        case 12: {
            fragment.cancelProgress();
            break;
        }
        default: {
            super.handleMessage(message);
            break;
        }
        }
    }
}
