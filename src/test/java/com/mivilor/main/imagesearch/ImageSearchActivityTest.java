package com.mivilor.main.imagesearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.mivilor.main.R;
import com.mivilor.main.category.TopListActivity;
import com.mivilor.main.home.HomeActivity;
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
import java.util.Arrays;

/**
 * The older home's picture search (its 图片搜索 entry): a picture held to the camera is taken,
 * cropped in the device's gallery app and sent to the recognition service; a picture that is no
 * product's gets the screen's nothing-found message and the hot sellers' list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowDeviceCamera.class, ShadowDeviceGraphics.Decoder.class, ShadowDeviceGraphics.Drawn.class})
public class ImageSearchActivityTest {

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

    @Test
    public void aPictureOfNoProductFindsNothing() throws Exception {
        host.open(new Intent().setClassName(host.app, HomeActivity.class.getName()));
        host.runUntilQuiet(2000L, System.currentTimeMillis() + 20000L);
        // The search bar that shows once the person has scrolled past the banners: its scan icon
        // opens the scan and picture search entries.
        host.top().findViewById(R.id.scan_ico_2).performClick();
        ShadowDeviceCamera.showPicture(new File("src/test/resources/com/mivilor/main/app/comment/photo.png"));
        host.settleBeforeInput(1000L);
        host.pressWhenShown(Arrays.asList("图片搜索", "食品", "拍照", "使用"));
        host.runUntilQuiet(4000L, System.currentTimeMillis() + 60000L);
        assertTrue(server.received().contains("POST /yhd_Android/queryImg"));
        assertEquals("搜索无结果,显示热销商品", ShadowToast.getTextOfLatestToast());
        assertEquals(TopListActivity.class, host.top().getClass());
    }
}
