/*
 * Hosts one ChooseBankFragment in a container layout, then sets up the action bar with a back icon
 * and a fixed title.
 */
package com.mivilor.main.app.pay.bank;

import com.mivilor.main.app.pay.PayResourceIds;
import android.os.Bundle;

import com.mivilor.main.core.app.MainActivity;

public class GrouponChooseBankActivity extends MainActivity {

	private ChooseBankFragment fragment;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(PayResourceIds.LayoutIds.res_main_fragment_container);
		// Only a fresh start adds the fragment, because after recreation the fragment manager
		// restores it and adding again would stack a duplicate.
		if (savedInstanceState == null) {
			fragment = new ChooseBankFragment();
			getSupportFragmentManager().beginTransaction().replace(PayResourceIds.Id2.fragment_container, fragment).commit();
		} else {
			// Points the field at the restored instance instead of leaving it null.
			fragment = (ChooseBankFragment) getSupportFragmentManager().findFragmentById(PayResourceIds.Id2.fragment_container);
		}
		setActionBar();
		mLeftOperationImageView.setBackgroundResource(PayResourceIds.Drawable2.back_normal);
		mTitleName.setText("支付方式选择");
	}

}
