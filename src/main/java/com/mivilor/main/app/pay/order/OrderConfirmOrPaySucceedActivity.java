/*
 * Hosts the pay-success screen: the activity sets a container layout and places an
 * OrderConfirmOrPaySucceedFragment into it.
 */
package com.mivilor.main.app.pay.order;

import android.os.Bundle;

import com.mivilor.main.app.pay.PayResourceIds;
import com.mivilor.main.core.app.MainActivity;

public class OrderConfirmOrPaySucceedActivity extends MainActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(PayResourceIds.LayoutIds.res_main_fragment_container);
        // Runs only on first creation. After recreation the fragment manager restores the existing
        // fragment, and replacing it again would discard that fragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(PayResourceIds.Id2.fragment_container, new OrderConfirmOrPaySucceedFragment()).commit();
        }
    }
}
