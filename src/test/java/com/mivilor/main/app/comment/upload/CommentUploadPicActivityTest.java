/*
 * Opens order 88003's list of products awaiting a comment through the commentuploadpic link and
 * sends a five-star rating from the first product's row. It then reopens the page to see that
 * product gone while the other one stays. The user is signed in against a fresh server before the
 * test, and afterwards the token is cleared and the server stopped.
 */
package com.mivilor.main.app.comment.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RatingBar;

import com.mivilor.main.app.comment.CommentPages;
import com.mivilor.main.app.comment.CommentResourceIds;
import com.mivilor.main.app.login.SignInHelper;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.stubserver.StoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * An order's products that wait for a comment, as yhd://commentuploadpic opens them from the
 * order: each row rated and sent on its own; a commented product leaves the order's list.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentUploadPicActivityTest {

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

    private static CommentUploadPicActivity openOrder() throws Exception {
        CommentUploadPicActivity page = CommentPages.open("commentuploadpic",
                CommentPages.values("order_id", "88003", "order_type", "2"), CommentUploadPicActivity.class);
        // The adapter field is set only once the order's products have loaded, so polling it shows
        // when the list is ready.
        CommentPages.waitUntil(() -> page.adapter != null);
        return page;
    }

    @Test
    public void anOrdersProductsWaitForACommentAndACommentedOneLeavesTheList() throws Exception {
        CommentUploadPicActivity page = openOrder();
        String shown = CommentPages.shown(page);
        assertTrue(shown, shown.startsWith("评价即得10积分") && shown.contains("进口橄榄油 1L"));
        // Two products wait for a comment before anything is sent.
        assertEquals(2, page.adapter.getCount());

        // The first product's row (under the rule): five stars need no text.
        View row = page.listView.getChildAt(1);
        ((RatingBar) row.findViewById(CommentResourceIds.ViewIds.product_rating_bar)).setRating(5);
        // The row's own button sends only that row's rating.
        row.findViewById(CommentResourceIds.ViewIds.submit_btn).performClick();
        CommentPages.waitUntil(() -> "评价成功~".equals(ShadowToast.getTextOfLatestToast()));

        // A fresh page reloads the list from the server instead of reusing the first page's
        // adapter.
        CommentUploadPicActivity again = openOrder();
        assertEquals(1, again.adapter.getCount());
        shown = CommentPages.shown(again);
        // The detergent remains, while the olive oil commented on above is gone.
        assertTrue(shown, shown.contains("洗衣液 3kg") && !shown.contains("进口橄榄油"));
    }
}
