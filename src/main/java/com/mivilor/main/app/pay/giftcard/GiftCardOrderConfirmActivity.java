/*
 * Hosts GiftCardOrderConfirmFragment in a single fragment container.
 */
package com.mivilor.main.app.pay.giftcard;

import android.os.Bundle;

import com.mivilor.main.app.pay.R;
import com.mivilor.main.core.app.MainActivity;

public class GiftCardOrderConfirmActivity extends MainActivity {
    private GiftCardOrderConfirmFragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.res_main_fragment_container);

        // A fresh fragment is added only on first creation; after recreation the fragment manager
        // has already restored it, so it is looked up instead of being replaced again.
        if (savedInstanceState == null) {
            fragment = new GiftCardOrderConfirmFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        } else {
            fragment = (GiftCardOrderConfirmFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        }
    }

}
