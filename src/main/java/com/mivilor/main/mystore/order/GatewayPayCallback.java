package com.mivilor.main.mystore.order;

import android.content.Intent;

import com.mivilor.alipay.AlipayUtil;
import com.mivilor.main.MainActivity;
import com.mivilor.net.ResponseCallBack;
import com.mivilor.type.ResultVO;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobilePaymentBank;

import java.util.List;

/**
 * The gateway list for an order being paid: pays it through the order's gateway, UnionPay, the
 * Alipay client or the web cashier (whose answer comes back as request code 100). A gateway that
 * is no longer listed must be chosen again. Subclasses name the order of their screen.
 */
abstract class GatewayPayCallback extends ResponseCallBack {
    final MainActivity payActivity;

    GatewayPayCallback(MainActivity payActivity) {
        this.payActivity = payActivity;
    }

    abstract long gatewayId();

    abstract long orderId();

    abstract boolean isMall();

    @Override
    public void callBack(Object object) {
        payActivity.cancelProgress();
        ResultVO<?> result = (ResultVO<?>) object;
        if (result == null || result.getData() == null) {
            payActivity.showNetNull();
            return;
        }
        MyMobilePaymentBank bank = null;
        for (Object item : (List<?>) result.getData()) {
            MyMobilePaymentBank candidate = (MyMobilePaymentBank) item;
            if (candidate != null && candidate.getId() != null && candidate.getId().longValue() == gatewayId()) {
                bank = candidate;
                break;
            }
        }
        if (bank == null) {
            payActivity.showToast("支付方式失效，请重新选择支付方式");
            return;
        }
        if ("chinapay".equals(bank.getCode())) {
            Intent intent = new Intent(payActivity, UnionpayResultActivity.class);
            intent.putExtra("orderId", orderId() + "");
            intent.putExtra("orderType", 1);
            payActivity.startActivity(intent);
        } else if ("alipay".equals(bank.getCode()) && bank.getName() != null && bank.getName().contains("客户端")) {
            AlipayUtil.payOrder(payActivity, orderId());
        } else {
            Intent intent = new Intent(payActivity, WapOnlinePayActivity.class);
            intent.putExtra("isMall", isMall());
            intent.putExtra("GATEWAY_ID", gatewayId());
            intent.putExtra("ORDER_ID", String.valueOf(orderId()));
            intent.putExtra("orderType", 1);
            payActivity.startActivityForResult(intent, 100);
        }
    }
}
