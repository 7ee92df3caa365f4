package com.mivilor.main.app.comment.upload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ListAdapter;

import com.mivilor.main.app.comment.CommentListActivity;
import com.mivilor.main.app.comment.CommentListFragment;
import com.mivilor.main.app.comment.CommentPages;
import com.mivilor.main.app.comment.CommentResourceIds;
import com.mivilor.main.app.comment.R;
import com.mivilor.main.app.comment.share.commentShareProfitActivity;
import com.mivilor.main.app.comment.vo.CommentVO;
import com.mivilor.main.app.detail.ProductSummaryActivity;
import com.mivilor.main.app.login.SignInHelper;
import com.mivilor.main.app.mystore.MyOrderListActivity;
import com.mivilor.main.app.mystore.MyStoreActivity;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.start.DeviceMediaStore;
import com.mivilor.stubserver.StoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;

/**
 * Writing a comment on a bought product as yhd://productcomment opens it (from the evaluation
 * centre), against the store's stand-in: the rating, the text and a picture of the phone's album,
 * the upload, and the comment then first in the product's list, which its detail's comment row
 * opens; the checks before sending and the store's refusal.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductCommentUploadPicActivityTest {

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

    /** The comment page as the evaluation centre's first 评价晒单 opens it for the product of the user's received order. */
    private static ProductCommentUploadPicActivity openFirstComment(String product) throws Exception {
        MyOrderListActivity centre = CommentPages.open("myorder", CommentPages.values("orderType", "4"), MyOrderListActivity.class);
        CommentPages.waitFor(centre, "评价晒单");
        centre.findViewById(R.id.mystore_evaluation_comment).performClick();
        ProductCommentUploadPicActivity page = Robolectric.buildActivity(ProductCommentUploadPicActivity.class,
                shadowOf(centre).getNextStartedActivity()).setup().get();
        CommentPages.waitFor(page, product);
        return page;
    }

    private void submit(ProductCommentUploadPicActivity page, float rating, String text, String toast) throws Exception {
        page.productRatingBar.setRating(rating);
        page.contentEdit.setText(text);
        page.findViewById(CommentResourceIds.ViewIds.product_comment_submit_btn).performClick();
        CommentPages.waitUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The signed-in user's comment first, then the others: the list that the milk's detail opens from its comment row. */
    private static CommentVO firstOfList() throws Exception {
        ProductSummaryActivity detail = CommentPages.open("productdetail", CommentPages.values("pmId", "5001"), ProductSummaryActivity.class);
        CommentPages.waitFor(detail, "商品评价（5）");
        detail.findViewById(R.id.product_detail_comment_layout).performClick();
        CommentListActivity list = Robolectric.buildActivity(CommentListActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        CommentListFragment fragment = (CommentListFragment) list.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        CommentPages.waitFor(list, "送货快(1)");
        ListAdapter rows = ((android.widget.ListView) fragment.getView().findViewById(R.id.comment_layout_listview)).getAdapter();
        for (int i = 0; i < rows.getCount(); i++) {
            if (rows.getItem(i) instanceof CommentVO) {
                return (CommentVO) rows.getItem(i);
            }
        }
        return null;
    }

    @Test
    public void aCommentWithARatingATextAndAPictureIsStoredAndShowsFirstInTheList() throws Exception {
        File photo = File.createTempFile("photo", ".png");
        try (InputStream in = getClass().getResourceAsStream("/com/mivilor/main/app/comment/photo.png")) {
            Files.copy(in, photo.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        DeviceMediaStore.show(photo);
        ProductCommentUploadPicActivity page = openFirstComment("纯牛奶 250ml*24盒");

        // The add button offers the camera or the album; the album lists the phone's picture.
        page.addPhotoButton.performClick();
        Dialog choice = ShadowDialog.getLatestDialog();
        choice.findViewById(CommentResourceIds.ViewIds.gallery_tv).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(page).getNextStartedActivityForResult();
        CommentGalleryActivity gallery = Robolectric.buildActivity(CommentGalleryActivity.class, asked.intent).setup().get();
        CommentPages.waitUntil(() -> gallery.imageGrid.getAdapter().getCount() == 2);
        View picture = gallery.imageGrid.getChildAt(1);
        gallery.imageGrid.performItemClick(picture, 1, 1);
        gallery.findViewById(CommentResourceIds.ViewIds.iv_gallery_ok).performClick();
        assertTrue(gallery.isFinishing());
        shadowOf(page).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(gallery).getResultIntent());
        assertEquals(Collections.singletonList(photo.getAbsolutePath()), page.pickedPaths);

        submit(page, 4, "牛奶很新鲜，孩子爱喝", "评价成功~");
        // A comment that is not shared to the show-order list goes on to the share page.
        assertEquals(commentShareProfitActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());

        CommentVO mine = firstOfList();
        assertEquals("牛奶很新鲜，孩子爱喝", mine.getContent());
        assertEquals(4, mine.getRate());
        // Anonymous by default: the first character of the nickname only.
        assertEquals("小***", mine.getNickName());
        // The picture is the file the phone sent, kept by the store.
        assertTrue(mine.getShinePic(), mine.getShinePic().contains("/upload/"));
        try (InputStream kept = new URL(mine.getShinePic()).openStream()) {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), kept.readAllBytes());
        }
        // The points rule's 10 for the comment and 2 for its picture, on my store's 320.
        CommentPages.waitFor(CommentPages.open("mystore", CommentPages.values(), MyStoreActivity.class), "332 | 积分");
    }

    @Test
    public void aPhotoTakenWhileThePageWasRecreatedJoinsItsPictures() throws Exception {
        MyOrderListActivity centre = CommentPages.open("myorder", CommentPages.values("orderType", "4"), MyOrderListActivity.class);
        CommentPages.waitFor(centre, "评价晒单");
        centre.findViewById(R.id.mystore_evaluation_comment).performClick();
        Intent opened = shadowOf(centre).getNextStartedActivity();
        ActivityController<ProductCommentUploadPicActivity> first = Robolectric.buildActivity(ProductCommentUploadPicActivity.class, opened).setup();
        CommentPages.waitFor(first.get(), "纯牛奶 250ml*24盒");
        first.get().addPhotoButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(CommentResourceIds.ViewIds.camera_tv).performClick();
        Intent camera = shadowOf(first.get()).getNextStartedActivityForResult().intent;
        File photo = new File(((Uri) camera.getParcelableExtra("output")).getPath());
        try (InputStream in = getClass().getResourceAsStream("/com/mivilor/main/app/comment/photo.png")) {
            Files.copy(in, photo.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // The system ends the page while the camera shows, and makes it again for the result.
        Bundle saved = new Bundle();
        first.pause().saveInstanceState(saved).stop().destroy();
        ProductCommentUploadPicActivity page = Robolectric.buildActivity(ProductCommentUploadPicActivity.class, opened).setup(saved).get();
        page.onActivityResult(36, Activity.RESULT_OK, null);
        assertEquals(Collections.singletonList(photo.getAbsolutePath()), page.pickedPaths);
    }

    @Test
    public void aCommentWithNoTextAndNoRatingGetsTheCodesMessage() throws Exception {
        ProductCommentUploadPicActivity page = openFirstComment("纯牛奶 250ml*24盒");
        submit(page, 0, "", RuntimeEnvironment.getApplication().getString(CommentResourceIds.StringIds.comment_max_length_tips));
        assertFalse(server.received().contains("POST /mobile-pe/addExp"));
    }

    @Test
    public void aCommentWithATextButNoRatingIsRefusedByTheStore() throws Exception {
        ProductCommentUploadPicActivity page = openFirstComment("纯牛奶 250ml*24盒");
        submit(page, 0, "还没喝，先评价", "评价失败，请稍后再试~");
        assertTrue(server.received().contains("POST /mobile-pe/addExp"));
        assertFalse(page.isFinishing());
    }

    @Test
    public void aWordTheStoreNamesIsMaskedBeforeTheCommentGoes() throws Exception {
        ProductCommentUploadPicActivity page = openFirstComment("纯牛奶 250ml*24盒");
        // Five stars need no text; the store names the words a comment may not carry.
        submit(page, 5, "加微信有返现，牛奶不错", "评价成功~");
        assertEquals("某信有某现，牛奶不错", firstOfList().getContent());
    }

    @Test
    public void aCommentedProductLeavesTheWaitingListAndTheOrdersOthersStay() throws Exception {
        // 612110003 received: its olive oil and its detergent wait for a comment too.
        MyOrderListActivity orders = CommentPages.open("myorder", CommentPages.values("orderType", "3"), MyOrderListActivity.class);
        CommentPages.waitFor(orders, "612110003");
        orders.findViewById(R.id.order_receive_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        CommentPages.waitUntil(() -> "确认收货成功！".equals(ShadowToast.getTextOfLatestToast()));
        submit(openFirstComment("进口橄榄油 1L"), 5, "橄榄油很香", "评价成功~");

        CommentPages.waitFor(CommentPages.open("mystore", CommentPages.values(), MyStoreActivity.class), "待评价 | 2");
        MyOrderListActivity centre = CommentPages.open("myorder", CommentPages.values("orderType", "4"), MyOrderListActivity.class);
        String shown = CommentPages.waitFor(centre, "评价晒单");
        // The olive oil, commented while its order's detergent waits, counts under 已评价 too.
        assertTrue(shown, shown.startsWith("待评价 (2) | 已评价 (2) | 洗衣液 3kg"));
        assertFalse(shown, shown.contains("进口橄榄油 1L"));
        // The olive oil's 评价成功~ is the latest toast until the detergent's comment answers.
        ShadowToast.reset();
        // The detergent is the shop 家净日用专营店's: its comment asks for the shop's ratings too.
        ProductCommentUploadPicActivity detergent = openFirstComment("洗衣液 3kg");
        CommentPages.waitFor(detergent, "家净日用专营店");
        submit(detergent, 4, "洗得干净", "未完整评价店铺满意度~");
        detergent.describeRatingBar.setRating(5);
        detergent.attitudeRatingBar.setRating(5);
        detergent.deliveryRatingBar.setRating(4);
        submit(detergent, 4, "洗得干净", "评价成功~");
    }
}
