package com.mivilor.main.app.pay.mobilecharge;

import com.mivilor.main.core.app.MainActivity;

import java.util.HashMap;

/**
 * 充值订单创建后去支付：以选定的网关打开在线支付页，充值的商品信息随单带上
 */
final class ChargePayHelper {

    private ChargePayHelper() {
    }

    /**
     * flag is the product kind ("flow", "game_card", else a mobile top-up); productJson is that
     * kind's product as the confirmation screen read it, under the same name.
     */
    static void startPay(MainActivity activity, String flag, String bankCode, String bankName, long gatewayId,
            long orderId, String orderCode, String productJson) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("my_orderId", String.valueOf(orderId));
        params.put("orderCode", orderCode);
        params.put("bankGatewayId", String.valueOf(gatewayId));
        params.put("mBankCode", bankCode);
        params.put("bankName", bankName);
        params.put("mobileCharge", "true");
        params.put("flag", flag);
        params.put("orderType", "7");
        // The same business types as the bank list of the confirmation screen.
        if ("flow".equals(flag)) {
            params.put("businessType", "25");
            params.put("flowProdInfo", productJson);
        } else if ("game_card".equals(flag)) {
            params.put("businessType", "31");
            params.put("game_card_charge", productJson);
        } else {
            params.put("businessType", "14");
            params.put("mobileProdInfo", productJson);
        }
        activity.startActivity(activity.getUrlIntent("yhd://waponlinepay", "yhd://mobilecharge_checkout", params));
    }
}
