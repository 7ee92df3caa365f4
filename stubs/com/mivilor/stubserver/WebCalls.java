/*
 * The web part's side of the store's stand-in: the web pages that the app opens (a page's script
 * calls the app through the bridge object "yhd" that the web container adds), the H5 packages
 * (the list in the launch settings, with each package's address and the MD5 of its zip, and the
 * zip itself, built from the seed), and the red-packet round of the launch settings with its
 * pages. The data is under "web" in store.json.
 */
package com.mivilor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class WebCalls {

    static final String PAGES = "/h5/";
    static final String PACKAGES = "/h5pkg/";

    private WebCalls() {
    }

    static void register(final StoreServer s) {
        s.pageCalls.put(PAGES, call -> page(s, call));
        s.pageCalls.put(PACKAGES, call -> packageFile(s, call));
        final StoreServer.NewCall launch = s.newCalls.get("/mobileservice/getAppLaunchData");
        s.newCalls.put("/mobileservice/getAppLaunchData", call -> {
            StoreServer.Answer answer = launch.answer(call);
            if (answer.data != null && answer.data.isJsonObject()) {
                JsonObject data = answer.data.getAsJsonObject();
                data.addProperty("h5packages", packageList(s, call));
                JsonObject round = web(s).getAsJsonObject("redPacket");
                if (round != null && s.live(round)) {
                    JsonObject game = new JsonObject();
                    game.addProperty("descLink", call.url(StoreServer.str(round, "descLink")));
                    game.addProperty("gameLink", call.url(StoreServer.str(round, "gameLink")));
                    game.addProperty("startTime", s.startedAt + StoreServer.num(round, "start", 0));
                    data.add("homegame", game);
                }
            }
            return answer;
        });
    }

    static JsonObject web(StoreServer s) {
        return s.seedObject("web");
    }

    /**
     * A page of the seed by its path: its title and text, and its script. The one-click page
     * (addcart.html?productId=) asks the app to add the product named in its address, by the
     * product's pmId; a path the seed lacks is not found.
     */
    private static Object[] page(StoreServer s, StoreServer.Call call) {
        String name = call.path.substring(PAGES.length());
        JsonObject pages = web(s).getAsJsonObject("pages");
        JsonElement e = pages == null ? null : pages.get(name);
        if (e == null || !e.isJsonObject()) {
            return html(404, "<html><head><title>404</title></head><body>no such page</body></html>");
        }
        JsonObject p = e.getAsJsonObject();
        String script = StoreServer.str(p, "script");
        String text = StoreServer.str(p, "text");
        if ("addcart".equals(StoreServer.str(p, "kind"))) {
            JsonObject product = s.seedProduct(call.longField("productId", -1L));
            if (product == null) {
                return html(404, "<html><head><title>404</title></head><body>no such product</body></html>");
            }
            text = StoreServer.str(product, "name") + " ￥" + product.get("price").getAsString();
            JsonObject args = new JsonObject();
            args.addProperty("pmId", String.valueOf(StoreServer.num(product, "pmId", 0)));
            args.addProperty("num", call.field("num") == null ? "1" : call.field("num"));
            args.addProperty("addType", "1");
            args.addProperty("merchantId", "1");
            script = script.replace("{args}", args.toString().replace("'", "\\'"));
        }
        return html(200, "<html><head><meta charset=\"utf-8\"><title>" + StoreServer.str(p, "title") + "</title></head><body><p>"
                + text + "</p><script>" + script + "</script></body></html>");
    }

    private static Object[] html(int status, String text) {
        return new Object[] {status, "text/html;charset=UTF-8", text.getBytes(StandardCharsets.UTF_8)};
    }

    /**
     * The zip of a package, /h5pkg/NAME-VER.zip: the package's files under a folder of its name,
     * with h5cfg.txt ({"NAME":"VER"}) that the client merges into its installed list.
     */
    private static Object[] packageFile(StoreServer s, StoreServer.Call call) {
        String file = call.path.substring(PACKAGES.length());
        JsonArray packages = web(s).getAsJsonArray("packages");
        if (packages != null) {
            for (JsonElement e : packages) {
                JsonObject pkg = e.getAsJsonObject();
                if (fileName(pkg).equals(file)) {
                    return new Object[] {200, "application/zip", zip(pkg)};
                }
            }
        }
        return new Object[] {404, "text/plain;charset=UTF-8", "no such package".getBytes(StandardCharsets.UTF_8)};
    }

    private static String fileName(JsonObject pkg) {
        return StoreServer.str(pkg, "name") + "-" + StoreServer.str(pkg, "ver") + ".zip";
    }

    static byte[] zip(JsonObject pkg) {
        String name = StoreServer.str(pkg, "name");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            ZipOutputStream zip = new ZipOutputStream(bytes);
            JsonObject cfg = new JsonObject();
            cfg.addProperty(name, StoreServer.str(pkg, "ver"));
            put(zip, name + "/h5cfg.txt", cfg.toString(), 0L);
            for (Map.Entry<String, JsonElement> f : pkg.getAsJsonObject("files").entrySet()) {
                put(zip, name + "/" + f.getKey(), f.getValue().getAsString(), 0L);
            }
            zip.close();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    private static void put(ZipOutputStream zip, String path, String text, long time) throws IOException {
        ZipEntry entry = new ZipEntry(path);
        entry.setTime(time);
        zip.putNextEntry(entry);
        zip.write(text.getBytes(StandardCharsets.UTF_8));
        zip.closeEntry();
    }

    /**
     * The launch settings' package list, as the client reads it: [{NAME: {url, ver, md5, des}}],
     * the MD5 that of the zip this stand-in serves.
     */
    static String packageList(StoreServer s, StoreServer.Call call) {
        JsonArray list = new JsonArray();
        JsonArray packages = web(s).getAsJsonArray("packages");
        if (packages != null) {
            for (JsonElement e : packages) {
                JsonObject pkg = e.getAsJsonObject();
                JsonObject cfg = new JsonObject();
                cfg.addProperty("url", call.url(PACKAGES + fileName(pkg)));
                cfg.addProperty("ver", StoreServer.str(pkg, "ver"));
                cfg.addProperty("md5", md5(zip(pkg)));
                cfg.addProperty("des", StoreServer.str(pkg, "des"));
                JsonObject entry = new JsonObject();
                entry.add(StoreServer.str(pkg, "name"), cfg);
                list.add(entry);
            }
        }
        return list.toString();
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
