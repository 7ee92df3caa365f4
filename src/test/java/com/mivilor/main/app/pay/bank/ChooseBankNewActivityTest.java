package com.mivilor.main.app.pay.bank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.mivilor.main.app.pay.PayResourceIds;

import com.mivilor.main.app.mystore.OrderDetailActivity;
import com.mivilor.stubserver.OrderCalls;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The payment choice (yhd://choosepaymenttype): from the checkout it lists the stand-in's
 * gateways and submits the order with the one chosen; from my orders it pays an order awaiting
 * payment through the gateway chosen, which is kept on the order. Alipay and UnionPay answer
 * unpaid, and the order's detail shows it still awaiting payment.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseBankNewActivityTest {

    /** Order 88001 of the seed awaits payment, as my orders' pay button opens its choice. */
    private static final String PAY_ORDER = "yhd://choosepaymenttype?body={\"bankGatewayId\":\"1\",\"payAmount\":\"171.7\","
            + "\"orderCode\":\"612140001\",\"from\":\"yhd://myorder\",\"my_order_type\":\"1\",\"my_orderId\":\"88001\","
            + "\"businessType\":\"1\"}";

    private final PaySteps s = new PaySteps();

    @Before
    public void signIn() throws Exception {
        s.start();
    }

    @After
    public void stop() {
        s.stop();
    }

    /** The checkout's payment row opens the choice; a bank chosen there submits the order and opens its pay page. */
    @Test
    public void aCheckoutsOrderIsPaidThroughTheBankChosen() throws Exception {
        s.open("yhd://addcart?body={\"addType\":\"1\",\"from\":\"yhd://productdetail\",\"pmId\":\"5001\",\"num\":\"1\"}");
        s.open("yhd://checkout?body={\"fastBuyFlag\":\"0\",\"from\":\"cart\"}");
        s.press("货到付款");
        assertTrue(s.top() instanceof ChooseBankNewActivity);
        assertTrue(s.shown(), s.shown().startsWith("支付宝 | 推荐有支付宝账号的用户使用 | 银联手机支付 | 支持银联储蓄卡、信用卡 | 微信支付"));
        assertTrue(s.shown(), s.shown().contains("实付款： | ￥65.90"));

        s.press("招商银行");
        s.press("立即支付");
        assertTrue(s.top() instanceof WapOnlinePayActivity);
        assertEquals(Integer.valueOf(3), OrderCalls.statusOf(s.server, 90001L));

        // The order keeps the bank: its payment choice shows it ticked, without the bank's offer from 100 on.
        s.open(PAY_ORDER.replace("88001", "90001").replace("612140001", "690001"));
        assertTrue(s.shown(), s.shown().contains("招商银行 | ✓已选"));
    }

    /** The bank's page is given the pay result callback, not the pay screen itself. */
    @Test
    public void theBanksPageReachesOnlyThePayResultCallback() throws Exception {
        s.open(PAY_ORDER);
        s.press("招商银行");
        s.press("立即支付");
        assertTrue(s.top() instanceof WapOnlinePayActivity);
        WebView page = (WebView) s.top().findViewById(PayResourceIds.Id2.wappageWebView);
        assertFalse(shadowOf(page).getJavascriptInterface("android") instanceof Activity);
    }

    @Test
    public void payingWithoutAChoiceSaysSo() throws Exception {
        s.open(PAY_ORDER);
        // 171.70 reaches the bank's offer.
        assertTrue(s.shown(), s.shown().contains("招商银行 | 招行卡满100减5"));
        s.press("立即支付");
        assertEquals("您还没有选择支付方式", ShadowToast.getTextOfLatestToast());
        assertTrue(s.top() instanceof ChooseBankNewActivity);
    }

    @Test
    public void alipayAnswersUnpaidAndTheOrderStillAwaitsPayment() throws Exception {
        s.open(PAY_ORDER);
        s.press("推荐有支付宝账号的用户使用");
        s.press("立即支付");
        assertTrue(s.top() instanceof OrderDetailActivity);
        assertTrue(s.shown(), s.shown().contains("订单号： | 612140001 | 订单状态： | 待付款"));
        assertEquals(Integer.valueOf(3), OrderCalls.statusOf(s.server, 88001L));
    }

    @Test
    public void unionPayAnswersUnpaidAndTheOrderStillAwaitsPayment() throws Exception {
        s.open(PAY_ORDER);
        s.press("支持银联储蓄卡、信用卡");
        s.press("立即支付");
        assertTrue(s.top() instanceof OrderDetailActivity);
        assertTrue(s.shown(), s.shown().contains("订单号： | 612140001 | 订单状态： | 待付款"));
        assertEquals(Integer.valueOf(3), OrderCalls.statusOf(s.server, 88001L));
    }
}
