/*
 * Hosts a single CommentListFragment in the container layout and forwards activity results to it.
 * A new fragment is added only on first creation. After a restore, the fragment manager already
 * holds one, so it is found by container id.
 */
package com.mivilor.main.app.comment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.mivilor.main.core.app.MainActivity;

public class CommentListActivity extends MainActivity {
	private Fragment fragment;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.res_main_fragment_container);

		if (savedInstanceState == null) {
			fragment = new CommentListFragment();
			getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
		} else{
			fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		if (fragment != null) {
			fragment.onActivityResult(requestCode, resultCode, data);
		}
	}
}
