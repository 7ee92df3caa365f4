package com.mivilor.main.app.pay.groupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.mivilor.main.R;
import com.mivilor.main.app.pay.bank.PaySteps;
import com.mivilor.main.app.pay.bank.ChooseBankNewActivity;
import com.mivilor.main.app.pay.checkout.PaymentBanlanceActivity;
import com.mivilor.stubserver.OrderCalls;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The group buy's check order (yhd://groupon_checkorder, as the group buy's buy button opens it):
 * the group-buy price, the user's default address and the first gateway; the order submitted
 * awaits payment, and its payment choice follows.
 */
@RunWith(RobolectricTestRunner.class)
public class GrouponCheckOrderActivityTest {

    private final PaySteps s = new PaySteps();

    @After
    public void stop() {
        s.stop();
    }

    @Test
    public void aGroupBuysOrderShowsItsPriceAndAddressAndIsSubmitted() throws Exception {
        s.start();
        s.open("yhd://grouponsummary?body={\"grouponid\":\"7001\"}");
        s.press("立即购买");
        assertTrue(s.top() instanceof GrouponCheckOrderActivity);
        assertTrue(s.shown(), s.shown().contains("商品名称蒙牛纯牛奶 250ml*24盒 团购装 | 单价： | ￥49.90"));
        assertTrue(s.shown(), s.shown().contains("小艾 上海  上海市  浦东新区 世纪大道100号 13800138000"));
        assertTrue(s.shown(), s.shown().contains("支付方式 | 支付宝 | 商品总价： | ￥49.90"));

        s.press("提交订单");
        assertEquals("订单提交成功", ShadowToast.getTextOfLatestToast());
        // The order placed awaits payment, and the app goes on to its payment choice.
        assertTrue(s.top() instanceof ChooseBankNewActivity);
        assertTrue(s.shown(), s.shown().startsWith("支付宝 | 推荐有支付宝账号的用户使用"));
        assertEquals(Integer.valueOf(3), OrderCalls.statusOf(s.server, 90001L));
    }

    /**
     * The size chosen (white L, 8 in stock) goes to the order: more than the group's limit of 5,
     * or than the size's stock, is refused with the stand-in's message, and 5 are ordered as white L.
     */
    @Test
    public void theChosenSizeIsOrderedWithinTheLimitAndItsStock() throws Exception {
        s.start();
        s.open("yhd://grouponsummary?body={\"grouponid\":\"7003\"}");
        // A press on the colour already chosen stays in the chooser.
        s.press("立即购买", "L", "白色", "立即购买");
        assertTrue(s.shown(), s.shown().contains("规格： | 白色/L"));
        s.type("groupon_checkorder_buynum_edittext=6");
        s.press("提交订单");
        assertEquals("最多只能买5件", ShadowToast.getTextOfLatestToast());
        s.type("groupon_checkorder_buynum_edittext=9");
        s.press("提交订单");
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        s.type("groupon_checkorder_buynum_edittext=5");
        s.press("提交订单");
        s.open("yhd://orderDetail?body={\"orderId\":\"90001\"}");
        s.top().findViewById(com.mivilor.main.R.id.products_layout).performClick();
        s.settle();
        assertTrue(s.shown(), s.shown().contains("纯棉圆领T恤 男女同款 白色 L"));
    }

    /** A decimal point typed first into the balance to use stays in the field as typed. */
    @Test
    public void aDecimalPointTypedFirstIntoTheBalanceToUseStays() throws Exception {
        s.start();
        s.open("yhd://grouponsummary?body={\"grouponid\":\"7001\"}");
        s.press("立即购买", "@groupon_checkorder_payofaccount_linear");
        assertTrue(s.top() instanceof PaymentBanlanceActivity);
        s.type("pay_checkout_payment_banlance_edittext=.");
        s.settle();
        assertEquals(".", ((EditText) s.top().findViewById(R.id.pay_checkout_payment_banlance_edittext)).getText().toString());
    }
}
