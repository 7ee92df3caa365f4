/*
 * Shows a fixed toast saying the QQ share succeeded; it is built as a Runnable so it can be posted
 * to run later.
 */
package com.mivilor.main.app.monster;

import com.mivilor.main.component.dialog.UiUtils;

final class QqShareToast implements Runnable {
    final CatchMonsterActivity activity;
    QqShareToast(CatchMonsterActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        UiUtils.showToastMessage("QQ分享成功");
    }
}
