package com.mivilor.main.app.chophand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.meetme.android.horizontallistview.HorizontalListView;
import com.mivilor.main.R;
import com.mivilor.main.app.detail.vo.PmsFieldProduct;
import com.mivilor.main.start.StartHost;
import com.mivilor.stubserver.StoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * The chop-hand price page and the more-similar page against the store's stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ChopHandPriceTest {

    /**
     * A new host is made before each test; the server is started through it and stopped through
     * it, so each test gets its own server.
     */
    private StartHost host;
    private StoreServer server;

    @Before
    public void startServer() throws Exception {
        host = new StartHost(System.out);
        server = host.startServer();
    }

    @After
    public void stopServer() {
        host.stop();
    }

    /**
     * The labels to press are registered before the link fires, so the host can press them while
     * it runs. For example, after 购买 then 购物车 the activity on top is the cart, which is why the
     * caller gets top() and not the first screen.
     */
    private Activity open(String url, String... presses) throws Exception {
        host.pressWhenShown(Arrays.asList(presses));
        host.open(StartHost.linkIntent(url));
        // The second argument is an absolute time: the current time plus 20000 ms.
        host.runUntilQuiet(2000L, System.currentTimeMillis() + 20000L);
        assertNotNull("no screen showed", host.top());
        return host.top();
    }

    private static String shown(Activity activity) {
        // The texts under the window's decor view are joined into one string, and the checks below
        // expect neighbouring texts separated by " | ".
        return StartHost.join(StartHost.texts(activity.getWindow().getDecorView()));
    }

    @Test
    public void thePageShowsTodaysProductsAtTheirChopHandPricesWithTheSameKind() throws Exception {
        Activity page = open("yhd://chophandprice", "同款商品");
        assertEquals(ChopHandPriceActivity.class, page.getClass());
        String text = shown(page);
        // The checks need the name, then 29.9, then 49.0, then 45% as neighbouring texts in that
        // order, so a reordering or an extra text between them fails.
        assertTrue(text, text.contains("东北大米 5kg | 29.9 | 49.0 | 45%"));
        // The same-kind strip, opened: the other product of its category.
        HorizontalListView strip = (HorizontalListView) page.findViewById(R.id.home_chop_hands_similar_product_lv);
        assertTrue(strip.isShown());
        assertEquals(1, strip.getAdapter().getCount());
        assertEquals(Long.valueOf(5003), ((PmsFieldProduct) strip.getAdapter().getItem(0)).getPmsHedwigProduct().getPmId());
        // Recorded requests are matched as "METHOD path" strings, which proves the page asked the
        // server for the activity's products.
        assertTrue(server.received().contains("POST /mobileservice/getProductByActivityId"));
    }

    @Test
    public void buyingPutsTheProductInTheCartAtItsChopHandPrice() throws Exception {
        Activity cart = open("yhd://chophandprice", "购买", "购物车");
        assertEquals("CartActivity", cart.getClass().getSimpleName());
        // In the cart the price shows a ￥ sign and two decimals, and the trailing separator
        // requires some text after it.
        assertTrue(shown(cart), shown(cart).contains("东北大米 5kg | ￥29.90 | "));
    }

    @Test
    public void tomorrowsNoticeShowsTomorrowsProductsAndAsksTheirReminderCounts() throws Exception {
        Activity page = open("yhd://chophandprice", "明日预告");
        String text = shown(page);
        assertTrue(text, text.contains("洗衣液 3kg"));
        assertTrue(text, text.contains("25.9"));
        assertTrue(server.received().contains("POST /mobileservice/getProductReMindNum"));
    }

    @Test
    public void aLinkToTomorrowsNoticeAsksOnlyForTomorrowsProducts() throws Exception {
        // With type 3 in the body's JSON, the link opens tomorrow's notice without any press.
        Activity page = open("yhd://chophandprice?body={\"type\":\"3\"}");
        assertTrue(shown(page), shown(page).contains("洗衣液 3kg"));
        // Today's ads are asked for only in today's mode.
        assertFalse(server.received().contains("POST /mobileservice/getTodayDuoshouPic"));
    }

    @Test
    public void theVipTabOpensTheExclusivePricePage() throws Exception {
        Activity page = open("yhd://chophandprice", "专享价");
        assertEquals("com.mivilor.main.app.exclusivePrice.VipPriceActivity", page.getClass().getName());
    }

    @Test
    public void moreSimilarShowsTheProductsOfTheSameCategory() throws Exception {
        // The body carries the product the page compares against, and its name and ￥-prefixed
        // price head the page.
        Activity page = open("yhd://moresimilar?body={\"productId\":\"1003\",\"pmId\":\"5003\",\"cnName\":\"进口橄榄油 1L\",\"price\":\"89.0\"}");
        assertEquals(MoreSimilarActivity.class, page.getClass());
        String text = shown(page);
        assertTrue(text, text.contains("更多相似宝贝 | 进口橄榄油 1L | ￥89.0"));
        assertTrue(text, text.contains("东北大米 5kg | ￥39.8"));
    }

    @Test
    public void moreSimilarOpensFromALinkWithAnEmptyPrice() throws Exception {
        // An empty price string must not stop the page opening, and only the name is checked.
        Activity page = open("yhd://moresimilar?body={\"productId\":\"1003\",\"pmId\":\"5003\",\"cnName\":\"进口橄榄油 1L\",\"price\":\"\"}");
        assertEquals(MoreSimilarActivity.class, page.getClass());
        assertTrue(shown(page), shown(page).contains("进口橄榄油 1L"));
    }
}
