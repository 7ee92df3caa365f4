/*
 * Toggles a sale reminder for one product: the fragment builds a Plan for it, and PlanScheduler's
 * record of that plan decides whether the tap cancels or schedules it.
 */
package com.mivilor.main.app.dailypromotion;

import android.view.View;
import android.widget.Button;

import com.mivilor.main.core.schedule.Plan;
import com.mivilor.main.core.schedule.PlanScheduler;
import com.mivilor.main.core.schedule.ScheduleHelper;
import com.mivilor.main.core.vo.product.ProductVO;

final class RemindClickListener implements View.OnClickListener {
	final DailyPromotionFragment fragment;
	final ProductVO product;
	final Button button;

	RemindClickListener(DailyPromotionFragment fragment, ProductVO product,
			Button button) {
		this.fragment = fragment;
		this.product = product;
		this.button = button;
	}

	@Override
	public final void onClick(View paramView) {
		Plan plan = DailyPromotionFragment.access$3800(fragment, product);
		// Each branch switches the button text to the opposite action, so the label names what the
		// next tap will do.
		if(PlanScheduler.hasRecord(plan)) {
			new ScheduleHelper();
			PlanScheduler.cancelPlan(plan);
			button.setText("开卖提醒我");
		} else {
			new ScheduleHelper();
			PlanScheduler.schedulePlan(plan);
			button.setText("取消提醒");
		}
	}
}
