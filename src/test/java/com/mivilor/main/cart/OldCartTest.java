package com.mivilor.main.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.mivilor.main.R;
import com.mivilor.main.app.login.SignInHelper;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.start.StartHost;
import com.prinevo.mobile.vo.product.MobilePromotionVO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * The older cart (opened by the older lists' floating cart) shows the user's lines, and sums only
 * the lines that are ticked: untick one and its amount leaves the sum, and checkout is off.
 */
@RunWith(RobolectricTestRunner.class)
public class OldCartTest {

    private StartHost host;

    @Before
    public void start() throws Exception {
        host = new StartHost(System.out);
        host.startServer();
        SignInHelper.signIn();
    }

    @After
    public void stop() {
        UserSession.clearToken();
        host.stop();
    }

    private String press(String label) throws Exception {
        host.pressWhenShown(Arrays.asList(label));
        host.runUntilQuiet(3000L, System.currentTimeMillis() + 30000L);
        return StartHost.join(StartHost.texts(host.top().getWindow().getDecorView()));
    }

    @Test
    public void anUntickedLineLeavesTheSumAndTheCheckout() throws Exception {
        // The cash-off notice's list (满120减10), as the push poll opens it; its first product to the cart.
        MobilePromotionVO promotion = new MobilePromotionVO();
        promotion.setPromotionId(7001L);
        promotion.setTitle("满120减10");
        host.open(new Intent().setClassName(host.app, "com.mivilor.main.RedemptionPromotionActivity").putExtra("MobilePromotionVO", promotion));
        host.runUntilQuiet(3000L, System.currentTimeMillis() + 30000L);
        press("加入购物车");

        String cart = press("@cart");
        assertEquals(CartActivity.class, host.top().getClass());
        assertTrue(cart, cart.contains("纯牛奶 250ml*24盒 | ¥59.90 | 1 | 运费￥6.0 | ¥59.90"));
        assertTrue(host.top().findViewById(R.id.cart_submit_btn).isEnabled());

        // The line's own box (the first is the store's).
        String unticked = press("@cb_checked#2");
        assertTrue(unticked, unticked.contains("纯牛奶 250ml*24盒 | ¥59.90 | 1 | ¥0.00 | 免运费"));
        assertFalse(host.top().findViewById(R.id.cart_submit_btn).isEnabled());
    }
}
