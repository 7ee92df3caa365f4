package com.mivilor.main.app.mystore;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mivilor.main.R;
import com.mivilor.main.app.login.SignInHelper;
import com.mivilor.main.app.mystore.logistics.PackageDetailActivity;
import com.mivilor.main.app.mystore.logistics.PackageTrackActivity;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.stubserver.StoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The shipped orders with their latest step (yhd://package) and a package's tracking (yhd://packageDetail). */
@RunWith(RobolectricTestRunner.class)
public class PackageDetailActivityTest {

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
    public void aPackageShowsItsCarrierAndTrackingStepsNewestFirst() throws Exception {
        PackageTrackActivity list = OrderScreens.open("yhd://package", PackageTrackActivity.class);
        // The list must show a shipped order's newest step before the detail is opened.
        OrderScreens.waitFor(list, "快件已到达北京朝阳营业部，正在派送");

        PackageDetailActivity activity = OrderScreens.open("yhd://packageDetail?body={\"orderId\":\"88003\"}", PackageDetailActivity.class);
        String shown = OrderScreens.waitFor(activity, "您的订单已出库");
        assertTrue(shown, shown.contains("包裹一 | 下一个 | 发货方： | 1号店自营 | 快递公司： | 顺丰速运 | 快递电话： | 95338"));
        assertTrue(shown, shown.contains("运单号： | SF1029384756 | 物流跟踪"));
        // The three steps must appear newest first: 正在派送, then 上海转运中心发出, then 您的订单已出库. The check
        // newest > 0 also rules out a missing step, whose index would be -1.
        int newest = shown.indexOf("正在派送");
        assertTrue(shown, newest > 0 && newest < shown.indexOf("上海转运中心发出") && shown.indexOf("上海转运中心发出") < shown.indexOf("您的订单已出库"));

        // The second package, with its own carrier and steps.
        activity.findViewById(R.id.actionbar_nextbtn).performClick();
        shown = OrderScreens.waitFor(activity, "快件已到达北京分拨中心");
        assertTrue(shown, shown.contains("包裹二") && shown.contains("家净日用专营店") && shown.contains("中通快递"));
        // The first package's steps must be replaced, not joined to the second package's.
        assertFalse(shown, shown.contains("正在派送"));
    }
}
