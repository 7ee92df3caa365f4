/*
 * Tests a request builder end to end against an in-process HttpServer on a free loopback port,
 * whose address setUp writes into the host setting. The server's handler records each request's
 * form fields, plus its path under "@path", in received, then answers by path: a key endpoint, a
 * name endpoint that can refuse the signature a set number of times, a non-JSON body, a token
 * error, and 404 for anything else. call builds a request with what 77, pumps the main looper
 * until the Handler has copied the answer, and each test then checks that answer and, where
 * needed, the recorded requests.
 */
package com.mivilor.main.core.net.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.gson.reflect.TypeToken;
import com.mivilor.core.security.SecurityHelper;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.net.bean.ResultVO;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The newer request layer against a small HTTP server on loopback that the settings name: the
 * answer reaches the caller's Handler with its what, mapped to its Type, and failures reach it in
 * the form the callers check (a ResultVO whose code is not "0").
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseRequestTest {

    /**
     * Target of the name endpoint's JSON; its field matches the "name" key inside "data".
     */
    static final class NameVO {
        String name;
    }

    private HttpServer server;
    /**
     * Written on the server's dispatcher thread and read on the test thread, hence a thread-safe
     * list.
     */
    private final List<Map<String, String>> received = new CopyOnWriteArrayList<Map<String, String>>();
    /**
     * How many more /test/name requests get the signature-refused code; at the default of 0 the
     * first request already succeeds.
     */
    private final AtomicInteger signFailuresLeft = new AtomicInteger();
    /**
     * Set by the Handler on the main looper; call polls it and resets it to null before each
     * request.
     */
    private Message answer;

    @Before
    public void setUp() throws Exception {
        AppContext.init(RuntimeEnvironment.getApplication());
        // Key and token are cleared so that neither carries over from an earlier test.
        SecurityHelper.getInstance().clear();
        UserSession.clearToken();
        // Port 0 lets the system pick a free port, and a backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        CoreSettings.setHost("http://localhost:" + server.getAddress().getPort());
    }

    @After
    public void tearDown() {
        server.stop(0);
        // The host is cleared so the stopped server's address does not outlive the test.
        CoreSettings.setHost(null);
    }

    /**
     * Parses a form-encoded body; for example "methodName=getName&x=a%20b" gives
     * {methodName=getName, x=a b}, and a null or empty body gives an empty map.
     */
    private static Map<String, String> form(String text) throws Exception {
        Map<String, String> map = new HashMap<String, String>();
        if (text == null || text.isEmpty()) {
            return map;
        }
        for (String pair : text.split("&")) {
            // A pair without '=' gives -1 here, so substring throws; handle catches that and
            // records only the path.
            int eq = pair.indexOf('=');
            map.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return map;
    }

    private void handle(HttpExchange ex) throws java.io.IOException {
        String path = ex.getRequestURI().getPath();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        InputStream in = ex.getRequestBody();
        byte[] buf = new byte[1024];
        int n;
        // Reads the whole request body before parsing, because the form fields may arrive across
        // several reads.
        while ((n = in.read(buf)) != -1) {
            body.write(buf, 0, n);
        }
        Map<String, String> params;
        try {
            params = form(body.toString("UTF-8"));
        } catch (Exception e) {
            params = new HashMap<String, String>();
        }
        params.put("@path", path);
        received.add(params);
        int status = 200;
        String text;
        if (path.equals("/mobileservice/getMySecretKey")) {
            text = "{\"rtn_code\":\"0\",\"data\":{\"stime\":" + System.currentTimeMillis() + ",\"ckey\":\"k1\",\"key_index\":\"1\"}}";
        } else if (path.equals("/test/name")) {
            // getAndDecrement with a start of 1: the first request sees 1 and is refused, leaving
            // 0, so the retry sees 0 and succeeds.
            if (signFailuresLeft.getAndDecrement() > 0) {
                text = "{\"rtn_code\":\"000000000003\",\"rtn_msg\":\"sign\"}";
            } else {
                // Echoes the methodName field, so a test can see the request's method come back
                // inside the typed data.
                text = "{\"rtn_code\":\"0\",\"data\":{\"name\":\"" + params.get("methodName") + "\"}}";
            }
        } else if (path.equals("/test/broken")) {
            text = "<html>not json";
        } else if (path.equals("/test/token")) {
            text = "{\"rtn_code\":\"000000000002\",\"rtn_msg\":\"token\"}";
        } else {
            status = 404;
            text = "missing";
        }
        byte[] bytes = text.getBytes("UTF-8");
        // The length is the UTF-8 byte count rather than the character count, so the declared
        // length matches what is written.
        ex.sendResponseHeaders(status, bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private Message call(String path) throws Exception {
        answer = null;
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // The message is copied because the looper recycles the original once
                // handleMessage returns.
                Message copy = Message.obtain();
                copy.copyFrom(msg);
                answer = copy;
            }
        };
        RequestBuilder builder = AppContext.newRequest();
        // The anonymous TypeToken subclass keeps the full generic type ResultVO<NameVO>, which is
        // why the tests can cast getData() to NameVO.
        builder.setRequest(path, RequestParams.build("getName", null), new TypeToken<ResultVO<NameVO>>() {
        }.getType());
        builder.setHandler(handler, 77);
        builder.execute();
        // Waits at most 15 seconds. Each round runs whatever is queued on the main looper, and the
        // sleep gives the network and server threads time to work.
        long until = System.currentTimeMillis() + 15000;
        while (answer == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull("no answer reached the handler", answer);
        return answer;
    }

    @Test
    public void answerReachesHandlerAsCallersType() throws Exception {
        Message msg = call("/test/name");
        assertEquals(77, msg.what);
        ResultVO<?> result = (ResultVO<?>) msg.obj;
        assertEquals("0", result.getRtn_code());
        assertEquals("getName", ((NameVO) result.getData()).name);
        Map<String, String> sent = received.get(received.size() - 1);
        assertEquals("/test/name", sent.get("@path"));
        assertNotNull("the call is signed once the key is known", sent.get("signature"));
    }

    @Test
    public void malformedAnswerReachesHandlerAsFailedResult() throws Exception {
        ResultVO<?> result = (ResultVO<?>) call("/test/broken").obj;
        // Failures arrive as a ResultVO whose code is a single space and which carries no data.
        assertEquals(" ", result.getRtn_code());
        assertNull(result.getData());
    }

    @Test
    public void httpErrorReachesHandlerAsFailedResult() throws Exception {
        ResultVO<?> result = (ResultVO<?>) call("/test/missing").obj;
        assertEquals(" ", result.getRtn_code());
        assertNull(result.getData());
    }

    @Test
    public void refusedSignatureFetchesNewKeyAndRetriesOnce() throws Exception {
        signFailuresLeft.set(1);
        ResultVO<?> result = (ResultVO<?>) call("/test/name").obj;
        assertEquals("0", result.getRtn_code());
        int keyCalls = 0;
        int nameCalls = 0;
        for (Map<String, String> p : received) {
            if (p.get("@path").equals("/mobileservice/getMySecretKey")) {
                keyCalls++;
            } else if (p.get("@path").equals("/test/name")) {
                nameCalls++;
            }
        }
        // Expects two key fetches and two name requests: the refused attempt and exactly one
        // retry, with no further loop.
        assertEquals(2, keyCalls);
        assertEquals(2, nameCalls);
    }

    @Test
    public void expiredTokenWithoutLoginOpensLoginAndFailsTheCall() throws Exception {
        ResultVO<?> result = (ResultVO<?>) call("/test/token").obj;
        assertEquals(" ", result.getRtn_code());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertTrue(next.getDataString(), next.getDataString().startsWith("yhd://login"));
    }
}
