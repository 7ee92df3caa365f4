/*
 * Runs when the gateway list comes back for the recharge order. It closes the progress view, picks
 * the listed gateway whose id equals the screen's gatewayId, and routes by that gateway's code and
 * name.
 */
package com.mivilor.main.home;

import android.content.Intent;

import com.mivilor.alipay.AlipayUtil;
import com.mivilor.main.mystore.order.UnionpayResultActivity;
import com.mivilor.main.mystore.order.WapOnlinePayActivity;
import com.mivilor.net.ResponseCallBack;
import com.mivilor.type.ResultVO;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobilePaymentBank;

import java.util.List;

/**
 * The gateway list for the recharge order shown: pays the order through the chosen gateway,
 * UnionPay, the Alipay client or the web cashier (whose answer comes back as request code 100).
 * A gateway that is no longer listed must be chosen again.
 */
final class MobileOrderGenerateCallBack extends ResponseCallBack {
    final MobileOrderGenerateActivity activity;

    MobileOrderGenerateCallBack(MobileOrderGenerateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void callBack(Object object) {
        // The progress view is closed before any check, so it also closes on the failure paths.
        activity.cancelProgress();
        ResultVO result = (ResultVO) object;
        // A null answer or a null data field is treated as a network failure.
        if (result == null || result.getData() == null) {
            activity.showNetNull();
            return;
        }
        MyMobilePaymentBank bank = null;
        // The data is cast to a list of gateways. Null entries and null ids are skipped, and the
        // first match wins.
        for (MyMobilePaymentBank item : (List<MyMobilePaymentBank>) result.getData()) {
            if (item != null && item.getId() != null && item.getId().longValue() == activity.gatewayId) {
                bank = item;
                break;
            }
        }
        if (bank == null) {
            activity.showToast("支付方式失效，请重新选择支付方式");
            return;
        }
        if ("chinapay".equals(bank.getCode())) {
            Intent intent = new Intent(activity, UnionpayResultActivity.class);
            // The UnionPay screen gets the order id as a string and order type 1.
            intent.putExtra("orderId", activity.orderId + "");
            intent.putExtra("orderType", 1);
            activity.startActivity(intent);
        } else if ("alipay".equals(bank.getCode()) && bank.getName() != null && bank.getName().contains("客户端")) {
            AlipayUtil.payOrder(activity, activity.orderId);
        } else {
            Intent intent = new Intent(activity, WapOnlinePayActivity.class);
            // The web cashier gets the mall flag, the gateway id, the order id as a string, order
            // type 1 and a mobileCharge flag set to true.
            intent.putExtra("isMall", activity.isMall);
            intent.putExtra("GATEWAY_ID", activity.gatewayId);
            intent.putExtra("ORDER_ID", String.valueOf(activity.orderId));
            intent.putExtra("orderType", 1);
            intent.putExtra("mobileCharge", true);
            activity.startActivityForResult(intent, 100);
        }
    }
}
