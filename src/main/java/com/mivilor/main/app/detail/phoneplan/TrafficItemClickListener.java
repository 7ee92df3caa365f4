/*
 * Handles a click on one data-pack item: it records the pack as the activity's selectedTraffic,
 * then re-highlights the list through refreshTrafficSelection.
 */
package com.mivilor.main.app.detail.phoneplan;

import android.view.View;

import com.mivilor.main.app.detail.util.ProductDetailTracker;
import com.mivilor.main.app.detail.vo.MealPlanVo;

/**
 * 选择流量列表项监听
 */
final class TrafficItemClickListener implements View.OnClickListener {
	final ChangePhoneMealActivity activity;
	final View view;
	final int position;
	final MealPlanVo plan;

	TrafficItemClickListener(ChangePhoneMealActivity activity, View view,
			int position, MealPlanVo plan) {
		this.activity = activity;
		this.view = view;
		this.position = position;
		this.plan = plan;
	}

	@Override
	public final void onClick(View clickedView) {
		// A click on an already selected item is ignored, so no duplicate tracking event is sent;
		// the position is reported one-based.
		if (!view.isSelected()) {
			ProductDetailTracker.trackEvent310("2", "3_2", (position + 1) + "");
			activity.selectedTraffic = plan;
			activity.refreshTrafficSelection();
		}
	}
}
