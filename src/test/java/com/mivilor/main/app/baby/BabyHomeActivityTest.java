/*
 * Opens the baby home for a signed-in user and checks its header, the photo grid, voting and the
 * camera upload path. Each test starts its own store server and signs in first, then clears the
 * token and stops the server afterwards. The camera test walks the chain of activity results by
 * hand: it fills the capture intent's output file, feeds that result to get a crop of the same
 * file, and feeds the crop's result to reach the upload page with the file's path.
 */
package com.mivilor.main.app.baby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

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

import java.io.File;
import java.nio.file.Files;


/** The baby home (宝宝秀) for a signed-in user, against the store's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BabyHomeActivityTest {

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

    @Test
    public void theHomeShowsTheRunningActivityAndTheShownPhotosNewestFirst() throws Exception {
        BabyHomeActivity home = BabyScreens.start(BabyHomeActivity.class, new Intent()).get();
        // The header's buttons are awaited first; the grid rows are waited on separately just
        // below.
        String shown = BabyScreens.waitFor(home, "更多活动");
        assertTrue(shown, shown.startsWith("更多活动 | 宝宝档案 | 晒宝宝"));
        AbsListView grid = (AbsListView) home.findViewById(R.id.baby_grid_view);
        BabyScreens.waitUntil(() -> BabyScreens.rows(grid).contains("冲向终点"));
        // Rows are joined with slashes, and each ends with its vote count; the first photo carries
        // no activity name.
        assertEquals("午睡时间 | by 139****9000 | 3 / 小米在晒太阳 | 萌宝笑脸大赛 | by 小艾 | 7"
                + " / 第一次笑出声 | 萌宝笑脸大赛 | by 139****9000 | 12 / 冲向终点 | 宝宝爬行赛 | by 139****9000 | 20",
                BabyScreens.rows(grid));
        assertTrue(server.received().contains("POST /baobao/getActivityListWithPage"));
    }

    @Test
    public void aVoteInTheGridRaisesItsCount() throws Exception {
        BabyHomeActivity home = BabyScreens.start(BabyHomeActivity.class, new Intent()).get();
        AbsListView grid = (AbsListView) home.findViewById(R.id.baby_grid_view);
        BabyScreens.waitUntil(() -> BabyScreens.rows(grid).contains("第一次笑出声"));
        // The cells after the grid's header: 午睡时间, 小米在晒太阳, 第一次笑出声, 冲向终点.
        View cell = grid.getAdapter().getView(3, null, grid);
        // Position 3 maps to the photo with 12 votes before the click, so a counted vote shows 13
        // in the cell.
        cell.findViewById(R.id.like_layout).performClick();
        BabyScreens.waitUntil(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("13", ((TextView) cell.findViewById(R.id.like_count_tv)).getText().toString());
        // The grid's own rows also show 13, so the new count reached the adapter's data and not
        // only the clicked cell.
        assertTrue(BabyScreens.rows(grid).contains("第一次笑出声 | 萌宝笑脸大赛 | by 139****9000 | 13"));

        // A photo of an ended activity is not voted for.
        grid.getAdapter().getView(4, null, grid).findViewById(R.id.like_layout).performClick();
        // Position 4 is the photo of the ended activity, so its click only toasts and the count is
        // left as it was.
        assertEquals("活动已结束~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCameraPictureIsCroppedAndGoesToTheUploadPage() throws Exception {
        BabyHomeActivity home = BabyScreens.start(BabyHomeActivity.class, new Intent()).get();
        BabyScreens.waitFor(home, "晒宝宝");
        home.findViewById(R.id.baby_home_upload_photo_layout).performClick();
        // The baby's details come first; with them given, the upload dialog asks camera or album.
        BabyScreens.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The dialog appears only after the baby details are confirmed, which is why the wait
        // above checks both that a dialog exists and that it is showing.
        ShadowDialog.getLatestDialog().findViewById(R.id.upload_camera_layout).performClick();

        // The camera writes its picture into the file the app gave it; the crop writes it back.
        Intent camera = shadowOf(home).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        File picture = new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        // Any bytes will do, because the test only follows the file path through the crop to the
        // upload page.
        Files.write(picture.toPath(), new byte[] {1, 2, 3});
        shadowOf(home).receiveResult(camera, Activity.RESULT_OK, new Intent());
        Intent crop = shadowOf(home).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The crop is handed the very file the camera wrote.
        assertEquals(Uri.fromFile(picture), crop.getData());
        shadowOf(home).receiveResult(crop, Activity.RESULT_OK, new Intent());

        BabyUploadPhotoActivity upload = BabyScreens.next(home, BabyUploadPhotoActivity.class).get();
        assertEquals(picture.getAbsolutePath(), upload.getIntent().getStringExtra("photo_file_path"));
        // The note counter starts at 0 of 200.
        assertTrue(BabyScreens.waitFor(upload, "上传").contains("0/200"));
    }
}
