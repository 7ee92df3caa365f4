package com.mivilor.main.app.pay.giftcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mivilor.main.app.pay.bank.PaySteps;
import com.mivilor.main.app.pay.bank.ChooseBankNewActivity;
import com.mivilor.stubserver.OrderCalls;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The gift-card checkout (yhd://giftcard_checkout, as the detail's buy button opens it): it shows
 * the cards' amount, asks once for the card terms and submits an order awaiting payment, whose
 * payment choice follows; the order goes to the invoice's receiver.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftCardOrderConfirmActivityTest {

    private final PaySteps s = new PaySteps();

    @After
    public void stop() {
        s.stop();
    }

    @Test
    public void twoCardsShowTheirAmountAndAreSubmitted() throws Exception {
        s.start();
        s.open("yhd://giftcard_checkout?body={\"pmId\":\"5901\",\"num\":\"2\"}");
        assertTrue(s.top() instanceof GiftCardOrderConfirmActivity);
        assertTrue(s.shown(), s.shown().contains("礼品卡 100元 | 单价：￥ | 100.00 | 数量： | 2"));
        assertTrue(s.shown(), s.shown().contains("订单金额： | ¥200.00"));

        s.press("请选择");
        s.press("网上支付");
        // An invoice wanted without its title: the page says so and submits nothing.
        s.press("需要发票");
        s.press("提交订单");
        assertEquals("请输入发票抬头", ShadowToast.getTextOfLatestToast());
        assertTrue(s.top() instanceof GiftCardOrderConfirmActivity);

        s.type("pay_virtual_checkout_invoice_title_edt=小艾");
        s.press("发票内容", "礼品卡", "收票地址", "建国路88号");
        s.press("提交订单");
        s.press("同意");
        // The order placed awaits payment, and the app goes on to its payment choice.
        assertTrue(s.top() instanceof ChooseBankNewActivity);
        assertTrue(s.shown(), s.shown().startsWith("支付宝 | 推荐有支付宝账号的用户使用"));
        assertEquals(Integer.valueOf(3), OrderCalls.statusOf(s.server, 90001L));
        // The order's receiver is the invoice's (收票地址).
        s.open("yhd://orderDetail?body={\"orderId\":\"90001\"}");
        assertTrue(s.shown(), s.shown().contains("小艾 | 138****8000 | 北京市朝阳区建国路88号"));
        assertTrue(s.shown(), s.shown().contains("发票类型 | 小艾 | 发票内容 | 礼品卡"));
    }
}
