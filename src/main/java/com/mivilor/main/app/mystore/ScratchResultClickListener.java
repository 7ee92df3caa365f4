/*
 * Click handler for an order row's scratch-card result. It first reports the 1-based row to a
 * tracker chosen by the activity's orderType. It then asks the adapter how to treat the result. A
 * scratchable result opens the confirm or pay-success screen for the order. A result that passes
 * both adapter checks opens either the coupon list or the rebate detail, depending on its result
 * type.
 */
package com.mivilor.main.app.mystore;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.mystore.coupon.MyCoupon;
import com.mivilor.main.app.mystore.model.order.MyMobileOrderVo;
import com.mivilor.main.app.mystore.rebate.RebateDetailActivity;
import com.mivilor.main.app.mystore.scrape.OrderConfirmOrPaySucceedActivity;
import com.mivilor.main.app.mystore.scrape.vo.ScratchResult;
import com.mivilor.main.app.mystore.analytics.MyStoreTracker;
import com.mivilor.main.core.data.PreferenceStore;
import com.mivilor.main.core.log.Logger;

final class ScratchResultClickListener implements View.OnClickListener {
    final OrderListAdapter adapter;
    private ScratchResult scratchResult;
    private MyMobileOrderVo orderVo;
    private int position;

    public ScratchResultClickListener(OrderListAdapter adapter, ScratchResult scratchResult, MyMobileOrderVo orderVo, int position) {
        this.adapter = adapter;
        this.scratchResult = scratchResult;
        this.orderVo = orderVo;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Without both a scratch result and an order, the click does nothing, not even tracking.
        if (scratchResult != null && orderVo != null) {
            // orderType values 2, 3 and 4 each map to one tracker call, and any other value tracks
            // nothing. For example, position 4 is sent as "5".
            if (adapter.activity.orderType == 3) {
                MyStoreTracker.trackSupportOpen(String.valueOf(position + 1));
            } else if (adapter.activity.orderType == 4) {
                MyStoreTracker.trackFeedbackSubmit(String.valueOf(position + 1));
            } else if (adapter.activity.orderType == 2) {
                MyStoreTracker.trackVoucherUse(String.valueOf(position + 1));
            }

            Intent intent = null;
            if (adapter.canScratch(scratchResult)) {
                // The order-changed preference is written before the order id is checked, so it is
                // set even when no screen opens.
                PreferenceStore.put("mystore.ORDER_CHANGED", true);
                // The paymentType extra below is 1 when the payment method text equals the
                // online-payment label, and 0 otherwise.
                boolean isOnlinePay = "网上支付".equals(orderVo.getPaymentMethodForString());
                if (orderVo.getOrderId() != null) {
                    intent = new Intent(adapter.activity, OrderConfirmOrPaySucceedActivity.class);
                    intent.putExtra("orderId", String.valueOf(orderVo.getOrderId()));
                    intent.putExtra("paymentType", isOnlinePay ? 1 : 0);
                    intent.putExtra("isMall", adapter.activity.loaded);
                }
            } else if (adapter.isCouponScratch(scratchResult) && adapter.isRebateScratch(scratchResult)) {
                // A null result type becomes 0, which matches no case, so no screen opens. Type 1
                // opens coupons, and types 2 and 3 open rebate detail with the result's order id.
                int resultType = scratchResult.getResultType() != null ? scratchResult.getResultType() : 0;
                switch (resultType) {
                    case 1: // 优惠券
                        intent = new Intent(adapter.activity, MyCoupon.class);
                        break;
                    case 2:
                    case 3:
                        intent = new Intent(adapter.activity, RebateDetailActivity.class);
                        intent.putExtra("orderId", scratchResult.getOrderId());
                        break;
                }
            }
            // intent stays null when no branch chose a screen. If starting the screen throws, only
            // the exception message is logged.
            if (intent != null) {
                try {
                    adapter.activity.startActivity(intent);
                } catch (Exception ex) {
                    Logger.e(ex.getMessage());
                }
            }
        }
    }
}
