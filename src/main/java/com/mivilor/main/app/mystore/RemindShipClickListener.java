/*
 * Sends a remind request for vo's order through the static remindMerchant, passing the clicked
 * view and the order code as a Long.
 */
package com.mivilor.main.app.mystore;

import android.view.View;

import com.mivilor.main.app.mystore.model.order.MyMobileOrderDetailVo;
import com.mivilor.main.core.logging.Logger;

final class RemindShipClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;
    final MyMobileOrderDetailVo vo;

    RemindShipClickListener(OrderDetailActivity activity, MyMobileOrderDetailVo vo) {
        this.activity = activity;
        this.vo = vo;
    }

    @Override
    public void onClick(View v) {
        // Any exception from the Long conversion or the call is caught and only logged.
        try {
            OrderDetailActivity.remindMerchant(this.activity, v, Long.valueOf(this.vo.getOrderCode()));
        } catch (Exception e) {
            Logger.e("防止Long转换异常，催单失败");
        }
    }
}
