/*
 * Starts a local HttpServer on a free port, points CoreSettings' host at it and sends requests
 * through AppContext.newRequest, with a main-looper Handler that counts answers. The server counts
 * the requests it serves, leaving out the secret-key path. It holds /test/slow until the release
 * latch opens, so a test can cancel that call while it is still in flight. waitFor pumps the main
 * looper while polling a counter, because answers arrive there as messages. The tests compare
 * served against answers: a cancelled call is served but answered zero times, and a resent call is
 * served and answered twice.
 */
package com.mivilor.main.core.net.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.gson.reflect.TypeToken;
import com.mivilor.core.security.SecurityHelper;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestBuilder2;
import com.mivilor.main.core.net.request.RequestParams;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The screens cancel the running calls of a URL (the home screen does so when it leaves) and send
 * the last call of a URL again: a cancelled call's answer reaches no one, a resent one arrives
 * again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkRequesterTest {

    private HttpServer server;
    /**
     * Counts requests whose answer has been written, leaving out /mobileservice/getMySecretKey, so
     * only the test's own paths count.
     */
    private final AtomicInteger served = new AtomicInteger();
    /**
     * /test/slow waits on this latch for up to 10 seconds. tearDown opens it so a held handler
     * thread does not outlast the test.
     */
    private final CountDownLatch release = new CountDownLatch(1);
    /**
     * Increased once per message the requester delivers to the test's handler.
     */
    private final AtomicInteger answers = new AtomicInteger();

    @Before
    public void setUp() throws Exception {
        AppContext.init(RuntimeEnvironment.getApplication());
        SecurityHelper.getInstance().clear();
        // Port 0 lets the system pick a free port, which getAddress reads back for the host
        // setting.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", this::handle);
        // A cached pool lets the held /test/slow request and any other request be handled at the
        // same time.
        server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
        server.start();
        CoreSettings.setHost("http://localhost:" + server.getAddress().getPort());
    }

    @After
    public void tearDown() {
        release.countDown();
        server.stop(0);
        // Clears the host set in setUp so it does not carry into other tests.
        CoreSettings.setHost(null);
    }

    private void handle(HttpExchange ex) throws java.io.IOException {
        String text;
        if (ex.getRequestURI().getPath().equals("/mobileservice/getMySecretKey")) {
            // Answers the key path with rtn_code 0 and the current time as stime; served does not
            // count this path.
            text = "{\"rtn_code\":\"0\",\"data\":{\"stime\":" + System.currentTimeMillis() + ",\"ckey\":\"k1\",\"key_index\":\"1\"}}";
        } else {
            if (ex.getRequestURI().getPath().equals("/test/slow")) {
                try {
                    release.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException ignored) {
                }
            }
            text = "{\"rtn_code\":\"0\",\"data\":\"x\"}";
        }
        byte[] bytes = text.getBytes("UTF-8");
        ex.sendResponseHeaders(200, bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        out.close();
        // Counted only after the body is written and closed, so once served reaches 1 the slow
        // call's answer has already gone back.
        if (!ex.getRequestURI().getPath().equals("/mobileservice/getMySecretKey")) {
            served.incrementAndGet();
        }
    }

    private void send(String path) {
        // Robolectric runs this handler's messages only when the test idles the main looper.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                answers.incrementAndGet();
            }
        };
        RequestBuilder builder = AppContext.newRequest();
        builder.setRequest(path, RequestParams.build("get", null), new TypeToken<ResultVO<String>>() {
        }.getType());
        // handleMessage counts every message, whatever its what value.
        builder.setHandler(handler, 1);
        builder.execute();
    }

    private void waitFor(AtomicInteger counter, int value) throws Exception {
        long until = System.currentTimeMillis() + 15000;
        while (counter.get() < value && System.currentTimeMillis() < until) {
            // Answers wait on the main looper until it is idled. After 15 seconds the loop gives
            // up without failing and leaves the assertions to report.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void cancelledCallOfUrlReachesNoOne() throws Exception {
        send("/test/slow");
        // Cancels by the key built from the same path, while the server still holds the request.
        NetworkRequester.cancel(RequestBuilder2.buildKey("/test/slow"));
        // The latch opens only after the cancel, so the server does answer and served reaching 1
        // shows the request came back.
        release.countDown();
        waitFor(served, 1);
        assertEquals(1, served.get());
        // The sleep and idle give a late answer time to be posted and run before the test checks
        // that none arrived.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, answers.get());
    }

    @Test
    public void lastCallOfUrlIsSentAgain() throws Exception {
        send("/test/fast");
        waitFor(answers, 1);
        assertEquals(1, answers.get());
        // Resends by the URL built from the path alone, with no new builder. The second answer
        // reaching the same counter shows the resend used the handler given in send.
        NetworkRequester.execute(RequestBuilder2.buildUrl("/test/fast"));
        waitFor(answers, 2);
        assertEquals(2, served.get());
        assertTrue(answers.get() == 2);
    }
}
