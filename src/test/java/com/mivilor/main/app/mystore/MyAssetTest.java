/*
 * Tests the my-store asset screens for a signed-in user: the account figures, the gift list, the
 * bank cards with unbinding, and the medal page. Before each test a StartHost starts its server
 * and the user signs in. After each test the token is cleared and the host stops, so no session
 * reaches the next test. The assets helper reaches the asset screen through the my-store link and
 * its entry, then presses the given labels in turn.
 */
package com.mivilor.main.app.mystore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mivilor.main.app.login.SignInHelper;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.start.StartHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 我的资产 (my store's assets): the user's figures, the gifts to take, the bank cards, the medals. */
@RunWith(RobolectricTestRunner.class)
public class MyAssetTest {

    private StartHost host;

    @Before
    public void signIn() throws Exception {
        host = new StartHost(System.out);
        host.startServer();
        SignInHelper.signIn();
    }

    @After
    public void stop() {
        // The token is cleared first so that the next test signs in again rather than finding a
        // session left from this one.
        UserSession.clearToken();
        host.stop();
    }

    /** My store, once it has the user's figures, and its assets entry. */
    private String assets(String... presses) throws Exception {
        AccountScreens.run(host, StartHost.linkIntent("yhd://mystore"));
        AccountScreens.then(host, "我的资产");
        // With no presses this returns the text of the asset screen itself; otherwise it returns
        // the text of the screen that the last press leaves on top.
        return AccountScreens.then(host, presses);
    }

    @Test
    public void theAssetsShowTheUsersFigures() throws Exception {
        String shown = assets();
        // The figures match those my store shows: 3 coupons, 320 points and a ￥305.00 balance. The
        // medal entry carries a +2 badge.
        assertTrue(shown, shown.startsWith("MyAssetActivity: 3 | 抵用券 | 320 | 积分 | ￥20.00 | 红包 | ￥305.00 | 余额 | 我的勋章 | +2"));
    }

    @Test
    public void theGiftsListTheProductsToTakeAndWhenTheyExpire() throws Exception {
        String shown = assets("我的赠品");
        assertTrue(shown, shown.startsWith("MyGiftActivity: 混合坚果 750g | 限"));
        assertTrue(shown, shown.contains("前领取 | 领取 | 抽纸 3层*24包 | 限"));
    }

    @Test
    public void theBankCardsListAndAnUnboundOneLeaves() throws Exception {
        String shown = assets("我的银行卡");
        assertTrue(shown, shown.startsWith("MyBankActivity: 招商银行 | 储蓄卡 | 138****8000 | ************6789 | 解绑 | "
                + "中国银行 | 信用卡 | 138****8000 | ************4321 | 解绑"));
        // 解绑 hits the first card's unbind button, the 招商银行 card, and 确定 confirms it. Only that
        // card may leave; the 中国银行 card must stay.
        shown = AccountScreens.then(host, "解绑", "确定");
        assertEquals("解绑银行卡成功", ShadowToast.getTextOfLatestToast());
        assertFalse(shown, shown.contains("招商银行"));
        assertTrue(shown, shown.contains("中国银行 | 信用卡"));
    }

    @Test
    public void theMedalsShowTheirLevelAndDiscount() throws Exception {
        // Only the older my store (out of the build) opens the medals, by their class.
        String shown = AccountScreens.run(host, new android.content.Intent(host.app, MyMedalActivity.class));
        assertTrue(shown, shown.startsWith("MyMedalActivity: "));
        assertTrue(shown, shown.contains("自营购物达人"));
        assertTrue(shown, shown.contains("二级勋章"));
        assertTrue(shown, shown.contains("9.5"));
        assertTrue(shown, shown.contains("家净日用专营店会员"));
    }
}
