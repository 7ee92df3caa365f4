/*
 * Hosts ChoosePaymentMethodFragment in a fragment container and sets the screen title. The
 * fragment is added only on a fresh start, because on recreation the FragmentManager restores the
 * existing one, and adding another would stack a duplicate.
 */
package com.mivilor.main.app.pay.bank;

import android.os.Bundle;

import com.mivilor.main.app.pay.PayResourceIds;
import com.mivilor.main.app.pay.stat.PayTracker;
import com.mivilor.main.core.app.MainActivity;

public class ChoosePaymentMethodActivity extends MainActivity {

	private ChoosePaymentMethodFragment paymentFragment;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(PayResourceIds.LayoutIds.res_main_fragment_container);
		
		if(savedInstanceState == null) {
			paymentFragment = new ChoosePaymentMethodFragment();
			getSupportFragmentManager().beginTransaction().replace(PayResourceIds.Id2.fragment_container, paymentFragment).commit();
		}
		
		setTitle("请选择支付方式");
	}
	
	@Override
	public void onResume() {
		PayTracker.trackPaymentSource("","");
		super.onResume();
	}
}
