/*
 * Tests the push client from four sides. A full StartHost run with a PushServer records the
 * commands the client sends. A JDPushService is fed messages directly through PushCommands. The
 * service is created with a push setting removed from the manifest. A raw ServerSocket plays the
 * push server at the configured host and port. Frames on that socket are an unsigned 2-byte length
 * that counts the 4-byte head, then a 2-byte command, then the body.
 */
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

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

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
            // The second argument is an absolute deadline 20 s from now.
            host.runUntilQuiet(1500L, System.currentTimeMillis() + 20000L);
            // Before any sign-in, the server must already have seen the device log in as dt.
            assertTrue(push.received().toString(), push.received().toString().contains("login of dt"));

            SignInHelper.signIn();
            host.runUntilQuiet(1500L, System.currentTimeMillis() + 20000L);
            // After sign-in, the user's name must be bound to that same device token.
            assertTrue(push.received().toString(), push.received().toString().contains("bind alice on dt"));
        } finally {
            // Stopping in finally keeps the servers from leaking into later tests when an
            // assertion fails.
            host.stop();
        }
    }

    @Test
    public void aMessageThatComesTwiceReachesTheAppOnce() throws Exception {
        ServiceController<JDPushService> service = Robolectric.buildService(JDPushService.class).create();
        try {
            // msg is JSON text inside a string, and its msgBody is JSON text again, hence the
            // stacked escapes.
            String message = "{\"appId\":\"1\",\"setId\":\"1\",\"serial_no\":\"7\",\"msgType\":\"1\",\"devtoken\":\"dt9\","
                    + "\"msgseq\":\"7\",\"msg\":\"{\\\"msgSeq\\\":\\\"7\\\",\\\"msgBody\\\":\\\"{\\\\\\\"title\\\\\\\":\\\\\\\"到货通知\\\\\\\"}\\\"}\"}";
            PushCommands.getInstance().postMessage(PushCommands.MSG_RECEIVED, (short) 2018, message);
            // The same text, with the same serial_no and msgseq, is posted a second time; only one
            // broadcast may come of the two.
            PushCommands.getInstance().postMessage(PushCommands.MSG_RECEIVED, (short) 2018, message);
            long deadline = System.currentTimeMillis() + 5000L;
            int handed = 0;
            // The loop watches the full 5 s instead of stopping at the first broadcast, so a late
            // second delivery is still counted. handed is reset each pass because
            // getBroadcastIntents lists every broadcast sent so far.
            while (System.currentTimeMillis() < deadline) {
                Thread.sleep(100L);
                handed = 0;
                for (Intent sent : shadowOf(app).getBroadcastIntents()) {
                    if ("com.weltetia.push.msg.receiver.action".equals(sent.getAction())) {
                        handed++;
                        // The broadcast extra must carry the received message text unchanged.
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
        // The mutable PackageInfo lets the test drop the manifest meta-data before the service
        // reads it in create.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.applicationInfo.metaData.remove("JDPUSH_PORT");
        ServiceController<JDPushService> service = Robolectric.buildService(JDPushService.class).create();
        service.destroy();
        assertEquals("没有配置云推送Port，请检查Manifest配置项", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anAnswerThatComesInTwoPiecesIsReadWhole() throws Exception {
        // setReuseAddress must precede bind so a port left in TIME_WAIT by an earlier run can be
        // bound again.
        ServerSocket server = new ServerSocket();
        server.setReuseAddress(true);
        // Binds to the host and port that AppInfo reads, so the service connects to this socket.
        server.bind(new InetSocketAddress(com.weltetia.jdpush.util.AppInfo.getPushHost(app),
                Integer.parseInt(com.weltetia.jdpush.util.AppInfo.getPushPort(app))));
        ServiceController<JDPushService> service = Robolectric.buildService(JDPushService.class).create().startCommand(0, 1);
        try {
            // accept gives up after 20 s with a SocketTimeoutException instead of hanging the run.
            server.setSoTimeout(20000);
            Socket device = server.accept();
            device.setSoTimeout(10000);
            DataInputStream in = new DataInputStream(device.getInputStream());
            DataOutputStream out = new DataOutputStream(device.getOutputStream());
            // The first frame from the device must be command 2000; its body is read and ignored.
            assertEquals(2000, readFrame(in, null));
            // The device token comes back as two packets: the head with part of the body, then the rest.
            byte[] body = "{\"DEVTOKEN\":\"dt-in-two-pieces\"}".getBytes(StandardCharsets.UTF_8);
            // The 31-byte body gives a length of 35: the body plus the 2-byte length and the
            // 2-byte command.
            out.writeShort(body.length + 4);
            out.writeShort(2001);
            out.write(body, 0, 10);
            out.flush();
            // The pause makes the first 10 body bytes and the remaining 21 arrive as separate
            // reads on the device side.
            Thread.sleep(500L);
            out.write(body, 10, body.length - 10);
            out.flush();
            StringBuilder login = new StringBuilder();
            // The next frame, 2002, must carry the token that arrived in two pieces, showing it
            // was read whole.
            assertEquals(2002, readFrame(in, login));
            assertTrue(login.toString(), login.toString().contains("dt-in-two-pieces"));
            device.close();
        } finally {
            service.destroy();
            server.close();
        }
    }

    private static int readFrame(DataInputStream in, StringBuilder body) throws Exception {
        // The length is read unsigned so values above 32767 do not turn negative; the command is
        // read signed.
        int length = in.readUnsignedShort();
        int command = in.readShort();
        // The length counts the 4-byte head, so the body is length - 4 bytes; a length under 4
        // would make the array size negative.
        byte[] content = new byte[length - 4];
        in.readFully(content);
        if (body != null) {
            body.append(new String(content, StandardCharsets.UTF_8));
        }
        return command;
    }
}
