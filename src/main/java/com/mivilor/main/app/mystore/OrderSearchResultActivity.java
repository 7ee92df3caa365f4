/*
 * Shows order search results by hosting a MyOrderFragment whose arguments carry "from" set to
 * "OrderSearch" and the intent's "keyword". The fragment is placed into fragment_container under
 * an action bar titled 搜索结果.
 */
package com.mivilor.main.app.mystore;

import android.os.Bundle;

import com.mivilor.main.app.mystore.statistics.StatsTracker;
import com.mivilor.main.core.app.MainActivity;

public class OrderSearchResultActivity extends MainActivity {

	private MyOrderFragment myOrderFragment;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mystore_search_result);
		setActionBar();
		mTitleName.setText("搜索结果");
		mLeftOperationImageView.setBackgroundResource(R.drawable.back_normal);
		myOrderFragment = new MyOrderFragment();
		Bundle bundle = new Bundle();
		bundle.putString("from","OrderSearch");
		bundle.putString("keyword", getIntent().getStringExtra("keyword"));
		myOrderFragment.setArguments(bundle);
		// replace drops any fragment already in the container before adding this one.
		getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, myOrderFragment).commit();
	}

	@Override public void onResume() {
		super.onResume();
		StatsTracker.trackHomeSubPage();
	}
}
