/*
 * The older home's side of the store's stand-in (com.mivilor.main.home.HomeActivity, which the
 * push poll's notices open), with its data under "oldhome" in store.json.
 *
 * getPrecisionHomePage (older layer; form fields clientInfoVO, userToken, provinceId): the page
 * for the client's province as the older layer's ResultVO ({rtn_code "0", data: a ViewVO}): the
 * seed's containers in their order (type 1 banners, 2 function entries, 4 floors with their
 * "styles", 5 two-column ads), each with the ads that are live now (from/to, relative to the
 * stand-in's start) and meant for the province ("provinces"; none: all); a container left without
 * ads is left out. An ad's "picture" is served by the stand-in (/img/...).
 */
package com.mivilor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class OldHomeCalls {

    private final StoreServer s;

    private OldHomeCalls(StoreServer s) {
        this.s = s;
    }

    static void register(StoreServer s) {
        OldHomeCalls c = new OldHomeCalls(s);
        s.oldCalls.put("getPrecisionHomePage", c::homePage);
    }

    private JsonElement homePage(StoreServer.Call call, JsonArray args) {
        long province = call.longField("provinceId", -1L);
        JsonArray containers = new JsonArray();
        for (JsonElement e : s.seedObject("oldhome").getAsJsonArray("containers")) {
            JsonObject seed = e.getAsJsonObject();
            JsonArray ads = new JsonArray();
            for (JsonElement a : seed.getAsJsonArray("ads")) {
                JsonObject ad = a.getAsJsonObject();
                if (s.live(ad) && forProvince(ad, province)) {
                    ads.add(ad(call, ad));
                }
            }
            if (ads.size() > 0) {
                JsonObject container = new JsonObject();
                container.addProperty("type", StoreServer.num(seed, "type", 0));
                container.add("styles", seed.has("styles") ? seed.get("styles") : new JsonObject());
                container.add("ads", ads);
                containers.add(container);
            }
        }
        JsonObject view = new JsonObject();
        view.addProperty("name", "home");
        view.add("containers", containers);
        JsonObject result = new JsonObject();
        result.addProperty("rtn_code", "0");
        result.addProperty("rtn_msg", "");
        result.add("data", view);
        return result;
    }

    /** An ad as HomePromotionDetailVO reads it. */
    private static JsonObject ad(StoreServer.Call call, JsonObject seed) {
        JsonObject o = new JsonObject();
        for (String key : new String[] {"title", "subTitle", "keyword", "promotionLink"}) {
            if (seed.has(key)) {
                o.addProperty(key, StoreServer.str(seed, key));
            }
        }
        for (String key : new String[] {"type", "promotionType", "promotionId", "isSupportApp"}) {
            if (seed.has(key)) {
                o.addProperty(key, StoreServer.num(seed, key, 0));
            }
        }
        if (seed.has("picture")) {
            o.addProperty("bannerPicture", call.url(StoreServer.str(seed, "picture")));
        }
        return o;
    }

    private static boolean forProvince(JsonObject ad, long province) {
        JsonElement provinces = ad.get("provinces");
        if (provinces == null || !provinces.isJsonArray() || provinces.getAsJsonArray().size() == 0) {
            return true;
        }
        for (JsonElement p : provinces.getAsJsonArray()) {
            if (p.getAsLong() == province) {
                return true;
            }
        }
        return false;
    }
}
