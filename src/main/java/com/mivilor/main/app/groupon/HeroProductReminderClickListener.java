/*
 * Toggles a start-of-sale reminder for a product in HeroGrouponActivity, choosing by the button's
 * label: the cancel label cancels the product plan through AlarmScheduler, any other label
 * subscribes a plan built with the time left until startTime.
 */
package com.mivilor.main.app.groupon;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mivilor.main.app.groupon.vo.ProductVO;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.schedule.AlarmScheduler;
import com.mivilor.main.core.util.UiHelper;

import java.text.SimpleDateFormat;
import java.util.Date;

final class HeroProductReminderClickListener implements View.OnClickListener {

    final Button button;
    final HeroGrouponActivity activity;
    final ProductVO product;
    final TextView statusText;
    final Long startTime;

    HeroProductReminderClickListener(HeroGrouponActivity activity, Button button, ProductVO product, TextView statusText, Long startTime) {
        this.activity = activity;
        this.button = button;
        this.product = product;
        this.statusText = statusText;
        this.startTime = startTime;
    }

    @Override
    public final void onClick(View v) {
        if (button.getText().equals("取消开卖提醒")) {
            Logger.info("点击了取消开卖提醒");
            AlarmScheduler.cancel2(activity.buildProductPlan(product,0));
            statusText.setText("开卖提醒我");
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Unlike the group-buy listener there is no five-minute lead, so the plan gets the
            // full delay, e.g. startTime 60000 ms after serverTime gives a 60000 ms plan. A delay
            // of exactly 0 only shows a toast and a negative one is only logged.
            long delay = startTime - activity.serverTime;
            if (delay > 0) {
                Logger.info("开始时间", sdf.format(new Date(startTime)), "服务器时间", sdf.format(new Date(activity.serverTime)));
                HeroGrouponActivity.subscribePlan(activity.buildProductPlan(product,delay));
                statusText.setText("取消开卖提醒");
            } else if (delay == 0) {
                UiHelper.showToast("即将开始， 请稍候～");
            } else {
                Logger.info("已经过期");
            }
        }
    }
}
