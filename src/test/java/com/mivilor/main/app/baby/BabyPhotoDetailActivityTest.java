/*
 * Tests BabyPhotoDetailActivity under Robolectric against a StoreServer that each test starts and
 * signs into. Each test opens the screen by photo id through BabyScreens and polls the rendered
 * text until the server's answers are shown. It then clicks the vote count or the delete button
 * and checks the latest toast, the result intent, and sometimes the requests the server logged.
 * The tests rest on the server's fixed photos: 501, the user's own 502, 503 from an ended
 * activity, 504 owned by another user, and 999, which does not exist.
 */
package com.mivilor.main.app.baby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.mivilor.main.R;
import com.mivilor.main.app.login.SignInHelper;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.stubserver.StoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A photo's page (查看照片): its votes, and the user's own photo deleted. */
@RunWith(RobolectricTestRunner.class)
public class BabyPhotoDetailActivityTest {

    /**
     * Started before each test and stopped after it; its received() log lets a test prove that a
     * request was never sent.
     */
    private StoreServer server;

    @Before
    public void signIn() throws Exception {
        server = SignInHelper.startServer();
        SignInHelper.signIn();
    }

    @After
    public void stopServer() {
        // The token sits in the static UserSession, so it is cleared here or the next test would
        // start signed in.
        UserSession.clearToken();
        server.stop();
    }

    /**
     * The photo id goes in the PHOTO_ID extra as a long, and the activity is returned right after
     * setup, before any server answer is shown.
     */
    private static BabyPhotoDetailActivity open(long photoId) {
        return BabyScreens.start(BabyPhotoDetailActivity.class, new Intent().putExtra("PHOTO_ID", photoId)).get();
    }

    @Test
    public void aVoteRaisesTheCountOnceForTheUser() throws Exception {
        BabyPhotoDetailActivity photo = open(501L);
        // waitFor returns all shown text joined by " | ", so the prefix check fixes the order:
        // activity, masked uploader, vote count 12, then the caption.
        String shown = BabyScreens.waitFor(photo, "第一次笑出声");
        assertTrue(shown, shown.startsWith("萌宝笑脸大赛 | by 139****9000 | 12 | 第一次笑出声"));
        photo.findViewById(R.id.baby_photo_fav_count).performClick();
        // Waiting for the count of 13 makes sure the vote's answer has been applied before the
        // toast and the result intent are read.
        BabyScreens.waitFor(photo, "by 139****9000 | 13");
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        // The screen hands the new count back to the list that opened it.
        assertEquals(13L, shadowOf(photo).getResultIntent().getLongExtra("modify_mode_vote", 0));

        photo.findViewById(R.id.baby_photo_fav_count).performClick();
        // waitUntil gives up without failing after 20 seconds, so the assertion on the next line
        // is the one that fails if the toast never comes.
        BabyScreens.waitUntil(() -> "您已经点过赞了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("您已经点过赞了", ShadowToast.getTextOfLatestToast());
        // Reopening reads the count from the server again; 13 rather than 14 shows that the
        // refused second vote was not counted.
        assertTrue(BabyScreens.waitFor(open(501L), "第一次笑出声").contains("| 13 |"));
    }

    @Test
    public void aPhotoOfAnEndedActivityTakesNoVote() throws Exception {
        BabyPhotoDetailActivity photo = open(503L);
        BabyScreens.waitFor(photo, "冲向终点");
        photo.findViewById(R.id.baby_photo_fav_count).performClick();
        // The toast is read with no waiting, so the ended-activity refusal must happen
        // synchronously inside the click.
        assertEquals("活动已结束", ShadowToast.getTextOfLatestToast());
        // received() logs each request as "POST path"; this entry's absence shows that no vote
        // request was sent.
        assertFalse(server.received().contains("POST /baobao/voteByPhotoId"));
    }

    @Test
    public void theUsersOwnPhotoIsDeletedAfterTheConfirm() throws Exception {
        BabyPhotoDetailActivity photo = open(502L);
        BabyScreens.waitFor(photo, "小米在晒太阳");
        photo.findViewById(R.id.boby_photo_del).performClick();
        // Deletion goes ahead only through the latest dialog's positive button.
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        // After a successful delete the screen finishes itself, so isFinishing serves as the
        // signal to wait on instead of shown text.
        BabyScreens.waitUntil(photo::isFinishing);
        assertEquals("删除照片成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(photo).getResultCode());
        assertTrue(shadowOf(photo).getResultIntent().getBooleanExtra("modify_mode_delete", false));

        // A fresh album screen loads the user's photos from the server again, so its empty message
        // shows that the delete reached the server.
        BabyAlbumActivity album = BabyScreens.start(BabyAlbumActivity.class, new Intent()).get();
        String shown = BabyScreens.waitFor(album, "还没有上传过照片");
        assertFalse(shown, shown.contains("小米在晒太阳"));
        // With no photos the list is given no adapter at all, not an empty one.
        assertNull(((ListView) album.findViewById(R.id.baby_photo_list)).getAdapter());
    }

    @Test
    public void anotherUsersPhotoIsNotDeleted() throws Exception {
        BabyPhotoDetailActivity photo = open(504L);
        BabyScreens.waitFor(photo, "午睡时间");
        photo.findViewById(R.id.boby_photo_del).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        // The server refuses to delete another user's photo, and the page must stay open
        // afterward.
        BabyScreens.waitUntil(() -> "删除失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("删除失败", ShadowToast.getTextOfLatestToast());
        assertFalse(photo.isFinishing());
    }

    @Test
    public void aPhotoThatIsNoLongerThereClosesThePage() throws Exception {
        // The server has no photo 999, so the screen shows its not-found toast and finishes.
        BabyPhotoDetailActivity photo = open(999L);
        BabyScreens.waitUntil(photo::isFinishing);
        assertEquals("未找到相关图片", ShadowToast.getTextOfLatestToast());
    }
}
