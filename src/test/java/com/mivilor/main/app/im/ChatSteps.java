package com.mivilor.main.app.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.mivilor.main.R;
import com.mivilor.main.app.im.service.ReceiveMessageTask;
import com.mivilor.main.app.login.SignInHelper;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.start.StartHost;
import com.mivilor.stubserver.ImCalls;
import com.mivilor.stubserver.StoreServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URLEncoder;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Shared steps of the chat's tests: the store's stand-in (with the chat's calls) and the start
 * host, which runs the app's services; the signed-in user opens yhd://callcenter as a product or
 * an order page does, and the host lets the app run until what is awaited shows.
 */
public abstract class ChatSteps {

    /** The seed's user and the agent of merchant 1. */
    static final long USER = 10001L;
    static final long AGENT = 9001L;

    StartHost host;
    StoreServer server;

    @Before
    public void startAndSignIn() throws Exception {
        host = new StartHost(new PrintStream(new ByteArrayOutputStream(), true, "UTF-8"));
        server = host.startServer();
        host.runServices();
        // The person touches the screen: the device is in touch mode.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        // A new process: no receive loop runs yet.
        ReceiveMessageTask.stopRequested = false;
        ReceiveMessageTask.running = false;
        SignInHelper.signIn();
    }

    @After
    public void stop() throws Exception {
        ReceiveMessageTask.stopRequested = true;
        host.stop();
        // The receive loop's open poll comes back now that the stand-in is gone, and the loop ends
        // there, before the next test's chat starts its own.
        long deadline = System.currentTimeMillis() + 10000L;
        while (ReceiveMessageTask.running && System.currentTimeMillis() < deadline) {
            Thread.sleep(50L);
            shadowOf(Looper.getMainLooper()).idle();
        }
        UserSession.clearToken();
        // The next test's device starts out of touch mode again.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
    }

    /** Opens the chat with the merchant's agent, as the store's pages link to it. */
    CustomerServiceActivity openChat(String merchantId) throws Exception {
        String body = "{\"merchantId\":\"" + merchantId + "\",\"mcSiteId\":\"1\"}";
        host.open(StartHost.linkIntent("yhd://callcenter?body=" + URLEncoder.encode(body, "UTF-8")));
        waitUntil(() -> shown().contains("客服小美") || shown().contains("【离线】") || ShadowToast.shownToastCount() > 0, 20000L);
        return (CustomerServiceActivity) host.top();
    }

    /** The chat opened and its history loaded. */
    CustomerServiceActivity openChatWithHistory() throws Exception {
        CustomerServiceActivity chat = openChat("1");
        waitUntil(() -> shown().contains("您好，纯牛奶的保质期为6个月，请放心购买。"), 20000L);
        return chat;
    }

    static CustomerServiceFragment fragment(CustomerServiceActivity chat) {
        return (CustomerServiceFragment) chat.getSupportFragmentManager().getFragments().get(0);
    }

    /** Types into the input field and presses the send button, as the person would. */
    void type(CustomerServiceActivity chat, String text) {
        EditText input = (EditText) chat.findViewById(R.id.im_input_et);
        input.requestFocus();
        input.setText(text);
    }

    void send(CustomerServiceActivity chat) {
        chat.findViewById(R.id.im_send_iv).performClick();
    }

    /** Lets the app run (the host's steps: screens, services, the stand-in's answers) until done. */
    void waitUntil(BooleanSupplier done, long timeoutMs) throws Exception {
        long deadline = System.currentTimeMillis() + timeoutMs;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            host.runUntilQuiet(100L, System.currentTimeMillis() + 100L);
        }
        assertTrue("still waiting; the screen shows: " + shown(), done.getAsBoolean());
    }

    /** The visible text of the top screen. */
    String shown() {
        return host.top() == null ? "" : StartHost.join(StartHost.texts(host.top().getWindow().getDecorView()));
    }

    List<String> conversation() {
        return ImCalls.conversation(server, USER, AGENT);
    }

    static boolean visible(View v) {
        return v.getVisibility() == View.VISIBLE;
    }

    static void assertHidden(View v) {
        assertFalse(visible(v));
    }

    static void assertLast(List<String> list, String expected) {
        assertEquals(expected, list.get(list.size() - 1));
    }
}
