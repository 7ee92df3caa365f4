package com.mivilor.main.app.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alvatec.app.MyPlugin;
import com.mivilor.main.R;
import com.mivilor.main.app.login.SignInHelper;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.stubserver.StoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The category screen as yhd://category opens it, against the store's stand-in: the first level,
 * the chosen category's second level with its leaves, promotions and ads, a leaf opening the
 * search's list for it, and the message badge.
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest {

    private StoreServer server;

    @Before
    public void startServer() throws Exception {
        server = StoreServer.start(RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.provinceServer)[0]);
    }

    @After
    public void stopServer() {
        UserSession.clearToken();
        server.stop();
    }

    private static CategoryActivity open() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("yhd://category"));
        return Robolectric.buildActivity(CategoryActivity.class, intent).setup().get();
    }

    /** Lets real time pass (the network) until the screen shows the text. */
    private static String waitFor(CategoryActivity activity, String text) throws Exception {
        long end = System.currentTimeMillis() + 20000L;
        String shown = "";
        while (System.currentTimeMillis() < end) {
            Thread.sleep(50L);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50L));
            shown = String.join(" | ", texts(activity.getWindow().getDecorView(), new ArrayList<String>()));
            if (shown.contains(text)) {
                return shown;
            }
        }
        fail("never showed " + text + ": " + shown);
        return shown;
    }

    private static List<String> texts(View view, List<String> found) {
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            found.add(((TextView) view).getText().toString());
        }
        if (view.isShown() && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /** The tap on a row of a list or grid, as Android hands it on. */
    private static void tap(AdapterView<?> list, int position) {
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
    }

    private int calls(String path) {
        return Collections.frequency(server.received(), "POST " + path);
    }

    @Test
    public void theCategoriesShowAndALeafOpensTheProductsOfItsCategory() throws Exception {
        CategoryActivity activity = open();
        // The first category's second level, its promotion under the category it goes with, and
        // a second-level category with no leaves that shows once its ad is in.
        String shown = waitFor(activity, "进口牛奶");
        assertTrue(shown, shown.startsWith("分类 | 食品饮料 | 家用电器 | 个护清洁 | 牛奶乳品 | HOT | 牛奶特惠 | NEW | 纯牛奶"));
        assertTrue(shown, shown.contains("粮油调味 | 大米 | 食用油 | 进口食品 | 进口牛奶"));
        // The two live banners cycle; the ended one is left out.
        assertEquals(2, ((CategoryBannerAdapter) activity.viewPager.getAdapter()).getRealCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.category_ads).getVisibility());

        tap(activity.categoryListView, 1);
        shown = waitFor(activity, "厨电满减");
        assertTrue(shown, shown.contains("厨房电器 | 电饭煲 | 微波炉 | 厨电满减 | 生活电器 | NEW | 清洁家电 | HOT | 吸尘器"));
        assertFalse(shown, shown.contains("牛奶乳品"));
        assertFalse("an ended ad", shown.contains("已结束的厨电秒杀"));

        // The leaf 电饭煲 opens the search's result list for its category.
        ViewGroup row = (ViewGroup) activity.subCategoryListView.getChildAt(0);
        tap((AdapterView<?>) row.findViewById(R.id.category_2_children), 0);
        shadowOf(Looper.getMainLooper()).idle();
        if (MyPlugin.instance().getModualeActivity("search").isEmpty()) {
            // Until a screen takes yhd://search, the app says so.
            assertEquals("目标页面不存在！", ShadowToast.getTextOfLatestToast());
        } else {
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals("search", started.getData().getHost());
            assertEquals("5211", started.getStringExtra("categoryId"));
            assertEquals("电饭煲", started.getStringExtra("categoryName"));
        }
    }

    @Test
    public void aCategoryChosenAgainShowsItsSecondLevelWithoutAskingAgain() throws Exception {
        CategoryActivity activity = open();
        waitFor(activity, "进口牛奶");
        tap(activity.categoryListView, 1);
        waitFor(activity, "厨电满减");
        assertEquals(2, calls("/mobileservice/getMobCategorysByRootId"));

        tap(activity.categoryListView, 0);
        String shown = waitFor(activity, "牛奶乳品");
        assertEquals(2, calls("/mobileservice/getMobCategorysByRootId"));
        assertEquals(3, calls("/mobileservice/getMobCategoryPage"));
        assertFalse(shown, shown.contains("厨房电器"));

        // A late page of a category no longer shown changes nothing; a failed second level is not
        // kept.
        activity.onCategoriesLoaded(2L);
        ResultVO<List<Object>> failed = new ResultVO<List<Object>>();
        failed.setRtn_code("001");
        new CategoryTabHandler(activity, 3L).handleMessage(Message.obtain(null, 0, failed));
        assertTrue(waitFor(activity, "牛奶乳品").contains("牛奶乳品"));
        assertNull(activity.subCategoryCache.get(3L));
    }

    @Test
    public void theMessageBadgeAddsTheServersUnreadCountAndTheChatCount() throws Exception {
        CategoryActivity visitor = open();
        waitFor(visitor, "牛奶乳品");
        assertEquals(View.GONE, visitor.messageCountView.getVisibility());
        assertEquals(0, calls("/msgCenter/getNoReadCountWithUserId"));

        // The stand-in's user has two unread messages in the message centre.
        SignInHelper.signIn();
        CategoryActivity activity = open();
        waitFor(activity, "分类 | 2 | 食品饮料");
        assertEquals(1, calls("/msgCenter/getNoReadCountWithUserId"));

        Intent im = new Intent("com.mivilor.main.app.im.message.count.action");
        im.putExtra("message_count", 3);
        LocalBroadcastManager.getInstance(activity).sendBroadcast(im);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("5", activity.messageCountView.getText().toString());

        activity.serverMessageCount = 0;
        im.putExtra("message_count", 0);
        LocalBroadcastManager.getInstance(activity).sendBroadcast(im);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.messageCountView.getVisibility());
    }
}
