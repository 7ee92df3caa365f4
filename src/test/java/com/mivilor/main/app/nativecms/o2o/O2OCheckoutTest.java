/*
 * Takes a signed-in user through the O2O checkout. The add-cart link fills the cart, the cart link
 * opens it, and pressing its checkout button opens the checkout, whose texts, toasts and next
 * screens are then checked. Each press is followed by settle, so every screen and its requests
 * finish before the next step. Labels given to press together are handed over as one list, in
 * order. The cart is filled again in each test because each test starts its own host and server.
 */
package com.mivilor.main.app.nativecms.o2o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.mivilor.main.app.login.SignInHelper;
import com.mivilor.main.app.nativecms.NativeCmsResources;
import com.mivilor.main.component.view.wheel.WheelView;
import com.mivilor.main.core.datastorage.PreferenceStore;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.start.StartHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * The O2O checkout (yhd://o2oraycheckout, O2OCheckoutActivity), opened by the O2O cart's 去结算
 * for a signed-in user with two products of the store in the cart: the address, the lines' sum
 * and the store's delivery fee; the delivery-time wheel; a coupon; the submitted order; and the
 * submit refused while the address isn't confirmed.
 */
@RunWith(RobolectricTestRunner.class)
public class O2OCheckoutTest {

    private final StartHost host = new StartHost(System.out);

    @Before
    public void start() throws Exception {
        host.startServer();
        host.installSignature();
        SignInHelper.signIn();
    }

    @After
    public void stop() {
        host.stop();
        UserSession.clearToken();
    }

    private void settle() throws Exception {
        host.runUntilQuiet(2000L, System.currentTimeMillis() + 30000L);
    }

    private String shown() {
        return StartHost.join(StartHost.texts(host.top().getWindow().getDecorView()));
    }

    private void press(String... labels) throws Exception {
        host.pressWhenShown(Arrays.asList(labels));
        settle();
    }

    /**
     * Always adds from the detail page with business type 22 and merchant 7001, the same values
     * used in the successful cart-add tests.
     */
    private void add(long pmId, int num) throws Exception {
        host.open(StartHost.linkIntent("yhd://o2orayaddcart?body={\"from\":\"o2odetail\",\"pmId\":\"" + pmId
                + "\",\"num\":\"" + num + "\",\"mobileBizType\":\"22\",\"o2oMerchantId\":\"7001\"}"));
        settle();
    }

    /** Two products in the O2O cart (2 x 12.80 and 39.90), then the cart's 去结算. */
    private void checkout() throws Exception {
        checkout(9003);
    }

    /**
     * First 2 of product 9001 at 12.80, then 1 of the given product, so the cart holds three
     * items, which the checkout shows as 共3件.
     */
    private void checkout(long second) throws Exception {
        add(9001, 2);
        add(second, 1);
        host.open(StartHost.linkIntent("yhd://o2oraycart"));
        settle();
        press("去结算");
    }

    @Test
    public void theCartsCheckoutShowsTheAddressTheLinesTheSumAndTheDeliveryFee() throws Exception {
        checkout(9002);
        assertEquals(O2OCheckoutActivity.class, host.top().getClass());
        assertTrue(shown(), shown().contains("小艾 | 138******00 | 上海 上海市 浦东新区世纪大道100号 | 共3件"));
        assertTrue(shown(), shown().contains("本订单由 望京社区店 提供"));
        // 25.60 + 6.50 is below the store's free-delivery amount (39): its fee of 5 is added.
        assertTrue(shown(), shown().contains("￥32.10 | +￥5.00 | 实付款： | ￥37.10"));
    }

    @Test
    public void aTimeChosenOnTheWheelIsTheDeliveryAndItsFee() throws Exception {
        checkout();
        press("请选择");
        Activity wheel = host.top();
        assertEquals(O2OWheelViewDateActivity.class, wheel.getClass());
        ((WheelView) wheel.findViewById(NativeCmsResources.ViewIds.o2o_checkout_delivery_date_wheel)).setCurrentItem(1);
        ((WheelView) wheel.findViewById(NativeCmsResources.ViewIds.o2o_checkout_delivery_time_wheel)).setCurrentItem(1);
        // Both wheels are set to their second entry before confirming. The checkout then shows the
        // chosen slot and its fee.
        press("确定");
        assertEquals(O2OCheckoutActivity.class, host.top().getClass());
        assertTrue(shown(), shown().contains("15:00-21:00"));
        assertTrue(shown(), shown().contains("服务费￥5.0"));
    }

    @Test
    public void aCouponTakenOffersItsDiscount() throws Exception {
        checkout();
        press("1张可用");
        assertEquals(O2OPaymentCouponActivity.class, host.top().getClass());
        // Choosing the coupon on the coupon screen shows the selected count and the sum it takes
        // off, before anything is confirmed.
        press("门店满50减5");
        assertTrue(shown(), shown().contains("已选择1张券，可抵扣5.00元"));
        press("确定");
        assertTrue(shown(), shown().contains("-￥5.00"));
    }

    @Test
    public void aUsedCouponTappedAgainIsGivenBack() throws Exception {
        checkout();
        press("1张可用", "门店满50减5");
        // Pressing the chosen coupon a second time cancels it, and the count and the sum drop back
        // to zero.
        press("门店满50减5");
        assertEquals("取消抵用券成功", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(), shown().contains("已选择0张券，可抵扣0.00元"));
    }

    @Test
    public void theSubmittedOrderIsStoredAndGoesOnToItsPayment() throws Exception {
        // This stored receiver id is what separates this test from the last one, where the submit
        // is refused before any order is made.
        PreferenceStore.put("cms.receiverId", 7001L);
        checkout();
        press("1张可用", "门店满50减5", "确定");
        press("提交订单");
        // The submit ends on the order-success page opened by link, and its intent carries the new
        // order's code as an extra.
        assertEquals("orderconfirmorpaysucceed", host.top().getIntent().getData().getHost());
        String code = String.valueOf(host.top().getIntent().getStringExtra("orderCode"));
        // 2 x 12.80 + 39.90, free delivery from 39, less the coupon's 5.
        assertTrue(shown(), shown().contains(code + " | 包裹数： | 1 | 商品数量： | 3 | 订单金额： | ￥60.50 | 货到付款"));
        // The same code appears in the order list with the same paid sum, so the order was stored
        // on the server.
        host.open(StartHost.linkIntent("yhd://myorder"));
        settle();
        assertTrue(shown(), shown().contains("订单号：" + code + " | 待发货 | 共3件商品  实付：￥60.50"));
    }

    @Test
    public void aSubmitBeforeTheAddressIsConfirmedShowsTheCodesMessage() throws Exception {
        checkout();
        press("提交订单");
        assertEquals(O2OCheckoutActivity.class, host.top().getClass());
        assertEquals("请先确认收货地址", ShadowToast.getTextOfLatestToast());
    }
}
