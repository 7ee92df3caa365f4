/*
 * Tests the coupon page opened from the detail's coupon row, each with a fresh host and server and
 * the token cleared afterwards. Two tests queue label presses before opening product 5001's link,
 * so the coupon row and then 领取 are tapped as they appear. The third opens the coupon link
 * directly with an empty body.
 */
package com.mivilor.main.app.detail.subpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;
import com.mivilor.main.app.detail.DetailResourceIds;
import com.mivilor.main.app.login.SignInHelper;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.start.StartHost;
import com.mivilor.stubserver.StoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** The detail's coupon row opens the coupon page, which lists the product's coupons; 领取 takes one. */
@RunWith(RobolectricTestRunner.class)
public class GetCouponActivityTest {

    private StartHost host;
    private StoreServer server;

    @Before
    public void startServer() throws Exception {
        host = new StartHost(System.out);
        server = host.startServer();
    }

    @After
    public void stopServer() {
        // Cleared so the sign-in in one test does not carry into another.
        UserSession.clearToken();
        host.stop();
    }

    @Test
    public void theCouponRowListsTheCoupons() throws Exception {
        host.pressWhenShown(Arrays.asList("满59减5"));
        host.open(StartHost.linkIntent("yhd://productdetail?body={\"pmId\":5001}"));
        host.runUntilQuiet(3000L, System.currentTimeMillis() + 30000L);
        Activity page = host.top();
        assertEquals(GetCouponActivity.class, page.getClass());
        String shown = StartHost.join(StartHost.texts(page.getWindow().getDecorView()));
        // The row joins amount, threshold, name and button in display order.
        assertTrue(shown, shown.contains("￥5 | 满￥59减 | 满59减5 | 领取"));
    }

    @Test
    public void signedInTheUserTakesACoupon() throws Exception {
        // Signing in comes before the link opens, so the user is already set when 领取 is pressed.
        SignInHelper.signIn();
        host.pressWhenShown(Arrays.asList("满59减5", "领取"));
        host.open(StartHost.linkIntent("yhd://productdetail?body={\"pmId\":5001}"));
        host.runUntilQuiet(3000L, System.currentTimeMillis() + 30000L);
        // The outcome is read from the title view of the latest dialog, not from a toast.
        TextView title = ShadowDialog.getLatestDialog().findViewById(DetailResourceIds.ViewIds.remind_title_layout);
        assertEquals("领取成功", title.getText().toString());
    }

    @Test
    public void aLinkWithoutCouponsShowsAnEmptyList() throws Exception {
        // An empty JSON body names no product; the page still opens, with a list of zero rows.
        host.open(StartHost.linkIntent("yhd://getcoupon?body={}"));
        host.runUntilQuiet(2000L, System.currentTimeMillis() + 20000L);
        Activity page = host.top();
        assertEquals(GetCouponActivity.class, page.getClass());
        assertEquals(0, ((ListView) page.findViewById(DetailResourceIds.ViewIds.product_detail_coupon_listview)).getCount());
    }
}
