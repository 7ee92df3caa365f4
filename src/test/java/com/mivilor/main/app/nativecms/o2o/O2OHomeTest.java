/*
 * Sets the O2O home's delivery address the way a visitor would: type a keyword into the address
 * field, then press the matching suggestion. The tests then check the store list, the products and
 * the toasts that follow. Later steps start from the home reached this way. Pressing a nearby
 * store opens a web page whose HTML is fetched from its URL, and the bottom bar opens the
 * categories.
 */
package com.mivilor.main.app.nativecms.o2o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;

import com.mivilor.main.app.web.AppResources;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.start.ShadowPageWebView;
import com.mivilor.main.start.StartHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * The O2O store's home (yhd://o2orayhome): a visitor chooses the delivery address first, then the
 * home shows the store that delivers there with its products; its bottom bar opens the categories.
 */
@RunWith(RobolectricTestRunner.class)
public class O2OHomeTest {

    private final StartHost host = new StartHost(System.out);

    @Before
    public void start() throws Exception {
        host.startServer();
        host.installSignature();
    }

    @After
    public void stop() {
        host.stop();
        UserSession.clearToken();
    }

    private void settle() throws Exception {
        host.runUntilQuiet(2000L, System.currentTimeMillis() + 30000L);
    }

    private String shown() {
        return StartHost.join(StartHost.texts(host.top().getWindow().getDecorView()));
    }

    /** Opens the home and picks the address that the keyword finds, as a visitor does. */
    private void chooseAddress(String keyword, String address) throws Exception {
        // Opens the link, types the keyword into raybuy_address_input_text in the name=value form
        // that typeWhenShown takes, then presses the suggestion whose text is the address. Each
        // step settles before the next, so the suggestions exist when they are pressed.
        host.open(StartHost.linkIntent("yhd://o2orayhome"));
        settle();
        host.typeWhenShown(Arrays.asList("raybuy_address_input_text=" + keyword));
        settle();
        host.pressWhenShown(Arrays.asList(address));
        settle();
    }

    @Test
    public void anAddressThatAStoreServesShowsTheStoresProducts() throws Exception {
        chooseAddress("望京", "望京花园");
        assertTrue(shown(), shown().startsWith("望京花园 | "));
        assertTrue(shown(), shown().contains("望京社区店 | 自营配送 | 配送费 ￥5 | 满39元免运费"));
        assertTrue(shown(), shown().contains("烟台红富士苹果 1kg | 12.80 | 海南香蕉 500g | 6.50 | 东北大米 5kg | 39.90"));
        // Both stores of its block are near.
        assertTrue(shown(), shown().contains("附近商家 | 望京社区店 | 自营配送 | 配送费￥5 | 满39元免运费 | 1小时达 | 望京鲜果铺 | "));
    }

    /**
     * Only this test runs with ShadowPageWebView as the shadow for the page's web view.
     */
    @Test
    @Config(shadows = ShadowPageWebView.class)
    public void aNearbyStoreOpensItsPageWithItsProducts() throws Exception {
        chooseAddress("望京", "望京花园");
        host.pressWhenShown(Arrays.asList("望京鲜果铺"));
        settle();
        assertEquals("WebActivity", host.top().getClass().getSimpleName());
        assertTrue(shown(), shown().startsWith("望京鲜果铺"));
        WebView web = (WebView) host.top().findViewById(AppResources.IdRes.webView);
        // Fetches the page from the web view's URL and decodes it as UTF-8, so the check is on the
        // HTML the server serves for that store, not on what a browser would render.
        String page = new String(new URL(web.getUrl()).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(page, page.contains("<p>阿克苏苹果 2.5kg ￥29.90</p>") && page.contains("<p>嘎啦苹果 1kg ￥8.90</p>"));
        // A product of the first store must not appear, so the page lists only the store that was
        // pressed.
        assertFalse(page, page.contains("烟台红富士苹果"));
    }

    @Test
    public void anAddressNoStoreServesIsRefusedWithTheCodesMessage() throws Exception {
        chooseAddress("通州", "通州万达");
        assertEquals("该地址暂不支持配送", ShadowToast.getTextOfLatestToast());
        assertFalse(shown(), shown().contains("望京社区店"));
    }

    @Test
    public void theBottomBarsCategoriesListTheStoresCategories() throws Exception {
        chooseAddress("望京", "望京花园");
        host.pressWhenShown(Arrays.asList("分类"));
        settle();
        assertEquals("O2OCategoryActivity", host.top().getClass().getSimpleName());
        assertTrue(shown(), shown().contains("望京花园 | 新鲜水果 | 查看全部 | 苹果梨 | 香蕉 | 粮油调味"));
    }
}
