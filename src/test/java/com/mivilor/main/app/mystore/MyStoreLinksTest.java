/*
 * Follows my-store entries and links to the screens they open. For the help pages and gift cards
 * it checks the web screen's text and page title; for a shipped order's address change it checks
 * the phone validation screen. Every test runs with ShadowPageWebView installed as a Robolectric
 * shadow, and the page-title check reads the WebView through it. Each test starts the host's
 * server and signs in, and clears the token and stops the host afterwards.
 */
package com.mivilor.main.app.mystore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;

import com.mivilor.main.R;
import com.mivilor.main.app.login.SignInHelper;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.start.ShadowPageWebView;
import com.mivilor.main.start.StartHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * What my store opens by address: the pages of the store's sites in its web screen (help, the help
 * topics' pages, the gift cards) and the phone validation before a paid order's address changes (yhd://mobilevalidate).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPageWebView.class)
public class MyStoreLinksTest {

    private StartHost host;

    @Before
    public void signIn() throws Exception {
        host = new StartHost(System.out);
        host.startServer();
        SignInHelper.signIn();
    }

    @After
    public void stop() {
        UserSession.clearToken();
        host.stop();
    }

    @Test
    public void helpAndFeedbackShowsTheHelpPage() throws Exception {
        String shown = AccountScreens.run(host, StartHost.linkIntent("yhd://mystore"), "帮助与反馈");
        // assertEquals rather than startsWith: the help screen must show nothing but its title.
        assertEquals("WebActivity: 帮助中心", shown);
    }

    @Test
    public void theHelpTopicsGuideAndDeliveryShowTheirPages() throws Exception {
        assertEquals("WebActivity: 购物指南", AccountScreens.run(host, StartHost.linkIntent("yhd://sysadvice"), "购物指南"));
        // The first web screen is finished so that the topic list is on top again before 配送说明 is
        // pressed.
        host.top().finish();
        assertEquals("WebActivity: 配送说明", AccountScreens.then(host, "配送说明"));
    }

    @Test
    public void theGiftCardPageShowsTheUsersCards() throws Exception {
        AccountScreens.run(host, StartHost.linkIntent("yhd://mystore"), "我的资产");
        String shown = AccountScreens.then(host, "我的礼品卡");
        assertTrue(shown, shown.startsWith("WebActivity: 我的礼品卡"));
        WebView page = (WebView) host.top().findViewById(R.id.webView);
        // The title carries both cards' numbers and balances, so this checks what the page loaded
        // and not only which page opened.
        assertEquals("我的礼品卡 · 通用礼品卡 8801000012340001 余额￥126.50，生鲜礼品卡 8802000012340002 余额￥50.00", page.getTitle());
    }

    @Test
    public void changingAPaidOrdersAddressAsksForThePhoneValidation() throws Exception {
        // The route runs from the 待发货 count to the list, then to order 612130002's detail, then to
        // its change-address action.
        String shown = AccountScreens.run(host, StartHost.linkIntent("yhd://mystore"), "待发货", "订单号：612130002", "修改地址");
        // The validation screen shows the prompt and the user's full phone number, unmasked here.
        assertTrue(shown, shown.startsWith("MobileValidateActivity: 为了保证您的账户安全，需要短信验证哦 | 13800138000"));
    }
}
