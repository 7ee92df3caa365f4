/*
 * Handles a tap on a DuoShou row's add button. It records a package click with the adapter's
 * current position and this row's 1-based index, then opens the product's link through
 * AppLinkHelper.
 */
package com.mivilor.main.app.cart.adapter;

import android.view.View;

import com.mivilor.main.app.cart.stats.CartTracker;
import com.mivilor.main.app.cart.vo.output.MobileProductVO;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.util.AppLinkHelper;

final class DuoShouClickListener implements View.OnClickListener {

    final CartCouDuoShouAdapter adapter;
    final int position;
    final MobileProductVO product;

    DuoShouClickListener(CartCouDuoShouAdapter adapter, int position, MobileProductVO product) {
        this.adapter = adapter;
        this.position = position;
        this.product = product;
    }

    @Override
    public final void onClick(View view) {

        CartTracker.trackPackageClick(String.valueOf(adapter.position),
                String.valueOf(position + 1), product.getPmId(),
                product.getTc(), product.getTce());
        // The adapter's context is cast to MainActivity, so the adapter must be built with that
        // activity. Any other context throws ClassCastException here.
        AppLinkHelper.openAppLink((MainActivity) adapter.context, product.getHotProductUrlForWinSys(), "cart");

    }

}
