package com.mivilor.main.app.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.mivilor.main.R;
import com.mivilor.main.app.login.SignInHelper;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.start.ShadowDeviceCamera;
import com.mivilor.stubserver.ScanCalls;
import com.mivilor.stubserver.StoreServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The face scan (yhd://face_red_packet): a face in the frame starts the countdown, the camera
 * takes the picture and a character shows over it; sharing uploads the picture and hands the
 * game's share text to the share dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceCamera.class)
public class ScanFaceActivityTest {

    /** A face in the middle of the camera's picture, inside the screen's aiming frame. */
    private static final Rect FACE = new Rect(-300, -300, 300, 300);

    /**
     * Its shadow records the activities the screen starts.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private StoreServer server;
    /**
     * Kept so stop() can take the screen through pause, stop and destroy.
     */
    private ActivityController<ScanFaceActivity> controller;
    private ScanFaceActivity face;

    @Before
    public void start() throws Exception {
        ShadowDeviceCamera.clear();
        // Cleared before the server starts, so only tests that call signIn are signed in.
        UserSession.setUserToken(null);
        server = SignInHelper.startServer();
        // The launch's function switches name the store's face game (AR_GAME_ID).
        CoreSettings.setArGameId(7001L);
    }

    @After
    public void stop() {
        if (controller != null) {
            // The screen lets the camera go when it is destroyed.
            controller.pause().stop().destroy();
        }
        server.stop();
        ShadowDeviceCamera.clear();
        UserSession.setUserToken(null);
    }

    private void open() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("yhd://face_red_packet"));
        // Confirms the manifest maps the link to this screen; the intent is then made explicit,
        // and setup() creates, starts and resumes it.
        assertEquals(ScanFaceActivity.class.getName(),
                app.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.name);
        controller = Robolectric.buildActivity(ScanFaceActivity.class, intent.setClassName(app, ScanFaceActivity.class.getName()));
        face = controller.setup().get();
    }

    /** Lets the device run (surfaces, camera, the stand-in's answers) until done or the time is up. */
    private void runUntil(BooleanSupplier done, long timeoutMs) throws Exception {
        // runUntil returns when done holds or the time runs out, without failing, so callers
        // assert afterwards.
        long deadline = System.currentTimeMillis() + timeoutMs;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            // Each pass gives the camera shadow surfaces under the current view tree, sleeps 50 ms
            // of real time, then advances the main looper by 50 ms.
            ShadowDeviceCamera.createSurfaces(face.getWindow().getDecorView());
            Thread.sleep(50L);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50L));
        }
    }

    private boolean shown(int id) {
        // isShown is false when the view or any ancestor is not visible.
        return face.findViewById(id).isShown();
    }

    @Test
    public void aFaceInTheFrameIsPhotographedAndSharingUploadsThePictureWithTheGamesText() throws Exception {
        SignInHelper.signIn();
        ShadowDeviceCamera.showFace(FACE);
        open();
        // The 15 seconds cover the countdown and the picture; runUntil does not fail by itself, so
        // the next assertion carries the message.
        runUntil(() -> shown(R.id.face_share), 15000L);
        assertTrue("no picture was taken", shown(R.id.face_share));
        assertTrue(shown(R.id.face_show_char));
        // The picture with its character is saved for the share once it is laid out.
        runUntil(() -> face.filePath != null, 5000L);
        assertNotNull(face.filePath);

        face.findViewById(R.id.face_share).performClick();
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the lambda stores it in the
        // one-element array instead of reading it twice.
        runUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, 15000L);

        assertNotNull("nothing was shared", next[0]);
        assertEquals("share", next[0].getData().getHost());
        JSONObject share = new JSONObject(next[0].getData().getQueryParameter("body"));
        assertEquals("我刷脸领到了红包", share.getString("title"));
        // The link ends with the game id 7001 set in start() and the codes F7001U10001 and A7001.
        assertTrue(share.getString("targetUrl"), share.getString("targetUrl").endsWith("promotionId=7001&scode=A7001&code=F7001U10001"));
        // Exactly one photo upload reached the server.
        assertEquals(1, ScanCalls.photoCount(server));
        assertTrue(server.received().contains("GET /centralmobile/mobileservice/inviteRed/addUserGiftPhoto.action"));
    }

    @Test
    public void sharingBeforeSigningInAsksToSignIn() throws Exception {
        ShadowDeviceCamera.showFace(FACE);
        open();
        runUntil(() -> shown(R.id.face_share), 15000L);

        face.findViewById(R.id.face_share).performClick();
        // Signed out, tapping share shows this toast and starts the login link, and no photo is
        // uploaded.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals("login", shadowOf(app).getNextStartedActivity().getData().getHost());
        assertEquals(0, ScanCalls.photoCount(server));
    }

    @Test
    public void aFaceOutsideTheFrameStartsNoCountdownAndTheNoticeTurnsToAWarning() throws Exception {
        // Rect(500, 500, 950, 950) lies away from the middle, outside the frame that FACE's
        // Rect(-300, -300, 300, 300) sits in.
        ShadowDeviceCamera.showFace(new Rect(500, 500, 950, 950));
        open();
        ImageView notice = (ImageView) face.findViewById(R.id.face_notice);
        // The warning is a picture, so the wait checks the notice's drawable resource id.
        runUntil(() -> notice.getDrawable() != null
                && shadowOf(notice.getDrawable()).getCreatedFromResId() == R.drawable.face_notice_warn, 8000L);

        assertEquals(R.drawable.face_notice_warn, shadowOf(notice.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, face.findViewById(R.id.second_count).getVisibility());
    }

    @Test
    public void aGameTheStoreDoesNotKnowClosesTheScreen() throws Exception {
        // Game id 0 is not a game the server knows; the screen still requests openShareGiftRed and
        // then closes.
        CoreSettings.setArGameId(0L);
        open();
        runUntil(face::isFinishing, 10000L);

        assertTrue(face.isFinishing());
        assertTrue(server.received().contains("GET /centralmobile/mobileservice/inviteRed/openShareGiftRed.action"));
    }
}
