/*
 * Hosts a ProvinceSwitchFragment in a single container layout and closes with an upward push
 * animation when Back is pressed.
 */
package com.mivilor.main.app.province;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import com.mivilor.main.app.home.ResourceIds;
import com.mivilor.main.core.app.MainActivity;

/**
 * 省份切换Activity
 */
public class ProvinceSwitchActivity extends MainActivity {

	/**
	 * 修改省份Fragment
	 */
	private Fragment switchFragment;

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.mivilor.main.core.app.MainActivity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.LayoutRes.res_main_fragment_container);
		// The fragment is created only on a fresh start; after recreation the FragmentManager has
		// already restored it, so it is looked up by container id instead of adding a second copy.
		if (savedInstanceState == null) {
			switchFragment = new ProvinceSwitchFragment();
			getSupportFragmentManager().beginTransaction().replace(ResourceIds.IdRes.fragment_container, switchFragment).commit();
		} else {
			switchFragment = (Fragment) getSupportFragmentManager().findFragmentById(ResourceIds.IdRes.fragment_container);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.mivilor.main.core.app.MainActivity#onKeyDown(int,
	 * android.view.KeyEvent)
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			// The transition is set right after finish so the exit uses these animations, and the
			// key event still goes on to the superclass.
			overridePendingTransition(ResourceIds.AnimRes.push_enter_up, ResourceIds.AnimRes.push_exit_up);
		}
		return super.onKeyDown(keyCode, event);
	}

}
