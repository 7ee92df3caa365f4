package com.mivilor.main.app.pay.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mivilor.main.R;
import com.mivilor.main.app.mystore.scrape.OrderConfirmOrPaySucceedActivity;
import com.mivilor.stubserver.OrderCalls;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Submitting the checkout: the stand-in stores the order, the order's page
 * (yhd://orderconfirmorpaysucceed) shows its number, my orders list it; an order paid from the
 * balance asks for the code sent to the phone first.
 */
@RunWith(RobolectricTestRunner.class)
public class SubmitOrderTest {

    private final CheckoutSteps s = new CheckoutSteps();

    @Before
    public void toTheCheckout() throws Exception {
        s.start();
        s.add(5001, 1);
        s.add(5002, 1);
        s.checkout();
    }

    @After
    public void stop() {
        s.stop();
    }

    /** Cash on delivery: the order awaits shipment (38), its lines leave the cart. */
    @Test
    public void theSubmittedOrderShowsWithItsNumberAndIsListedInMyOrders() throws Exception {
        s.press("提交订单");
        assertTrue(s.top() instanceof OrderConfirmOrPaySucceedActivity);
        assertTrue(s.shown(), s.shown().contains("会尽快为您发货，祝您购物愉快 | 690001 | 包裹数： | 1 | 商品数量： | 2 | 订单金额： | ￥99.70 | 货到付款"));
        assertEquals(Integer.valueOf(38), OrderCalls.statusOf(s.server, 90001L));

        s.open("yhd://myorder");
        assertTrue(s.shown(), s.shown().contains("订单号：690001"));
        s.open("yhd://cart");
        assertTrue(s.shown(), !s.shown().contains("纯牛奶 250ml*24盒 | ￥59.90 | -"));
    }

    /** The balance pays all of 99.70; the order then needs the code sent to the user's phone. */
    @Test
    public void anOrderPaidFromTheBalanceAsksForThePhonesCode() throws Exception {
        s.top().findViewById(R.id.pay_checkout_order_balance_checkbox).performClick();
        s.settle();
        assertTrue(s.shown(), s.shown().contains("已使用 ￥99.70"));
        s.press("提交订单");
        assertTrue(s.top() instanceof MobileValidateActivity);
        assertTrue(s.shown(), s.shown().contains("13800138000"));

        s.type("pay_checkout_mobile_validate_et=135790");
        s.press("提交");
        assertEquals("验证码错误，请重新输入", ShadowToast.getTextOfLatestToast());
        assertTrue(s.top() instanceof MobileValidateActivity);

        ((android.widget.TextView) s.top().findViewById(R.id.pay_checkout_mobile_validate_et)).setText("246810");
        s.press("提交");
        assertTrue(s.top() instanceof OrderConfirmOrPaySucceedActivity);
        assertEquals(Integer.valueOf(38), OrderCalls.statusOf(s.server, 90001L));
    }
}
