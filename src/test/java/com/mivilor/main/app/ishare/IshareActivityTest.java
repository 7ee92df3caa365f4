/*
 * Drives IshareActivity for a signed-in user. The setup starts the server, clears any old token,
 * signs in, empties the queue of started activities, builds the activity and waits for its
 * hasCoupons flag. The com.sound.wave classes run in the same process as the activity: a
 * SoundPlayer plays an encoded user id that the activity's decoder hears, and a SoundDecoder hears
 * what the activity plays. Started activities are read from Robolectric's shadow of the
 * application and are not launched.
 */
package com.mivilor.main.app.ishare;

import static com.mivilor.main.app.ishare.IsharePages.shown;
import static com.mivilor.main.app.ishare.IsharePages.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.mivilor.main.R;
import com.mivilor.main.app.login.SignInHelper;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.stubserver.StoreServer;
import com.sound.wave.CodeConverter;
import com.sound.wave.SignalListener;
import com.sound.wave.SignalSample;
import com.sound.wave.SoundDecoder;
import com.sound.wave.SoundPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The ishare screen of a signed-in user: the carousel's send, scan and request items, the
 * user's coupons to give, and the exchange of user ids by sound with a phone nearby (the
 * sound-wave stand-in carries a played code to the listening decoders of the same run).
 */
@RunWith(RobolectricTestRunner.class)
public class IshareActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private StoreServer server;
    private ActivityController<IshareActivity> controller;
    private IshareActivity ishare;

    @Before
    public void start() throws Exception {
        server = SignInHelper.startServer();
        // A token an earlier test left would pass for signed in before this sign-in answers.
        UserSession.clearToken();
        SignInHelper.signIn();
        // Without this, an intent started during sign-in could be taken by getNextStartedActivity
        // as the one the test caused.
        shadowOf(app).clearNextStartedActivities();
        controller = Robolectric.buildActivity(IshareActivity.class, new Intent(app, IshareActivity.class));
        ishare = controller.setup().get();
        // waitUntil returns at the deadline without failing, so a late coupons answer shows up as
        // a failed assertion further on.
        waitUntil(() -> ishare.hasCoupons, 10000L);
    }

    @After
    public void stop() {
        controller.pause().stop().destroy();
        server.stop();
    }

    @Test
    public void aFriendsPlayedIdOpensTheCouponsToGiveThatFriend() throws Exception {
        assertTrue(shown(ishare), shown(ishare).contains("赠券 | 扫一扫 | 求券"));
        ishare.findViewById(R.id.share_coupon_img).performClick();

        // The send item listens; the friend's phone plays the friend's id.
        ishare.carousel.getChildAt(0).performClick();
        assertTrue(ishare.isSoundListening);
        SoundPlayer friend = new SoundPlayer("0123456");
        // The played code is CodeConverter.encode(10002), and the activity is expected to decode
        // it back to 10002 and pass that as receiverUserId.
        friend.play(CodeConverter.encode(10002L));
        // peek leaves the intent in the queue, so the getNextStartedActivity below still finds it.
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null, 10000L);
        friend.stop();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SelectCouponActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(10002L, next.getLongExtra("receiverUserId", -1));
        // The activity asks the server about the heard id before it opens the coupon list.
        assertTrue(server.received().contains("POST /myyhdmobile/userAccount/getLoginUserForOtherUserInfo"));
        // Listening has stopped once an id was taken.
        assertFalse(ishare.isSoundListening);
    }

    @Test
    public void askingForCouponsPlaysTheUsersOwnIdAndIgnoresItsOwnSound() throws Exception {
        // Collects the decoded characters; every sync signal empties it, so it holds only the code
        // of the latest frame.
        final StringBuilder heard = new StringBuilder();
        SoundDecoder friend = new SoundDecoder("0123456");
        friend.setListener(new SignalListener() {
            public void onSyncReceived() {
                heard.setLength(0);
            }

            public void onCharDecoded(char c) {
                heard.append(c);
            }

            public void onSampleReceived(SignalSample sample) {
            }

            public void onFrameEnd() {
            }
        });
        friend.start();
        ishare.findViewById(R.id.share_coupon_img).performClick();

        // Index 2 is the request item; selecting it makes the activity listen and play the
        // signed-in user's own id, 10001.
        ishare.carousel.setCurrentIndex(2);
        assertTrue(ishare.isListening);
        waitUntil(() -> heard.length() > 0, 5000L);
        friend.stop();

        // The friend decoded exactly the encoding of 10001, the signed-in user's id.
        assertEquals(CodeConverter.encode(10001L), heard.toString());
        // currentMode holds the carousel index of the request item.
        assertEquals(2, ishare.currentMode);
        // Its own id, heard by its own decoder, opens nothing.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void weChatSendOpensTheCouponListAndTheHistoryOpensTheSentCoupons() throws Exception {
        ishare.findViewById(R.id.ishare_wexin_send).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SelectCouponActivity.class.getName(), next.getComponent().getClassName());
        // The WeChat path opens the list with type_from 1 and no receiverUserId, unlike the sound
        // path.
        assertEquals(1, next.getIntExtra("type_from", 0));

        ishare.findViewById(R.id.ishare_wexin_history).performClick();
        assertEquals(CouponHistoryActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
