/*
 * Toggles a start-of-sale reminder for one product, keyed on the button text like the groupon
 * listener, except that the plan fires at the start time itself with no lead. Cancelling rebuilds
 * the product's plan with delay 0 and passes it to the scheduler.
 */
package com.mivilor.main.app.groupon;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.mivilor.main.app.groupon.vo.ProductVO;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.schedule.PlanScheduler;

import java.text.SimpleDateFormat;
import java.util.Date;

final class ProductReminderClickListener implements View.OnClickListener {
    final HeroGrouponActivity activity;
    final Button button;
    final ProductVO product;
    final TextView hint;
    final Long startTime;

    ProductReminderClickListener(final HeroGrouponActivity activity, final Button button, final ProductVO product,
            final TextView hint, final Long startTime) {
        this.activity = activity;
        this.button = button;
        this.product = product;
        this.hint = hint;
        this.startTime = startTime;
    }

    @Override
    public final void onClick(View v) {

        // The label is the only record of whether a reminder is set, so the texts compared here
        // and set below must stay identical.
        boolean isCancel = button.getText().equals("取消开卖提醒");

        if (isCancel) {
            Logger.debug("点击了取消开卖提醒");
            PlanScheduler.cancelPlan(activity.generateProductPlan(product, 0L));
            hint.setText("开卖提醒我");
            button.setText("开卖提醒我");
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // startTime is unboxed here and must not be null. Example: a start 60,000 ms after
            // server time schedules with delay 60,000; an exact match shows the toast; a past
            // start only logs.
            long delay = startTime - activity.serverTime;
            if (delay > 0) {
                Logger.debug("开始时间", sdf.format(new Date(startTime)),
                        "服务器时间", sdf.format(new Date(activity.serverTime)));
                HeroGrouponActivity.schedulePlan(activity.generateProductPlan(product, delay));

                hint.setText("取消开卖提醒");
                button.setText("取消开卖提醒");
            } else if (delay == 0) {
                UiUtils.showToastMessage("即将开始， 请稍候～");
            } else {
                Logger.debug("已经过期");
            }
        }
    }
}
