/*
 * Runs the older product screens end to end through StartHost, which starts the app's server,
 * opens intents and presses labelled views as they appear. It then runs the app until it is quiet.
 * Most tests start at the search result for "牛奶", press through product and cart labels, and read
 * the top activity's texts joined into one string. The region test saves region details and
 * restores the defaults in a finally block. @After clears the session token and stops the host, so
 * neither sign-in nor server carries into the next test.
 */
package com.mivilor.main.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.Gson;
import com.mivilor.main.app.login.SignInHelper;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.mystore.order.OrderActivity2;
import com.mivilor.main.start.StartHost;
import com.prinevo.central.model.ProductDetailVO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The older detail, as a product of the older search result opens it, adds the product to the cart. */
@RunWith(RobolectricTestRunner.class)
public class OlderProductDetailTest {

    /**
     * One host per test instance, since JUnit makes a new instance for each test; its log goes to
     * standard output.
     */
    private final StartHost host = new StartHost(System.out);

    @After
    public void stop() {
        UserSession.clearToken();
        host.stop();
    }

    @Test
    public void theOlderDetailsBottomCartAddsTheProduct() throws Exception {
        host.startServer();
        SignInHelper.signIn();
        // The older search box opens the result for the typed keyword.
        host.open(new Intent().setClassName(host.app, SearchResultActivity.class.getName()).putExtra("TYPES_INTENT_KEYWORD", "牛奶"));
        // The labels are pressed in order, each once it shows: the product row, then the
        // add-to-cart button.
        host.pressWhenShown(Arrays.asList("纯牛奶 250ml*24盒", "加入购物车"));
        // The second argument is an absolute time, 40 s from now, after which the run ends.
        host.runUntilQuiet(3000L, System.currentTimeMillis() + 40000L);
        // Adding to the cart leaves the product summary on top; the toast confirms the add.
        assertEquals(ProductSummaryActivity.class, host.top().getClass());
        assertEquals("已加入购物车", ShadowToast.getTextOfLatestToast());

        // The cart is opened by the app's link scheme, not by a class name.
        host.open(StartHost.linkIntent("yhd://cart"));
        host.runUntilQuiet(2000L, System.currentTimeMillis() + 20000L);
        String shown = StartHost.join(StartHost.texts(host.top().getWindow().getDecorView()));
        // The whole shown text is the failure message, so a mismatch shows what the screen held.
        assertTrue(shown, shown.contains("✓选中 | 纯牛奶 250ml*24盒 | ￥59.90"));
    }

    @Test
    public void theOlderDetailsCartEntryOpensTheOlderCart() throws Exception {
        host.startServer();
        host.open(new Intent().setClassName(host.app, SearchResultActivity.class.getName()).putExtra("TYPES_INTENT_KEYWORD", "牛奶"));
        // Without signIn, the cart entry here leads to com.mivilor.main.cart.CartActivity, named
        // in full below.
        host.pressWhenShown(Arrays.asList("纯牛奶 250ml*24盒", "加入购物车", "购物车"));
        host.runUntilQuiet(3000L, System.currentTimeMillis() + 40000L);
        assertEquals(com.mivilor.main.cart.CartActivity.class, host.top().getClass());
        String shown = StartHost.join(StartHost.texts(host.top().getWindow().getDecorView()));
        // This cart row uses the half-width ¥ sign with the quantity 1, unlike the full-width ￥ in
        // the first test's cart.
        assertTrue(shown, shown.contains("纯牛奶 250ml*24盒 | ¥59.90 | 1"));
    }

    @Test
    public void inBeijingTheOlderDetailCartAndOrderScreenChargeTheMilksBeijingPrice() throws Exception {
        host.startServer();
        SignInHelper.signIn();
        // The region is saved after signing in and before any screen opens, so every screen below
        // reads it.
        CoreSettings.saveRegionDetails(host.app, 2L, 2L, 3L);
        try {
            host.open(new Intent().setClassName(host.app, SearchResultActivity.class.getName()).putExtra("TYPES_INTENT_KEYWORD", "牛奶"));
            host.pressWhenShown(Arrays.asList("纯牛奶 250ml*24盒"));
            host.runUntilQuiet(3000L, System.currentTimeMillis() + 40000L);
            String detail = StartHost.join(StartHost.texts(host.top().getWindow().getDecorView()));
            // The detail shows two prices, 72.0 and then 62.9; the cart and order screens are
            // expected to charge the 62.9.
            assertTrue(detail, detail.contains("￥72.0 | ￥62.9 |"));

            host.pressWhenShown(Arrays.asList("加入购物车", "购物车", "去结算"));
            host.runUntilQuiet(3000L, System.currentTimeMillis() + 40000L);
            assertEquals(OrderActivity2.class, host.top().getClass());
            String order = StartHost.join(StartHost.texts(host.top().getWindow().getDecorView()));
            // The order total 68.9 is 6 more than the item's 62.9, and no points are used.
            assertTrue(order, order.contains("| ￥68.9 | -0积分 | 1件商品 | ￥62.9 |"));
        } finally {
            // CoreSettings keeps the province in a static, which outlives the test: back to the default.
            CoreSettings.saveRegionDetails(host.app, 1L, 1L, 1L);
        }
    }

    @Test
    public void theCommentsOfAPointBuyProductWithoutAnExchangePriceOpen() throws Exception {
        // No sign-in; the comment screen is opened directly with the product the detail would pass
        // on.
        host.startServer();
        // A point-buy product (exchange points, no exchange price), as the detail passes it on.
        ProductDetailVO detail = new Gson().fromJson("{\"productId\":1001,\"pmId\":5001,\"merchantId\":1,"
                + "\"cnName\":\"纯牛奶 250ml*24盒\",\"detailPointVo\":{\"exchangePoint\":100}}", ProductDetailVO.class);
        host.open(new Intent().setClassName(host.app, ProductCommentActivity.class.getName()).putExtra("productDetailVO", detail));
        host.runUntilQuiet(2000L, System.currentTimeMillis() + 20000L);
        // Passes only if the comment screen is still on top once the run is quiet.
        assertEquals(ProductCommentActivity.class, host.top().getClass());
    }
}
