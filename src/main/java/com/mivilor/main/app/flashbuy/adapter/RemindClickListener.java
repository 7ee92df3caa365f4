/*
 * Toggles a reminder Plan for one notice row. It reports a click event and a tracking step, then
 * either cancels the plan when PlanScheduler already has a record of it, or schedules the plan and
 * shows a confirmation dialog. DismissRunnable closes that dialog after 1500 ms. The adapter is
 * refreshed at the end so that rows can redraw their reminder state.
 */
package com.mivilor.main.app.flashbuy.adapter;

import android.app.Dialog;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.mivilor.main.app.flashbuy.FlashBuyHomeActivity;
import com.mivilor.main.app.flashbuy.R;
import com.mivilor.main.app.flashbuy.tracking.FlashBuyTracker;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.schedule.Plan;
import com.mivilor.main.core.schedule.PlanScheduler;
import com.mivilor.main.core.schedule.ScheduleHelper;
import com.mivilor.main.core.tracking.EventReporter;

final class RemindClickListener implements android.view.View.OnClickListener {

    final int position;
    final Plan plan;
    final NoticeAdapter adapter;

    RemindClickListener(NoticeAdapter adapter, int position, Plan plan) {
        this.adapter = adapter;
        this.position = position;
        this.plan = plan;
    }

    @Override
    public void onClick(View v) {
        final Dialog dialog;
        EventReporter.reportEvent("flash_notice_iv");
        // The step index is the title count, and the row position is sent one-based.
        FlashBuyTracker.trackItemStep(FlashBuyHomeActivity.titles.length, (position + 1)+"");

        //已有记录则取消提醒，没有记录则设置提醒
        if (PlanScheduler.hasRecord(plan)) {
            new ScheduleHelper();
            PlanScheduler.cancelPlan(plan);

            UiUtils.showToastMessage("取消成功");
        } else {
            new ScheduleHelper();
            PlanScheduler.schedulePlan(plan);

            View remindView = LayoutInflater.from(adapter.activity).inflate(R.layout.flash_buy_remind_dialog, null);
            TextView title = (TextView) remindView.findViewById(R.id.remind_title_layout);
            title.setText("设置成功");
            TextView subTitle = (TextView) remindView.findViewById(R.id.remind_subtitle_layout);
            subTitle.setText("上线后推送提醒");

            dialog = new Dialog(adapter.activity, R.style.transparentDialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(remindView);
            dialog.show();
            // The Handler is created on the click's thread, so the dismiss runs on that thread's
            // looper 1500 ms later.
            new Handler().postDelayed(new DismissRunnable(this , dialog),1500);
        }

        // Runs after both the cancel and the schedule branch.
        adapter.notifyDataSetChanged();
    }
}
