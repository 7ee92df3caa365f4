package com.mivilor.main.app.pay.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutDTO;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingPayment;
import com.mivilor.main.app.pay.invoice.MyNewInvoiceActivity;
import com.mivilor.stubserver.OrderCalls;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * What the checkout lets the user choose before submitting: the delivery time on the wheel, the
 * payment method, the invoice.
 */
@RunWith(RobolectricTestRunner.class)
public class DeliveryAndPaymentTest {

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

    /** An on-time date in the afternoon period costs its fee of 5 on top of the goods, and the order shows it. */
    @Test
    public void anOnTimeDeliveryChosenOnTheWheelAddsItsFee() throws Exception {
        s.press("自营配送");
        assertTrue(s.top() instanceof DeliveryDetailActivity);
        s.press("预计2天后送达");
        WheelViewDateActivity wheel = (WheelViewDateActivity) s.top();
        wheel.dateWheel.setCurrentItem(1);
        wheel.timeWheel.setCurrentItem(1);
        s.press("确定");
        assertTrue(s.top() instanceof DeliveryDetailActivity);
        assertTrue(s.shown(), s.shown().contains("15:00-21:00") && s.shown().contains("服务费￥5.00"));
        s.press("确定");
        assertTrue(s.top() instanceof CheckoutMainActivity);
        assertTrue(s.shown(), s.shown().contains("(含服务费)￥5.0"));
        assertTrue(s.shown(), s.shown().contains("实付款： | ￥104.70"));
        // The order keeps the delivery chosen, and no invoice was asked for.
        s.press("提交订单");
        s.press("查看订单");
        assertTrue(s.shown(), s.shown().contains("样例商店自营 | 准时达 ") && s.shown().contains(" 15:00-21:00 | 2 | 状态："));
        assertTrue(s.shown(), s.shown().contains("发票类型 | 发票内容 | 商品件数"));
    }

    /**
     * Online payment, as the payment chooser (yhd://choosepaymenttype) answers it: the checkout
     * asks to pay now, and the order submitted awaits payment (3).
     */
    @Test
    public void anOrderPaidOnlineAwaitsPayment() throws Exception {
        CheckoutMainActivity checkout = (CheckoutMainActivity) s.top();
        ShoppingCheckoutDTO chosen = checkout.checkoutDTO;
        for (ShoppingPayment payment : chosen.getPaymentList().getPayments()) {
            if (payment.getType() == 1) {
                chosen.getPaymentList().getSelectedPayment().setPayment(payment);
            }
        }
        checkout.onActivityResult(112, Activity.RESULT_OK, new Intent().putExtra("checkoutDTO", chosen));
        s.settle();
        assertTrue(s.shown(), s.shown().contains("网上支付 | 实付款： | ￥99.70 | 立即支付"));

        s.press("立即支付");
        assertEquals(Integer.valueOf(3), OrderCalls.statusOf(s.server, 90001L));
    }

    /** A company invoice needs its title: without one the page says so; with one it is saved for the order. */
    @Test
    public void aCompanyInvoiceWithItsTitleIsTheCheckoutsInvoice() throws Exception {
        s.press("不需要");
        assertTrue(s.top() instanceof MyNewInvoiceActivity);
        s.press("纸质发票");
        s.top().findViewById(com.mivilor.main.R.id.pay_company_invoice_rb).performClick();
        s.top().findViewById(com.mivilor.main.R.id.order_invoice_submit_btn).performClick();
        assertEquals("发票抬头单位名称不能为空！", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        ((android.widget.EditText) s.top().findViewById(com.mivilor.main.R.id.pay_company_invoice_name)).setText("示例科技有限公司");
        s.press("确定");
        assertTrue(s.top() instanceof CheckoutMainActivity);
        assertTrue(s.shown(), s.shown().contains("余额 | 纸质发票 | 货到付款"));
    }
}
