/*
 * Makes the server refuse the next login with the contract code, then fills in and submits the
 * login form. The intent that this starts is taken from the shadow application and built by hand
 * as a ContractActivity, because Robolectric does not launch it. After the user agrees, the
 * contract's result is handed back to the login page through receiveResult, and the login page
 * then completes the sign-in.
 */
package com.mivilor.main.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A sign-in that the server answers with "agree to the contract first" opens the contract page
 * with its agree button; agreeing signs the user in.
 */
@RunWith(RobolectricTestRunner.class)
public class ContractActivityTest {

    private StoreServer server;

    @Before
    public void startTheServer() throws Exception {
        // The token is cleared both before and after each test, so one sign-in does not carry over
        // into the next test.
        UserSession.setUserToken(null);
        server = SignInHelper.startServer();
    }

    @After
    public void stopTheServer() {
        server.stop();
        UserSession.setUserToken(null);
    }

    @Test
    public void agreeingToTheContractAtSignInSignsTheUserIn() throws Exception {
        LoginActivity login = SignInHelper.open("yhd://login", LoginActivity.class);
        // Set after the page is open and before the submit, so only this login request is refused.
        LoginCalls.refuseNext(server, "/passport/login", "011001000012", "请同意用户协议");
        ((EditText) login.findViewById(R.id.username_editText)).setText("alice");
        ((EditText) login.findViewById(R.id.password_editText)).setText("secret123");
        login.findViewById(R.id.userland_button_land).performClick();
        SignInHelper.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000L);
        Intent toContract = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ContractActivity.class.getName(), toContract.getComponent().getClassName());

        ContractActivity contract = Robolectric.buildActivity(ContractActivity.class, toContract).setup().get();
        // The agree choice is visible when the page is opened from a sign-in.
        assertEquals(View.VISIBLE, contract.findViewById(R.id.choose_btn).getVisibility());
        contract.findViewById(R.id.confirm_btn).performClick();
        // The contract page finishing shows that the agreement answer has arrived.
        SignInHelper.waitUntil(contract::isFinishing, 10000L);

        assertEquals(Activity.RESULT_OK, shadowOf(contract).getResultCode());
        // Robolectric does not pass results between activities, so the contract's result goes to
        // the login page by hand, with the intent that started it.
        shadowOf(login).receiveResult(toContract, Activity.RESULT_OK, shadowOf(contract).getResultIntent());
        SignInHelper.waitUntil(login::isFinishing, 2000L);
        assertTrue(login.isFinishing());
        // Tokens issued by this server start with "ut-".
        assertTrue(UserSession.getUserToken().startsWith("ut-"));
    }
}
