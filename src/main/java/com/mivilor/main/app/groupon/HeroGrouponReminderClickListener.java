/*
 * Toggles a start-of-sale reminder for a group buy in HeroGrouponActivity. The button's label
 * picks the branch: the cancel label cancels the plan through AlarmScheduler, any other label
 * subscribes a plan set to fire five minutes before startTime, measured against the activity's
 * serverTime.
 */
package com.mivilor.main.app.groupon;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mivilor.main.app.groupon.vo.GrouponVO;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.schedule.AlarmScheduler;
import com.mivilor.main.core.util.UiHelper;

import java.text.SimpleDateFormat;
import java.util.Date;

final class HeroGrouponReminderClickListener implements View.OnClickListener {

    final Button button;
    final HeroGrouponActivity activity;
    final GrouponVO grouponVo;
    final TextView statusText;
    final long startTime;

    HeroGrouponReminderClickListener(HeroGrouponActivity heroGrouponActivity, Button remindSnapTomorrowSoon2, GrouponVO vo, TextView statusText, long startTime) {
        this.activity = heroGrouponActivity;
        this.button = remindSnapTomorrowSoon2;
        this.grouponVo = vo;
        this.statusText = statusText;
        this.startTime = startTime;
    }

    @Override
    public final void onClick(View v) {
        if (button.getText().equals("取消开卖提醒")) {
            Logger.info("点击了取消开卖提醒");
            AlarmScheduler.cancel2(activity.buildGrouponPlan(grouponVo,0));
            statusText.setText("开卖提醒我");
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // delay is measured against serverTime, not the device clock. With 20 minutes left the
            // plan is built with 15 minutes; with 3 minutes left only a toast shows, since the
            // five-minute lead has passed; at 0 or less nothing is scheduled.
            long delay = startTime - activity.serverTime;
            if (delay-1000 * 60 * 5 > 0) {//提前5分钟提醒
                Logger.info("开始时间", sdf.format(new Date(startTime)), "服务器时间", sdf.format(new Date(activity.serverTime)));
                HeroGrouponActivity.subscribePlan(activity.buildGrouponPlan(grouponVo,delay-1000 * 60 * 5));
                statusText.setText("取消开卖提醒");
            } else if (delay > 0) {
                UiHelper.showToast("即将开始， 请稍候～");
            } else {
                Logger.info("已经过期");
            }
        }
    }
}
