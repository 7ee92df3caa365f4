/*
 * Toggles a start reminder for one promotion in a section, using the button's label as the state.
 * If the button shows the label set after subscribing, a click cancels the scheduled plan and
 * restores the subscribe label. Otherwise it schedules a plan ahead of the item's start time,
 * measured against the activity's server time, and switches the label.
 */
package com.mivilor.main.app.groupon;

import android.view.View;
import android.widget.Button;

import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.schedule.Plan;
import com.mivilor.main.core.schedule.PlanScheduler;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 给预约提醒按钮添加点击事件
 */
final class SubscribeClickListener implements View.OnClickListener {
	final CmsSectionAdapter adapter;
	final Button button;
	final int position;

	SubscribeClickListener(CmsSectionAdapter adapter, Button button, int position) {
		this.adapter = adapter;
		this.button = button;
		this.position = position;
	}

	@Override
	public final void onClick(View view) {
		boolean subscribed = button.getText().equals("\u53D6\u6D88\u8BA2\u9605");
		if (!subscribed) {
			Logger.debug("getSectionHeaderView \u70B9\u51FB\u4E86\u8BA2\u9605\u63D0\u9192");
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			Logger.debug(new Object[] { "\u5F00\u59CB\u65F6\u95F4", format.format(new Date(adapter.items.get(position).getStartTime())), "\u670D\u52A1\u5668\u65F6\u95F4", format.format(new Date(adapter.activity.serverTime.longValue())) });
			long timeToStart = adapter.items.get(position).getStartTime() - adapter.activity.serverTime.longValue();
			// 提前5分钟提醒
			long reminderDelay = timeToStart - 300000L;
			if (reminderDelay > 0L) {
				HeroGrouponActivity activity = adapter.activity;
				adapter.items.get(position).getId().longValue();
				HeroGrouponActivity.subscribePlan(activity.buildPromotionPlan(reminderDelay));
				button.setText("\u53D6\u6D88\u8BA2\u9605");
			} else if (timeToStart > 0L) {
				UiUtils.showToastMessage("\u5373\u5C06\u5F00\u59CB\uFF5E");
			} else {
				Logger.debug(new Object[] { "\u5DF2\u7ECF\u8FC7\u671F" });
			}
		} else {
			HeroGrouponActivity activity = adapter.activity;
			adapter.items.get(position).getId().longValue();
			// A plan built with zero delay is used to check PlanScheduler for a matching record.
			// The label is reset even when no record exists.
			Plan plan = activity.buildPromotionPlan(0L);
			Logger.debug(new Object[] { "getSectionHeaderView \u70B9\u51FB\u4E86\u53D6\u6D88\u8BA2\u9605" });
			if (PlanScheduler.hasRecord(plan)) {
				PlanScheduler.cancelPlan(plan);
				UiUtils.showToastMessage("\u5F00\u5356\u63D0\u9192\u5DF2\u53D6\u6D88");
			}
			button.setText("\u8BA2\u9605\u63D0\u9192");
		}
	}
}
