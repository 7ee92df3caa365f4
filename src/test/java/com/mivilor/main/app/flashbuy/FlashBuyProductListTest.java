package com.mivilor.main.app.flashbuy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.start.StartHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * A session's product list from its link: the products at the session's price and stock, the
 * session's coupon (one a user), and the price sort.
 */
@RunWith(RobolectricTestRunner.class)
public class FlashBuyProductListTest {

    private static final String MILK_SESSION = "yhd://flashbuyproductlist?body={\"flashbuyId\":\"7001\"}";

    private StartHost host;

    @Before
    public void start() throws Exception {
        host = new StartHost(System.out);
        host.startServer();
    }

    @After
    public void stop() {
        host.stop();
    }

    /**
     * The presses go in before the open, so they fire on the list's first showing.
     */
    private String openAndShow(String... presses) throws Exception {
        host.pressWhenShown(Arrays.asList(presses));
        host.open(StartHost.linkIntent(MILK_SESSION));
        host.runUntilQuiet(3000L, System.currentTimeMillis() + 30000L);
        return StartHost.join(StartHost.texts(host.top().getWindow().getDecorView()));
    }

    @Test
    public void theSessionsProductsShowAtTheSessionsPriceAndStock() throws Exception {
        String shown = openAndShow();
        // The list's header shows the sort tabs, then the session's 10-yuan coupon with its
        // 99-yuan minimum.
        assertTrue(shown, shown.contains("后结束 | 综合 | 销量 | 价格 | 10元抵用券 | 单笔满99可用 | 立即领取"));
        // In the default order the olive oil comes first: 69.0 against ￥109.0 is 0.633 of the
        // price, shown as 6.3折, with 8 left. The milk at 45.0 follows.
        assertTrue(shown, shown.contains("立即领取 | 仅剩8件 | 进口橄榄油 1L | 69.0 | 6.3折 | ￥109.0 | 纯牛奶 250ml*24盒 | 45.0"));
        assertEquals("牛奶乳品专场", host.top().getTitle().toString());
    }

    @Test
    public void aSessionWithoutProductsShowsItsEmptyPageWithoutTheSpinner() throws Exception {
        // Session 7999 has no products.
        host.open(StartHost.linkIntent("yhd://flashbuyproductlist?body={\"flashbuyId\":\"7999\"}"));
        host.runUntilQuiet(3000L, System.currentTimeMillis() + 30000L);
        String shown = StartHost.join(StartHost.texts(host.top().getWindow().getDecorView()));
        assertTrue(shown, shown.contains("没有找到相应商品"));
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void sortingByPriceListsTheCheapestFirst() throws Exception {
        String shown = openAndShow("价格");
        // After the price tab, the milk at 45.0 comes straight after the coupon, ahead of the
        // olive oil at 69.0.
        assertTrue(shown, shown.contains("立即领取 | 纯牛奶 250ml*24盒 | 45.0"));
    }

    @Test
    public void aSignedInUserGetsTheSessionsCouponOnce() throws Exception {
        // A token is needed before opening, so the claim goes out as this user.
        UserSession.setToken("user-1");
        openAndShow("立即领取");
        TextView title = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.remind_title_layout);
        assertEquals("领取成功", title.getText().toString());

        // A second open and claim by the same user is refused with a toast rather than a success
        // dialog.
        openAndShow("立即领取");
        assertEquals("您已经领取过，不能再领啦。", ShadowToast.getTextOfLatestToast());
    }
}
