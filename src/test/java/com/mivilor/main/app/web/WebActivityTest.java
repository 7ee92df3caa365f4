/*
 * Tests WebActivity and RedpacketsActivity opened by link intents, with ShadowPageWebView running
 * the pages' scripts, against a StoreServer started at the first provinceServer address before
 * each test. The server, page loads and package downloads run on real threads, so waitUntil
 * alternates real sleeps with advancing the main looper until a condition holds or 20 seconds
 * pass. Results are read from visible texts, the WebView title that page scripts set, the latest
 * toast, and activities started for result. The bridge tests call AppNativeApi directly on the
 * fragment in fragment_container. The package tests feed the launch data's package list to
 * AppConfigSync and then follow H5PackageManager's install status, config and directories.
 */
package com.mivilor.main.app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alvatec.app.MyPlugin;
import com.mivilor.main.AppConfigSync;
import com.mivilor.main.R;
import com.mivilor.main.app.web.javascript.AppNativeApi;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.h5package.H5PackageManager;
import com.mivilor.main.start.ShadowPageWebView;
import com.mivilor.stubserver.StoreServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Callable;

/**
 * The web pages as yhd://web, yhd://localweb and yhd://h5game open them, against the store's
 * stand-in, with the WebView engine's stand-in running the pages' scripts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPageWebView.class)
public class WebActivityTest {

    private StoreServer server;
    private String address;

    @Before
    public void startServer() throws Exception {
        // The server listens at the app's first configured server address, so the app's own
        // requests reach it; the same address is used in the page URLs.
        address = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.provinceServer)[0];
        server = StoreServer.start(address);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * setup() runs the activity through create, start and resume before returning it.
     */
    private static <T extends Activity> T open(Class<T> cls, String url) {
        return Robolectric.buildActivity(cls, new Intent(Intent.ACTION_VIEW, Uri.parse(url))).setup().get();
    }

    /** Lets real time pass (the network) until the condition holds. */
    private static void waitUntil(String what, Callable<Boolean> condition) throws Exception {
        // The deadline allows at most about 400 passes of 50 ms each.
        long end = System.currentTimeMillis() + 20000L;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(50L);
            // The sleep lets the background threads progress, and idleFor then runs the
            // main-looper callbacks they posted before the condition is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50L));
            if (condition.call()) {
                return;
            }
        }
        fail("never: " + what);
    }

    private static String shown(Activity activity) {
        return String.join(" | ", texts(activity.getWindow().getDecorView(), new ArrayList<String>()));
    }

    private static List<String> texts(View view, List<String> found) {
        // Unlike a plain walk, only shown views count, and a hidden group's whole subtree is
        // skipped, so texts on inactive views are left out.
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            found.add(((TextView) view).getText().toString());
        }
        if (view.isShown() && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    private static WebView webView(Activity activity) {
        return (WebView) activity.findViewById(R.id.webView);
    }

    @Test
    public void aPageShowsItsTitleAndItsScriptHearsFromTheApp() throws Exception {
        final WebActivity activity = open(WebActivity.class, "yhd://web?url=http://" + address + "/h5/promo.html");
        waitUntil("the page's title", () -> shown(activity).contains("家电狂欢节"));
        assertTrue(server.received().contains("GET /h5/promo.html"));
        // The page asked the bridge for the client's state (h5Init); the app answered into the
        // page through nativeCallback, whose script put the answer into the title.
        waitUntil("the answer in the page", () -> "家电狂欢节 · 未登录".equals(webView(activity).getTitle()));
    }

    @Test
    public void thePagesAddToCartHandsTheProductToTheAppsAddToCart() throws Exception {
        // yhd://addcart is the cart part's screen; until its manifest entry is in, the test names it.
        MyPlugin.instance().setModualActivity("addcart", "com.mivilor.main.app.cart.CartAddActivity");
        final WebActivity activity = open(WebActivity.class,
                "yhd://web?url=http://" + address + "/h5/addcart.html?productId=1001");
        // peek leaves the record in place while polling; the following get removes it.
        waitUntil("the add-to-cart", () -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("addcart", started.getData().getHost());
        // pmId differs from the productId in the page URL, so the value is the one the page handed
        // over, not one read from the URL.
        assertEquals("5001", started.getStringExtra("pmId"));
        assertEquals("1", started.getStringExtra("num"));
        assertEquals("1", started.getStringExtra("addType"));
        assertEquals("web", started.getStringExtra("from"));
    }

    @Test
    public void aPageThatCantBeReachedGetsTheErrorView() throws Exception {
        // Port 1 on loopback has nothing listening, so the load fails.
        final WebActivity activity = open(WebActivity.class, "yhd://web?url=http://127.0.0.1:1/h5/promo.html");
        waitUntil("the error view", () -> "暂无数据...".equals(ShadowToast.getTextOfLatestToast()));
        // The failed page is hidden as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, webView(activity).getVisibility());
    }

    @Test
    public void aBridgeCallWithParametersThatAreNotJsonGetsTheCodesMessage() throws Exception {
        WebActivity activity = open(WebActivity.class, "yhd://web?url=http://" + address + "/h5/promo.html");
        WebContainerFragment fragment = (WebContainerFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // "{callid" is not valid JSON, so parsing fails and the bridge shows its toast instead of
        // calling into the page.
        new AppNativeApi(fragment).getH5Data("{callid");
        assertEquals("请求参数解析错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPageAskingForTheNetworkTypeCanReadTheAnswer() throws Exception {
        onWifi();
        final WebActivity activity = open(WebActivity.class, "yhd://web?url=http://" + address + "/h5/promo.html");
        waitUntil("the page", () -> "家电狂欢节 · 未登录".equals(webView(activity).getTitle()));
        // Replaces the page's nativeCallback, so the type field of the next answer becomes the
        // title.
        webView(activity).loadUrl("javascript:function nativeCallback(id, data) { document.title = JSON.parse(data).type; }");
        WebContainerFragment fragment = (WebContainerFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        new AppNativeApi(fragment).getConnectionInfo("net");
        waitUntil("the network type in the page", () -> "wifi".equals(webView(activity).getTitle()));
    }

    @Test
    public void theBridgeEscapesWhatItSendsIntoThePage() {
        // The data is wrapped in single-quoted script arguments, so a quote becomes \' and a
        // backslash is doubled: it's \ ok becomes it\'s \\ ok.
        assertEquals("javascript:nativeCallback('7', '{\"a\":\"it\\'s \\\\ ok\"}')",
                AppNativeApi.buildJsCode("7", "{\"a\":\"it's \\ ok\"}"));
    }

    /** The launch settings' package list, as the stand-in gives it to the app. */
    private String packageList() throws Exception {
        // Asks the running server directly with a POST, and the \A delimiter reads the whole body
        // as one token.
        HttpURLConnection c = (HttpURLConnection) new URL("http://" + address + "/mobileservice/getAppLaunchData").openConnection();
        c.setRequestMethod("POST");
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            // data.h5packages is a string holding a JSON array, and it is passed on unparsed.
            return new JSONObject(s.next()).getJSONObject("data").getString("h5packages");
        }
    }

    private static void onWifi() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // Reports a connected Wi-Fi network, which the package download and the connection-type
        // answer both read.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @Test
    public void aFetchedPackageIsCheckedInstalledAndItsPageOpensOffline() throws Exception {
        onWifi();
        final String list = packageList();
        // The first list entry carries the promo package's url and md5, which key its install
        // status.
        final JSONObject promo = new JSONArray(list).getJSONObject(0).getJSONObject("promo");
        // The first start fetches the zip; the next one finds it complete, checks its MD5 and
        // installs it.
        AppConfigSync.applyH5Config(list);
        waitUntil("the download", () -> "status_complete".equals(
                H5PackageManager.getInstallStatus(promo.getString("url"), promo.getString("md5"))));
        AppConfigSync.applyH5Config(list);
        // The install unzips first and merges its config after, so the config marks it done.
        waitUntil("the install", () -> H5PackageManager.loadInstalledConfig() != null);
        // The installed config maps the package name to its version.
        assertEquals("1.0.2", H5PackageManager.loadInstalledConfig().get("promo"));
        assertTrue(new File(H5PackageManager.getH5ContentDir(), "promo/index.html").exists());

        // With the server stopped, the page can only come from the installed files; restarting it
        // afterwards keeps the field on a live server for @After.
        server.stop();
        final WebActivity activity = open(WebActivity.class,
                "yhd://localweb?body=" + URLEncoder.encode("{\"path\":\"promo\"}", "UTF-8"));
        waitUntil("the local page", () -> shown(activity).contains("家电会场（离线包）"));
        server = StoreServer.start(address);
    }

    @Test
    public void aPackageWhoseMd5DoesNotMatchIsNotTakenAsDownloaded() throws Exception {
        onWifi();
        JSONArray list = new JSONArray(packageList());
        final JSONObject promo = list.getJSONObject(0).getJSONObject("promo");
        final String md5 = promo.getString("md5");
        // A wrong md5 makes the downloaded zip fail its check.
        promo.put("md5", "0123456789abcdef0123456789abcdef");
        AppConfigSync.applyH5Config(list.toString());
        // The cached zip is named from the package name and its version.
        final File zip = new File(H5PackageManager.getCacheDir(), "promo-1.0.2.zip");
        waitUntil("the download", zip::exists);
        waitUntil("the check", () -> "status_idle".equals(
                H5PackageManager.getInstallStatus(promo.getString("url"), promo.getString("md5"))));
        assertFalse("the file that failed the check is deleted", zip.exists());
        // Confirms the served md5 really differs from the one given to the app.
        assertFalse(md5.equals(promo.getString("md5")));
    }

    @Test
    public void theRedPacketGameShowsItsPageAndClosingMarksTheRound() throws Exception {
        // The stored start time 1234 becomes part of the key that closing the game writes.
        DataStorage.put("homegame.startTime", 1234L);
        String body = URLEncoder.encode("{\"url\":\"http://" + address + "/h5/redpacket/game.html\",\"transparent\":\"1\"}", "UTF-8");
        final RedpacketsActivity activity = open(RedpacketsActivity.class, "yhd://h5game?body=" + body);
        waitUntil("the game page", () -> server.received().contains("GET /h5/redpacket/game.html")
                && "红包雨".equals(webView(activity).getTitle()));
        activity.findViewById(R.id.close).performClick();
        assertTrue(activity.isFinishing());
        // Closing records the round under the start-time key with ".gameclosed." and that value
        // appended.
        assertTrue(DataStorage.getBoolean("homegame.startTime.gameclosed.1234", false));
    }
}
