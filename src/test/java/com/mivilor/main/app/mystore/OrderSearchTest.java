package com.mivilor.main.app.mystore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import com.mivilor.main.R;
import com.mivilor.main.app.login.SignInHelper;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.stubserver.StoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The order search (yhd://myordersearch) and its results. */
@RunWith(RobolectricTestRunner.class)
public class OrderSearchTest {

    private StoreServer server;

    @Before
    public void signIn() throws Exception {
        server = SignInHelper.startServer();
        SignInHelper.signIn();
    }

    @After
    public void stopServer() {
        UserSession.clearToken();
        server.stop();
    }

    private static OrderSearchResultActivity search(SearchOrderHistoryActivity history, String keyword) {
        history.keywordEditText.setText(keyword);
        history.searchButton.performClick();
        // Robolectric records the started intent but does not launch it, so the result activity is
        // built from that intent by hand.
        Intent started = shadowOf(history).getNextStartedActivity();
        return Robolectric.buildActivity(OrderSearchResultActivity.class, started).setup().get();
    }

    @Test
    public void aKeywordInNoOrderShowsNoOrdersAndOneInAProductFindsItsOrders() throws Exception {
        SearchOrderHistoryActivity history = OrderScreens.open("yhd://myordersearch", SearchOrderHistoryActivity.class);
        String shown = OrderScreens.waitFor(search(history, "洗衣机"), "暂无订单");
        assertTrue(shown, shown.startsWith("暂无订单 | 去逛逛"));

        // 牛奶 must match orders 612140001 and 612040004 but not 612130002.
        shown = OrderScreens.waitFor(search(history, "牛奶"), "订单号：612140001");
        assertTrue(shown, shown.contains("订单号：612040004"));
        assertFalse(shown, shown.contains("612130002"));
        // The keywords are kept once each, the latest first.
        search(history, "洗衣机");
        // The searches run 洗衣机, 牛奶, then 洗衣机 again. The repeat moves to the front instead of being
        // stored twice, which gives [洗衣机, 牛奶].
        assertEquals("[洗衣机, 牛奶]", SearchOrderHistoryActivity.loadHistory().toString());
    }

    @Test
    public void aBlankKeywordLeavesTheSearchButtonOff() {
        SearchOrderHistoryActivity history = OrderScreens.open("yhd://myordersearch", SearchOrderHistoryActivity.class);
        // A keyword with real characters turns the button on.
        history.keywordEditText.setText("牛奶");
        Button button = history.searchButton;
        assertTrue(button.isEnabled());
        // Spaces alone count as blank: the button turns off and its text takes the gray_bbbbbb
        // colour.
        history.keywordEditText.setText("   ");
        assertFalse(button.isEnabled());
        assertEquals(RuntimeEnvironment.getApplication().getResources().getColor(R.color.gray_bbbbbb), button.getCurrentTextColor());
    }
}
