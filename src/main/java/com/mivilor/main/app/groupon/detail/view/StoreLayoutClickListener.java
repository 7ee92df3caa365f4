/*
 * Click handler for the store info row. It opens the store page for the layout's brandId as read
 * at click time, which is null before bindData.
 */
package com.mivilor.main.app.groupon.detail.view;

import android.view.View;

final class StoreLayoutClickListener implements View.OnClickListener {

    final GrouponDetailStoreLayout layout;

    StoreLayoutClickListener(GrouponDetailStoreLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onClick(View v) {
        layout.goMallShop(layout.brandId);
    }
}
