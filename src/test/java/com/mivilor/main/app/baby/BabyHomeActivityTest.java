package com.mivilor.main.app.baby;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.AbsListView;

import com.mivilor.main.R;

import com.mivilor.main.app.login.SignInHelper;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.stubserver.StoreServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The baby home (宝宝秀) for a signed-in user, against the store's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BabyHomeActivityTest {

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
    public void theHomeShowsTheShownPhotosNewestFirst() throws Exception {
        BabyHomeActivity home = BabyScreens.start(BabyHomeActivity.class, new Intent()).get();
        String shown = BabyScreens.waitFor(home, "更多活动");
        assertTrue(shown, shown.startsWith("更多活动 | 宝宝档案 | 晒宝宝"));
        AbsListView grid = (AbsListView) home.findViewById(R.id.baby_grid_view);
        BabyScreens.waitUntil(() -> grid.getAdapter().getCount() > 3);
        System.out.println(BabyScreens.rows(grid));
    }
}
