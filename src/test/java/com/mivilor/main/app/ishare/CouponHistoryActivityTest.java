/*
 * Checks the coupon history screen against the server that SignInHelper starts. The test first
 * gives a coupon from SelectCouponActivity, so a share request reaches the server, then opens
 * CouponHistoryActivity and reads the text of both its tabs. The controller field always holds the
 * activity built last, so the tear-down destroys the history page, while the coupon list is
 * destroyed inline before the history opens. Each wait uses IsharePages.waitUntil, which keeps the
 * main looper running while it polls.
 */
package com.mivilor.main.app.ishare;

import static com.mivilor.main.app.ishare.IsharePages.shown;
import static com.mivilor.main.app.ishare.IsharePages.waitUntil;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.mivilor.main.R;
import com.mivilor.main.app.login.SignInHelper;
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

/**
 * The coupon history that the ishare screen opens: the coupons the user gave (to whom) and, on
 * its other tab, those the user was given (from whom).
 */
@RunWith(RobolectricTestRunner.class)
public class CouponHistoryActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private StoreServer server;
    private ActivityController<?> controller;

    @Before
    public void start() throws Exception {
        // The server must be running before signIn, because signing in talks to it.
        server = SignInHelper.startServer();
        // A token an earlier test left would pass for signed in before this sign-in answers.
        UserSession.clearToken();
        SignInHelper.signIn();
    }

    @After
    public void stop() {
        controller.pause().stop().destroy();
        server.stop();
    }

    @Test
    public void aCouponGivenShowsInTheSentHistoryAndTheReceivedTabShowsWhatCame() throws Exception {
        // The user gives a coupon from the coupon list first.
        ActivityController<SelectCouponActivity> list = Robolectric.buildActivity(SelectCouponActivity.class,
                new Intent(app, SelectCouponActivity.class).putExtra("receiverUserId", 10002L));
        // Assigned so that, if the test fails before the history page replaces it, the tear-down
        // still destroys this list.
        controller = list;
        final SelectCouponActivity coupons = list.setup().get();
        // Waits for the adapter to be set, which the test takes as the list having loaded, before
        // it clicks the first row's give button.
        waitUntil(() -> coupons.adapter != null, 10000L);
        coupons.couponListView.getChildAt(0).findViewById(R.id.select_coupon_confirm_btn).performClick();
        // received() is matched by request line, so only the method and path are compared here.
        waitUntil(() -> server.received().contains("POST /mobileservice/shareCoupon"), 10000L);
        list.pause().stop().destroy();

        ActivityController<CouponHistoryActivity> history = Robolectric.buildActivity(CouponHistoryActivity.class,
                new Intent(app, CouponHistoryActivity.class));
        controller = history;
        final CouponHistoryActivity page = history.setup().get();
        // The sent tab shows first and its row names the recipient, so this wait lets the history
        // answer be drawn before the assertions.
        waitUntil(() -> shown(page).contains("送给"), 10000L);
        assertTrue(shown(page), shown(page).contains("送出的券 | 获赠的券 | ￥10.0 | 全场通用券 | 自营"));
        assertTrue(shown(page), shown(page).contains("送给139****9000 | 已到账"));

        // This click on the title section switches to the received tab, whose rows name the giver
        // instead.
        page.findViewById(R.id.common_title_mall_linear).performClick();
        waitUntil(() -> shown(page).contains("来自"), 10000L);
        assertTrue(shown(page), shown(page).contains("￥8.0 | 粮油券 | 自营"));
        assertTrue(shown(page), shown(page).contains("来自139****9000"));
    }
}
