/*
 * Handles a click on one plan item: it records the plan as the activity's selectedMeal, then
 * re-highlights the list through refreshMealSelection.
 */
package com.mivilor.main.app.detail.phoneplan;

import android.view.View;

import com.mivilor.main.app.detail.util.ProductDetailTracker;
import com.mivilor.main.app.detail.vo.FxSetMealVO;

/**
 * 选择套餐列表项监听
 */
final class MealItemClickListener implements View.OnClickListener {
	final ChangePhoneMealActivity activity;
	final View view;
	final int position;
	final FxSetMealVO plan;

	MealItemClickListener(ChangePhoneMealActivity activity, View view,
			int position, FxSetMealVO plan) {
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
			ProductDetailTracker.trackEvent310("2", "3_1", (position + 1) + "");
			activity.selectedMeal = plan;
			activity.refreshMealSelection();
		}
	}
}
