/*
 * Stands in for the picture search's recognition service, which can't be had: the scan screen
 * sends to api.imagesearch.example/android/queryImg, the older picture search to
 * api.1000look.com/yhd_Android/queryImg (both reach the stand-in through the JVM's HTTP proxy).
 *
 * The upload is a multipart form whose "file1" part is the picture. The service recognises a
 * store product whose picture (the stand-in's own, /img/..., from "products" in store.json) is
 * the one sent: the sent picture is shrunk to the product picture's size (each pixel the average
 * of its area) and compared with each product's picture; the nearest, when its colours differ by
 * at most TOLERANCE on average, is the product. The answer is the service's JSON array, whose
 * first entry's "name" is the product's name, URL-encoded (a blank becomes '+', as the app
 * splits it); a picture that is no product's (or no picture) gets an empty array, which the app
 * reads as nothing found.
 */
package com.mivilor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

final class ImageSearchCalls {

    /** The largest average difference of a colour channel (0 to 255) between the same picture's copies. */
    private static final double TOLERANCE = 6;

    static void register(StoreServer s) {
        s.pageCalls.put("/android/queryImg", call -> recognise(s, call));
        s.pageCalls.put("/yhd_Android/queryImg", call -> recognise(s, call));
    }

    private static Object[] recognise(StoreServer s, StoreServer.Call call) {
        Map<String, byte[]> parts = new HashMap<String, byte[]>();
        ImCalls.multipart(call, parts, new HashMap<String, String>());
        JsonArray found = new JsonArray();
        try {
            BufferedImage sent = parts.containsKey("file1") ? ImageIO.read(new ByteArrayInputStream(parts.get("file1"))) : null;
            JsonObject best = null;
            double bestDifference = TOLERANCE;
            for (JsonElement e : s.seedArray("products")) {
                JsonObject p = e.getAsJsonObject();
                if (sent == null || StoreServer.str(p, "picture").isEmpty()) {
                    continue;
                }
                double difference = difference(sent, ImageIO.read(new ByteArrayInputStream(StoreServer.png(StoreServer.str(p, "picture")))));
                if (difference <= bestDifference) {
                    best = p;
                    bestDifference = difference;
                }
            }
            if (best != null) {
                JsonObject product = new JsonObject();
                product.addProperty("name", URLEncoder.encode(StoreServer.str(best, "name"), "UTF-8"));
                found.add(product);
            }
        } catch (IOException e) {
            // not a picture: nothing found
        }
        return new Object[] {200, "application/json", found.toString().getBytes(StandardCharsets.UTF_8)};
    }

    /** The average difference of the colour channels between the sent picture, shrunk to the product's size, and the product's. */
    private static double difference(BufferedImage sent, BufferedImage product) {
        int w = product.getWidth();
        int h = product.getHeight();
        long total = 0;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // The area of the sent picture that this pixel of the product's covers.
                int top = y * sent.getHeight() / h;
                int left = x * sent.getWidth() / w;
                int bottom = Math.max((y + 1) * sent.getHeight() / h, top + 1);
                int right = Math.max((x + 1) * sent.getWidth() / w, left + 1);
                long[] sum = new long[3];
                for (int sy = top; sy < bottom; sy++) {
                    for (int sx = left; sx < right; sx++) {
                        int rgb = sent.getRGB(sx, sy);
                        sum[0] += rgb >> 16 & 0xff;
                        sum[1] += rgb >> 8 & 0xff;
                        sum[2] += rgb & 0xff;
                    }
                }
                long n = (long) (bottom - top) * (right - left);
                int rgb = product.getRGB(x, y);
                total += Math.abs(sum[0] / n - (rgb >> 16 & 0xff)) + Math.abs(sum[1] / n - (rgb >> 8 & 0xff))
                        + Math.abs(sum[2] / n - (rgb & 0xff));
            }
        }
        return total / (3.0 * w * h);
    }
}
