/*
 * The calls of the category screen (app.category.CategoryActivity) on the store's server stand-in,
 * answered from the "categories" seed in store.json: the category tree (children by parent id),
 * each first-level category's page (its banners and ads live now, and the promotions of its
 * second level), and the ads of each second-level category. The unread message count that the
 * screen's message badge shows is the message centre's (SettingsCalls).
 */
package com.mivilor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.List;

final class CategoryCalls {

    private CategoryCalls() {
    }

    static void register(StoreServer s) {
        s.newCalls.put("/mobileservice/getMobRootCategorys", call -> StoreServer.Answer.ok(children(s, call, 0L)));
        s.newCalls.put("/mobileservice/getMobCategorysByRootId",
                call -> StoreServer.Answer.ok(children(s, call, call.longField("rootCategoryId", -1L))));
        s.newCalls.put("/mobileservice/getMobCategoryPage", call -> page(s, call));
        s.newCalls.put("/mobileservice/getMobReCateList", call -> StoreServer.Answer.ok(ads(s, call)));
    }

    private static JsonObject seed(StoreServer s) {
        return s.seedObject("categories");
    }

    private static JsonArray list(StoreServer s, String name) {
        JsonElement e = seed(s).get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** The categories under a parent (0: the first level), in their order, each with its own. */
    private static JsonArray children(StoreServer s, StoreServer.Call call, long parent) {
        JsonArray result = new JsonArray();
        for (JsonObject c : StoreServer.sortedByOrder(list(s, "tree"))) {
            if (StoreServer.num(c, "parent", 0) != parent) {
                continue;
            }
            long id = StoreServer.num(c, "id", 0);
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("categoryId", StoreServer.num(c, "categoryId", id));
            o.addProperty("parentId", parent);
            o.addProperty("name", StoreServer.str(c, "name"));
            o.addProperty("iconPicUrl", call.url("/img/category-" + id + ".png"));
            for (String flag : new String[] {"isHot", "isNew", "isHighLight", "showType", "vistualCategoryType"}) {
                o.addProperty(flag, StoreServer.num(c, flag, 0));
            }
            o.addProperty("url", StoreServer.str(c, "url"));
            if (parent != 0) {
                o.add("childrens", children(s, call, id));
            }
            result.add(o);
        }
        return result;
    }

    /**
     * A first-level category's page: its banners (type 51) and ads (52) live now and meant for the
     * client's city, and its promotions (24), each going with the second-level category that the
     * type-45 container's cds name in the same order.
     */
    private static StoreServer.Answer page(StoreServer s, StoreServer.Call call) {
        long category = call.longField("categoryId", -1L);
        long city = call.longField("cityid", -1L);
        JsonArray containers = new JsonArray();
        for (JsonElement pe : list(s, "pages")) {
            JsonObject page = pe.getAsJsonObject();
            if (StoreServer.num(page, "category", -1) != category) {
                continue;
            }
            add(containers, 51, promotions(s, call, page.getAsJsonArray("banners"), city), null);
            add(containers, 52, promotions(s, call, page.getAsJsonArray("ads"), city), null);
            JsonArray promotions = new JsonArray();
            JsonArray cds = new JsonArray();
            for (JsonElement e : page.getAsJsonArray("promotions")) {
                JsonObject p = e.getAsJsonObject();
                if (s.live(p) && StoreServer.forCity(p, city)) {
                    promotions.add(promotion(call, p));
                    cds.add(new JsonPrimitive(String.valueOf(StoreServer.num(p, "category", 0))));
                }
            }
            add(containers, 45, new JsonArray(), cds);
            add(containers, 24, promotions, null);
        }
        JsonObject view = new JsonObject();
        view.addProperty("type", 45);
        view.add("containers", containers);
        return StoreServer.Answer.ok(view);
    }

    private static void add(JsonArray containers, int type, JsonArray ads, JsonArray cds) {
        if (ads.size() == 0 && (cds == null || cds.size() == 0)) {
            return;
        }
        JsonObject c = new JsonObject();
        c.addProperty("type", type);
        c.add("ads", ads);
        if (cds != null) {
            c.add("cds", cds);
        }
        containers.add(c);
    }

    private static JsonArray promotions(StoreServer s, StoreServer.Call call, JsonArray entries, long city) {
        JsonArray result = new JsonArray();
        List<JsonObject> sorted = StoreServer.sortedByOrder(entries == null ? new JsonArray() : entries);
        for (JsonObject e : sorted) {
            if (s.live(e) && StoreServer.forCity(e, city)) {
                result.add(promotion(call, e));
            }
        }
        return result;
    }

    private static JsonObject promotion(StoreServer.Call call, JsonObject e) {
        JsonObject o = new JsonObject();
        o.addProperty("promotionId", StoreServer.num(e, "id", 0));
        o.addProperty("title", StoreServer.str(e, "title"));
        o.addProperty("bannerPicture", call.url(StoreServer.str(e, "picture")));
        o.addProperty("logoPic", call.url(StoreServer.str(e, "picture")));
        o.addProperty("appLinkUrl", StoreServer.str(e, "link"));
        o.addProperty("hot", StoreServer.str(e, "hot"));
        return o;
    }

    /** The ads of a second-level category ("id") live now. */
    private static JsonArray ads(StoreServer s, StoreServer.Call call) {
        long category = call.longField("id", -1L);
        JsonArray result = new JsonArray();
        for (JsonElement e : list(s, "ads")) {
            JsonObject ad = e.getAsJsonObject();
            if (StoreServer.num(ad, "category", -1) == category && s.live(ad)) {
                JsonObject o = new JsonObject();
                o.addProperty("words", StoreServer.str(ad, "words"));
                o.addProperty("picUrl", call.url(StoreServer.str(ad, "picture")));
                o.addProperty("linkUrl", StoreServer.str(ad, "link"));
                o.addProperty("hot", StoreServer.str(ad, "hot"));
                o.addProperty("type", 1);
                result.add(o);
            }
        }
        return result;
    }
}
