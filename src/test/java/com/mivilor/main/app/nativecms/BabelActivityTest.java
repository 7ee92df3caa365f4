/*
 * Tests the babel page in two ways. One way opens its link against the local store server and
 * checks the window's joined texts and the requests the server received. The other binds single
 * floor holders directly to column objects built by hand. The link tests use a host made for each
 * test, and open waits for the looper to go quiet and asserts that a screen is on top. The floor
 * tests need no request and build their views on the Robolectric application context. received()
 * lists each request as its method and path, so calls can be counted or shown to be absent.
 */
package com.mivilor.main.app.nativecms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.main.app.nativecms.babel.BabelActivity;
import com.mivilor.main.app.nativecms.babel.floor.NoticeFloorHolder;
import com.mivilor.main.app.nativecms.babel.floor.TitleFloor;
import com.mivilor.main.app.nativecms.babel.vo.floor.CmsNativeAd;
import com.mivilor.main.app.nativecms.babel.vo.floor.CmsNativeAdGroupVO;
import com.mivilor.main.app.nativecms.babel.vo.floor.CmsNativeAdVO;
import com.mivilor.main.app.nativecms.babel.vo.floor.CmsNativeSubGroupVO;
import com.mivilor.main.app.nativecms.babel.vo.floor.ColumnGnoticeVO;
import com.mivilor.main.app.nativecms.babel.vo.floor.ColumnGtitleVO;
import com.mivilor.main.component.view.VerticalViewPager;
import com.mivilor.main.start.StartHost;
import com.mivilor.stubserver.StoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

/**
 * The babel page against the store's stand-in: its product floor with a tab for each group, and a
 * page that the store doesn't hold.
 */
@RunWith(RobolectricTestRunner.class)
public class BabelActivityTest {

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
     * Returns the top activity once the link's work settles, and fails with a message if nothing
     * showed rather than returning null.
     */
    private Activity open(String link) throws Exception {
        host.open(StartHost.linkIntent(link));
        host.runUntilQuiet(2000L, System.currentTimeMillis() + 20000L);
        assertNotNull("no screen showed", host.top());
        return host.top();
    }

    /**
     * Collects the texts under the decor view and joins them with " | ". The assertions on a tab
     * name followed by a product name depend on neighbouring views keeping their order in this
     * string.
     */
    private static String shown(Activity activity) {
        return StartHost.join(StartHost.texts(activity.getWindow().getDecorView()));
    }

    @Test
    public void switchingTheProductFloorsTabShowsThatGroupsProducts() throws Exception {
        Activity babel = open("yhd://babel?body={\"pid\":\"602\"}");
        assertEquals(BabelActivity.class, babel.getClass());
        String text = shown(babel);
        assertTrue(text, text.contains("日用必备"));
        assertTrue(text, text.contains("纸品洗护 | 零食坚果 | 抽纸 3层*24包"));
        assertTrue(text, text.contains("洗衣液 3kg"));

        // Pressing the second tab's label reloads the floor's products, so afterwards the first
        // group's product must be gone.
        host.pressWhenShown(Arrays.asList("零食坚果"));
        host.runUntilQuiet(1500L, System.currentTimeMillis() + 15000L);
        text = shown(babel);
        assertTrue(text, text.contains("混合坚果 750g"));
        assertFalse(text, text.contains("抽纸 3层*24包"));
    }

    @Test
    public void aPageTheStoreDoesntHoldIsAskedForFiveTimesMoreAndShowsNoFloors() throws Exception {
        Activity babel = open("yhd://babel?body={\"pid\":\"699\"}");
        // The first loadCmsPage call plus five repeats gives six. No page comes back, so no group
        // products are asked for and no price sign appears.
        assertEquals(6, Collections.frequency(server.received(), "POST /mobileservice/loadCmsPage"));
        assertFalse(server.received().contains("POST /mobileservice/loadSubGroupProducts"));
        assertFalse(shown(babel), shown(babel).contains("￥"));
    }

    @Test
    public void aTitleFloorBoundTwiceShowsItsCentredSubtitleOnce() {
        RelativeLayout parent = new RelativeLayout(RuntimeEnvironment.getApplication());
        TitleFloor floor = new TitleFloor(parent, RuntimeEnvironment.getApplication(), 0);
        ColumnGtitleVO column = new ColumnGtitleVO();
        column.setTitleType(1);
        column.setSubTitle("每日上新");
        column.setSubTitlePosition(2);
        // Binding the same column twice must not add the subtitle views again. The parent keeps
        // one centre container with one text child.
        floor.bindData(column);
        floor.bindData(column);
        assertEquals(1, parent.getChildCount());
        ViewGroup centre = (ViewGroup) parent.getChildAt(0);
        assertEquals(1, centre.getChildCount());
        assertEquals("每日上新", ((TextView) centre.getChildAt(0)).getText().toString());
    }

    @Test
    public void aNoticeFloorWithTwoNoticesTurnsToTheSecondAfterThreeSeconds() {
        RelativeLayout parent = new RelativeLayout(RuntimeEnvironment.getApplication());
        NoticeFloorHolder floor = new NoticeFloorHolder(parent, RuntimeEnvironment.getApplication(), 0);
        CmsNativeSubGroupVO subGroup = new CmsNativeSubGroupVO();
        subGroup.setAdList(Arrays.asList(notice("满99减10"), notice("新人礼包")));
        CmsNativeAdGroupVO adGroup = new CmsNativeAdGroupVO();
        adGroup.setSubGroups(Collections.singletonList(subGroup));
        ColumnGnoticeVO column = new ColumnGnoticeVO();
        column.setAdGroup(adGroup);
        floor.bindData(column);
        // The pager starts on item 0. Idling the main looper for three seconds runs the posted
        // turn and moves it to item 1.
        VerticalViewPager pager = (VerticalViewPager) parent.findViewById(R.id.g_notice_vp);
        assertEquals(0, pager.getCurrentItem());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(1, pager.getCurrentItem());
    }

    /**
     * Wraps a title in an ad entity and its value object, the shape the notice floor reads from a
     * subgroup's ad list.
     */
    private static CmsNativeAdVO notice(String title) {
        CmsNativeAd ad = new CmsNativeAd();
        ad.setTitle(title);
        CmsNativeAdVO vo = new CmsNativeAdVO();
        vo.setEntity(ad);
        return vo;
    }
}
