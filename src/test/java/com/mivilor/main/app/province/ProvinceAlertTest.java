/*
 * Each test imports the region data, sets what the settings hold (a saved Beijing location, a
 * chosen province of 1, or neither), then opens the province alert link. The host prints the
 * dialogs it shows into a byte buffer, so a dialog's text and buttons are checked by searching
 * that output for a "[dialog]" line. Each test then checks whether the alert finished, what the
 * server received, and which province and county ids were saved.
 */
package com.mivilor.main.app.province;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.mivilor.main.R;
import com.mivilor.main.app.util.AddressDataUtils;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.net.bean.LocationVO;
import com.mivilor.main.core.util.LocationUtil;
import com.mivilor.main.start.StartHost;
import com.mivilor.stubserver.StoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

/**
 * The located-province alert (yhd://provincealert): told where the device was located, it offers
 * to switch there, and switches.
 */
@RunWith(RobolectricTestRunner.class)
public class ProvinceAlertTest {

    /**
     * The body's location is the same 北京/北京市/朝阳区 that locatedInBeijing saves.
     */
    private static final String LINK =
            "yhd://provincealert?body={\"location\":{\"province\":\"北京\",\"city\":\"北京市\",\"district\":\"朝阳区\"}}";

    /**
     * This holds everything the host prints, and the dialog assertions read it through
     * out.toString().
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final StartHost host = new StartHost(new PrintStream(out, true));
    private StoreServer server;

    @Before
    public void startServer() throws Exception {
        server = host.startServer();
        AddressDataUtils.importAddressData();
    }

    @After
    public void stopServer() {
        host.stop();
        // CoreSettings keeps the province in a static, which outlives the test: back to the default.
        CoreSettings.saveRegionDetails(host.app, 1L, 1L, 1L);
    }

    /** What a location fix in Beijing leaves in the settings. */
    private static void locatedInBeijing() {
        LocationVO location = new LocationVO();
        location.setProvince("北京");
        location.setCity("北京市");
        location.setDistrict("朝阳区");
        LocationUtil.saveLocation(location);
    }

    private Activity openAlert(String link) throws Exception {
        host.open(StartHost.linkIntent(link));
        Activity alert = host.top();
        // The alert is taken before the run, because it may finish and leave another activity on
        // top. The run's deadline is 20 s from now.
        host.runUntilQuiet(2000L, System.currentTimeMillis() + 20000L);
        return alert;
    }

    @Test
    public void theAlertOffersTheLocatedCityAndSwitchesThere() throws Exception {
        locatedInBeijing();
        // A province (1) is saved before the link opens here, and a dialog is expected. The test
        // that saves none expects no dialog at all.
        CoreSettings.saveRegionDetails(host.app, 1L, 1L, 1L);
        // The press is set up before the alert opens, so 北京 is pressed, choosing to switch, once
        // the dialog shows it.
        host.pressWhenShown(Arrays.asList("北京"));

        Activity alert = openAlert(LINK);

        String info = host.app.getString(R.string.locate_dialog_info);
        // The printed line gives the message, then the buttons: 北京 to switch and 不切换 to stay.
        assertTrue(out.toString(), out.toString().contains("[dialog] " + info + " | 北京 | 不切换"));
        assertTrue(alert.isFinishing());
        // Switching posts to the group-buy area endpoint, and afterwards province 2 and county 3
        // are saved.
        assertTrue(server.received().contains("POST /groupon/getGrouponAreaIdByProvinceId"));
        assertEquals(2L, CoreSettings.getProvinceId().longValue());
        assertEquals(3L, CoreSettings.getCountyId(alert).longValue());
    }

    @Test
    public void aLocationWithoutACityStillShowsTheAlert() throws Exception {
        locatedInBeijing();
        CoreSettings.saveRegionDetails(host.app, 1L, 1L, 1L);

        openAlert("yhd://provincealert?body={\"location\":{\"province\":\"北京\"}}");

        String info = host.app.getString(R.string.locate_dialog_info);
        // Only the message and the separator after it are checked, because the buttons can differ
        // without a city.
        assertTrue(out.toString(), out.toString().contains("[dialog] " + info + " | "));
    }

    @Test
    public void withNoProvinceChosenYetItEntersTheLocatedSiteWithoutAsking() throws Exception {
        locatedInBeijing();

        Activity alert = openAlert(LINK);

        assertFalse(out.toString(), out.toString().contains("[dialog]"));
        // With no province to weigh it against, the switch is made at once with a toast instead of
        // a dialog.
        assertEquals("正在进入北京站…", ShadowToast.getTextOfLatestToast());
        assertTrue(alert.isFinishing());
        assertEquals(2L, CoreSettings.getProvinceId().longValue());
    }

    @Test
    public void aLinkWithoutALocationClosesTheAlertWithTheCodesOwnMessage() throws Exception {
        Activity alert = openAlert("yhd://provincealert");

        assertTrue(alert.isFinishing());
        // Every log under the tag is searched, since other messages may come before the one
        // wanted.
        boolean logged = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("mivilor")) {
            logged |= item.msg.contains("无定位数据");
        }
        assertTrue(logged);
        // An empty list means that opening the link sent no request of any kind to the server.
        assertTrue(server.received().isEmpty());
    }
}
