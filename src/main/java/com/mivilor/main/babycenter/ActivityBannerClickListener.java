/*
 * A listener is built per banner, so each click carries its own ActivityVO. The detail screen gets
 * only the id, under activity_id.
 */
package com.mivilor.main.babycenter;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.baby.vo.ActivityVO;

/**
 * Opens the detail screen of the activity shown in the banner.
 */
final class ActivityBannerClickListener implements View.OnClickListener {
	final BabyHomeActivity activity;
	final ActivityVO activityVO;

	ActivityBannerClickListener(BabyHomeActivity activity, ActivityVO activityVO) {
		this.activity = activity;
		this.activityVO = activityVO;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity, BabyActivityDetailActivity.class);
		// The list screen's item click instead passes the whole VO under activity_vo.
		intent.putExtra("activity_id", activityVO.getActivityId());
		activity.startActivity(intent);
	}
}
