/*
 * Shows a user's points log under three tabs (all, gained and spent), each a MyPointsListFragment
 * stacked in one container and switched by hiding the other two. onCreate builds the three pages
 * with their pointType argument. On a fresh start it adds them under tags "0" to "2"; after
 * recreation it picks them back up by those tags. It then shows the all tab. Each tab click and
 * each later resume records a stats event, and firstResume tells the first resume apart from later
 * ones.
 */
package com.mivilor.main.app.mystore;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import com.mivilor.main.app.mystore.statistics.StatsTracker;
import com.mivilor.main.core.app.MainActivity;

/**
 * 我的积分页
 */
public class MyPointsListActivity extends MainActivity {
	private RadioButton allRadioButton, gainRadioButton, expenseRadioButton;

	/**
	 * Index 0 is the all tab, 1 is gained and 2 is spent; the tags used in onCreate are these
	 * indices as strings.
	 */
	private MyPointsListFragment[] fragments;

	/**
	 * Still true while onCreate calls selectAllTab, and cleared by the first onResume.
	 */
	private boolean firstResume = true;

	private void selectAllTab() {
		getSupportFragmentManager().beginTransaction()
				.hide(fragments[1])
				.hide(fragments[2])
				.show(fragments[0])
				.commit();
		StatsTracker.recordBooleanEvent("", firstResume);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.rb_all) {
			selectAllTab();
		} else if (v.getId() == R.id.rb_gain) {
			getSupportFragmentManager().beginTransaction()
					.hide(fragments[0])
					.hide(fragments[2])
					.show(fragments[1])
					.commit();
			StatsTracker.recordBooleanEvent("", firstResume);
		} else if (v.getId() == R.id.rb_expense) {
			getSupportFragmentManager().beginTransaction()
					.hide(fragments[0])
					.hide(fragments[1])
					.show(fragments[2])
					.commit();
			StatsTracker.recordBooleanEvent("", firstResume);
		}

		super.onClick(v);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.mystore_mypoints_list_activity);
		setActionBar();
		mTitleName.setText("");
		mLeftOperationImageView.setBackgroundResource(R.drawable.back_normal);

		allRadioButton = (RadioButton) findViewById(R.id.rb_all);
		gainRadioButton = (RadioButton) findViewById(R.id.rb_gain);
		expenseRadioButton = (RadioButton) findViewById(R.id.rb_expense);
		fragments = new MyPointsListFragment[3];
		fragments[0] = new MyPointsListFragment();
		fragments[1] = new MyPointsListFragment();
		fragments[2] = new MyPointsListFragment();
		setOnclickListener(allRadioButton);
		setOnclickListener(gainRadioButton);
		setOnclickListener(expenseRadioButton);

		Bundle params = new Bundle();
		// The all page asks for type 2, the gained page for type 0 and the spent page for type 1,
		// matching the empty-list texts the fragment picks for each type.
		params.putInt("pointType", 2);
		fragments[0].setArguments(params);
		params = new Bundle();
		params.putInt("pointType", 0);
		fragments[1].setArguments(params);
		params = new Bundle();
		params.putInt("pointType", 1);
		fragments[2].setArguments(params);

		// A recreated activity gets its three pages back from the manager, each as it was shown.
		if (savedInstanceState != null) {
			for (int i = 0; i < fragments.length; i++) {
				fragments[i] = (MyPointsListFragment) getSupportFragmentManager().findFragmentByTag(String.valueOf(i));
			}
			return;
		}
		getSupportFragmentManager().beginTransaction()
				.add(R.id.fl_content, fragments[0], "0")
				.add(R.id.fl_content, fragments[1], "1")
				.add(R.id.fl_content, fragments[2], "2")
				.commit();

		selectAllTab();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (!firstResume) {
			// On a later resume, the first visible page is reported by its 1-based position, so
			// the spent tab reports "3".
			for (int i = 0; i < fragments.length; i++) {
				if (!fragments[i].isHidden()) {
					StatsTracker.recordBooleanEvent(String.valueOf(i+1), false);
					break;
				}
			}
		} else {
			firstResume = false;
			StatsTracker.recordSecurityReset();
		}
	}
}
