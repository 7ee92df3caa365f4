package com.mivilor.main.app.mystore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alvatec.app.MyPlugin;
import com.mivilor.main.R;
import com.mivilor.main.app.login.SignInHelper;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.stubserver.StoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The evaluation centre, the order list's last page: the products waiting for a comment. */
@RunWith(RobolectricTestRunner.class)
public class EvaluationCenterFragmentTest {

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
    public void theProductsWaitingForACommentShowAndOpenTheCommentUpload() throws Exception {
        MyOrderListActivity activity = OrderScreens.open("yhd://myorder?body={\"orderType\":\"4\"}", MyOrderListActivity.class);
        String shown = OrderScreens.waitFor(activity, "已评价 (1)");
        assertTrue(shown, shown.startsWith("待评价 (1) | 已评价 (1) | 纯牛奶 250ml*24盒 | ¥59.9 | 共1件商品 | 评价晒单"));

        activity.findViewById(R.id.mystore_evaluation_comment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        if (MyPlugin.instance().getModualeActivity("productcomment").isEmpty()) {
            // Until a screen takes yhd://productcomment, the app says so.
            assertEquals("目标页面不存在！", ShadowToast.getTextOfLatestToast());
        } else {
            assertEquals("productcomment", shadowOf(activity).getNextStartedActivity().getData().getHost());
        }
    }
}
