/*
 * The calls of the CMS pages (app.nativecms: the venue page VenueActivity, the babel page
 * BabelActivity) on the store's server stand-in, answered from the "cms" seed in store.json: a page
 * by its id with its list of floors (columns), each floor's content by the floor's id, the products
 * of one sub-group of a product floor, and getting a venue coupon, which is kept per user (once a
 * user, while the coupon's stock lasts); and the CMS activity page (CMSActivity): a view by its id
 * with its sections (a head picture, a column of products) and a product column's page. The views
 * and columns that the group buys' calls hold (GrouponCalls, registered before) are left to them.
 * Products take their names, prices and stock from the shared "products" seed.
 */
package com.mivilor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class CmsCalls {

    private final StoreServer s;
    /** Coupons taken: "user id/voucher id". */
    private final Set<String> taken = new HashSet<String>();
    /** Coupons given out per voucher id. */
    private final Map<Long, Long> given = new HashMap<Long, Long>();

    private CmsCalls(StoreServer s) {
        this.s = s;
    }

    static void register(StoreServer s) {
        CmsCalls c = new CmsCalls(s);
        s.newCalls.put("/mobileservice/loadCmsPage", c::page);
        s.newCalls.put("/mobileservice/loadCmsColContent", c::columnContent);
        s.newCalls.put("/mobileservice/loadSubGroupProducts", c::subGroupProducts);
        s.newCalls.put("/mobileservice/getCmsVoucher", c::voucher);
        StoreServer.NewCall views = s.newCalls.get("/mobileservice/getMobileViewById");
        s.newCalls.put("/mobileservice/getMobileViewById", call -> c.view(call, views));
        StoreServer.NewCall columns = s.newCalls.get("/mobileservice/getCmsColumnDetail");
        s.newCalls.put("/mobileservice/getCmsColumnDetail", call -> c.columnDetail(call, columns));
    }

    private JsonArray cmsList(String name) {
        JsonElement e = s.seedObject("cms").get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /**
     * A CMS view ("viewid"): its head picture (type 108) and its product columns (type 111), each
     * named by its title and found by its id (the ad's promotionId).
     */
    private StoreServer.Answer view(StoreServer.Call call, StoreServer.NewCall others) {
        long id = call.longField("viewid", -1L);
        for (JsonElement ve : cmsList("views")) {
            JsonObject v = ve.getAsJsonObject();
            if (StoreServer.num(v, "id", 0) != id) {
                continue;
            }
            JsonArray containers = new JsonArray();
            JsonObject head = new JsonObject();
            head.addProperty("bannerPicture", call.url("/img/cms-view-" + id + ".png"));
            head.addProperty("bannerPictureWidth", 720);
            head.addProperty("bannerPictureHeight", 240);
            containers.add(container(108, StoreServer.str(v, "title"), head));
            for (JsonElement ce : v.getAsJsonArray("columns")) {
                JsonObject col = ce.getAsJsonObject();
                JsonObject ad = new JsonObject();
                ad.addProperty("promotionId", StoreServer.num(col, "id", 0));
                containers.add(container(111, StoreServer.str(col, "title"), ad));
            }
            JsonObject data = new JsonObject();
            data.addProperty("id", id);
            data.addProperty("name", StoreServer.str(v, "title"));
            data.add("containers", containers);
            return StoreServer.Answer.ok(data);
        }
        return others != null ? others.answer(call) : missing("页面不存在");
    }

    private static JsonObject container(int type, String title, JsonObject ad) {
        JsonObject c = new JsonObject();
        c.addProperty("type", type);
        JsonArray titles = new JsonArray();
        titles.add(title);
        c.add("titles", titles);
        JsonArray ads = new JsonArray();
        ads.add(ad);
        c.add("ads", ads);
        return c;
    }

    /** A page ("currentPage", "pageSize") of a CMS view's product column ("cmsColumnId"). */
    private StoreServer.Answer columnDetail(StoreServer.Call call, StoreServer.NewCall others) {
        long id = call.longField("cmsColumnId", -1L);
        for (JsonElement ve : cmsList("views")) {
            for (JsonElement ce : ve.getAsJsonObject().getAsJsonArray("columns")) {
                JsonObject col = ce.getAsJsonObject();
                if (StoreServer.num(col, "id", 0) != id) {
                    continue;
                }
                JsonArray all = new JsonArray();
                for (JsonElement ie : col.getAsJsonArray("products")) {
                    JsonObject p = s.seedProduct(ie.getAsLong());
                    if (p != null) {
                        all.add(StoreServer.product(call, p));
                    }
                }
                int size = (int) Math.max(1, call.longField("pageSize", 10));
                int current = (int) Math.max(1, call.longField("currentPage", 1));
                JsonArray objs = new JsonArray();
                for (int i = (current - 1) * size; i < Math.min(all.size(), current * size); i++) {
                    objs.add(all.get(i));
                }
                JsonObject page = new JsonObject();
                page.addProperty("currentPage", current);
                page.addProperty("pageSize", size);
                page.addProperty("totalSize", all.size());
                page.add("objList", objs);
                JsonObject data = new JsonObject();
                data.addProperty("id", id);
                data.addProperty("name", StoreServer.str(col, "title"));
                data.addProperty("cmsColumnType", 1);
                data.add("productPage", page);
                return StoreServer.Answer.ok(data);
            }
        }
        return others != null ? others.answer(call) : StoreServer.Answer.ok(JsonNull.INSTANCE);
    }

    private JsonArray pages() {
        return cmsList("pages");
    }

    private static StoreServer.Answer missing(String message) {
        return new StoreServer.Answer("1", message, JsonNull.INSTANCE);
    }

    /** A page (pageid) with its floors in order, each with its content; a page it doesn't hold is refused. */
    private StoreServer.Answer page(StoreServer.Call call) {
        long id = call.longField("pageid", -1L);
        for (JsonElement pe : pages()) {
            JsonObject p = pe.getAsJsonObject();
            if (StoreServer.num(p, "id", 0) != id) {
                continue;
            }
            JsonObject page = new JsonObject();
            page.addProperty("id", id);
            for (String name : new String[] {"title", "shareTitle", "shareContent", "shareImg", "shareLink"}) {
                page.addProperty(name, StoreServer.str(p, name));
            }
            JsonArray columns = new JsonArray();
            int position = 1;
            for (JsonElement ce : p.getAsJsonArray("columns")) {
                columns.add(column(call, id, position++, ce.getAsJsonObject()));
            }
            JsonObject data = new JsonObject();
            data.add("page", page);
            data.add("colList", columns);
            return StoreServer.Answer.ok(data);
        }
        return missing("页面不存在");
    }

    /** One floor's content by the floor's id ("id"). */
    private StoreServer.Answer columnContent(StoreServer.Call call) {
        long id = call.longField("id", -1L);
        for (JsonElement pe : pages()) {
            JsonObject p = pe.getAsJsonObject();
            int position = 1;
            for (JsonElement ce : p.getAsJsonArray("columns")) {
                JsonObject c = ce.getAsJsonObject();
                if (StoreServer.num(c, "id", 0) == id) {
                    return StoreServer.Answer.ok(column(call, StoreServer.num(p, "id", 0), position, c));
                }
                position++;
            }
        }
        return missing("楼层不存在");
    }

    /** The products of one sub-group ("subGroupId") of a product floor ("colId"). */
    private StoreServer.Answer subGroupProducts(StoreServer.Call call) {
        long col = call.longField("colId", -1L);
        long sub = call.longField("subGroupId", -1L);
        JsonObject c = findColumn(col);
        if (c != null && c.has("subGroups")) {
            for (JsonElement ge : c.getAsJsonArray("subGroups")) {
                JsonObject g = ge.getAsJsonObject();
                if (StoreServer.num(g, "id", 0) == sub) {
                    return StoreServer.Answer.ok(products(call, g));
                }
            }
        }
        return missing("分组不存在");
    }

    /**
     * Gets a coupon of a coupon floor ("id": the coupon's id) for the signed-in user. The answer is
     * the coupon service's code, as text: 201 taken now, 423 this user has it already, 452 none left,
     * 404 no such coupon, 454 not signed in.
     */
    private StoreServer.Answer voucher(StoreServer.Call call) {
        long id = call.longField("id", -1L);
        JsonObject user = s.signedInUser(call);
        JsonObject v = findVoucher(id);
        String code;
        synchronized (this) {
            if (user == null) {
                code = "454";
            } else if (v == null) {
                code = "404";
            } else if (taken.contains(StoreServer.num(user, "userId", 0) + "/" + id)) {
                code = "423";
            } else if (given.getOrDefault(id, 0L) >= StoreServer.num(v, "stock", 0)) {
                code = "452";
            } else {
                taken.add(StoreServer.num(user, "userId", 0) + "/" + id);
                given.put(id, given.getOrDefault(id, 0L) + 1);
                code = "201";
            }
        }
        return StoreServer.Answer.ok(new JsonPrimitive(code));
    }

    private JsonObject findColumn(long id) {
        for (JsonElement pe : pages()) {
            for (JsonElement ce : pe.getAsJsonObject().getAsJsonArray("columns")) {
                if (StoreServer.num(ce.getAsJsonObject(), "id", 0) == id) {
                    return ce.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private JsonObject findVoucher(long id) {
        for (JsonElement pe : pages()) {
            for (JsonElement ce : pe.getAsJsonObject().getAsJsonArray("columns")) {
                JsonObject c = ce.getAsJsonObject();
                if (c.has("vouchers")) {
                    for (JsonElement ve : c.getAsJsonArray("vouchers")) {
                        if (StoreServer.num(ve.getAsJsonObject(), "id", 0) == id) {
                            return ve.getAsJsonObject();
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * A floor as the pages read it: its own fields, and by its type its product group (sub-groups
     * with their products), its coupons or its ad group.
     */
    private JsonObject column(StoreServer.Call call, long pageId, int position, JsonObject c) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : c.entrySet()) {
            if (e.getValue().isJsonPrimitive()) {
                o.add(e.getKey(), e.getValue());
            }
        }
        o.addProperty("pageId", pageId);
        o.addProperty("position", position);
        long id = StoreServer.num(c, "id", 0);
        if (c.has("subGroups")) {
            JsonArray subs = new JsonArray();
            for (JsonElement ge : c.getAsJsonArray("subGroups")) {
                JsonObject g = ge.getAsJsonObject();
                JsonObject sub = new JsonObject();
                sub.addProperty("id", StoreServer.num(g, "id", 0));
                sub.addProperty("periodName", StoreServer.str(g, "name"));
                sub.addProperty("productGroupId", id);
                JsonObject vo = new JsonObject();
                vo.add("subGroup", sub);
                vo.add("proList", products(call, g));
                subs.add(vo);
            }
            JsonObject group = new JsonObject();
            group.addProperty("id", id);
            group.addProperty("name", StoreServer.str(c, "title"));
            group.addProperty("showCount", subs.size());
            JsonObject proGroup = new JsonObject();
            proGroup.add("group", group);
            proGroup.add("subGroups", subs);
            o.add("proGroup", proGroup);
            o.addProperty("attrsNum", subs.size());
        }
        if (c.has("vouchers")) {
            JsonArray vouchers = new JsonArray();
            for (JsonElement ve : c.getAsJsonArray("vouchers")) {
                JsonObject v = ve.getAsJsonObject();
                JsonObject voucher = new JsonObject();
                voucher.addProperty("id", StoreServer.num(v, "id", 0));
                voucher.addProperty("couponId", StoreServer.num(v, "couponId", 0));
                voucher.addProperty("subGroupId", id);
                voucher.addProperty("comment", StoreServer.str(v, "comment"));
                voucher.addProperty("picUrl", call.url("/img/voucher-" + StoreServer.num(v, "id", 0) + ".png"));
                vouchers.add(voucher);
            }
            o.add("vouchers", vouchers);
            o.addProperty("attrsNum", vouchers.size());
        }
        return o;
    }

    /** The products of a sub-group, each with its entry on the page and the store's product. */
    private JsonArray products(StoreServer.Call call, JsonObject group) {
        JsonArray list = new JsonArray();
        for (JsonElement ie : group.getAsJsonArray("products")) {
            JsonObject p = s.seedProduct(ie.getAsLong());
            if (p == null) {
                continue;
            }
            JsonObject entity = new JsonObject();
            entity.addProperty("id", StoreServer.num(p, "productId", 0));
            entity.addProperty("productId", StoreServer.num(p, "productId", 0));
            entity.addProperty("subGroupId", StoreServer.num(group, "id", 0));
            entity.addProperty("title", StoreServer.str(p, "name"));
            entity.addProperty("picUrl", call.url(StoreServer.str(p, "picture")));
            entity.addProperty("stock", StoreServer.num(p, "stock", 0));
            JsonObject info = StoreServer.product(call, p);
            info.addProperty("stockNumber", StoreServer.num(p, "stock", 0));
            JsonObject vo = new JsonObject();
            vo.add("entity", entity);
            vo.add("info", info);
            vo.add("icons", new JsonArray());
            list.add(vo);
        }
        return list;
    }
}
