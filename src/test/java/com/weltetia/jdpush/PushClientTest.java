package com.weltetia.jdpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.mivilor.main.app.login.SignInHelper;
import com.mivilor.main.start.StartHost;
import com.mivilor.stubserver.PushServer;
import com.weltetia.jdpush.control.PushCommands;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

/**
 * The push client's rules: a signed-in user's name is bound to the device at the push server; a
 * message that comes twice reaches the app once; a missing push setting is told.
 */
@RunWith(RobolectricTestRunner.class)
public class PushClientTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void signingInBindsTheUserAtThePushServer() throws Exception {
        StartHost host = new StartHost(System.out);
        try {
            host.startServer();
            PushServer push = host.startPushServer();
            host.runServices();
            host.runUntilQuiet(1500L, System.currentTimeMillis() + 20000L);
            assertTrue(push.received().toString(), push.received().toString().contains("login of dt"));

            SignInHelper.signIn();
            host.runUntilQuiet(1500L, System.currentTimeMillis() + 20000L);
            assertTrue(push.received().toString(), push.received().toString().contains("bind alice on dt"));
        } finally {
            host.stop();
        }
    }

    @Test
    public void aMessageThatComesTwiceReachesTheAppOnce() throws Exception {
        ServiceController<JDPushService> service = Robolectric.buildService(JDPushService.class).create();
        try {
            String message = "{\"appId\":\"1\",\"setId\":\"1\",\"serial_no\":\"7\",\"msgType\":\"1\",\"devtoken\":\"dt9\","
                    + "\"msgseq\":\"7\",\"msg\":\"{\\\"msgSeq\\\":\\\"7\\\",\\\"msgBody\\\":\\\"{\\\\\\\"title\\\\\\\":\\\\\\\"到货通知\\\\\\\"}\\\"}\"}";
            PushCommands.getInstance().postMessage(PushCommands.MSG_RECEIVED, (short) 2018, message);
            PushCommands.getInstance().postMessage(PushCommands.MSG_RECEIVED, (short) 2018, message);
            long deadline = System.currentTimeMillis() + 5000L;
            int handed = 0;
            while (System.currentTimeMillis() < deadline) {
                Thread.sleep(100L);
                handed = 0;
                for (Intent sent : shadowOf(app).getBroadcastIntents()) {
                    if ("com.weltetia.push.msg.receiver.action".equals(sent.getAction())) {
                        handed++;
                        assertEquals(message, sent.getStringExtra("bc_app_action_msg"));
                    }
                }
            }
            assertEquals(1, handed);
        } finally {
            service.destroy();
        }
    }

    @Test
    public void aMissingPushPortIsTold() {
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.applicationInfo.metaData.remove("JDPUSH_PORT");
        ServiceController<JDPushService> service = Robolectric.buildService(JDPushService.class).create();
        service.destroy();
        assertEquals("没有配置云推送Port，请检查Manifest配置项", ShadowToast.getTextOfLatestToast());
    }
}
