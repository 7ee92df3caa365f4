/*
 * The scan part's side of the store's stand-in: what a scanned code means and the face scan's
 * game. The data is under "scan" in store.json, with each product's barcode in "products".
 *
 * A product code (/search/getProductByBarcodeWithPMS.do) finds the products with that barcode
 * (result type 1); a code that no product has gets the code's not-found answers: type 3 with the
 * products of the same maker (the code's first digits, "makerDigits" of them) to suggest, or type
 * 2 with none. The older scan's call (the older layer's getProductByBarcodeWithPMS) gets the same
 * products under their result type. A link (/mobileservice/switchToLocalUrl) becomes the app's own address: a product
 * page of a store host ("productPage", by pmId) the product's detail, any other web address the
 * web screen; text that is no web address is refused.
 *
 * The face scan's calls are on the interface server (/centralmobile/...): the game by its
 * promotion id (available while it runs, with its share texts and, in rtn_ext, the extra award),
 * a signed-in user's share code, the picture upload (ImageUploadServlet, a multipart form: each
 * picture is kept and its address answered as the servlet's XML list), the photo that a share
 * code adds and, for a share code, that photo and whether it was added. The uploaded pictures are
 * served under /scan/photo/. The game's id reaches the app with the launch's function switches
 * (AR_GAME_ID).
 */
package com.mivilor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.mivilor.stubserver.StoreServer.Answer;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ScanCalls {

    static final String FACE_CALLS = "/centralmobile/mobileservice/inviteRed/";
    static final String UPLOAD = "/centralmobile/servlet/ImageUploadServlet";
    static final String PHOTOS = "/scan/photo/";

    private static final Map<StoreServer, ScanCalls> STATES =
            Collections.synchronizedMap(new WeakHashMap<StoreServer, ScanCalls>());

    private final StoreServer server;
    /** The uploaded pictures, by number. */
    private final List<byte[]> photos = new CopyOnWriteArrayList<byte[]>();
    /** The photo (its address) that each share code added. */
    private final Map<String, String> giftPhotos = new ConcurrentHashMap<String, String>();

    private ScanCalls(StoreServer server) {
        this.server = server;
    }

    static void register(StoreServer s) {
        final ScanCalls calls = new ScanCalls(s);
        STATES.put(s, calls);
        s.newCalls.put("/search/getProductByBarcodeWithPMS.do", calls::productsByBarcode);
        s.newCalls.put("/mobileservice/switchToLocalUrl", calls::localUrl);
        s.oldCalls.put("getProductByBarcodeWithPMS", calls::oldProductsByBarcode);
        s.pageCalls.put(FACE_CALLS, calls::faceCall);
        s.pageCalls.put(UPLOAD, calls::upload);
        s.pageCalls.put(PHOTOS, calls::photo);
        // The function switches, on their own and in the home's ads, name the face game's id.
        final StoreServer.NewCall switches = s.newCalls.get("/mobileservice/getAppFunctionSwitch");
        s.newCalls.put("/mobileservice/getAppFunctionSwitch", call -> {
            Answer answer = switches.answer(call);
            return answer.data != null && answer.data.isJsonArray()
                    ? Answer.ok(calls.withGameId(answer.data.getAsJsonArray())) : answer;
        });
        final StoreServer.NewCall ads = s.newCalls.get("/mobileservice/loadMobileAds");
        s.newCalls.put("/mobileservice/loadMobileAds", call -> {
            Answer answer = ads.answer(call);
            if (answer.data != null && answer.data.isJsonObject()
                    && answer.data.getAsJsonObject().get("appFunctionSwitch") instanceof JsonArray) {
                JsonObject data = answer.data.getAsJsonObject();
                data.add("appFunctionSwitch", calls.withGameId(data.getAsJsonArray("appFunctionSwitch")));
            }
            return answer;
        });
    }

    /** The switches with the face game's id (AR_GAME_ID, on), when there is a game. */
    private JsonArray withGameId(JsonArray switches) {
        JsonObject game = faceGame();
        JsonArray list = switches.deepCopy();
        if (game.has("promotionId")) {
            JsonObject gameId = new JsonObject();
            gameId.addProperty("functionCode", "AR_GAME_ID");
            gameId.addProperty("functionSwitch", 1);
            gameId.addProperty("functionValue", String.valueOf(StoreServer.num(game, "promotionId", 0)));
            list.add(gameId);
        }
        return list;
    }

    /** The photos uploaded to a stand-in so far (for tests). */
    public static int photoCount(StoreServer s) {
        ScanCalls calls = STATES.get(s);
        return calls == null ? 0 : calls.photos.size();
    }

    private JsonObject scan() {
        return server.seedObject("scan");
    }

    private JsonObject faceGame() {
        JsonElement game = scan().get("faceGame");
        return game != null && game.isJsonObject() ? game.getAsJsonObject() : new JsonObject();
    }

    // ------------------------------------------------------------------ codes

    private Answer productsByBarcode(StoreServer.Call call) {
        return Answer.ok(byBarcode(call, call.field("barcode") == null ? "" : call.field("barcode").trim()));
    }

    /** The older scan's lookup (the older layer): the same answer, its products under the result type. */
    private JsonElement oldProductsByBarcode(StoreServer.Call call, JsonArray args) {
        JsonElement param = args.size() > 0 && args.get(0).isJsonObject() ? args.get(0).getAsJsonObject().get("searchBarcodeParam") : null;
        String code = param != null && param.isJsonObject() ? StoreServer.str(param.getAsJsonObject(), "barcode").trim() : "";
        JsonObject found = byBarcode(call, code);
        JsonObject data = new JsonObject();
        data.add(found.get("resultType").getAsString(), found.get("productList"));
        return Answer.ok(data).older();
    }

    private JsonObject byBarcode(StoreServer.Call call, String code) {
        int makerDigits = (int) StoreServer.num(scan(), "makerDigits", 7);
        List<JsonObject> found = new ArrayList<JsonObject>();
        List<JsonObject> sameMaker = new ArrayList<JsonObject>();
        for (JsonElement e : server.seedArray("products")) {
            JsonObject p = e.getAsJsonObject();
            String barcode = StoreServer.str(p, "barcode");
            if (barcode.isEmpty() || code.isEmpty()) {
                continue;
            }
            if (barcode.equals(code)) {
                found.add(p);
            } else if (code.length() > makerDigits && barcode.length() > makerDigits
                    && barcode.regionMatches(0, code, 0, makerDigits)) {
                sameMaker.add(p);
            }
        }
        JsonObject data = new JsonObject();
        List<JsonObject> list = found.isEmpty() ? sameMaker : found;
        data.addProperty("resultType", !found.isEmpty() ? 1 : sameMaker.isEmpty() ? 2 : 3);
        JsonArray products = new JsonArray();
        for (JsonObject p : list) {
            products.add(searchProduct(call, p));
        }
        data.add("productList", products);
        return data;
    }

    private static JsonObject searchProduct(StoreServer.Call call, JsonObject p) {
        JsonObject o = StoreServer.product(call, p);
        o.addProperty("miniDefaultProductUrl", call.url(StoreServer.str(p, "picture")));
        o.addProperty("code", StoreServer.str(p, "barcode"));
        return o;
    }

    private Answer localUrl(StoreServer.Call call) {
        String url = call.field("url") == null ? "" : call.field("url").trim();
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            return new Answer("1", "不是网址", JsonNull.INSTANCE);
        }
        String productPage = Pattern.quote(StoreServer.str(scan(), "productPage"));
        Matcher m = Pattern.compile("^https?://([^/?#]+)" + productPage + "(\\d+)").matcher(url);
        if (m.find() && isStoreHost(m.group(1))) {
            long pmId = Long.parseLong(m.group(2));
            for (JsonElement e : server.seedArray("products")) {
                if (StoreServer.num(e.getAsJsonObject(), "pmId", -1) == pmId) {
                    return Answer.ok(new JsonPrimitive("yhd://productdetail?body={\"pmId\":" + pmId + "}"));
                }
            }
        }
        try {
            return Answer.ok(new JsonPrimitive("yhd://web?url=" + URLEncoder.encode(url, "UTF-8")));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private boolean isStoreHost(String host) {
        JsonElement hosts = scan().get("storeHosts");
        if (hosts != null && hosts.isJsonArray()) {
            for (JsonElement h : hosts.getAsJsonArray()) {
                if (h.getAsString().equalsIgnoreCase(host)) {
                    return true;
                }
            }
        }
        return false;
    }

    // ------------------------------------------------------------------ face scan

    /** The face calls' envelope: the newer layer's, with rtn_ext. */
    private static Object[] envelope(String code, String msg, JsonElement data, JsonObject ext) {
        JsonObject o = new JsonObject();
        o.addProperty("rtn_code", code);
        o.addProperty("rtn_msg", msg);
        o.addProperty("rtn_tip", "");
        o.addProperty("rtn_ftype", "0");
        if (ext != null) {
            o.addProperty("rtn_ext", ext.toString());
        }
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return new Object[] {200, "application/json;charset=UTF-8", o.toString().getBytes(StandardCharsets.UTF_8)};
    }

    private Object[] faceCall(StoreServer.Call call) {
        String name = call.path.substring(FACE_CALLS.length());
        JsonObject game = faceGame();
        long promotionId = call.longField("promotionId", -1L);
        if (!game.has("promotionId") || StoreServer.num(game, "promotionId", 0) != promotionId) {
            return envelope("1", "活动不存在", null, null);
        }
        if ("openShareGiftRed.action".equals(name)) {
            JsonObject info = new JsonObject();
            info.addProperty("isAvailable", server.live(game));
            info.addProperty("promotionId", promotionId);
            info.addProperty("promotionTitle", StoreServer.str(game, "title"));
            info.addProperty("shareTitle", StoreServer.str(game, "shareTitle"));
            info.addProperty("shareContent", StoreServer.str(game, "shareContent"));
            info.addProperty("sharePic", call.url(StoreServer.str(game, "sharePic")));
            info.addProperty("awardId", StoreServer.str(game, "awardId"));
            return envelope("0", "", info, game.getAsJsonObject("extra"));
        }
        JsonObject user = server.signedInUser(call);
        if (user == null) {
            return envelope("1", "请先登录", null, null);
        }
        String code = shareCode(promotionId, user);
        if ("fetchShareCodeOnly.action".equals(name)) {
            return envelope("0", "", new JsonPrimitive(code), null);
        }
        if (!code.equals(call.field("code"))) {
            return envelope("1", "分享码不对", null, null);
        }
        if ("getUserGiftPhoto.action".equals(name)) {
            String photo = giftPhotos.get(code);
            JsonObject shared = new JsonObject();
            shared.addProperty("hasShared", photo != null);
            return envelope("0", "", new JsonPrimitive(photo == null ? "" : photo), shared);
        }
        if ("addUserGiftPhoto.action".equals(name)) {
            String url = call.field("url");
            if (url == null || !url.startsWith(call.url(PHOTOS))) {
                return envelope("1", "没有这张图片", null, null);
            }
            giftPhotos.put(code, url);
            return envelope("0", "", new JsonPrimitive(true), null);
        }
        return new Object[] {404, "text/plain", ("no such call: " + call.path).getBytes(StandardCharsets.UTF_8)};
    }

    private static String shareCode(long promotionId, JsonObject user) {
        return "F" + promotionId + "U" + StoreServer.num(user, "userId", 0);
    }

    /**
     * The upload servlet: the form's "fileupload" parts are kept; the answer lists each one's
     * address. A form that is not the upload method, or without a picture, gets an empty list.
     */
    private Object[] upload(StoreServer.Call call) {
        StringBuilder xml = new StringBuilder("<list>");
        Map<String, List<byte[]>> parts = Multipart.parse(call);
        List<byte[]> method = parts.get("methodName");
        if (method != null && "uploadFileForReturn".equals(new String(method.get(0), StandardCharsets.UTF_8).trim())
                && parts.containsKey("fileupload")) {
            for (byte[] picture : parts.get("fileupload")) {
                if (picture.length > 0) {
                    photos.add(picture);
                    xml.append("<string>").append(call.url(PHOTOS + photos.size() + ".jpg")).append("</string>");
                }
            }
        }
        xml.append("</list>");
        return new Object[] {200, "text/xml;charset=UTF-8", xml.toString().getBytes(StandardCharsets.UTF_8)};
    }

    private Object[] photo(StoreServer.Call call) {
        String name = call.path.substring(PHOTOS.length());
        try {
            int n = Integer.parseInt(name.replace(".jpg", ""));
            if (n >= 1 && n <= photos.size()) {
                return new Object[] {200, "image/jpeg", photos.get(n - 1)};
            }
        } catch (NumberFormatException e) {
            // not a photo's name
        }
        return new Object[] {404, "text/plain", ("no such photo: " + name).getBytes(StandardCharsets.UTF_8)};
    }

    /** The parts of a multipart form (RFC 7578), by name, each part's bytes as they came. */
    private static final class Multipart {

        private Multipart() {
        }

        static Map<String, List<byte[]>> parse(StoreServer.Call call) {
            Map<String, List<byte[]>> parts = new java.util.LinkedHashMap<String, List<byte[]>>();
            String type = call.headers.get("content-type");
            Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type == null ? "" : type);
            if (!b.find()) {
                return parts;
            }
            byte[] body = call.body;
            byte[] delimiter = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
            int start = indexOf(body, delimiter, 0);
            while (start >= 0) {
                int headersStart = start + delimiter.length + 2;
                int next = indexOf(body, delimiter, headersStart);
                int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
                if (next < 0 || headersEnd < 0 || headersEnd > next) {
                    break;
                }
                String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
                Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
                if (n.find()) {
                    int contentStart = headersEnd + 4;
                    int contentEnd = Math.max(contentStart, next - 2);
                    byte[] content = java.util.Arrays.copyOfRange(body, contentStart, contentEnd);
                    if (!parts.containsKey(n.group(1))) {
                        parts.put(n.group(1), new ArrayList<byte[]>());
                    }
                    parts.get(n.group(1)).add(content);
                }
                start = next;
            }
            return parts;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }
    }
}
