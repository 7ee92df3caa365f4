/*
 * Timer task that, on each run, posts a new message with what set to groupon_detail_countdown to
 * the activity's handler. This moves each countdown tick from the timer thread to the handler's
 * thread.
 */
package com.mivilor.main.app.groupon.brandgroupon;

import android.os.Message;

import com.mivilor.main.app.groupon.GrouponViewIds;

import java.util.TimerTask;

final class CountdownTask extends java.util.TimerTask {
    final BrandGrouponDetailActivity activity;

    CountdownTask(final BrandGrouponDetailActivity detailActivity) {
        super();
        this.activity = detailActivity;
    }

    @Override
    public final void run() {
        android.os.Message msg = new android.os.Message();
        msg.what = GrouponViewIds.groupon_detail_countdown;
        this.activity.handler.sendMessage(msg);
    }
}
