/*
 * Stands in for the store's server, which can't be had: a small HTTP server on this machine's
 * loopback that speaks what the app's two request layers send and answers from data it keeps in
 * memory, seeded from store.json beside this file.
 *
 * Newer layer (core/net/request/BaseRequest): form fields in a POST body or GET query on
 * /<service>/<call>; every call carries "trader" (the client info as JSON), "timestamp" (server
 * time in seconds) and, once the app holds the signing key, "key_index" and "signature" (MD5 of
 * the sorted key=value text followed by the key); headers "ut" (user token) and "sign". The answer
 * is the JSON envelope {rtn_code, rtn_msg, rtn_tip, rtn_ftype, data}: "0" is success,
 * "000000000003" a bad signature, "000000000004" a timestamp more than five minutes off.
 * Older layer (com.mivilor.net.ApiRequestTask): a form POST on
 * /centralmobile/servlet/CentralMobileFacadeJsonServlet/<method> with "methodName" and
 * "methodBody"; the answer is the method's result as JSON.
 *
 * A call it doesn't know gets 404 (never a 5xx, which makes the app look up other server
 * addresses). The calls of the launch and the home screen are here; each part of the app has its
 * calls in a file of its own beside this one (a final class with a static register(StoreServer)
 * that puts them into newCalls or oldCalls), registered in one line at the end of registerCalls,
 * and its seed data under its own key in store.json.
 */
package com.mivilor.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.InputStreamReader;
import java.io.FileInputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class StoreServer {

    /** The seed data file, relative to the project's root. */
    public static final String SEED_FILE = "stubs/com/mivilor/stubserver/store.json";

    static final String OLD_LAYER_PATH = "/centralmobile/servlet/CentralMobileFacadeJsonServlet/";

    /** One call as the server received it. */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> fields;
        public final Map<String, String> headers;
        public final JsonObject trader;
        public final String host;
        /** The request's body as it came (a POST's; empty otherwise). */
        byte[] body = new byte[0];

        Call(String method, String path, Map<String, String> fields, Map<String, String> headers, String host) {
            this.method = method;
            this.path = path;
            this.fields = fields;
            this.headers = headers;
            this.host = host;
            JsonObject t = null;
            try {
                String text = fields.get("trader");
                if (text != null && text.length() > 0) {
                    JsonElement e = JsonParser.parseString(text);
                    t = e.isJsonObject() ? e.getAsJsonObject() : null;
                }
            } catch (RuntimeException e) {
                t = null;
            }
            this.trader = t == null ? new JsonObject() : t;
        }

        public String field(String name) {
            return fields.get(name);
        }

        public long longField(String name, long def) {
            try {
                return Long.parseLong(fields.get(name).trim());
            } catch (RuntimeException e) {
                return def;
            }
        }

        public String traderValue(String name) {
            JsonElement e = trader.get(name);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }

        /** An absolute URL on this server for a path, as the caller reached it. */
        public String url(String path) {
            if (path == null || path.isEmpty() || path.startsWith("http://") || path.startsWith("https://") || path.contains("://")) {
                return path;
            }
            return "http://" + host + path;
        }
    }

    /** The answer to a newer-layer call: an envelope code and its data. */
    static final class Answer {
        final String code;
        final String msg;
        final JsonElement data;

        Answer(String code, String msg, JsonElement data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }

        static Answer ok(JsonElement data) {
            return new Answer("0", "", data == null ? JsonNull.INSTANCE : data);
        }

        /** This answer as the older layer's result object: its code, message and data. */
        JsonObject older() {
            JsonObject result = new JsonObject();
            result.addProperty("rtn_code", code);
            result.addProperty("rtn_msg", msg);
            result.add("data", data);
            return result;
        }
    }

    interface NewCall {
        Answer answer(Call call);
    }

    interface OldCall {
        JsonElement answer(Call call, JsonArray args);
    }

    /** A whole answer (a page, a file) for the paths under a prefix: its status, type and body. */
    interface PageCall {
        Object[] answer(Call call);
    }

    private final HttpServer server;
    private final java.util.concurrent.ExecutorService executor = Executors.newFixedThreadPool(4);
    final JsonObject seed;
    final long startedAt;
    private final Gson gson = new Gson();
    final Map<String, NewCall> newCalls = new HashMap<String, NewCall>();
    final Map<String, OldCall> oldCalls = new HashMap<String, OldCall>();
    final Map<String, PageCall> pageCalls = new LinkedHashMap<String, PageCall>();
    private final List<String> received = new CopyOnWriteArrayList<String>();
    /** Devices whose activation data arrived, with the time each first came. */
    private final Map<String, Long> activations = Collections.synchronizedMap(new LinkedHashMap<String, Long>());

    private StoreServer(HttpServer server, JsonObject seed) {
        this.server = server;
        this.seed = seed;
        this.startedAt = System.currentTimeMillis();
        registerCalls();
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                serve(exchange);
            }
        });
        server.setExecutor(executor);
        server.start();
    }

    /**
     * Starts the server on the address the app's settings name ("host:port", the first of
     * R.array.provinceServer), seeded from the data file under the project root. Only loopback
     * addresses are taken.
     */
    public static StoreServer start(String hostPort) throws IOException {
        return start(hostPort, new File(SEED_FILE));
    }

    public static StoreServer start(String hostPort, File seedFile) throws IOException {
        String hp = hostPort.replaceFirst("^https?://", "");
        int slash = hp.indexOf('/');
        if (slash >= 0) {
            hp = hp.substring(0, slash);
        }
        int colon = hp.lastIndexOf(':');
        String host = colon < 0 ? hp : hp.substring(0, colon);
        int port = colon < 0 ? 80 : Integer.parseInt(hp.substring(colon + 1));
        InetAddress address = InetAddress.getByName(host);
        if (!address.isLoopbackAddress()) {
            throw new IOException("the stand-in serves on loopback only, not on " + hostPort);
        }
        JsonObject seed;
        Reader reader = new InputStreamReader(new FileInputStream(seedFile), StandardCharsets.UTF_8);
        try {
            seed = JsonParser.parseReader(reader).getAsJsonObject();
        } finally {
            reader.close();
        }
        HttpServer http = HttpServer.create(new InetSocketAddress(address, port), 0);
        return new StoreServer(http, seed);
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** "METHOD path" of each call received, in order. */
    public List<String> received() {
        return new ArrayList<String>(received);
    }

    /** A line of a stand-in's own among the calls received (what a captcha picture says). */
    void note(String line) {
        received.add(line);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    // ------------------------------------------------------------------ wire

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getRawPath();
            Map<String, String> fields = new LinkedHashMap<String, String>();
            parseForm(exchange.getRequestURI().getRawQuery(), fields);
            byte[] raw = new byte[0];
            if ("POST".equalsIgnoreCase(method)) {
                raw = readAll(exchange.getRequestBody());
                parseForm(new String(raw, StandardCharsets.UTF_8), fields);
            }
            Map<String, String> headers = new HashMap<String, String>();
            for (Map.Entry<String, List<String>> h : exchange.getRequestHeaders().entrySet()) {
                if (!h.getValue().isEmpty()) {
                    headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
                }
            }
            String host = headers.containsKey("host") ? headers.get("host")
                    : "127.0.0.1:" + server.getAddress().getPort();
            Call call = new Call(method, path, fields, headers, host);
            call.body = raw;
            received.add(method + " " + path);

            if (path.startsWith("/img/")) {
                send(exchange, 200, "image/png", png(path));
            } else if (path.startsWith(OLD_LAYER_PATH)) {
                String name = path.substring(OLD_LAYER_PATH.length());
                OldCall handler = oldCalls.get(name);
                if (handler == null) {
                    sendText(exchange, 404, "no such method: " + name);
                } else {
                    JsonArray args = new JsonArray();
                    try {
                        JsonElement body = JsonParser.parseString(fields.containsKey("methodBody") ? fields.get("methodBody") : "[]");
                        if (body.isJsonArray()) {
                            args = body.getAsJsonArray();
                        } else {
                            args.add(body);
                        }
                    } catch (RuntimeException e) {
                        // not JSON: no arguments
                    }
                    sendJson(exchange, handler.answer(call, args));
                }
            } else if (pageCall(path) != null) {
                Object[] page = pageCall(path).answer(call);
                send(exchange, (Integer) page[0], (String) page[1], (byte[]) page[2]);
            } else {
                NewCall handler = newCalls.get(path);
                if (handler == null) {
                    sendText(exchange, 404, "no such call: " + path);
                } else {
                    Answer answer = checkSecurity(call);
                    if (answer == null) {
                        answer = handler.answer(call);
                    }
                    JsonObject envelope = new JsonObject();
                    envelope.addProperty("rtn_code", answer.code);
                    envelope.addProperty("rtn_msg", answer.msg);
                    envelope.addProperty("rtn_tip", "");
                    envelope.addProperty("rtn_ftype", "0");
                    envelope.add("data", answer.data);
                    sendJson(exchange, envelope);
                }
            }
        } catch (Throwable e) {
            // A fault of the stand-in itself: 404 rather than a 5xx (see the file's comment).
            sendText(exchange, 404, "stand-in fault: " + e);
        } finally {
            exchange.close();
        }
    }

    private PageCall pageCall(String path) {
        for (Map.Entry<String, PageCall> e : pageCalls.entrySet()) {
            if (path.startsWith(e.getKey())) {
                return e.getValue();
            }
        }
        return null;
    }

    /**
     * The newer layer's checks: a signature, when one came, must be the MD5 of the sorted
     * fields and the key of its key_index; the timestamp must be within five minutes of the
     * server's time.
     */
    private Answer checkSecurity(Call call) {
        if ("/mobileservice/getMySecretKey".equals(call.path)) {
            return null;
        }
        String signature = call.field("signature");
        if (signature != null && !"0".equals(call.headers.get("sign"))) {
            String key = keyFor(call.field("key_index"));
            if (key == null || !signature.equalsIgnoreCase(md5(signText(call.fields) + key))) {
                return new Answer("000000000003", "验签失败", JsonNull.INSTANCE);
            }
        }
        long ts = call.longField("timestamp", -1L);
        if (ts >= 0 && Math.abs(ts * 1000L - System.currentTimeMillis()) > 5 * 60 * 1000L) {
            return new Answer("000000000004", "时间戳错误", JsonNull.INSTANCE);
        }
        return null;
    }

    static String signText(Map<String, String> fields) {
        List<String> keys = new ArrayList<String>(fields.keySet());
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            if ("signature".equals(key)) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(key).append('=').append(fields.get(key));
        }
        return sb.toString();
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                into.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (Exception e) {
                into.put(name, value);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private void sendJson(HttpExchange exchange, JsonElement body) throws IOException {
        send(exchange, 200, "application/json;charset=UTF-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void sendText(HttpExchange exchange, int status, String text) throws IOException {
        send(exchange, status, "text/plain;charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        // Each call on a connection of its own: a client never holds a pooled connection to a
        // stand-in that has since stopped (the tests start one after another on the same port).
        exchange.getResponseHeaders().set("Connection", "close");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
        }
    }

    /** A small solid placeholder picture, its colour taken from the path. */
    static byte[] png(String path) throws IOException {
        int w = 8, h = 8;
        int rgb = path.hashCode() & 0x7f7f7f | 0x404040;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                raw.write(rgb >> 16 & 0xff);
                raw.write(rgb >> 8 & 0xff);
                raw.write(rgb & 0xff);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        while (!deflater.finished()) {
            z.write(buf, 0, deflater.deflate(buf));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        byte[] ihdr = {0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0};
        chunk(out, "IHDR", ihdr);
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(new byte[] {(byte) (data.length >>> 24), (byte) (data.length >>> 16), (byte) (data.length >>> 8), (byte) data.length});
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.write(new byte[] {(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c});
    }

    // ------------------------------------------------------------------ data

    JsonArray seedArray(String name) {
        JsonElement e = seed.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    JsonObject seedObject(String name) {
        JsonElement e = seed.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static long num(JsonObject o, String name, long def) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? def : e.getAsLong();
    }

    /** Whether an entry with "from"/"to" (relative to the server's start) is live now. */
    boolean live(JsonObject o) {
        long now = System.currentTimeMillis();
        long from = o.has("from") ? startedAt + num(o, "from", 0) : Long.MIN_VALUE;
        long to = o.has("to") ? startedAt + num(o, "to", 0) : Long.MAX_VALUE;
        return now >= from && now < to;
    }

    /** Whether an entry with "cities" (empty: all) is for the city. */
    static boolean forCity(JsonObject o, long cityId) {
        JsonElement cities = o.get("cities");
        if (cities == null || !cities.isJsonArray() || cities.getAsJsonArray().size() == 0) {
            return true;
        }
        for (JsonElement c : cities.getAsJsonArray()) {
            if (c.getAsLong() == cityId) {
                return true;
            }
        }
        return false;
    }

    static List<JsonObject> sortedByOrder(JsonArray array) {
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonElement e : array) {
            list.add(e.getAsJsonObject());
        }
        Collections.sort(list, (a, b) -> Long.compare(num(a, "order", 0), num(b, "order", 0)));
        return list;
    }

    private JsonObject currentKey() {
        JsonArray keys = seedArray("signingKeys");
        return keys.size() == 0 ? new JsonObject() : keys.get(0).getAsJsonObject();
    }

    private String keyFor(String keyIndex) {
        for (JsonElement e : seedArray("signingKeys")) {
            JsonObject k = e.getAsJsonObject();
            if (str(k, "keyIndex").equals(keyIndex)) {
                return str(k, "key");
            }
        }
        return null;
    }

    private static String isoTime(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    /** A stable choice among n for a device (the same device always gets the same one). */
    private static int pick(String device, int n) {
        return n <= 0 ? 0 : Math.floorMod(device.hashCode(), n);
    }

    /** -1, 0 or 1 as dotted version a is below, equal to or above b. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length ? parseLeadingNumber(x[i]) : 0;
            long q = i < y.length ? parseLeadingNumber(y[i]) : 0;
            if (p != q) {
                return p < q ? -1 : 1;
            }
        }
        return 0;
    }

    private static long parseLeadingNumber(String s) {
        int i = 0;
        while (i < s.length() && Character.isDigit(s.charAt(i))) {
            i++;
        }
        return i == 0 ? 0 : Long.parseLong(s.substring(0, i));
    }

    // ------------------------------------------------------------------ calls

    /** The signed-in user of a call, by the user token in its "ut" header (LoginCalls); null for a visitor. */
    JsonObject signedInUser(Call call) {
        return LoginCalls.userFor(this, call);
    }

    private void registerCalls() {
        newCalls.put("/mobileservice/getMySecretKey", this::secretKey);
        newCalls.put("/mobileservice/getAppLaunchData", call -> Answer.ok(launchData(call)));
        newCalls.put("/mobileservice/getAbTest", this::abTest);
        newCalls.put("/mobileservice/getClientApplicationDownloadUrl", this::downloadUrl);
        newCalls.put("/mobileservice/jdActivationDataReceive", this::activation);
        newCalls.put("/mobileservice/getAppFunctionSwitch", call -> Answer.ok(seedArray("functionSwitches")));
        newCalls.put("/mobileservice/getPrecisionHomePageADV3", this::homePage);
        newCalls.put("/mobileservice/getCurtainAdvertisement", this::curtain);
        newCalls.put("/mobileservice/getAnnouncements", this::announcements);
        newCalls.put("/mobileservice/getDefaultHit", this::defaultHit);
        newCalls.put("/mobileservice/getCacheVersionList", call -> Answer.ok(seedObject("cacheVersions")));
        newCalls.put("/mobileservice/loadMobileAds", this::mobileAds);
        newCalls.put("/mobileservice/getHomePageColumnProducts", this::columnProducts);
        newCalls.put("/mobileservice/getHomePageGuessUlikeProducts", this::guessYouLike);
        newCalls.put("/mobileservice/getHomeRecommendProducts", call -> Answer.ok(recommendProducts(call)));
        newCalls.put("/mobileservice/loadPmsProducts", this::pmsProducts);
        newCalls.put("/mobileservice/getAppRefInfo", this::appRefInfo);
        newCalls.put("/mobileservice/getNewUserCouponInfo", call -> Answer.ok(newUserCoupon(call)));
        newCalls.put("/myyhdmobile/publicAddress/getAllProvinceAndCityAndCounty", this::addresses);
        newCalls.put("/mobileservice/getAppAnimation", call -> Answer.ok(JsonNull.INSTANCE));
        newCalls.put("/mobileservice/getPromoteSpecialTopic", call -> Answer.ok(topics(call)));
        newCalls.put("/mobileservice/doushouProduct", this::chopHands);
        newCalls.put("/mobileservice/getActivityTimeV2", this::activityTimes);
        CategoryCalls.register(this);
        ProvinceCalls.register(this);
        LoginCalls.register(this);
        WebCalls.register(this);
        FlashBuyCalls.register(this);
        CartCalls.register(this);
        DetailCalls.register(this);
        SearchCalls.register(this);
        OrderCalls.register(this);
        ScanCalls.register(this);
        CommentCalls.register(this);
        GrouponCalls.register(this);
        MallCalls.register(this);
        CheckoutCalls.register(this);
        SettingsCalls.register(this);
        ImCalls.register(this);
        PaymentCalls.register(this);
        BackgroundCalls.register(this);
        ShareCalls.register(this);
        ShakeCalls.register(this);
        AccountCalls.register(this);
        CmsCalls.register(this);
        BabyCalls.register(this);
        RechargeCalls.register(this);
        O2OCalls.register(this);
        OldHomeCalls.register(this);
        CaptchaCalls.register(this);
        MyStorePageCalls.register(this);
        ImageSearchCalls.register(this);
        OldDetailCalls.register(this);
    }

    /**
     * The new-user coupon offer: shown, while it runs, to a client that is not signed in (no user
     * token); this stand-in keeps no accounts yet, so a signed-in client is not offered it.
     */
    private JsonObject newUserCoupon(Call call) {
        JsonObject offer = seedObject("newUserCoupon");
        String token = call.headers.get("ut");
        boolean visitor = token == null || token.isEmpty();
        JsonObject data = new JsonObject();
        data.addProperty("isShow", visitor && offer.size() > 0 && live(offer));
        data.addProperty("couponId", num(offer, "couponId", 0));
        data.addProperty("picture", offer.has("picture") ? call.url(str(offer, "picture")) : "");
        data.addProperty("linkUrl", str(offer, "link"));
        return data;
    }

    /** The special topics live now and meant for the client's city, in their order. */
    private JsonArray topics(Call call) {
        long city = call.longField("cityid", -1L);
        JsonArray topics = new JsonArray();
        for (JsonObject t : sortedByOrder(seedArray("topics"))) {
            if (live(t) && forCity(t, city)) {
                JsonObject o = new JsonObject();
                o.addProperty("topicName", str(t, "name"));
                o.addProperty("displayContent", str(t, "content"));
                o.addProperty("topicImageUrl", call.url(str(t, "picture")));
                o.addProperty("tcCode", "topic." + num(t, "id", 0));
                o.addProperty("tceCode", "");
                topics.add(o);
            }
        }
        return topics;
    }

    /**
     * The chop-hands round live now: its end (server time in ms, which the client counts down to)
     * and its products at the round's price, those still in stock; no live round gives no data.
     */
    private Answer chopHands(Call call) {
        for (JsonElement e : seedArray("chopHands")) {
            JsonObject round = e.getAsJsonObject();
            if (!live(round)) {
                continue;
            }
            JsonArray products = new JsonArray();
            for (JsonElement ie : round.getAsJsonArray("products")) {
                JsonObject item = ie.getAsJsonObject();
                JsonObject p = seedProduct(num(item, "productId", 0));
                if (p == null || num(p, "stock", 0) <= 0) {
                    continue;
                }
                JsonObject o = product(call, p);
                o.addProperty("promotionPrice", item.get("chopPrice").getAsDouble());
                o.addProperty("tag", str(item, "tag"));
                products.add(o);
            }
            JsonObject data = new JsonObject();
            data.addProperty("activityRemainTime", startedAt + num(round, "to", 0));
            data.addProperty("subTitle", str(round, "subTitle"));
            data.add("defaultModel", products);
            return Answer.ok(data);
        }
        return Answer.ok(JsonNull.INSTANCE);
    }

    /**
     * The times (server time in ms) at which the home page's sale rounds start or end, in order,
     * those still to come: the client counts down to the first one ahead of it.
     */
    private Answer activityTimes(Call call) {
        List<Long> times = new ArrayList<Long>();
        long now = System.currentTimeMillis();
        for (JsonElement e : seedArray("chopHands")) {
            JsonObject round = e.getAsJsonObject();
            for (String edge : new String[] {"from", "to"}) {
                long time = startedAt + num(round, edge, 0);
                if (round.has(edge) && time > now && !times.contains(time)) {
                    times.add(time);
                }
            }
        }
        Collections.sort(times);
        JsonArray list = new JsonArray();
        for (Long time : times) {
            list.add(time);
        }
        JsonObject data = new JsonObject();
        data.add("activityTime", list);
        return Answer.ok(data);
    }

    JsonObject seedProduct(long productId) {
        for (JsonElement pe : seedArray("products")) {
            if (num(pe.getAsJsonObject(), "productId", -1) == productId) {
                return pe.getAsJsonObject();
            }
        }
        // The O2O stores' own products (key "o2o"), which the O2O checkout's orders hold.
        JsonArray o2o = seedObject("o2o").has("products") ? seedObject("o2o").getAsJsonArray("products") : new JsonArray();
        for (JsonElement pe : o2o) {
            if (num(pe.getAsJsonObject(), "productId", -1) == productId) {
                return pe.getAsJsonObject();
            }
        }
        return null;
    }

    private Answer secretKey(Call call) {
        JsonObject key = currentKey();
        JsonObject data = new JsonObject();
        data.addProperty("stime", System.currentTimeMillis());
        data.addProperty("ckey", str(key, "key"));
        data.addProperty("key_index", str(key, "keyIndex"));
        return Answer.ok(data);
    }

    /** The launch settings: server time and key, switches, and the start pictures live now. */
    private JsonObject launchData(Call call) {
        JsonObject launch = seedObject("launch");
        JsonObject key = currentKey();
        JsonObject data = new JsonObject();
        data.addProperty("stime", System.currentTimeMillis());
        data.addProperty("ckey", str(key, "key"));
        data.addProperty("key_index", str(key, "keyIndex"));
        for (String name : new String[] {"isShowMarketPrice", "index_interface"}) {
            if (launch.has(name)) {
                data.add(name, launch.get(name));
            }
        }
        for (String name : new String[] {"flashBag", "addressVersion", "plugins", "h5packages", "patch"}) {
            data.addProperty(name, str(launch, name));
        }
        if (launch.has("switches")) {
            data.addProperty("switches", gson.toJson(launch.get("switches")));
        }
        // The start pictures live now, in the size nearest the screen the client named.
        String size = call.field("startupPicSize") == null ? "" : call.field("startupPicSize");
        JsonArray urls = new JsonArray();
        long start = Long.MAX_VALUE, end = Long.MIN_VALUE;
        boolean once = false;
        String cmsUrl = "";
        for (JsonElement e : seedArray("startupPictures")) {
            JsonObject pic = e.getAsJsonObject();
            if (!live(pic)) {
                continue;
            }
            String picture = str(pic, "picture");
            if (!size.isEmpty() && pic.has("sizes") && pic.getAsJsonObject("sizes").has(size)) {
                picture = pic.getAsJsonObject("sizes").get(size).getAsString();
            }
            urls.add(call.url(picture));
            start = Math.min(start, startedAt + num(pic, "from", 0));
            end = Math.max(end, startedAt + num(pic, "to", 0));
            once |= pic.has("showOnce") && pic.get("showOnce").getAsBoolean();
            cmsUrl = cmsUrl.isEmpty() ? str(pic, "link") : cmsUrl;
        }
        if (urls.size() > 0) {
            JsonObject pics = new JsonObject();
            pics.add("picUrls", urls);
            pics.addProperty("showOnce", once);
            pics.addProperty("startDate", isoTime(start));
            pics.addProperty("endDate", isoTime(end));
            pics.addProperty("cmsUrl", cmsUrl);
            data.add("startupPics", pics);
        }
        return data;
    }

    private Answer abTest(Call call) {
        JsonArray groups = seedArray("abGroups");
        if (groups.size() == 0) {
            return Answer.ok(new JsonPrimitive("-1"));
        }
        return Answer.ok(groups.get(pick(call.traderValue("deviceCode"), groups.size())));
    }

    /** Whether the client's version is behind the latest, and whether it must update. */
    private Answer downloadUrl(Call call) {
        JsonObject client = seedObject("client");
        String version = call.traderValue("clientAppVersion");
        boolean behind = !version.isEmpty() && compareVersions(version, str(client, "latestVersion")) < 0;
        boolean force = behind && compareVersions(version, str(client, "minimumVersion")) < 0;
        JsonObject data = new JsonObject();
        data.addProperty("canUpdate", String.valueOf(behind));
        data.addProperty("forceUpdate", String.valueOf(force));
        data.addProperty("downloadUrl", behind ? call.url(str(client, "downloadPath")) : "");
        data.addProperty("remark", behind ? str(client, "remark") : "");
        return Answer.ok(data);
    }

    /** Keeps the device's first activation; answers whether this one was the first. */
    private Answer activation(Call call) {
        String device = call.traderValue("deviceCode");
        if (device.isEmpty() || call.field("jdData") == null) {
            return new Answer("000000000001", "参数错误", JsonNull.INSTANCE);
        }
        boolean first;
        synchronized (activations) {
            first = !activations.containsKey(device);
            if (first) {
                activations.put(device, System.currentTimeMillis());
            }
        }
        return Answer.ok(new JsonPrimitive(first));
    }

    private static JsonObject promotion(Call call, JsonObject ad, String picture) {
        JsonObject o = new JsonObject();
        if (ad.has("id")) {
            o.addProperty("promotionId", num(ad, "id", 0));
        }
        o.addProperty("title", str(ad, "title"));
        o.addProperty("subTitle", str(ad, "subTitle"));
        o.addProperty("bannerPicture", call.url(picture));
        o.addProperty("appLinkUrl", str(ad, "link"));
        return o;
    }

    /**
     * The home page for the client's city: the banners live now and meant for the city (type 1),
     * the entry icons (type 2), then each promotion floor as a title (40) and its pictures (30) in the
     * template they fit, in their order.
     */
    private Answer homePage(Call call) {
        long city = call.longField("cityid", -1L);
        JsonArray containers = new JsonArray();
        JsonArray banners = new JsonArray();
        for (JsonObject b : sortedByOrder(seedArray("banners"))) {
            if (live(b) && forCity(b, city)) {
                banners.add(promotion(call, b, str(b, "picture")));
            }
        }
        if (banners.size() > 0) {
            JsonObject c = new JsonObject();
            c.addProperty("type", 1);
            c.add("ads", banners);
            containers.add(c);
        }
        // The entry icons under the banners (type 2), which also hold the notices' place.
        JsonArray functions = new JsonArray();
        for (JsonObject f : sortedByOrder(seedArray("functions"))) {
            if (live(f) && forCity(f, city)) {
                JsonObject o = promotion(call, f, str(f, "picture"));
                o.addProperty("hot", str(f, "hot"));
                functions.add(o);
            }
        }
        if (functions.size() > 0) {
            JsonObject c = new JsonObject();
            c.addProperty("type", 2);
            c.add("ads", functions);
            containers.add(c);
        }
        for (JsonObject floor : sortedByOrder(seedArray("floors"))) {
            if (!live(floor) || !forCity(floor, city)) {
                continue;
            }
            JsonObject title = new JsonObject();
            title.addProperty("type", 40);
            JsonArray titleAds = new JsonArray();
            titleAds.add(promotion(call, floor, ""));
            title.add("ads", titleAds);
            JsonArray titles = new JsonArray();
            titles.add(str(floor, "title"));
            title.add("titles", titles);
            containers.add(title);
            JsonObject images = new JsonObject();
            images.addProperty("type", 30);
            JsonArray ads = new JsonArray();
            for (JsonElement e : floor.getAsJsonArray("ads")) {
                ads.add(promotion(call, e.getAsJsonObject(), str(e.getAsJsonObject(), "picture")));
            }
            images.add("ads", ads);
            // The floor's template by how many pictures it holds: one (template0), two (1), three (2).
            JsonObject styles = new JsonObject();
            styles.addProperty("template", "template" + (Math.min(ads.size(), 3) - 1));
            images.add("styles", styles);
            containers.add(images);
        }
        JsonObject view = new JsonObject();
        view.addProperty("type", 1);
        view.add("containers", containers);
        return Answer.ok(view);
    }

    /** The marketing layer over the home page (view type 20): the live curtains, if any. */
    private Answer curtain(Call call) {
        JsonArray ads = new JsonArray();
        for (JsonElement e : seedArray("curtains")) {
            JsonObject c = e.getAsJsonObject();
            if (live(c)) {
                ads.add(promotion(call, c, str(c, "picture")));
            }
        }
        JsonObject view = new JsonObject();
        view.addProperty("type", 20);
        JsonArray containers = new JsonArray();
        if (ads.size() > 0) {
            JsonObject c = new JsonObject();
            c.addProperty("type", 25);
            c.add("ads", ads);
            containers.add(c);
        }
        view.add("containers", containers);
        return Answer.ok(view);
    }

    /** The notices live now for the page and place asked for. */
    private Answer announcements(Call call) {
        long pageId = call.longField("pageId", -1L);
        long seatType = call.longField("seatType", -1L);
        JsonArray ads = new JsonArray();
        for (JsonElement e : seedArray("announcements")) {
            JsonObject a = e.getAsJsonObject();
            if (num(a, "pageId", -2) == pageId && num(a, "seatType", -2) == seatType && live(a)) {
                JsonObject r = new JsonObject();
                r.addProperty("remark", str(a, "remark"));
                r.addProperty("linkUrl", str(a, "link"));
                r.addProperty("picUrl", a.has("picture") ? call.url(str(a, "picture")) : "");
                // The device's local time, as the app parses these ("yyyy-MM-dd HH:mm:ss").
                SimpleDateFormat local = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                r.addProperty("startTime", local.format(new Date(startedAt + num(a, "from", 0))));
                r.addProperty("endTime", local.format(new Date(startedAt + num(a, "to", 0))));
                ads.add(r);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("type", seatType);
        data.add("ads", ads);
        return Answer.ok(data);
    }

    /** The search box's hint: one of the hot words, the same for a device through the day. */
    private Answer defaultHit(Call call) {
        JsonArray words = seedArray("hotWords");
        if (words.size() == 0) {
            return Answer.ok(JsonNull.INSTANCE);
        }
        long day = System.currentTimeMillis() / 86400000L;
        JsonObject w = words.get(pick(call.traderValue("deviceCode") + day, words.size())).getAsJsonObject();
        JsonObject data = new JsonObject();
        data.addProperty("text", str(w, "text"));
        data.addProperty("keyWord", str(w, "keyWord"));
        return Answer.ok(data);
    }

    private JsonArray tabs() {
        JsonArray tabs = new JsonArray();
        for (JsonElement e : seedArray("tabs")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject menu = new JsonObject();
            menu.addProperty("name", str(t, "name"));
            menu.addProperty("url", str(t, "url"));
            menu.addProperty("showWord", 1);
            menu.addProperty("redPoint", 0);
            tabs.add(menu);
        }
        return tabs;
    }

    /** What the home page takes besides its floors: its switches and its bottom tabs. */
    private Answer appRefInfo(Call call) {
        JsonObject data = new JsonObject();
        data.add("indexpic", seedArray("functionSwitches"));
        data.add("app_tab", tabs());
        return Answer.ok(data);
    }

    /** The home page's products in one answer: recommended, by column, and guessed. */
    private Answer pmsProducts(Call call) {
        JsonObject data = new JsonObject();
        data.add("homeRecommendProducts", recommendProducts(call));
        data.add("homePageColumnProducts", columnProducts(call).data);
        data.add("homePageGuessUlikeProducts", guessYouLike(call).data);
        data.add("promoteSpecialTopic", topics(call));
        return Answer.ok(data);
    }

    /** Recommended products: those in stock, the biggest saving on the market price first. */
    private JsonObject recommendProducts(Call call) {
        List<JsonObject> products = new ArrayList<JsonObject>();
        for (JsonElement pe : seedArray("products")) {
            if (num(pe.getAsJsonObject(), "stock", 0) > 0) {
                products.add(pe.getAsJsonObject());
            }
        }
        Collections.sort(products, (a, b) -> Double.compare(
                b.get("marketPrice").getAsDouble() - b.get("price").getAsDouble(),
                a.get("marketPrice").getAsDouble() - a.get("price").getAsDouble()));
        JsonArray result = new JsonArray();
        for (JsonObject p : products) {
            JsonObject o = new JsonObject();
            o.addProperty("productId", num(p, "productId", 0));
            o.addProperty("pmId", num(p, "pmId", 0));
            o.addProperty("productName", str(p, "name"));
            o.addProperty("productPicUrl", call.url(str(p, "picture")));
            o.addProperty("maketPrice", p.get("marketPrice").getAsDouble());
            o.addProperty("currentPrice", ProvinceCalls.price(call, p));
            result.add(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("title", "热卖推荐");
        data.addProperty("subTitle", "");
        data.add("result", result);
        return data;
    }

    /** The address tree (provinces, their cities, their counties) as the client stores it. */
    private Answer addresses(Call call) {
        JsonArray provinces = new JsonArray();
        for (JsonElement pe : seedArray("addresses")) {
            JsonObject p = pe.getAsJsonObject();
            JsonArray cities = new JsonArray();
            for (JsonElement ce : p.getAsJsonArray("cities")) {
                JsonObject c = ce.getAsJsonObject();
                JsonArray counties = new JsonArray();
                for (JsonElement ke : c.getAsJsonArray("counties")) {
                    JsonObject k = ke.getAsJsonObject();
                    JsonObject county = new JsonObject();
                    county.addProperty("id", num(k, "id", 0));
                    county.addProperty("countyName", str(k, "countyName"));
                    county.addProperty("postCode", str(k, "postCode"));
                    counties.add(county);
                }
                JsonObject city = new JsonObject();
                city.addProperty("id", num(c, "id", 0));
                city.addProperty("cityName", str(c, "cityName"));
                city.add("countyVoList", counties);
                cities.add(city);
            }
            JsonObject province = new JsonObject();
            province.addProperty("id", num(p, "id", 0));
            province.addProperty("provinceName", str(p, "provinceName"));
            province.add("cityVoList", cities);
            provinces.add(province);
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalNum", provinces.size());
        data.add("resultList", provinces);
        return Answer.ok(data);
    }

    private Answer mobileAds(Call call) {
        JsonObject data = new JsonObject();
        data.add("appLaunchData", launchData(call));
        data.add("appTab", tabs());
        data.add("appFunctionSwitch", seedArray("functionSwitches"));
        data.add("defaultHit", defaultHit(call).data);
        Map<String, String> home = new HashMap<String, String>(call.fields);
        home.put("pageId", "20");
        home.put("seatType", "105");
        data.add("getAnnouncements", announcements(new Call(call.method, call.path, home, call.headers, call.host)).data);
        data.add("curtainAdvertisement", curtain(call).data);
        return Answer.ok(data);
    }

    static JsonObject product(Call call, JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("productId", num(p, "productId", 0));
        o.addProperty("pmId", num(p, "pmId", 0));
        o.addProperty("cnName", str(p, "name"));
        o.addProperty("price", ProvinceCalls.price(call, p));
        o.addProperty("yhdPrice", ProvinceCalls.price(call, p));
        o.addProperty("maketPrice", p.get("marketPrice").getAsDouble());
        if (p.has("categoryId")) {
            o.addProperty("cateId", num(p, "categoryId", 0));
        }
        o.addProperty("cateName", str(p, "category"));
        o.addProperty("hotProductUrl", call.url(str(p, "picture")));
        o.addProperty("canBuy", num(p, "stock", 0) > 0);
        o.addProperty("productStatus", num(p, "stock", 0) > 0 ? 1 : 0);
        o.addProperty("productDetailUrl", "yhd://productdetail?body={\"pmId\":" + num(p, "pmId", 0) + "}");
        return o;
    }

    /** Each product column (by id) with its products, those in stock first. */
    private Answer columnProducts(Call call) {
        JsonObject data = new JsonObject();
        for (JsonElement ce : seedArray("columns")) {
            JsonObject column = ce.getAsJsonObject();
            long id = num(column, "id", 0);
            List<JsonObject> products = new ArrayList<JsonObject>();
            for (JsonElement pe : seedArray("products")) {
                if (num(pe.getAsJsonObject(), "column", -1) == id) {
                    products.add(pe.getAsJsonObject());
                }
            }
            Collections.sort(products, (a, b) -> Boolean.compare(num(b, "stock", 0) > 0, num(a, "stock", 0) > 0));
            JsonArray result = new JsonArray();
            for (JsonObject p : products) {
                result.add(product(call, p));
            }
            JsonObject r = new JsonObject();
            r.addProperty("title", str(column, "title"));
            r.addProperty("extendTitle", str(column, "extendTitle"));
            r.add("result", result);
            data.add(String.valueOf(id), r);
        }
        return Answer.ok(data);
    }

    /**
     * Products the client may like: those it hasn't looked at ("productIds", comma separated),
     * the ones in the categories of those it looked at first, in stock only.
     */
    private Answer guessYouLike(Call call) {
        List<String> seen = new ArrayList<String>();
        String ids = call.field("productIds");
        if (ids != null) {
            for (String id : ids.split(",")) {
                if (!id.trim().isEmpty()) {
                    seen.add(id.trim());
                }
            }
        }
        List<String> seenCategories = new ArrayList<String>();
        List<JsonObject> candidates = new ArrayList<JsonObject>();
        for (JsonElement pe : seedArray("products")) {
            JsonObject p = pe.getAsJsonObject();
            if (seen.contains(String.valueOf(num(p, "productId", 0)))) {
                seenCategories.add(str(p, "category"));
            } else if (num(p, "stock", 0) > 0) {
                candidates.add(p);
            }
        }
        Collections.sort(candidates, (a, b) -> Boolean.compare(seenCategories.contains(str(b, "category")),
                seenCategories.contains(str(a, "category"))));
        JsonArray result = new JsonArray();
        for (JsonObject p : candidates) {
            result.add(product(call, p));
        }
        JsonObject data = new JsonObject();
        data.addProperty("title", "猜你喜欢");
        data.add("result", result);
        return Answer.ok(data);
    }
}
