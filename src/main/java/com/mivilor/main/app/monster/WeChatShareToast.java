/*
 * Shows a fixed toast saying the WeChat share succeeded; it is built as a Runnable so it can be
 * posted to run later.
 */
package com.mivilor.main.app.monster;

import com.mivilor.main.component.dialog.UiUtils;

final class WeChatShareToast implements Runnable {
    final CatchMonsterActivity activity;
    WeChatShareToast(CatchMonsterActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        UiUtils.showToastMessage("微信分享成功");
    }
}
