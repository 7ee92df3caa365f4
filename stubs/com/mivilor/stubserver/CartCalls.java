/*
 * The store stand-in's cart (see StoreServer): the carts it keeps in memory, one a user token (the
 * newer layer's "ut" header, the older layer's input "userToken") or, for a visitor, one a cart
 * session id (the "sessionId" that the app stores from an earlier answer; a visitor's call without
 * one takes the device's visitor cart, and a first add without one opens a new session). Every
 * cart call of both request layers is answered from that cart and the
 * products, promotion rules and delivery fee in store.json (key "cart"): adding products (a
 * combination of the "detail" seed at its price), the count, the cart itself with its sums and promotions, quantity, selection, removal, gifts and
 * redemption products of a promotion, the add-on (凑单) products, similar products and the
 * recommendations around the cart. A line keeps the price of the sale it was added under: the
 * flash sale's whose detail the device looked at the product on (while the session runs and the
 * add comes from there; the older group buy's likewise), the mall's daily promotion's ("mall"
 * daily), an exclusive-price column's at the caller's member grade, a chop-hand activity's, else
 * the product's in the client's city.
 */
package com.mivilor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

final class CartCalls {

    private static final String NEW = "/shoppingmobile/cart/";

    /** One line of a cart: a product the user added, or a gift / redemption product of a promotion. */
    static final class Line {
        final String id;
        final long pmId;
        int num;
        boolean checked = true;
        /** "ITEM", "GIFT_ITEM" or "REDEMPTION_ITEM". */
        final String kind;
        final long promotionId;
        BigDecimal price;
        /** Added at the product's own price: the price in the city the cart is shown for. */
        boolean own;

        Line(String id, long pmId, int num, String kind, long promotionId, BigDecimal price) {
            this.id = id;
            this.pmId = pmId;
            this.num = num;
            this.kind = kind;
            this.promotionId = promotionId;
            this.price = price;
        }
    }

    static final class Cart {
        final String sessionId;
        final List<Line> lines = new ArrayList<Line>();
        long updatedAt = System.currentTimeMillis();

        Cart(String sessionId) {
            this.sessionId = sessionId;
        }
    }

    private static final Map<StoreServer, CartCalls> STATES =
            Collections.synchronizedMap(new WeakHashMap<StoreServer, CartCalls>());

    private final StoreServer s;
    private final Map<String, Cart> carts = new HashMap<String, Cart>();
    /** The cart each device used last, for the calls that name no cart (the delivery fee). */
    private final Map<String, String> deviceCarts = new HashMap<String, String>();
    /** The flash sale prices each device looked at products under: "device:pmId" to {price, the session's end}. */
    private final Map<String, Object[]> flashSeen = new HashMap<String, Object[]>();
    /** The prices each device's combination page showed the products at: "device:pmId" to the price. */
    private final Map<String, BigDecimal> combinationSeen = new HashMap<String, BigDecimal>();
    /** The product each user token bought at once from the older flash detail, for its checkout. */
    private final Map<String, Line> fastBuys = new HashMap<String, Line>();
    private int nextSession = 1;
    private int nextLine = 1;

    private CartCalls(StoreServer s) {
        this.s = s;
    }

    static void register(StoreServer s) {
        CartCalls c = new CartCalls(s);
        STATES.put(s, c);
        s.newCalls.put(NEW + "addNormal", c::addNormal);
        s.newCalls.put(NEW + "fastBuyNormal", c::fastBuyNormal);
        s.newCalls.put(NEW + "addBatch", c::addBatch);
        s.newCalls.put(NEW + "addPromotion", c::addPromotion);
        s.newCalls.put(NEW + "addSerialCombine", c::addSerialCombine);
        s.newCalls.put(NEW + "countCart", c::countCart);
        s.newCalls.put(NEW + "getCart", c::getCart);
        s.newCalls.put(NEW + "modifyNum", c::modifyNum);
        s.newCalls.put(NEW + "deleteItem", c::deleteItem);
        s.newCalls.put(NEW + "getActivity", call -> StoreServer.Answer.ok(JsonNull.INSTANCE));
        s.newCalls.put(NEW + "remindCoupon", c::remindCoupon);
        s.newCalls.put(NEW + "getULikes", c::uLikes);
        s.newCalls.put(NEW + "getGiftRedem", c::giftRedemption);
        s.newCalls.put(NEW + "getMerchantDeliveryFee", c::deliveryFee);
        s.newCalls.put("/brain/guessYourFavorProduct", c::guessYourFavor);
        s.newCalls.put("/brain/redemptionNew", c::redemptionOffers);
        s.newCalls.put("/brain/appCartPriceGoodsProduct", c::addOnProducts);
        s.newCalls.put("/mobileservice/getGroupProductListByLp", call -> StoreServer.Answer.ok(new JsonObject()));
        s.newCalls.put("/brain/detailForSeeAndSeeProduct", c::similar);
        s.newCalls.put("/mobileservice/getSimilarProducts", c::similar);
        s.oldCalls.put("addNormal", c::oldAddNormal);
        s.oldCalls.put("countCart", c::oldCountCart);
        s.oldCalls.put("getCart", c::oldGetCart);
        s.oldCalls.put("fastBuyNormal", c::oldFastBuyNormal);
    }

    /** For the checkout part: a copy of the lines of the cart the call names, or null when it names none. */
    static List<Line> linesOf(StoreServer s, StoreServer.Call call) {
        Cart cart = STATES.get(s).checkoutCart(call);
        if (cart == null) {
            return null;
        }
        synchronized (cart) {
            return new ArrayList<Line>(cart.lines);
        }
    }

    /**
     * The cart a checkout call names: the user's; a user who has none yet takes the cart that the
     * device filled as a visitor (the checkout names the user, not the cart's session).
     */
    private synchronized Cart checkoutCart(StoreServer.Call call) {
        String token = token(call);
        String visitor = deviceCarts.get(call.traderValue("deviceCode"));
        if (!token.isEmpty() && !carts.containsKey("ut:" + token) && visitor != null && visitor.startsWith("s:")
                && carts.containsKey(visitor)) {
            carts.put("ut:" + token, carts.remove(visitor));
        }
        return cart(call, false);
    }

    /** For the checkout part: the product the call's user bought at once (older layer), taken once; else null. */
    static Line takeFastBuy(StoreServer s, StoreServer.Call call) {
        CartCalls c = STATES.get(s);
        synchronized (c) {
            return c.fastBuys.remove(token(call));
        }
    }

    /** For the checkout part: takes the lines of a submitted order out of the cart the call names. */
    static void removeLines(StoreServer s, StoreServer.Call call, List<String> ids) {
        Cart cart = STATES.get(s).checkoutCart(call);
        if (cart != null) {
            synchronized (cart) {
                cart.lines.removeIf(l -> ids.contains(l.id));
                cart.updatedAt = System.currentTimeMillis();
            }
        }
    }

    // ------------------------------------------------------------------ carts

    private static String token(StoreServer.Call call) {
        String ut = call.headers.get("ut");
        if (ut == null || ut.isEmpty()) {
            ut = call.field("userToken");
        }
        return ut == null ? "" : ut.trim();
    }

    /**
     * The cart the call names: the user's (a visitor's cart that the same call names becomes the
     * user's when the user has none yet), else the visitor's session (a visitor's call that names
     * none takes the device's visitor cart); a new session when create is set and the call names
     * none. Null when it names none and none is to be made.
     */
    private synchronized Cart cart(StoreServer.Call call, String token, String sessionId, boolean create) {
        String sessionKey = sessionId == null || sessionId.isEmpty() ? null : "s:" + sessionId;
        String device = call.traderValue("deviceCode");
        String deviceCart = deviceCarts.get(device);
        if (token.isEmpty() && sessionKey == null && deviceCart != null && deviceCart.startsWith("s:")
                && carts.containsKey(deviceCart)) {
            sessionKey = deviceCart;
        }
        String key;
        if (!token.isEmpty()) {
            key = "ut:" + token;
            if (!carts.containsKey(key)) {
                Cart visitor = sessionKey == null ? null : carts.remove(sessionKey);
                carts.put(key, visitor != null ? visitor : new Cart("cart-" + nextSession++));
            }
        } else if (sessionKey != null && (carts.containsKey(sessionKey) || create)) {
            key = sessionKey;
            if (!carts.containsKey(key)) {
                carts.put(key, new Cart(sessionId));
            }
        } else if (create) {
            String id = "cart-" + nextSession++;
            key = "s:" + id;
            carts.put(key, new Cart(id));
        } else {
            return null;
        }
        if (!device.isEmpty()) {
            deviceCarts.put(device, key);
        }
        return carts.get(key);
    }

    private Cart cart(StoreServer.Call call, boolean create) {
        return cart(call, token(call), call.field("sessionId"), create);
    }

    private JsonObject rules() {
        return s.seedObject("cart");
    }

    /** For the checkout part: the product sold under the pmId, as the cart finds it; else null. */
    static JsonObject product(StoreServer s, long pmId) {
        return STATES.get(s).productByPm(pmId);
    }

    /**
     * The product with this pmId: a shared one, a product of a series that the detail's seed holds
     * ("detail" variants), a colour of a flash sale's own series product (its name with the
     * colour, at the series' price, with the colour's stock), or a serial of a group buy.
     */
    private JsonObject productByPm(long pmId) {
        JsonArray all = new JsonArray();
        all.addAll(s.seedArray("products"));
        JsonArray variants = s.seedObject("detail").getAsJsonArray("variants");
        if (variants != null) {
            all.addAll(variants);
        }
        for (JsonElement e : all) {
            if (StoreServer.num(e.getAsJsonObject(), "pmId", -1) == pmId) {
                return e.getAsJsonObject();
            }
        }
        JsonArray flashSeries = s.seedObject("flashBuy").getAsJsonArray("seriesProducts");
        for (JsonElement e : flashSeries == null ? new JsonArray() : flashSeries) {
            JsonObject main = e.getAsJsonObject();
            for (JsonElement se : main.getAsJsonArray("series")) {
                JsonObject sub = se.getAsJsonObject();
                if (StoreServer.num(sub, "pmId", -1) == pmId) {
                    JsonObject p = sub.deepCopy();
                    p.addProperty("name", StoreServer.str(main, "name") + " " + StoreServer.str(sub, "value"));
                    p.add("price", main.get("price"));
                    p.add("marketPrice", main.get("marketPrice"));
                    p.add("picture", main.get("picture"));
                    return p;
                }
            }
        }
        return GrouponCalls.serialProductOf(s, pmId);
    }

    private static BigDecimal money(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? BigDecimal.ZERO : e.getAsBigDecimal().setScale(2, RoundingMode.HALF_UP);
    }

    private static StoreServer.Answer refuse(String message) {
        return new StoreServer.Answer("-1", message, JsonNull.INSTANCE);
    }

    private static int quantity(Cart cart) {
        int n = 0;
        for (Line l : cart.lines) {
            n += l.num;
        }
        return n;
    }

    /** pmId to quantity, from a JSON map ({"5001":1}) or "5001:1,5002:2" text. */
    static Map<Long, Integer> pmIdNums(String text) {
        Map<Long, Integer> map = new LinkedHashMap<Long, Integer>();
        if (text == null || text.trim().isEmpty()) {
            return map;
        }
        text = text.trim();
        if (text.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                map.put(Long.valueOf(e.getKey().trim()), e.getValue().getAsInt());
            }
        } else {
            for (String pair : text.split(",")) {
                String[] kv = pair.split("[:=]");
                if (kv.length == 2) {
                    map.put(Long.valueOf(kv[0].trim()), Integer.valueOf(kv[1].trim()));
                }
            }
        }
        return map;
    }

    /**
     * Adds num of the product as a line of the cart at the price given (null: its own price),
     * onto the line it already has at that price; the reason when it can't: a product that
     * doesn't exist, has no stock, or would pass its stock.
     */
    private String add(Cart cart, long pmId, int num, BigDecimal price) {
        JsonObject p = productByPm(pmId);
        if (p == null) {
            return "商品不存在";
        }
        long stock = StoreServer.num(p, "stock", 0);
        if (stock <= 0) {
            return "该商品无库存";
        }
        if (num < 1) {
            return "购买数量不能小于1";
        }
        BigDecimal at = price == null ? money(p, "price") : price;
        Line line = null;
        int total = num;
        for (Line l : cart.lines) {
            if ("ITEM".equals(l.kind) && l.pmId == pmId) {
                total += l.num;
                line = (price == null ? l.own : !l.own && l.price.compareTo(at) == 0) ? l : line;
            }
        }
        if (total > stock) {
            return "库存不足，该商品最多只能购买" + stock + "件";
        }
        long onSale = price == null ? Long.MAX_VALUE : FlashBuyCalls.saleStock(s, pmId, at);
        if ((line == null ? num : line.num + num) > onSale) {
            return "库存不足，该商品最多只能购买" + onSale + "件";
        }
        if (line == null) {
            line = new Line(String.valueOf(nextLine++), pmId, num, "ITEM", 0, at);
            line.own = price == null;
            cart.lines.add(line);
        } else {
            line.num += num;
            line.checked = true;
        }
        cart.updatedAt = System.currentTimeMillis();
        return null;
    }

    /**
     * For the flash sale part: the device looked at the product (pmId) on a running session's
     * detail (or an older group buy's), at the session's price until it ends; an add from the
     * device then comes under it.
     */
    static void seenOnSale(StoreServer s, StoreServer.Call call, long pmId, BigDecimal price, long until) {
        CartCalls c = STATES.get(s);
        synchronized (c) {
            c.flashSeen.put(call.traderValue("deviceCode") + ":" + pmId, new Object[] {price.setScale(2, RoundingMode.HALF_UP), until, s.received().size()});
        }
    }

    /** For the detail part: the device's combination page showed the product (pmId) at this price. */
    static void seenInCombination(StoreServer s, StoreServer.Call call, long pmId, double price) {
        CartCalls c = STATES.get(s);
        synchronized (c) {
            c.combinationSeen.put(call.traderValue("deviceCode") + ":" + pmId, BigDecimal.valueOf(price).setScale(2, RoundingMode.HALF_UP));
        }
    }

    /** The price the device's combination page showed the product at, else its own price. */
    private synchronized BigDecimal combinationPrice(StoreServer.Call call, long pmId) {
        BigDecimal seen = combinationSeen.get(call.traderValue("deviceCode") + ":" + pmId);
        return seen != null ? seen : money(productByPm(pmId), "price");
    }

    /**
     * The price of the flash sale (or older group buy) that the device looked at the product
     * under, while it runs and the add comes from the sale's screens (no call since but the sale's, the description's, the
     * pictures', a sign-in's, the cart's count, add and fast buy, the older order screen's initOrder, and the older group-buy
     * summary's rating, store and its brand's group buys); else null.
     */
    private synchronized BigDecimal salePrice(StoreServer.Call call, long pmId) {
        Object[] seen = flashSeen.get(call.traderValue("deviceCode") + ":" + pmId);
        List<String> calls = s.received();
        List<String> since = seen == null ? calls : calls.subList((Integer) seen[2], calls.size());
        since.removeIf(c -> c.matches("\\S+ (/mingpin/.*|/img/.*|/detail/getProductDesc|/passport/.*|.*/countCart|.*/addNormal|.*/fastBuyNormal|.*/initOrder|.*/getExperienceRateByPIdMId|.*/getStoreInfo|.*/getGrouponListByBrandId|.*/getBrandGrouponListByIds)"));
        return seen != null && since.isEmpty() && System.currentTimeMillis() < (Long) seen[1] ? (BigDecimal) seen[0] : null;
    }

    /** The stock a line draws on: its product's, and at a flash session's price at most the session's. */
    private long stockOf(Line l) {
        return Math.min(StoreServer.num(productByPm(l.pmId), "stock", 0), l.own ? Long.MAX_VALUE : FlashBuyCalls.saleStock(s, l.pmId, l.price));
    }

    private static Line itemLine(Cart cart, long pmId) {
        for (Line l : cart.lines) {
            if ("ITEM".equals(l.kind) && l.pmId == pmId) {
                return l;
            }
        }
        return null;
    }

    private static Line line(Cart cart, String id) {
        for (Line l : cart.lines) {
            if (l.id.equals(id)) {
                return l;
            }
        }
        return null;
    }

    private static JsonObject sessionOutput(Cart cart) {
        JsonObject data = new JsonObject();
        data.addProperty("sessionId", cart.sessionId);
        data.add("resultData", new JsonObject());
        return data;
    }

    // ------------------------------------------------------------------ sums and promotions

    /** The amount of the checked products, the one a promotion's threshold and the delivery fee look at. */
    private BigDecimal checkedAmount(Cart cart) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Line l : cart.lines) {
            if ("ITEM".equals(l.kind) && l.checked) {
                sum = sum.add(l.price.multiply(BigDecimal.valueOf(l.num)));
            }
        }
        return sum;
    }

    private List<JsonObject> promotions() {
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonElement e : rules().has("promotions") ? rules().getAsJsonArray("promotions") : new JsonArray()) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    private JsonObject promotion(long promotionId) {
        for (JsonObject p : promotions()) {
            if (StoreServer.num(p, "promotionId", -1) == promotionId) {
                return p;
            }
        }
        return null;
    }

    private static boolean reached(JsonObject promotion, BigDecimal amount) {
        return amount.compareTo(money(promotion, "threshold")) >= 0;
    }

    /** A promotion's gift or redemption lines go when its threshold is no longer reached. */
    private void dropUnreached(Cart cart) {
        BigDecimal amount = checkedAmount(cart);
        cart.lines.removeIf(l -> !"ITEM".equals(l.kind)
                && (promotion(l.promotionId) == null || !reached(promotion(l.promotionId), amount)));
    }

    private JsonObject price(BigDecimal money) {
        JsonObject o = new JsonObject();
        o.addProperty("money", money);
        o.addProperty("points", 0);
        return o;
    }

    private JsonObject promotionVo(StoreServer.Call call, JsonObject p, BigDecimal amount) {
        JsonObject o = new JsonObject();
        o.addProperty("promotionId", StoreServer.num(p, "promotionId", 0));
        o.addProperty("promotionLevelId", StoreServer.num(p, "levelId", 0));
        o.addProperty("merchantId", StoreServer.num(rules(), "merchantId", 1));
        o.addProperty("contentType", StoreServer.num(p, "contentType", 0));
        o.addProperty("displayName", StoreServer.str(p, "name"));
        o.addProperty("conditionValue", money(p, "threshold"));
        o.addProperty("contentValue", money(p, "deduct"));
        BigDecimal more = money(p, "threshold").subtract(amount);
        o.addProperty("buyMore", more.signum() > 0 ? more : BigDecimal.ZERO);
        o.addProperty("redemptionSelectType", StoreServer.num(p, "selectType", 0));
        JsonArray redemptions = new JsonArray();
        if (p.has("items")) {
            for (JsonElement e : p.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                JsonObject product = s.seedProduct(StoreServer.num(item, "productId", 0));
                if (product == null) {
                    continue;
                }
                long stock = StoreServer.num(product, "stock", 0);
                JsonObject r = new JsonObject();
                r.addProperty("productId", StoreServer.num(product, "productId", 0));
                r.addProperty("pmInfoId", StoreServer.num(product, "pmId", 0));
                r.addProperty("productName", StoreServer.str(product, "name"));
                r.addProperty("pictureURL", call.url(StoreServer.str(product, "picture")));
                r.addProperty("marketPrice", money(product, "marketPrice"));
                r.addProperty("normalPrice", money(product, "price"));
                r.addProperty("promotionPrice", money(item, "price"));
                r.addProperty("promotionId", StoreServer.num(p, "promotionId", 0));
                r.addProperty("promotionLevelId", StoreServer.num(p, "levelId", 0));
                r.addProperty("merchantId", StoreServer.num(rules(), "merchantId", 1));
                r.addProperty("num", stock);
                r.addProperty("soldOut", stock <= 0);
                r.addProperty("canBuyFlag", stock > 0 && reached(p, amount));
                redemptions.add(r);
            }
        }
        o.add("redemptionList", redemptions);
        return o;
    }

    private JsonObject itemVo(StoreServer.Call call, Line l) {
        JsonObject p = productByPm(l.pmId);
        JsonObject o = new JsonObject();
        o.addProperty("id", l.id);
        o.addProperty("itemType", l.kind);
        o.addProperty("typeValue", "ITEM".equals(l.kind) ? 1 : "GIFT_ITEM".equals(l.kind) ? 5 : 14);
        o.addProperty("productId", StoreServer.num(p, "productId", 0));
        o.addProperty("pmId", l.pmId);
        o.addProperty("name", StoreServer.str(p, "name"));
        o.addProperty("pic", call.url(StoreServer.str(p, "picture")));
        o.addProperty("merchantId", StoreServer.num(rules(), "merchantId", 1));
        o.addProperty("num", l.num);
        o.addProperty("checked", l.checked);
        o.add("price", price(l.price));
        o.add("amount", price(l.price.multiply(BigDecimal.valueOf(l.num))));
        o.addProperty("originalPrice", l.price);
        o.addProperty("marketPrice", money(p, "marketPrice"));
        o.addProperty("currentRealStockNum", stockOf(l));
        o.addProperty("shoppingCount", 1);
        if (!"ITEM".equals(l.kind)) {
            JsonObject promotion = new JsonObject();
            JsonObject rule = promotion(l.promotionId);
            promotion.addProperty("promotionId", l.promotionId);
            promotion.addProperty("promotionLevelId", StoreServer.num(rule, "levelId", 0));
            promotion.addProperty("contentType", StoreServer.num(rule, "contentType", 0));
            promotion.addProperty("displayName", StoreServer.str(rule, "name"));
            promotion.addProperty("redemptionSelectType", StoreServer.num(rule, "selectType", 0));
            o.add("promotion", promotion);
        }
        return o;
    }

    /**
     * The cart as the client shows it: one bag of the store's own goods, a group a product line,
     * the gifts and redemption products taken, the promotions reached (ready) and those still to
     * reach (buy more), and the sums: the checked products' amount, less the cash-off promotions
     * reached, plus the redemption products; the delivery fee unless the checked amount reaches
     * the free-delivery amount.
     */
    private JsonObject cartVo(StoreServer.Call call, Cart cart) {
        dropUnreached(cart);
        BigDecimal amount = checkedAmount(cart);
        BigDecimal total = amount;
        JsonArray groups = new JsonArray();
        JsonArray gifts = new JsonArray();
        JsonArray redemptions = new JsonArray();
        JsonArray pmIds = new JsonArray();
        boolean anyChecked = false;
        for (Line l : cart.lines) {
            JsonObject item = itemVo(call, l);
            if ("ITEM".equals(l.kind)) {
                JsonObject group = new JsonObject();
                JsonArray items = new JsonArray();
                items.add(item);
                group.add("items", items);
                group.add("amount", item.get("amount"));
                group.add("gifts", new JsonArray());
                group.add("bindingItems", new JsonArray());
                group.add("pricePromotions", new JsonArray());
                groups.add(group);
                pmIds.add(l.pmId);
                anyChecked |= l.checked;
            } else if ("GIFT_ITEM".equals(l.kind)) {
                gifts.add(item);
            } else {
                redemptions.add(item);
                total = total.add(l.price.multiply(BigDecimal.valueOf(l.num)));
            }
        }
        JsonArray ready = new JsonArray();
        JsonArray buyMore = new JsonArray();
        for (JsonObject p : promotions()) {
            if (reached(p, amount)) {
                ready.add(promotionVo(call, p, amount));
                if ("cash".equals(StoreServer.str(p, "kind"))) {
                    total = total.subtract(money(p, "deduct"));
                }
            } else if (anyChecked) {
                buyMore.add(promotionVo(call, p, amount));
            }
        }
        BigDecimal freeAbove = money(rules(), "freeDeliveryAmount");
        BigDecimal fee = !anyChecked || amount.compareTo(freeAbove) >= 0 ? BigDecimal.ZERO : money(rules(), "deliveryFee");
        JsonObject summary = new JsonObject();
        summary.addProperty("count", quantity(cart));
        summary.add("amount", price(total));
        summary.addProperty("deliveryFee", fee);
        summary.addProperty("weight", 0);
        if (fee.signum() > 0) {
            summary.addProperty("deliveryDesc", "满" + freeAbove.stripTrailingZeros().toPlainString() + "元免运费，还差"
                    + freeAbove.subtract(amount).toPlainString() + "元");
        }

        JsonArray bags = new JsonArray();
        if (!cart.lines.isEmpty()) {
            JsonObject bag = new JsonObject();
            long merchantId = StoreServer.num(rules(), "merchantId", 1);
            bag.addProperty("merchantId", merchantId);
            JsonArray merchantIds = new JsonArray();
            merchantIds.add(merchantId);
            bag.add("merchantIds", merchantIds);
            bag.addProperty("merchantName", StoreServer.str(rules(), "merchantName"));
            bag.addProperty("yhdMerchant", true);
            bag.add("itemGroups", groups);
            bag.add("gifts", gifts);
            bag.add("redemptions", redemptions);
            bag.add("reductCashes", new JsonArray());
            bag.add("warningItems", new JsonArray());
            bag.add("bagReadyPricePromotions", ready);
            bag.add("bagBuyMorePricePromotions", buyMore);
            bag.add("summary", summary);
            bags.add(bag);
        }
        JsonObject data = new JsonObject();
        data.addProperty("sessionId", cart.sessionId);
        data.add("summary", summary);
        data.add("bags", bags);
        data.add("tips", new JsonArray());
        data.add("pmsPmIds", pmIds);
        JsonArray types = new JsonArray();
        types.add(0);
        data.add("checkoutTypes", types);
        data.addProperty("lastUpdateTime", cart.updatedAt);
        return data;
    }

    // ------------------------------------------------------------------ newer layer

    private StoreServer.Answer addNormal(StoreServer.Call call) {
        Cart cart = cart(call, true);
        BigDecimal price = salePrice(call, call.longField("pmId", -1));
        String refused;
        synchronized (cart) {
            refused = add(cart, call.longField("pmId", -1), (int) call.longField("num", 1), price);
        }
        return refused != null ? refuse(refused) : StoreServer.Answer.ok(sessionOutput(cart));
    }

    private StoreServer.Answer fastBuyNormal(StoreServer.Call call) {
        return fastBuyNormal(call, salePrice(call, call.longField("pmId", -1)));
    }

    /**
     * Buying one product at once: its stock is checked, and at a flash session's price (the price
     * given, else null) the session's stock; the cart itself doesn't change.
     */
    private StoreServer.Answer fastBuyNormal(StoreServer.Call call, BigDecimal price) {
        Cart cart = cart(call, true);
        JsonObject p = productByPm(call.longField("pmId", -1));
        long num = call.longField("num", 1);
        if (p == null) {
            return refuse("商品不存在");
        }
        if (StoreServer.num(p, "stock", 0) < num || price != null && FlashBuyCalls.saleStock(s, call.longField("pmId", -1), price) < num) {
            return refuse("库存不足");
        }
        return StoreServer.Answer.ok(sessionOutput(cart));
    }

    /** Several products at once: all of them, or none when one can't be added. */
    private StoreServer.Answer addBatch(StoreServer.Call call) {
        Cart cart = cart(call, true);
        synchronized (cart) {
            Map<Line, Integer> before = snapshot(cart);
            for (Map.Entry<Long, Integer> e : pmIdNums(call.field("pmIdNums")).entrySet()) {
                String refused = add(cart, e.getKey(), e.getValue(), salePrice(call, e.getKey()));
                if (refused != null) {
                    return restore(cart, before, refused);
                }
            }
        }
        return StoreServer.Answer.ok(sessionOutput(cart));
    }

    /** The cart's lines with their numbers, in order, for restore. */
    private static Map<Line, Integer> snapshot(Cart cart) {
        Map<Line, Integer> before = new LinkedHashMap<Line, Integer>();
        for (Line l : cart.lines) {
            before.put(l, l.num);
        }
        return before;
    }

    /** Puts the cart back as the snapshot was, when an add of several products is refused. */
    private static StoreServer.Answer restore(Cart cart, Map<Line, Integer> before, String refused) {
        cart.lines.clear();
        for (Map.Entry<Line, Integer> e : before.entrySet()) {
            e.getKey().num = e.getValue();
            cart.lines.add(e.getKey());
        }
        return refuse(refused);
    }

    /**
     * A combination ("mainPmId": a suit's pmId in the "detail" seed) with its products ("subPmIds"),
     * "num" of each: the suit's product and those asked, each of the suit's items, go in at the
     * suit's price, shared by the prices the combination page showed them at (the last takes what
     * rounding leaves); all or none.
     */
    private StoreServer.Answer addSerialCombine(StoreServer.Call call) {
        JsonObject suit = null;
        List<Long> pmIds = new ArrayList<Long>();
        for (Map.Entry<String, JsonElement> e : s.seedObject("detail").getAsJsonObject("products").entrySet()) {
            JsonArray suits = e.getValue().getAsJsonObject().getAsJsonArray("suits");
            for (JsonElement se : suits == null ? new JsonArray() : suits) {
                if (StoreServer.num(se.getAsJsonObject(), "pmId", -1) == call.longField("mainPmId", -1)) {
                    suit = se.getAsJsonObject();
                    pmIds.add(StoreServer.num(s.seedProduct(Long.parseLong(e.getKey())), "pmId", -1));
                }
            }
        }
        if (suit == null) {
            return refuse("该组合不存在");
        }
        for (String id : String.valueOf(call.field("subPmIds")).split(",")) {
            JsonPrimitive pmId = new JsonPrimitive(id.trim().matches("\\d+") ? Long.parseLong(id.trim()) : -1L);
            if (!suit.getAsJsonArray("items").contains(pmId)) {
                return refuse("该商品不在组合中");
            }
            if (!pmIds.contains(pmId.getAsLong())) {
                pmIds.add(pmId.getAsLong());
            }
        }
        BigDecimal separately = BigDecimal.ZERO;
        for (long pmId : pmIds) {
            separately = separately.add(combinationPrice(call, pmId));
        }
        BigDecimal left = money(suit, "price");
        Cart cart = cart(call, true);
        synchronized (cart) {
            Map<Line, Integer> before = snapshot(cart);
            for (int i = 0; i < pmIds.size(); i++) {
                BigDecimal price = i == pmIds.size() - 1 ? left : money(suit, "price")
                        .multiply(combinationPrice(call, pmIds.get(i))).divide(separately, 2, RoundingMode.HALF_UP);
                left = left.subtract(price);
                String refused = add(cart, pmIds.get(i), (int) call.longField("num", 1), price);
                if (refused != null) {
                    return restore(cart, before, refused);
                }
            }
        }
        return StoreServer.Answer.ok(sessionOutput(cart));
    }

    /**
     * A promotion: with products ("pmIdNums"), takes them as the promotion's gifts or redemption
     * products, when the promotion is reached and offers them (a one-choice promotion's earlier
     * choice goes); without, the promotion is joined, when reached.
     */
    private StoreServer.Answer addPromotion(StoreServer.Call call) {
        Cart cart = cart(call, true);
        JsonObject p = promotion(call.longField("promotionId", -1));
        JsonObject daily = daily(call.field("promotionId"));
        if (p == null && daily != null) {
            return addDaily(call, cart, daily);
        }
        if (p == null) {
            return addExclusive(call, cart);
        }
        synchronized (cart) {
            if (!reached(p, checkedAmount(cart))) {
                return refuse("未满足活动条件");
            }
            Map<Long, Integer> nums = pmIdNums(call.field("pmIdNums"));
            String kind = "gift".equals(StoreServer.str(p, "kind")) ? "GIFT_ITEM" : "REDEMPTION_ITEM";
            for (Map.Entry<Long, Integer> e : nums.entrySet()) {
                JsonObject offer = null;
                for (JsonElement ie : p.has("items") ? p.getAsJsonArray("items") : new JsonArray()) {
                    JsonObject product = s.seedProduct(StoreServer.num(ie.getAsJsonObject(), "productId", 0));
                    if (product != null && StoreServer.num(product, "pmId", -1) == e.getKey()) {
                        offer = ie.getAsJsonObject();
                    }
                }
                if (offer == null) {
                    return refuse("该商品不在促销活动范围");
                }
                if (StoreServer.num(s.seedProduct(StoreServer.num(offer, "productId", 0)), "stock", 0) <= 0) {
                    return refuse("该赠品已领完");
                }
                if (StoreServer.num(p, "selectType", 1) == 2) {
                    cart.lines.removeIf(l -> l.promotionId == StoreServer.num(p, "promotionId", 0));
                }
                cart.lines.removeIf(l -> l.promotionId == StoreServer.num(p, "promotionId", 0) && l.pmId == e.getKey());
                cart.lines.add(new Line(String.valueOf(nextLine++), e.getKey(), 1, kind,
                        StoreServer.num(p, "promotionId", 0), money(offer, "price")));
            }
            cart.updatedAt = System.currentTimeMillis();
        }
        JsonObject data = sessionOutput(cart);
        data.addProperty("promotionId", StoreServer.num(p, "promotionId", 0));
        return StoreServer.Answer.ok(data);
    }

    /** The products ("pmIdNums") of an exclusive-price column (MallCalls; the promotionId) go into the cart at the caller's member price. */
    private StoreServer.Answer addExclusive(StoreServer.Call call, Cart cart) {
        synchronized (cart) {
            for (Map.Entry<Long, Integer> e : pmIdNums(call.field("pmIdNums")).entrySet()) {
                BigDecimal price = MallCalls.exclusivePrice(s, call, call.field("promotionId"), e.getKey());
                price = price != null ? price : MallCalls.chopPrice(s, call.longField("promotionId", -1), e.getKey());
                String refused = price == null ? "促销活动不存在" : add(cart, e.getKey(), e.getValue(), price);
                if (refused != null) {
                    return refuse(refused);
                }
            }
        }
        return StoreServer.Answer.ok(sessionOutput(cart));
    }

    /** The mall's daily promotion (MallCalls, "mall" in store.json) with this id, or null. */
    private JsonObject daily(String promotionId) {
        JsonArray list = s.seedObject("mall").getAsJsonArray("daily");
        for (JsonElement e : list == null ? new JsonArray() : list) {
            if (StoreServer.str(e.getAsJsonObject(), "promotionId").equals(promotionId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * A daily promotion's product ("pmIdNums"), while it is on sale (its weekday, between its
     * times of day), goes into the cart at the promotion's price, within the promotion's stock
     * left and its limit.
     */
    private StoreServer.Answer addDaily(StoreServer.Call call, Cart cart, JsonObject d) {
        JsonObject product = s.seedProduct(StoreServer.num(d, "productId", 0));
        Calendar now = Calendar.getInstance();
        String time = String.format("%02d:%02d", now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));
        if (!d.getAsJsonArray("weekdays").contains(new JsonPrimitive((now.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1))
                || time.compareTo(StoreServer.str(d, "from")) < 0 || time.compareTo(StoreServer.str(d, "to")) >= 0) {
            return refuse("不在活动时间内");
        }
        BigDecimal price = money(d, "price");
        synchronized (cart) {
            for (Map.Entry<Long, Integer> e : pmIdNums(call.field("pmIdNums")).entrySet()) {
                if (product == null || e.getKey() != StoreServer.num(product, "pmId", -1)) {
                    return refuse("该商品不在促销活动范围");
                }
                int had = e.getValue();
                for (Line l : cart.lines) {
                    had += "ITEM".equals(l.kind) && l.pmId == e.getKey() && l.price.compareTo(price) == 0 ? l.num : 0;
                }
                if (had > StoreServer.num(d, "total", 0) - StoreServer.num(d, "sold", 0)) {
                    return refuse("活动商品已抢光");
                }
                if (d.has("limit") && had > StoreServer.num(d, "limit", 0)) {
                    return refuse("每人限购" + StoreServer.num(d, "limit", 0) + "件");
                }
                String refused = add(cart, e.getKey(), e.getValue(), price);
                if (refused != null) {
                    return refuse(refused);
                }
            }
        }
        return StoreServer.Answer.ok(sessionOutput(cart));
    }

    private StoreServer.Answer countCart(StoreServer.Call call) {
        Cart cart = cart(call, false);
        JsonObject num = new JsonObject();
        num.addProperty("num", cart == null ? 0 : quantity(cart));
        JsonObject data = new JsonObject();
        data.add("resultData", num);
        return StoreServer.Answer.ok(data);
    }

    /** The cart, after the selection the call sends ("checkbox": line id to checked) is taken. */
    private StoreServer.Answer getCart(StoreServer.Call call) {
        String checkbox = call.field("checkbox");
        return StoreServer.Answer.ok(shownCart(call, cart(call, false), call.field("sessionId"),
                checkbox != null && checkbox.trim().startsWith("{") ? JsonParser.parseString(checkbox).getAsJsonObject() : null));
    }

    private JsonObject shownCart(StoreServer.Call call, Cart cart, String sessionId, JsonObject checkbox) {
        if (cart == null) {
            cart = new Cart(sessionId == null ? "" : sessionId);
        }
        synchronized (cart) {
            for (Line l : cart.lines) {
                l.price = l.own ? BigDecimal.valueOf(ProvinceCalls.price(call, productByPm(l.pmId))).setScale(2, RoundingMode.HALF_UP) : l.price;
            }
            if (checkbox != null) {
                for (Map.Entry<String, JsonElement> e : checkbox.entrySet()) {
                    Line l = line(cart, e.getKey());
                    if (l != null && "ITEM".equals(l.kind) && !e.getValue().isJsonNull()) {
                        l.checked = e.getValue().getAsBoolean();
                    }
                }
            }
            return cartVo(call, cart);
        }
    }

    /** A product line's quantity: at least 1, at most its stock, a daily promotion's line within its limit. */
    private StoreServer.Answer modifyNum(StoreServer.Call call) {
        Cart cart = cart(call, false);
        Line l = cart == null ? null : line(cart, call.field("cartItemVoId"));
        if (l == null || !"ITEM".equals(l.kind)) {
            return refuse("购物车中没有该商品");
        }
        long num = call.longField("num", 0);
        long stock = stockOf(l);
        if (num < 1) {
            return refuse("购买数量不能小于1");
        }
        if (num > stock) {
            return refuse("库存不足，该商品最多只能购买" + stock + "件");
        }
        for (JsonElement e : s.seedObject("mall").has("daily") ? s.seedObject("mall").getAsJsonArray("daily") : new JsonArray()) {
            JsonObject d = e.getAsJsonObject();
            JsonObject product = s.seedProduct(StoreServer.num(d, "productId", 0));
            if (!l.own && product != null && l.pmId == StoreServer.num(product, "pmId", -1) && l.price.compareTo(money(d, "price")) == 0
                    && d.has("limit") && num > StoreServer.num(d, "limit", 0)) {
                return refuse("每人限购" + StoreServer.num(d, "limit", 0) + "件");
            }
        }
        synchronized (cart) {
            l.num = (int) num;
            cart.updatedAt = System.currentTimeMillis();
        }
        return StoreServer.Answer.ok(sessionOutput(cart));
    }

    /** Removes the lines named ("deleteIds", a JSON array): by line id, or a promotion's lines by its id. */
    private StoreServer.Answer deleteItem(StoreServer.Call call) {
        Cart cart = cart(call, false);
        if (cart == null) {
            return refuse("购物车中没有该商品");
        }
        List<String> ids = new ArrayList<String>();
        for (JsonElement e : JsonParser.parseString(call.field("deleteIds") == null ? "[]" : call.field("deleteIds")).getAsJsonArray()) {
            ids.add(e.getAsString());
        }
        synchronized (cart) {
            int before = cart.lines.size();
            cart.lines.removeIf(l -> ids.contains(l.id) || (!"ITEM".equals(l.kind) && ids.contains(String.valueOf(l.promotionId))));
            if (cart.lines.size() == before) {
                return refuse("购物车中没有该商品");
            }
            cart.updatedAt = System.currentTimeMillis();
        }
        return StoreServer.Answer.ok(sessionOutput(cart));
    }

    /** No coupon reminders are kept: an empty reminder map. */
    private StoreServer.Answer remindCoupon(StoreServer.Call call) {
        JsonObject data = new JsonObject();
        data.add("resultData", new JsonObject());
        return StoreServer.Answer.ok(data);
    }

    private JsonArray inStockNotIn(StoreServer.Call call, Cart cart, boolean asProductVo) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.seedArray("products")) {
            JsonObject p = e.getAsJsonObject();
            long pmId = StoreServer.num(p, "pmId", 0);
            if (StoreServer.num(p, "stock", 0) <= 0 || (cart != null && itemLine(cart, pmId) != null)) {
                continue;
            }
            if (asProductVo) {
                JsonObject o = StoreServer.product(call, p);
                o.addProperty("miniDefaultProductUrl", call.url(StoreServer.str(p, "picture")));
                o.addProperty("merchantId", StoreServer.num(rules(), "merchantId", 1));
                list.add(o);
            } else {
                list.add(hedwig(call, p));
            }
        }
        return list;
    }

    /** For an empty cart: the products in stock. */
    private StoreServer.Answer uLikes(StoreServer.Call call) {
        JsonObject result = new JsonObject();
        result.add("uLikeList", inStockNotIn(call, cart(call, false), true));
        JsonObject data = new JsonObject();
        data.add("resultData", result);
        return StoreServer.Answer.ok(data);
    }

    /** Under the cart: products in stock that the cart doesn't hold, as promotion products. */
    private StoreServer.Answer guessYourFavor(StoreServer.Call call) {
        JsonArray list = new JsonArray();
        List<String> inCart = new ArrayList<String>();
        for (String id : (call.field("pmidlist") == null ? "" : call.field("pmidlist")).split(",")) {
            inCart.add(id.trim());
        }
        for (JsonElement e : s.seedArray("products")) {
            JsonObject p = e.getAsJsonObject();
            if (StoreServer.num(p, "stock", 0) <= 0 || inCart.contains(String.valueOf(StoreServer.num(p, "pmId", 0)))) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("pmId", StoreServer.num(p, "pmId", 0));
            o.addProperty("productId", StoreServer.num(p, "productId", 0));
            o.addProperty("merchantId", StoreServer.num(rules(), "merchantId", 1));
            o.addProperty("productCName", StoreServer.str(p, "name"));
            o.addProperty("productImageUrl", call.url(StoreServer.str(p, "picture")));
            o.addProperty("market_price", p.get("marketPrice").getAsDouble());
            o.addProperty("non_price", p.get("price").getAsDouble());
            o.addProperty("common_price", p.get("price").getAsDouble());
            o.addProperty("shoppingcount", 1);
            list.add(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("currentPageNum", 1);
        data.addProperty("totalSize", list.size());
        data.add("productList", list);
        return StoreServer.Answer.ok(data);
    }

    /** The redemption products of the redemption promotions, offered under the cart. */
    private StoreServer.Answer redemptionOffers(StoreServer.Call call) {
        JsonArray list = new JsonArray();
        for (JsonObject p : promotions()) {
            if (!"redemption".equals(StoreServer.str(p, "kind"))) {
                continue;
            }
            for (JsonElement e : p.getAsJsonArray("items")) {
                JsonObject item = e.getAsJsonObject();
                JsonObject product = s.seedProduct(StoreServer.num(item, "productId", 0));
                if (product == null || StoreServer.num(product, "stock", 0) <= 0) {
                    continue;
                }
                JsonObject o = new JsonObject();
                o.addProperty("pmInfoId", StoreServer.num(product, "pmId", 0));
                o.addProperty("productId", StoreServer.num(product, "productId", 0));
                o.addProperty("merchantId", StoreServer.num(rules(), "merchantId", 1));
                o.addProperty("productName", StoreServer.str(product, "name"));
                o.addProperty("pictureURL", call.url(StoreServer.str(product, "picture")));
                o.addProperty("marketPrice", money(product, "marketPrice"));
                o.addProperty("normalPrice", money(product, "price"));
                o.addProperty("price", money(item, "price"));
                o.addProperty("promotionId", StoreServer.num(p, "promotionId", 0));
                o.addProperty("promotionLevelId", StoreServer.num(p, "levelId", 0));
                o.addProperty("isRedeem", 1);
                o.addProperty("shoppingCount", 1);
                list.add(o);
            }
        }
        return StoreServer.Answer.ok(list);
    }

    /** A promotion's gifts or redemption products ("giftVos"), for the cart that the call names. */
    private StoreServer.Answer giftRedemption(StoreServer.Call call) {
        JsonObject p = promotion(call.longField("promotionId", -1));
        if (p == null) {
            return refuse("没有找到促销活动");
        }
        Cart cart = cart(call, false);
        BigDecimal amount = cart == null ? BigDecimal.ZERO : checkedAmount(cart);
        JsonObject result = new JsonObject();
        result.add("giftVos", promotionVo(call, p, amount).get("redemptionList"));
        JsonObject data = new JsonObject();
        data.add("resultData", result);
        return StoreServer.Answer.ok(data);
    }

    private BigDecimal amountOfDevice(StoreServer.Call call) {
        String key = deviceCarts.get(call.traderValue("deviceCode"));
        Cart cart = key == null ? null : carts.get(key);
        return cart == null ? BigDecimal.ZERO : checkedAmount(cart);
    }

    /**
     * The delivery fee of the cart that the device used last (the call names no cart): the fee,
     * and what is missing to the free-delivery amount.
     */
    private StoreServer.Answer deliveryFee(StoreServer.Call call) {
        BigDecimal amount = amountOfDevice(call);
        BigDecimal freeAbove = money(rules(), "freeDeliveryAmount");
        BigDecimal need = freeAbove.subtract(amount);
        boolean free = need.signum() <= 0;
        JsonObject merchant = new JsonObject();
        merchant.addProperty("merchantId", call.longField("merchantId", 1));
        merchant.addProperty("deliveryFee", free ? BigDecimal.ZERO : money(rules(), "deliveryFee"));
        merchant.addProperty("freeLevelUpperAmount", freeAbove);
        merchant.addProperty("freeLevelNeedAmount", free ? BigDecimal.ZERO : need);
        merchant.addProperty("isYhdMerchant", true);
        JsonArray merchants = new JsonArray();
        merchants.add(merchant);
        JsonObject fee = new JsonObject();
        fee.add("merchantFeeVos", merchants);
        JsonObject result = new JsonObject();
        result.add("cartDeliveryFeeVo", fee);
        JsonObject data = new JsonObject();
        data.add("resultData", result);
        return StoreServer.Answer.ok(data);
    }

    private JsonObject hedwig(StoreServer.Call call, JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("pmId", StoreServer.num(p, "pmId", 0));
        o.addProperty("productId", StoreServer.num(p, "productId", 0));
        o.addProperty("merchantId", StoreServer.num(rules(), "merchantId", 1));
        o.addProperty("productCName", StoreServer.str(p, "name"));
        o.addProperty("pic_url", call.url(StoreServer.str(p, "picture")));
        o.addProperty("non_price", p.get("price").getAsDouble());
        o.addProperty("market_price", p.get("marketPrice").getAsDouble());
        o.addProperty("canSale", StoreServer.num(p, "stock", 0) > 0 ? 1 : 0);
        o.addProperty("stockNum", StoreServer.num(p, "stock", 0));
        o.addProperty("shoppingcount", 1);
        return o;
    }

    /**
     * The add-on products for the price region asked ("price", its upper bound; "0" the region
     * of what is missing to free delivery): products in stock, not in the cart ("pmidlist"),
     * priced within the region, and the regions.
     */
    private StoreServer.Answer addOnProducts(StoreServer.Call call) {
        JsonArray regions = rules().has("priceRegions") ? rules().getAsJsonArray("priceRegions") : new JsonArray();
        BigDecimal asked = new BigDecimal(call.field("price") == null ? "0" : call.field("price"));
        if (asked.signum() == 0) {
            asked = money(rules(), "freeDeliveryAmount").subtract(amountOfDevice(call));
        }
        int region = regions.size() - 1;
        for (int i = 0; i < regions.size(); i++) {
            if (asked.compareTo(regions.get(i).getAsJsonArray().get(1).getAsBigDecimal()) <= 0) {
                region = i;
                break;
            }
        }
        List<String> inCart = new ArrayList<String>();
        for (String id : (call.field("pmidlist") == null ? "" : call.field("pmidlist")).split(",")) {
            inCart.add(id.trim());
        }
        JsonArray products = new JsonArray();
        if (region >= 0) {
            JsonArray bounds = regions.get(region).getAsJsonArray();
            for (JsonElement e : s.seedArray("products")) {
                JsonObject p = e.getAsJsonObject();
                BigDecimal price = money(p, "price");
                if (StoreServer.num(p, "stock", 0) > 0 && !inCart.contains(String.valueOf(StoreServer.num(p, "pmId", 0)))
                        && price.compareTo(bounds.get(0).getAsBigDecimal()) >= 0
                        && price.compareTo(bounds.get(1).getAsBigDecimal()) <= 0) {
                    products.add(hedwig(call, p));
                }
            }
        }
        JsonObject map = new JsonObject();
        for (int i = 0; i < regions.size(); i++) {
            map.add(String.valueOf(i), regions.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("productList", products);
        data.add("priceRegionMap", map);
        data.addProperty("priceRegion", Math.max(region, 0));
        return StoreServer.Answer.ok(data);
    }

    /**
     * Products like the one named ("productId"): the others of its category, in stock, after the
     * last one of the page before ("lastId"), at most "number" / "productNum".
     */
    private StoreServer.Answer similar(StoreServer.Call call) {
        JsonObject product = s.seedProduct(call.longField("productId", -1));
        long limit = call.longField("number", call.longField("productNum", 20));
        long lastId = call.longField("lastId", -1);
        JsonArray list = new JsonArray();
        if (product != null) {
            boolean after = lastId < 0;
            for (JsonElement e : s.seedArray("products")) {
                JsonObject p = e.getAsJsonObject();
                long id = StoreServer.num(p, "productId", 0);
                if (!after) {
                    after = id == lastId;
                    continue;
                }
                if (id != StoreServer.num(product, "productId", 0) && StoreServer.num(p, "stock", 0) > 0
                        && StoreServer.str(p, "category").equals(StoreServer.str(product, "category")) && list.size() < limit) {
                    JsonObject field = new JsonObject();
                    field.add("pmsHedwigProduct", hedwig(call, p));
                    list.add(field);
                }
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("title", "相似商品");
        data.add("pmsFieldProductList", list);
        return StoreServer.Answer.ok(data);
    }

    // ------------------------------------------------------------------ older layer

    private static JsonObject oldResult(String code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("rtn_code", code);
        o.addProperty("rtn_msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    static JsonObject input(JsonArray args) {
        return args.size() > 0 && args.get(0).isJsonObject() ? args.get(0).getAsJsonObject() : new JsonObject();
    }

    private JsonElement oldAddNormal(StoreServer.Call call, JsonArray args) {
        JsonObject in = input(args);
        Cart cart = cart(call, StoreServer.str(in, "userToken"), StoreServer.str(in, "sessionId"), true);
        BigDecimal price = salePrice(call, StoreServer.num(in, "pmId", -1));
        String refused;
        synchronized (cart) {
            refused = add(cart, StoreServer.num(in, "pmId", -1), (int) StoreServer.num(in, "num", 1), price);
        }
        if (refused != null) {
            return oldResult("-1", refused, null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("sessionId", cart.sessionId);
        return oldResult("0", "", data);
    }

    private JsonElement oldCountCart(StoreServer.Call call, JsonArray args) {
        JsonObject in = input(args);
        Cart cart = cart(call, StoreServer.str(in, "userToken"), StoreServer.str(in, "sessionId"), false);
        return oldResult("0", "", new JsonPrimitive(cart == null ? 0 : quantity(cart)));
    }

    /** The older cart screen's cart: the same cart, priced in the province its input names, each line's kind under the older items' "type". */
    private JsonElement oldGetCart(StoreServer.Call call, JsonArray args) {
        JsonObject in = input(args);
        JsonObject data = shownCart(DetailCalls.inProvincesCity(s, call, StoreServer.num(in, "provinceId", -1)), cart(call, StoreServer.str(in, "userToken"), StoreServer.str(in, "sessionId"), false),
                StoreServer.str(in, "sessionId"), in.has("checkbox") && in.get("checkbox").isJsonObject() ? in.getAsJsonObject("checkbox") : null);
        for (JsonElement bag : data.getAsJsonArray("bags")) {
            List<JsonElement> items = new ArrayList<JsonElement>();
            for (JsonElement group : bag.getAsJsonObject().getAsJsonArray("itemGroups")) {
                group.getAsJsonObject().getAsJsonArray("items").forEach(items::add);
            }
            bag.getAsJsonObject().getAsJsonArray("gifts").forEach(items::add);
            bag.getAsJsonObject().getAsJsonArray("redemptions").forEach(items::add);
            for (JsonElement item : items) {
                item.getAsJsonObject().add("type", item.getAsJsonObject().get("itemType"));
            }
        }
        return oldResult("0", "", data);
    }

    /**
     * The older flash detail's buy at once: the newer one's checks; the product, at the price of
     * the sale it was seen under, waits past the cart for the user's checkout (takeFastBuy).
     */
    private JsonElement oldFastBuyNormal(StoreServer.Call call, JsonArray args) {
        JsonObject in = input(args);
        long pmId = StoreServer.num(in, "pmId", -1);
        BigDecimal price = salePrice(call, pmId);
        StoreServer.Answer answer = fastBuyNormal(CheckoutCalls.older(call, args), price);
        if ("0".equals(answer.code)) {
            synchronized (this) {
                fastBuys.put(StoreServer.str(in, "userToken"), new Line(String.valueOf(nextLine++), pmId, (int) StoreServer.num(in, "num", 1),
                        "ITEM", 0, price == null ? money(productByPm(pmId), "price") : price));
            }
        }
        return answer.older();
    }
}
