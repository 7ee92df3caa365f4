/*
 * Hosts the account balance screen: on creation it sets the store container layout and places a
 * new MyBalanceFragment into it, and that fragment then drives all loading and display; onResume
 * adds nothing beyond the superclass.
 */
package com.mivilor.main.app.mystore.mybalance;

import android.os.Bundle;

import com.mivilor.main.app.mystore.MyStoreResources;
import com.mivilor.main.core.app.MainActivity;

public class MyBalanceActivity extends MainActivity {

	private MyBalanceFragment balanceFragment;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(MyStoreResources.Layout.mystore_main);
		balanceFragment = new MyBalanceFragment();
		getSupportFragmentManager().beginTransaction()
				.replace(MyStoreResources.Id.fragment_container_mystore, balanceFragment)
				.commit();
	}
	
	@Override
    public void onResume() {
        super.onResume();
    }
}
