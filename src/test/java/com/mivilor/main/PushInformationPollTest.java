package com.mivilor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.mivilor.main.app.login.SignInHelper;
import com.mivilor.main.app.mystore.view.WheelView;
import com.mivilor.main.core.datastorage.AppSettings;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.start.StartHost;
import com.mivilor.stubserver.StoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A network change: the app's service asks the store for its push informations (within the push
 * period the person set, while push is on in the settings, with the signed-in user's token) and
 * posts each; pressing one reports the open and opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class PushInformationPollTest {

    private StartHost host;
    private StoreServer server;
    private long startedAt;

    @Before
    public void start() throws Exception {
        host = new StartHost(System.out);
        startedAt = System.currentTimeMillis();
        server = host.startServer();
        host.runServices();
        // Pushes all day long.
        AppSettings.CoreSettings.setPushTimeFrom(0);
        AppSettings.CoreSettings.setPushTimeTo(24);
    }

    @After
    public void stop() {
        UserSession.clearToken();
        host.stop();
    }

    /** The network changes; the texts of the poll's notices, sorted. */
    private List<String> poll() throws Exception {
        host.app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        host.runUntilQuiet(2000L, System.currentTimeMillis() + 20000L);
        List<String> pushes = new ArrayList<String>();
        for (Notification n : shadowOf((NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            if ("购物消息助手 ".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))) {
                pushes.add(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
            }
        }
        Collections.sort(pushes);
        return pushes;
    }

    /** Presses the label; the texts of the screen then on top. */
    private String press(String label) throws Exception {
        host.pressWhenShown(Arrays.asList(label));
        host.runUntilQuiet(3000L, System.currentTimeMillis() + 30000L);
        return StartHost.join(StartHost.texts(host.top().getWindow().getDecorView()));
    }

    @Test
    public void aNetworkChangePostsThePushInformationsAndEachNoticeOpensItsOwnPage() throws Exception {
        // The coupon notice goes out from ten seconds after the store's start.
        Thread.sleep(Math.max(0L, startedAt + 10500L - System.currentTimeMillis()));
        // A visitor gets those for everyone, not the one about a user's order.
        assertEquals(Arrays.asList("您有一张50元抵用券到账，去首页看看", "蒙牛品牌团全场6.8折起", "限时特卖开场了，坚果零食低至5折"), poll());

        String flashHome = press("限时特卖开场了，坚果零食低至5折");
        assertTrue(server.received().contains("POST /centralmobile/servlet/CentralMobileFacadeJsonServlet/messageOpen"));
        assertEquals(com.mivilor.main.flashbuy.FlashHomeActivity.class, host.top().getClass());
        // The running sessions, ending soonest first.
        assertTrue(flashHome, flashHome.matches(".*5折起.*6.3折起.*"));
        // A session's products, below its banner: the person swipes the list up to them.
        press("6.3折起");
        host.dragWhenShown(Arrays.asList("product_list_content_view=up", "product_list_content_view=up"));
        assertTrue(press("").contains("纯牛奶 250ml*24盒 | ¥45.00"));
        assertTrue(press("¥45.00").contains("牛奶乳品专场 | 纯牛奶 250ml*24盒 | ¥45.00"));
        press("您有一张50元抵用券到账，去首页看看");
        assertEquals(com.mivilor.main.home.HomeActivity.class, host.top().getClass());
        // The brand's notice opens the older brand page by the brand's id: its discount above its group buys.
        String brand = press("蒙牛品牌团全场6.8折起");
        assertEquals(com.mivilor.main.groupon.BrandGrouponDetailActivity.class, host.top().getClass());
        assertTrue(brand, brand.contains("全场6.8折起 | 剩余：2天 | 蒙牛纯牛奶 250ml*24盒 团购装"));
    }

    @Test
    public void aSignedInUserGetsTheNoticeOfTheirOwnUnpaidOrder() throws Exception {
        SignInHelper.signIn();
        assertTrue(poll().contains("您的订单612140001还未支付"));

        String detail = press("您的订单612140001还未支付");
        assertEquals(com.mivilor.main.mystore.order.OrderDetailActivity.class, host.top().getClass());
        assertTrue(detail, detail.contains("612140001") && detail.contains("待付款"));
    }

    @Test
    public void thePollAsksOnlyWithinThePeriodSetOnTheSettingsTimeScreen() throws Exception {
        SignInHelper.signIn();
        host.open(StartHost.linkIntent("yhd://settings"));
        host.runUntilQuiet(2000L, System.currentTimeMillis() + 20000L);
        press("消息设置");
        press("0:00-24:00");
        // A period of the next hour only.
        int hour = java.util.Calendar.getInstance().get(java.util.Calendar.HOUR_OF_DAY);
        ((WheelView) host.top().findViewById(R.id.wheel1)).setSelection((hour + 1) % 24);
        ((WheelView) host.top().findViewById(R.id.wheel2)).setSelection((hour + 2) % 24);
        press("确定");
        assertTrue(poll().isEmpty());
        assertFalse(server.received().contains("POST /centralmobile/servlet/CentralMobileFacadeJsonServlet/getPushInformation"));
    }

    @Test
    public void withPushTurnedOffInTheSettingsNoNoticePosts() throws Exception {
        host.open(StartHost.linkIntent("yhd://settings"));
        host.runUntilQuiet(2000L, System.currentTimeMillis() + 20000L);
        press("消息推送开关");
        assertTrue(poll().isEmpty());
        assertFalse(server.received().contains("POST /centralmobile/servlet/CentralMobileFacadeJsonServlet/getPushInformation"));
    }
}
