/*
 * Hosts MoreProductFragment in the shared fragment container and sets the back icon and title on
 * the action bar. onCreate records the page view, inflates the container layout and adds a new
 * fragment only when none is attached to the container yet. A fragment that was restored after
 * recreation is therefore kept, not replaced.
 */
package com.mivilor.main.app.groupon.oclock;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;

import com.mivilor.main.app.groupon.GrouponResources;
import com.mivilor.main.app.groupon.tracking.GrouponTracker;
import com.mivilor.main.core.app.MainActivity;

/**
 * 整点抢更多商品
 */
public class MoreProductActivity extends MainActivity {

    /**
     * Holds only a fragment that was already attached; a newly created fragment is not stored
     * here, so on a first start this stays null.
     */
    private MoreProductFragment productFragment;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        GrouponTracker.trackPageName("41200");
        setContentView(GrouponResources.GrouponLayouts.res_main_fragment_container);
        Log.i("groupon", "整点抢更多商品页面");
        FragmentManager fragmentManager = getSupportFragmentManager();

        productFragment = (MoreProductFragment) fragmentManager.findFragmentById(GrouponResources.GrouponRequestIds.fragment_container);
        // Null on a fresh start; after recreation the fragment manager has already restored the
        // earlier fragment, and replacing it would drop its state.
        if (productFragment == null) {
            MoreProductFragment fragment = new MoreProductFragment();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(GrouponResources.GrouponRequestIds.fragment_container, fragment);
            transaction.commit();
        }
        setActionBar();
        mLeftOperationImageView.setBackgroundResource(GrouponResources.GrouponDrawables.back_normal);
        mTitleName.setText(getString(GrouponResources.GrouponStringIds.clock_more_title));
    }
}
