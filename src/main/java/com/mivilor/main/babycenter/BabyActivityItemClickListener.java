package com.mivilor.main.babycenter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.mivilor.main.app.baby.vo.ActivityVO;

/**
 * Opens an activity's detail screen with the whole ActivityVO. An activity that has not started
 * (status 0) only shows a toast. The loading footer row has no item and does nothing.
 */
final class BabyActivityItemClickListener implements AdapterView.OnItemClickListener {
	final BabyActivitiesActivity activity;

	BabyActivityItemClickListener(BabyActivitiesActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (position >= activity.activities.size()) {
			return;
		}
		ActivityVO vo = activity.activities.get(position);
		if (Integer.valueOf(0).equals(vo.getStatus())) {
			Toast.makeText(activity, "活动未开始，敬请期待~", Toast.LENGTH_SHORT).show();
			return;
		}
		Intent intent = new Intent(activity, BabyActivityDetailActivity.class);
		intent.putExtra("activity_vo", vo);
		activity.startActivity(intent);
	}
}
