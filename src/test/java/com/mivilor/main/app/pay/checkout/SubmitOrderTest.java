package com.mivilor.main.app.pay.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.mivilor.main.R;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingPayment;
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

    /** Cash on delivery: the order, not paid yet, awaits shipment (38), its lines leave the cart. */
    @Test
    public void theSubmittedOrderShowsWithItsNumberAndIsListedInMyOrders() throws Exception {
        s.press("提交订单");
        assertTrue(s.top() instanceof OrderConfirmOrPaySucceedActivity);
        assertTrue(s.shown(), s.shown().contains("订单提交成功") && !s.shown().contains("支付成功"));
        assertTrue(s.shown(), s.shown().contains("会尽快为您发货，祝您购物愉快 | 690001 | 包裹数： | 1 | 商品数量： | 2 | 订单金额： | ￥99.70 | 货到付款"));
        assertEquals(Integer.valueOf(38), OrderCalls.statusOf(s.server, 90001L));

        s.open("yhd://myorder");
        assertTrue(s.shown(), s.shown().contains("订单号：690001"));
        s.open("yhd://cart");
        assertTrue(s.shown(), !s.shown().contains("纯牛奶 250ml*24盒 | ￥59.90 | -"));
    }

    /**
     * Olive oil added: 188.70 reaches the promotion of 10 off from 120 on, the coupon of 10 from 99
     * on comes off too; the order paid online keeps the 168.70 its checkout asked for, in my orders,
     * its detail, the payment chooser and the bank's page.
     */
    @Test
    public void theOrderKeepsTheAmountItsCheckoutAskedFor() throws Exception {
        s.add(5003, 1);
        s.checkout();
        s.press("2张可用");
        s.press("满99减10");
        s.top().onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(0, android.view.KeyEvent.KEYCODE_BACK));
        s.settle();
        CheckoutMainActivity checkout = (CheckoutMainActivity) s.top();
        for (ShoppingPayment payment : checkout.checkoutDTO.getPaymentList().getPayments()) {
            if (payment.getType() == 1) {
                checkout.checkoutDTO.getPaymentList().getSelectedPayment().setPayment(payment);
            }
        }
        checkout.onActivityResult(112, Activity.RESULT_OK, new Intent().putExtra("checkoutDTO", checkout.checkoutDTO));
        s.settle();
        assertTrue(s.shown(), s.shown().contains("已抵扣￥10.00 | ￥10.00") && s.shown().contains("实付款： | ￥168.70"));
        s.press("立即支付");
        s.press("招商银行", "立即支付");
        assertTrue(s.top() instanceof com.mivilor.main.app.pay.bank.WapOnlinePayActivity);
        // The bank's page that the pay screen loaded asks the same amount.
        android.webkit.WebView bank = (android.webkit.WebView) s.top().findViewById(com.mivilor.main.app.pay.PayResourceIds.Id2.wappageWebView);
        String page = new String(new java.net.URL(org.robolectric.Shadows.shadowOf(bank).getLastLoadedUrl()).openStream().readAllBytes(),
                java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(page, page.contains("应付金额：￥168.70"));
        s.open("yhd://myorder");
        assertTrue(s.shown(), s.shown().contains("订单号：690001 | 待付款 | 共3件商品  实付：￥168.70"));
        s.open("yhd://orderDetail?body={\"orderId\":\"90001\"}");
        assertTrue(s.shown(), s.shown().contains("支付方式 | 招商银行 | 发票类型"));
        assertTrue(s.shown(), s.shown().contains("188.70 | 运费 | 0.0 | 抵用券 | 10.00 | 优惠 | 10.00 | 实付金额 | 168.70"));
    }

    /** An address with a landline and no mobile: the checkout and the order's detail show the landline. */
    @Test
    public void anAddressWithALandlineShowsItsPhone() throws Exception {
        s.open("yhd://chooseaddress");
        s.press("新增");
        s.type("address_people=王芳", "address_detail=南京西路1号", "address_phone=021-62345678");
        s.press("区域选择");
        s.press("确定");
        s.press("保存");
        s.checkout();
        s.press("世纪大道100号");
        s.press("王芳");
        assertTrue(s.shown(), s.shown().startsWith("收货人： | 王芳 | 021-62345678 | 上海 上海市 黄浦区"));
        s.press("提交订单");
        s.press("查看订单");
        assertTrue(s.shown(), s.shown().contains("王芳 | 021****45678 | 上海 上海市 黄浦区"));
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
