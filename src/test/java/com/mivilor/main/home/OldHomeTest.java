package com.mivilor.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.mivilor.main.app.login.SignInHelper;
import com.mivilor.main.core.datastorage.AppSettings;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.start.StartHost;
import com.mivilor.stubserver.StoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * The older home, which the push poll's coupon notice opens: it shows the stand-in's function
 * entries and floors, and its entries open the shake, the phone recharge, the baby album and the
 * older group-buy home, whose group buys go into the older cart at their group price.
 */
@RunWith(RobolectricTestRunner.class)
public class OldHomeTest {

    private StartHost host;
    private StoreServer server;
    private long startedAt;

    @Before
    public void start() throws Exception {
        host = new StartHost(System.out);
        startedAt = System.currentTimeMillis();
        server = host.startServer();
    }

    @After
    public void stop() {
        UserSession.clearToken();
        host.stop();
    }

    /** The older home as the coupon notice opens it (by its class), pressed on the label. */
    private String pressOnHome(String label) throws Exception {
        host.open(new Intent().setClassName(host.app, HomeActivity.class.getName()));
        host.runUntilQuiet(2000L, System.currentTimeMillis() + 20000L);
        String shown = StartHost.join(StartHost.texts(host.top().getWindow().getDecorView()));
        host.pressWhenShown(Arrays.asList(label));
        host.runUntilQuiet(3000L, System.currentTimeMillis() + 30000L);
        return shown;
    }

    @Test
    public void theCouponNoticeOpensTheOlderHomeWithItsEntriesAndFloor() throws Exception {
        host.runServices();
        AppSettings.CoreSettings.setPushTimeFrom(0);
        AppSettings.CoreSettings.setPushTimeTo(24);
        // The coupon notice goes out from ten seconds after the store's start.
        Thread.sleep(Math.max(0L, startedAt + 10500L - System.currentTimeMillis()));
        host.app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        host.runUntilQuiet(2000L, System.currentTimeMillis() + 20000L);
        StringBuilder texts = new StringBuilder();
        for (Notification n : shadowOf((NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            texts.append(n.extras.getCharSequence(Notification.EXTRA_TEXT)).append('|');
        }
        assertTrue(texts.toString(), texts.toString().contains("您有一张50元抵用券到账，去首页看看|"));

        host.pressWhenShown(Arrays.asList("您有一张50元抵用券到账，去首页看看"));
        host.runUntilQuiet(3000L, System.currentTimeMillis() + 30000L);
        assertEquals(HomeActivity.class, host.top().getClass());
        assertTrue(server.received().contains("POST /centralmobile/servlet/CentralMobileFacadeJsonServlet/getPrecisionHomePage"));
        String shown = StartHost.join(StartHost.texts(host.top().getWindow().getDecorView()));
        assertTrue(shown, shown.contains("团购 | 摇一摇 | 手机充值 | 宝宝秀 | 坚果礼盒 第二件半价 | 坚果 | 饼干 | 牛奶"));
    }

    @Test
    public void itsShakeEntryOpensTheShake() throws Exception {
        pressOnHome("摇一摇");
        assertEquals(com.mivilor.main.app.rock.RockActivity.class, host.top().getClass());
    }

    @Test
    public void itsRechargeEntryOpensThePhoneRecharge() throws Exception {
        pressOnHome("手机充值");
        assertEquals(com.mivilor.main.app.virtualbz.mobilecharge.MobileChargeActivity.class, host.top().getClass());
        assertTrue(server.received().contains("GET /mobileCharge/getMobileAdInfo"));
    }

    @Test
    public void itsBabyEntryOpensTheBabyHomeOfTheSignedInUser() throws Exception {
        SignInHelper.signIn();
        pressOnHome("宝宝秀");
        assertEquals(com.mivilor.main.app.baby.BabyHomeActivity.class, host.top().getClass());
        String shown = StartHost.join(StartHost.texts(host.top().getWindow().getDecorView()));
        assertTrue(shown, shown.contains("更多活动 | 宝宝档案 | 晒宝宝"));
        assertTrue(server.received().contains("POST /baobao/getActivityListWithPage"));
        // The stand-in's shown photos fill the grid: the second, 小米在晒太阳, is the signed-in user's.
        android.widget.AdapterView<?> grid = (android.widget.AdapterView<?>) host.top().findViewById(com.mivilor.main.R.id.baby_grid_view);
        assertTrue(grid.getAdapter().getCount() > 2);
        android.view.View cell = grid.getAdapter().getView(2, null, grid);
        assertEquals("小米在晒太阳 | 萌宝笑脸大赛 | by 小艾 | 7", StartHost.join(visibleTexts(cell, new java.util.ArrayList<String>())));
    }

    @Test
    public void itsGrouponEntryOpensTheOlderGrouponHomeWhoseGroupBuyOpensItsSummary() throws Exception {
        pressOnHome("团购");
        assertEquals(com.mivilor.groupon.home.HomeActivity.class, host.top().getClass());
        host.pressWhenShown(Arrays.asList("蒙牛纯牛奶 250ml*24盒 团购装"));
        // The summary's countdown ticks each second, so the screen is not quiet before the deadline.
        host.runUntilQuiet(3000L, System.currentTimeMillis() + 10000L);
        assertEquals(com.mivilor.main.groupon.GrouponSummaryActivity.class, host.top().getClass());
        String shown = StartHost.join(StartHost.texts(host.top().getWindow().getDecorView()));
        assertTrue(shown, shown.contains("120人已购买 | ￥49.9 | 整箱直发 | 蒙牛纯牛奶 250ml*24盒 团购装"));
    }

    @Test
    public void theOlderGrouponHomesBannerTurnsWhileItShowsAndRestsWhileItIsHidden() throws Exception {
        pressOnHome("团购");
        com.mivilor.groupon.home.HomeActivity home = (com.mivilor.groupon.home.HomeActivity) host.top();
        // A flash index view whose banner container holds two pictures.
        home.flashAdapter.handleMessage(android.os.Message.obtain(home.flashAdapter, com.mivilor.main.R.id.getGrouponFlashIndexView,
                new com.google.gson.Gson().fromJson("{\"containers\":[{\"type\":1,\"ads\":[{\"title\":\"甲\"},{\"title\":\"乙\"}]}]}", com.prinevo.mobile.vo.home.ViewVO.class)));
        android.widget.ViewFlipper banner = (android.widget.ViewFlipper) home.rootLayout.getChildAt(0);
        assertTrue(banner.isFlipping());
        android.app.Instrumentation instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(home);
        assertTrue(!banner.isFlipping());
        instrumentation.callActivityOnResume(home);
        assertTrue(banner.isFlipping());
    }

    @Test
    public void aGroupBuyGoesIntoTheOlderCartAtItsGroupPrice() throws Exception {
        pressOnHome("团购");
        // A brand's group buy: its summary asks for the brand's other group buys too.
        host.pressWhenShown(Arrays.asList("蒙牛纯牛奶 250ml*24盒 团购装", "@buy_number_tv", "cart_num_buynum_edittext=2", "确定", "立即抢购", "@cart"));
        host.runUntilQuiet(3000L, System.currentTimeMillis() + 30000L);
        assertEquals(com.mivilor.main.cart.CartActivity.class, host.top().getClass());
        String cart = StartHost.join(StartHost.texts(host.top().getWindow().getDecorView()));
        assertTrue(cart, cart.contains("纯牛奶 250ml*24盒 | ¥49.90 | 2 | 未含运费 | ¥99.80"));
    }

    @Test
    public void theSerialGroupBuysChosenColourAndSizeGoIntoTheOlderCart() throws Exception {
        pressOnHome("团购");
        host.pressWhenShown(Arrays.asList("纯棉圆领T恤 男女同款", "立即抢购", "白色", "M", "立即抢购", "@cart"));
        host.runUntilQuiet(3000L, System.currentTimeMillis() + 30000L);
        assertEquals(com.mivilor.main.cart.CartActivity.class, host.top().getClass());
        String cart = StartHost.join(StartHost.texts(host.top().getWindow().getDecorView()));
        assertTrue(cart, cart.contains("纯棉圆领T恤 男女同款 白色 M | ¥39.00 | 1"));
    }

    @Test
    public void aCategoryOfTheOlderCategoryPageOpensItsSecondLevel() throws Exception {
        // As a row of the older category page sends it: the category's id and name, no object.
        host.open(new Intent().setClassName(host.app, "com.mivilor.main.category.TypeSecondActivity")
                .putExtra("TYPES_INTENT_CATEGORYID", 5009L).putExtra("TYPES_INTENT_CATEGORYNAME", "个人护理"));
        host.runUntilQuiet(2000L, System.currentTimeMillis() + 20000L);
        assertEquals(com.mivilor.main.category.TypeSecondActivity.class, host.top().getClass());
        String shown = StartHost.join(StartHost.texts(host.top().getWindow().getDecorView()));
        assertTrue(shown, shown.contains("个人护理"));
    }

    @Test
    public void theBackKeyOnTheCitySitesPageGoesBackToThePageBeforeItsLink() throws Exception {
        // The city site that the person chose for the older home: its page opens in place of the home.
        com.mivilor.main.model.ApolloVO apollo = new com.mivilor.main.model.ApolloVO();
        apollo.setApolloUrl("http://localhost:" + server.port() + "/apollo");
        com.mivilor.util.UserPrefs.getInstance().setApolloId(apollo);
        try {
            host.open(new Intent().setClassName(host.app, ApolloHomeActivity.class.getName()));
            host.runUntilQuiet(1000L, System.currentTimeMillis() + 20000L);
            android.webkit.WebView page = (android.webkit.WebView) host.top().findViewById(com.mivilor.main.R.id.wappage_WebView);
            // The person follows a link of the page, which opens in the same view; the engine keeps
            // both pages in its history.
            shadowOf(page).pushEntryToHistory(apollo.getApolloUrl());
            shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, apollo.getApolloUrl() + "/next");
            shadowOf(page).pushEntryToHistory(apollo.getApolloUrl() + "/next");
            host.pressWhenShown(Arrays.asList("返回键"));
            host.runUntilQuiet(1000L, System.currentTimeMillis() + 20000L);
            assertEquals(1, shadowOf(page).getGoBackInvocations());
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertTrue(dialog == null || !dialog.isShowing());
            // Back on the site's first page: the hotline dialog, as before.
            host.pressWhenShown(Arrays.asList("返回键"));
            host.runUntilQuiet(1000L, System.currentTimeMillis() + 20000L);
            assertEquals(1, shadowOf(page).getGoBackInvocations());
            assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        } finally {
            com.mivilor.util.UserPrefs.getInstance().setApolloId(null);
        }
    }

    /** The texts of a grid cell that is not in a window: its visible text views in order. */
    private static java.util.List<String> visibleTexts(android.view.View view, java.util.List<String> found) {
        if (view.getVisibility() == android.view.View.VISIBLE) {
            if (view instanceof android.widget.TextView && ((android.widget.TextView) view).length() > 0) {
                found.add(((android.widget.TextView) view).getText().toString());
            }
            for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                visibleTexts(((android.view.ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }
}
