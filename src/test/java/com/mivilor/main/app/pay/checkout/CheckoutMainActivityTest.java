package com.mivilor.main.app.pay.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mivilor.core.security.SecurityHelper;
import com.mivilor.main.app.mystore.scrape.OrderConfirmOrPaySucceedActivity;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.location.CoreSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The order confirmation (yhd://checkout) on the stand-in's checkout of the user's cart: the
 * lines' amount with the default address, the delivery fee rule, a coupon, the stock check.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutMainActivityTest {

    private final CheckoutSteps s = new CheckoutSteps();

    @Before
    public void start() throws Exception {
        s.start();
    }

    @After
    public void stop() {
        s.stop();
    }

    /** Milk (59.90) and rice (39.80): 99.70, free of delivery from 99 on, to the default address. */
    @Test
    public void theCheckoutShowsTheCartsTwoLinesWithTheirAmountAndTheDefaultAddress() throws Exception {
        s.add(5001, 1);
        s.add(5002, 1);
        s.checkout();
        assertTrue(s.top() instanceof CheckoutMainActivity);
        String shown = s.shown();
        assertTrue(shown, shown.contains("小艾 | 138******00 | 上海 上海市 浦东新区 | 世纪大道100号 | 共2件 | ￥99.7"));
        assertTrue(shown, shown.contains("免邮"));
        assertTrue(shown, shown.contains("货到付款 | 实付款： | ￥99.70 | 提交订单"));
    }

    /** Below 99 the cart's delivery fee (6) is due with the goods: 39.80 + 6 = 45.80. */
    @Test
    public void belowTheFreeDeliveryAmountTheDeliveryFeeIsAdded() throws Exception {
        s.add(5002, 1);
        s.checkout();
        String shown = s.shown();
        assertTrue(shown, shown.contains("东北大米 5kg") && shown.contains("￥6.0"));
        assertTrue(shown, shown.contains("实付款： | ￥45.80"));
    }

    /**
     * The coupon of 10 from 99 on, taken on the coupon page, comes off the amount due; the one of
     * 30 from 200 on can't be taken.
     */
    @Test
    public void aCouponUsedOnTheCouponPageComesOffTheAmountDue() throws Exception {
        s.add(5001, 1);
        s.add(5002, 1);
        s.checkout();
        s.press("2张可用");
        assertTrue(s.top() instanceof PaymentCouponActivity);
        s.press("满99减10");
        assertEquals("使用抵用券成功", ShadowToast.getTextOfLatestToast());
        // The coupon of 30 from 200 on can't be used on 99.70: a tap on it asks nothing.
        s.press("满200减30");
        assertEquals(1, java.util.Collections.frequency(s.server.received(), "POST /shoppingmobile/checkout/addCoupon"));
        s.top().onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(0, android.view.KeyEvent.KEYCODE_BACK));
        s.settle();
        String shown = s.shown();
        assertTrue(shown, shown.contains("已抵扣￥10.00"));
        assertTrue(shown, shown.contains("实付款： | ￥89.70"));
    }

    /** Olive oil thrice (267, less 10 from 120 on): 满99减10 used after 满200减30, its exclusive one, replaces it. */
    @Test
    public void aSecondExclusiveCouponReplacesTheFirst() throws Exception {
        s.add(5003, 3);
        s.checkout();
        s.press("2张可用");
        s.press("满200减30");
        s.press("满99减10");
        s.top().onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(0, android.view.KeyEvent.KEYCODE_BACK));
        s.settle();
        String shown = s.shown();
        assertTrue(shown, shown.contains("已抵扣￥10.00"));
        assertTrue(shown, shown.contains("实付款： | ￥247.00"));
    }

    /** The flash session's coupon (10 from 99 on) that the user got is offered beside the user's own. */
    @Test
    public void aFlashSessionsCouponTheUserGotIsOfferedAtCheckout() throws Exception {
        s.open("yhd://flashbuyproductlist?body={\"flashbuyId\":\"7001\"}");
        s.press("立即领取");
        s.add(5001, 1);
        s.add(5002, 1);
        s.checkout();
        s.press("3张可用");
        s.press("满99减10#2");
        assertEquals("使用抵用券成功", ShadowToast.getTextOfLatestToast());
        s.top().onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(0, android.view.KeyEvent.KEYCODE_BACK));
        s.settle();
        assertTrue(s.shown(), s.shown().contains("实付款： | ￥89.70"));
    }

    /** Olive oil has 35 in stock: once an order took them, the next checkout of it stops. */
    @Test
    public void aProductWhoseStockAnOrderTookStopsTheNextCheckout() throws Exception {
        s.add(5003, 35);
        s.checkout();
        s.press("提交订单");
        assertTrue(s.top() instanceof OrderConfirmOrPaySucceedActivity);
        s.add(5003, 1);
        s.checkout();
        assertEquals("您购买的商品库存不足", ShadowToast.getTextOfLatestToast());
        assertTrue(s.top() == null || !(s.top() instanceof CheckoutMainActivity));
    }

    /** The session id, renewed a day after it was made, is the one that the next checkout sends. */
    @Test
    public void aCheckoutAfterTheSessionRenewedSendsTheRenewedSession() throws Exception {
        s.add(5002, 1);
        s.checkout();
        String key = SecurityHelper.getInstance().getKey();
        String index = SecurityHelper.getInstance().getKeyIndex();
        AppContext.setTimeAndKey(AppContext.getCurrentTime() + 25L * 60 * 60 * 1000, key, index);
        String renewed = CoreSettings.getSessionId();
        AppContext.setTimeAndKey(AppContext.getCurrentTime() - 25L * 60 * 60 * 1000, key, index);
        s.checkout();
        assertEquals(renewed, ((CheckoutMainActivity) s.top()).checkoutDTO.getSessionId());
    }
}
