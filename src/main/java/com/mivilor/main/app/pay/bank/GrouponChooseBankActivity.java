package com.mivilor.main.app.pay.bank;

import android.os.Bundle;

import com.mivilor.main.app.pay.PayResources;
import com.mivilor.main.core.app.MainActivity;

/**
 * Hosts ChooseBankFragment for groupon orders, and adds it only when there is no saved state.
 */
public class GrouponChooseBankActivity extends MainActivity {

	private ChooseBankFragment fragment;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(PayResources.layout.res_main_fragment_container);
		if (savedInstanceState == null) {
			fragment = new ChooseBankFragment();
			getSupportFragmentManager().beginTransaction().replace(PayResources.id.fragment_container, fragment).commit();
		} else {
			fragment = (ChooseBankFragment) getSupportFragmentManager().findFragmentById(PayResources.id.fragment_container);
		}
		setActionBar();
		mLeftOperationImageView.setBackgroundResource(PayResources.drawable.back_normal);
		mTitleName.setText("支付方式选择");
	}

}
