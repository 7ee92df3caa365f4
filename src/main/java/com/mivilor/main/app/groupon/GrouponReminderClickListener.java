/*
 * Toggles a start-of-sale reminder for one groupon, using the button text as the on/off state.
 * Turning it on schedules a plan that fires five minutes before the start, measured against the
 * activity's running server time. Turning it off cancels the matching plan and resets both texts.
 */
package com.mivilor.main.app.groupon;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mivilor.main.app.groupon.vo.GrouponVO;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.schedule.PlanScheduler;

import java.text.SimpleDateFormat;
import java.util.Date;

final class GrouponReminderClickListener implements View.OnClickListener {
    final HeroGrouponActivity activity;
    final Button button;
    final GrouponVO groupon;
    final TextView hint;
    final long startTime;

    GrouponReminderClickListener(final HeroGrouponActivity activity, final Button button, final GrouponVO groupon,
            final TextView hint, final long startTime) {
        this.activity = activity;
        this.button = button;
        this.groupon = groupon;
        this.hint = hint;
        this.startTime = startTime;
    }

    @Override
    public final void onClick(View v) {
        // The label is the only state, so the texts set below must match this string exactly.
        boolean isCancel = button.getText().equals("取消开卖提醒");

        if (isCancel) {
            Logger.debug("点击了取消开卖提醒");
            PlanScheduler.cancelPlan(activity.generatePlan(groupon, 0L));
            hint.setText("开卖提醒我");
            button.setText("开卖提醒我");
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            long delayPlan = startTime - activity.serverTime;
            // Example: a start 20 minutes ahead gives delayPlan 1,200,000 ms and delay 900,000 ms;
            // a start 3 minutes ahead makes delay negative but delayPlan positive, so only the
            // toast shows.
            long delay = delayPlan - (5 * 60 * 1000); //提前五分钟
            if (delay > 0) {
                Logger.debug("开始时间", sdf.format(new Date(startTime)),
                        "服务器时间", sdf.format(new Date(activity.serverTime)));
                HeroGrouponActivity.schedulePlan(activity.generatePlan(groupon, delay));

                hint.setText("取消开卖提醒");
                button.setText("取消开卖提醒");
            } else if (delayPlan > 0) {
                UiUtils.showToastMessage("即将开始， 请稍候～");
            } else {
                Logger.debug("已经过期");
            }
        }
    }
}
