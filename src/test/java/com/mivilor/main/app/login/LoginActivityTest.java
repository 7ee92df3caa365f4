/*
 * Each test opens the login page by link against a fresh server, with no token set. submit fills
 * both fields and clicks the login button. LoginCalls.refuseNext makes the server answer the next
 * call on a path with a chosen code and message, which is how the tests produce refusals. Results
 * are read from whether the page finishes, from UserSession, from toasts and from started intents.
 */
package com.mivilor.main.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.mivilor.main.R;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.stubserver.LoginCalls;
import com.mivilor.stubserver.StoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The login page (yhd://login): a user name and a password sign in and the page closes, back to
 * the screen that opened it; what the server refuses shows the page's own answer for it.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private StoreServer server;
    private LoginActivity login;

    @Before
    public void openTheLoginPage() throws Exception {
        // Every test starts signed out, and the tear-down clears the token again.
        UserSession.setUserToken(null);
        server = SignInHelper.startServer();
        login = SignInHelper.open("yhd://login", LoginActivity.class);
    }

    @After
    public void stopTheServer() {
        server.stop();
        UserSession.setUserToken(null);
    }

    private void submit(String user, String password) {
        ((EditText) login.findViewById(R.id.username_editText)).setText(user);
        ((EditText) login.findViewById(R.id.password_editText)).setText(password);
        login.findViewById(R.id.userland_button_land).performClick();
    }

    /**
     * Compares only against the newest toast, so an earlier toast with the same text does not
     * count.
     */
    private static boolean toastShown(String text) {
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aUserNameAndPasswordSignInAndThePageCloses() throws Exception {
        submit("alice", "secret123");
        SignInHelper.waitUntil(login::isFinishing, 10000L);

        assertTrue(login.isFinishing());
        assertTrue(UserSession.getUserToken(), UserSession.getUserToken().startsWith("ut-"));
        // A sign-in with name and password records "yhd" as the login type.
        assertEquals("yhd", UserSession.getUnionLoginType());
    }

    @Test
    public void anEmptyUserNameGetsThePagesOwnMessageAndNothingIsSent() {
        ((EditText) login.findViewById(R.id.password_editText)).setText("secret123");
        // Only the password is filled, so the page has to stop the login itself.
        login.findViewById(R.id.userland_button_land).performClick();

        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        assertFalse(server.received().contains("POST /passport/login"));
    }

    @Test
    public void aRefusedPasswordShowsTheWrongPasswordMessage() throws Exception {
        LoginCalls.refuseNext(server, "/passport/login", "011001000002", "密码错误");
        submit("alice", "wrong");
        // The page shows its own message, not the message text the server sent.
        SignInHelper.waitUntil(() -> toastShown("用户名或密码错误"), 10000L);

        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertFalse(UserSession.isLoggedIn());
    }

    @Test
    public void whenTheServerAsksForACaptchaThePageShowsOneFromTheServer() throws Exception {
        // This refusal code keeps the user on the page, which then fetches a captcha: a
        // getCaptchaUrl request, a client key starting "cap-", and an image.
        LoginCalls.refuseNext(server, "/passport/login", "011001000041", "请输入验证码");
        submit("alice", "secret123");
        // Waits for the image, which comes after the captcha request.
        SignInHelper.waitUntil(() -> login.captchaImageView.getDrawable() != null, 10000L);

        assertEquals(View.VISIBLE, login.captchaContainer.getVisibility());
        assertTrue(server.received().contains("POST /passport/getCaptchaUrl"));
        assertTrue(login.verifyCode.getCaptchaClientKey().startsWith("cap-"));
        assertTrue(login.captchaImageView.getDrawable() != null);
    }

    @Test
    public void whenAnAnswerRequiresACaptchaTheAppOpensTheCaptchaScreen() throws Exception {
        LoginCalls.refuseNext(server, "/passport/login", "yzm805002101", "请输入验证码");
        submit("alice", "secret123");
        SignInHelper.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000L);

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("yhd", next.getData().getScheme());
        assertEquals("captcha", next.getData().getHost());
        // The link is resolved through the manifest, because the intent carries no explicit class.
        assertEquals(RequiredCaptchaActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(next, 0).activityInfo.name);
    }
}
