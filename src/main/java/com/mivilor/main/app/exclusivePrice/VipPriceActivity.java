package com.mivilor.main.app.exclusivePrice;

import android.os.Bundle;
import android.view.View;

import com.mivilor.main.app.home.ResourceIds;
import com.mivilor.main.core.app.MainActivity;

/**
 * 专享价页面: the price columns as tabs (VipPriceFragment) and, under them, the member products
 * of the special column (VipMemberFragment), shown when the columns hold one.
 */
public class VipPriceActivity extends MainActivity {

    private VipPriceFragment columnsFragment;
    VipMemberFragment priceFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.LayoutRes.activity_vip_price);
        setActionBar();
        mLeftOperationImageView.setBackgroundResource(ResourceIds.DrawableRes.back_normal);
        mTitleName.setText("专享价");
        // Created on a fresh start only; after recreation the fragment manager restores both.
        if (savedInstanceState == null) {
            columnsFragment = new VipPriceFragment();
            priceFragment = new VipMemberFragment();
            getSupportFragmentManager().beginTransaction()
                    .replace(ResourceIds.IdRes.fragment_container, columnsFragment)
                    .replace(ResourceIds.IdRes.bottom_stub, priceFragment).commit();
        } else {
            columnsFragment = (VipPriceFragment) getSupportFragmentManager().findFragmentById(ResourceIds.IdRes.fragment_container);
            priceFragment = (VipMemberFragment) getSupportFragmentManager().findFragmentById(ResourceIds.IdRes.bottom_stub);
        }
        // The special column's products go to the member fragment.
        columnsFragment.setProductListener(new VipPriceActivityCallback(this));
    }

    /** The column menu drops down under the tab strip. */
    final View getDropDownAnchor() {
        return findViewById(ResourceIds.IdRes.vip_price_indicator);
    }
}
