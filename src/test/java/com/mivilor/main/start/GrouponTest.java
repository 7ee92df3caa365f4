package com.mivilor.main.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.alvatec.app.MyPlugin;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.mivilor.main.R;
import com.mivilor.main.app.groupon.GrouponHomeActivity;
import com.mivilor.main.app.groupon.GrouponHomeAdapter;
import com.mivilor.main.app.groupon.vo.GrouponBrandOut;
import com.mivilor.stubserver.StoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;
import java.util.Scanner;
import java.util.TimeZone;

/**
 * The group buys through their screens as a link or a press opens them, with the stand-in's group
 * buys (store.json's "groupon"): the home list, a detail with its countdown, choosing a serial and
 * joining, the o'clock slots and their reminders, one that is over, and seckill by stock.
 */
@RunWith(RobolectricTestRunner.class)
public class GrouponTest {

    private StartHost host;
    private StoreServer server;

    private TimeZone zone;

    @Before
    public void start() throws Exception {
        // The o'clock slots count from the hour the stand-in starts in, two hours either side: the
        // tests run at the phone's and the store's mid-day, so that they all fall on today.
        zone = TimeZone.getDefault();
        int hour = (int) (System.currentTimeMillis() / 3600000L % 24);
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours((36 + 12 - hour) % 24 - 12)));
        host = new StartHost(System.out);
        server = host.startServer();
        host.installSignature();
    }

    @After
    public void stop() {
        host.stop();
        TimeZone.setDefault(zone);
    }

    private void open(String url) throws Exception {
        host.open(StartHost.linkIntent(url));
        settle();
    }

    private void settle() throws Exception {
        settle(3000L);
    }

    private void settle(long quietMs) throws Exception {
        host.runUntilQuiet(quietMs, System.currentTimeMillis() + 30000L);
    }

    private void press(String... labels) throws Exception {
        host.pressWhenShown(Arrays.asList(labels));
        settle();
    }

    private String shown() {
        return StartHost.join(StartHost.texts(host.top().getWindow().getDecorView()));
    }

    @Test
    public void theHomeListsTheGroupBuysThatAreOnOrComing() throws Exception {
        open("yhd://grouponhome");
        assertEquals("com.mivilor.main.app.groupon.GrouponHomeActivity", host.top().getClass().getName());
        String shown = shown();
        assertTrue(shown, shown.contains("精选 | 美食 | 家居"));
        assertTrue(shown, shown.contains("￥49.9 | 蒙牛纯牛奶 24盒"));
        assertTrue(shown, shown.contains("智能电饭煲 4L"));
        assertTrue(shown, shown.contains("6.8折起 | 蒙牛"));
        // The one that is over (中秋月饼礼盒) is not listed.
        assertFalse(shown, shown.contains("中秋月饼礼盒"));
        assertTrue(server.received().contains("GET /groupon/findGrouponIndex"));
        assertTrue(server.received().contains("GET /groupon/findGrouponPage"));
    }

    @Test
    public void aPullToRefreshBeforeTheFirstAnswerStillShowsTheHome() throws Exception {
        // Started step by step, as Android does, so that the pull comes while the answer is on its way.
        Intent link = StartHost.linkIntent("yhd://grouponhome");
        link.setComponent(new ComponentName(host.app, GrouponHomeActivity.class));
        ActivityController<GrouponHomeActivity> home = Robolectric.buildActivity(GrouponHomeActivity.class, link).create().start();
        // The person pulls the home down before its first answer has come.
        ((PullToRefreshBase<?>) home.get().findViewById(R.id.pull_refresh_scrollview)).setRefreshing();
        home.resume().visible();
        for (int i = 0; i < 100 && !StartHost.join(StartHost.texts(home.get().getWindow().getDecorView())).contains("蒙牛纯牛奶"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String shown = StartHost.join(StartHost.texts(home.get().getWindow().getDecorView()));
        assertTrue(shown, shown.contains("精选 | 美食 | 家居"));
        assertTrue(shown, shown.contains("￥49.9 | 蒙牛纯牛奶 24盒"));
        home.pause().stop().destroy();
    }

    @Test
    public void aBrandWithoutAStartTimeIsListedAsOn() throws Exception {
        GrouponHomeAdapter adapter = new GrouponHomeAdapter(host.app, true, new Handler(Looper.getMainLooper()));
        GrouponBrandOut brand = new GrouponBrandOut();
        brand.setShortName("蒙牛");
        adapter.setBrandPosition(1);
        adapter.addData(Collections.singletonList(brand), 1L, 3);
        View row = adapter.getView(1, null, new FrameLayout(host.app));
        assertEquals(View.VISIBLE, row.findViewById(R.id.brandgroupon_item_count).getVisibility());
    }

    @Test
    public void aGroupBuyOpensItsDetailWithPriceAndCountdown() throws Exception {
        open("yhd://grouponhome");
        press("纯棉圆领T恤");
        assertEquals("com.mivilor.main.app.groupon.detail.GrouponSummaryActivity", host.top().getClass().getName());
        String shown = shown();
        assertTrue(shown, shown.contains("￥39.0 | 比PC省￥60.0 | 纯棉圆领T恤 男女同款"));
        // It ends two days after the stand-in's start: 1 day, 23 hours, 59 minutes are left.
        assertTrue(shown, shown.contains("后 结束 | 天 | 时 | 分 | 01 | 23 | 59"));
    }

    @Test
    public void choosingASerialAndJoiningGoesToTheGroupBuysCheckOrder() throws Exception {
        // The check order comes with the payment part; its route stands in here.
        MyPlugin.instance().setModualActivity("groupon_checkorder", "com.mivilor.main.app.pay.groupon.GrouponCheckOrderActivity");
        open("yhd://grouponsummary?body={\"grouponid\":\"7003\"}");
        press("立即购买");
        assertEquals("com.mivilor.main.app.groupon.detail.GrouponChooseSerialsActivity", host.top().getClass().getName());
        press("L");
        assertTrue(shown(), shown().contains("颜色: 白色 | 白色 | 黑色 | 尺码: L | M | L"));
        host.pressWhenShown(Arrays.asList("立即购买"));
        Intent join = null;
        for (int i = 0; i < 100 && join == null; i++) {
            host.step();
            join = shadowOf(host.app).peekNextStartedActivity();
        }
        assertNotNull("nothing was started", join);
        Uri link = join.getData();
        assertEquals("groupon_checkorder", link.getHost());
        String body = URLDecoder.decode(link.toString(), "utf-8");
        // White L is the serial 92 with pmId 5112.
        assertTrue(body, body.contains("\"grouponId\":\"7003\""));
        assertTrue(body, body.contains("\"pmId\":\"5112\""));
        assertTrue(body, body.contains("\"serialId\":\"92\""));
        assertTrue(body, body.contains("\"buyNum\":\"1\""));
    }

    @Test
    public void theDetailsBrandTabShowsTheBrandsOnlyGroupBuy() throws Exception {
        // 蒙牛 (801) has one group buy: a list of odd length still shows its last item.
        open("yhd://grouponsummary?body={\"grouponid\":\"7001\"}");
        press("@groupon_guess_u_like_tv");
        assertTrue(shown(), shown().startsWith("蒙牛纯牛奶 24盒 | ￥49.90 | "));
    }

    @Test
    public void aBrandsGroupBuysShowTheirPricesOnAPhoneThatWritesDecimalsWithAComma() throws Exception {
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            open("yhd://brandgroupondetail?body={\"brandId\":\"801\"}");
            assertTrue(shown(), shown().contains("蒙牛纯牛奶 250ml*24盒 团购装 | ￥49.9 | "));
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void theOclockListShowsTheHourSlotsWithTheirGroupBuys() throws Exception {
        open("yhd://oclockGroupon");
        String shown = shown();
        assertTrue(shown, shown.contains("今日整点抢 | 最后疯抢 | 明日预告"));
        assertTrue(shown, shown.contains("正在进行"));
        assertTrue(shown, shown.contains("即将开始"));
        // The running slot's page lists both of its group buys.
        assertTrue(shown, shown.contains("保温杯 500ml | 29 | .0 | 参考价 | ￥89.0 | 已售24% | 马上抢 | 车厘子 2斤"));
        assertTrue(shown, shown.contains("马上抢"));
        assertTrue(server.received().contains("GET /groupon/findHourbuyTime"));
        assertTrue(server.received().contains("GET /groupon/findHourbuyGrouponMobilePage"));
        // 最后疯抢 lists the slots as time rows, each with its countdown (hh mm ss): the running
        // slot's to its end, within its two hours.
        press("最后疯抢");
        assertTrue(shown(), shown().matches(".*\\d\\d:\\d\\d \\| 正在抢购 \\| 距结束 \\| 0[0-2] \\| \\d\\d \\| \\d\\d \\|"
                + "[^|]*\\d\\d:\\d\\d \\| 即将开抢 \\| 距开抢 \\| \\d\\d \\| \\d\\d \\| \\d\\d.*"));
    }

    @Test
    public void theEndTimeListShowsTheGroupBuysEndingFirstAndEachBuyButtonOpensTheGroupBuy() throws Exception {
        open("yhd://oclockGroupon");
        // 进口橄榄油 ends a day after the stand-in's start, 蒙牛纯牛奶 two days after it.
        press("最后疯抢", "即将结束");
        assertTrue(shown(), shown().contains("即将结束 | 整点场次 | 进口橄榄油 1L*2 | 西班牙原装 | 139 | .0 | 参考价 | ¥218.00 | 已售35% | 马上抢 | 蒙牛纯牛奶 24盒"));
        press("马上抢");
        assertEquals("com.mivilor.main.app.groupon.detail.GrouponSummaryActivity", host.top().getClass().getName());
        assertTrue(shown(), shown().contains("进口橄榄油 1L 两瓶装"));
        press("返回键", "进口橄榄油 1L*2");
        assertEquals("com.mivilor.main.app.groupon.oclock.MoreProductActivity", host.top().getClass().getName());
        assertTrue(shown(), shown().contains("进口橄榄油 1L*2 | ￥139.0 | 参考价 | ￥218.0 | 已售35% | 马上抢 | 同类团购"));
        press("马上抢");
        assertEquals("com.mivilor.main.app.groupon.detail.GrouponSummaryActivity", host.top().getClass().getName());
        assertTrue(shown(), shown().contains("进口橄榄油 1L 两瓶装"));
    }

    @Test
    public void aSimilarGroupBuyOfMoreGroupBuysOpensItsProductsPage() throws Exception {
        open("yhd://oclockGroupon");
        press("最后疯抢", "即将结束", "进口橄榄油 1L*2", "车厘子 2斤");
        assertEquals("com.mivilor.main.app.detail.ProductSummaryActivity", host.top().getClass().getName());
        assertTrue(shown(), shown().contains("车厘子 2斤装 | 收藏 | 分享 | ￥79.0"));
    }

    @Test
    public void aReminderIsKeptByTheStandInAndShowsWhenTheListOpensAgain() throws Exception {
        open("yhd://oclockGroupon");
        assertTrue(shown(), shown().contains("羽绒被 | 299 | .0 | 参考价 | ￥799.0 | 0人已预约 | 提醒我"));
        press("提醒我");
        assertEquals("已设置提醒，开抢前会通知您", ShadowToast.getTextOfLatestToast());
        assertTrue(server.received().contains("GET /groupon/updateGrouponReserveNumber"));
        host.top().finish();
        settle();
        open("yhd://oclockGroupon");
        // The count comes from the stand-in, the button from the plan the reminder keeps.
        assertTrue(shown(), shown().contains("羽绒被 | 299 | .0 | 参考价 | ￥799.0 | 1人已预约 | 取消提醒"));
    }

    @Test
    public void aGroupBuyThatIsOverShowsAsEnded() throws Exception {
        open("yhd://grouponsummary?body={\"grouponid\":\"7006\"}");
        String shown = shown();
        assertTrue(shown, shown.contains("中秋月饼礼盒"));
        assertTrue(shown, shown.contains("团购已结束"));
        // In the o'clock list the slot that is over shows its group buy as gone.
        open("yhd://oclockGroupon");
        assertTrue(shown(), shown().contains("坚果礼盒 | 59 | .0 | 参考价 | ￥128.0 | 已抢光 | 已售100件"));
    }

    @Test
    public void morePastTheGroupBuysLimitIsRefusedWithTheLimit() throws Exception {
        open("yhd://grouponsummary?body={\"grouponid\":\"7001\"}");
        assertTrue(shown(), shown().contains("限购5件"));
        press("+", "+", "+", "+");
        assertTrue(shown(), shown().contains("- | 5 | +"));
        press("+");
        assertEquals("5", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(), shown().contains("- | 5 | +"));
    }

    private String call(String pathAndQuery) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + pathAndQuery).openConnection();
        InputStream in = c.getInputStream();
        Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A");
        String text = s.hasNext() ? s.next() : "";
        in.close();
        return text;
    }

    @Test
    public void aSeckillIsTakenWhileThereIsStockAndTheSeckillScreenShowsTheOutcome() throws Exception {
        // 车厘子 (7103) has 15 left: 10 are taken, the next 10 are refused, and 5 are still there.
        String first = call("/groupon/seckillGrouponOrder?grouponid=7103&buynums=10");
        assertTrue(first, first.contains("\"code\":50") && first.contains("\"data\":\"seckill-7103-1\""));
        call("/groupon/seckillGrouponOrder?grouponid=7103&buynums=10");
        String detail = call("/groupon/findGrouponMobileDetail?grouponid=7103");
        assertTrue(detail, detail.contains("\"stockAvailable\":5") && detail.contains("\"orderNumber\":40"));

        host.open(StartHost.linkIntent("yhd://seckill?body={\"token\":\"seckill-7103-2\"}"));
        // The screen asks again five seconds after the queue's answer.
        settle(7000L);
        assertEquals("com.mivilor.main.app.groupon.detail.GrouponSeckillActivity", host.top().getClass().getName());
        // The first answer is a place in the queue, the next the outcome: no order for this one.
        assertTrue(shown(), shown().contains("看看别的商品"));
    }
}
