package com.mivilor.main.mystore.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.mivilor.main.app.login.SignInHelper;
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
 * The older UnionPay screen: it exchanges the order with the merchant's server, then hands the
 * signed pay request to the pay plugin. The merchant's server can't be had here (its https goes
 * to the stand-in's front, which is not that server), so no reply comes.
 */
@RunWith(RobolectricTestRunner.class)
public class UnionpayActivityTest {

    private StoreServer server;

    @Before
    public void start() throws Exception {
        server = SignInHelper.startServer();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void noReplyFromTheMerchantsServerStartsNoPluginAndSaysSo() {
        Robolectric.buildActivity(UnionpayActivity.class).setup();

        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("获取订单信息失败", ShadowToast.getTextOfLatestToast());
    }
}
