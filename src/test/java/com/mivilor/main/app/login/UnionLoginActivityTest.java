/*
 * Tests LoginActivity's third-party sign-in entries, with a fresh StoreServer and a cleared user
 * token for each test. Pressing an entry makes LoginActivity start UnionLoginActivity. Robolectric
 * does not launch that screen, so each test takes the intent from the application's queue of
 * started activities and builds the activity itself. The union page's result is handed back to
 * LoginActivity with receiveResult, the path onActivityResult would take on a device. texts()
 * gathers the text of every TextView under a view so a dialog's message can be checked.
 */
package com.mivilor.main.app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.start.ShadowPageWebView;
import com.mivilor.stubserver.StoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Signing in through another account: 支付宝's sign-in web page signs the user in; QQ (not
 * installed here) opens its sign-in web page, which the user leaves without signing in; WeChat is
 * not installed and the page offers to get it.
 */
@RunWith(RobolectricTestRunner.class)
public class UnionLoginActivityTest {

    private StoreServer server;
    private LoginActivity login;

    @Before
    public void openTheLoginPage() throws Exception {
        // Clearing the token makes each isLoggedIn check reflect only this test's steps.
        UserSession.setUserToken(null);
        server = SignInHelper.startServer();
        login = SignInHelper.open("yhd://login", LoginActivity.class);
    }

    @After
    public void stopTheServer() {
        server.stop();
    }

    @Test
    @Config(shadows = ShadowPageWebView.class)
    public void alipaysPageSignsTheUserIn() throws Exception {
        login.findViewById(R.id.union_alipay_linear).performClick();
        // getNextStartedActivity takes the intent off the queue; it is kept so the same intent can
        // be passed back with the result.
        Intent toUnion = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        final UnionLoginActivity union = Robolectric.buildActivity(UnionLoginActivity.class, toUnion).setup().get();
        // waitUntil does not fail when the 20 s run out, so on a timeout it is the server-log and
        // result-code checks below that fail.
        SignInHelper.waitUntil(union::isFinishing, 20000L);
        assertTrue(server.received().contains("GET /m3/alipay/login.do"));
        assertEquals(Activity.RESULT_OK, shadowOf(union).getResultCode());

        // The union page's own result intent is what LoginActivity acts on; the user counts as
        // signed in only after it has been handed back.
        shadowOf(login).receiveResult(toUnion, Activity.RESULT_OK, shadowOf(union).getResultIntent());
        assertTrue(UserSession.isLoggedIn());
    }

    @Test
    public void leavingTheQqSignInPageSignsNoOneIn() {
        login.findViewById(R.id.union_qq_linear).performClick();
        Intent toUnion = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UnionLoginActivity.class.getName(), toUnion.getComponent().getClassName());
        // The loginType extra picks which provider's page UnionLoginActivity shows, as the title
        // check below confirms.
        assertEquals("tencent", toUnion.getStringExtra("loginType"));

        UnionLoginActivity union = Robolectric.buildActivity(UnionLoginActivity.class, toUnion).setup().get();
        assertEquals("QQ登录", union.mTitleName.getText().toString());
        // Leaving by back, without signing in, makes the page finish with RESULT_CANCELED.
        union.onBackPressed();

        assertEquals(Activity.RESULT_CANCELED, shadowOf(union).getResultCode());
        // A cancelled result with null data leaves the login page open and no user signed in.
        shadowOf(login).receiveResult(toUnion, Activity.RESULT_CANCELED, null);
        assertFalse(login.isFinishing());
        assertFalse(UserSession.isLoggedIn());
    }

    @Test
    public void weChatIsNotInstalledAndThePageOffersToGetIt() {
        // No activity is started for this entry; a dialog appears instead.
        login.findViewById(R.id.union_wechat_linear).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The message is searched for among every text in the dialog's view tree rather than
        // looked up by a view id.
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("您尚未安装微信，是否现在下载安装？"));
        assertFalse(UserSession.isLoggedIn());
    }

    /**
     * Walks the tree depth-first with children in index order. Any TextView, including subclasses
     * such as Button, counts as a leaf and its children are not searched. A view that is neither a
     * TextView nor a ViewGroup adds nothing.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<String>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
