/*
 * Toggles a sale-start reminder for a product whose sale has not begun. After reporting a
 * tab_position_3 event, it either cancels an existing plan or, when the start is more than five
 * minutes away, schedules one and shows a confirmation dialog. Both paths change the shared remind
 * count, keyed activityId_productId, by one, then redraw the list so the label switches between
 * remind-me and cancel-reminder. Within five minutes of the start it only shows a toast.
 */
package com.mivilor.main.app.nativecms.venue.floor;

import android.app.Dialog;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.mivilor.main.app.nativecms.R;
import com.mivilor.main.app.nativecms.venue.stat.StatTracker;
import com.mivilor.main.app.nativecms.venue.util.VenueProductUtils;
import com.mivilor.main.app.nativecms.venue.vo.floor.MobileProductVO;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.schedule.PlanScheduler;
import com.mivilor.main.core.schedule.ScheduleHelper;

final class RemindClickListener implements View.OnClickListener{

    final SeckillFloor.ProductAdapter adapter;
    final int position;
    final MobileProductVO info;

    RemindClickListener(final SeckillFloor.ProductAdapter adapter, final int position, final MobileProductVO info) {
        this.adapter = adapter;
        this.position = position;
        this.info = info;
    }

    @Override
    public final void onClick(View v) {
        StatTracker.reportShopEvent("" + adapter.owner.columnVO.getId(), "" + adapter.owner.selectedIndex + "_" + (position + 1) + "_3", info.getTc(), info.getTce());

        // Once the start time has passed, a tap sends only the statistic.
        if(System.currentTimeMillis() < info.getStartTime()){
            // A recorded plan means the label currently reads cancel-reminder, so this branch
            // removes the plan and lowers the count by one.
            if(PlanScheduler.hasRecord(VenueProductUtils.buildPriceDropPlan(info, adapter.owner.activity))){
                ScheduleHelper scheduleHelper = new ScheduleHelper();
                PlanScheduler.cancelPlan(VenueProductUtils.buildPriceDropPlan(info, adapter.owner.activity));
                VenueProductUtils.updateRemindNum(adapter.owner.activity.getHandler(), "" + info.getActivityId() + "_" + info.getProductId(), -1);
                UiUtils.showToast("取消成功");
            }else if(info.getStartTime() - System.currentTimeMillis() > (5 * 60 * 1000)) {
                ScheduleHelper scheduleHelper = new ScheduleHelper();
                PlanScheduler.schedulePlan(VenueProductUtils.buildPriceDropPlan(info, adapter.owner.activity));
                VenueProductUtils.updateRemindNum(adapter.owner.activity.getHandler(), "" + info.getActivityId() + "_" + info.getProductId(), 1);

                // The dialog tells the user the reminder is set and that a push comes five minutes
                // before the sale opens.
                View view = LayoutInflater.from(adapter.owner.activity).inflate(R.layout.res_main_detail_remind_dialog, null);
                TextView textView = (TextView) view.findViewById(R.id.remind_title_layout);
                textView.setText("设置成功");

                TextView subTextView = (TextView) view.findViewById(R.id.remind_subtitle_layout);
                subTextView.setText("开卖前5分钟推送提醒");

                Dialog dialog = new Dialog(adapter.owner.activity, R.style.ZHCNoticeDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(view);
                dialog.show();

                // The Handler is created on the click's thread, so the dialog closes on that
                // thread 1.5 seconds later.
                new Handler().postDelayed(new DismissDialogTask(this, dialog), 1500);

            }else{
                UiUtils.showToast("您感兴趣的商品马上就要开卖了，请耐心等待");
                // Returning here skips notifyDataSetChanged, because no plan or count changed.
                return;
            }
            adapter.notifyDataSetChanged();
        }
    }
}
