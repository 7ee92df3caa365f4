package com.mivilor.main.app.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mivilor.main.app.search.SearchResultActivity;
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
 * The scan screen's picture search (yhd://scan, its 拍照 tab): a picture held to the camera is
 * taken, cropped in the device's gallery app and sent to the recognition service; a product's
 * picture finds the product, another picture finds nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowDeviceCamera.class, ShadowDeviceGraphics.Decoder.class, ShadowDeviceGraphics.Drawn.class,
        ShadowDeviceGraphics.Sampled.class})
public class PictureSearchTest {

    private StartHost host;
    private StoreServer server;

    @Before
    public void start() throws Exception {
        ShadowDeviceCamera.clear();
        host = new StartHost(System.out);
        server = host.startServer();
    }

    @After
    public void stop() {
        host.stop();
        ShadowDeviceCamera.clear();
    }

    /** Holds the picture to the camera on the scan screen's picture tab, takes it and has it analysed. */
    private void searchWith(File picture) throws Exception {
        ShadowDeviceCamera.showPicture(picture);
        // The person presses on once the screen has been still a moment (the picture taken shows its toast).
        host.settleBeforeInput(1000L);
        host.pressWhenShown(Arrays.asList("拍照", "食品", "拍照", "开始分析"));
        host.open(StartHost.linkIntent("yhd://scan"));
        host.runUntilQuiet(4000L, System.currentTimeMillis() + 60000L);
    }

    @Test
    public void aProductsPictureFindsTheProduct() throws Exception {
        // The product's picture as the store serves it.
        File picture = File.createTempFile("product", ".png");
        try (InputStream in = new URL("http://localhost:" + server.port() + "/img/product-1001.png").openStream()) {
            Files.copy(in, picture.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        searchWith(picture);
        assertTrue(server.received().contains("POST /android/queryImg"));
        assertEquals(SearchResultActivity.class, host.top().getClass());
        String shown = StartHost.join(StartHost.texts(host.top().getWindow().getDecorView()));
        assertTrue(shown, shown.contains("纯牛奶 250ml*24盒"));
    }

    @Test
    public void anotherPictureFindsNothing() throws Exception {
        searchWith(new File("src/test/resources/com/mivilor/main/app/comment/photo.png"));
        assertTrue(server.received().contains("POST /android/queryImg"));
        assertEquals(CaptureActivity.class, host.top().getClass());
        assertEquals("抱歉，没有搜到任何结果", ShadowToast.getTextOfLatestToast());
    }
}
