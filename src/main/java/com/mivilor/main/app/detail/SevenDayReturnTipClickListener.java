/*
 * Click handler showing the same seven-day return conditions text as SevenDayReturnClickListener,
 * through the tag layout's price dialog.
 */
package com.mivilor.main.app.detail;

import android.view.View;

final class SevenDayReturnTipClickListener implements View.OnClickListener {
    final ProductDetailTagLayout layout;

    SevenDayReturnTipClickListener(final ProductDetailTagLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onClick(final View v) {
        layout.showPriceDialog("买家签收货物7天内，不影响二次销售的情况下可提出申请。（部分品类除外）");

    }
}
