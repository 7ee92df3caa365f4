/*
 * Click handler that asks the owning tag layout to show its price dialog with the fixed text about
 * compensation for late shipment.
 */
package com.mivilor.main.app.detail;

import android.view.View;

final class CompensationClickListener implements View.OnClickListener {
    final ProductDetailTagLayout layout;

    CompensationClickListener(final ProductDetailTagLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onClick(final View v) {
        layout.showPriceDialog("商家未在承诺买家规定的时间内发货，则买家可按照平台规则获得相应的赔付。");

    }
}
