/*
 * Checks the coupon and red envelope pages for a signed-in user against the default seed. Before
 * each test a host and server are started and the user signed in. open queues presses, opens a
 * link, runs the host until it is quiet, and returns the activity on top, whose texts shown joins
 * with " | ". Some tests follow a coupon's links to the search results, a shop's web page or the
 * coupon detail.
 */
package com.mivilor.main.app.mystore.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.mivilor.main.app.login.SignInHelper;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.start.ShadowPageWebView;
import com.mivilor.main.start.StartHost;
import com.mivilor.stubserver.StoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** 我的抵用券 (yhd://mycoupon) and 我的红包 (yhd://myredenvelope) for a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class MyCouponTest {

    /**
     * A new host per test, set in the Before step.
     */
    private StartHost host;
    /**
     * Kept so a test can read the requests the server received.
     */
    private StoreServer server;

    @Before
    public void signIn() throws Exception {
        host = new StartHost(System.out);
        server = host.startServer();
        SignInHelper.signIn();
    }

    @After
    public void stop() {
        // The token is kept in a static, so it is cleared here or the next test would start signed
        // in.
        UserSession.clearToken();
        host.stop();
    }

    /**
     * The labels are handed over before the link opens so they are pressed as their screens show;
     * runUntilQuiet then needs 3 s of quiet, within a 30 s limit, before the top activity is read.
     */
    private Activity open(String url, String... presses) throws Exception {
        host.pressWhenShown(Arrays.asList(presses));
        host.open(StartHost.linkIntent(url));
        host.runUntilQuiet(3000L, System.currentTimeMillis() + 30000L);
        return host.top();
    }

    private static String shown(Activity activity) {
        return StartHost.join(StartHost.texts(activity.getWindow().getDecorView()));
    }

    @Test
    public void theUnusedCouponsShowAndTheTitleSwitchesToTheExpiredOnes() throws Exception {
        Activity page = open("yhd://mycoupon");
        String shown = shown(page);
        assertTrue(shown, shown.startsWith("激活抵用券 | 10 | 满99减 | 限自营商品 | 全场通用券 | 可用"));
        assertTrue(shown, shown.contains("5 | 满59减 | 限自营商品 | 粮油专享券 | 可用"));
        assertTrue(shown, shown.contains("8 | 减￥8 | 限店铺商品 | 家净日用专营店 | 可用"));
        // Expired coupons are not on the unused list.
        assertFalse(shown, shown.contains("新人专享券"));
        // Pressing the title 未使用 and then 已过期 switches the list to the expired coupons, ending
        // with the help link.
        page = open("yhd://mycoupon", "未使用", "已过期");
        shown = shown(page);
        assertTrue(shown, shown.startsWith("20 | 满199减 | 限自营商品 | 新人专享券"));
        assertTrue(shown, shown.endsWith("已过期 | 使用帮助"));
    }

    @Test
    public void aCouponsSuitableProductsListOpens() throws Exception {
        // 适用商品 leads to a search result page listing the coupon's two products.
        Activity result = open("yhd://mycoupon", "适用商品");
        assertEquals("SearchResultActivity", result.getClass().getSimpleName());
        String shown = shown(result);
        assertTrue(shown, shown.startsWith("东北大米 5kg | ￥39.8 | 评论2条 | 加入购物车 | 进口橄榄油 1L | ￥89.0"));
        assertTrue(shown, shown.contains("适用商品(2)"));
    }

    @Test
    @Config(shadows = ShadowPageWebView.class)
    public void aShopCouponsEnterShopOpensTheShopsPage() throws Exception {
        Activity page = open("yhd://mycoupon", "进入店铺");
        assertEquals("WebActivity", page.getClass().getSimpleName());
        assertTrue(server.received().toString(), server.received().contains("GET /shop/2.html"));
    }

    @Test
    public void aCouponsDetailShowsItsRuleAndArea() throws Exception {
        // Pressing the coupon's name opens its detail page, with its rule and area.
        Activity detail = open("yhd://mycoupon", "全场通用券");
        assertEquals(MyCouponDetail.class, detail.getClass());
        String shown = shown(detail);
        assertTrue(shown, shown.contains("全场通用券 | 可用"));
        assertTrue(shown, shown.contains("使用规则：满99元可用，不与其他优惠同享 | 地区：全国"));
    }

    @Test
    public void theRedEnvelopesShowByStateWithTheirCounts() throws Exception {
        String shown = shown(open("yhd://myredenvelope"));
        // Only the unused tab shows its count at first; 已使用 shows (1) once it has been pressed, as
        // the second open shows.
        assertTrue(shown, shown.startsWith("未使用(1) | 已使用 | 已过期 | 20.0元 | 来源：双十二红包"));
        shown = shown(open("yhd://myredenvelope", "已使用"));
        assertTrue(shown, shown.startsWith("未使用(1) | 已使用(1) | 已过期 | 20.0元 | 来源：双十二红包"));
        assertTrue(shown, shown.contains("5.0元 | 来源：签到红包"));
    }
}
