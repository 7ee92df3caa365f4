/*
 * Checks a signed-in user's own comment: its details page shows it, and a follow-up sent from the
 * comment page then appears after it in the product's comment list. Each test starts a server and
 * signs in through SignInHelper, and the teardown clears the session token before stopping the
 * server.
 */
package com.mivilor.main.app.comment;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.mivilor.main.app.comment.upload.ProductCommentUploadPicActivity;
import com.mivilor.main.app.login.SignInHelper;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.stubserver.StoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The user's own comment from the evaluation centre, against the store's stand-in: its details
 * (yhd://commentdetails) and a follow-up to it (yhd://productcomment, operationType 3).
 */
@RunWith(RobolectricTestRunner.class)
public class CommentDetailsActivityTest {

    private StoreServer server;

    @Before
    public void signIn() throws Exception {
        server = SignInHelper.startServer();
        SignInHelper.signIn();
    }

    @After
    public void stopServer() {
        // Clearing the token keeps the next test from starting signed in.
        UserSession.clearToken();
        server.stop();
    }

    @Test
    public void theDetailsShowTheUsersComment() throws Exception {
        CommentDetailsActivity page = CommentPages.open("commentdetails", CommentPages.values(
                "pe_id", "9006", "title", "查看评价", "order_id", "886001", "operationType", "3"), CommentDetailsActivity.class);
        String shown = CommentPages.waitFor(page, "米粒饱满，就是袋子有点脏。");
        // The product's name must be the first shown text and the page title the last.
        assertTrue(shown, shown.startsWith("东北大米 5kg | ") && shown.endsWith("查看评价"));
    }

    @Test
    public void aFollowUpIsAddedToTheComment() throws Exception {
        ProductCommentUploadPicActivity page = CommentPages.open("productcomment", CommentPages.values(
                "pe_id", "9006", "order_id", "886001", "operationType", "3", "title", "追加评价"), ProductCommentUploadPicActivity.class);
        // Waiting for the original comment ensures the page has loaded before the follow-up text
        // is typed in.
        CommentPages.waitFor(page, "米粒饱满，就是袋子有点脏。");
        ((android.widget.EditText) page.findViewById(CommentResourceIds.ViewIds.product_comment_content_et)).setText("吃了一周，口感依旧");
        page.findViewById(CommentResourceIds.ViewIds.product_comment_submit_btn).performClick();
        // Only the success layout turning visible is waited for, and waitUntil fails after 20
        // seconds without it.
        CommentPages.waitUntil(() -> page.findViewById(CommentResourceIds.ViewIds.product_comment_all_success_layout).getVisibility() == View.VISIBLE);

        CommentListActivity list = CommentPages.open("commentlist", CommentPages.values("productId", "1002"), CommentListActivity.class);
        String shown = CommentPages.waitFor(list, "吃了一周，口感依旧");
        // The comment being followed up must come before the follow-up in the list's texts.
        assertTrue(shown, shown.indexOf("米粒饱满，就是袋子有点脏。") < shown.indexOf("吃了一周，口感依旧"));
    }
}
