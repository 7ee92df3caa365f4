/*
 * Exercises the baby album against a store server that is started and signed in before each test.
 * It covers the baby header and the user's photos, and a reply message handed straight to
 * handleMessage for a born baby with no birthday. It also covers a gallery pick written into the
 * app's requested output file and then uploaded, deleting the only photo, and an upload whose file
 * does not exist. BabyScreens starts the screens and waits for their text or rows to appear.
 */
package com.mivilor.main.app.baby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Base64;
import android.widget.EditText;
import android.widget.ListView;

import com.mivilor.main.R;
import com.mivilor.main.app.baby.vo.BabyInfo;
import com.mivilor.main.app.login.SignInHelper;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.start.StartHost;
import com.mivilor.stubserver.StoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** The baby album (宝宝相册): the baby's details, the user's photos and an upload from the gallery. */
@RunWith(RobolectricTestRunner.class)
public class BabyAlbumActivityTest {

    /** A 1 x 1 PNG, the picture the gallery hands back. */
    private static final byte[] PICTURE = Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==",
            Base64.DEFAULT);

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
    public void theAlbumShowsTheBabyAndTheUsersPhotos() throws Exception {
        BabyAlbumActivity album = BabyScreens.start(BabyAlbumActivity.class, new Intent()).get();
        // Waits for a photo title so that the photo list has loaded before the header text is
        // read.
        String shown = BabyScreens.waitFor(album, "小米在晒太阳");
        assertTrue(shown, shown.startsWith("小米 | 生日 "));
        // Born 400 days before the server's start: a year and a month or so, a boy.
        assertTrue(shown, shown.contains("男宝宝 | 1岁"));
        assertTrue(shown, shown.contains("萌宝笑脸大赛 | 小米在晒太阳 | 7"));
    }

    @Test
    public void aBornBabyWithNoBirthdayStoredStillShows() throws Exception {
        BabyAlbumActivity album = BabyScreens.start(BabyAlbumActivity.class, new Intent()).get();
        BabyScreens.waitFor(album, "小米在晒太阳");
        // A reply built by hand with no birthday is passed to handleMessage with its what value as
        // it stands; the check is only that the name and a gender label still appear.
        BabyInfo baby = new BabyInfo();
        baby.setHasCreateBabyInfo(0);
        baby.setBabyName("小豆");
        baby.setHaveBaby(1);
        ResultVO<BabyInfo> reply = new ResultVO<BabyInfo>();
        reply.setData(baby);
        album.handleMessage(Message.obtain(null, 86634, reply));
        assertTrue(BabyScreens.waitFor(album, "小豆").contains("男宝宝"));
    }

    @Test
    public void aPictureFromTheGalleryIsUploadedAndWaitsInTheAlbum() throws Exception {
        ActivityController<BabyAlbumActivity> controller = BabyScreens.start(BabyAlbumActivity.class, new Intent());
        BabyAlbumActivity album = controller.get();
        BabyScreens.waitFor(album, "小米在晒太阳");
        album.findViewById(R.id.upload_baby_photo).performClick();
        // The upload dialog's gallery option launches the pick whose output extra names the file
        // to fill.
        ShadowDialog.getLatestDialog().findViewById(R.id.upload_pic_layout).performClick();

        // The gallery: the picture chosen, cropped into the file the app asked for.
        Intent pick = shadowOf(album).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri output = pick.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The picture bytes go to the exact path the app asked for, so the result handler finds an
        // image there.
        try (FileOutputStream out = new FileOutputStream(new File(output.getPath()))) {
            out.write(PICTURE);
        }
        // An empty result intent is enough, because the app reads the picture from its own output
        // file, not from the result data.
        shadowOf(album).receiveResult(pick, Activity.RESULT_OK, new Intent());

        BabyUploadPhotoActivity upload = BabyScreens.next(album, BabyUploadPhotoActivity.class).get();
        ((EditText) upload.findViewById(R.id.photo_content_edit)).setText("第一次自己吃饭");
        // The counter reads 7/200 because the seven typed characters count against a 200 limit.
        assertTrue(BabyScreens.waitFor(upload, "7/200").contains("第一次自己吃饭"));
        upload.findViewById(R.id.photo_upload_btn).performClick();
        // The upload page finishes only after the upload reply arrives, so the toast is read after
        // this wait.
        BabyScreens.waitUntil(upload::isFinishing);
        assertEquals("宝宝照片已经上传成功~", ShadowToast.getTextOfLatestToast());

        // Back on the album, which loads again when it shows.
        controller.pause().stop().restart().start().resume();
        // Replaying pause through resume makes the album request its photos again, as it does when
        // it comes back into view.
        BabyScreens.waitUntil(() -> BabyScreens.rows((ListView) album.findViewById(R.id.baby_photo_list)).contains("第一次自己吃饭"));
        // Each row starts with a date and time; the new photo has 0 votes and no rank, and the
        // earlier one shows rank 2 and its 7 votes.
        String rows = BabyScreens.rows((ListView) album.findViewById(R.id.baby_photo_list));
        // Newest first: the new photo, waiting for review, without votes; the shown one with its rank.
        assertTrue(rows, rows.matches("[0-9.]+ [0-9:]+ \\| 第一次自己吃饭 \\| 0 / [0-9.]+ [0-9:]+ \\| 2 \\| 萌宝笑脸大赛 \\| 小米在晒太阳 \\| 7"));
    }

    @Test
    public void deletingTheLastPhotoLeavesTheAlbumEmpty() throws Exception {
        BabyAlbumActivity album = BabyScreens.start(BabyAlbumActivity.class, new Intent()).get();
        BabyScreens.waitFor(album, "小米在晒太阳");
        ListView list = (ListView) album.findViewById(R.id.baby_photo_list);
        list.getChildAt(0).findViewById(R.id.baby_photo_del).performClick();
        // Confirms the delete dialog by finding its 确定 button among the dialog's views.
        StartHost.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();

        BabyScreens.waitFor(album, "还没有上传过照片");
        assertEquals(0, list.getCount());
        assertTrue(server.received().contains("POST /baobao/deletePhotoByUserId"));
    }

    @Test
    public void anUploadWithoutAPictureFails() throws Exception {
        // The path names a file that does not exist, so the upload fails in the app and no upload
        // request reaches the server.
        Intent intent = new Intent().putExtra("photo_file_path", new File("no-such-picture.jpg").getAbsolutePath());
        BabyUploadPhotoActivity upload = BabyScreens.start(BabyUploadPhotoActivity.class, intent).get();
        upload.findViewById(R.id.photo_upload_btn).performClick();
        BabyScreens.waitUntil(() -> "照片上传失败...".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("照片上传失败...", ShadowToast.getTextOfLatestToast());
        // A failed upload leaves the page open for another try.
        assertFalse(upload.isFinishing());
        assertFalse(server.received().toString(), server.received().contains("POST /baobao/uploadPicByActivity"));
    }
}
