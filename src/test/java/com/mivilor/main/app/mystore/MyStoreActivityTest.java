/*
 * Opens the my-store screen through its link for a user signed in against a freshly started store
 * server, and reads its text with OrderScreens.waitFor. One test checks the name, the
 * unread-message badge, the order counts by state and the account figures. The other checks that
 * the help entry's icon is drawn from the feedback drawable.
 */
package com.mivilor.main.app.mystore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.mivilor.main.app.login.SignInHelper;
import com.mivilor.main.R;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.start.StartHost;
import com.mivilor.stubserver.StoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 我的 (yhd://mystore) for a signed-in user, against the store's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MyStoreActivityTest {

    private StoreServer server;

    @Before
    public void signIn() throws Exception {
        server = SignInHelper.startServer();
        SignInHelper.signIn();
    }

    @After
    public void stopServer() {
        UserSession.clearToken();
        server.stop();
    }

    @Test
    public void theUserAndTheCountsOfTheOrdersByStateShow() throws Exception {
        MyStoreActivity activity = OrderScreens.open("yhd://mystore", MyStoreActivity.class);
        // The counts arrive from the server after the screen opens, so the test waits for the last
        // count, 待评价 | 1, and reads everything else from that same capture.
        String shown = OrderScreens.waitFor(activity, "待评价 | 1");
        // The message badge: the user's two unread messages.
        assertTrue(shown, shown.startsWith("小艾 | 2 | 我的订单"));
        assertTrue(shown, shown.contains("待付款 | 1 | 待发货 | 1 | 待收货 | 1 | 待评价 | 1 | 退换货"));
        // The account's usable coupons, points (its log's sum) and balance (balance plus gift cards).
        assertTrue(shown, shown.contains("3 | 抵用券 | 320 | 积分"));
        assertTrue(shown, shown.contains("￥305.00 | 余额"));
    }

    @Test
    public void theHelpEntryShowsTheFeedbackIcon() throws Exception {
        MyStoreActivity activity = OrderScreens.open("yhd://mystore", MyStoreActivity.class);
        OrderScreens.waitFor(activity, "帮助与反馈");
        // The help entry is found by its label and its icon is looked up inside it, so the check
        // holds wherever the entry sits in the grid.
        View icon = StartHost.find(activity.getWindow().getDecorView(), "帮助与反馈").findViewById(R.id.mystore_module_icon);
        // getCreatedFromResId gives the resource id that the background drawable was loaded from.
        assertEquals(R.drawable.mystore_feedback_icon, shadowOf(icon.getBackground()).getCreatedFromResId());
    }
}
