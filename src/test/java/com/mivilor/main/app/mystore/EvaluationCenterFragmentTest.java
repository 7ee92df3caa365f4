package com.mivilor.main.app.mystore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.alvatec.app.MyPlugin;
import com.mivilor.main.R;
import com.mivilor.main.app.login.SignInHelper;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.stubserver.StoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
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
        // The token is cleared so a later test does not start signed in.
        UserSession.clearToken();
        server.stop();
    }

    @Test
    public void theProductsWaitingForACommentShowAndOpenTheCommentUpload() throws Exception {
        MyOrderListActivity activity = OrderScreens.open("yhd://myorder?body={\"orderType\":\"4\"}", MyOrderListActivity.class);
        // waitFor returns everything shown, joined by " | ", so startsWith pins the order: both
        // tabs with their counts, then the first pending product's row.
        String shown = OrderScreens.waitFor(activity, "已评价 (1)");
        assertTrue(shown, shown.startsWith("待评价 (1) | 已评价 (1) | 纯牛奶 250ml*24盒 | ¥59.9 | 共1件商品 | 评价晒单"));

        activity.findViewById(R.id.mystore_evaluation_comment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The expectation follows the runtime plugin registry, so the test holds whether or not a
        // productcomment screen is registered.
        if (MyPlugin.instance().getModualeActivity("productcomment").isEmpty()) {
            // Until a screen takes yhd://productcomment, the app says so.
            assertEquals("目标页面不存在！", ShadowToast.getTextOfLatestToast());
        } else {
            assertEquals("productcomment", shadowOf(activity).getNextStartedActivity().getData().getHost());
        }
    }

    @Test
    public void theDoneTabOpenedAtOnceShowsEachEvaluationOnceAfterAReturn() throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("yhd://myorder?body={\"orderType\":\"4\"}"))
                .setClassName(RuntimeEnvironment.getApplication(), MyOrderListActivity.class.getName());
        // The activity is built here instead of through OrderScreens.open so the test keeps its
        // controller and can pause and resume it.
        ActivityController<MyOrderListActivity> controller = Robolectric.buildActivity(MyOrderListActivity.class, intent).setup();
        MyOrderListActivity activity = controller.get();
        // The done tab is opened before the first answers come, and the person leaves and returns
        // after changing an evaluation elsewhere.
        activity.findViewById(R.id.mystore_done_evaluation_tv).performClick();
        // The flag is set between the tab click and the resume, while the first load's answers may
        // still be on their way.
        DataStorage.putBoolean("mystore.evaluation_changed", true);
        controller.pause().resume();
        OrderScreens.waitFor(activity, "东北大米 5kg");
        // The pause gives any later answers time to arrive, so a list filled twice would show
        // before the count.
        Thread.sleep(1500L);
        String shown = OrderScreens.waitFor(activity, "已评价 (1)");
        // split with limit -1 keeps trailing empty pieces, so the piece count minus one equals the
        // number of occurrences: one listing gives two pieces, 2 - 1 = 1.
        assertEquals(shown, 1, shown.split("东北大米 5kg", -1).length - 1);
    }
}
