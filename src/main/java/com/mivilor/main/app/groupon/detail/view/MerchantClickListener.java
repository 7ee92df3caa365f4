/*
 * Click handler for the store block's enter row. It logs the tap and opens the store page for the
 * merchant captured at bind time, not the layout's current brandId.
 */
package com.mivilor.main.app.groupon.detail.view;

import android.view.View;

import com.mivilor.main.app.groupon.tracking.GrouponTracker;
import com.mivilor.main.app.groupon.vo.GrouponMerchantInfoOut;

final class MerchantClickListener implements View.OnClickListener {
    final GrouponDetailStoreLayout layout;
    final GrouponMerchantInfoOut merchant;

    MerchantClickListener(GrouponDetailStoreLayout layout, GrouponMerchantInfoOut merchant) {
        this.layout = layout;
        this.merchant = merchant;
    }

    @Override
    public final void onClick(View view) {
        GrouponTracker.trackMerchantClick();

        layout.goMallShop(merchant.getId());
    }
}
