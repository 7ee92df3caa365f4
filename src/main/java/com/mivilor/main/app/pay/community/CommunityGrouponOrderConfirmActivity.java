/*
 * Shows the order fragment in a single container. A fresh start creates and adds the fragment,
 * recreation reuses the restored one, and a new intent is handed to it through initFromUrl.
 */
package com.mivilor.main.app.pay.community;

import android.content.Intent;
import android.os.Bundle;

import com.mivilor.main.app.pay.PayResourceIds;
import com.mivilor.main.core.app.MainActivity;

/**
 * 社区拼团信息确认页Activity
 */
public class CommunityGrouponOrderConfirmActivity extends MainActivity {

    private CommunityGrouponOrderFragment orderFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(PayResourceIds.LayoutIds.res_main_fragment_container);

        // After recreation the fragment manager has already restored the fragment, so adding
        // another here would stack a duplicate.
        if (savedInstanceState == null) {
            orderFragment = new CommunityGrouponOrderFragment();
            getSupportFragmentManager().beginTransaction().replace(PayResourceIds.Id2.fragment_container, orderFragment).commit();
        } else {
            orderFragment = (CommunityGrouponOrderFragment) getSupportFragmentManager().findFragmentById(PayResourceIds.Id2.fragment_container);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent runs before initFromUrl so the fragment reads the new intent.
        if (orderFragment.isVisible()) {
            setIntent(intent);
            orderFragment.initFromUrl();
        }
    }

}
