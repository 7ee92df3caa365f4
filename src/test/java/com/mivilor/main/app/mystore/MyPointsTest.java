package com.mivilor.main.app.mystore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.ListView;

import com.mivilor.main.R;
import com.mivilor.main.app.login.SignInHelper;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.start.StartHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** 积分查询 (yhd://mypoint): the user's points, the latest of their log, the log by direction, the rule. */
@RunWith(RobolectricTestRunner.class)
public class MyPointsTest {

    /**
     * The body gives 320 usable, 0 expiring and 0 frozen points, and the summary must show them in
     * that order.
     */
    private static final String POINTS = "yhd://mypoint?body={\"enduserPoint\":\"320\",\"expiredPoint\":\"0\",\"frostPoint\":\"0\"}";

    private StartHost host;

    @Before
    public void signIn() throws Exception {
        host = new StartHost(System.out);
        host.startServer();
        SignInHelper.signIn();
    }

    @After
    public void stop() {
        UserSession.clearToken();
        host.stop();
    }

    @Test
    public void thePointsShowWithTheLatestOfTheirLog() throws Exception {
        String shown = AccountScreens.run(host, StartHost.linkIntent(POINTS));
        assertTrue(shown, shown.startsWith("MyPointsActivity: 320 | 可用积分 | 0 | 即将过期 | 0 | 冻结积分"));
        assertTrue(shown, shown.contains("积分明细 | 每日签到 | "));
        // The summary's latest entries mix a +20 gain and a -50 spend.
        assertTrue(shown, shown.contains(" | +20 | 积分兑换抵用券 | "));
        assertTrue(shown, shown.contains(" | -50"));
    }

    @Test
    public void theLogsGainedTabKeepsWhatCameInWithItsOrder() throws Exception {
        // 查看更多 opens the full log and 获得 switches it to the gained tab. The ✓ prefix marks the
        // selected tab in the shown text.
        String shown = AccountScreens.run(host, StartHost.linkIntent(POINTS), "查看更多", "获得");
        assertTrue(shown, shown.startsWith("MyPointsListActivity: 全部 | ✓获得 | 支出 | 每日签到 | "));
        assertTrue(shown, shown.contains(" | +20 | 订单号 612040004 | 购物获得积分 | "));
        assertTrue(shown, shown.contains(" | +150 | 注册赠送积分 | "));
        assertFalse(shown, shown.contains("-50"));
    }

    @Test
    public void theSpentTabKeepsWhatWentOut() throws Exception {
        // Here the log is reached through the 积分明细 label instead of 查看更多. Both routes must land on
        // the same list screen.
        String shown = AccountScreens.run(host, StartHost.linkIntent(POINTS), "积分明细", "支出");
        assertTrue(shown, shown.startsWith("MyPointsListActivity: 全部 | 获得 | ✓支出 | 积分兑换抵用券 | "));
        // endsWith makes the -50 row the last text on the spent tab.
        assertTrue(shown, shown.endsWith(" | -50"));
    }

    @Test
    public void theRuleOpensFromTheActionBar() throws Exception {
        // The action bar's 积分规则 item opens the rule page. Its shown text starts with the rule
        // itself and must end with the 积分规则 label.
        String shown = AccountScreens.run(host, StartHost.linkIntent(POINTS), "积分规则");
        assertTrue(shown, shown.startsWith("PointsRuleActivity: 积分可在下单时抵扣"));
        assertTrue(shown, shown.endsWith(" | 积分规则"));
    }

    @Test
    public void aRecreatedLogKeepsItsThreePagesAndTheOneShown() throws Exception {
        ActivityController<MyPointsListActivity> controller = Robolectric.buildActivity(MyPointsListActivity.class).setup();
        // 支出 is the third tab. After recreate, its page, tagged "2", must stay the one shown and
        // the page tagged "1" must stay hidden. The count of 3 means no fragments are added on top
        // of the restored ones.
        AccountScreens.press(controller.get(), "支出");
        controller.recreate();
        MyPointsListActivity activity = controller.get();
        assertEquals(3, activity.getSupportFragmentManager().getFragments().size());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("1").isHidden());
        assertFalse(activity.getSupportFragmentManager().findFragmentByTag("2").isHidden());
    }

    @Test
    public void theRetainedPointsPageKeepsThreeTabsWhenItsViewIsMadeAgain() throws Exception {
        ActivityController<MyPointsListActivity> controller = Robolectric.buildActivity(MyPointsListActivity.class).setup();
        // The fragment takes the points through the enduserPoint argument, the same key the
        // summary link's body uses.
        MyPointsFragment points = new MyPointsFragment();
        Bundle args = new Bundle();
        args.putString("enduserPoint", "320");
        points.setArguments(args);
        // commitNow attaches the fragment synchronously, so it is in place before recreate runs.
        controller.get().getSupportFragmentManager().beginTransaction().add(R.id.fl_content, points).commitNow();
        controller.recreate();
        // The test goes on using the instance it added, so it relies on that fragment outliving
        // recreate and building its view and popup again. The popup must still list all three
        // tabs.
        PopupWindowFragment.togglePopup(points);
        ListView tabs = (ListView) points.popupWindow.getContentView().findViewById(R.id.popUpWindowItem_listview);
        assertEquals(3, tabs.getAdapter().getCount());
    }
}
