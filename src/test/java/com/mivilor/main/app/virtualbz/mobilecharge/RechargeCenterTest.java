/*
 * Tests the recharge screens against a StoreServer that StartHost starts before each test and
 * stops after it. Each test first registers its inputs with typeWhenShown and pressWhenShown, and
 * only then calls open, because open launches the screen and runs it until quiet in one step. The
 * activity that open returns is whichever one is on top when running stops, so a flow that presses
 * through to checkout returns the checkout screen. Assertions read the visible texts joined with "
 * | " and check the request lines in the server's received log.
 */
package com.mivilor.main.app.virtualbz.mobilecharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.mivilor.main.app.pay.mobilecharge.MobileChargeOrderConfirmActivity;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.start.StartHost;
import com.mivilor.stubserver.StoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Arrays;

/**
 * The recharge centre against the store's stand-in: a phone number's carrier and the amounts with
 * their prices, an amount taken to the recharge checkout, the data packages, the code's messages
 * for a wrong number, the explanation page; and the older phone recharge screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeCenterTest {

    private StartHost host;
    private StoreServer server;

    @Before
    public void startServer() throws Exception {
        host = new StartHost(System.out);
        server = host.startServer();
    }

    @After
    public void stopServer() {
        host.stop();
    }

    /**
     * With null data a bare intent is used; otherwise StartHost.linkIntent builds one from the
     * link. Either way setClassName fixes the screen to launch.
     */
    private Activity open(Class<?> screen, String data) throws Exception {
        Intent intent = data == null ? new Intent() : StartHost.linkIntent(data);
        host.open(intent.setClassName(host.app, screen.getName()));
        host.runUntilQuiet(2000L, System.currentTimeMillis() + 30000L);
        // host.top() is the top activity after the run, not necessarily the screen class passed
        // in.
        assertNotNull("no screen showed", host.top());
        return host.top();
    }

    private static String shown(Activity activity) {
        return StartHost.join(StartHost.texts(activity.getWindow().getDecorView()));
    }

    @Test
    public void aPhoneNumberShowsItsCarrierAndTheAmountsWithTheirPrices() throws Exception {
        host.typeWhenShown(Arrays.asList("tele_fee_num_edit=13800138000"));
        String text = shown(open(RechargeCenterActivity.class, null));
        // The 11 typed digits show grouped 3-4-4, followed by the carrier and then each amount
        // with its price, in order.
        assertTrue(text, text.contains("138 0013 8000 | 清除 | 通讯录 | 北京移动 | 10元 | 10.00 | 30元 | 29.90 | 50元 | 49.80"));
        assertTrue(text, text.contains("100元 | 99.50 | 活动 | 200元 | 199.00 | 300元 | 298.50"));
        // received() holds request lines, so the price list is proven to come from the server.
        assertTrue(server.received().contains("GET /mobileCharge/getMobileProdInfoList"));
    }

    @Test
    public void anAmountTheCarrierDoesNotSellStaysWithoutPrice() throws Exception {
        host.typeWhenShown(Arrays.asList("tele_fee_num_edit=18600001111"));
        String text = shown(open(RechargeCenterActivity.class, null));
        assertTrue(text, text.contains("广东联通 | 10元 | 30元 | 29.95 | 50元 | 49.90"));
        // The 10 amount has no price from this carrier, so its button stays disabled while the
        // others are priced.
        assertFalse(host.top().findViewById(com.mivilor.main.app.virtualbz.VirtualBzResources.Id.tele_fee_10_btn).isEnabled());
    }

    @Test
    public void aChosenAmountGoesToTheRechargeCheckout() throws Exception {
        host.typeWhenShown(Arrays.asList("tele_fee_num_edit=13800138000"));
        host.pressWhenShown(Arrays.asList("50元", "立即充值"));
        Activity checkout = open(RechargeCenterActivity.class, null);
        assertEquals(MobileChargeOrderConfirmActivity.class, checkout.getClass());
        // The data string is URI-decoded so the nested JSON inside it can be matched as text.
        String link = Uri.decode(checkout.getIntent().getDataString());
        assertTrue(link, link.startsWith("yhd://mobilecharge_checkout"));
        // The inner JSON is embedded as an escaped string, hence the backslashed quotes; money is
        // in hundredths, so the 50 amount is 5000 and the 49.80 price is 4980.
        assertTrue(link, link.contains("\\\"chargeMoney\\\":5000") && link.contains("\\\"prodPrice\\\":4980"));
        assertTrue(link, link.contains("\\\"mobileNum\\\":\\\"13800138000\\\""));
    }

    @Test
    public void aShortNumberGetsTheCodesMessage() throws Exception {
        host.typeWhenShown(Arrays.asList("tele_fee_num_edit=1380013"));
        String text = shown(open(RechargeCenterActivity.class, null));
        // Seven digits show grouped 3-4 and produce the screen's own error message.
        assertTrue(text, text.contains("138 0013 | 清除 | 通讯录 | 请输入正确的手机号~"));
        // The absent lookup request shows the short number was rejected before any carrier query.
        assertFalse(server.received().contains("GET /mobileCharge/getMobileInfo"));
    }

    @Test
    public void aNumberOfNoKnownRangeIsNotSupported() throws Exception {
        host.typeWhenShown(Arrays.asList("tele_fee_num_edit=12345678901"));
        String text = shown(open(RechargeCenterActivity.class, null));
        assertTrue(text, text.contains("对不起，暂时不支持此号段"));
        // No price text appears, so no amounts were priced for the unsupported number.
        assertFalse(text, text.contains("10.00"));
    }

    @Test
    public void theDataPackagesOfTheNumbersProvinceShowAndOneGoesToTheCheckout() throws Exception {
        host.typeWhenShown(Arrays.asList("tele_fee_num_edit=13800138000"));
        host.pressWhenShown(Arrays.asList("150M", "立即充值"));
        // The type 1 in the body makes the screen open on the data-package tab.
        Activity checkout = open(RechargeCenterActivity.class, "yhd://recharge?body={\"type\":\"1\"}");
        assertEquals(MobileChargeOrderConfirmActivity.class, checkout.getClass());
        String link = Uri.decode(checkout.getIntent().getDataString());
        // flag is unescaped because it sits in the outer JSON; the package fields sit in the
        // escaped inner string.
        assertTrue(link, link.contains("\"flag\":\"flow\""));
        assertTrue(link, link.contains("\\\"flowSize\\\":\\\"150M\\\"") && link.contains("\\\"price\\\":\\\"20.0\\\""));
        assertTrue(link, link.contains("\\\"mobileNo\\\":\\\"13800138000\\\"") && link.contains("\\\"provinceName\\\":\\\"北京\\\""));
    }

    @Test
    public void aPackageOfAnotherProvinceIsNotOffered() throws Exception {
        host.typeWhenShown(Arrays.asList("tele_fee_num_edit=13900001111"));
        String text = shown(open(RechargeCenterActivity.class, "yhd://recharge?body={\"type\":\"1\"}"));
        assertTrue(text, text.contains("上海移动 | 全国 | 30M | 售价5.00元 | 150M | 售价20.00元 | 立即充值"));
        // The larger package belongs to another province, so it must not be listed for this
        // number.
        assertFalse(text, text.contains("500M"));
    }

    @Test
    public void theExplanationOfTheTabOpens() throws Exception {
        host.pressWhenShown(Arrays.asList("说明"));
        Activity explain = open(RechargeCenterActivity.class, null);
        // The class name is matched exactly as it is spelled in the code.
        assertEquals(MobileCahrgeExplainActivity.class, explain.getClass());
        assertEquals("话费充值一般10分钟内到账，高峰期可能延迟。 | 话费充值说明", shown(explain));
    }

    @Test
    public void theOlderRechargeScreenPricesTheChosenAmount() throws Exception {
        host.typeWhenShown(Arrays.asList("tele_fee_num_edit=18600001111"));
        host.pressWhenShown(Arrays.asList("30元"));
        String text = shown(open(MobileChargeActivity.class, null));
        assertTrue(text, text.contains("广东联通"));
        assertTrue(text, text.contains("售价： | ￥29.95"));
    }

    @Test
    public void aLinkOffTheStoresSecurePagesOpensOutsideTheDataTabsPage() throws Exception {
        // The data tab is switched on before the screen opens, so there is a tab to press.
        CoreSettings.setShowFlowRecharge(true);
        host.pressWhenShown(Arrays.asList("流量"));
        WebView page = (WebView) open(MobileChargeActivity.class, null).findViewById(com.mivilor.main.app.virtualbz.VirtualBzResources.Id.wv_flux);
        String link = "http://m.shop.example/charge/flowRule.html";
        // The WebViewClient is called directly; the assertion checks that the link was not loaded
        // into this WebView itself.
        Shadows.shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, link);
        assertFalse(link.equals(Shadows.shadowOf(page).getLastLoadedUrl()));
    }
}
