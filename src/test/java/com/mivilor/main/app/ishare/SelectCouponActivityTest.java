package com.mivilor.main.app.ishare;

import static com.mivilor.main.app.ishare.IsharePages.shown;
import static com.mivilor.main.app.ishare.IsharePages.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.mivilor.main.R;
import com.mivilor.main.app.login.SignInHelper;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.stubserver.ShareCalls;
import com.mivilor.stubserver.StoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.URLEncoder;

/**
 * The coupons a signed-in user can give a friend (yhd://selectcoupon, as the scan of the friend's
 * code opens it): giving one moves it to the friend, the last of a kind stays marked as given,
 * and the store's refusals show on the row.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectCouponActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private StoreServer server;
    private ActivityController<SelectCouponActivity> controller;
    private SelectCouponActivity page;

    @Before
    public void start() throws Exception {
        server = SignInHelper.startServer();
        // A token an earlier test left would pass for signed in before this sign-in answers.
        UserSession.clearToken();
        SignInHelper.signIn();
    }

    @After
    public void stop() {
        // Stays null if a test fails before building the activity, and the tear-down then only
        // stops the server.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        server.stop();
    }

    private void open(long receiverId) throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("yhd://selectcoupon?body="
                + URLEncoder.encode("{\"receiver_user_id\":\"" + receiverId + "\"}", "UTF-8")));
        // Confirms the manifest routes this link to SelectCouponActivity, since the build below
        // bypasses that routing.
        assertEquals(SelectCouponActivity.class.getName(),
                app.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.name);
        // The link intent gets an explicit class for Robolectric's build but keeps its data, which
        // the activity reads.
        controller = Robolectric.buildActivity(SelectCouponActivity.class,
                intent.setClassName(app, SelectCouponActivity.class.getName()));
        page = controller.setup().get();
        // Waits both for the list and for the friend's masked phone, which the test treats as two
        // separate parts of the loading.
        waitUntil(() -> page.adapter != null && shown(page).contains("139****..."), 10000L);
    }

    /** Sends the coupon of the row, as its button does, and waits for the answer. */
    private void send(int row) throws Exception {
        // Counting requests before the click lets the wait tell this give's request from earlier
        // ones.
        final int calls = server.received().size();
        page.couponListView.getChildAt(row).findViewById(R.id.select_coupon_confirm_btn).performClick();
        // The row is looked up again on every poll; both the new request and the visible tips are
        // needed before the answer counts as applied.
        waitUntil(() -> server.received().size() > calls
                && page.couponListView.getChildAt(row).findViewById(R.id.coupon_tips_layout).getVisibility() == View.VISIBLE, 10000L);
    }

    @Test
    public void theUsersCouponsListAndGivingTheLastOfOneMarksItGiven() throws Exception {
        open(10002L);
        assertTrue(shown(page), shown(page).contains("小艾 | 139****... | ￥10.0 | 自营 | 全场通用券 | 满99元可用"));
        assertTrue(shown(page), shown(page).contains("￥5.0 | 牛奶专享券"));
        page.helpLayout.performClick();

        // The first give of row 0 closes the row and shows the success text.
        send(0);
        assertTrue(shown(page), shown(page).contains("您的券券已赠送成功"));
        assertEquals(SelectCouponAdapter.StateEnum.CLOSE, page.adapter.getState(0));

        // A second give of the same coupon marks the row NO_STOCK and shows the other success
        // text.
        send(0);
        assertEquals(SelectCouponAdapter.StateEnum.NO_STOCK, page.adapter.getState(0));
        assertTrue(shown(page), shown(page).contains("您的红包已赠送成功 提醒您的好友去查看TA的账户~"));
        // Both went from the user to the friend.
        assertEquals(0L, ShareCalls.holding(server, 10001L, 7001L));
        assertEquals(2L, ShareCalls.holding(server, 10002L, 7001L));
    }

    @Test
    public void aSignInTheStoreNoLongerKnowsLeavesTheScreenUp() throws Exception {
        // The user's own profile is then answered without data.
        UserSession.clearToken();
        controller = Robolectric.buildActivity(SelectCouponActivity.class,
                new Intent(app, SelectCouponActivity.class).putExtra("receiverUserId", 10002L));
        page = controller.setup().get();
        waitUntil(() -> server.received().contains("POST /myyhdmobile/userAccount/getMyPrinevoSessionUser")
                && server.received().contains("POST /myyhdmobile/userAccount/getLoginUserForOtherUserInfo"), 10000L);
        // The screen is expected to stay open and not finish.
        assertFalse(page.isFinishing());
    }

    @Test
    public void aFriendWhoHasTheMostOfACouponIsRefused() throws Exception {
        open(10002L);
        // Row 1 is a coupon the friend already holds up to the limit, so the server refuses the
        // give, the row shows the refusal and its state becomes CLOSE.
        send(1);
        assertTrue(shown(page), shown(page).contains("被分享者已拥有的数量已达到限制数量"));
        assertEquals(SelectCouponAdapter.StateEnum.CLOSE, page.adapter.getState(1));
    }
}
