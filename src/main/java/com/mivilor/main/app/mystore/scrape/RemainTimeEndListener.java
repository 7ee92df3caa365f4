/*
 * Handles the group-buy countdown in OrderPaySuccedFriendActivity reaching zero. It shows a long
 * toast saying the buy has ended, then finishes that screen.
 */
package com.mivilor.main.app.mystore.scrape;

import android.widget.Toast;

import com.mivilor.main.app.mystore.view.OrderRemainTimeView;

final class RemainTimeEndListener implements OrderRemainTimeView.OnFinishListener {
    final OrderPaySuccedFriendActivity activity;

    RemainTimeEndListener(OrderPaySuccedFriendActivity oOrderPaySuccedFriendActivity) {
        activity = oOrderPaySuccedFriendActivity;
    }

    @Override
    public final void onFinish() {
        Toast.makeText(activity, "此拼团活动已经结束了", Toast.LENGTH_LONG).show();
        activity.finish();
    }
}
