/*
 * Drives the app through StartHost against a local StoreServer and checks what a region choice
 * leaves behind: the title bar and prices on the home screen, the ids CoreSettings returns, the
 * same province in the older session holders, and the requests the server recorded. Each test
 * first queues the text to type and the labels to press, then opens the launcher, a link or an
 * activity, and lets the host run until the screens go quiet before asserting. The server starts
 * before each test, and the host stops after it, when the saved region is reset as well.
 */
package com.mivilor.main.app.province;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.mivilor.main.app.util.AddressDataUtils;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.model.User;
import com.mivilor.main.start.StartHost;
import com.mivilor.stubserver.StoreServer;
import com.mivilor.util.LocationHelper;
import com.mivilor.util.UserPrefs;
import com.baidu.location.LocationClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * The province switch (yhd://provinceswitch): a province, then its city and district, become the
 * shopper's region, and the home screen follows them.
 */
@RunWith(RobolectricTestRunner.class)
public class ProvinceSwitchTest {

    /**
     * The request line as the server records it; a region change is expected to send it, and the
     * failed location row is expected not to.
     */
    private static final String GROUPON_AREA = "POST /groupon/getGrouponAreaIdByProvinceId";

    /**
     * JUnit builds a new test instance for each method, so every test gets a fresh host.
     */
    private final StartHost host = new StartHost(System.out);
    private StoreServer server;

    @Before
    public void startServer() throws Exception {
        server = host.startServer();
    }

    @After
    public void stopServer() {
        host.stop();
        // CoreSettings keeps the province in a static, which outlives the test: back to the default.
        CoreSettings.saveRegionDetails(host.app, 1L, 1L, 1L);
    }

    /**
     * Joins the texts of the top screen's views; the expected strings show the parts separated by
     * " | ".
     */
    private String shown() {
        return StartHost.join(StartHost.texts(host.top().getWindow().getDecorView()));
    }

    /** Opens the switch as a link does, on the address tree that the launch loads. */
    private void openSwitch(String url) throws Exception {
        // The address tree has to be loaded before the link opens, or the switch has no provinces,
        // cities or districts to list.
        AddressDataUtils.importAddressData();
        host.open(StartHost.linkIntent(url));
        // The first figure is a quiet spell and the second an absolute deadline, here twenty
        // seconds from now.
        host.runUntilQuiet(2000L, System.currentTimeMillis() + 20000L);
    }

    @Test
    public void choosingBeijingFromTheHomeScreensRegionDialogShowsItThere() throws Exception {
        host.installSignature();
        // Queued before the launch, the labels are pressed in this order as each one appears.
        host.pressWhenShown(Arrays.asList("继续使用", "选择区域", "北京", "朝阳区"));
        host.open(host.launcherIntent());
        host.runUntilQuiet(4000L, System.currentTimeMillis() + 60000L);

        Activity home = host.top();
        assertEquals("com.mivilor.main.app.home.HomeActivity", home.getClass().getName());
        // The province in the title bar, and the milk at its price in Beijing (59.90 elsewhere).
        assertTrue(shown(), shown().startsWith("北京 | "));
        assertTrue(shown(), shown().contains("纯牛奶 250ml*24盒 | ¥62.90"));
        // 2 and 3 are the province and county ids this test expects for 北京 and 朝阳区.
        assertEquals(2L, CoreSettings.getProvinceId().longValue());
        assertEquals(3L, CoreSettings.getCountyId(home).longValue());
        assertTrue(server.received().contains(GROUPON_AREA));

        // Its combination, its detail and the cart charge that price too.
        host.pressWhenShown(Arrays.asList("纯牛奶 250ml*24盒", "优惠组合（1）"));
        host.runUntilQuiet(4000L, System.currentTimeMillis() + 60000L);
        assertTrue(shown(), shown().contains("纯牛奶 250ml*24盒 | ¥62.90 | x 1 | 东北大米 5kg | ¥39.80 | x 1 | 套餐总价¥89.90  立省¥12.80"));
        host.pressWhenShown(Arrays.asList("加入购物车", "返回键", "加入购物车", "加入购物车", "购物车"));
        host.runUntilQuiet(4000L, System.currentTimeMillis() + 60000L);
        assertTrue(shown(), shown().contains("纯牛奶 250ml*24盒 | ￥125.80 | "));
        // The suit's ¥89.90 shared by the prices its page showed (¥62.90 and ¥39.80).
        assertTrue(shown(), shown().contains("纯牛奶 250ml*24盒 | ￥55.06 | "));
        assertTrue(shown(), shown().contains("东北大米 5kg | ￥34.84 | "));
    }

    @Test
    public void switchingToGuangdongFromTheHomeSetsTheHomeToGuangzhou() throws Exception {
        host.installSignature();
        // Typed before the presses, so 广东 is reached through the search box's letters rather than
        // by scrolling.
        host.typeWhenShown(Arrays.asList("type_keyword_search_edittext=GD"));
        host.pressWhenShown(Arrays.asList("继续使用", "选择区域", "广东", "广州市", "天河区"));
        host.open(host.launcherIntent());
        host.runUntilQuiet(4000L, System.currentTimeMillis() + 60000L);
        assertTrue(shown(), shown().startsWith("广州 | "));
        assertEquals(19L, CoreSettings.getProvinceId().longValue());
        // The older screens' calls carry it too: AppConstants, model.User, and the older cart's and
        // checkout's (UserPrefs); the older home reads it by name.
        assertEquals(19L, com.mivilor.main.AppConstants.UserSession.provinceId);
        assertEquals(19L, User.provinceId);
        assertEquals(19L, UserPrefs.getInstance().getProvinceId().longValue());
        assertEquals("广东", LocationHelper.getSavedProvince());
    }

    @Test
    public void acceptingTheProvinceThatTheOlderHomeLocatesSetsTheApps() throws Exception {
        // Starts from province 19, so reaching 2 can only come from accepting the province the
        // home locates.
        CoreSettings.saveRegionDetails(host.app, 19L, 0L, 0L);
        // The location fix this test reads: the coordinates, then the province and city names.
        System.setProperty(LocationClient.FIX_SETTING, "39.90,116.40,北京市,北京市");
        try {
            host.pressWhenShown(Arrays.asList("北京"));
            host.open(new Intent().setClassName(host.app, "com.mivilor.main.home.HomeActivity"));
            host.runUntilQuiet(3000L, System.currentTimeMillis() + 30000L);
        } finally {
            // Cleared even on failure, so no later test receives this fix.
            System.clearProperty(LocationClient.FIX_SETTING);
        }
        assertEquals(2L, CoreSettings.getProvinceId().longValue());
    }

    @Test
    public void switchingToXinjiangTheMapsLastButOneSetsTheHomeToUrumqi() throws Exception {
        host.installSignature();
        host.typeWhenShown(Arrays.asList("type_keyword_search_edittext=XJ"));
        host.pressWhenShown(Arrays.asList("继续使用", "选择区域", "新疆", "乌鲁木齐市", "天山区"));
        host.open(host.launcherIntent());
        host.runUntilQuiet(4000L, System.currentTimeMillis() + 60000L);
        // The title bar shortens the city to its first three characters.
        assertTrue(shown(), shown().startsWith("乌鲁木... | "));
        assertEquals(31L, CoreSettings.getProvinceId().longValue());
    }

    @Test
    public void aCityIsChosenInTheProvinceThatASearchFinds() throws Exception {
        host.typeWhenShown(Arrays.asList("type_keyword_search_edittext=JS"));
        openSwitch("yhd://provinceswitch");
        // The search letters, the one province they match and its section letter show first; 安徽 is
        // filtered out.
        assertTrue(shown(), shown().startsWith("JS | 江苏 | J | "));
        assertFalse(shown(), shown().contains("安徽"));

        host.pressWhenShown(Arrays.asList("江苏", "苏州市", "姑苏区"));
        // Kept before running on, so the finishing check applies to the switch screen and not
        // whatever is on top afterwards.
        Activity screen = host.top();
        host.runUntilQuiet(2000L, System.currentTimeMillis() + 20000L);

        assertTrue(screen.isFinishing());
        assertEquals(10L, CoreSettings.getProvinceId().longValue());
        assertEquals(4L, CoreSettings.getCityId(screen).longValue());
        assertEquals(5L, CoreSettings.getCountyId(screen).longValue());
    }

    @Test
    public void theFailedLocationRowChangesNothing() throws Exception {
        openSwitch("yhd://provinceswitch");
        assertTrue(shown(), shown().contains("定位失败"));

        host.pressWhenShown(Arrays.asList("定位失败"));
        host.runUntilQuiet(1000L, System.currentTimeMillis() + 10000L);

        // The switch stays open, no district list appears and no region request is sent.
        assertFalse(host.top().isFinishing());
        assertFalse(shown(), shown().contains("黄浦区"));
        assertFalse(server.received().contains(GROUPON_AREA));
    }

    @Test
    public void aMerchantsLinkOffersOnlyTheProvincesItDeliversTo() throws Exception {
        // The merchant id in the link's body makes the switch ask which provinces the merchant
        // covers.
        openSwitch("yhd://provinceswitch?body={\"merchantId\":\"9001\"}");
        assertTrue(server.received().contains("POST /store/getMerchantCoveredArea"));
        assertTrue(shown(), shown().contains("北京"));
        assertFalse(shown(), shown().contains("安徽"));
        // The location section is left out of the merchant's list.
        assertFalse(shown(), shown().contains("定位地址"));

        host.pressWhenShown(Arrays.asList("北京"));
        host.runUntilQuiet(1000L, System.currentTimeMillis() + 10000L);
        // Pressing the province opens its cities and districts rather than changing the region
        // straight away.
        assertTrue(shown(), shown().contains("朝阳区"));
    }
}
