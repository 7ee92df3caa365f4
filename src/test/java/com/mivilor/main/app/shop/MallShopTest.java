/*
 * Robolectric tests of a shop's screens. They run with ShadowPageWebView in place of the platform
 * WebView and with a store server started by StartHost, whose log of received requests shows which
 * calls were made. Six of the seven tests open a link through the host, let it run until quiet and
 * read the top screen's joined texts; presses and typing are arranged on the host before the open.
 * One test builds its activity directly with Robolectric to see what it does during setup.
 */
package com.mivilor.main.app.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.alvatec.app.MyPlugin;
import com.mivilor.main.start.ShadowPageWebView;
import com.mivilor.main.start.StartHost;
import com.mivilor.stubserver.StoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * A shop's pages against the store's stand-in: its H5 home, its categories and in-shop search, its
 * hot list, and the hand-over of a search to the search pages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPageWebView.class)
public class MallShopTest {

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

    private Activity open(Intent intent) throws Exception {
        host.open(intent);
        // The second argument is a wall-clock deadline 20 s ahead; the first is passed as a plain
        // 2000 ms.
        host.runUntilQuiet(2000L, System.currentTimeMillis() + 20000L);
        // Fails with a message here, instead of with a null pointer in the caller, when nothing is
        // on top.
        assertNotNull("no screen showed", host.top());
        return host.top();
    }

    private static String shown(Activity activity) {
        return StartHost.join(StartHost.texts(activity.getWindow().getDecorView()));
    }

    @Test
    public void theShopHomeOpensTheShopsPageWithItsProducts() throws Exception {
        // The body is raw JSON in the link, passed without encoding.
        Intent home = new Intent(Intent.ACTION_VIEW, Uri.parse("yhd://mallshophome/?body={\"merchantId\":\"7001\",\"merchantName\":\"优选粮油旗舰店\"}"));
        // The class is set explicitly, so this intent starts MallShopHomeActivity without
        // resolution through the manifest.
        home.setClassName(host.app, MallShopHomeActivity.class.getName());
        Activity web = open(home);
        // The shop home does not stay on top; the screen left is the web activity, compared by
        // class name.
        assertEquals("com.mivilor.main.app.web.WebActivity", web.getClass().getName());
        assertTrue(shown(web), shown(web).contains("优选粮油旗舰店"));
        // The H5 URL request and the fetch of the shop page must both appear in the log; the
        // merchantId 7001 from the body appears in the page path.
        assertTrue(server.received().contains("POST /mobileservice/getMerchantH5Url"));
        assertTrue(server.received().contains("GET /shop/7001.html"));
    }

    @Test
    public void aShopShowsTheCategoriesOfTheProductsItSells() throws Exception {
        // The person opens the shop's group: its subcategories show.
        host.pressWhenShown(Arrays.asList("粮油"));
        Activity shop = open(StartHost.linkIntent("yhd://mallshopsearch?body={\"merchantId\":\"7001\",\"merchantName\":\"优选粮油旗舰店\"}"));
        assertEquals(MallShopSearchActivity.class, shop.getClass());
        // Categories come from the server, and a subcategory shows once the group is pressed.
        assertTrue(server.received().contains("GET /store/getStoreProductCategory"));
        String text = shown(shop);
        assertTrue(text, text.contains("大米"));
    }

    @Test
    public void anEmptyKeywordInTheShopGetsTheCodesMessage() throws Exception {
        host.pressWhenShown(Arrays.asList("搜索"));
        Activity shop = open(StartHost.linkIntent("yhd://mallshopsearch?body={\"merchantId\":\"1\"}"));
        assertEquals(MallShopSearchActivity.class, shop.getClass());
        // Pressing search with no keyword typed ends in this toast.
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aKeywordSearchesTheShopThroughTheSearchPages() throws Exception {
        // The products page hands the shop and the keyword on to the search page (until the search
        // pages are in the build another screen takes that host here; the test reads the link).
        MyPlugin.instance().setModualActivity("search", MallShopSearchActivity.class.getName());
        host.typeWhenShown(Arrays.asList("type_keyword_search_edittext=牛奶"));
        host.pressWhenShown(Arrays.asList("搜索"));
        Activity search = open(StartHost.linkIntent("yhd://mallshopsearch?body={\"merchantId\":\"1\"}"));
        // Decoded so the JSON's quotes and colons can be matched as plain text.
        String body = Uri.decode(search.getIntent().getData().toString());
        assertTrue(body, body.startsWith("yhd://search?body="));
        assertTrue(body, body.contains("\"merchantId\":\"1\""));
        assertTrue(body, body.contains("\"keyword\":\"牛奶\""));
        // Besides the shop and keyword, the link carries category id "0" and names mallshop as its
        // origin.
        assertTrue(body, body.contains("\"merchantCategoryId\":\"0\""));
        assertTrue(body, body.contains("\"from\":\"mallshop\""));
    }

    @Test
    public void aShopLinkWithoutMerchantOpensNothing() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("yhd://mallshop/?body={\"keyword\":\"牛奶\"}"));
        link.setClassName(host.app, MallShopProductsActivity.class.getName());
        // Built directly rather than through the host, so the finish and the absence of any start
        // can be checked as soon as setup returns.
        Activity forward = Robolectric.buildActivity(MallShopProductsActivity.class, link).setup().get();
        // A body without merchantId makes the screen finish itself.
        assertTrue(forward.isFinishing());
        // It started no other screen either.
        assertEquals(null, shadowOf(forward).getNextStartedActivity());
    }

    @Test
    public void theHotListShowsItsProductsInOrder() throws Exception {
        // The double comma leaves an empty id between 5003 and 5001; both products must still
        // show, in the given order.
        Intent list = new Intent(Intent.ACTION_VIEW, Uri.parse("yhd://mallshoptoplist/?body={\"pmids\":\"5003,,5001\"}"));
        list.setClassName(host.app, MallShopTopListActivity.class.getName());
        Activity top = open(list);
        assertEquals(MallShopTopListActivity.class, top.getClass());
        String text = shown(top);
        // The product for 5003 must be present and come before the one for 5001.
        assertTrue(text, text.indexOf("进口橄榄油 1L") >= 0 && text.indexOf("进口橄榄油 1L") < text.indexOf("纯牛奶 250ml*24盒"));
        assertTrue(text, text.contains("￥89.0"));
        // Product details come from the getPMDetails request.
        assertTrue(server.received().contains("GET /detail/getPMDetails"));
    }

    @Test
    public void aHotListOfExactlyOnePageIsCompleteAfterItsFirstLoad() throws Exception {
        // Ten ids with repeats, which the test treats as exactly one page; the screen must report
        // everything loaded after its first load.
        Intent list = new Intent(Intent.ACTION_VIEW, Uri.parse("yhd://mallshoptoplist/?body={\"pmids\":\"5003,5001,5003,5001,5003,5001,5003,5001,5003,5001\"}"));
        list.setClassName(host.app, MallShopTopListActivity.class.getName());
        Activity top = open(list);
        assertEquals(MallShopTopListActivity.class, top.getClass());
        assertEquals("已加载完全部商品", ShadowToast.getTextOfLatestToast());
    }
}
