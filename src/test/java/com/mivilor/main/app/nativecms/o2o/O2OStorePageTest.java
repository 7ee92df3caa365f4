package com.mivilor.main.app.nativecms.o2o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.mivilor.main.app.nativecms.R;
import com.mivilor.main.app.nativecms.o2o.javascript.AppNativeApi;
import com.mivilor.main.start.ShadowPageWebView;
import com.mivilor.main.start.StartHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * A store that opens as its own web page (its block's supportMerchant is 0): the O2O home shows the
 * store's page in its web view, and the page calls the app through the home's bridge object "yhd"
 * (javascript/AppNativeApi).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPageWebView.class)
public class O2OStorePageTest {

    private final StartHost host = new StartHost(System.out);

    @Before
    public void start() throws Exception {
        host.startServer();
        host.installSignature();
        host.open(StartHost.linkIntent("yhd://o2orayhome"));
        settle();
        host.typeWhenShown(Arrays.asList("raybuy_address_input_text=亦庄"));
        settle();
        host.pressWhenShown(Arrays.asList("亦庄同济"));
        settle();
    }

    @After
    public void stop() {
        host.stop();
    }

    private void settle() throws Exception {
        host.runUntilQuiet(2000L, System.currentTimeMillis() + 30000L);
    }

    private WebView page() {
        return (WebView) host.top().findViewById(R.id.o2o_webview);
    }

    @Test
    public void theStoresPageHearsFromTheAppThroughTheBridge() throws Exception {
        assertEquals(View.VISIBLE, page().getVisibility());
        assertTrue(page().getUrl(), page().getUrl().endsWith("/store/7003"));
        // The page's script asked for the client's state (h5Init); the answer came back through
        // nativeCallback, whose script wrote it into the title.
        assertTrue(page().getTitle(), page().getTitle().startsWith("亦庄便利店 · 省份 "));
        assertTrue(page().getTitle(), page().getTitle().endsWith(" · 未登录"));
    }

    @Test
    public void aCallWhoseArgumentsArentJsonIsAnsweredWithTheCodesMessage() throws Exception {
        AppNativeApi bridge = (AppNativeApi) shadowOf(page()).getJavascriptInterface("yhd");
        bridge.h5Init("callid=init");
        assertEquals("请求参数解析错误", ShadowToast.getTextOfLatestToast());
    }
}
