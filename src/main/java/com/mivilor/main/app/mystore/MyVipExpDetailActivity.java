/*
 * Holds the VIP growth detail page in a single container. On every resume it puts a new
 * MyVipExpDetailFragment in place of the old one, allowing commits after state is saved.
 */
package com.mivilor.main.app.mystore;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.mivilor.main.core.app.MainActivity;

public class MyVipExpDetailActivity extends MainActivity {

	private Fragment fragment;

	@Override
	public void onCreate(Bundle instance) {
		super.onCreate(instance);
		setContentView(R.layout.res_main_fragment_container);

	}
	
	@Override
	public void onResume() {
		super.onResume();
		fragment = new MyVipExpDetailFragment();
		getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commitAllowingStateLoss();
	}
}
