/*
 * Pull-to-refresh listener for the mall activity whose onRefresh has an empty body, so a pull
 * starts no reload here.
 */
package com.mivilor.main.mall;

import com.mivilor.main.view.PullToRefreshBase.OnRefreshListener;

final class EmptyRefreshListener implements OnRefreshListener {
    final MallShopGiftPromotionActivity activity;

    EmptyRefreshListener(MallShopGiftPromotionActivity activity2) {
        activity = activity2;
    }

    @Override
    public final void onRefresh() {
    }
}
