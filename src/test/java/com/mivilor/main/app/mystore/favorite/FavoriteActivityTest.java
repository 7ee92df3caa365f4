/*
 * Checks the favourites page for a signed-in user: the product list, removing one, adding one from
 * a product page, the filters and the shops tab. open queues the presses, opens the link and waits
 * for quiet, then returns the top activity's simple class name, ": " and its joined texts, so a
 * test can tell which page it ends on.
 */
package com.mivilor.main.app.mystore.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.mivilor.main.app.login.SignInHelper;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.start.StartHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** 我的收藏 (yhd://myfavorite) for a signed-in user: the lists, removing one, adding from a product. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteActivityTest {

    private StartHost host;

    @Before
    public void signIn() throws Exception {
        host = new StartHost(System.out);
        host.startServer();
        SignInHelper.signIn();
    }

    @After
    public void stop() {
        // The token is kept in a static, so it is cleared before the host stops or later tests
        // would start signed in.
        UserSession.clearToken();
        host.stop();
    }

    private String open(String url, String... presses) throws Exception {
        host.pressWhenShown(Arrays.asList(presses));
        host.open(StartHost.linkIntent(url));
        host.runUntilQuiet(3000L, System.currentTimeMillis() + 30000L);
        Activity top = host.top();
        return top.getClass().getSimpleName() + ": " + StartHost.join(StartHost.texts(top.getWindow().getDecorView()));
    }

    @Test
    public void theFavouritesShowAndARemovedOneLeavesTheList() throws Exception {
        String shown = open("yhd://myfavorite");
        // The first favourite shows a price drop of 6.0 since it was kept, marked 降.
        assertTrue(shown, shown.contains("纯牛奶 250ml*24盒 | ￥59.9 | 降 | 比收藏时降价6.0元 | 进口橄榄油 1L | ￥89.0 | 抽纸 3层*24包"));
        // 编辑 shows a delete button on each item, and 确定 confirms the delete; the page then no
        // longer lists 纯牛奶.
        shown = open("yhd://myfavorite", "编辑", "删除", "确定");
        assertTrue(shown, shown.contains("进口橄榄油 1L | ￥89.0 | 删除 | 抽纸 3层*24包"));
        assertFalse(shown, shown.contains("纯牛奶"));
        // Opening the list again shows the delete was kept, not just taken off the old view.
        shown = open("yhd://myfavorite");
        assertFalse(shown, shown.contains("纯牛奶"));
    }

    @Test
    public void aProductKeptFromItsDetailPageJoinsTheList() throws Exception {
        // Pressing 收藏 on product 5006's detail page adds it, and it then leads the list.
        open("yhd://productdetail?body={\"pmId\":5006}", "收藏");
        String shown = open("yhd://myfavorite");
        assertTrue(shown, shown.startsWith("FavoriteActivity: 商品 | 店铺 | 全部 | 降价 | 促销 | 分类 | 洗衣液 3kg | ￥42.5 | 纯牛奶"));
    }

    @Test
    public void theFiltersKeepTheCheaperTheOnesOnPromotionAndACategorysAndTheShopsTabListsShops() throws Exception {
        String shown = open("yhd://myfavorite", "降价");
        // The price-drop filter and the promotion filter each leave only the milk.
        assertTrue(shown, shown.contains("分类 | 纯牛奶 250ml*24盒 | ￥59.9 | 降 | 比收藏时降价6.0元 | 我的收藏"));
        shown = open("yhd://myfavorite", "促销");
        assertTrue(shown, shown.contains("分类 | 纯牛奶 250ml*24盒 | ￥59.9 | 降 | 比收藏时降价6.0元 | 我的收藏"));
        // The category filter lists its choices, and 食品饮料 keeps the milk and the olive oil.
        shown = open("yhd://myfavorite", "分类", "食品饮料");
        assertTrue(shown, shown.contains("食品饮料 | 纯牛奶 250ml*24盒 | ￥59.9 | 降 | 比收藏时降价6.0元 | 进口橄榄油 1L | ￥89.0 | 我的收藏"));
        shown = open("yhd://myfavorite", "店铺");
        // The shops tab lists the one kept shop and nothing else.
        assertEquals(shown, "FavoriteActivity: 商品 | 店铺 | 家净日用专营店 | 我的收藏", shown);
    }
}
