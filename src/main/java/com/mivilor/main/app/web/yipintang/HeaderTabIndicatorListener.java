package com.mivilor.main.app.web.yipintang;

import com.mivilor.main.app.web.AppResources;
import com.mivilor.main.component.dialog.UiUtils;

/**
 * Posted by PicProcessThread when no picture could be uploaded: the post stops with a message.
 */
final class HeaderTabIndicatorListener implements Runnable {
    private final YiPinTangShareOrderActivity.PicProcessThread thread;

    HeaderTabIndicatorListener(YiPinTangShareOrderActivity.PicProcessThread thread) {
        this.thread = thread;
    }

    @Override
    public final void run() {
        if (thread.context instanceof YiPinTangShareOrderActivity) {
            ((YiPinTangShareOrderActivity) thread.context).cancelProgress();
        }
        UiUtils.showToastResId(AppResources.StringRes.yipintang_comment_upload_img_failded);
    }
}
