/*
 * Robolectric tests of the footprint list. Each test saves viewed products through
 * BrowseHistoryDao, as the product screen would, then opens either the list by its link or the
 * chat's recently browsed screen by class. It then reads the screen's visible texts, joined by
 * StartHost. Each test gets a new StartHost and store server from startServer and stops the host
 * in stopServer. The server's received() log shows whether the batch product lookup was sent and
 * how often.
 */
package com.mivilor.main.app.search.footmark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.mivilor.main.R;
import com.mivilor.main.app.detail.util.BrowseHistoryDao;
import com.mivilor.main.app.detail.vo.ProductDetailVO;
import com.mivilor.main.start.StartHost;
import com.mivilor.stubserver.StoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

/**
 * The footprints (yhd://footprint): the products looked at earlier, as the product screen records
 * them, listed with what the store's stand-in says of them now.
 */
@RunWith(RobolectricTestRunner.class)
public class FootPrintTest {

    private StartHost host;
    private StoreServer server;

    @Before
    public void startServer() throws Exception {
        host = new StartHost(System.out);
        server = host.startServer();
    }

    @After
    public void stopServer() {
        // @After runs whether the test passed or failed, so each host started in startServer is
        // stopped.
        host.stop();
    }

    /** What the product screen writes when a product is looked at. */
    private void lookAt(long productId, long pmId, String name, String price) {
        // Market price and current price both take the given price, so a different price on the
        // list can only come from what the server returns now.
        ProductDetailVO vo = new ProductDetailVO();
        vo.setProductId(productId);
        vo.setPmId(pmId);
        vo.setMerchantId(1L);
        vo.setCnName(name);
        vo.setMaketPrice(new BigDecimal(price));
        vo.setCurrentPrice(new BigDecimal(price));
        vo.setIsPrinevo(1);
        vo.setShoppingCount(1);
        new BrowseHistoryDao(host.app).saveBrowseRecord(vo);
    }

    /**
     * Returns the footprint screen's visible texts joined into one string, after checking that the
     * link reached that screen.
     */
    private String open() throws Exception {
        // Arranged on the host before the open call, so it is already in place while the screen
        // loads.
        host.pressWhenShown(Arrays.asList("看过"));
        host.open(StartHost.linkIntent("yhd://footprint"));
        // The second argument is a wall-clock deadline (now plus 30 s), while the first is passed
        // as a plain 3000 ms.
        host.runUntilQuiet(3000L, System.currentTimeMillis() + 30000L);
        // Stops the test early if the link opened another screen, so the text checks never run
        // against the wrong activity.
        assertEquals(FootPrintActivity.class, host.top().getClass());
        return StartHost.join(StartHost.texts(host.top().getWindow().getDecorView()));
    }

    @Test
    public void aProductLookedAtShowsWithItsPriceNow() throws Exception {
        // Looked at when it cost 95; the store sells it at 89 now. The other one is no longer sold.
        lookAt(1003L, 5003L, "进口橄榄油 1L", "95.0");
        // Product 9999 is one the server gives nothing for, so the list must drop it.
        lookAt(9999L, 9999L, "停售的茶叶", "20.0");
        String shown = open();
        assertTrue(shown, shown.contains("进口橄榄油 1L"));
        assertTrue(shown, shown.contains("￥89.0"));
        // Its comment count is its comment list's: none yet.
        assertFalse(shown, shown.contains("评论"));
        assertFalse("a product the store no longer lists is dropped: " + shown, shown.contains("停售的茶叶"));
        // Both saved records go out in one batch request: exactly one GET in the log, not one per
        // product.
        assertEquals(1, Collections.frequency(server.received(), "GET /search/batchGetSearchProducts"));
    }

    /** The chat's 最近浏览 (opened by class, as the chat's button does) lists the same records, newest first. */
    @Test
    public void theChatsRecentlyBrowsedListsTheNewestFirst() throws Exception {
        lookAt(1002L, 5002L, "东北大米 5kg", "39.8");
        // The pause gives the two records distinct times, so newest-first order is decided;
        // without it both could fall in the same millisecond.
        Thread.sleep(20L);
        lookAt(1003L, 5003L, "进口橄榄油 1L", "89.0");
        host.open(new android.content.Intent(host.app, com.mivilor.main.app.im.RecentlyBrowseActivity.class));
        host.runUntilQuiet(3000L, System.currentTimeMillis() + 30000L);
        String shown = StartHost.join(StartHost.texts(host.top().getWindow().getDecorView()));
        // startsWith checks order as well as content: 1003, saved second, comes before 1002, each
        // followed by its price. This screen shows the half-width ¥ sign, while the footprint list
        // shows the full-width ￥.
        assertTrue(shown, shown.startsWith("进口橄榄油 1L | ¥89.0 | 东北大米 5kg | ¥39.8"));
    }

    @Test
    public void inEditModeAProductsBoxTicksByItsWord() throws Exception {
        lookAt(1003L, 5003L, "进口橄榄油 1L", "95.0");
        open();
        // The options menu item switches the list into edit mode, where the 选中删除 boxes show.
        shadowOf(host.top()).clickMenuItem(R.id.foot_print_edit_menu);
        StartHost.find(host.top().getWindow().getDecorView(), "选中删除").performClick();
        String shown = StartHost.join(StartHost.texts(host.top().getWindow().getDecorView()));
        // A ticked box is shown by a ✓ in front of its text.
        assertTrue(shown, shown.contains("✓选中删除"));
    }

    /** A long press offers 删除 and 收藏 and opens no product page when the finger lifts. */
    @Test
    public void aLongPressOnARowOffersItsActionsOnly() throws Exception {
        lookAt(1003L, 5003L, "进口橄榄油 1L", "95.0");
        open();
        View row = StartHost.find(host.top().getWindow().getDecorView(), "进口橄榄油 1L");
        // Walks up from the name's text view to the nearest ancestor that takes long clicks, which
        // is the row.
        while (!row.isLongClickable()) {
            row = (View) row.getParent();
        }
        // Both events share one down time, as events of a single gesture must.
        long down = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5f, 5f, 0));
        // Advancing the main looper one second passes the platform's long-press timeout, so the
        // long click fires before the finger lifts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5f, 5f, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // No activity start was recorded, so lifting the finger after the long press was not taken
        // as a tap.
        assertNull(shadowOf(host.app).getNextStartedActivity());
    }

    /** On a device whose language writes a decimal comma, the price still shows. */
    @Test
    public void thePriceShowsWhereTheDeviceWritesADecimalComma() throws Exception {
        // The default locale is process-wide; it is saved here and restored in finally so later
        // tests do not run under German formatting.
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            lookAt(1003L, 5003L, "进口橄榄油 1L", "95.0");
            String shown = open();
            // Under Locale.GERMANY the price must still show with a point, not a comma.
            assertTrue(shown, shown.contains("￥89.0"));
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void withNothingLookedAtTheEmptyPageShows() throws Exception {
        String shown = open();
        assertTrue(shown, shown.contains("还没有浏览过的商品"));
        // With no records the list never calls the batch lookup.
        assertFalse(server.received().contains("GET /search/batchGetSearchProducts"));
    }
}
