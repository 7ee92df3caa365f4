package com.mivilor.main.app.nativecms.o2o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;

import com.mivilor.main.app.nativecms.NativeCmsResources;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.start.StartHost;
import com.mivilor.stubserver.StoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * The O2O search (yhd://o2oraysearch): opened from the O2O home's search box with a typed keyword,
 * or from a category with the category's products; sorted by price, paged, by store, and adding a
 * listed product to the O2O cart.
 */
@RunWith(RobolectricTestRunner.class)
public class O2OSearchTest {

    /**
     * It is matched against whole entries of received(), so the store view's separate ForStore
     * request does not count as this one.
     */
    private static final String SEARCH = "POST /search/searchDaojiaAndBGoProducts";

    private final StartHost host = new StartHost(System.out);
    private StoreServer server;

    @Before
    public void start() throws Exception {
        server = host.startServer();
        host.installSignature();
    }

    @After
    public void stop() {
        host.stop();
        UserSession.clearToken();
    }

    /**
     * Runs the host with 2000 and a deadline thirty seconds from now, so the next assertion sees
     * the screen after the requests that a step started.
     */
    private void settle() throws Exception {
        host.runUntilQuiet(2000L, System.currentTimeMillis() + 30000L);
    }

    private String shown() {
        return StartHost.join(StartHost.texts(host.top().getWindow().getDecorView()));
    }

    /** The O2O home for 望京花园, as a visitor chooses it. */
    private void home() throws Exception {
        host.open(StartHost.linkIntent("yhd://o2orayhome"));
        settle();
        // The entry names the input raybuy_address_input_text before '=' and gives the text to
        // type after it; 望京花园 is then pressed among what the typed 望京 brings up.
        host.typeWhenShown(Arrays.asList("raybuy_address_input_text=望京"));
        settle();
        host.pressWhenShown(Arrays.asList("望京花园"));
        settle();
    }

    /** The search as the home's search box opens it, with the keyword typed and sent. */
    private void search(String keyword) throws Exception {
        // Opens the search the way the home's search box does, with from set to o2orayhome and
        // with the province and coordinates in the body, but without going through the home.
        host.open(StartHost.linkIntent("yhd://o2oraysearch?body={\"from\":\"o2orayhome\",\"vProvinceId\":\"2\","
                + "\"lng\":\"116.47\",\"lat\":\"39.99\"}"));
        settle();
        // The Java literal "\\n" puts a backslash and an n at the end of the entry, not a newline
        // character.
        host.typeWhenShown(Arrays.asList("search_input=" + keyword + "\\n"));
        settle();
    }

    private void press(String label) throws Exception {
        host.pressWhenShown(Arrays.asList(label));
        settle();
    }

    @Test
    public void aKeywordTypedFromTheHomesSearchBoxListsTheProductsWhoseNamesHoldIt() throws Exception {
        home();
        // The home's 搜索 opens the search screen; the class is checked by its simple name.
        press("搜索");
        assertEquals("O2OSearchActivity", host.top().getClass().getSimpleName());
        host.typeWhenShown(Arrays.asList("search_input=苹果\\n"));
        settle();
        // startsWith pins the order: 望京社区店's apple at 12.80 comes before 望京鲜果铺's at 29.90, and no
        // 香蕉 product is listed.
        assertTrue(shown(), shown().startsWith("望京社区店 | 烟台红富士苹果 1kg | ¥12.80 | 望京鲜果铺 | 阿克苏苹果 2.5kg | ¥29.90"));
        assertFalse(shown(), shown().contains("香蕉"));
    }

    @Test
    public void aCategoryListsItsProducts() throws Exception {
        home();
        press("分类");
        // Choosing 香蕉 on the category screen opens the same search screen with that category's
        // products.
        press("香蕉");
        assertEquals("O2OSearchActivity", host.top().getClass().getSimpleName());
        // Only 海南香蕉's row shows a figure after its price here, 3; the sold-out test expects 0 in
        // that place for 青苹果.
        assertTrue(shown(), shown().startsWith("望京社区店 | 海南香蕉 500g | ¥6.50 | 3 | 望京鲜果铺 | 进口香蕉 1kg | ¥8.80"
                + " | 望京鲜果铺 | 小米蕉 500g | ¥5.50 | 望京鲜果铺 | 皇帝蕉 1kg | ¥13.50"));
        // The page ends with the toggle to the store view and the category's name.
        assertTrue(shown(), shown().endsWith("按店铺查看 | 香蕉"));
    }

    @Test
    public void thePriceSortOrdersUpThenDown() throws Exception {
        search("苹果");
        // The first press of 价格 sorts up from 8.90; the second press sorts down from 45.00.
        press("价格");
        assertTrue(shown(), shown().startsWith("望京鲜果铺 | 嘎啦苹果 1kg | ¥8.90 | 望京鲜果铺 | 青苹果 1kg | ¥9.90"));
        press("价格");
        assertTrue(shown(), shown().startsWith("望京鲜果铺 | 红富士苹果 5kg | ¥45.00"));
    }

    @Test
    public void theNextPageLoadsWhenTheListReachesItsEnd() throws Exception {
        // Opened as if from a category, with naviCategoryId and its name, and with no coordinates.
        host.open(StartHost.linkIntent("yhd://o2oraysearch?body={\"from\":\"o2ocategory\",\"vProvinceId\":\"2\","
                + "\"naviCategoryId\":\"8100\",\"naviCategoryName\":\"新鲜水果\"}"));
        settle();
        ListView list = (ListView) host.top().findViewById(NativeCmsResources.ViewIds.list);
        // 13 products of 新鲜水果: the first page's 12, two a row.
        assertEquals(6, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        // Selecting the adapter's last position, footers included, brings the list's end into
        // view, which is what makes the screen ask for page 2.
        list.setSelection(list.getAdapter().getCount() - 1);
        settle();
        assertEquals(2, ((O2OSearchActivity) host.top()).getPageIndex());
        // The 13th product fills one more row: 6 + 1 = 7.
        assertEquals(7, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
    }

    @Test
    public void theStoresViewListsEachStoreWithItsProducts() throws Exception {
        search("苹果");
        press("按店铺查看");
        // The store view sends its own request instead of SEARCH. It shows each store's fee rule
        // and delivery time above that store's products, with 查看更多商品 after them.
        assertTrue(server.received().contains("POST /search/searchDaojiaAndBGoProductsForStore"));
        assertTrue(shown(), shown().startsWith("望京社区店 | 配送费 ￥5，满39元免运费 | 1小时送达 | 烟台红富士苹果 1kg | ¥12.80"
                + " | 查看更多商品 | 望京鲜果铺 | 配送费 ￥6，满49元免运费 | 2小时送达 | 阿克苏苹果 2.5kg"));
        // The toggle's label switches to 按商品查看 while the store view is up.
        assertTrue(shown(), shown().contains("按商品查看"));
    }

    @Test
    public void aListedProductGoesIntoTheO2OCart() throws Exception {
        search("苹果");
        press("加入购物车");
        // A successful add shows this toast and sends addNormal to the server.
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
        assertTrue(server.received().contains("POST /shoppingmobile/cart/addNormal"));
    }

    @Test
    public void aSoldOutProductsGreyedButtonAddsNothing() throws Exception {
        search("青苹果");
        assertTrue(shown(), shown().startsWith("望京鲜果铺 | 青苹果 1kg | ¥9.90 | 0"));
        // The list greys its button and takes no tap on it: the tap goes to the product's row.
        press("加入购物车");
        // The absence of any addNormal request shows that the greyed button added nothing.
        assertFalse(server.received().contains("POST /shoppingmobile/cart/addNormal"));
    }

    @Test
    public void aKeywordNothingHoldsShowsTheEmptyViewWhoseButtonGoesHome() throws Exception {
        search("榴莲");
        assertTrue(shown(), shown().startsWith("没有找到相关商品 | 去首页逛逛"));
        // The search screen is kept before the press, because afterwards top() is the address
        // screen that the home opens.
        android.app.Activity search = host.top();
        press("去首页逛逛");
        // The search closes; the home it opens sends a visitor on to choose the address.
        assertTrue(search.isFinishing());
        assertEquals("O2OAddressActivity", host.top().getClass().getSimpleName());
    }

    @Test
    public void aBlankKeywordSearchesNothing() throws Exception {
        // A lone space counts as blank: no SEARCH request is sent, and the search screen stays on
        // top.
        search(" ");
        assertFalse(server.received().contains(SEARCH));
        assertEquals("O2OSearchActivity", host.top().getClass().getSimpleName());
    }
}
