/*
 * The group-buy part's calls (app/groupon and the older com.mivilor.main.groupon screens), answered
 * from the "groupon" key of store.json: the group buys with their categories, brand, pictures,
 * serials and stock, the brands, the home page's slots and the o'clock columns and hour slots.
 *
 * Times in the seed are milliseconds relative to the stand-in's start ("from", "to"; an o'clock
 * group buy has a "slot", which starts "at" after the hour the stand-in started in and "lasts"), so
 * a group buy is coming, on or over by the server's clock. What the clients change is kept while the
 * stand-in runs: each join adds to a group buy's sold count and takes from its stock (and its
 * serial's), and each user's reminders (by user token, else by device) are kept with the count of
 * those who asked for one.
 */
package com.mivilor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

final class GrouponCalls {

    private static final long HOUR = 3600000L;

    /** Group-buy status codes as the screens read them. */
    static final int COMING = 50;
    static final int ON = 100;
    static final int SOLD_OUT = 102;
    static final int OVER = -1;

    private final StoreServer s;
    /** Joined so far, by group buy and by serial. */
    private final Map<Long, Integer> joined = new HashMap<Long, Integer>();
    private final Map<Long, Integer> serialJoined = new HashMap<Long, Integer>();
    /** Each user's reminders: the group buys they asked to be told of. */
    private final Map<String, Set<Long>> reminders = new HashMap<String, Set<Long>>();

    private static final Map<StoreServer, GrouponCalls> STATES =
            Collections.synchronizedMap(new java.util.WeakHashMap<StoreServer, GrouponCalls>());

    private GrouponCalls(StoreServer s) {
        this.s = s;
    }

    /** For the payment part's group-buy order: the group buy with this id, or null. */
    static JsonObject grouponOf(StoreServer server, long id) {
        return STATES.get(server).groupon(id);
    }

    /**
     * For the cart: the serial of a group buy with this pmId as a product (the group buy's name
     * with its colour and size, price and picture, the serial's stock left), or null.
     */
    static JsonObject serialProductOf(StoreServer server, long pmId) {
        GrouponCalls c = STATES.get(server);
        for (JsonObject g : c.list("groupons")) {
            for (JsonElement e : g.has("serials") ? g.getAsJsonArray("serials") : new JsonArray()) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                if (StoreServer.num(p, "pmId", -1) == pmId) {
                    p.addProperty("name", StoreServer.str(g, "name") + " " + StoreServer.str(p, "color") + " " + StoreServer.str(p, "size"));
                    p.add("price", g.get("price"));
                    p.add("marketPrice", g.get("originalPrice"));
                    p.add("picture", g.get("picture"));
                    p.addProperty("stock", stateOf(server, g, e.getAsJsonObject())[1]);
                    return p;
                }
            }
        }
        return null;
    }

    /**
     * For the product detail: the group buy with this pmId as its own product (its name, price,
     * reference price as the market price, picture and the stock left), or null.
     */
    static JsonObject productOf(StoreServer server, long pmId) {
        for (JsonObject g : STATES.get(server).list("groupons")) {
            if (StoreServer.num(g, "pmId", -1) == pmId) {
                JsonObject p = new JsonObject();
                p.add("pmId", g.get("pmId"));
                p.add("productId", g.get("productId"));
                p.add("name", g.get("name"));
                p.add("price", g.get("price"));
                p.add("marketPrice", g.get("originalPrice"));
                p.add("picture", g.get("picture"));
                p.addProperty("stock", stateOf(server, g, null)[1]);
                return p;
            }
        }
        return null;
    }

    /** Its state (COMING, ON, SOLD_OUT, OVER) and the stock left (of the serial, when one is named). */
    static int[] stateOf(StoreServer server, JsonObject g, JsonObject serial) {
        GrouponCalls c = STATES.get(server);
        synchronized (c) {
            return new int[] {c.status(g), serial == null ? c.stock(g) : Math.min(c.stock(g), c.serialStock(serial))};
        }
    }

    /** An order joins the group buy: n more sold, n less in stock. */
    static void joinOf(StoreServer server, JsonObject g, JsonObject serial, int n) {
        GrouponCalls c = STATES.get(server);
        synchronized (c) {
            c.join(g, serial, n);
        }
    }

    static void register(StoreServer s) {
        GrouponCalls c = new GrouponCalls(s);
        STATES.put(s, c);
        s.newCalls.put("/groupon/findGrouponIndex", c::index);
        s.newCalls.put("/groupon/findGrouponPage", c::categoryPage);
        s.newCalls.put("/groupon/findGrouponBrandPage", c::categoryBrands);
        s.newCalls.put("/groupon/findGrouponMobileDetail", c::detail);
        s.newCalls.put("/groupon/findGrouponMobilePageByBrandId", c::brandGroupons);
        s.newCalls.put("/groupon/findMoreGroupon", c::moreGroupons);
        s.newCalls.put("/groupon/findHourbuyConfig", c::hourbuyConfig);
        s.newCalls.put("/groupon/findHourbuyTime", c::hourbuyTimes);
        s.newCalls.put("/groupon/findHourbuyGrouponMobilePage", c::hourbuyPage);
        s.newCalls.put("/groupon/findGrouponAdvertisement", c::advertisements);
        s.newCalls.put("/groupon/findHourbuyEndTime", c::endingSoon);
        s.newCalls.put("/groupon/updateGrouponReserveNumber", c::reserve);
        s.newCalls.put("/groupon/getBrandGrouponList", c::brandList);
        s.newCalls.put("/groupon/getBrandGrouponById", c::brandById);
        s.newCalls.put("/groupon/getGrouponListByBrandId", c::brandGrouponList);
        s.newCalls.put("/groupon/getGrouponCategoryList", c::categoryList);
        s.newCalls.put("/groupon/getCurrentGrouponList", c::currentList);
        s.newCalls.put("/groupon/seckillGrouponOrder", c::seckill);
        s.newCalls.put("/mobileservice/getSeckillTaskStatus", c::seckillStatus);
        s.newCalls.put("/mobileservice/getMobileViewById", c::heroView);
        s.newCalls.put("/mobileservice/getCmsColumnDetail", c::heroColumn);
        s.oldCalls.put("getGrouponFlashIndexView", c::flashIndexView);
        s.oldCalls.put("getGrouponDetail", c::olderDetail);
        s.oldCalls.put("getGrouponListByBrandId", c::olderBrandGroupons);
        s.oldCalls.put("getBrandGrouponList", c::olderBrandList);
        s.oldCalls.put("getBrandGrouponListByIds", c::olderBrandsByIds);
        s.oldCalls.put("getBrandGrouponCategoryList", (call, args) -> c.categoryList(call).data);
        s.oldCalls.put("createGrouponOrder", c::olderCreateOrder);
    }

    // ------------------------------------------------------------------ data

    private JsonObject seed() {
        return s.seedObject("groupon");
    }

    private List<JsonObject> list(String name) {
        List<JsonObject> list = new ArrayList<JsonObject>();
        JsonElement e = seed().get(name);
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                list.add(x.getAsJsonObject());
            }
        }
        return list;
    }

    private JsonObject groupon(long id) {
        for (JsonObject g : list("groupons")) {
            if (StoreServer.num(g, "id", 0) == id) {
                return g;
            }
        }
        return null;
    }

    private JsonObject brand(long id) {
        for (JsonObject b : list("brands")) {
            if (StoreServer.num(b, "id", 0) == id) {
                return b;
            }
        }
        return null;
    }

    /** The hour the stand-in started in, on the hour: the o'clock slots count from it. */
    private long startHour() {
        return s.startedAt - s.startedAt % HOUR;
    }

    private long start(JsonObject g) {
        if (g.has("slot")) {
            return startHour() + slotAt(StoreServer.num(g, "slot", 0));
        }
        return s.startedAt + StoreServer.num(g, "from", -24 * HOUR);
    }

    private long end(JsonObject g) {
        if (g.has("slot")) {
            return start(g) + slotLasts(StoreServer.num(g, "slot", 0));
        }
        return s.startedAt + StoreServer.num(g, "to", 24 * HOUR);
    }

    private JsonObject slot(long id) {
        for (JsonObject sl : list("slots")) {
            if (StoreServer.num(sl, "id", 0) == id) {
                return sl;
            }
        }
        return new JsonObject();
    }

    private long slotAt(long id) {
        return StoreServer.num(slot(id), "at", 0);
    }

    private long slotLasts(long id) {
        return StoreServer.num(slot(id), "lasts", 2 * HOUR);
    }

    private int sold(JsonObject g) {
        Integer n = joined.get(StoreServer.num(g, "id", 0));
        return (int) StoreServer.num(g, "sold", 0) + (n == null ? 0 : n);
    }

    private int stock(JsonObject g) {
        Integer n = joined.get(StoreServer.num(g, "id", 0));
        return Math.max(0, (int) StoreServer.num(g, "stock", 0) - (n == null ? 0 : n));
    }

    private int serialStock(JsonObject serial) {
        Integer n = serialJoined.get(StoreServer.num(serial, "id", 0));
        return Math.max(0, (int) StoreServer.num(serial, "stock", 0) - (n == null ? 0 : n));
    }

    /** Coming before its start, over after its end, sold out without stock, else on. */
    private int status(JsonObject g) {
        long now = System.currentTimeMillis();
        if (now < start(g)) {
            return COMING;
        }
        if (now >= end(g)) {
            return OVER;
        }
        return stock(g) > 0 ? ON : SOLD_OUT;
    }

    private static boolean inCategory(JsonObject g, long category) {
        if (category <= 0) {
            return true;
        }
        JsonElement cats = g.get("categories");
        if (cats != null && cats.isJsonArray()) {
            for (JsonElement c : cats.getAsJsonArray()) {
                if (c.getAsLong() == category) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String user(StoreServer.Call call) {
        String token = call.headers.get("ut");
        return token != null && !token.isEmpty() ? "user:" + token : "device:" + call.traderValue("deviceCode");
    }

    private int reserveCount(long id) {
        int n = 0;
        for (Set<Long> set : reminders.values()) {
            if (set.contains(id)) {
                n++;
            }
        }
        return n;
    }

    private static String iso(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    private static int page(StoreServer.Call call, String name) {
        return (int) Math.max(1, call.longField(name, 1));
    }

    // ------------------------------------------------------------------ the group buy as sent

    /** The fields that every form of a group buy has. */
    private void base(StoreServer.Call call, JsonObject g, JsonObject o) {
        long id = StoreServer.num(g, "id", 0);
        double price = g.get("price").getAsDouble();
        double original = g.get("originalPrice").getAsDouble();
        o.addProperty("id", id);
        o.addProperty("name", StoreServer.str(g, "name"));
        o.addProperty("shortName", StoreServer.str(g, "shortName"));
        o.addProperty("productId", StoreServer.num(g, "productId", 0));
        o.addProperty("merchantId", StoreServer.num(g, "merchantId", 1));
        o.addProperty("price", price);
        o.addProperty("origionalPrice", original);
        o.addProperty("discount", Math.round(price * 100.0 / original) / 10.0);
        o.addProperty("savePrice", Math.round((original - price) * 100.0) / 100.0);
        o.addProperty("categoryId", firstCategory(g));
        o.addProperty("peopleLower", 1);
        o.addProperty("peopleUpper", StoreServer.num(g, "upper", 100));
        o.addProperty("limitLower", 1);
        o.addProperty("limitUpper", StoreServer.num(g, "limit", 5));
        o.addProperty("peopleNumber", sold(g));
        o.addProperty("orderNumber", sold(g));
        o.addProperty("status", status(g));
        o.addProperty("stockAvailable", stock(g));
        String picture = call.url(StoreServer.str(g, "picture"));
        o.addProperty("miniImageUrl", picture);
        o.addProperty("middleImageUrl", picture);
        o.addProperty("imageDetail", picture);
        o.addProperty("siteType", 1);
        o.addProperty("isIntoCart", 0);
        o.addProperty("productRate", StoreServer.num(g, "rate", 0));
        o.addProperty("reserveNumber", reserveCount(id));
        o.addProperty("isGrouponSerial", g.has("serials") ? 1 : 0);
        if (g.has("brand")) {
            o.addProperty("grouponBrandId", StoreServer.num(g, "brand", 0));
        }
        o.addProperty("h5DetailUrl", "http://" + call.host + "/groupon/h5/" + id);
    }

    private static long firstCategory(JsonObject g) {
        JsonElement cats = g.get("categories");
        return cats != null && cats.isJsonArray() && cats.getAsJsonArray().size() > 0
                ? cats.getAsJsonArray().get(0).getAsLong() : 0;
    }

    /** GrouponOut (the list form): its times are dates. */
    private JsonObject out(StoreServer.Call call, JsonObject g) {
        JsonObject o = new JsonObject();
        base(call, g, o);
        o.addProperty("pmId", StoreServer.num(g, "pmId", 0));
        o.addProperty("pmInfoId", StoreServer.num(g, "pmId", 0));
        o.addProperty("startTime", iso(start(g)));
        o.addProperty("endTime", iso(end(g)));
        o.addProperty("sellingPoint", StoreServer.str(g, "sellingPoint"));
        // 1 a group buy (3 and 4 are brand rows in the o'clock lists).
        o.addProperty("objectType", 1);
        // 整点购类型 1: a group buy, which 马上抢 opens by its id (the o'clock slots' and 最后疯抢's alike).
        o.addProperty("hourbuyType", 1);
        return o;
    }

    /** GrouponMobileOut (the detail form): its times are milliseconds. */
    private JsonObject mobileOut(StoreServer.Call call, JsonObject g) {
        JsonObject o = new JsonObject();
        base(call, g, o);
        o.addProperty("pmInfoId", StoreServer.num(g, "pmId", 0));
        o.addProperty("startTime", start(g));
        o.addProperty("endTime", end(g));
        o.addProperty("prompt", StoreServer.str(g, "sellingPoint"));
        JsonArray pictures = new JsonArray();
        JsonObject picture = new JsonObject();
        picture.addProperty("defaultImgUrl", call.url(StoreServer.str(g, "picture")));
        picture.addProperty("smallImageUrl", call.url(StoreServer.str(g, "picture")));
        pictures.add(picture);
        o.add("grouponProductImageOutList", pictures);
        JsonElement serials = g.get("serials");
        if (serials != null && serials.isJsonArray()) {
            List<String> colors = values(serials.getAsJsonArray(), "color");
            List<String> sizes = values(serials.getAsJsonArray(), "size");
            JsonArray series = new JsonArray();
            for (JsonElement se : serials.getAsJsonArray()) {
                series.add(serial(g, se.getAsJsonObject(), colors, sizes));
            }
            o.add("seriesProductOutList", series);
            JsonArray attributes = new JsonArray();
            attributes.add(attribute(COLOR, "颜色", colors));
            attributes.add(attribute(SIZE, "尺码", sizes));
            o.add("attributeOutList", attributes);
        }
        return o;
    }

    /** The serial attributes: colour and size, each value numbered in the order it first shows. */
    private static final long COLOR = 1;
    private static final long SIZE = 2;

    private static List<String> values(JsonArray serials, String name) {
        List<String> values = new ArrayList<String>();
        for (JsonElement se : serials) {
            String v = StoreServer.str(se.getAsJsonObject(), name);
            if (!values.contains(v)) {
                values.add(v);
            }
        }
        return values;
    }

    private static long valueId(long attribute, List<String> values, String value) {
        return attribute * 100 + values.indexOf(value) + 1;
    }

    /** One serial of a group buy: its colour and size, with the stock left of it. */
    private JsonObject serial(JsonObject g, JsonObject se, List<String> colors, List<String> sizes) {
        JsonObject o = new JsonObject();
        o.addProperty("pmId", StoreServer.num(se, "pmId", 0));
        JsonObject gs = new JsonObject();
        gs.addProperty("id", StoreServer.num(se, "id", 0));
        gs.addProperty("grouponId", StoreServer.num(g, "id", 0));
        gs.addProperty("pmId", StoreServer.num(se, "pmId", 0));
        gs.addProperty("price", g.get("price").getAsDouble());
        gs.addProperty("productColor", StoreServer.str(se, "color"));
        gs.addProperty("productSize", StoreServer.str(se, "size"));
        gs.addProperty("stockAvailable", serialStock(se));
        gs.addProperty("upperSaleNum", StoreServer.num(g, "limit", 5));
        o.add("grouponSerialOut", gs);
        JsonArray attributes = new JsonArray();
        attributes.add(attributeValue(COLOR, valueId(COLOR, colors, StoreServer.str(se, "color"))));
        attributes.add(attributeValue(SIZE, valueId(SIZE, sizes, StoreServer.str(se, "size"))));
        o.add("seriesAttributeVOList", attributes);
        return o;
    }

    private static JsonObject attributeValue(long attribute, long value) {
        JsonObject a = new JsonObject();
        a.addProperty("attributeId", attribute);
        a.addProperty("attributeValueId", value);
        return a;
    }

    private static JsonObject attribute(long id, String name, List<String> values) {
        JsonObject a = new JsonObject();
        a.addProperty("attributeId", id);
        a.addProperty("attributeName", name);
        a.addProperty("attributeType", 1);
        JsonArray list = new JsonArray();
        for (String v : values) {
            JsonObject value = new JsonObject();
            value.addProperty("attributeId", id);
            value.addProperty("attributeValueId", valueId(id, values, v));
            value.addProperty("attributeValueName", v);
            value.addProperty("attributeValueAlias", v);
            list.add(value);
        }
        a.add("attributeValueOutList", list);
        return a;
    }

    private JsonObject brandOut(StoreServer.Call call, JsonObject b) {
        JsonObject o = new JsonObject();
        long id = StoreServer.num(b, "id", 0);
        int people = 0;
        for (JsonObject g : list("groupons")) {
            if (StoreServer.num(g, "brand", -1) == id) {
                people += sold(g);
            }
        }
        o.addProperty("id", id);
        o.addProperty("name", StoreServer.str(b, "name"));
        o.addProperty("shortName", StoreServer.str(b, "shortName"));
        o.addProperty("sellPointTip", StoreServer.str(b, "sellPoint"));
        o.addProperty("favourTip", StoreServer.str(b, "favour"));
        o.addProperty("rebate", b.get("rebate").getAsDouble());
        o.addProperty("peopleNumber", people);
        o.addProperty("startTime", s.startedAt + StoreServer.num(b, "from", -24 * HOUR));
        o.addProperty("endTime", s.startedAt + StoreServer.num(b, "to", 48 * HOUR));
        o.addProperty("status", 1);
        o.addProperty("imageBrandUrl", call.url(StoreServer.str(b, "banner")));
        o.addProperty("imageLogoUrl", call.url(StoreServer.str(b, "logo")));
        o.addProperty("imageTuanUrl", call.url(StoreServer.str(b, "banner")));
        o.addProperty("h5DetailUrl", "http://" + call.host + "/groupon/h5/brand/" + id);
        return o;
    }

    /** A page (GrouponPaginationOut) of the given items: 1-based, pageSize each. */
    private static JsonObject pagination(List<JsonObject> items, int page, int size) {
        JsonObject o = new JsonObject();
        JsonArray result = new JsonArray();
        int from = (page - 1) * size;
        for (int i = from; i >= 0 && i < items.size() && i < from + size; i++) {
            result.add(items.get(i));
        }
        o.addProperty("totalCount", items.size());
        o.addProperty("currentPage", page);
        o.addProperty("pageSize", size);
        o.add("resultList", result);
        return o;
    }

    /** The group buys that are on or coming (not over), those on sale first. */
    private List<JsonObject> current(long category) {
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonObject g : list("groupons")) {
            if (!g.has("slot") && inCategory(g, category) && status(g) != OVER) {
                list.add(g);
            }
        }
        Collections.sort(list, (a, b) -> Integer.compare(rank(a), rank(b)));
        return list;
    }

    private int rank(JsonObject g) {
        int st = status(g);
        return st == ON ? 0 : st == COMING ? 1 : 2;
    }

    // ------------------------------------------------------------------ the home screen

    private static JsonObject item(StoreServer.Call call, JsonObject e) {
        JsonObject o = new JsonObject();
        o.addProperty("itemName", StoreServer.str(e, "name"));
        o.addProperty("itemImageUrl", call.url(StoreServer.str(e, "picture")));
        o.addProperty("appLinkUrl", StoreServer.str(e, "link"));
        if (e.has("category")) {
            o.addProperty("categoryId", StoreServer.num(e, "category", 0));
        }
        return o;
    }

    private JsonArray items(StoreServer.Call call, JsonObject index, String name) {
        JsonArray a = new JsonArray();
        JsonElement e = index.get(name);
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                a.add(item(call, x.getAsJsonObject()));
            }
        }
        return a;
    }

    /** The home page: banners, the three entries, the floor, the middle ad and a tab a category. */
    private StoreServer.Answer index(StoreServer.Call call) {
        JsonObject index = seed().has("index") ? seed().getAsJsonObject("index") : new JsonObject();
        JsonObject data = new JsonObject();
        data.add("topPageAdvList", items(call, index, "banners"));
        data.add("commonNavList", items(call, index, "entries"));
        data.add("activityNavList", items(call, index, "floor"));
        data.add("middleNavList", items(call, index, "middle"));
        JsonArray tabs = new JsonArray();
        for (JsonObject c : list("categories")) {
            JsonObject tab = new JsonObject();
            tab.addProperty("itemName", StoreServer.str(c, "name"));
            tab.addProperty("categoryId", StoreServer.num(c, "id", 0));
            tabs.add(tab);
        }
        data.add("categoryNavList", tabs);
        return StoreServer.Answer.ok(data);
    }

    /** A home tab's group buys: those of its category (the first tab's: all) that aren't over. */
    private StoreServer.Answer categoryPage(StoreServer.Call call) {
        long category = call.longField("virtualcategoryid", 0);
        if (!list("categories").isEmpty() && StoreServer.num(list("categories").get(0), "id", 0) == category) {
            category = 0;
        }
        List<JsonObject> items = new ArrayList<JsonObject>();
        for (JsonObject g : current(category)) {
            items.add(out(call, g));
        }
        return StoreServer.Answer.ok(pagination(items, page(call, "currentpage"), (int) call.longField("pagesize", 20)));
    }

    /** A home tab's brands: those with a group buy of the tab's category. */
    private StoreServer.Answer categoryBrands(StoreServer.Call call) {
        long category = call.longField("virtualcategoryid", 0);
        if (!list("categories").isEmpty() && StoreServer.num(list("categories").get(0), "id", 0) == category) {
            category = 0;
        }
        List<JsonObject> items = new ArrayList<JsonObject>();
        for (JsonObject b : list("brands")) {
            boolean has = false;
            for (JsonObject g : current(category)) {
                has |= StoreServer.num(g, "brand", -1) == StoreServer.num(b, "id", 0);
            }
            if (has) {
                items.add(brandOut(call, b));
            }
        }
        return StoreServer.Answer.ok(pagination(items, page(call, "currentpage"), (int) call.longField("pagesize", 10)));
    }

    // ------------------------------------------------------------------ one group buy

    private StoreServer.Answer detail(StoreServer.Call call) {
        JsonObject g = groupon(call.longField("grouponid", -1));
        if (g == null) {
            return new StoreServer.Answer("001", "团购不存在", JsonNull.INSTANCE);
        }
        return StoreServer.Answer.ok(mobileOut(call, g));
    }

    /** The brand's other group buys that aren't over. */
    private StoreServer.Answer brandGroupons(StoreServer.Call call) {
        long brandId = call.longField("grouponbrandid", -1);
        List<JsonObject> items = new ArrayList<JsonObject>();
        for (JsonObject g : current(0)) {
            if (StoreServer.num(g, "brand", -1) == brandId) {
                items.add(mobileOut(call, g));
            }
        }
        return StoreServer.Answer.ok(pagination(items, page(call, "currentpage"), (int) call.longField("pagesize", 10)));
    }

    /** More like a group buy: those of its brand, else of its first category, not itself. */
    private StoreServer.Answer moreGroupons(StoreServer.Call call) {
        JsonObject g = groupon(call.longField("grouponid", -1));
        List<JsonObject> items = new ArrayList<JsonObject>();
        if (g != null) {
            long brandId = StoreServer.num(g, "brand", -1);
            for (JsonObject o : list("groupons")) {
                boolean same = brandId > 0 ? StoreServer.num(o, "brand", -1) == brandId
                        : inCategory(o, firstCategory(g));
                if (o != g && same && status(o) != OVER) {
                    items.add(out(call, o));
                }
            }
        }
        return StoreServer.Answer.ok(pagination(items, page(call, "currentpage"), (int) call.longField("pagesize", 10)));
    }

    // ------------------------------------------------------------------ o'clock

    private StoreServer.Answer hourbuyConfig(StoreServer.Call call) {
        JsonObject data = new JsonObject();
        JsonArray columns = new JsonArray();
        for (JsonObject c : list("hourColumns")) {
            JsonObject o = new JsonObject();
            o.addProperty("pageType", StoreServer.num(c, "pageType", 1));
            o.addProperty("showSort", StoreServer.num(c, "sort", 0));
            o.addProperty("showName", StoreServer.str(c, "name"));
            o.addProperty("defualt", StoreServer.num(c, "sort", 0) == 0);
            columns.add(o);
        }
        data.addProperty("switchFlag", 2);
        data.add("grouponHourbuyColumnOutList", columns);
        return StoreServer.Answer.ok(data);
    }

    /** The local midnight of the day that the time falls on. */
    private static long midnight(long at) {
        Calendar day0 = Calendar.getInstance();
        day0.setTimeInMillis(at);
        day0.set(Calendar.HOUR_OF_DAY, 0);
        day0.set(Calendar.MINUTE, 0);
        day0.set(Calendar.SECOND, 0);
        day0.set(Calendar.MILLISECOND, 0);
        return day0.getTimeInMillis();
    }

    /** The day's hour slots: those whose start falls on the asked date (yyyy-MM-dd). */
    private StoreServer.Answer hourbuyTimes(StoreServer.Call call) {
        String date = call.field("activityDate");
        JsonArray data = new JsonArray();
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        SimpleDateFormat hm = new SimpleDateFormat("HH:mm", Locale.US);
        for (JsonObject sl : list("slots")) {
            long id = StoreServer.num(sl, "id", 0);
            long at = startHour() + slotAt(id);
            if (date != null && !date.equals(day.format(new Date(at)))) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("activityId", id);
            // The day (its local midnight): the slot starts timePoint after it, and ends
            // endTimePoint after its end's day.
            o.addProperty("activityDate", midnight(at));
            o.addProperty("timePoint", hm.format(new Date(at)));
            o.addProperty("endDate", midnight(at + slotLasts(id)));
            o.addProperty("endTimePoint", hm.format(new Date(at + slotLasts(id))));
            data.add(o);
        }
        return StoreServer.Answer.ok(data);
    }

    /** An hour slot's group buys. */
    private StoreServer.Answer hourbuyPage(StoreServer.Call call) {
        long slot = call.longField("hourbuyid", -1);
        List<JsonObject> items = new ArrayList<JsonObject>();
        for (JsonObject g : list("groupons")) {
            if (g.has("slot") && StoreServer.num(g, "slot", 0) == slot) {
                items.add(out(call, g));
            }
        }
        return StoreServer.Answer.ok(pagination(items, page(call, "currentpage"), (int) call.longField("pagesize", 10)));
    }

    /** The group buys on sale, those that end first first. */
    private StoreServer.Answer endingSoon(StoreServer.Call call) {
        List<JsonObject> on = new ArrayList<JsonObject>();
        for (JsonObject g : current(0)) {
            if (status(g) == ON) {
                on.add(g);
            }
        }
        Collections.sort(on, (a, b) -> Long.compare(end(a), end(b)));
        List<JsonObject> items = new ArrayList<JsonObject>();
        for (JsonObject g : on) {
            items.add(out(call, g));
        }
        return StoreServer.Answer.ok(pagination(items, page(call, "currentpage"), (int) call.longField("pagesize", 10)));
    }

    private StoreServer.Answer advertisements(StoreServer.Call call) {
        JsonArray data = new JsonArray();
        for (JsonObject a : list("hourAds")) {
            JsonObject o = new JsonObject();
            o.addProperty("imageUrl", call.url(StoreServer.str(a, "picture")));
            o.addProperty("linkUrl", StoreServer.str(a, "link"));
            data.add(o);
        }
        return StoreServer.Answer.ok(data);
    }

    /**
     * A reminder asked for (isneedremind 1) or taken back (0) by this user; the count of those who
     * asked comes back.
     */
    private StoreServer.Answer reserve(StoreServer.Call call) {
        long id = call.longField("grouponid", call.longField("grouponId", -1));
        if (groupon(id) == null) {
            return new StoreServer.Answer("001", "团购不存在", JsonNull.INSTANCE);
        }
        String who = user(call);
        synchronized (reminders) {
            Set<Long> set = reminders.get(who);
            if (set == null) {
                set = new HashSet<Long>();
                reminders.put(who, set);
            }
            if (call.longField("isneedremind", 1) == 0) {
                set.remove(id);
            } else {
                set.add(id);
            }
        }
        return StoreServer.Answer.ok(new com.google.gson.JsonPrimitive(reserveCount(id)));
    }

    // ------------------------------------------------------------------ brands, lists

    private StoreServer.Answer brandList(StoreServer.Call call) {
        long category = call.longField("categoryid", -1);
        List<JsonObject> items = new ArrayList<JsonObject>();
        for (JsonObject b : list("brands")) {
            if (inCategory(b, category)) {
                items.add(brandVO(call, b));
            }
        }
        return StoreServer.Answer.ok(page(items, page(call, "currentpage"), (int) call.longField("pagesize", 10)));
    }

    private StoreServer.Answer brandById(StoreServer.Call call) {
        JsonObject b = brand(call.longField("brandid", -1));
        if (b == null) {
            return new StoreServer.Answer("001", "品牌团不存在", JsonNull.INSTANCE);
        }
        return StoreServer.Answer.ok(brandVO(call, b));
    }

    /** The brand-groupon form of a brand (GrouponBrandVO): its times are dates. */
    private JsonObject brandVO(StoreServer.Call call, JsonObject b) {
        JsonObject o = brandOut(call, b);
        o.addProperty("startTime", iso(s.startedAt + StoreServer.num(b, "from", -24 * HOUR)));
        o.addProperty("endTime", iso(s.startedAt + StoreServer.num(b, "to", 48 * HOUR)));
        o.addProperty("imageLogoUrl", call.url(StoreServer.str(b, "logo")));
        JsonObject logo = new JsonObject();
        logo.addProperty("url", call.url(StoreServer.str(b, "logo")));
        logo.addProperty("scale", 1.0);
        o.add("logoUrl", logo);
        JsonObject banner = new JsonObject();
        banner.addProperty("url", call.url(StoreServer.str(b, "banner")));
        banner.addProperty("scale", 2.5);
        o.add("brandUrl", banner);
        return o;
    }

    /** A page (core Page) of the given items: 1-based, pageSize each. */
    private static JsonObject page(List<JsonObject> items, int page, int size) {
        JsonObject o = new JsonObject();
        JsonArray result = new JsonArray();
        int from = (page - 1) * size;
        for (int i = from; i >= 0 && i < items.size() && i < from + size; i++) {
            result.add(items.get(i));
        }
        o.addProperty("totalSize", items.size());
        o.addProperty("currentPage", page);
        o.addProperty("pageSize", size);
        o.add("objList", result);
        return o;
    }

    /** GrouponVO: the older form of a group buy, with its product (market price). */
    private JsonObject grouponVO(StoreServer.Call call, JsonObject g) {
        JsonObject o = out(call, g);
        JsonObject product = new JsonObject();
        product.addProperty("productId", StoreServer.num(g, "productId", 0));
        product.addProperty("pmId", StoreServer.num(g, "pmId", 0));
        product.addProperty("merchantId", StoreServer.num(g, "merchantId", 1));
        product.addProperty("maketPrice", g.get("originalPrice").getAsDouble());
        product.addProperty("cnName", StoreServer.str(g, "name"));
        o.add("productVO", product);
        return o;
    }

    /**
     * getGrouponFlashIndexView(clientInfo, provinceId), older layer: the older group-buy home as a
     * ViewVO, one block of the group buys that are on or coming, each a CMS ad whose link is its
     * group buy in the province's area (/store_cmsgroupon/id/area).
     */
    private JsonElement flashIndexView(StoreServer.Call call, JsonArray args) {
        long area = arg(args, 1, 1);
        JsonArray ads = new JsonArray();
        for (JsonObject g : current(0)) {
            JsonObject ad = new JsonObject();
            ad.addProperty("title", StoreServer.str(g, "name"));
            ad.addProperty("subTitle", StoreServer.str(g, "sellingPoint"));
            ad.addProperty("bannerPicture", call.url(StoreServer.str(g, "picture")));
            ad.addProperty("promotionType", 1);
            ad.addProperty("promotionLink", "http://" + call.host + "/store_cmsgroupon/" + StoreServer.num(g, "id", 0) + "/" + area);
            ads.add(ad);
        }
        JsonObject container = new JsonObject();
        container.addProperty("type", 2);
        JsonArray titles = new JsonArray();
        titles.add("商品团");
        container.add("titles", titles);
        container.add("ads", ads);
        JsonArray containers = new JsonArray();
        containers.add(container);
        JsonObject view = new JsonObject();
        view.addProperty("name", "groupon");
        view.add("containers", containers);
        return view;
    }

    /** getGrouponDetail(clientInfo, grouponId, areaId), older layer: the GrouponVO, or null. */
    private JsonElement olderDetail(StoreServer.Call call, JsonArray args) {
        JsonObject g = groupon(arg(args, 1, -1));
        if (g == null) {
            return JsonNull.INSTANCE;
        }
        JsonObject o = grouponVO(call, g);
        o.addProperty("subName", StoreServer.str(g, "sellingPoint"));
        o.addProperty("prompt", StoreServer.str(g, "sellingPoint"));
        o.addProperty("remainTime", Math.max(0L, end(g) - System.currentTimeMillis()));
        o.addProperty("freeShipType", StoreServer.num(g, "freeShipType", 0));
        // A serial group buy's choices: the newer detail's serial lists under the older names.
        JsonObject newer = mobileOut(call, g);
        if (newer.has("seriesProductOutList")) {
            JsonArray serials = new JsonArray();
            for (JsonElement e : newer.getAsJsonArray("seriesProductOutList")) {
                serials.add(e.getAsJsonObject().get("grouponSerialOut"));
            }
            for (JsonElement a : newer.getAsJsonArray("attributeOutList")) {
                a.getAsJsonObject().add("attributeValueVOList", a.getAsJsonObject().get("attributeValueOutList"));
            }
            o.add("seriesProductVOList", newer.get("seriesProductOutList"));
            o.add("attributeVOList", newer.get("attributeOutList"));
            o.add("grouponSerials", serials);
        }
        if (status(g) == ON) {
            // What the device adds from here goes into the cart at the group buy's price (and its serials').
            for (JsonElement e : o.has("grouponSerials") ? o.getAsJsonArray("grouponSerials") : new JsonArray()) {
                CartCalls.seenOnSale(s, call, StoreServer.num(e.getAsJsonObject(), "pmId", 0), g.get("price").getAsBigDecimal(), end(g));
            }
            CartCalls.seenOnSale(s, call, StoreServer.num(g, "pmId", 0), g.get("price").getAsBigDecimal(), end(g));
        }
        return o;
    }

    private static long arg(JsonArray args, int i, long def) {
        return args.size() > i && args.get(i).isJsonPrimitive() ? args.get(i).getAsLong() : def;
    }

    /** getGrouponListByBrandId(clientInfo, brandId, areaId, sortType, currentPage, pageSize), older layer: a Page of GrouponVO. */
    private JsonElement olderBrandGroupons(StoreServer.Call call, JsonArray args) {
        List<JsonObject> items = new ArrayList<JsonObject>();
        for (JsonObject g : current(0)) {
            if (StoreServer.num(g, "brand", -1) == arg(args, 1, -1)) {
                items.add(grouponVO(call, g));
            }
        }
        return page(items, (int) Math.max(1, arg(args, 4, 1)), (int) arg(args, 5, 10));
    }

    /**
     * createGrouponOrder(token, grouponId, serialId, provinceId), older layer: the order to confirm
     * (GrouponOrderVO) with its group buy while it is on, else hasError with the reason.
     */
    private JsonElement olderCreateOrder(StoreServer.Call call, JsonArray args) {
        JsonObject g = groupon(arg(args, 1, -1));
        JsonObject o = new JsonObject();
        String error = g == null ? "团购不存在" : status(g) == COMING ? "团购尚未开始" : status(g) == ON ? null : "团购已结束";
        o.addProperty("hasError", error != null);
        if (error != null) {
            o.addProperty("errorInfo", error);
        } else {
            o.add("grouponVO", grouponVO(call, g));
        }
        return o;
    }

    /** getBrandGrouponList(clientInfo, areaId, categoryId, currentPage, pageSize), older layer: a Page of GrouponBrandVO. */
    private JsonElement olderBrandList(StoreServer.Call call, JsonArray args) {
        List<JsonObject> items = new ArrayList<JsonObject>();
        for (JsonObject b : list("brands")) {
            if (inCategory(b, arg(args, 2, -1))) {
                items.add(brandVO(call, b));
            }
        }
        return page(items, (int) Math.max(1, arg(args, 3, 1)), (int) arg(args, 4, 10));
    }

    /** getBrandGrouponListByIds(clientInfo, brandIds), older layer: the GrouponBrandVO of each brand asked that the seed has. */
    private JsonElement olderBrandsByIds(StoreServer.Call call, JsonArray args) {
        JsonArray items = new JsonArray();
        for (JsonElement id : args.size() > 1 && args.get(1).isJsonArray() ? args.get(1).getAsJsonArray() : new JsonArray()) {
            JsonObject b = id.isJsonPrimitive() ? brand(id.getAsLong()) : null;
            if (b != null) {
                items.add(brandVO(call, b));
            }
        }
        return items;
    }

    private StoreServer.Answer brandGrouponList(StoreServer.Call call) {
        long brandId = call.longField("grouponbrandid", -1);
        List<JsonObject> items = new ArrayList<JsonObject>();
        List<JsonObject> groupons = current(0);
        long sort = call.longField("sorttype", 0);
        if (sort == 1) {
            Collections.sort(groupons, (a, b) -> Integer.compare(sold(b), sold(a)));
        } else if (sort == 2) {
            Collections.sort(groupons, (a, b) -> Double.compare(a.get("price").getAsDouble() / a.get("originalPrice").getAsDouble(),
                    b.get("price").getAsDouble() / b.get("originalPrice").getAsDouble()));
        }
        for (JsonObject g : groupons) {
            if (StoreServer.num(g, "brand", -1) == brandId) {
                items.add(grouponVO(call, g));
            }
        }
        return StoreServer.Answer.ok(page(items, page(call, "currentpage"), (int) call.longField("pagesize", 10)));
    }

    private StoreServer.Answer categoryList(StoreServer.Call call) {
        JsonArray data = new JsonArray();
        for (JsonObject c : list("categories")) {
            JsonObject o = new JsonObject();
            o.addProperty("id", StoreServer.num(c, "id", 0));
            o.addProperty("name", StoreServer.str(c, "name"));
            data.add(o);
        }
        return StoreServer.Answer.ok(data);
    }

    /** The product group buys (virtualtype 0) or today's new ones (2: started in the last day). */
    private StoreServer.Answer currentList(StoreServer.Call call) {
        long category = call.longField("categoryid", -1);
        boolean todayNew = call.longField("virtualtype", 0) == 2;
        List<JsonObject> items = new ArrayList<JsonObject>();
        for (JsonObject g : current(category)) {
            if (!todayNew || (status(g) == ON && System.currentTimeMillis() - start(g) < 24 * HOUR)) {
                items.add(mobileOut(call, g));
            }
        }
        return StoreServer.Answer.ok(page(items, page(call, "currentpage"), (int) call.longField("pagesize", 10)));
    }

    // ------------------------------------------------------------------ hero group buys

    private static String local(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
    }

    /**
     * A hero group-buy view: its banner, then a container a session (its column is the session's
     * id, as the promotion of its first ad), each starting "at" after the stand-in's start hour.
     */
    private StoreServer.Answer heroView(StoreServer.Call call) {
        long id = call.longField("viewid", -1);
        for (JsonObject v : list("heroViews")) {
            if (StoreServer.num(v, "id", 0) != id) {
                continue;
            }
            JsonObject data = new JsonObject();
            data.addProperty("id", id);
            data.addProperty("name", StoreServer.str(v, "name"));
            data.addProperty("rule", StoreServer.str(v, "rule"));
            data.addProperty("style", StoreServer.str(v, "style"));
            JsonArray containers = new JsonArray();
            if (v.has("banner")) {
                JsonObject banner = new JsonObject();
                banner.addProperty("type", 1);
                JsonArray ads = new JsonArray();
                JsonObject ad = new JsonObject();
                ad.addProperty("bannerPicture", call.url(StoreServer.str(v, "banner")));
                ad.addProperty("bannerPictureWidth", 720);
                ad.addProperty("bannerPictureHeight", 240);
                ads.add(ad);
                banner.add("ads", ads);
                containers.add(banner);
            }
            for (JsonElement se : v.getAsJsonArray("sessions")) {
                JsonObject session = se.getAsJsonObject();
                long at = startHour() + StoreServer.num(session, "at", 0);
                JsonObject c = new JsonObject();
                c.addProperty("type", 117);
                c.addProperty("startTime", local(at));
                c.addProperty("endTime", local(at + StoreServer.num(session, "lasts", 2 * HOUR)));
                c.addProperty("activityStatus", System.currentTimeMillis() < at ? 0 : 1);
                JsonArray ads = new JsonArray();
                JsonObject ad = new JsonObject();
                ad.addProperty("promotionId", StoreServer.num(session, "id", 0));
                ads.add(ad);
                c.add("ads", ads);
                containers.add(c);
            }
            data.add("containers", containers);
            return StoreServer.Answer.ok(data);
        }
        return new StoreServer.Answer("001", "页面不存在", JsonNull.INSTANCE);
    }

    /** A session's page of group buys (cmsColumnType 2). */
    private StoreServer.Answer heroColumn(StoreServer.Call call) {
        long id = call.longField("cmsColumnId", -1);
        for (JsonObject v : list("heroViews")) {
            for (JsonElement se : v.getAsJsonArray("sessions")) {
                JsonObject session = se.getAsJsonObject();
                if (StoreServer.num(session, "id", 0) != id) {
                    continue;
                }
                List<JsonObject> items = new ArrayList<JsonObject>();
                for (JsonElement ge : session.getAsJsonArray("groupons")) {
                    JsonObject g = groupon(ge.getAsLong());
                    if (g != null) {
                        items.add(grouponVO(call, g));
                    }
                }
                JsonObject data = new JsonObject();
                data.addProperty("id", id);
                data.addProperty("cmsColumnType", 2);
                data.add("grouponVOPage", page(items, page(call, "currentPage"), (int) call.longField("pageSize", 20)));
                return StoreServer.Answer.ok(data);
            }
        }
        return StoreServer.Answer.ok(JsonNull.INSTANCE);
    }

    // ------------------------------------------------------------------ buying

    /**
     * A seckill order: taken while the group buy is on and has stock for the number asked (and
     * its serial has), which the sold count then holds. It is queued (code 50) under a token whose
     * status the seckill screen asks for; one that can't be had is refused at once.
     */
    private StoreServer.Answer seckill(StoreServer.Call call) {
        JsonObject g = groupon(call.longField("grouponid", -1));
        int n = (int) Math.max(1, call.longField("buynums", 1));
        JsonObject data = new JsonObject();
        if (g == null || status(g) != ON) {
            data.addProperty("code", 2);
            data.addProperty("message", "活动已结束");
            return StoreServer.Answer.ok(data);
        }
        JsonObject serial = null;
        long serialId = call.longField("serialid", -1);
        JsonElement serials = g.get("serials");
        if (serials != null && serials.isJsonArray()) {
            for (JsonElement se : serials.getAsJsonArray()) {
                if (StoreServer.num(se.getAsJsonObject(), "id", 0) == serialId) {
                    serial = se.getAsJsonObject();
                }
            }
        }
        String token;
        synchronized (this) {
            token = "seckill-" + StoreServer.num(g, "id", 0) + "-" + (seckills.size() + 1);
            boolean taken = stock(g) >= n && (serial == null || serialStock(serial) >= n);
            if (taken) {
                join(g, serial, n);
            }
            seckills.put(token, taken ? String.valueOf(900000 + seckills.size() + 1) : "");
        }
        data.addProperty("code", 50);
        data.addProperty("message", "排队中");
        data.addProperty("data", token);
        return StoreServer.Answer.ok(data);
    }

    /** Seckill tokens with the order each made ("": none, the stock was gone). */
    private final Map<String, String> seckills = new HashMap<String, String>();
    /** How often each token's status was asked for: the first answer is a place in the queue. */
    private final Map<String, Integer> seckillPolls = new HashMap<String, Integer>();

    /**
     * A seckill's status: first queued (1), then done (3) with its order, or with no order when
     * the stock was gone or the token is unknown.
     */
    private StoreServer.Answer seckillStatus(StoreServer.Call call) {
        String token = call.field("token");
        JsonObject data = new JsonObject();
        int polls;
        String order;
        synchronized (this) {
            Integer p = seckillPolls.get(token);
            polls = p == null ? 0 : p;
            seckillPolls.put(token, polls + 1);
            order = seckills.get(token);
        }
        if (polls == 0 && order != null) {
            data.addProperty("statusCode", 1);
            data.addProperty("waitTime", 3000);
            data.addProperty("frontReqCount", 1);
            return StoreServer.Answer.ok(data);
        }
        JsonObject result = new JsonObject();
        if (order == null || order.isEmpty()) {
            result.addProperty("code", "3");
        } else {
            result.addProperty("code", "");
            result.addProperty("orderCode", order);
        }
        data.addProperty("statusCode", 3);
        data.addProperty("bussinessResultJson", result.toString());
        return StoreServer.Answer.ok(data);
    }

    /** Adds n to the group buy's sold count (and its serial's). */
    synchronized void join(JsonObject g, JsonObject serial, int n) {
        long id = StoreServer.num(g, "id", 0);
        joined.put(id, (joined.containsKey(id) ? joined.get(id) : 0) + n);
        if (serial != null) {
            long sid = StoreServer.num(serial, "id", 0);
            serialJoined.put(sid, (serialJoined.containsKey(sid) ? serialJoined.get(sid) : 0) + n);
        }
    }
}
