/*
 * Stands in for the store server's flash-sale calls (the "mingpin" service and the flash sale's
 * coupon calls), as the flash-sale screens send them through the newer request layer. The data is
 * the "flashBuy" entry of store.json: the categories, the banners and entry pictures, the sessions
 * (start and end relative to the server's start, their products at the session's price and stock)
 * and the coupons of the sessions. Products are those of the shared "products" entry, or the
 * flash sale's own series products (one product in several colours).
 * The older flash home (flashbuy.FlashHomeActivity, which the push poll's notice opens) asks the
 * older layer for the same categories (getFirstCatogroy) and running sessions (getFlashBuyList,
 * form fields categoryId, currentPage, pageSize), answered in its ResultVO; its product list
 * (flashbuy.FlashProductListActivity) a page of a session's products as getNewFlashBuyProductList
 * pages them, each with its picture, flash price and session (getFlashBuyProductList), and the
 * product's detail by its product id (getFlashBuyProductDetail, form fields proucductId, flashbuyId)
 * with its colours as the older detail lists them (colorList), and its description and after-sale
 * text from the "detail" entry.
 */
package com.mivilor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class FlashBuyCalls {

    private static final Map<StoreServer, FlashBuyCalls> STATES =
            Collections.synchronizedMap(new WeakHashMap<StoreServer, FlashBuyCalls>());

    private final StoreServer s;
    /** Coupons each user (by user token) has got, by coupon activity id. */
    private final Map<String, Set<Long>> couponsGot = new HashMap<String, Set<Long>>();
    /** Coupons handed out, by coupon activity id. */
    private final Map<Long, Integer> couponsGiven = new HashMap<Long, Integer>();
    /** The coupons each signed-in user (by user id) got, as the checkout offers them. */
    private final Map<Long, List<JsonObject>> couponsTaken = new HashMap<Long, List<JsonObject>>();

    private FlashBuyCalls(StoreServer s) {
        this.s = s;
    }

    static void register(StoreServer s) {
        FlashBuyCalls c = new FlashBuyCalls(s);
        STATES.put(s, c);
        s.newCalls.put("/mingpin/getNewFirstCategroyV2", call -> StoreServer.Answer.ok(c.data().getAsJsonArray("categories")));
        s.newCalls.put("/mingpin/getMobileAdvertisementList", c::banners);
        s.newCalls.put("/mingpin/getMingpinWirelessAdvertBypageIdAndType", c::entries);
        s.newCalls.put("/mingpin/getNewJianhuoProductList", c::pickedProducts);
        s.newCalls.put("/mingpin/getNewFlashBuyList", c::sessionPage);
        s.newCalls.put("/mingpin/getNewFlashBuyForenotice", c::comingSessions);
        s.newCalls.put("/mingpin/getNewFlashBuyInfoById", c::sessionInfo);
        s.newCalls.put("/mingpin/getNewFlashBuyProductList", c::productPage);
        s.newCalls.put("/mingpin/getNewFlashBuyProductExtInfo", c::productPromotions);
        s.newCalls.put("/mingpin/getNewFlashBuyProductDetail", c::productDetail);
        s.newCalls.put("/detail/getProductDesc", c::productDesc);
        s.newCalls.put("/promotion/queryCouponActivityList", c::couponActivities);
        s.newCalls.put("/promotion/unitaryGetCoupon", c::getCoupon);
        s.oldCalls.put("getFirstCatogroy", (call, args) -> StoreServer.Answer.ok(c.array("categories")).older());
        s.oldCalls.put("getFlashBuyList", (call, args) -> c.sessionPage(call).older());
        s.oldCalls.put("getFlashBuyProductList", (call, args) -> c.olderProductPage(call).older());
        s.oldCalls.put("getFlashBuyProductDetail", (call, args) -> c.olderProductDetail(call).older());
    }

    /** For the checkout: the session coupons that the user got, as the checkout's coupons. */
    static List<JsonObject> couponsOf(StoreServer s, long userId) {
        FlashBuyCalls c = STATES.get(s);
        synchronized (c) {
            return new ArrayList<JsonObject>(c.couponsTaken.getOrDefault(userId, new ArrayList<JsonObject>()));
        }
    }

    /**
     * For the cart and the checkout: the stock of the session that sells the product (pmId) at
     * this price, which its units at that price may not pass; else no bound (Long.MAX_VALUE).
     */
    static long saleStock(StoreServer s, long pmId, BigDecimal price) {
        FlashBuyCalls c = STATES.get(s);
        for (JsonElement e : c.array("sessions")) {
            JsonObject line = c.line(e.getAsJsonObject(), pmId);
            if (line != null && line.get("flashPrice").getAsBigDecimal().compareTo(price) == 0) {
                return stock(line, c.product(StoreServer.num(line, "productId", 0)));
            }
        }
        return Long.MAX_VALUE;
    }

    private JsonObject data() {
        return s.seedObject("flashBuy");
    }

    private JsonArray array(String name) {
        JsonElement e = data().get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private long time(JsonObject o, String edge) {
        return s.startedAt + StoreServer.num(o, edge, 0);
    }

    private static String iso(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    /** The numbers in a field, whether it came as one number or as a JSON list. */
    private static List<Long> numbers(String text) {
        List<Long> list = new ArrayList<Long>();
        if (text != null) {
            Matcher m = Pattern.compile("\\d+").matcher(text);
            while (m.find()) {
                list.add(Long.parseLong(m.group()));
            }
        }
        return list;
    }

    private static JsonObject fieldJson(StoreServer.Call call, String name) {
        try {
            JsonElement e = JsonParser.parseString(call.field(name));
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private JsonObject session(long flashbuyId) {
        for (JsonElement e : array("sessions")) {
            if (StoreServer.num(e.getAsJsonObject(), "flashbuyId", -1) == flashbuyId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A session as the client reads it (FlashBuyVO): its times in server time (ms). */
    private JsonObject sessionVO(StoreServer.Call call, JsonObject session) {
        JsonObject o = new JsonObject();
        o.addProperty("flashbuyID", StoreServer.num(session, "flashbuyId", 0));
        o.addProperty("brandTitle", StoreServer.str(session, "brandTitle"));
        o.addProperty("brandSubTitle", StoreServer.str(session, "brandSubTitle"));
        o.addProperty("discountDescription", StoreServer.str(session, "discountDescription"));
        o.addProperty("picUrl", call.url(StoreServer.str(session, "picture")));
        o.addProperty("logourl", call.url(StoreServer.str(session, "logo")));
        o.addProperty("startTime", time(session, "from"));
        o.addProperty("activeTime", time(session, "from"));
        o.addProperty("endTime", time(session, "to"));
        o.addProperty("remainTime", Math.max(0L, time(session, "to") - System.currentTimeMillis()));
        o.addProperty("cateExtType", 1);
        if (session.has("couponId")) {
            o.addProperty("couponId", StoreServer.num(session, "couponId", 0));
        }
        return o;
    }

    private boolean running(JsonObject session) {
        long now = System.currentTimeMillis();
        return time(session, "from") <= now && now < time(session, "to");
    }

    /** The product of a session's line: the flash sale's own series product, else a shared one. */
    private JsonObject product(long productId) {
        for (JsonElement e : array("seriesProducts")) {
            if (StoreServer.num(e.getAsJsonObject(), "productId", -1) == productId) {
                return e.getAsJsonObject();
            }
        }
        return s.seedProduct(productId);
    }

    private JsonObject line(JsonObject session, long pmId) {
        for (JsonElement e : session.getAsJsonArray("products")) {
            JsonObject line = e.getAsJsonObject();
            JsonObject p = product(StoreServer.num(line, "productId", 0));
            if (p != null && StoreServer.num(p, "pmId", -1) == pmId) {
                return line;
            }
        }
        return null;
    }

    /** The session's stock of a line: for a series product, the sum of its colours' stock. */
    private static long stock(JsonObject line, JsonObject product) {
        if (product.has("series")) {
            long sum = 0;
            for (JsonElement e : product.getAsJsonArray("series")) {
                sum += StoreServer.num(e.getAsJsonObject(), "stock", 0);
            }
            return sum;
        }
        return StoreServer.num(line, "stock", 0);
    }

    /** The banners of the code asked for, in their order. */
    private StoreServer.Answer banners(StoreServer.Call call) {
        JsonArray list = new JsonArray();
        for (JsonObject b : StoreServer.sortedByOrder(array("banners"))) {
            if (StoreServer.str(b, "code").equals(call.field("code"))) {
                JsonObject o = new JsonObject();
                o.addProperty("index", StoreServer.num(b, "order", 0));
                o.addProperty("displayTitle", StoreServer.str(b, "title"));
                o.addProperty("imageUrl", call.url(StoreServer.str(b, "picture")));
                o.addProperty("linkUrl", StoreServer.str(b, "link"));
                list.add(o);
            }
        }
        return StoreServer.Answer.ok(list);
    }

    /** The entry pictures of the page asked for (page type and id). */
    private StoreServer.Answer entries(StoreServer.Call call) {
        JsonArray list = new JsonArray();
        for (JsonElement e : array("entries")) {
            JsonObject en = e.getAsJsonObject();
            if (String.valueOf(StoreServer.num(en, "pageType", -1)).equals(call.field("pageType"))
                    && String.valueOf(StoreServer.num(en, "pageId", -1)).equals(call.field("pageId"))) {
                JsonObject o = new JsonObject();
                o.addProperty("position", StoreServer.num(en, "position", 0));
                o.addProperty("picUrl", call.url(StoreServer.str(en, "picture")));
                o.addProperty("nativeUrl", StoreServer.str(en, "link"));
                list.add(o);
            }
        }
        return StoreServer.Answer.ok(list);
    }

    /** The picked products strip: one line of each running session that is still in stock. */
    private StoreServer.Answer pickedProducts(StoreServer.Call call) {
        JsonArray list = new JsonArray();
        for (JsonElement e : array("sessions")) {
            JsonObject session = e.getAsJsonObject();
            if (!running(session)) {
                continue;
            }
            for (JsonElement le : session.getAsJsonArray("products")) {
                JsonObject line = le.getAsJsonObject();
                JsonObject p = product(StoreServer.num(line, "productId", 0));
                if (p == null || stock(line, p) <= 0) {
                    continue;
                }
                double price = line.get("flashPrice").getAsDouble();
                JsonObject o = new JsonObject();
                o.addProperty("activityId", StoreServer.num(session, "flashbuyId", 0));
                o.addProperty("productName", StoreServer.str(p, "name"));
                o.addProperty("picUrl", call.url(StoreServer.str(p, "picture")));
                o.addProperty("price", price);
                o.addProperty("productDiscount", String.format("%.1f", price * 10 / p.get("marketPrice").getAsDouble()));
                list.add(o);
                break;
            }
        }
        return StoreServer.Answer.ok(list);
    }

    /** The running sessions of a category (0: all), ending soonest first, a page of them. */
    private StoreServer.Answer sessionPage(StoreServer.Call call) {
        long category = call.longField("categoryId", 0);
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonElement e : array("sessions")) {
            JsonObject session = e.getAsJsonObject();
            if (running(session) && (category == 0 || StoreServer.num(session, "categoryId", -1) == category)) {
                found.add(session);
            }
        }
        Collections.sort(found, (a, b) -> Long.compare(time(a, "to"), time(b, "to")));
        int page = (int) Math.max(1, call.longField("currentPage", 1));
        int size = (int) Math.max(1, call.longField("pageSize", 10));
        JsonArray objs = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            objs.add(sessionVO(call, found.get(i)));
        }
        return StoreServer.Answer.ok(page(page, size, found.size(), objs));
    }

    private static JsonObject page(int page, int size, int total, JsonArray objs) {
        JsonObject data = new JsonObject();
        data.addProperty("currentPage", page);
        data.addProperty("pageSize", size);
        data.addProperty("totalSize", total);
        data.add("objList", objs);
        return data;
    }

    /** The sessions still to come, grouped by their start day (yyyyMMdd, China time), soonest first. */
    private StoreServer.Answer comingSessions(StoreServer.Call call) {
        List<JsonObject> coming = new ArrayList<JsonObject>();
        for (JsonElement e : array("sessions")) {
            if (time(e.getAsJsonObject(), "from") > System.currentTimeMillis()) {
                coming.add(e.getAsJsonObject());
            }
        }
        Collections.sort(coming, (a, b) -> Long.compare(time(a, "from"), time(b, "from")));
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd");
        day.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        Map<String, JsonArray> byDay = new LinkedHashMap<String, JsonArray>();
        for (JsonObject session : coming) {
            String d = day.format(new Date(time(session, "from")));
            if (!byDay.containsKey(d)) {
                byDay.put(d, new JsonArray());
            }
            byDay.get(d).add(sessionVO(call, session));
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonArray> e : byDay.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("dateForStr", e.getKey());
            o.add("datas", e.getValue());
            list.add(o);
        }
        return StoreServer.Answer.ok(list);
    }

    private StoreServer.Answer sessionInfo(StoreServer.Call call) {
        JsonObject session = session(call.longField("flashbuyId", -1));
        return session == null ? new StoreServer.Answer("000000000001", "没有这个闪购", JsonNull.INSTANCE)
                : StoreServer.Answer.ok(sessionVO(call, session));
    }

    /**
     * A page of the session's products: in the session's order (sort 0), by sales (21 up, 22
     * down) or by price (11 up, 12 down).
     */
    private StoreServer.Answer productPage(StoreServer.Call call) {
        JsonObject session = session(call.longField("flashbuyId", -1));
        if (session == null) {
            return new StoreServer.Answer("000000000001", "没有这个闪购", JsonNull.INSTANCE);
        }
        List<JsonObject> lines = new ArrayList<JsonObject>();
        for (JsonElement e : session.getAsJsonArray("products")) {
            if (product(StoreServer.num(e.getAsJsonObject(), "productId", 0)) != null) {
                lines.add(e.getAsJsonObject());
            }
        }
        long sort = call.longField("sortType", 0);
        if (sort == 11 || sort == 12) {
            Collections.sort(lines, (a, b) -> Double.compare(a.get("flashPrice").getAsDouble(), b.get("flashPrice").getAsDouble()));
        } else if (sort == 21 || sort == 22) {
            Collections.sort(lines, (a, b) -> Long.compare(StoreServer.num(a, "sales", 0), StoreServer.num(b, "sales", 0)));
        }
        if (sort == 12 || sort == 22) {
            Collections.reverse(lines);
        }
        int page = (int) Math.max(1, call.longField("currentPage", 1));
        int size = (int) Math.max(1, call.longField("pageSize", 10));
        JsonArray objs = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(lines.size(), page * size); i++) {
            JsonObject p = product(StoreServer.num(lines.get(i), "productId", 0));
            JsonObject o = new JsonObject();
            o.addProperty("productId", StoreServer.num(p, "productId", 0));
            o.addProperty("pmId", StoreServer.num(p, "pmId", 0));
            o.addProperty("merchantId", 1);
            o.addProperty("cnName", StoreServer.str(p, "name"));
            o.addProperty("midleDefaultProductUrl", call.url(StoreServer.str(p, "picture")));
            o.addProperty("cateExtType", 1);
            objs.add(o);
        }
        JsonObject data = page(page, size, lines.size(), objs);
        data.add("flashBuyVO", sessionVO(call, session));
        return StoreServer.Answer.ok(data);
    }

    /** The product page as the older list reads it: the small picture, the flash price and the session. */
    private StoreServer.Answer olderProductPage(StoreServer.Call call) {
        StoreServer.Answer a = productPage(call);
        if (a.data.isJsonObject()) {
            for (JsonElement e : a.data.getAsJsonObject().getAsJsonArray("objList")) {
                JsonObject o = e.getAsJsonObject();
                o.add("miniDefaultProductUrl", o.get("midleDefaultProductUrl"));
                o.add("promotionPrice", line(session(call.longField("flashbuyId", -1)), StoreServer.num(o, "pmId", 0)).get("flashPrice"));
                o.addProperty("promotionId", call.field("flashbuyId"));
            }
        }
        return a;
    }

    /**
     * The detail by product id, with the colours (for a series product, its colours' names and picture),
     * and its series by the colour and size that the older chooser matches (each its colour, all the
     * product's one size, the seed's "size", which the chooser offers), with the market price.
     */
    private StoreServer.Answer olderProductDetail(StoreServer.Call call) {
        StoreServer.Answer a = productDetail(call, call.longField("proucductId", -1));
        JsonObject p = a.data.isJsonObject() ? product(call.longField("proucductId", -1)) : null;
        JsonArray colors = new JsonArray();
        int i = 0;
        for (JsonElement e : p != null && p.has("series") ? p.getAsJsonArray("series") : new JsonArray()) {
            JsonObject color = new JsonObject();
            color.addProperty("color", StoreServer.str(e.getAsJsonObject(), "value"));
            color.addProperty("picUrl", call.url(StoreServer.str(p, "picture")));
            colors.add(color);
            JsonObject series = a.data.getAsJsonObject().getAsJsonArray("seriesProductVOList").get(i++).getAsJsonObject();
            series.add("productColor", color.get("color"));
            series.addProperty("productSize", StoreServer.str(p, "size"));
            series.getAsJsonObject("productVO").add("maketPrice", a.data.getAsJsonObject().get("maketPrice"));
        }
        if (p != null) {
            a.data.getAsJsonObject().add("colorList", colors);
        }
        if (p != null && p.has("series")) {
            JsonArray sizes = new JsonArray();
            sizes.add(StoreServer.str(p, "size"));
            a.data.getAsJsonObject().add("sizeList", sizes);
        }
        // The older 商品描述's pages: the detail's description and after-sale text.
        JsonObject d = p == null ? new JsonObject() : DetailCalls.detailOf(s, p);
        if (d.size() > 0) {
            a.data.getAsJsonObject().addProperty("description", StoreServer.str(d, "description"));
            a.data.getAsJsonObject().addProperty("afterSaleInfo", StoreServer.str(d, "service"));
        }
        return a;
    }

    /** Promotion state of one line: not begun (0), on sale (1) or ended (2); its stock and prices. */
    private JsonObject promotion(JsonObject session, JsonObject line, JsonObject p) {
        long now = System.currentTimeMillis();
        double price = line.get("flashPrice").getAsDouble();
        double market = p.get("marketPrice").getAsDouble();
        long stock = stock(line, p);
        JsonObject o = new JsonObject();
        o.addProperty("pmId", StoreServer.num(p, "pmId", 0));
        o.addProperty("promotionId", StoreServer.num(session, "flashbuyId", 0));
        o.addProperty("promStatus", now < time(session, "from") ? 0 : now < time(session, "to") ? 1 : 2);
        o.addProperty("isSoldOut", stock > 0 ? 0 : 1);
        o.addProperty("promRemainNumber", stock);
        o.addProperty("price", p.get("price").getAsDouble());
        o.addProperty("promotionPrice", price);
        o.addProperty("maketPrice", market);
        o.addProperty("discount", Math.round(price * 100 / market) / 10.0);
        return o;
    }

    /** The promotion state of the products asked for (their pm ids) in the session. */
    private StoreServer.Answer productPromotions(StoreServer.Call call) {
        JsonObject session = session(call.longField("flashbuyId", -1));
        JsonArray list = new JsonArray();
        if (session != null) {
            for (Long pmId : numbers(call.field("pminfoIds"))) {
                JsonObject line = line(session, pmId);
                if (line != null) {
                    list.add(promotion(session, line, product(StoreServer.num(line, "productId", 0))));
                }
            }
        }
        return StoreServer.Answer.ok(list);
    }

    /** A product's detail in a session: prices, pictures, stock and, for a series product, its colours. */
    private StoreServer.Answer productDetail(StoreServer.Call call) {
        return productDetail(call, -1);
    }

    /** The detail of the session's line by its pm id, or (the older layer) by its product id. */
    private StoreServer.Answer productDetail(StoreServer.Call call, long productId) {
        JsonObject session = session(call.longField("flashbuyId", -1));
        JsonObject line = session == null ? null : line(session, call.longField("pminfoId", -1));
        for (JsonElement e : session == null || productId < 0 ? new JsonArray() : session.getAsJsonArray("products")) {
            if (StoreServer.num(e.getAsJsonObject(), "productId", 0) == productId) {
                line = e.getAsJsonObject();
            }
        }
        if (line == null) {
            return new StoreServer.Answer("000000000001", "商品不在这个闪购里", JsonNull.INSTANCE);
        }
        JsonObject p = product(StoreServer.num(line, "productId", 0));
        JsonObject promo = promotion(session, line, p);
        if (running(session)) {
            // What the device adds from here goes into the cart at the session's price.
            for (JsonElement e : p.has("series") ? p.getAsJsonArray("series") : new JsonArray()) {
                CartCalls.seenOnSale(s, call, StoreServer.num(e.getAsJsonObject(), "pmId", 0), line.get("flashPrice").getAsBigDecimal(), time(session, "to"));
            }
            CartCalls.seenOnSale(s, call, StoreServer.num(p, "pmId", 0), line.get("flashPrice").getAsBigDecimal(), time(session, "to"));
        }
        JsonObject o = new JsonObject();
        o.addProperty("productId", StoreServer.num(p, "productId", 0));
        o.addProperty("pmId", StoreServer.num(p, "pmId", 0));
        o.addProperty("merchantId", 1);
        o.addProperty("cnName", StoreServer.str(p, "name"));
        o.addProperty("brandName", StoreServer.str(session, "brandTitle"));
        o.addProperty("price", p.get("price").getAsDouble());
        o.addProperty("maketPrice", p.get("marketPrice").getAsDouble());
        o.addProperty("promotionId", String.valueOf(StoreServer.num(session, "flashbuyId", 0)));
        o.addProperty("promotionPrice", line.get("flashPrice").getAsDouble());
        o.add("promStatus", promo.get("promStatus"));
        o.add("isSoldOut", promo.get("isSoldOut"));
        o.addProperty("stockNumber", stock(line, p));
        o.addProperty("promStartTime", time(session, "from"));
        o.addProperty("promEndTime", time(session, "to"));
        o.addProperty("midleDefaultProductUrl", call.url(StoreServer.str(p, "picture")));
        o.addProperty("miniDefaultProductUrl", call.url(StoreServer.str(p, "picture")));
        JsonArray pictures = new JsonArray();
        pictures.add(call.url(StoreServer.str(p, "picture")));
        pictures.add(call.url(StoreServer.str(p, "picture").replace(".png", "-2.png")));
        o.add("product600x600Url", pictures);
        o.addProperty("isPrinevo", 0);
        o.addProperty("productCanBeReturn", 1);
        o.addProperty("productReturnDay", 7);
        o.addProperty("productType", p.has("series") ? 1 : 0);
        if (p.has("series")) {
            seriesOf(p, o);
        }
        return StoreServer.Answer.ok(o);
    }

    /** A series product's colours: its attribute with its values, and the sub-product of each. */
    private static void seriesOf(JsonObject p, JsonObject o) {
        JsonObject attribute = p.getAsJsonObject("attribute");
        long attributeId = StoreServer.num(attribute, "id", 0);
        JsonArray values = new JsonArray();
        JsonArray series = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("series")) {
            JsonObject sub = e.getAsJsonObject();
            JsonObject value = new JsonObject();
            value.addProperty("attributeId", attributeId);
            value.addProperty("attributeValueId", StoreServer.num(sub, "valueId", 0));
            value.addProperty("attributeValueAlias", StoreServer.str(sub, "value"));
            values.add(value);
            JsonObject pair = new JsonObject();
            pair.addProperty("attributeId", attributeId);
            pair.addProperty("attributeValueId", StoreServer.num(sub, "valueId", 0));
            JsonArray pairs = new JsonArray();
            pairs.add(pair);
            JsonObject subProduct = new JsonObject();
            subProduct.addProperty("pmId", StoreServer.num(sub, "pmId", 0));
            subProduct.addProperty("isSoldOut", StoreServer.num(sub, "stock", 0) > 0 ? 0 : 1);
            subProduct.addProperty("promotionPrice", p.get("flashPriceOfSeries").getAsDouble());
            JsonObject spvo = new JsonObject();
            spvo.addProperty("subProductID", StoreServer.num(sub, "productId", 0));
            spvo.addProperty("mainProductID", StoreServer.num(p, "productId", 0));
            spvo.add("productVO", subProduct);
            spvo.add("seriesAttributeVOList", pairs);
            series.add(spvo);
        }
        JsonObject attr = new JsonObject();
        attr.addProperty("attributeId", attributeId);
        attr.addProperty("attributeName", StoreServer.str(attribute, "name"));
        attr.addProperty("attributeType", 1);
        attr.add("attributeValueVOList", values);
        JsonArray attributes = new JsonArray();
        attributes.add(attr);
        o.add("attributeVOList", attributes);
        o.add("seriesProductVOList", series);
        // The chooser opens on the first colour.
        o.addProperty("productId", StoreServer.num(p.getAsJsonArray("series").get(0).getAsJsonObject(), "productId", 0));
    }

    /** The description tabs of a product (by pm id): its introduction (1) and after-sale text (4). */
    private StoreServer.Answer productDesc(StoreServer.Call call) {
        List<Long> ids = numbers(call.field(""));
        JsonArray tabs = new JsonArray();
        List<JsonElement> products = new ArrayList<JsonElement>();
        s.seedArray("products").forEach(products::add);
        array("seriesProducts").forEach(products::add);
        for (JsonElement e : products) {
            JsonObject p = e.getAsJsonObject();
            if (ids.contains(StoreServer.num(p, "pmId", -1))) {
                JsonObject tab = new JsonObject();
                tab.addProperty("tabType", 1);
                tab.addProperty("tabDetail", "<p>" + StoreServer.str(p, "name") + "</p>");
                tabs.add(tab);
            }
        }
        return StoreServer.Answer.ok(tabs);
    }

    private JsonObject coupon(long activeId) {
        for (JsonElement e : array("coupons")) {
            if (StoreServer.num(e.getAsJsonObject(), "activeId", -1) == activeId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private int left(JsonObject coupon) {
        Integer given = couponsGiven.get(StoreServer.num(coupon, "activeId", 0));
        return (int) StoreServer.num(coupon, "count", 0) - (given == null ? 0 : given);
    }

    /** The coupon activities asked for ("data": {"activityIdList": [...]}), with how many are left. */
    private synchronized StoreServer.Answer couponActivities(StoreServer.Call call) {
        JsonObject map = new JsonObject();
        JsonElement ids = fieldJson(call, "data").get("activityIdList");
        for (Long id : numbers(ids == null ? null : ids.toString())) {
            JsonObject c = coupon(id);
            if (c != null) {
                JsonObject o = new JsonObject();
                o.addProperty("activeId", id);
                o.addProperty("deductAmount", StoreServer.num(c, "deductAmount", 0));
                o.addProperty("thresholdAmount", StoreServer.num(c, "thresholdAmount", 0));
                o.addProperty("leftSendCount", left(c));
                o.addProperty("activityBeginDate", iso(time(c, "from")));
                o.addProperty("activityEndDate", iso(time(c, "to")));
                map.add(String.valueOf(id), o);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("status", 1);
        data.add("activityMap", map);
        return StoreServer.Answer.ok(data);
    }

    /**
     * Gets the signed-in user one coupon of the activity ("data": {"activeId": ...}, or the detail's
     * {"couponActiveNumber": ...}): one a user;
     * 403 before the activity begins, 404 after it ends or when none are left, 408 when the user
     * has one already.
     */
    private synchronized StoreServer.Answer getCoupon(StoreServer.Call call) {
        String user = call.headers.get("ut");
        JsonObject data = new JsonObject();
        if (user == null || user.isEmpty()) {
            return new StoreServer.Answer("000000000002", "请先登录", JsonNull.INSTANCE);
        }
        JsonObject asked = fieldJson(call, "data");
        long activeId = StoreServer.num(asked, "activeId", StoreServer.num(asked, "couponActiveNumber", -1));
        JsonObject c = coupon(activeId);
        long now = System.currentTimeMillis();
        String error = c == null ? "404" : now < time(c, "from") ? "403" : now >= time(c, "to") || left(c) <= 0 ? "404"
                : couponsGot.containsKey(user) && couponsGot.get(user).contains(activeId) ? "408" : null;
        if (error != null) {
            data.addProperty("status", 0);
            data.addProperty("errorCode", error);
            return StoreServer.Answer.ok(data);
        }
        couponsGot.computeIfAbsent(user, k -> new HashSet<Long>()).add(activeId);
        couponsGiven.merge(activeId, 1, Integer::sum);
        JsonObject signedIn = s.signedInUser(call);
        if (signedIn != null) {
            // The checkout's coupon: its number, amount, threshold and days.
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
            JsonObject taken = new JsonObject();
            taken.addProperty("userId", StoreServer.num(signedIn, "userId", 0));
            taken.addProperty("couponNumber", "F" + activeId);
            taken.addProperty("name", "满" + c.get("thresholdAmount").getAsBigDecimal().stripTrailingZeros().toPlainString()
                    + "减" + c.get("deductAmount").getAsBigDecimal().stripTrailingZeros().toPlainString());
            taken.add("amount", c.get("deductAmount"));
            taken.add("threshold", c.get("thresholdAmount"));
            taken.addProperty("begin", day.format(new Date(now)));
            taken.addProperty("end", day.format(new Date(now + StoreServer.num(c, "validDays", 30) * 86400000L)));
            couponsTaken.computeIfAbsent(StoreServer.num(signedIn, "userId", 0), k -> new ArrayList<JsonObject>()).add(taken);
        }
        data.addProperty("status", 1);
        data.addProperty("errorCode", "0");
        data.addProperty("beginTime", iso(now));
        data.addProperty("expiredTime", iso(now + StoreServer.num(c, "validDays", 30) * 86400000L));
        return StoreServer.Answer.ok(data);
    }
}
