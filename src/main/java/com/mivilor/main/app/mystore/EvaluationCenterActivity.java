/*
 * Hosts an evaluation-center screen by placing an EvaluationCenterFragment in the mystore fragment
 * container.
 */
package com.mivilor.main.app.mystore;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.mivilor.main.core.app.MainActivity;

/**
 * [评价中心Activity]
 */


public class EvaluationCenterActivity extends MainActivity{

	private Fragment currentFragment;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mystore_main);
		// Only a fresh start adds the fragment; after a restore the fragment manager has already
		// recreated it, so it is looked up instead of being added twice.
		if (savedInstanceState == null) {
			
			Log.i("mystore", "启动mystore");
			
			currentFragment = new EvaluationCenterFragment();
			getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container_mystore, currentFragment).commit();
			
		} else {
			currentFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container_mystore);
		}
	}
}
