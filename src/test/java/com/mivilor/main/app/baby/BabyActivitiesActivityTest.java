/*
 * Drives the baby activity list and an activity's page against a store server that is started and
 * signed in before each test. The list rows show each activity's state; pressing a not-yet-started
 * row only toasts, and a running one opens its page with newest and hottest photo tabs. An ended
 * activity's page, opened by id, shows its ranked photos without tabs. The last test sets the page
 * size by reflection so that three activities span two pages, then stops and restarts the server
 * to check that a failed page load is tried again.
 */
package com.mivilor.main.app.baby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.AbsListView;
import android.widget.ListView;

import com.mivilor.main.R;
import com.mivilor.main.app.login.SignInHelper;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.stubserver.StoreServer;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The baby activities (宝宝秀's list) and an activity's page with its photos. */
@RunWith(RobolectricTestRunner.class)
public class BabyActivitiesActivityTest {

    private StoreServer server;

    @Before
    public void signIn() throws Exception {
        server = SignInHelper.startServer();
        SignInHelper.signIn();
    }

    @After
    public void stopServer() {
        // UserSession holds the token statically, so clearing it here keeps one test's sign-in out
        // of the next.
        UserSession.clearToken();
        server.stop();
    }

    @Test
    public void theActivitiesShowTheirStateAndARunningOneItsPhotosByVotes() throws Exception {
        BabyActivitiesActivity list = BabyScreens.start(BabyActivitiesActivity.class, new Intent()).get();
        ListView view = (ListView) list.findViewById(R.id.baby_activities_list);
        // Rows come from an asynchronous request, so the test waits for the last one before
        // reading all three.
        BabyScreens.waitUntil(() -> BabyScreens.rows(view).contains("周岁纪念"));
        // Ends four days after the server's start: three whole days and some hours left.
        assertEquals("晒出宝宝的笑脸 | 还剩3天 / 谁是爬行小冠军 | 活动已结束 / 周岁纪念 | 活动未开始",
                BabyScreens.rows(view));

        // Position 2 is the third row, the not-started activity, which toasts and opens nothing;
        // position 0 is the running one, which opens its page.
        view.performItemClick(null, 2, 0);
        assertEquals("活动未开始，敬请期待~", ShadowToast.getTextOfLatestToast());
        view.performItemClick(null, 0, 0);
        BabyActivityDetailActivity detail = BabyScreens.next(list, BabyActivityDetailActivity.class).get();
        String shown = BabyScreens.waitFor(detail, "我要参加");
        assertTrue(shown, shown.contains("上传宝宝笑脸照片，点赞最多的前三名获奖 | 我要参加 | 最新 | 最热"));
        AbsListView grid = (AbsListView) detail.findViewById(R.id.baby_grid_view);
        BabyScreens.waitUntil(() -> BabyScreens.rows(grid).contains("第一次笑出声"));
        // Newest first, without ranks; the hot tab orders by votes and shows the ranks.
        assertEquals("小米在晒太阳 | 萌宝笑脸大赛 | by 小艾 | 7 / 第一次笑出声 | 萌宝笑脸大赛 | by 139****9000 | 12",
                BabyScreens.rows(grid));
        detail.findViewById(R.id.tab_hot_tv).performClick();
        BabyScreens.waitUntil(() -> BabyScreens.rows(grid).startsWith("1 |"));
        assertEquals("1 | 第一次笑出声 | 萌宝笑脸大赛 | by 139****9000 | 12 / 2 | 小米在晒太阳 | 萌宝笑脸大赛 | by 小艾 | 7",
                BabyScreens.rows(grid));
    }

    @Test
    public void anEndedActivityShowsItsPhotosRankedWithoutTabs() throws Exception {
        // Activity 302 is the ended one, and its page is started directly rather than from the
        // list.
        Intent intent = new Intent().putExtra("activity_id", 302L);
        BabyActivityDetailActivity detail = BabyScreens.start(BabyActivityDetailActivity.class, intent).get();
        String shown = BabyScreens.waitFor(detail, "活动已结束");
        assertTrue(shown, !shown.contains("我要参加"));
        AbsListView grid = (AbsListView) detail.findViewById(R.id.baby_grid_view);
        BabyScreens.waitUntil(() -> BabyScreens.rows(grid).contains("冲向终点"));
        assertEquals("1 | 冲向终点 | 宝宝爬行赛 | by 139****9000 | 20", BabyScreens.rows(grid));
        // Nothing was launched from the ended activity's page while it loaded.
        assertTrue(shadowOf(detail).getNextStartedActivity() == null);
    }

    @Test
    public void aPageThatFailedLoadsWhenTheListIsScrolledToItsEndAgain() throws Exception {
        // Two activities a page, so the three make two pages; not yet shown, so only the test scrolls.
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), BabyActivitiesActivity.class.getName());
        ActivityController<BabyActivitiesActivity> controller = Robolectric.buildActivity(BabyActivitiesActivity.class, intent);
        // The field is set on the instance before create(), so the very first request already asks
        // for two activities.
        Field pageSize = BabyActivitiesActivity.class.getDeclaredField("pageSize");
        pageSize.setAccessible(true);
        pageSize.setInt(controller.get(), 2);
        BabyActivitiesActivity list = controller.create().get();
        ListView view = (ListView) list.findViewById(R.id.baby_activities_list);
        BabyScreens.waitUntil(() -> BabyScreens.rows(view).contains("谁是爬行小冠军"));

        // With the server down, the next page request fails.
        server.stop();
        BabyActivitiesScrollListener scroll = new BabyActivitiesScrollListener(list);
        // The arguments are first visible item 0, two visible and two in total, so the list is
        // scrolled to its end and the next page is due.
        scroll.onScroll(view, 0, 2, 2);
        // Waits until loading turns false, which marks the failed request as finished, before the
        // server comes back.
        BabyScreens.waitUntil(() -> !list.loading);
        server = SignInHelper.startServer();
        // The same end-of-list scroll; this time the second page arrives and adds the third
        // activity.
        scroll.onScroll(view, 0, 2, 2);
        BabyScreens.waitUntil(() -> BabyScreens.rows(view).contains("周岁纪念"));
        assertEquals("晒出宝宝的笑脸 | 还剩3天 / 谁是爬行小冠军 | 活动已结束 / 周岁纪念 | 活动未开始",
                BabyScreens.rows(view));
    }
}
