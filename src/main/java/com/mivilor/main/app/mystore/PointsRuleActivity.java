/*
 * Displays the points-rule layout under an action bar titled 积分规则 with a back icon, and reports
 * the page to StatsTracker on each resume.
 */
package com.mivilor.main.app.mystore;

import android.os.Bundle;

import com.mivilor.main.app.mystore.statistics.StatsTracker;
import com.mivilor.main.core.app.MainActivity;

public class PointsRuleActivity extends MainActivity {

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mystore_activity_points_rule);
		setActionBar();
		mTitleName.setText("积分规则");
		mLeftOperationImageView.setBackgroundResource(R.drawable.back_normal);
	}

	@Override public void onResume() {
		super.onResume();
		StatsTracker.trackSecurityPage();
	}
}
