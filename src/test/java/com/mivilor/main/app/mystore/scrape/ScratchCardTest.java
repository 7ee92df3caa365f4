/*
 * Opens a paid order's page by its link, scratches its card if asked, and checks which screen ends
 * on top and what it shows. The open helper queues the presses and the drag before it opens the
 * link, runs the looper, then renders the top activity as its simple name, a colon and its texts
 * joined with " | ". Within one test, later opens see what earlier ones did, such as a card
 * already scratched, while each test starts with a new host.
 */
package com.mivilor.main.app.mystore.scrape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.mivilor.main.app.login.SignInHelper;
import com.mivilor.main.app.mystore.rebate.RebateDetailActivity;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.start.StartHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/** The scratch card of a paid order's page (yhd://orderconfirmorpaysucceed): scratching shows its prize. */
@RunWith(RobolectricTestRunner.class)
public class ScratchCardTest {

    private StartHost host;

    @Before
    public void signIn() throws Exception {
        host = new StartHost(System.out);
        host.startServer();
        SignInHelper.signIn();
    }

    @After
    public void stop() {
        UserSession.clearToken();
        host.stop();
    }

    /**
     * The presses and the drag are registered before the link opens, so each fires once its target
     * is shown. When scratch is false, an empty drag list is passed. Presses are matched by label,
     * for example the prize text that appears only after scratching.
     */
    private String open(String url, boolean scratch, String... presses) throws Exception {
        host.pressWhenShown(Arrays.asList(presses));
        host.dragWhenShown(scratch ? Collections.singletonList("order_scrape_view") : Collections.<String>emptyList());
        host.open(StartHost.linkIntent(url));
        host.runUntilQuiet(3000L, System.currentTimeMillis() + 30000L);
        Activity top = host.top();
        return top.getClass().getSimpleName() + ": " + StartHost.join(StartHost.texts(top.getWindow().getDecorView()));
    }

    @Test
    public void scratchingTheCardShowsItsPrizeAndACouponPrizeJoinsTheCoupons() throws Exception {
        String page = "yhd://orderconfirmorpaysucceed?body={\"orderId\":\"88003\"}";
        String shown = open(page, false);
        assertTrue(shown, shown.contains("刮一刮 | 每笔订单可刮一次，奖品随机"));
        assertFalse(shown, shown.contains("恭喜"));
        shown = open(page, true, "恭喜您刮中5元抵用券");
        assertTrue(shown, shown.startsWith("MyCoupon: 激活抵用券 | 5 | 满39减 | 限自营商品 | 刮刮卡抵用券 | 可用"));
        // Scratched once: the card is no longer offered.
        shown = open(page, false);
        assertFalse(shown, shown.contains("每笔订单可刮一次"));
        // My store counts it with the user's other usable coupons.
        shown = open("yhd://mystore", false);
        assertTrue(shown, shown.contains("4 | 抵用券"));
    }

    @Test
    public void anotherOrdersCardDrawsACashPrizeWhoseDetailOpens() throws Exception {
        // Order 88004's prize leaves RebateDetailActivity on top after its text is pressed, while
        // order 88003's coupon prize ends on MyCoupon.
        String shown = open("yhd://orderconfirmorpaysucceed?body={\"orderId\":\"88004\"}", true, "恭喜您刮中3元现金券");
        assertEquals(shown, RebateDetailActivity.class, host.top().getClass());
        assertTrue(shown, shown.contains("￥3.00 | 恭喜您刮中3元现金券 | ￥3.0"));
    }

    @Test
    public void anOrderWithoutACardShowsNone() throws Exception {
        String shown = open("yhd://orderconfirmorpaysucceed?body={\"orderId\":\"88002\"}", false);
        assertTrue(shown, shown.contains("订单金额："));
        assertFalse(shown, shown.contains("刮一刮"));
    }
}
