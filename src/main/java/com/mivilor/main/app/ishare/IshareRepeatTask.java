package com.mivilor.main.app.ishare;

import com.mivilor.main.core.util.UiHelper;

/**
 * Ten seconds after the user's id starts playing: while it still plays (no friend has answered),
 * a tip asks the user to bring a friend's phone near.
 */
final class IshareRepeatTask implements Runnable {
    final IshareActivity activity;

    IshareRepeatTask(IshareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isListening) {
            UiHelper.showToast("请好友打开爱分享，点击赠券并靠近您的手机");
        }
    }
}
