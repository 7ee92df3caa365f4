package com.mivilor.main.imagesearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.mivilor.main.R;
import com.mivilor.main.category.TopListActivity;
import com.mivilor.main.home.HomeActivity;
import com.mivilor.main.product.SearchResultActivity;
import com.mivilor.main.start.ShadowDeviceCamera;
import com.mivilor.main.start.ShadowDeviceGraphics;
import com.mivilor.main.start.StartHost;
import com.mivilor.stubserver.StoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;

/**
 * The older home's picture search (its 图片搜索 entry): a picture held to the camera is taken,
 * cropped in the device's gallery app and sent to the recognition service; a product's picture
 * shows that product in the older search result, a picture that is no product's gets the
 * screen's nothing-found message and the hot sellers' list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowDeviceCamera.class, ShadowDeviceGraphics.Decoder.class, ShadowDeviceGraphics.Drawn.class,
        ShadowDeviceGraphics.Sampled.class})
public class ImageSearchActivityTest {

    private StartHost host;
    private StoreServer server;

    @Before
    public void start() throws Exception {
        ShadowDeviceCamera.clear();
        forgetCameraController();
        host = new StartHost(System.out);
        server = host.startServer();
    }

    @After
    public void stop() throws Exception {
        host.stop();
        ShadowDeviceCamera.clear();
        forgetCameraController();
    }

    /**
     * Each test starts the app anew: the camera controller that the process keeps (a static, with
     * the picture file of the app that made it) goes with the test that made it.
     */
    private static void forgetCameraController() throws Exception {
        java.lang.reflect.Field controller = CameraController.class.getDeclaredField("instance");
        controller.setAccessible(true);
        controller.set(null, null);
    }

    /** Opens the older home, holds the picture to the camera of its picture search and takes it. */
    private void searchWith(File picture) throws Exception {
        host.open(new Intent().setClassName(host.app, HomeActivity.class.getName()));
        host.runUntilQuiet(2000L, System.currentTimeMillis() + 20000L);
        // The search bar that shows once the person has scrolled past the banners: its scan icon
        // opens the scan and picture search entries.
        host.top().findViewById(R.id.scan_ico_2).performClick();
        ShadowDeviceCamera.showPicture(picture);
        host.settleBeforeInput(1000L);
        host.pressWhenShown(Arrays.asList("图片搜索", "食品", "拍照", "使用"));
        host.runUntilQuiet(4000L, System.currentTimeMillis() + 60000L);
        assertTrue(server.received().contains("POST /yhd_Android/queryImg"));
    }

    @Test
    public void aProductsPictureShowsTheProduct() throws Exception {
        // The product's picture as the store serves it.
        File picture = File.createTempFile("product", ".png");
        picture.deleteOnExit();
        try (InputStream in = new URL("http://localhost:" + server.port() + "/img/product-1001.png").openStream()) {
            Files.copy(in, picture.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        searchWith(picture);
        assertEquals(SearchResultActivity.class, host.top().getClass());
        String shown = StartHost.join(StartHost.texts(host.top().getWindow().getDecorView()));
        assertTrue(shown, shown.contains("纯牛奶 250ml*24盒 | ¥59.90"));
    }

    @Test
    public void aPictureOfNoProductFindsNothing() throws Exception {
        searchWith(new File("src/test/resources/com/mivilor/main/app/comment/photo.png"));
        assertTrue(ShadowToast.showedToast("搜索无结果,显示热销商品"));
        assertEquals(TopListActivity.class, host.top().getClass());
        // The hot sellers: the store's most sold product first.
        String shown = StartHost.join(StartHost.texts(host.top().getWindow().getDecorView()));
        assertTrue(shown, shown.contains("抽纸 3层*24包") && shown.indexOf("抽纸 3层*24包") < shown.indexOf("东北大米 5kg"));
        // The list holds all six that it loaded: a drag scrolls it to the last.
        host.dragWhenShown(Arrays.asList("top_listview=up"));
        host.runUntilQuiet(2000L, System.currentTimeMillis() + 20000L);
        shown = StartHost.join(StartHost.texts(host.top().getWindow().getDecorView()));
        assertTrue(shown, shown.contains("| 6 | "));
    }

    @Test
    public void theOlderPictureSearchSaysSoWhenItsServiceFails() throws Exception {
        // The older picture search screen, opened by its class: the store's server has no such
        // recognition service and answers 404.
        ShadowDeviceCamera.showPicture(new File("src/test/resources/com/mivilor/main/app/comment/photo.png"));
        host.open(new Intent().setClassName(host.app, com.mivilor.main.ImageSearchActivity.class.getName()));
        host.runUntilQuiet(1000L, System.currentTimeMillis() + 20000L);
        host.pressWhenShown(Arrays.asList("食品", "手机拍照"));
        long end = System.currentTimeMillis() + 30000L;
        while (!ShadowToast.showedToast("请求服务器失败") && System.currentTimeMillis() < end) {
            host.runUntilQuiet(500L, end);
        }
        assertTrue(ShadowToast.showedToast("请求服务器失败"));
        assertEquals(com.mivilor.main.ImageSearchActivity.class, host.top().getClass());
    }
}
