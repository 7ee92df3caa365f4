/*
 * Turns four text buttons into a single-choice feedback type picker. Each tap resets all four to
 * the unselected background and gray text, then highlights the tapped one. It also stores that
 * button's type code, logs a stats event and asks the activity to refresh its commit state.
 * getType returns the stored code.
 */
package com.mivilor.main.app.mystore.config.feedback.widget;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.mivilor.main.app.mystore.MyStoreResources;
import com.mivilor.main.app.mystore.config.FeedBackActivity;
import com.mivilor.main.app.mystore.statistics.StatsTracker;

public final class FeedbackTypeSelector implements OnClickListener {
	private TextView otherTv;
	private TextView functionTv;
	private TextView orderTv;
	private TextView operationTv;
	/**
	 * 0 means no type chosen yet; taps set 10, 11, 12 or 7.
	 */
	private int type = 0;
	private FeedBackActivity activity;

	public FeedbackTypeSelector(FeedBackActivity feedBackActivity) {
		activity = feedBackActivity;
		functionTv = (TextView) activity.findViewById(MyStoreResources.id.type_function);
		operationTv = (TextView) activity.findViewById(MyStoreResources.id.type_operation);
		orderTv = (TextView) activity.findViewById(MyStoreResources.id.type_order);
		otherTv = (TextView) activity.findViewById(MyStoreResources.id.type_other);
		functionTv.setOnClickListener(this);
		operationTv.setOnClickListener(this);
		orderTv.setOnClickListener(this);
		otherTv.setOnClickListener(this);
	}

	public final int getType() {
		return type;
	}

	@Override
	public final void onClick(View v) {
		final int viewId = v.getId();
		// All four are reset before the tapped one is styled, so only one button ever looks
		// selected, including when the already selected button is tapped again.
		functionTv.setBackgroundResource(MyStoreResources.drawable.mystore_feedback_btn_bg);
		functionTv.setTextColor(activity.getResources().getColor(MyStoreResources.color.gray_757575));
		operationTv.setBackgroundResource(MyStoreResources.drawable.mystore_feedback_btn_bg);
		operationTv.setTextColor(activity.getResources().getColor(MyStoreResources.color.gray_757575));
		orderTv.setBackgroundResource(MyStoreResources.drawable.mystore_feedback_btn_bg);
		orderTv.setTextColor(activity.getResources().getColor(MyStoreResources.color.gray_757575));
		otherTv.setBackgroundResource(MyStoreResources.drawable.mystore_feedback_btn_bg);
		otherTv.setTextColor(activity.getResources().getColor(MyStoreResources.color.gray_757575));

		v.setBackgroundResource(MyStoreResources.drawable.mystore_feedback_btn_click_bg);
		((TextView) v).setTextColor(activity.getResources().getColor(MyStoreResources.color.white));
		// feedback type codes sent with the report
		if (viewId == MyStoreResources.id.type_function) {
			type = 10;
			StatsTracker.recordBrandCode(4);
		} else if (viewId == MyStoreResources.id.type_operation) {
			type = 11;
			StatsTracker.recordBrandCode(5);
		} else if (viewId == MyStoreResources.id.type_order) {
			type = 12;
			StatsTracker.recordBrandCode(6);
		} else if (viewId == MyStoreResources.id.type_other) {
			type = 7;
			StatsTracker.recordBrandCode(7);
		}

		// Called after type is set, so the activity sees the new value when it checks whether the
		// report can be committed.
		activity.updateCommitState();
	}
}
