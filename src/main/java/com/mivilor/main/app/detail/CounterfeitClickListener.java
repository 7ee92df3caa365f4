/*
 * Click handler that shows, through the tag layout's price dialog, the fixed text promising a full
 * refund plus threefold compensation for goods found not genuine.
 */
package com.mivilor.main.app.detail;

import android.view.View;

final class CounterfeitClickListener implements View.OnClickListener {
    final ProductDetailTagLayout layout;

    CounterfeitClickListener(final ProductDetailTagLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onClick(final View v) {
        layout.showPriceDialog("1号店核实并认定入驻商家所售的商品不是正品，将退还该订单的全部货款并赔偿该商品订单金额的三倍。");

    }
}
