package com.mivilor.util;

import android.os.Handler;

import com.google.gson.reflect.TypeToken;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.ResponseCallBack;
import com.mivilor.type.ResultVO;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobilePaymentBank;

import com.prinevo.myyhdservice.interfaces.inputvo.order.MyyhdGetGatewayInputVo;

import java.util.List;

/**
 * The payment gateways (banks) that the older order and payment screens offer: the list for a
 * gateway mode (1 ordinary orders, 2 card orders, 3 mobile-fee and flash-buy orders) from the
 * server's payGateWayList, which takes one MyyhdGetGatewayInputVo (the mode and the user's token),
 * and the title a gateway is shown under.
 */
public final class PaymentGatewayHelper {

    private static final String ALIPAY_CLIENT = "支付宝客户端";
    private static final String ALIPAY_CASHIER = "支付宝收银台";

    private PaymentGatewayHelper() {
    }

    /**
     * The gateway list reaches the handler as message what, its obj a
     * ResultVO&lt;List&lt;MyMobilePaymentBank&gt;&gt;, or null when the call failed.
     */
    public static void loadGatewayList(Handler handler, int what, int gateWayMode) {
        new ApiRequestTask("payGateWayList", handler, what,
                new GatewayListTypeToken().getType()).execute(input(gateWayMode));
    }

    /** The same list handed to the callback (null when the call failed). */
    public static void loadGatewayListWithCallback(ResponseCallBack callback, int gateWayMode) {
        new ApiRequestTask("payGateWayList", callback,
                new GatewayListTypeToken().getType()).execute(input(gateWayMode));
    }

    /**
     * The Alipay client gateway is shown as the Alipay cashier; any other name, and null, stay as
     * they are.
     */
    public static String normalizePaymentTitle(String name) {
        if (name != null && name.contains(ALIPAY_CLIENT)) {
            return ALIPAY_CASHIER;
        }
        return name;
    }

    private static MyyhdGetGatewayInputVo input(int gateWayMode) {
        MyyhdGetGatewayInputVo input = new MyyhdGetGatewayInputVo();
        input.setGateWayMode(gateWayMode);
        input.setUserToken(UserPrefs.getInstance().getLoginToken());
        return input;
    }

    static final class GatewayListTypeToken extends TypeToken<ResultVO<List<MyMobilePaymentBank>>> {
    }
}
