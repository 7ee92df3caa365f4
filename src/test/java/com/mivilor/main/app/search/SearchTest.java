package com.mivilor.main.app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mivilor.main.R;
import com.mivilor.main.app.search.adapter.FilterAttrAdapter;
import com.mivilor.main.app.search.vo.SearchResultVO;
import com.mivilor.main.app.util.AddressDataUtils;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.start.StartHost;
import com.mivilor.stubserver.StoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/**
 * The search as the app joins it, against the store's stand-in: from the search box
 * (yhd://searchhistory) a typed keyword lists the matching products, a sort reorders them, a brand
 * filter and a price range (typed either way round) narrow them, the next search shows the first keyword in the history, an empty keyword
 * gets the code's own answer, a search after one that found nothing lists its products; a leaf category's link and a brand suggestion open their lists;
 * two result lists open at once keep each its own brands; a gift promotion's page shows the gifts that its first page names.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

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

    /** Opens the link, types and presses as the person would, and returns what then shows. */
    private String run(String url, String typed, String... presses) throws Exception {
        if (typed != null) {
            host.typeWhenShown(Arrays.asList("type_keyword_search_edittext=" + typed));
        }
        host.pressWhenShown(Arrays.asList(presses));
        host.open(StartHost.linkIntent(url));
        host.runUntilQuiet(3000L, System.currentTimeMillis() + 40000L);
        return StartHost.join(StartHost.texts(host.top().getWindow().getDecorView()));
    }

    private void assertTop(Class<? extends Activity> screen) {
        assertEquals(screen, host.top().getClass());
    }

    @Test
    public void aTypedKeywordListsTheMatchingProductsWithTheirPrices() throws Exception {
        String shown = run("yhd://searchhistory", "粮油", "搜索");
        assertTop(SearchResultActivity.class);
        assertTrue(shown, shown.contains("东北大米 5kg | ￥39.8"));
        assertTrue(shown, shown.contains("进口橄榄油 1L | ￥89.0"));
        assertTrue(shown, shown.contains("粮油(2)"));
        assertFalse(shown, shown.contains("纯牛奶"));
    }

    /** A shop's search (its merchant, as the mall shop hands it on) finds only what the shop sells. */
    @Test
    public void aShopsSearchFindsOnlyItsOwnProducts() throws Exception {
        String shown = run("yhd://search?body={\"keyword\":\"\",\"merchantId\":\"2\",\"merchantCategoryId\":\"0\",\"from\":\"mallshop\"}", null);
        assertTop(SearchResultActivity.class);
        assertTrue(shown, shown.contains("抽纸 3层*24包 | ￥45.9"));
        assertTrue(shown, shown.contains("洗衣液 3kg | ￥42.5"));
        assertFalse(shown, shown.contains("纯牛奶"));
    }

    /**
     * Signed in, the search's history lists the products of the user's received orders, each once
     * after a product's detail and back (the page asks for its next page on showing again).
     */
    @Test
    public void theHistoryListsWhatTheUserBought() throws Exception {
        host.installSignature();
        com.mivilor.main.app.login.SignInHelper.signIn();
        String shown = run("yhd://searchhistory", null, "@product_img#1", "返回键");
        com.mivilor.main.core.datastorage.location.UserSession.clearToken();
        assertTop(SearchHistoryActivity.class);
        // Milk and rice, from the two received orders, with their prices.
        assertTrue(shown, shown.contains("买过/看过的商品 | ￥59.9 | ￥39.8 | 示例商城"));
    }

    /** Signed in, 查看更多 after the bought products adds a product only looked at, and then goes. */
    @Test
    public void moreAfterTheBoughtProductsAddsTheLookedAtOnes() throws Exception {
        host.installSignature();
        com.mivilor.main.app.login.SignInHelper.signIn();
        run("yhd://productdetail?body={\"pmId\":5003}", null);
        host.dragWhenShown(Arrays.asList("product_grid=up"));
        String shown = run("yhd://searchhistory", null, "查看更多");
        com.mivilor.main.core.datastorage.location.UserSession.clearToken();
        assertTrue(shown, shown.contains("买过/看过的商品 | ￥59.9 | ￥39.8 | ￥89.0 | 示例商城"));
    }

    /**
     * In 北京 (the region the search sends) the list shows the milk at 北京's price, as the home does,
     * and the price range takes that price: 61-70 holds the milk's ￥62.9, not its ￥59.9 elsewhere.
     */
    @Test
    public void inBeijingTheListShowsBeijingsPrice() throws Exception {
        // On the address tree that the launch loads, which holds 北京's city and county.
        AddressDataUtils.importAddressData();
        CoreSettings.saveRegionDetails(host.app, 2L, 2L, 3L);
        try {
            host.typeWhenShown(Arrays.asList("attr_price_low=61", "attr_price_high=70"));
            String shown = run("yhd://searchhistory", "牛奶", "搜索", "筛选", "确定");
            assertTrue(shown, shown.contains("纯牛奶 250ml*24盒 | ￥62.9"));
        } finally {
            // CoreSettings keeps the province in a static, which outlives the test: back to the default.
            CoreSettings.saveRegionDetails(host.app, 1L, 1L, 1L);
        }
    }

    /** A visitor's 登录 (beside 登录后可查看买过的商品) signs in, and the history then lists what the user bought. */
    @Test
    public void aVisitorsSignInListsWhatTheUserBought() throws Exception {
        host.installSignature();
        String shown = run("yhd://searchhistory", null, "登录", "username_editText=alice", "password_editText=secret123", "@userland_button_land");
        com.mivilor.main.core.datastorage.location.UserSession.clearToken();
        assertTop(SearchHistoryActivity.class);
        assertTrue(shown, shown.contains("买过/看过的商品 | ￥59.9 | ￥39.8"));
    }

    @Test
    public void aSortReordersTheList() throws Exception {
        String shown = run("yhd://searchhistory", "粮油", "搜索", "综合", "价格从高到低");
        assertTrue(shown, shown.indexOf("进口橄榄油 1L") < shown.indexOf("东北大米 5kg"));
        assertTrue(shown, shown.contains("价格降序"));
        assertEquals(2, Collections.frequency(server.received(), "GET /search/searchProductsOnly/v1.3.8/"));
    }

    @Test
    public void aBrandPickedInTheFilterKeepsThatBrandsProducts() throws Exception {
        // The filter drawer lists the brands of what the keyword found.
        String shown = run("yhd://searchhistory", "粮油", "搜索", "品牌", "橄榄园", "确定");
        assertTrue(shown, shown.contains("进口橄榄油 1L | ￥89.0"));
        assertTrue(shown, shown.contains("粮油(1)"));
        assertFalse(shown, shown.contains("东北大米"));
    }

    /** The drawer's price range, typed as the person would, then 确定. */
    private String filterByPrice(String low, String high) throws Exception {
        host.typeWhenShown(Arrays.asList("attr_price_low=" + low, "attr_price_high=" + high));
        return run("yhd://searchhistory", "粮油", "搜索", "筛选", "确定");
    }

    @Test
    public void aPriceRangeInTheFilterKeepsTheProductsWithinIt() throws Exception {
        String shown = filterByPrice("40", "100");
        assertTrue(shown, shown.contains("进口橄榄油 1L | ￥89.0"));
        assertTrue(shown, shown.contains("粮油(1)"));
        assertFalse(shown, shown.contains("东北大米"));
    }

    @Test
    public void aPriceRangeTypedHighToLowIsTakenLowToHigh() throws Exception {
        String shown = filterByPrice("100", "40");
        assertTrue(shown, shown.contains("进口橄榄油 1L | ￥89.0"));
        assertFalse(shown, shown.contains("东北大米"));
    }

    @Test
    public void pointsExchangeInTheFilterKeepsThePointsProducts() throws Exception {
        String shown = run("yhd://searchhistory", "粮油", "搜索", "筛选", "积分兑换", "确定");
        assertTrue(shown, shown.contains("东北大米 5kg | ￥39.8"));
        assertFalse(shown, shown.contains("进口橄榄油"));
    }

    @Test
    public void theNextSearchShowsTheFirstKeywordInTheHistory() throws Exception {
        String shown = run("yhd://searchhistory", "粮油", "搜索", "粮油(2)");
        assertTop(SearchHistoryActivity.class);
        assertTrue(shown, shown.contains("搜索历史 | 清空 | 粮油"));
    }

    @Test
    public void anEmptyKeywordGetsTheInvalidKeywordAnswer() throws Exception {
        // Sent with the keyboard's search key: the search button is off while the box is empty.
        String shown = run("yhd://searchhistory", "\\n");
        assertTop(SearchResultActivity.class);
        assertTrue(shown, shown.contains("没有找到相关商品，请换个关键词"));
        assertFalse(shown, shown.contains("￥"));
    }

    @Test
    public void theSearchButtonIsOnOnlyWhileTheBoxHoldsText() throws Exception {
        run("yhd://searchhistory", null);
        SearchHistoryActivity history = (SearchHistoryActivity) host.top();
        assertFalse(history.searchButton.isEnabled());
        history.searchEditText.setText("米");
        assertTrue(history.searchButton.isEnabled());
        history.searchEditText.setText("");
        assertFalse(history.searchButton.isEnabled());
    }

    @Test
    public void aKeywordThatFindsNothingShowsTheEmptyPage() throws Exception {
        String shown = run("yhd://searchhistory", "钢琴", "搜索");
        assertTop(SearchResultActivity.class);
        assertTrue(shown, shown.contains("抱歉，没有找到相关商品"));
    }

    @Test
    public void aSearchAfterOneThatFoundNothingListsItsProducts() throws Exception {
        // 洗衣液 is no points product: with 积分兑换 nothing is found, without it the one product.
        String shown = run("yhd://searchhistory", "洗衣液", "搜索", "筛选", "积分兑换", "确定", "筛选", "积分兑换", "确定");
        assertTrue(shown, shown.contains("洗衣液 3kg | ￥42.5"));
        assertFalse(shown, shown.contains("抱歉，没有找到相关商品"));
    }

    @Test
    public void aLeafCategoryLinkListsThatCategorysProducts() throws Exception {
        // As the category screen builds it for a leaf: no keyword, the category's id and name.
        String shown = run("yhd://search?body={\"keyword\":null,\"categoryId\":\"5122\",\"categoryName\":\"食用油\",\"virtualFlag\":\"0\"}", null);
        assertTrue(shown, shown.contains("进口橄榄油 1L | ￥89.0"));
        assertTrue(shown, shown.contains("食用油(1)"));
        assertFalse(shown, shown.contains("东北大米"));
    }

    /** Two result lists open at once keep each its own brands in the filter panel. */
    @Test
    public void twoOpenResultListsKeepEachItsOwnBrands() throws Exception {
        run("yhd://searchhistory", "粮油", "搜索");
        FilterAttrAdapter riceBrands = new FilterAttrAdapter(resultList(), 6, null, null);
        run("yhd://searchhistory", "24", "搜索");
        new FilterAttrAdapter(resultList(), 6, null, null);
        TextView first = (TextView) riceBrands.getView(0, null, null).findViewById(R.id.search_attri_1);
        assertEquals("黑土地", first.getText().toString());
    }

    private SearchResultFragment resultList() {
        return (SearchResultFragment) ((SearchResultActivity) host.top())
                .getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** A gift promotion opened without its gifts' pictures shows the gifts that its first page names. */
    @Test
    public void aGiftPromotionsFirstPageShowsItsGifts() throws Exception {
        run("yhd://salespromotion?body={\"promotionType\":\"4\",\"promotionId\":\"7002\",\"promotionLevelId\":\"1\"}", null);
        SearchPromotionNewFragment page = (SearchPromotionNewFragment) ((SearchPromotionActivity) host.top())
                .getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        ResultVO<SearchResultVO> answer = new Gson().fromJson("{\"rtn_code\":\"0\",\"data\":{"
                + "\"promotionInfo\":{\"contentType\":4,\"giftList\":[{\"miniPicUrl\":\"/img/gift.png\",\"normalPrice\":45.9}]},"
                + "\"page\":{\"currentPage\":1,\"pageSize\":20,\"totalSize\":1}}}", new SearchResultType2().getType());
        page.handleMessage(Message.obtain(null, R.id.interface_type_result, answer));
        assertEquals(View.VISIBLE, page.promotionClickLayout.getVisibility());
        assertEquals(1, page.promotionContentLayout.getChildCount());
    }

    @Test
    public void aBrandSuggestionOpensTheBrandsShops() throws Exception {
        String shown = run("yhd://searchhistory", "黑", "搜索“黑土地”相关店铺");
        assertTop(SearchBrandShopActivity.class);
        assertTrue(shown, shown.contains("黑土地官方旗舰店 | 东北产地直供的米面粮油"));
    }
}
