/*
 * Opens OrderOverSeaReturnActivity. With isYhd true only that flag is sent; otherwise the flag is
 * false and the merchant id and name are added as well.
 */
package com.mivilor.main.app.mystore;

import android.content.Intent;
import android.view.View;

final class OverseasReturnClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;
    final boolean isYhd;
    final String merchantId;
    final String merchantName;

    OverseasReturnClickListener(OrderDetailActivity activity, boolean isYhd, String merchantId, String merchantName) {
        this.activity = activity;
        this.isYhd = isYhd;
        this.merchantId = merchantId;
        this.merchantName = merchantName;
    }

    @Override
    public void onClick(View v) {
        Intent backToUs = new Intent(this.activity, OrderOverSeaReturnActivity.class);
        if (this.isYhd) {
            backToUs.putExtra("isYhd", true);
        } else {
            backToUs.putExtra("isYhd", false);
            // String.valueOf turns a null merchantId into the text null rather than leaving the
            // extra out.
            backToUs.putExtra("merchantId", String.valueOf(this.merchantId));
            backToUs.putExtra("merchantName", this.merchantName);
        }
        this.activity.startActivity(backToUs);
    }
}
