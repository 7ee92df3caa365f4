/*
 * Toggles a sale-start reminder for one product. It cancels the plan if one is already scheduled
 * and schedules it otherwise, then sets the button label to match the new state.
 */
package com.mivilor.main.app.dailypromotion;

import android.view.View;
import android.widget.Button;

import com.mivilor.main.core.schedule.AlarmScheduler;
import com.mivilor.main.core.schedule.Plan;
import com.mivilor.main.core.schedule.PlanScheduler;
import com.mivilor.main.core.vo.product.ProductVO;

final class ReminderClickListener implements View.OnClickListener {
    final DailyPromotionFragment fragment;
    final ProductVO product;
    final Button reminderButton;

    ReminderClickListener(DailyPromotionFragment fragment, ProductVO product, Button reminderButton) {
        this.fragment = fragment;
        this.product = product;
        this.reminderButton = reminderButton;
    }

    @Override
    public final void onClick(View view) {
        // A fresh plan is built on each click. AlarmScheduler is asked whether it is scheduled,
        // while PlanScheduler does the scheduling and cancelling.
        Plan plan = this.fragment.buildReminderPlan(this.product);
        if(AlarmScheduler.isScheduled(plan)) {
            PlanScheduler.cancelPlan(plan);
            this.reminderButton.setText("开卖提醒我");
        } else {
            PlanScheduler.schedulePlan(plan);
            this.reminderButton.setText("取消提醒");
        }

    }
}
