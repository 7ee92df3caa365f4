/*
 * The mall part's side of the store's stand-in: the shops (their category tree from the products
 * they sell, their H5 home page, the hot list of products by pmId), the daily promotion (the day's
 * products by the server date, the brand promotion, the bottom promotions), the exclusive (VIP)
 * prices (the columns, each column's products at the price of the caller's member grade, the ads)
 * and the chop-hand prices (today's and tomorrow's columns with their activities' products, the
 * same-category products beside each, reminder counts, the bottom tabs, a brand activity's detail
 * and the more-similar pages). The data is under "mall" in store.json; products are the shared
 * "products".
 */
package com.mivilor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

final class MallCalls {

    static final String SHOP_PAGES = "/shop/";

    private final StoreServer s;
    /** Reminder counts of tomorrow's chop-hand products, by "activityId_productId". */
    private final Map<String, Double> remindNums = new HashMap<String, Double>();

    private MallCalls(StoreServer s) {
        this.s = s;
    }

    static void register(StoreServer s) {
        MallCalls c = new MallCalls(s);
        s.newCalls.put("/store/getStoreProductCategory", c::shopCategories);
        s.oldCalls.put("getStoreInfo", c::storeInfo);
        s.newCalls.put("/mobileservice/getMerchantH5Url", c::shopUrl);
        s.pageCalls.put(SHOP_PAGES, c::shopPage);
        // The older mall shop screens (the older layer): the same shop's H5 address (arguments:
        // client info, merchant id, province) and its category tree (the named parameter merchantId).
        s.oldCalls.put("getMerchantH5Url", (call, args) -> args.size() > 1
                ? c.shopUrl(shopCall(call, args.get(1).getAsString())).data : JsonNull.INSTANCE);
        s.oldCalls.put("getStoreProductCategory", (call, args) -> c.shopCategories(shopCall(call, call.field("merchantId"))).older());
        s.newCalls.put("/detail/getPMDetails", c::pmDetails);
        s.newCalls.put("/mobileservice/getCalendarBuyProductList", c::dailyProducts);
        s.newCalls.put("/mobileservice/getBrandShopPromotion", call -> StoreServer.Answer.ok(c.promotions(call, "dailyBrand")));
        s.newCalls.put("/mobileservice/getCalendarBuyDetail", c::dailyBottom);
        s.newCalls.put("/mobileservice/getAllExclusivePriceColumns", c::exclusiveColumns);
        s.newCalls.put("/mobileservice/getExclusiveProductsByColumnIds", c::exclusiveProducts);
        s.newCalls.put("/mobileservice/getExclusiveAd", call -> StoreServer.Answer.ok(new JsonArray()));
        s.newCalls.put("/mobileservice/getColumnAndActivity", c::chopColumns);
        s.newCalls.put("/mobileservice/getProductByActivityId", c::chopProducts);
        s.newCalls.put("/mobileservice/getTodayDuoshouPic", call -> StoreServer.Answer.ok(new JsonArray()));
        s.newCalls.put("/mobileservice/getCutPriceTab", c::chopTabs);
        s.newCalls.put("/mobileservice/getProductReMindNum", c::remindNums);
        s.newCalls.put("/mobileservice/updateProductReMindNum", c::updateRemindNum);
        s.newCalls.put("/mobileservice/getBrandActivityDetailById", c::brandActivity);
        s.newCalls.put("/brain/similarProductInfoPageService", c::similarProducts);
    }

    private JsonObject mall() {
        return s.seedObject("mall");
    }

    private JsonArray list(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static String iso(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    private JsonObject productByPm(long pmId) {
        for (JsonElement e : s.seedArray("products")) {
            if (StoreServer.num(e.getAsJsonObject(), "pmId", -1) == pmId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String detailLink(JsonObject p) {
        return "yhd://productdetail?body={\"pmId\":" + StoreServer.num(p, "pmId", 0) + "}";
    }

    // ------------------------------------------------------------------ shops

    private JsonObject shop(long merchantId) {
        for (JsonElement e : list(mall(), "shops")) {
            if (StoreServer.num(e.getAsJsonObject(), "merchantId", -1) == merchantId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** getStoreInfo (form fields merchantId, provinceId), older layer: the shop's name, place and product count; none for a shop it doesn't hold. */
    private JsonElement storeInfo(StoreServer.Call call, JsonArray args) {
        JsonObject shop = shop(call.longField("merchantId", -1L));
        JsonObject o = null;
        if (shop != null) {
            o = new JsonObject();
            o.addProperty("merchantId", StoreServer.num(shop, "merchantId", 0));
            o.addProperty("storeName", StoreServer.str(shop, "name"));
            o.addProperty("location", StoreServer.str(shop, "location"));
            o.addProperty("skuCount", shopProducts(shop).size());
        }
        return StoreServer.Answer.ok(o).older();
    }

    private List<JsonObject> shopProducts(JsonObject shop) {
        List<JsonObject> products = new ArrayList<JsonObject>();
        for (JsonElement id : list(shop, "products")) {
            JsonObject p = s.seedProduct(id.getAsLong());
            if (p != null) {
                products.add(p);
            }
        }
        return products;
    }

    /**
     * The shop's category tree: each group with the subcategories that hold at least one of the
     * shop's products (a group left without any is dropped); an unknown shop has none.
     */
    private StoreServer.Answer shopCategories(StoreServer.Call call) {
        JsonObject shop = shop(call.longField("merchantid", -1L));
        JsonArray groups = new JsonArray();
        if (shop != null) {
            List<JsonObject> products = shopProducts(shop);
            for (JsonElement ge : list(shop, "categories")) {
                JsonObject g = ge.getAsJsonObject();
                JsonArray subs = new JsonArray();
                for (JsonElement se : list(g, "sub")) {
                    JsonObject sub = se.getAsJsonObject();
                    int count = 0;
                    for (JsonObject p : products) {
                        if (StoreServer.str(p, "category").equals(StoreServer.str(sub, "category"))) {
                            count++;
                        }
                    }
                    if (count > 0) {
                        subs.add(category(sub, 2, StoreServer.num(g, "id", 0), shop));
                    }
                }
                if (subs.size() > 0) {
                    JsonObject group = category(g, 1, 0, shop);
                    group.add("subCategoryList", subs);
                    groups.add(group);
                }
            }
        }
        return StoreServer.Answer.ok(groups);
    }

    private static JsonObject category(JsonObject c, int level, long parentId, JsonObject shop) {
        JsonObject o = new JsonObject();
        o.addProperty("id", StoreServer.num(c, "id", 0));
        o.addProperty("categoryName", StoreServer.str(c, "name"));
        o.addProperty("categoryLevel", level);
        o.addProperty("categoryParentId", parentId);
        o.addProperty("merchantId", StoreServer.num(shop, "merchantId", 0));
        o.addProperty("isVisible", 1);
        return o;
    }

    /** An older layer's call as the newer calls read it: the shop's id as merchantId and merchantid. */
    private static StoreServer.Call shopCall(StoreServer.Call call, String merchantId) {
        Map<String, String> fields = new HashMap<String, String>(call.fields);
        fields.put("merchantId", merchantId);
        fields.put("merchantid", merchantId);
        return new StoreServer.Call(call.method, call.path, fields, call.headers, call.host);
    }

    /**
     * The address of the shop's H5 home page ("brandId", or "brandid" as the coupon pages send it,
     * is the merchant); none for a shop it doesn't hold.
     */
    private StoreServer.Answer shopUrl(StoreServer.Call call) {
        long merchantId = call.longField("brandId", call.longField("brandid", call.longField("merchantId", -1L)));
        JsonObject shop = shop(merchantId);
        return StoreServer.Answer.ok(shop == null ? JsonNull.INSTANCE
                : new com.google.gson.JsonPrimitive(call.url(SHOP_PAGES + merchantId + ".html")));
    }

    /** The shop's H5 home page: its name, and each product it sells with its price and detail link. */
    private Object[] shopPage(StoreServer.Call call) {
        String name = call.path.substring(SHOP_PAGES.length()).replace(".html", "");
        JsonObject shop = null;
        try {
            shop = shop(Long.parseLong(name));
        } catch (NumberFormatException e) {
            shop = null;
        }
        if (shop == null) {
            return html(404, "<html><head><title>404</title></head><body>no such shop</body></html>");
        }
        StringBuilder body = new StringBuilder();
        for (JsonObject p : shopProducts(shop)) {
            body.append("<p><a href='").append(detailLink(p)).append("'>").append(StoreServer.str(p, "name"))
                    .append("</a> ￥").append(ProvinceCalls.price(call, p)).append("</p>");
        }
        return html(200, "<html><head><meta charset=\"utf-8\"><title>" + StoreServer.str(shop, "name")
                + "</title></head><body>" + body + "</body></html>");
    }

    private static Object[] html(int status, String text) {
        return new Object[] {status, "text/html;charset=UTF-8", text.getBytes(StandardCharsets.UTF_8)};
    }

    /**
     * The products by their pmIds ("pmIds", comma separated), in that order, for the shop's hot
     * list and the search history's looked-at products; unknown ones are left out.
     */
    private StoreServer.Answer pmDetails(StoreServer.Call call) {
        JsonArray result = new JsonArray();
        String ids = call.field("pmIds");
        if (ids != null) {
            for (String id : ids.split(",")) {
                JsonObject p;
                try {
                    p = productByPm(Long.parseLong(id.trim()));
                } catch (NumberFormatException e) {
                    p = null;
                }
                if (p != null) {
                    JsonObject o = StoreServer.product(call, p);
                    o.add("currentPrice", o.get("price"));
                    o.addProperty("midleDefaultProductUrl", call.url(StoreServer.str(p, "picture")));
                    o.addProperty("isPrinevo", 1);
                    result.add(o);
                }
            }
        }
        return StoreServer.Answer.ok(result);
    }

    // ------------------------------------------------------------------ daily promotion

    /**
     * The products on the day of "dateDay" ("yyyy-MM-dd HH", the client's hour): those whose
     * weekdays hold that day, each with its sale time on that day, its stock left and, while it is
     * on sale at that hour, the time that remains.
     */
    private StoreServer.Answer dailyProducts(StoreServer.Call call) {
        Calendar day = Calendar.getInstance();
        try {
            day.setTime(new SimpleDateFormat("yyyy-MM-dd HH").parse(call.field("dateDay")));
        } catch (ParseException | NullPointerException e) {
            return new StoreServer.Answer("1", "日期错误", JsonNull.INSTANCE);
        }
        long asked = day.getTimeInMillis();
        int weekday = (day.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
        day.set(Calendar.HOUR_OF_DAY, 0);
        long midnight = day.getTimeInMillis();
        JsonArray result = new JsonArray();
        for (JsonElement e : list(mall(), "daily")) {
            JsonObject d = e.getAsJsonObject();
            boolean today = false;
            for (JsonElement w : list(d, "weekdays")) {
                today |= w.getAsInt() == weekday;
            }
            JsonObject p = s.seedProduct(StoreServer.num(d, "productId", 0));
            if (!today || p == null) {
                continue;
            }
            long start = midnight + minutes(StoreServer.str(d, "from")) * 60000L;
            long end = midnight + minutes(StoreServer.str(d, "to")) * 60000L;
            long total = StoreServer.num(d, "total", 0);
            JsonObject o = new JsonObject();
            o.addProperty("pmId", StoreServer.num(p, "pmId", 0));
            o.addProperty("productId", StoreServer.num(p, "productId", 0));
            o.addProperty("cnName", StoreServer.str(p, "name"));
            o.addProperty("price", ProvinceCalls.price(call, p));
            o.addProperty("yhdPrice", ProvinceCalls.price(call, p));
            o.addProperty("maketPrice", p.get("marketPrice").getAsDouble());
            o.addProperty("promotionId", StoreServer.str(d, "promotionId"));
            o.addProperty("promotionPrice", d.get("price").getAsDouble());
            o.addProperty("midleDefaultProductUrl", call.url(StoreServer.str(p, "picture")));
            o.addProperty("startTime", iso(start));
            o.addProperty("endTime", iso(end));
            o.addProperty("landingTotalStock", total);
            o.addProperty("stockNumber", Math.max(0L, total - StoreServer.num(d, "sold", 0)));
            if (d.has("limit")) {
                o.addProperty("landingSaleProductLimit", StoreServer.num(d, "limit", 0));
            }
            if (asked >= start && asked < end) {
                o.addProperty("diaryRemainTimes", Math.max(0L, end - System.currentTimeMillis()));
            }
            result.add(o);
        }
        return StoreServer.Answer.ok(result);
    }

    private static long minutes(String hhmm) {
        String[] parts = hhmm.split(":");
        return Long.parseLong(parts[0]) * 60 + Long.parseLong(parts[1]);
    }

    /** The promotions of a list of the seed (title, subtitle, picture, link). */
    private JsonArray promotions(StoreServer.Call call, String name) {
        JsonArray result = new JsonArray();
        for (JsonElement e : list(mall(), name)) {
            JsonObject d = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("title", StoreServer.str(d, "title"));
            o.addProperty("subTitle", StoreServer.str(d, "subTitle"));
            o.addProperty("bannerPicture", call.url(StoreServer.str(d, "picture")));
            o.addProperty("appLinkUrl", StoreServer.str(d, "link"));
            result.add(o);
        }
        return result;
    }

    private StoreServer.Answer dailyBottom(StoreServer.Call call) {
        JsonObject data = new JsonObject();
        data.add("dailyBottom", promotions(call, "dailyBottom"));
        return StoreServer.Answer.ok(data);
    }

    // ------------------------------------------------------------------ exclusive prices

    private JsonObject exclusive() {
        JsonElement e = mall().get("exclusive");
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private StoreServer.Answer exclusiveColumns(StoreServer.Call call) {
        JsonArray result = new JsonArray();
        for (JsonElement e : list(exclusive(), "columns")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("id", StoreServer.num(c, "id", 0));
            o.addProperty("columnType", StoreServer.num(c, "type", 0));
            o.addProperty("columnName", StoreServer.str(c, "name"));
            result.add(o);
        }
        return StoreServer.Answer.ok(result);
    }

    /** The member grade of the caller: the signed-in user's grade in the seed, 0 for others. */
    private int grade(StoreServer.Call call) {
        JsonObject user = s.signedInUser(call);
        JsonObject grades = exclusive().getAsJsonObject("grades");
        if (user == null || grades == null || !grades.has(StoreServer.str(user, "userName"))) {
            return 0;
        }
        return grades.get(StoreServer.str(user, "userName")).getAsInt();
    }

    /**
     * Each asked column's products ("ids", comma separated) at the exclusive price of the caller's
     * member grade (the last price the seed gives when the grade is higher), beside the PC price.
     */
    private StoreServer.Answer exclusiveProducts(StoreServer.Call call) {
        int grade = grade(call);
        JsonObject result = new JsonObject();
        String ids = call.field("ids");
        for (String id : ids == null ? new String[0] : ids.split(",")) {
            JsonArray products = new JsonArray();
            for (JsonElement e : list(exclusive(), "products")) {
                JsonObject d = e.getAsJsonObject();
                JsonObject p = s.seedProduct(StoreServer.num(d, "productId", 0));
                if (p == null || !String.valueOf(StoreServer.num(d, "column", 0)).equals(id.trim())) {
                    continue;
                }
                JsonArray prices = list(d, "prices");
                JsonObject o = mobileProduct(call, p);
                o.addProperty("addType", 3);
                o.addProperty("opType", 1);
                o.addProperty("promotionId", String.valueOf(StoreServer.num(d, "column", 0)));
                o.addProperty("promotionPrice", prices.get(Math.min(grade, prices.size() - 1)).getAsDouble());
                o.addProperty("samMemberPrice", ProvinceCalls.price(call, p));
                o.addProperty("tag", StoreServer.str(d, "tag"));
                products.add(o);
            }
            result.add(id.trim(), products);
        }
        return StoreServer.Answer.ok(result);
    }

    /** For the cart: the price of the product (pmId) in the exclusive column at the caller's member grade; null when it isn't there. */
    static BigDecimal exclusivePrice(StoreServer s, StoreServer.Call call, String column, long pmId) {
        MallCalls c = new MallCalls(s);
        for (JsonElement e : c.list(c.exclusive(), "products")) {
            JsonObject d = e.getAsJsonObject();
            JsonObject p = s.seedProduct(StoreServer.num(d, "productId", 0));
            if (p != null && StoreServer.num(p, "pmId", -1) == pmId && String.valueOf(StoreServer.num(d, "column", 0)).equals(column)) {
                JsonArray prices = c.list(d, "prices");
                return prices.get(Math.min(c.grade(call), prices.size() - 1)).getAsBigDecimal();
            }
        }
        return null;
    }

    /** For the cart: the chop-hand price of the product (pmId) in the activity while it has some left; null when it isn't there. */
    static BigDecimal chopPrice(StoreServer s, long activityId, long pmId) {
        MallCalls c = new MallCalls(s);
        for (JsonElement e : c.list(c.activity(activityId), "products")) {
            JsonObject d = e.getAsJsonObject();
            JsonObject p = s.seedProduct(StoreServer.num(d, "productId", 0));
            if (p != null && StoreServer.num(p, "pmId", -1) == pmId && StoreServer.num(d, "sold", 0) < StoreServer.num(d, "total", 0)) {
                return d.get("price").getAsBigDecimal();
            }
        }
        return null;
    }

    private static JsonObject mobileProduct(StoreServer.Call call, JsonObject p) {
        JsonObject o = StoreServer.product(call, p);
        o.addProperty("merchantId", 1);
        o.addProperty("addType", 1);
        o.addProperty("tc", "tc-" + StoreServer.num(p, "productId", 0));
        o.addProperty("tce", "tce-" + StoreServer.num(p, "productId", 0));
        return o;
    }

    // ------------------------------------------------------------------ chop-hand prices

    private JsonObject chop() {
        JsonElement e = mall().get("chopHand");
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private JsonObject activity(long id) {
        for (JsonElement e : list(chop(), "activities")) {
            if (StoreServer.num(e.getAsJsonObject(), "id", -1) == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The columns of a day ("type": 1 today, 3 tomorrow) with their activities and sale time. */
    private StoreServer.Answer chopColumns(StoreServer.Call call) {
        long type = call.longField("type", 1L);
        JsonArray result = new JsonArray();
        for (JsonElement e : list(chop(), "columns")) {
            JsonObject c = e.getAsJsonObject();
            if (StoreServer.num(c, "type", 1) != type) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", StoreServer.num(c, "id", 0));
            o.addProperty("name", StoreServer.str(c, "name"));
            o.addProperty("subTitle", StoreServer.str(c, "subTitle"));
            o.addProperty("type", type);
            o.addProperty("activityType", StoreServer.num(c, "activityType", 1));
            o.add("acttivityId", list(c, "activities"));
            o.addProperty("startTime", s.startedAt + StoreServer.num(c, "from", 0));
            o.addProperty("endTime", s.startedAt + StoreServer.num(c, "to", 0));
            result.add(o);
        }
        return StoreServer.Answer.ok(result);
    }

    /**
     * The products of the asked activities ("ids"): each at its chop-hand price, with its share
     * sold, sold out when the activity's stock or the product's is gone, and the other products of
     * its category beside it (lpType 7).
     */
    private StoreServer.Answer chopProducts(StoreServer.Call call) {
        JsonArray result = new JsonArray();
        String ids = call.field("ids");
        for (String id : ids == null ? new String[0] : ids.split(",")) {
            JsonObject a;
            try {
                a = activity(Long.parseLong(id.trim()));
            } catch (NumberFormatException e) {
                a = null;
            }
            if (a == null) {
                continue;
            }
            for (JsonElement e : list(a, "products")) {
                JsonObject d = e.getAsJsonObject();
                JsonObject p = s.seedProduct(StoreServer.num(d, "productId", 0));
                if (p == null) {
                    continue;
                }
                long total = StoreServer.num(d, "total", 0);
                long sold = StoreServer.num(d, "sold", 0);
                JsonObject o = mobileProduct(call, p);
                o.addProperty("activityId", StoreServer.num(a, "id", 0));
                o.addProperty("promotionId", String.valueOf(StoreServer.num(a, "id", 0)));
                o.addProperty("promotionPrice", d.get("price").getAsDouble());
                o.addProperty("promotionSalePercent", total == 0 ? 1.0 : (double) sold / total);
                o.addProperty("canBuy", sold < total && StoreServer.num(p, "stock", 0) > 0);
                o.addProperty("tag", StoreServer.str(d, "tag"));
                o.addProperty("hotProductUrlForWinSys", "yhd://addcart?body={\"addType\":\"3\",\"promotionId\":\"" + StoreServer.num(a, "id", 0)
                        + "\",\"pmIdStr\":\"{\\\"" + StoreServer.num(p, "pmId", 0) + "\\\":1}\"}");
                if (a.has("startInDays")) {
                    o.addProperty("startTime", iso(System.currentTimeMillis() + StoreServer.num(a, "startInDays", 0) * 86400000L));
                }
                JsonArray same = sameCategory(call, p, -1L, Integer.MAX_VALUE);
                if (same.size() > 0) {
                    o.addProperty("lpType", 7);
                    o.add("sameProductList", same);
                }
                result.add(o);
            }
        }
        return StoreServer.Answer.ok(result);
    }

    /** The products of p's category other than p, in stock, after the product id "after", at most max. */
    private JsonArray sameCategory(StoreServer.Call call, JsonObject p, long after, int max) {
        JsonArray result = new JsonArray();
        for (JsonElement e : s.seedArray("products")) {
            JsonObject q = e.getAsJsonObject();
            long id = StoreServer.num(q, "productId", 0);
            if (result.size() < max && id > after && id != StoreServer.num(p, "productId", 0)
                    && StoreServer.str(q, "category").equals(StoreServer.str(p, "category"))
                    && StoreServer.num(q, "stock", 0) > 0) {
                JsonObject h = new JsonObject();
                h.addProperty("pmId", StoreServer.num(q, "pmId", 0));
                h.addProperty("productId", id);
                h.addProperty("productCName", StoreServer.str(q, "name"));
                h.addProperty("pic_url", call.url(StoreServer.str(q, "picture")));
                h.addProperty("non_price", ProvinceCalls.price(call, q));
                JsonObject field = new JsonObject();
                field.add("pmsHedwigProduct", h);
                result.add(field);
            }
        }
        return result;
    }

    private StoreServer.Answer chopTabs(StoreServer.Call call) {
        JsonObject data = new JsonObject();
        data.add("tabs", list(chop(), "tabs"));
        data.addProperty("specification", StoreServer.str(chop(), "specification"));
        return StoreServer.Answer.ok(data);
    }

    /** The reminder counts of the asked products ("keys": activityId_productId, comma separated). */
    private synchronized StoreServer.Answer remindNums(StoreServer.Call call) {
        JsonObject data = new JsonObject();
        String keys = call.field("keys");
        for (String key : keys == null ? new String[0] : keys.split(",")) {
            Double n = remindNums.get(key.trim());
            data.addProperty(key.trim(), n == null ? 0.0 : n);
        }
        return StoreServer.Answer.ok(data);
    }

    /** Adds "add" (1 or -1) to a product's reminder count and answers the new count. */
    private synchronized StoreServer.Answer updateRemindNum(StoreServer.Call call) {
        String key = call.field("key");
        if (key == null) {
            return new StoreServer.Answer("1", "缺少参数", JsonNull.INSTANCE);
        }
        Double n = remindNums.get(key);
        double value = Math.max(0.0, (n == null ? 0.0 : n) + call.longField("add", 0L));
        remindNums.put(key, value);
        JsonObject data = new JsonObject();
        data.addProperty(key, value);
        return StoreServer.Answer.ok(data);
    }

    /** A brand activity's detail: its picture and time, and its products at their chop-hand prices. */
    private StoreServer.Answer brandActivity(StoreServer.Call call) {
        JsonObject a = activity(call.longField("activityId", -1L));
        if (a == null) {
            return StoreServer.Answer.ok(JsonNull.INSTANCE);
        }
        JsonObject cut = new JsonObject();
        cut.addProperty("headpicUrl", call.url(StoreServer.str(a, "picture")));
        cut.addProperty("startTime", iso(s.startedAt - 3600000L));
        cut.addProperty("endTime", iso(s.startedAt + StoreServer.num(a, "hours", 24) * 3600000L));
        Map<String, String> fields = new HashMap<String, String>(call.fields);
        fields.put("ids", String.valueOf(StoreServer.num(a, "id", 0)));
        StoreServer.Answer products = chopProducts(new StoreServer.Call(call.method, call.path, fields, call.headers, call.host));
        JsonObject data = new JsonObject();
        data.add("cutActivity", cut);
        data.add("productList", products.data);
        return StoreServer.Answer.ok(data);
    }

    /**
     * A page of the products like the asked one ("productId"): its category's other products after
     * "lastid", at most "productNum".
     */
    private StoreServer.Answer similarProducts(StoreServer.Call call) {
        JsonObject p = s.seedProduct(call.longField("productId", -1L));
        JsonObject data = new JsonObject();
        data.add("pmsFieldProductList", p == null ? new JsonArray()
                : sameCategory(call, p, call.longField("lastid", -1L), (int) call.longField("productNum", 20L)));
        return StoreServer.Answer.ok(data);
    }
}
