/*
 * Drives RegisterActivity through its phone-registration steps against a StoreServer that each
 * test starts fresh. The stored user token is cleared before and after each test, so no session
 * carries over between tests. The helpers type into a field or press a button, then wait until the
 * server has logged the expected call and a toast has shown, or until the page finishes. One test
 * goes from the code request through the code check and the password to a signed-in finish; the
 * other checks that a rejected code keeps the page on step 2.
 */
package com.mivilor.main.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import android.view.View;
import android.widget.EditText;

import com.mivilor.main.R;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.stubserver.StoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Registering by phone (yhd://register): the number gets an SMS code, the code is checked, a
 * password completes the account, which is signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    private StoreServer server;
    private RegisterActivity register;

    @Before
    public void openTheRegisterPage() throws Exception {
        // Starting with a null token means the token and login checks at the end can reflect only
        // what this test's registration did.
        UserSession.setUserToken(null);
        server = SignInHelper.startServer();
        register = SignInHelper.open("yhd://register", RegisterActivity.class);
    }

    @After
    public void stopTheServer() {
        // Going back to the first step ends the resend countdown.
        register.codeSentFlag = false;
        server.stop();
        UserSession.setUserToken(null);
    }

    private void type(int field, String text) {
        ((EditText) register.findViewById(field)).setText(text);
    }

    private void press(int button, String call) throws Exception {
        register.findViewById(button).performClick();
        // Because && binds tighter than ||, this reads (call logged and a toast shown) or page
        // finishing. waitUntil returns without failing when the 10 s run out, so on a timeout it
        // is the caller's assertions that fail.
        SignInHelper.waitUntil(() -> server.received().contains(call) && ShadowToast.shownToastCount() > 0
                || register.isFinishing(), 10000L);
    }

    private void getTheSmsCode() throws Exception {
        type(R.id.phone_regist_enter_phone_num_et, "13700137000");
        press(R.id.phone_regist_get_ver_code_btn, "POST /passport/sendSmsCaptcha");
        assertEquals("发送验证码成功", ShadowToast.getTextOfLatestToast());
        // The toast count must be reset here: press() waits for shownToastCount() > 0, so a toast
        // left over from the code request would end the next wait at once.
        ShadowToast.reset();
    }

    @Test
    public void aPhoneItsSmsCodeAndAPasswordRegisterAndSignIn() throws Exception {
        getTheSmsCode();
        type(R.id.phone_regist_enter_ver_code_et, "246810");
        // This is clicked directly rather than through press(), which needs a toast; the wait is
        // on the page reaching step 3 instead.
        register.findViewById(R.id.phone_regist_ver_code_next_btn).performClick();
        SignInHelper.waitUntil(() -> register.step == 3, 10000L);
        type(R.id.phone_regist_set_password_et, "secret123");
        press(R.id.phone_regist_submit_btn, "GET /passport/registerByPhone");

        // The page then opens yhd://mypreference, the my-store part's preferences page.
        assertTrue(ShadowToast.showedToast("注册成功"));
        assertTrue(register.isFinishing());
        // Setup cleared the token to null, so a token starting with "ut-" can only have come from
        // this registration.
        assertTrue(UserSession.getUserToken().startsWith("ut-"));
    }

    @Test
    public void aWrongSmsCodeShowsTheServersMessageAndStaysOnTheCodeStep() throws Exception {
        getTheSmsCode();
        type(R.id.phone_regist_enter_ver_code_et, "135791");
        press(R.id.phone_regist_ver_code_next_btn, "POST /passport/checkSmsCaptcha");

        assertEquals("短信验证码错误", ShadowToast.getTextOfLatestToast());
        // The step counter is still 2 and the code step's layout is still visible, so a failed
        // check does not advance the page.
        assertEquals(2, register.step);
        assertEquals(View.VISIBLE, register.findViewById(R.id.phone_regist_enter_ver_code_linear).getVisibility());
        assertFalse(UserSession.isLoggedIn());
    }
}
