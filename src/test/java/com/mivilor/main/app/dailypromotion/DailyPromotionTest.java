package com.mivilor.main.app.dailypromotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.mivilor.main.start.StartHost;
import com.mivilor.stubserver.StoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Date;

/**
 * The daily promotion page against the store's stand-in (nothing in the app opens it by a link,
 * so it starts by class), and the rule that decides whether an item is on sale.
 */
@RunWith(RobolectricTestRunner.class)
public class DailyPromotionTest {

    private StartHost host;
    private StoreServer server;

    @Before
    public void startServer() throws Exception {
        // The seed sells the day's second product from 23:58 and the first until 23:59, and the app
        // and the stand-in read the machine's clock, which a test can't set: in the day's last
        // three minutes the test waits for the next day.
        java.time.LocalTime now = java.time.LocalTime.now();
        if (now.isAfter(java.time.LocalTime.of(23, 57))) {
            Thread.sleep(now.until(java.time.LocalTime.MAX, java.time.temporal.ChronoUnit.MILLIS) + 1000L);
        }
        host = new StartHost(System.out);
        server = host.startServer();
    }

    @After
    public void stopServer() {
        host.stop();
    }

    private String openPage() throws Exception {
        Intent intent = new Intent().setClassName(host.app, DailyPromotionActivity.class.getName());
        host.open(intent);
        host.runUntilQuiet(2000L, System.currentTimeMillis() + 20000L);
        Activity page = host.top();
        assertNotNull("no screen showed", page);
        assertEquals(DailyPromotionActivity.class, page.getClass());
        return StartHost.join(StartHost.texts(page.getWindow().getDecorView()));
    }

    @Test
    public void thePageShowsTheDaysProductsWithTheirStockAndThePromotions() throws Exception {
        String text = openPage();
        // On sale all day: 150 of 200 sold leaves 25%, bought at its promotion price.
        assertTrue(text, text.contains("抽纸 3层*24包"));
        assertTrue(text, text.contains("剩余 25%"));
        assertTrue(text, text.contains("立即抢购"));
        assertTrue(text, text.contains("(每人限购2件)"));
        // On sale from 23:58: not yet.
        assertTrue(text, text.contains("洗衣液 3kg"));
        assertTrue(text, text.contains("尚未开始"));
        assertTrue(text, text.contains("开卖提醒我"));
        assertTrue(text, text.contains("品牌特卖"));
        assertTrue(text, text.contains("专享价"));
        assertTrue(server.received().contains("POST /mobileservice/getCalendarBuyProductList"));
        assertTrue(server.received().contains("POST /mobileservice/getCalendarBuyDetail"));
    }

    /**
     * Signed in, 立即抢购 puts the day's product into the cart at its promotion's price; the cart's
     * + then takes a second, and refuses a third with the promotion's limit.
     */
    @Test
    public void buyingNowPutsTheProductIntoTheCartAtThePromotionsPrice() throws Exception {
        host.installSignature();
        com.mivilor.main.app.login.SignInHelper.signIn();
        openPage();
        host.pressWhenShown(Arrays.asList("立即抢购"));
        host.runUntilQuiet(2000L, System.currentTimeMillis() + 20000L);
        assertEquals("加入购物车成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        host.open(StartHost.linkIntent("yhd://cart"));
        host.runUntilQuiet(2000L, System.currentTimeMillis() + 20000L);
        String cart = StartHost.join(StartHost.texts(host.top().getWindow().getDecorView()));
        assertTrue(cart, cart.contains("抽纸 3层*24包 | ￥32.90 | "));
        host.pressWhenShown(Arrays.asList("+"));
        host.runUntilQuiet(2000L, System.currentTimeMillis() + 20000L);
        host.pressWhenShown(Arrays.asList("+"));
        host.runUntilQuiet(2000L, System.currentTimeMillis() + 20000L);
        String dialog = StartHost.join(StartHost.texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        assertTrue(dialog, dialog.contains("每人限购2件"));
        cart = StartHost.join(StartHost.texts(host.top().getWindow().getDecorView()));
        assertTrue(cart, cart.contains("¥65.80"));
        com.mivilor.main.core.datastorage.location.UserSession.clearToken();
    }

    @Test
    public void aReminderIsSetAndCancelledByTheSameButton() throws Exception {
        host.pressWhenShown(Arrays.asList("开卖提醒我"));
        String text = openPage();
        assertTrue(text, text.contains("取消提醒"));
        host.pressWhenShown(Arrays.asList("取消提醒"));
        host.runUntilQuiet(500L, System.currentTimeMillis() + 5000L);
        text = StartHost.join(StartHost.texts(host.top().getWindow().getDecorView()));
        assertTrue(text, text.contains("开卖提醒我"));
        assertFalse(text, text.contains("取消提醒"));
    }

    @Test
    public void anItemIsOnSaleWithinItsTimeOrWhileTheServerGivesItTimeLeft() {
        long now = System.currentTimeMillis();
        Date before = new Date(now - 3600000L);
        Date after = new Date(now + 3600000L);
        assertTrue(DailyPromotionFragment.isOnSale(before, after, null));
        assertFalse(DailyPromotionFragment.isOnSale(after, new Date(now + 7200000L), null));
        assertFalse(DailyPromotionFragment.isOnSale(new Date(now - 7200000L), before, null));
        // The server's remaining time decides, whatever the dates.
        assertTrue(DailyPromotionFragment.isOnSale(after, after, 1000L));
    }
}
