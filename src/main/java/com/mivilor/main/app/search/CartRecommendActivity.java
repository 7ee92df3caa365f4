/*
 * Hosts the cart recommendation screen: it shows a container layout, places a new
 * CartRecommendFragment in it on a fresh start, and sends a basic search tracking event on every
 * resume.
 */
package com.mivilor.main.app.search;

import android.os.Bundle;

import com.mivilor.main.R;
import com.mivilor.main.app.search.tracking.SearchTracker;
import com.mivilor.main.core.app.MainActivity;

public class CartRecommendActivity extends MainActivity {

	private CartRecommendFragment fragment;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.res_main_fragment_container);
		// Skipped on recreation because the fragment manager restores the earlier fragment, and
		// replacing here would discard it.
		if (savedInstanceState == null) {
            getIntent();
			fragment = new CartRecommendFragment();
			getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
		}
	}
	
	@Override
	public void onResume() {
		SearchTracker.sendBasicEvent();
		super.onResume();
	}
}
