/*
 * Sets a container layout and places one GrouponSoonFragment in it; that fragment does all of the
 * loading and display for this screen.
 */
package com.mivilor.main.app.groupon.soon;

import android.os.Bundle;
import android.util.Log;

import com.mivilor.main.app.groupon.GrouponResources.GrouponLayoutIds;
import com.mivilor.main.app.groupon.GrouponResources.GrouponRequestIds;
import com.mivilor.main.core.app.MainActivity;

public class GrouponSoonActivity extends MainActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(GrouponLayoutIds.res_main_fragment_container);
		Log.i("groupon","启动即将开团页面");
		
		// The replace swaps out any fragment already in the container, including one the fragment
		// manager restored after the activity was recreated.
		GrouponSoonFragment fragment = new GrouponSoonFragment();
		getSupportFragmentManager().beginTransaction()
				.replace(GrouponRequestIds.fragment_container, fragment)
				.commit();
	}

	@Override
	public void onResume() {
		super.onResume();
	}
}
