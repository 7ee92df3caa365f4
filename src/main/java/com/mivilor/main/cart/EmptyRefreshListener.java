/*
 * Pull-to-refresh listener for the cart screen whose onRefresh does nothing, so a pull starts no
 * reload here.
 */
package com.mivilor.main.cart;

import com.mivilor.main.view.PullToRefreshBase;

final class EmptyRefreshListener implements PullToRefreshBase.OnRefreshListener {

    final CartActivity2 activity;
    EmptyRefreshListener(CartActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
    }

}
