/*
 * Starts the scan screen from its link with the camera shadow holding a chosen code or picture,
 * then pumps the main looper until the screen starts another activity, and checks that activity's
 * intent and the requests the server recorded. Each case sets up what the camera shows before
 * calling scan, which builds the screen, and waitForNextScreen keeps recreating the camera
 * surfaces while real time passes for the decoding. Some cases go on to build the result page from
 * the returned intent and check its views or a row's click. The camera shadow is cleared before
 * and after each test, and the screen is torn down after it, so no state reaches the next test.
 */
package com.mivilor.main.app.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.mivilor.main.R;
import com.mivilor.main.app.login.SignInHelper;
import com.mivilor.main.start.ShadowDeviceCamera;
import com.mivilor.main.start.StartHost;
import com.mivilor.stubserver.StoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The scan screen (yhd://scan) with a code in front of the camera: the app's own decoding reads
 * the preview frame, and what the store says of the code opens a product's detail, the result
 * page (not found: the maker's products, or nothing) or, for a link, the web screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceCamera.class)
public class CaptureActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private StoreServer server;
    private ActivityController<CaptureActivity> controller;
    private CaptureActivity scanner;

    @Before
    public void start() throws Exception {
        // The camera shadow's state is static, so a code left by an earlier test would otherwise
        // still be in front of the camera.
        ShadowDeviceCamera.clear();
        // The device's media player plays the screen's beep (a raw resource), as StartHost sets it.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(200, 0));
        // The server comes from SignInHelper here, because this class uses no StartHost.
        server = SignInHelper.startServer();
    }

    @After
    public void stop() {
        // Null when the test never reached scan, so there is no screen to tear down.
        if (controller != null) {
            // The screen closes the camera when it pauses.
            controller.pause().stop().destroy();
        }
        server.stop();
        ShadowDeviceCamera.clear();
    }

    /** Opens the scan screen from its link, as the home's scan button does; what it starts next. */
    private Intent scan(String link) throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // Checks that the manifest routes the link to the scan screen before the screen is built
        // directly.
        assertEquals(CaptureActivity.class.getName(),
                app.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.name);
        // Robolectric builds the activity from an explicit class, so the same intent is given a
        // component while keeping its data.
        controller = Robolectric.buildActivity(CaptureActivity.class, intent.setClassName(app, CaptureActivity.class.getName()));
        // setup runs the screen through create, start and resume, which opens the camera preview.
        scanner = controller.setup().get();
        // Null comes back if nothing starts within fifteen seconds, which the tests for rejected
        // ids expect.
        return waitForNextScreen(15000L);
    }

    /**
     * Returns the first activity started before the deadline, or null; with fifty milliseconds of
     * sleep and fifty of looper time per round, fifteen seconds allows roughly a hundred and fifty
     * rounds.
     */
    private Intent waitForNextScreen(long timeoutMs) throws Exception {
        long deadline = System.currentTimeMillis() + timeoutMs;
        Intent next = null;
        while (next == null && System.currentTimeMillis() < deadline) {
            // The surfaces are created again in every round, since the preview may only get its
            // surface after a layout pass.
            ShadowDeviceCamera.createSurfaces(scanner.getWindow().getDecorView());
            // Real sleep lets the background decoding run; the looper's idleFor only advances the
            // main thread's clock.
            Thread.sleep(50L);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50L));
            next = shadowOf(app).getNextStartedActivity();
        }
        return next;
    }

    private String shown(CaptureResultActivity page) {
        return StartHost.join(StartHost.texts(page.getWindow().getDecorView()));
    }

    @Test
    public void aProductCodeOpensThatProductsDetail() throws Exception {
        ShadowDeviceCamera.showCode("6901234567892");
        Intent next = scan("yhd://scan");

        assertEquals("productdetail", next.getData().getHost());
        // 5001 is the product the server returns for this barcode.
        assertTrue(next.getDataString(), next.getData().getQueryParameter("body").contains("\"pmId\":\"5001\""));
        assertTrue(server.received().contains("POST /search/getProductByBarcodeWithPMS.do"));
        // The scan screen closes once it hands on to the detail.
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void aLinkToAStoresProductPageOpensThatProductsDetail() throws Exception {
        ShadowDeviceCamera.showCode("http://m.shop.example/item/5006");
        Intent next = scan("yhd://scan");

        assertEquals("productdetail", next.getData().getHost());
        // The product id is taken from the link's path, 5006.
        assertTrue(next.getDataString(), next.getData().getQueryParameter("body").contains("\"pmId\":\"5006\""));
    }

    @Test
    public void aCodeTurnedAcrossTheFrameIsReadFromTheTurnedFrame() throws Exception {
        ShadowDeviceCamera.showTurnedCode("6901234567892");
        Intent next = scan("yhd://scan");

        assertNotNull("the turned code was not read", next);
        assertEquals("productdetail", next.getData().getHost());
    }

    @Test
    public void aCodeTheStoreDoesNotKnowShowsItsMakersProductsToChooseFrom() throws Exception {
        ShadowDeviceCamera.showCode("6901234999990");
        Intent next = scan("yhd://scan");
        assertEquals(CaptureResultActivity.class.getName(), next.getComponent().getClassName());
        // The result kind this case expects: "3" here, "2" for an unknown maker, "-1" for text
        // that is no link.
        assertEquals("3", next.getStringExtra("SCAN_INTENT_RESULT_KEY"));

        CaptureResultActivity page = Robolectric.buildActivity(CaptureResultActivity.class, next).setup().get();
        // Lets the page's posted work run so the list is filled before its texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        String shown = shown(page);
        assertTrue(shown, shown.startsWith(
                ">_<抱歉这个商品暂时没找到，猜您会喜欢 | 纯牛奶 250ml*24盒 | ￥59.9 | 加入购物车 | 东北大米 5kg"));

        // A product of the list opens its detail.
        ListView list = (ListView) page.findViewById(R.id.scan_list);
        // Position 1 is the list's second row, which the test expects to open pmId 5002.
        list.performItemClick(list.getChildAt(1), 1, 1L);
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals("productdetail", detail.getData().getHost());
        assertTrue(detail.getDataString(), detail.getData().getQueryParameter("body").contains("\"pmId\":\"5002\""));
    }

    @Test
    public void aCodeOfAMakerTheStoreDoesNotKnowShowsTheEmptyPage() throws Exception {
        ShadowDeviceCamera.showCode("6930000000011");
        Intent next = scan("yhd://scan");
        assertEquals("2", next.getStringExtra("SCAN_INTENT_RESULT_KEY"));

        CaptureResultActivity page = Robolectric.buildActivity(CaptureResultActivity.class, next).setup().get();
        assertEquals(View.VISIBLE, page.findViewById(R.id.scan_null).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.scan_result_content_linear).getVisibility());
    }

    @Test
    public void aLinkOpensInTheWebScreen() throws Exception {
        // The link's host is the first entry of the app's own server array, the kind of address
        // the screen sends to switchToLocalUrl.
        String page = "http://" + app.getResources().getStringArray(R.array.provinceServer)[0] + "/h5/promo.html";
        ShadowDeviceCamera.showCode(page);
        Intent next = scan("yhd://scan");

        assertEquals("web", next.getData().getHost());
        // The web screen receives the scanned address unchanged as its url parameter.
        assertEquals(page, next.getData().getQueryParameter("url"));
        assertTrue(server.received().contains("POST /mobileservice/switchToLocalUrl"));
    }

    @Test
    public void textThatIsNoLinkShowsTheResultPageAsUnread() throws Exception {
        ShadowDeviceCamera.showCode("HELLO");
        Intent next = scan("yhd://scan");

        assertEquals(CaptureResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("-1", next.getStringExtra("SCAN_INTENT_RESULT_KEY"));
        // The raw text travels on to the result page under the barcode extra.
        assertEquals("HELLO", next.getStringExtra("SCAN_INTENT_BARCODE"));
    }

    @Test
    public void aUserIdOfOneCharacterGetsTheScreensOwnMessage() throws Exception {
        ShadowDeviceCamera.showCode("7");
        // scanType 1 in the body makes the screen read the code as a user id instead of a product
        // code.
        Intent next = scan("yhd://scan?body={\"scanType\":\"1\"}");

        // A one-character id starts no screen and, per the check below, sends no user lookup.
        assertNull(next);
        assertEquals("无效的信息:7", ShadowToast.getTextOfLatestToast());
        assertTrue(server.received().toString(), !server.received().toString().contains("getLoginUserForOtherUser"));
    }

    @Test
    public void aUserIdThatIsNoNumberGetsTheScreensOwnMessage() throws Exception {
        ShadowDeviceCamera.showCode("AB12");
        Intent next = scan("yhd://scan?body={\"scanType\":\"1\"}");

        // An id that is not a number gets the same rejection, with its own text in the toast.
        assertNull(next);
        assertEquals("无效的信息:AB12", ShadowToast.getTextOfLatestToast());
    }
}
