/*
 * Makes the server refuse the login with the bind-phone code, then builds PhoneBindActivity from
 * the intent that was started. The binding steps run in order: enter the phone number, request the
 * SMS code, wait for the sent toast, enter the code and press next, then set a password and
 * submit. The bind page's RESULT_OK and result intent are then handed to the login page, which
 * finishes with a token.
 */
package com.mivilor.main.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.mivilor.main.R;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.stubserver.LoginCalls;
import com.mivilor.stubserver.StoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * A sign-in that the server answers with "bind a phone first" opens the phone binding page; the
 * phone, its SMS code and a password bind it, and the login page takes the signed-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneBindActivityTest {

    private StoreServer server;

    @Before
    public void startTheServer() throws Exception {
        UserSession.setUserToken(null);
        server = SignInHelper.startServer();
    }

    @After
    public void stopTheServer() {
        server.stop();
        UserSession.setUserToken(null);
    }

    @Test
    public void aPhoneBoundAtSignInSignsTheUserIn() throws Exception {
        LoginActivity login = SignInHelper.open("yhd://login", LoginActivity.class);
        LoginCalls.refuseNext(server, "/passport/login", "011008000006", "请绑定手机");
        ((EditText) login.findViewById(R.id.username_editText)).setText("alice");
        ((EditText) login.findViewById(R.id.password_editText)).setText("secret123");
        login.findViewById(R.id.userland_button_land).performClick();
        SignInHelper.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000L);
        Intent toBind = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PhoneBindActivity.class.getName(), toBind.getComponent().getClassName());

        PhoneBindActivity bind = Robolectric.buildActivity(PhoneBindActivity.class, toBind).setup().get();
        ((EditText) bind.findViewById(R.id.phone_bind_enter_phone_num_et)).setText("13700137000");
        bind.findViewById(R.id.phone_bind_get_ver_code_btn).performClick();
        // showedToast looks at every toast shown, not only the newest, so later toasts do not hide
        // this one.
        SignInHelper.waitUntil(() -> ShadowToast.showedToast("发送验证码成功"), 10000L);
        bind.verCodeEdit.setText("246810");
        bind.verCodeNextButton.performClick();
        // The password step is shown only after the server accepts the code, and isShown also
        // needs its parents to be visible.
        SignInHelper.waitUntil(() -> bind.findViewById(R.id.phone_bind_set_password_linear).isShown(), 10000L);
        ((EditText) bind.findViewById(R.id.phone_bind_set_password_et)).setText("secret123");
        bind.findViewById(R.id.phone_bind_submit_btn).performClick();
        // The page finishes after the bind answer, which is also when it shows the success toast
        // checked below.
        SignInHelper.waitUntil(bind::isFinishing, 10000L);

        assertTrue(ShadowToast.showedToast("手机绑定成功"));
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
        // Robolectric does not pass results between activities, so the bind result reaches the
        // login page by hand.
        shadowOf(login).receiveResult(toBind, Activity.RESULT_OK, shadowOf(bind).getResultIntent());
        SignInHelper.waitUntil(login::isFinishing, 2000L);
        assertTrue(login.isFinishing());
        assertTrue(UserSession.getUserToken().startsWith("ut-"));
    }
}
