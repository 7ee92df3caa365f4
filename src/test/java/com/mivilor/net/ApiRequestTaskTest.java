/*
 * Runs ApiRequestTask and NetRequestTask against an HttpServer on a free loopback port. Before
 * each test, setUp makes that server the only entry in ServerConfig's server list. The server's
 * handler keeps the URL-decoded request body and answers by path suffix: getAreaNames gets a
 * two-item JSON array, getBroken gets text that is not JSON, and any other path gets a 500. Each
 * test then blocks in waitFor, which drains the Robolectric main looper until the answer lands in
 * a field. It then checks the Message's what and obj, or the value passed to the callback.
 */
package com.mivilor.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.ServerConfig;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.List;
import java.util.Map;

/**
 * The older request layer against a small HTTP server on loopback that the settings' server list
 * names: the method's result reaches the caller's Handler (with its what) or callback mapped to its
 * Type, and a failed or malformed answer reaches it as null, which is what the callers check.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiRequestTaskTest {

    private HttpServer server;
    /**
     * Written on the HttpServer's dispatch thread and read by the test thread, hence volatile.
     */
    private volatile String lastBody;
    private Message answer;
    private boolean called;
    private Object callbackValue;

    @Before
    public void setUp() throws Exception {
        ServerConfig.setApp(RuntimeEnvironment.getApplication());
        // Port 0 lets the system pick a free port, and a backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        // The port is only known once the server is bound, so the server list is written after
        // create, as host:port with no scheme.
        ServerConfig.setServerIps(new String[]{"localhost:" + server.getAddress().getPort()});
    }

    @After
    public void tearDown() {
        // A zero delay closes the listener at once, so the next test's server does not wait on
        // this one.
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws java.io.IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        InputStream in = ex.getRequestBody();
        byte[] buf = new byte[1024];
        int n;
        while ((n = in.read(buf)) != -1) {
            body.write(buf, 0, n);
        }
        // Decoding the body lets the tests match plain text such as methodName=getAreaNames
        // instead of its percent-encoded form.
        lastBody = URLDecoder.decode(body.toString("UTF-8"), "UTF-8");
        String path = ex.getRequestURI().getPath();
        int status = 200;
        String text;
        // Matching by suffix routes the call whatever path prefix the task puts before the method
        // name.
        if (path.endsWith("/getAreaNames")) {
            text = "[\"north\",\"south\"]";
        } else if (path.endsWith("/getBroken")) {
            text = "{not json";
        } else {
            status = 500;
            text = "error";
        }
        byte[] bytes = text.getBytes("UTF-8");
        // The declared length is the UTF-8 byte count, not the string length; for these ASCII
        // answers the two are equal.
        ex.sendResponseHeaders(status, bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private void waitFor(java.util.function.BooleanSupplier done) throws Exception {
        long until = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < until) {
            // Each pass runs what the task has posted to the main looper, then sleeps 20 ms so the
            // network thread can progress; the 15 s cap turns a hang into a failed assertion
            // instead of a stuck run.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("no answer reached the caller", done.getAsBoolean());
    }

    private Message callWithHandler(String method, Object... args) throws Exception {
        answer = null;
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // The looper recycles msg once handleMessage returns, so a copy (which keeps what
                // and obj) is what the test reads.
                Message copy = Message.obtain();
                copy.copyFrom(msg);
                answer = copy;
            }
        };
        // The answer must carry what = 42, and the TypeToken asks for the JSON to be mapped into
        // List<String>.
        new ApiRequestTask(method, handler, 42, new TypeToken<List<String>>() {
        }.getType()).execute(args);
        waitFor(() -> answer != null);
        return answer;
    }

    @Test
    public void resultReachesHandlerWithWhatAsCallersType() throws Exception {
        Message msg = callWithHandler("getAreaNames", NetConfig.getTrader(), 7L);
        assertEquals(42, msg.what);
        assertEquals(2, ((List<?>) msg.obj).size());
        assertEquals("south", ((List<?>) msg.obj).get(1));
        assertTrue(lastBody, lastBody.contains("methodName=getAreaNames"));
        // The body ending in ",7]" shows the arguments go out as a JSON array with the long 7 as
        // its last item.
        assertTrue(lastBody, lastBody.contains(",7]"));
    }

    @Test
    public void malformedAnswerReachesHandlerAsNull() throws Exception {
        Message msg = callWithHandler("getBroken");
        assertEquals(42, msg.what);
        assertNull(msg.obj);
    }

    @Test
    public void serverErrorReachesCallbackAsNull() throws Exception {
        called = false;
        // Starting from a non-null marker means a null afterwards proves callBack ran with null,
        // not that it never ran.
        callbackValue = "unset";
        new NetRequestTask("getMissing", new NetCallback() {
            @Override
            public void callBack(Object object) {
                called = true;
                callbackValue = object;
            }
        }, false, new TypeToken<Map<String, String>>() {
        }.getType()).execute();
        waitFor(() -> called);
        assertNull(callbackValue);
    }

    @Test
    public void failedCallThatTheCallbackInterceptsNeverReachesCallBack() throws Exception {
        // A one-element array, because the anonymous callback can only capture an effectively
        // final local.
        final boolean[] intercepted = {false};
        called = false;
        new NetRequestTask("getMissing", new NetCallback() {
            @Override
            public void callBack(Object object) {
                called = true;
            }

            @Override
            public boolean interceptCallBack() {
                intercepted[0] = true;
                return true;
            }
        }, false, new TypeToken<Map<String, String>>() {
        }.getType()).execute();
        waitFor(() -> intercepted[0]);
        // One more idle after the interception lets any callBack posted later run before the
        // assertion, so false is meaningful.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(called);
    }
}
