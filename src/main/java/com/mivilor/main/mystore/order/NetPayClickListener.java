/*
 * Handles the taps on the net-pay confirm screen. It reads the screen's order, gatewayId and
 * isMall fields each time a tap arrives, not when the listener is built, so it always sees the
 * screen's current values. Every branch needs a loaded order; without one, a tap only shows a
 * toast.
 */
package com.mivilor.main.mystore.order;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.ChooseBankActivity;
import com.mivilor.main.R;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.PaymentGatewayHelper;

/**
 * The one listener of the order row, the pay button and the payment-method row: the row opens the
 * order's details, the payment row the bank chooser (answer as request code 100), and the button
 * pays the order through its gateway.
 */
final class NetPayClickListener implements View.OnClickListener {
    final OrderConfirmNetPayActivity activity;

    NetPayClickListener(OrderConfirmNetPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // This guard comes first because every branch below reads activity.order.
        if (activity.order == null) {
            activity.showToast("加载订单失败,无法支付,请重新加载订单");
            return;
        }
        // Ids other than the detail row and the payment row all fall to the default branch, which
        // pays the order.
        switch (v.getId()) {
            case R.id.order_detail_layout: {
                Intent intent = new Intent(activity, OrderDetailActivity.class);
                intent.putExtra("isMall", activity.isMall);
                intent.putExtra("ORDER_ID", activity.order.getOrderId());
                // The creation time is sent as text in year-month-day hour:minute:second form, not
                // as a raw date value.
                intent.putExtra("DETAIL_CREATE_TIME",
                        CommonUtils.formatDate(activity.order.getOrderCreateTime(), "yyyy-MM-dd HH:mm:ss"));
                intent.putExtra("DETAIL_FROM_TYPE", R.id.mystore_order_net);
                intent.putExtra("noResult", true);
                activity.startActivity(intent);
                break;
            }
            case R.id.net_pay_layout: {
                Intent intent = new Intent(activity, ChooseBankActivity.class);
                intent.putExtra("bankGatewayId", activity.gatewayId);
                intent.putExtra("my_orderId", activity.order.getOrderId());
                intent.putExtra("my_order_type", activity.order.getOrderType());
                // Request code 100 is how the screen's result handling can tell the bank chooser's
                // answer apart from other results.
                activity.startActivityForResult(intent, 100);
                break;
            }
            default:
                activity.showProgress();
                // The callback turns nullable values into primitives. A null gatewayId becomes 0
                // and a null order id becomes -1, so the helper never gets a null.
                PaymentGatewayHelper.loadGatewayListWithCallback(new GatewayPayCallback(activity) {
                    @Override
                    long gatewayId() {
                        return activity.gatewayId == null ? 0L : activity.gatewayId.longValue();
                    }

                    @Override
                    long orderId() {
                        return activity.order.getOrderId() == null ? -1L : activity.order.getOrderId().longValue();
                    }

                    @Override
                    boolean isMall() {
                        return activity.isMall;
                    }
                }, 1);
                break;
        }
    }
}
