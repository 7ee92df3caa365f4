package com.mivilor.main.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.mivilor.main.R;
import com.mivilor.main.app.login.SignInHelper;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.flashbuy.FlashBuyProductDetailDescActivity;
import com.mivilor.main.flashbuy.FlashOrderActivity;
import com.mivilor.main.mystore.order.OrderActivity2;
import com.mivilor.main.mystore.order.OrderConfirmOrPaySucceedActivity;
import com.mivilor.main.start.StartHost;
import com.mivilor.stubserver.StoreServer;
import com.prinevo.mobile.vo.product.MobilePromotionVO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/**
 * The older cart (opened by the older lists' floating cart) shows the user's lines, and sums only
 * the lines that are ticked: untick one and its amount leaves the sum, and checkout is off. Its
 * checkout: two ticked lines, 去结算, the older order screen with those lines, the address, the sum
 * and the online payment; 提交订单 places the order, which my orders then list, to be paid, with
 * that sum, and its success screen shows the order's scratch card. A visitor's 去结算 signs in on
 * the older login (UserLand) and goes on from the cart. The older flash detail's
 * 立即购买 (and its 商品描述's, whose 售后服务 tab shows the product's after-sale text) buys its
 * product (a series product in the chosen colour and size) at once, past the cart, into the flash
 * order screen, at the flash price again after the person backed out of that screen; no more than
 * the session's stock at that price.
 */
@RunWith(RobolectricTestRunner.class)
public class OldCartTest {

    private StartHost host;
    private StoreServer server;

    @Before
    public void start() throws Exception {
        host = new StartHost(System.out);
        server = host.startServer();
        SignInHelper.signIn();
    }

    @After
    public void stop() {
        UserSession.clearToken();
        host.stop();
    }

    private String press(String label) throws Exception {
        host.pressWhenShown(Arrays.asList(label));
        host.runUntilQuiet(3000L, System.currentTimeMillis() + 30000L);
        return StartHost.join(StartHost.texts(host.top().getWindow().getDecorView()));
    }

    /** The cash-off notice's list (满120减10), as the push poll opens it. */
    private void openCashOffList() throws Exception {
        MobilePromotionVO promotion = new MobilePromotionVO();
        promotion.setPromotionId(7001L);
        promotion.setTitle("满120减10");
        host.open(new Intent().setClassName(host.app, "com.mivilor.main.RedemptionPromotionActivity").putExtra("MobilePromotionVO", promotion));
        host.runUntilQuiet(3000L, System.currentTimeMillis() + 30000L);
    }

    /** The older flash home, as the flash notice opens it, then the session's products below its banner. */
    private void openFlashSession(String session) throws Exception {
        host.open(new Intent().setClassName(host.app, "com.mivilor.main.flashbuy.FlashHomeActivity"));
        host.runUntilQuiet(3000L, System.currentTimeMillis() + 30000L);
        press(session);
        host.dragWhenShown(Arrays.asList("product_list_content_view=up", "product_list_content_view=up"));
        press("");
    }

    @Test
    public void anUntickedLineLeavesTheSumAndTheCheckout() throws Exception {
        // Its first product to the cart.
        openCashOffList();
        press("加入购物车");

        String cart = press("@cart");
        assertEquals(CartActivity.class, host.top().getClass());
        assertTrue(cart, cart.contains("纯牛奶 250ml*24盒 | ¥59.90 | 1 | 运费￥6.0 | ¥59.90"));
        assertFalse(cart, cart.contains("去逛逛"));
        assertTrue(host.top().findViewById(R.id.cart_submit_btn).isEnabled());

        // The line's own box (the first is the store's).
        String unticked = press("@cb_checked#2");
        assertTrue(unticked, unticked.contains("纯牛奶 250ml*24盒 | ¥59.90 | 1 | ¥0.00 | 免运费"));
        assertFalse(host.top().findViewById(R.id.cart_submit_btn).isEnabled());

        // 编辑 shows the line's count with its - and +.
        String editing = press("编辑");
        assertTrue(editing, editing.contains("纯牛奶 250ml*24盒 | ¥59.90 | - | + | 1 | 删除"));
    }

    @Test
    public void theCartsTwoTickedLinesBecomeAnOrderThatMyOrdersListWithTheirSum() throws Exception {
        // Two of the cash-off list's products to the cart.
        openCashOffList();
        press("加入购物车");
        press("加入购物车#2");
        String cart = press("@cart");
        assertTrue(cart, cart.contains("纯牛奶 250ml*24盒 | ¥59.90 | 1 | ✓null | 东北大米 5kg | ¥39.80 | 1 | ¥99.70"));

        String order = press("去结算");
        assertEquals(OrderActivity2.class, host.top().getClass());
        assertTrue(order, order.contains("2件商品 | ￥99.7"));
        assertTrue(order, order.contains("小艾 上海  上海市  浦东新区 世纪大道100号"));
        // Signed in through the app's login, the older order screen saves the online payment.
        assertTrue(order, order.contains("| 网上支付 |"));
        String unfolded = press("还有更多1件商品");
        assertTrue(unfolded, unfolded.contains("纯牛奶 250ml*24盒 | ￥59.90 | x1 | 东北大米 5kg | ￥39.80 | x1 | 收起"));

        String placed = press("提交订单");
        assertEquals(OrderConfirmOrPaySucceedActivity.class, host.top().getClass());
        assertTrue(placed, placed.contains("订单提交成功 | ￥99.70"));
        // The user's gift card balance, and the order's scratch card, which scratches to its prize.
        assertTrue(placed, placed.endsWith("| ￥176.50"));
        assertEquals(View.VISIBLE, host.top().findViewById(R.id.order_scrape_layout).getVisibility());
        host.dragWhenShown(Arrays.asList("order_scrape_view"));
        host.runUntilQuiet(3000L, System.currentTimeMillis() + 30000L);
        String scratched = StartHost.join(StartHost.texts(host.top().getWindow().getDecorView()));
        assertTrue(scratched, scratched.contains("订单提交成功 | 恭喜您刮中5元抵用券 | ￥99.70"));
        host.open(StartHost.linkIntent("yhd://myorder"));
        host.runUntilQuiet(3000L, System.currentTimeMillis() + 30000L);
        String orders = StartHost.join(StartHost.texts(host.top().getWindow().getDecorView()));
        assertTrue(orders, orders.matches(".*订单号：\\d+ \\| 待付款 \\| 共2件商品  实付：￥99\\.70.*"));
    }

    @Test
    public void aVisitorsCheckoutSignsInOnTheOlderLoginAndGoesOnFromTheCart() throws Exception {
        UserSession.clearToken();
        openCashOffList();
        press("加入购物车");
        press("@cart");
        press("去结算");
        assertEquals(com.mivilor.main.mystore.UserLand.class, host.top().getClass());
        host.typeWhenShown(Arrays.asList("userland_user=alice", "userland_pass=secret123"));
        String cart = press("登录");
        assertEquals(CartActivity.class, host.top().getClass());
        assertFalse(cart, cart.contains("登录"));
        String order = press("去结算");
        assertEquals(OrderActivity2.class, host.top().getClass());
        assertTrue(order, order.contains("小艾 上海  上海市  浦东新区 世纪大道100号"));
    }

    @Test
    public void theFlashDescriptionsBuyNowReachesItsOrderScreenAtTheFlashPrice() throws Exception {
        openFlashSession("6.3折起");
        press("¥45.00");
        // The detail's 商品描述 opens the description with its tabs, the chooser and the buy bar.
        String desc = press("商品描述");
        assertEquals(FlashBuyProductDetailDescActivity.class, host.top().getClass());
        assertTrue(desc, desc.contains("商品描述 | 商品介绍 | 售后服务 | - | 1 | + | 立即购买"));
        press("售后服务");
        WebView page = (WebView) host.top().findViewById(R.id.wappageWebView);
        assertEquals("<p>支持7天无理由退货。</p>", Shadows.shadowOf(page).getLastLoadDataWithBaseURL().data);

        String order = press("立即购买");
        assertEquals(FlashOrderActivity.class, host.top().getClass());
        assertTrue(order, order.contains("纯牛奶 250ml*24盒 | ￥45.00 | ￥72.0 | 1 | 1件商品"));
        assertTrue(order, order.contains("小艾 上海  上海市  浦东新区 世纪大道100号"));
        assertTrue(order, order.contains("￥45.0 | +￥6.0 | ￥51.0"));

        // Backed out of the order screen, the next 立即购买 still charges the flash price.
        press("返回键");
        press("确定");
        assertEquals(FlashBuyProductDetailDescActivity.class, host.top().getClass());
        order = press("立即购买");
        assertEquals(FlashOrderActivity.class, host.top().getClass());
        assertTrue(order, order.contains("纯牛奶 250ml*24盒 | ￥45.00 | ￥72.0 | 1 | 1件商品"));
    }

    @Test
    public void theFlashDescriptionsBuyNowIsRefusedPastTheSessionsStock() throws Exception {
        openFlashSession("6.3折起");
        press("¥45.00");
        press("商品描述");
        // The session holds 20 of the milk (the product itself 120).
        for (int i = 0; i < 20; i++) {
            press("+");
        }
        press("立即购买");
        assertEquals(FlashBuyProductDetailDescActivity.class, host.top().getClass());
        String dialog = StartHost.join(StartHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        assertTrue(dialog, dialog.contains("温馨提示 | 库存不足"));
    }

    @Test
    public void theFlashDetailsChosenColourAndSizeReachItsOrderScreenAtTheFlashPrice() throws Exception {
        openFlashSession("5折起");
        press("纯棉毛巾 两条装");
        press("蓝色");
        press("34×76cm");
        press("+");

        String order = press("立即购买");
        assertEquals(FlashOrderActivity.class, host.top().getClass());
        assertTrue(order, order.contains("纯棉毛巾 两条装 蓝色 | 蓝色 34×76cm | ￥29.00 | ￥59.0 | 2 | 2件商品"));
        assertTrue(order, order.contains("￥58.0 | +￥6.0 | ￥64.0"));

        // Placed, my orders list it with its colour's line, as the order screen had it.
        press("@order_suspend_suspend_submit_btn");
        host.open(StartHost.linkIntent("yhd://myorder"));
        host.runUntilQuiet(3000L, System.currentTimeMillis() + 30000L);
        String orders = StartHost.join(StartHost.texts(host.top().getWindow().getDecorView()));
        assertTrue(orders, orders.matches(".*\\| 共2件商品  实付：￥64\\.00.*"));
    }

    @Test
    public void theFlashPaymentsResultPageTakesTheSpinnerAwayWhenTheOrderCannotBeRead() throws Exception {
        server.stop();
        host.open(new Intent().setClassName(host.app, "com.mivilor.main.flashbuy.FlashPaySuccessActivity")
                .putExtra("ORDER_ID", "612050005").putExtra("ORDER_CODE", "612050005").putExtra("paymentType", 1));
        host.runUntilQuiet(3000L, System.currentTimeMillis() + 30000L);
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theFlashOrdersCompanyInvoiceShowsItsTitleField() throws Exception {
        openFlashSession("6.3折起");
        press("¥45.00");
        press("商品描述");
        press("立即购买");
        assertEquals(FlashOrderActivity.class, host.top().getClass());
        // A company invoice needs its title, so choosing 单位 shows the title field to type it in.
        press("@order_main_invoice_yes_btn");
        press("@order_main_invoice_content_type_linear");
        press("单位");
        assertTrue(host.top().findViewById(R.id.order_main_invoice_title_edt).isShown());
    }
}
