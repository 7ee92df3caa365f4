/*
 * Handles the message sent by AutoAdvanceTask. When the pager already shows its last item it opens
 * the home screen; otherwise it moves the indicator to the controller's currentPage, which
 * AutoAdvanceTask has just incremented.
 */
package com.mivilor.main;

import android.os.Handler;
import android.os.Message;

final class PageSwitchHandler extends Handler {
    final StartupPictureController controller;
    PageSwitchHandler(StartupPictureController startupPictureController) {
        controller = startupPictureController;
    }
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // 已显示最后一页
        if (controller.contentPager.getCurrentItem() == controller.contentPager.getAdapter().getCount() - 1) {
            controller.activity.openHome();
        } else {
            controller.indicator.setCurrentItem(controller.currentPage);
        }
    }
}
