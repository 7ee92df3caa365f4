/*
 * The store stand-in's O2O store (see StoreServer): the community stores' own products with their
 * stock per store, from store.json (key "o2o"), and the O2O cart that the app adds to with the
 * cart's add call ("addNormal" with mobileBizType 22, a store's merchant, or 24, a virtual
 * province). The O2O cart is kept per user token, else per cart session, apart from the main cart;
 * the other add calls go on to the main cart's handler. The store's category tree: its top
 * categories, and a top category's sub-categories. The addresses that a typed keyword finds, an
 * address's delivery block (served when a store delivers to the block), and the block's home page:
 * its store with the store's products, and the stores around. The O2O cart screen's calls: the
 * cart of the stores (getO2OCart, mobilebiztype 22: a bag a store, its lines with their amounts,
 * the bag's sum and the store's delivery fee below its free-delivery amount, the lines' check
 * states from the screen's "checkbox" map), the virtual province's cart (getRayCart, 24: none of
 * the seed's products is sold there, so it holds no bag), quantity (modifyNum, checked against
 * the stock) and removal (deleteItem). The product detail of a store's product by pmId
 * (getO2OProductDetail: its price, stock, store and delivery hours), and the count of the O2O
 * cart (countCart with mobileBizType 22 or 24; other counts go on to the main cart).
 * A store that opens as its own web page ("page" in the seed: its block's supportMerchant is 0, so
 * the home shows storeUrl in its web view): its page (/store/<merchantId>, which a store of
 * 附近商家 opens too) with its products, whose script calls the app through the home's bridge
 * object "yhd" (h5Init) and writes the answer into its title.
 * The O2O search (searchDaojiaAndBGoProducts, ...ForStore): the stores' products whose name holds
 * the keyword or whose category is the navigation category (or one of its children), of the stores
 * of the merchant asked for, else of the stores that deliver in the virtual province; sorted by
 * the sort type (1 as seeded, 3 price up, 4 price down) and paged, or grouped by store.
 * The O2O checkout (the checkout calls with mobilebiztype 22 or 24; the others go on to the
 * checkout's handlers): createOrder takes the checked lines of the store's bag (checkboxStr) from
 * the user's O2O cart; every answer is computed from them: the lines and their sum, the store's
 * delivery fee below its free-delivery amount, the on-time fee of the period chosen on the wheel
 * (the periods and payments of the key "checkout"), the coupons of the key "o2o" (usable once the
 * goods reach the threshold), the user's addresses (CheckoutCalls.receivers). The address is
 * confirmed when it is the O2O address the home chose (o2oReceiverId) or one of the user's
 * addresses that saveReceiver names; until then submitting is refused (CONFIRMING_RECEIVER).
 * submitOrder stores the order, with its coupon and amount due, through OrderCalls.addOrder and takes the ordered lines out of the
 * O2O cart.
 */
package com.mivilor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

final class O2OCalls {

    private static final String NEW = "/shoppingmobile/cart/";
    private static final String CHECKOUT = "/shoppingmobile/checkout/";

    /** The cart's code for a quantity over the stock ("库存不足"), as the app's cart codes end. */
    static final String STOCK_NOT_ENOUGH = "200016";

    /** One O2O cart: pmId to quantity, in the order added. */
    static final class O2OCart {
        final String sessionId;
        final Map<Long, Integer> lines = new LinkedHashMap<Long, Integer>();
        final java.util.Set<Long> unchecked = new java.util.HashSet<Long>();

        O2OCart(String sessionId) {
            this.sessionId = sessionId;
        }
    }

    private static final Map<StoreServer, O2OCalls> STATES =
            Collections.synchronizedMap(new WeakHashMap<StoreServer, O2OCalls>());

    private final StoreServer s;
    private final Map<String, O2OCart> carts = new HashMap<String, O2OCart>();
    private int nextSession = 1;

    private O2OCalls(StoreServer s) {
        this.s = s;
    }

    static void register(StoreServer s) {
        O2OCalls c = new O2OCalls(s);
        STATES.put(s, c);
        StoreServer.NewCall mainAdd = s.newCalls.get(NEW + "addNormal");
        s.newCalls.put(NEW + "addNormal", call -> isO2O(call) ? c.addNormal(call) : mainAdd.answer(call));
        s.newCalls.put("/mobileservice/getNavigationCategory", c::navigationCategory);
        s.newCalls.put("/mobileservice/getAddressListByKeyword", c::addressesByKeyword);
        s.newCalls.put("/mobileservice/getNativeThunderProvinceInfo", c::provinceInfo);
        s.newCalls.put("/mobileservice/getNativeThunderIndexInfo", c::homeInfo);
        s.newCalls.put("/mobileservice/getNativeThunderMerchantInfo", c::merchants);
        s.newCalls.put(NEW + "getO2OCart", c::o2oCart);
        s.newCalls.put("/detail/getO2OProductDetail/", c::productDetail);
        StoreServer.NewCall mainCount = s.newCalls.get(NEW + "countCart");
        s.newCalls.put(NEW + "countCart", call -> isO2O(call) ? c.countO2O(call) : mainCount.answer(call));
        s.newCalls.put(NEW + "getRayCart", call -> c.cartVO(c.cart(call), java.util.Collections.<JsonObject>emptyList()));
        StoreServer.NewCall mainModify = s.newCalls.get(NEW + "modifyNum");
        s.newCalls.put(NEW + "modifyNum", call -> isO2OLine(call) ? c.modifyNum(call) : mainModify.answer(call));
        StoreServer.NewCall mainDelete = s.newCalls.get(NEW + "deleteItem");
        s.newCalls.put(NEW + "deleteItem", call -> isO2OLine(call) ? c.deleteItem(call) : mainDelete.answer(call));
        for (JsonElement e : c.seed("stores")) {
            s.pageCalls.put(STORE_PAGES + StoreServer.num(e.getAsJsonObject(), "merchantId", 0), c::storePage);
        }
        s.newCalls.put("/search/searchDaojiaAndBGoProducts", c::searchProducts);
        s.newCalls.put("/search/searchDaojiaAndBGoProductsForStore", c::searchStores);
        for (String name : new String[] {"createOrder", "showOrder", "saveReceiver", "saveDelivery", "savePayment", "addCoupon", "removeCoupon", "submitOrder"}) {
            StoreServer.NewCall main = s.newCalls.get(CHECKOUT + name);
            s.newCalls.put(CHECKOUT + name, call -> isO2OLine(call) ? c.checkoutCall(name, call) : main.answer(call));
        }
    }

    private JsonArray seed(String name) {
        JsonArray a = s.seedObject("o2o").getAsJsonArray(name);
        return a == null ? new JsonArray() : a;
    }

    /** The addresses whose name, district or street holds the keyword. */
    private StoreServer.Answer addressesByKeyword(StoreServer.Call call) {
        String keyword = call.field("keywords") == null ? "" : call.field("keywords").trim();
        JsonArray list = new JsonArray();
        for (JsonElement e : seed("addresses")) {
            JsonObject a = e.getAsJsonObject();
            String text = StoreServer.str(a, "name") + StoreServer.str(a, "district") + StoreServer.str(a, "address");
            if (!keyword.isEmpty() && text.contains(keyword)) {
                JsonObject vo = new JsonObject();
                vo.addProperty("name", StoreServer.str(a, "name"));
                vo.addProperty("district", StoreServer.str(a, "district"));
                vo.addProperty("address", StoreServer.str(a, "address"));
                list.add(vo);
            }
        }
        JsonObject data = new JsonObject();
        data.add("addressList", list);
        return StoreServer.Answer.ok(data);
    }

    /** The store that delivers to a block, else null. */
    private JsonObject storeOfBlock(long blockId) {
        for (JsonElement e : seed("stores")) {
            if (StoreServer.num(e.getAsJsonObject(), "blockId", -1) == blockId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The address that the street names (its district and street): its province with the flag
     * whether a store delivers there ("2_1" or "2_0"), its block, cell and place.
     */
    private StoreServer.Answer provinceInfo(StoreServer.Call call) {
        String street = call.field("streetName") == null ? "" : call.field("streetName");
        JsonObject vo = new JsonObject();
        vo.addProperty("provinceId", "0_0");
        vo.addProperty("supportMerchant", 0);
        for (JsonElement e : seed("addresses")) {
            JsonObject a = e.getAsJsonObject();
            if (!street.isEmpty() && street.contains(StoreServer.str(a, "address"))) {
                boolean served = storeOfBlock(StoreServer.num(a, "blockId", -1)) != null;
                vo.addProperty("provinceId", StoreServer.str(a, "provinceId") + (served ? "_1" : "_0"));
                vo.addProperty("supportMerchant", served ? 1 : 0);
                if (served && storeOfBlock(StoreServer.num(a, "blockId", -1)).has("page")) {
                    vo.addProperty("supportMerchant", 0);
                }
                vo.addProperty("blockId", StoreServer.num(a, "blockId", 0));
                vo.addProperty("cellId", StoreServer.str(a, "cellId"));
                vo.add("lat", a.get("lat"));
                vo.add("lng", a.get("lng"));
            }
        }
        return StoreServer.Answer.ok(vo);
    }

    /** The block's home page: its store and the store's products. */
    private StoreServer.Answer homeInfo(StoreServer.Call call) {
        JsonObject data = new JsonObject();
        data.add("homePage", new JsonArray());
        JsonObject store = storeOfBlock(call.longField("blockId", -1));
        if (store != null) {
            JsonObject shop = new JsonObject();
            shop.addProperty("storeName", StoreServer.str(store, "name"));
            shop.add("baseFee", store.get("baseFee"));
            shop.add("lowerAmount", store.get("lowerAmount"));
            shop.addProperty("distributionType", 1);
            shop.addProperty("deliveryEffectiveness", StoreServer.str(store, "deliveryHours"));
            shop.addProperty("storeUrl", "/store/" + StoreServer.num(store, "merchantId", 0));
            if (store.has("page")) {
                shop.addProperty("storeUrl", call.url(STORE_PAGES + StoreServer.num(store, "merchantId", 0)));
            }
            data.add("shop", shop);
            JsonArray products = new JsonArray();
            for (JsonElement e : s.seedObject("o2o").getAsJsonArray("products")) {
                JsonObject p = e.getAsJsonObject();
                if (StoreServer.num(p, "merchantId", -1) == StoreServer.num(store, "merchantId", 0)) {
                    products.add(productVO(p));
                }
            }
            JsonObject list = new JsonObject();
            list.add("products", products);
            list.addProperty("size", products.size());
            data.add("productList", list);
        }
        return StoreServer.Answer.ok(data);
    }

    private static JsonObject productVO(JsonObject p) {
        JsonObject vo = new JsonObject();
        vo.addProperty("pmId", StoreServer.num(p, "pmId", 0));
        vo.addProperty("productId", StoreServer.num(p, "productId", 0));
        vo.addProperty("merchantId", StoreServer.num(p, "merchantId", 0));
        vo.addProperty("cnName", StoreServer.str(p, "name"));
        vo.add("price", p.get("price"));
        vo.addProperty("stockNumber", StoreServer.num(p, "stock", 0));
        vo.addProperty("isPrinevo", 1);
        return vo;
    }

    /** The stores around a cell: those whose block the cell's addresses belong to. */
    private StoreServer.Answer merchants(StoreServer.Call call) {
        String cell = call.field("cellId") == null ? "" : call.field("cellId");
        JsonArray list = new JsonArray();
        for (JsonElement se : seed("stores")) {
            JsonObject store = se.getAsJsonObject();
            boolean near = false;
            for (JsonElement ae : seed("addresses")) {
                JsonObject a = ae.getAsJsonObject();
                near |= cell.equals(StoreServer.str(a, "cellId")) && StoreServer.num(a, "blockId", -1) == StoreServer.num(store, "blockId", -2);
            }
            if (near) {
                JsonObject vo = new JsonObject();
                vo.addProperty("id", StoreServer.num(store, "merchantId", 0));
                vo.addProperty("merchantName", StoreServer.str(store, "name"));
                vo.add("baseDeliveryFee", store.get("baseFee"));
                vo.add("freeDeliveryMinFee", store.get("lowerAmount"));
                vo.addProperty("deliveryEffectiveness", StoreServer.str(store, "deliveryHours"));
                vo.addProperty("distributionType", 1);
                list.add(vo);
            }
        }
        return StoreServer.Answer.ok(list);
    }

    /** Level 1: the store's top categories; level 2: the sub-categories of rootCateId. */
    private StoreServer.Answer navigationCategory(StoreServer.Call call) {
        JsonArray out = new JsonArray();
        long level = call.longField("level", 1);
        long root = call.longField("rootCateId", -1);
        for (JsonElement e : s.seedObject("o2o").getAsJsonArray("categories")) {
            JsonObject top = e.getAsJsonObject();
            if (level == 1) {
                out.add(category(top));
            } else if (StoreServer.num(top, "id", -1) == root) {
                for (JsonElement ce : top.getAsJsonArray("children")) {
                    out.add(category(ce.getAsJsonObject()));
                }
            }
        }
        return StoreServer.Answer.ok(out);
    }

    private static JsonObject category(JsonObject c) {
        JsonObject vo = new JsonObject();
        vo.addProperty("id", StoreServer.num(c, "id", 0));
        vo.addProperty("categoryId", StoreServer.num(c, "id", 0));
        vo.addProperty("name", StoreServer.str(c, "name"));
        return vo;
    }

    private static boolean isO2O(StoreServer.Call call) {
        String type = call.field("mobileBizType");
        return "22".equals(type) || "24".equals(type);
    }

    /** The O2O cart screen's line calls name their business type in lower case. */
    private static boolean isO2OLine(StoreServer.Call call) {
        String type = call.field("mobilebiztype");
        return "22".equals(type) || "24".equals(type);
    }

    /** The O2O product with this pmId (of this store when a merchant is named), else null. */
    private JsonObject product(long pmId, String merchantId) {
        for (JsonElement e : s.seedObject("o2o").getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            if (StoreServer.num(p, "pmId", -1) == pmId && (merchantId == null || merchantId.isEmpty()
                    || String.valueOf(StoreServer.num(p, "merchantId", -1)).equals(merchantId))) {
                return p;
            }
        }
        return null;
    }

    private synchronized O2OCart cart(StoreServer.Call call) {
        String ut = call.headers.get("ut");
        String session = call.field("sessionId");
        String key;
        if (ut != null && !ut.trim().isEmpty()) {
            key = "ut:" + ut.trim();
        } else if (session != null && !session.isEmpty() && !"null".equals(session)) {
            key = "s:" + session;
        } else {
            key = "s:o2o-" + nextSession++;
        }
        O2OCart cart = carts.get(key);
        if (cart == null) {
            cart = new O2OCart(key.startsWith("s:") ? key.substring(2) : "o2o-" + nextSession++);
            carts.put(key, cart);
        }
        return cart;
    }

    /** Adds a product of the store: refused when the store doesn't sell it or its stock is short. */
    private StoreServer.Answer addNormal(StoreServer.Call call) {
        JsonObject p = product(call.longField("pmId", -1), call.field("o2oMerchantId"));
        if (p == null) {
            return new StoreServer.Answer("200005", "商品不存在", new JsonObject());
        }
        int num = (int) call.longField("num", 1);
        O2OCart cart = cart(call);
        synchronized (cart) {
            long pmId = StoreServer.num(p, "pmId", -1);
            Integer had = cart.lines.get(pmId);
            int total = num + (had == null ? 0 : had);
            if (num < 1) {
                return new StoreServer.Answer("200001", "输入参数错误", new JsonObject());
            }
            if (total > StoreServer.num(p, "stock", 0)) {
                return new StoreServer.Answer(STOCK_NOT_ENOUGH, "库存不足", new JsonObject());
            }
            cart.lines.put(pmId, total);
        }
        JsonObject data = new JsonObject();
        data.addProperty("sessionId", cart.sessionId);
        JsonObject result = new JsonObject();
        result.addProperty("count", count(cart));
        result.addProperty("amount", amount(cart).toPlainString());
        data.add("resultData", result);
        return StoreServer.Answer.ok(data);
    }

    private static int count(O2OCart cart) {
        int n = 0;
        for (int v : cart.lines.values()) {
            n += v;
        }
        return n;
    }

    /** The cart's sum: each line's price times its quantity. */
    private BigDecimal amount(O2OCart cart) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Map.Entry<Long, Integer> e : cart.lines.entrySet()) {
            JsonObject p = product(e.getKey(), null);
            sum = sum.add(p.get("price").getAsBigDecimal().multiply(BigDecimal.valueOf(e.getValue())));
        }
        return sum;
    }

    private static JsonObject price(BigDecimal money) {
        JsonObject p = new JsonObject();
        p.addProperty("money", money);
        p.addProperty("points", 0);
        return p;
    }

    /** The stores' cart: the screen's check states applied, then a bag a store with its sums. */
    private StoreServer.Answer o2oCart(StoreServer.Call call) {
        O2OCart cart = cart(call);
        String checkbox = call.field("checkbox");
        java.util.List<JsonObject> lines = new java.util.ArrayList<JsonObject>();
        synchronized (cart) {
            if (checkbox != null && checkbox.startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : com.google.gson.JsonParser.parseString(checkbox).getAsJsonObject().entrySet()) {
                    long pmId = Long.parseLong(e.getKey());
                    if (e.getValue().getAsBoolean()) {
                        cart.unchecked.remove(pmId);
                    } else {
                        cart.unchecked.add(pmId);
                    }
                }
            }
            for (Map.Entry<Long, Integer> e : cart.lines.entrySet()) {
                JsonObject p = product(e.getKey(), null);
                JsonObject item = new JsonObject();
                item.addProperty("id", String.valueOf(e.getKey()));
                item.addProperty("pmId", e.getKey());
                item.addProperty("productId", StoreServer.num(p, "productId", 0));
                item.addProperty("merchantId", StoreServer.num(p, "merchantId", 0));
                item.addProperty("name", StoreServer.str(p, "name"));
                item.addProperty("num", e.getValue());
                item.addProperty("shoppingCount", 1);
                item.addProperty("onSale", true);
                item.addProperty("checked", !cart.unchecked.contains(e.getKey()));
                item.addProperty("currentRealStockNum", StoreServer.num(p, "stock", 0));
                item.addProperty("marketPrice", p.get("price").getAsBigDecimal());
                item.addProperty("originalPrice", p.get("price").getAsBigDecimal());
                item.add("price", price(p.get("price").getAsBigDecimal()));
                item.add("amount", price(p.get("price").getAsBigDecimal().multiply(BigDecimal.valueOf(e.getValue()))));
                lines.add(item);
            }
        }
        return cartVO(cart, lines);
    }

    /** A bag for each store of the lines: its lines, its checked lines' sum and delivery fee. */
    private StoreServer.Answer cartVO(O2OCart cart, java.util.List<JsonObject> lines) {
        JsonArray bags = new JsonArray();
        int count = 0;
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement st : seed("stores")) {
            JsonObject store = st.getAsJsonObject();
            long merchantId = StoreServer.num(store, "merchantId", 0);
            JsonArray items = new JsonArray();
            BigDecimal sum = BigDecimal.ZERO;
            int n = 0;
            for (JsonObject item : lines) {
                if (item.get("merchantId").getAsLong() == merchantId) {
                    items.add(item);
                    n += item.get("num").getAsInt();
                    if (item.get("checked").getAsBoolean()) {
                        sum = sum.add(item.getAsJsonObject("amount").get("money").getAsBigDecimal());
                    }
                }
            }
            if (items.size() == 0) {
                continue;
            }
            BigDecimal lower = BigDecimal.valueOf(StoreServer.num(store, "lowerAmount", 0));
            JsonObject summary = new JsonObject();
            summary.add("amount", price(sum));
            summary.addProperty("count", n);
            summary.addProperty("deliveryFee", sum.compareTo(lower) >= 0 ? 0 : StoreServer.num(store, "baseFee", 0));
            summary.addProperty("deliveryDesc", "满" + lower + "元免运费");
            JsonObject group = new JsonObject();
            group.add("items", items);
            group.add("amount", price(sum));
            JsonArray groups = new JsonArray();
            groups.add(group);
            JsonObject bag = new JsonObject();
            bag.addProperty("merchantId", merchantId);
            JsonArray ids = new JsonArray();
            ids.add(merchantId);
            bag.add("merchantIds", ids);
            bag.addProperty("merchantName", StoreServer.str(store, "name"));
            bag.addProperty("yhdMerchant", false);
            bag.addProperty("merchantO2OCanshow", true);
            bag.add("itemGroups", groups);
            bag.add("summary", summary);
            bags.add(bag);
            count += n;
            total = total.add(sum);
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("count", count);
        summary.add("amount", price(total));
        JsonObject data = new JsonObject();
        data.addProperty("sessionId", cart.sessionId);
        data.add("bags", bags);
        data.add("summary", summary);
        return StoreServer.Answer.ok(data);
    }

    /** A line's new quantity, refused over the store's stock; 0 or less is an input error. */
    private StoreServer.Answer modifyNum(StoreServer.Call call) {
        O2OCart cart = cart(call);
        long pmId = call.longField("cartItemVoId", -1);
        int num = (int) call.longField("num", 0);
        synchronized (cart) {
            JsonObject p = product(pmId, null);
            if (p == null || !cart.lines.containsKey(pmId)) {
                return new StoreServer.Answer("200005", "商品不存在", new JsonObject());
            }
            if (num < 1) {
                return new StoreServer.Answer("200001", "输入参数错误", new JsonObject());
            }
            if (num > StoreServer.num(p, "stock", 0)) {
                return new StoreServer.Answer(STOCK_NOT_ENOUGH, "库存不足", new JsonObject());
            }
            cart.lines.put(pmId, num);
        }
        JsonObject data = new JsonObject();
        data.addProperty("sessionId", cart.sessionId);
        return StoreServer.Answer.ok(data);
    }

    /** Removes the lines named in deleteIds (a JSON array of the lines' ids). */
    private StoreServer.Answer deleteItem(StoreServer.Call call) {
        O2OCart cart = cart(call);
        String ids = call.field("deleteIds");
        JsonObject data = new JsonObject();
        int removed = 0;
        synchronized (cart) {
            if (ids != null && ids.startsWith("[")) {
                for (JsonElement e : com.google.gson.JsonParser.parseString(ids).getAsJsonArray()) {
                    if (cart.lines.remove(Long.parseLong(e.getAsString())) != null) {
                        removed++;
                    }
                }
            }
        }
        data.addProperty("removed", removed);
        return StoreServer.Answer.ok(data);
    }

    /** The detail of a store's product by pmId; a pmId no store sells has none. */
    private StoreServer.Answer productDetail(StoreServer.Call call) {
        JsonObject p = product(call.longField("pmId", call.longField("pmid", -1)), null);
        if (p == null) {
            return new StoreServer.Answer("200005", "商品不存在", JsonNull.INSTANCE);
        }
        long merchantId = StoreServer.num(p, "merchantId", 0);
        JsonObject store = new JsonObject();
        for (JsonElement e : seed("stores")) {
            if (StoreServer.num(e.getAsJsonObject(), "merchantId", -1) == merchantId) {
                store = e.getAsJsonObject();
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("pmId", StoreServer.num(p, "pmId", 0));
        d.addProperty("productId", StoreServer.num(p, "productId", 0));
        d.addProperty("merchantId", merchantId);
        d.addProperty("cnName", StoreServer.str(p, "name"));
        d.addProperty("currentPrice", p.get("price").getAsBigDecimal());
        d.addProperty("currentStockNum", StoreServer.num(p, "stock", 0));
        d.addProperty("canBuy", StoreServer.num(p, "stock", 0) > 0);
        d.addProperty("shoppingCount", 1);
        d.addProperty("isPrinevo", 0);
        d.add("defaultPictureURL", new JsonArray());
        JsonObject merchant = new JsonObject();
        merchant.addProperty("merchantName", StoreServer.str(store, "name"));
        merchant.addProperty("freightInformation", "配送费 ￥" + StoreServer.num(store, "baseFee", 0)
                + "，满" + StoreServer.num(store, "lowerAmount", 0) + "元免运费");
        d.add("merchantInfoVO", merchant);
        JsonObject block = new JsonObject();
        block.addProperty("isXlOrO2O", 1);
        block.addProperty("distributionType", 2);
        block.addProperty("cutoffTimeAM", "00:00");
        block.addProperty("cutoffTimePM", "00:00");
        block.addProperty("deliveryEffectiveness", StoreServer.str(store, "deliveryHours") + "小时");
        d.add("blockDeliveryVO", block);
        return StoreServer.Answer.ok(d);
    }

    private StoreServer.Answer countO2O(StoreServer.Call call) {
        JsonObject num = new JsonObject();
        num.addProperty("num", count(cart(call)));
        JsonObject data = new JsonObject();
        data.add("resultData", num);
        return StoreServer.Answer.ok(data);
    }

    static final String STORE_PAGES = "/store/";

    /**
     * A store's own page by its merchantId: its name, delivery fee and free-delivery amount, and
     * its products with their prices; its script asks the app for the client's state (h5Init) and
     * puts the province and whether the user is signed in into the title. A merchantId of no store is not found.
     */
    private Object[] storePage(StoreServer.Call call) {
        long merchantId = -1;
        try {
            merchantId = Long.parseLong(call.path.substring(STORE_PAGES.length()));
        } catch (NumberFormatException e) {
            // not found below
        }
        for (JsonElement e : seed("stores")) {
            JsonObject store = e.getAsJsonObject();
            if (StoreServer.num(store, "merchantId", -2) == merchantId) {
                String name = StoreServer.str(store, "name");
                StringBuilder products = new StringBuilder();
                for (JsonElement pe : seed("products")) {
                    JsonObject p = pe.getAsJsonObject();
                    if (StoreServer.num(p, "merchantId", -1) == merchantId) {
                        products.append("<p>").append(StoreServer.str(p, "name")).append(" ￥").append(p.get("price").getAsBigDecimal().setScale(2)).append("</p>");
                    }
                }
                String html = "<html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><p>" + name
                        + " 配送费 ￥" + StoreServer.num(store, "baseFee", 0) + " 满" + StoreServer.num(store, "lowerAmount", 0)
                        + "元免运费</p>" + products + "<script>function nativeCallback(id, data) { var d = JSON.parse(data);"
                        + " document.title = '" + name + " · 省份 ' + d.provinceId + ' · ' + (d.isLogin == '1' ? '已登录' : '未登录'); }"
                        + " yhd.h5Init('{\"callid\":\"init\"}');</script></body></html>";
                return new Object[] {200, "text/html;charset=UTF-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8)};
            }
        }
        return new Object[] {404, "text/html;charset=UTF-8",
                "<html><head><title>404</title></head><body>no such store</body></html>".getBytes(java.nio.charset.StandardCharsets.UTF_8)};
    }

    // ------------------------------------------------------------------ search

    /** The store with this merchant id, else an empty one. */
    private JsonObject storeOf(long merchantId) {
        for (JsonElement e : seed("stores")) {
            if (StoreServer.num(e.getAsJsonObject(), "merchantId", -1) == merchantId) {
                return e.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    /** Whether the store delivers in the province: one of the province's addresses lies in its block. */
    private boolean deliversIn(JsonObject store, long province) {
        for (JsonElement e : seed("addresses")) {
            JsonObject a = e.getAsJsonObject();
            if (String.valueOf(province).equals(StoreServer.str(a, "provinceId"))
                    && StoreServer.num(a, "blockId", -1) == StoreServer.num(store, "blockId", -2)) {
                return true;
            }
        }
        return false;
    }

    /** The category and its children's ids. */
    private java.util.Set<Long> categoryIds(long id) {
        java.util.Set<Long> ids = new java.util.HashSet<Long>();
        ids.add(id);
        for (JsonElement e : seed("categories")) {
            JsonObject top = e.getAsJsonObject();
            if (StoreServer.num(top, "id", -1) == id && top.has("children")) {
                for (JsonElement ce : top.getAsJsonArray("children")) {
                    ids.add(StoreServer.num(ce.getAsJsonObject(), "id", -1));
                }
            }
        }
        return ids;
    }

    /** The products that the search's fields ask for, sorted by its sort type. */
    private java.util.List<JsonObject> found(StoreServer.Call call) {
        String keyword = call.field("keyword") == null ? "" : call.field("keyword").trim();
        long category = call.longField("naviCategoryId", 0);
        long merchant = call.longField("merchantId", 0);
        long province = call.longField("vprovince", 0);
        java.util.Set<Long> categories = categoryIds(category);
        java.util.List<JsonObject> out = new java.util.ArrayList<JsonObject>();
        for (JsonElement e : seed("products")) {
            JsonObject p = e.getAsJsonObject();
            long m = StoreServer.num(p, "merchantId", -1);
            boolean named = !keyword.isEmpty() && StoreServer.str(p, "name").contains(keyword);
            boolean inCategory = category > 0 && categories.contains(StoreServer.num(p, "categoryId", -1));
            boolean store = merchant > 0 ? m == merchant : province <= 0 || deliversIn(storeOf(m), province);
            if ((named || inCategory) && store) {
                out.add(p);
            }
        }
        long sort = call.longField("sortType", 1);
        if (sort == 3 || sort == 4) {
            out.sort((x, y) -> x.get("price").getAsBigDecimal().compareTo(y.get("price").getAsBigDecimal()));
            if (sort == 4) {
                Collections.reverse(out);
            }
        }
        return out;
    }

    private JsonObject searchProductVO(JsonObject p) {
        JsonObject vo = productVO(p);
        vo.addProperty("isPrinevo", 0);
        vo.addProperty("canBuy", StoreServer.num(p, "stock", 0) > 0);
        vo.addProperty("merchantName", StoreServer.str(storeOf(StoreServer.num(p, "merchantId", -1)), "name"));
        return vo;
    }

    /** A page of the products found (pages from 1), with their total. */
    private StoreServer.Answer searchProducts(StoreServer.Call call) {
        java.util.List<JsonObject> all = found(call);
        int size = (int) Math.max(1, call.longField("pageSize", 12));
        int from = (int) Math.max(0, (call.longField("currentPage", 1) - 1) * size);
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) {
            list.add(searchProductVO(all.get(i)));
        }
        JsonObject page = new JsonObject();
        page.addProperty("currentPage", call.longField("currentPage", 1));
        page.addProperty("pageSize", size);
        page.addProperty("totalSize", all.size());
        page.add("objList", list);
        JsonObject data = new JsonObject();
        data.add("page", page);
        return StoreServer.Answer.ok(data);
    }

    /** The stores of the products found, in the order first found, each with its products found. */
    private StoreServer.Answer searchStores(StoreServer.Call call) {
        Map<Long, JsonObject> stores = new LinkedHashMap<Long, JsonObject>();
        for (JsonObject p : found(call)) {
            long m = StoreServer.num(p, "merchantId", -1);
            JsonObject vo = stores.get(m);
            if (vo == null) {
                JsonObject store = storeOf(m);
                vo = new JsonObject();
                vo.addProperty("merchantId", m);
                vo.addProperty("merchantCompanyName", StoreServer.str(store, "name"));
                vo.addProperty("distributionType", 1);
                vo.addProperty("shippingRules", "配送费 ￥" + StoreServer.num(store, "baseFee", 0)
                        + "，满" + StoreServer.num(store, "lowerAmount", 0) + "元免运费");
                vo.addProperty("deliveryEffectivenessContent", StoreServer.str(store, "deliveryHours") + "小时送达");
                vo.add("plist", new JsonArray());
                stores.put(m, vo);
            }
            vo.getAsJsonArray("plist").add(searchProductVO(p));
        }
        JsonArray list = new JsonArray();
        for (JsonObject vo : stores.values()) {
            list.add(vo);
        }
        JsonObject data = new JsonObject();
        data.add("storeInfos", list);
        return StoreServer.Answer.ok(data);
    }

    // ------------------------------------------------------------------ the O2O checkout

    /** One user's O2O checkout: the store, its lines and what was chosen on it. */
    static final class O2OCheckout {
        final long userId;
        final long merchantId;
        final Map<Long, Integer> lines = new LinkedHashMap<Long, Integer>();
        long receiverId;
        boolean receiverConfirmed;
        int deliveryMethodId = 10001;
        int period;
        String date = "";
        int paymentId;
        final java.util.Set<String> coupons = new java.util.LinkedHashSet<String>();
        final String rdCheck = java.util.UUID.randomUUID().toString();

        O2OCheckout(long userId, long merchantId) {
            this.userId = userId;
            this.merchantId = merchantId;
        }
    }

    private final Map<String, O2OCheckout> checkouts = new HashMap<String, O2OCheckout>();

    private StoreServer.Answer checkoutCall(String name, StoreServer.Call call) {
        JsonObject user = s.signedInUser(call);
        if (user == null) {
            return new StoreServer.Answer("000000000003", "请先登录", JsonNull.INSTANCE);
        }
        String token = call.headers.get("ut").trim();
        O2OCheckout c;
        synchronized (this) {
            c = checkouts.get(token);
        }
        if ("createOrder".equals(name)) {
            return createOrder(call, user, token);
        }
        if (c == null || c.userId != StoreServer.num(user, "userId", 0)) {
            return checkoutError("003007800033", "订单信息已过期");
        }
        switch (name) {
            case "saveDelivery":
                for (JsonElement e : com.google.gson.JsonParser.parseString(String.valueOf(call.field("deliverylist"))).getAsJsonArray()) {
                    JsonObject d = e.getAsJsonObject();
                    int method = (int) StoreServer.num(d, "deliveryMethodId", 10001);
                    if (method == 10005 && (period((int) StoreServer.num(d, "receiverPeriod", 0)) == null
                            || !deliveryDates().contains(StoreServer.str(d, "receiverDate")))) {
                        return checkoutError("003004600011", "请选择送达时间");
                    }
                    c.deliveryMethodId = method;
                    c.period = method == 10005 ? (int) StoreServer.num(d, "receiverPeriod", 0) : 0;
                    c.date = method == 10005 ? StoreServer.str(d, "receiverDate") : "";
                }
                break;
            case "savePayment":
                c.paymentId = (int) call.longField("methodId", c.paymentId);
                break;
            case "saveReceiver": {
                // The address chosen from the user's list confirms it for this store's order.
                long id = call.longField("id", -1);
                boolean found = false;
                for (JsonObject r : CheckoutCalls.receivers(s, c.userId)) {
                    found |= StoreServer.num(r, "id", -2) == id;
                }
                if (!found) {
                    return checkoutError("003008000005", "请保存收货信息");
                }
                c.receiverId = id;
                c.receiverConfirmed = true;
                break;
            }
            case "addCoupon":
            case "removeCoupon": {
                String number = String.valueOf(call.field("couponnumber"));
                JsonObject coupon = coupon(c.userId, number);
                if (coupon == null) {
                    return checkoutError("003006720010", "抵用券不存在");
                }
                if ("addCoupon".equals(name)) {
                    if (goods(c).compareTo(coupon.get("threshold").getAsBigDecimal()) < 0) {
                        return checkoutError("003006720011", "商品金额未满足抵用券使用条件");
                    }
                    c.coupons.add(number);
                } else {
                    c.coupons.remove(number);
                }
                break;
            }
            case "submitOrder":
                return submitOrder(call, c, token);
            default:
                break;
        }
        return StoreServer.Answer.ok(checkoutDto(call, c));
    }

    /** The checked lines of the store's bag, from the user's O2O cart (checkboxStr "pmId=1,..."). */
    private StoreServer.Answer createOrder(StoreServer.Call call, JsonObject user, String token) {
        O2OCart cart = cart(call);
        O2OCheckout c = new O2OCheckout(StoreServer.num(user, "userId", 0), call.longField("o2omerchantid", 0));
        java.util.Set<Long> unchecked = new java.util.HashSet<Long>();
        for (String pair : String.valueOf(call.field("checkboxStr")).split(",")) {
            String[] kv = pair.split("=");
            if (kv.length == 2 && "0".equals(kv[1].trim())) {
                unchecked.add(Long.parseLong(kv[0].trim()));
            }
        }
        synchronized (cart) {
            for (Map.Entry<Long, Integer> e : cart.lines.entrySet()) {
                JsonObject p = product(e.getKey(), String.valueOf(c.merchantId));
                if (p != null && !unchecked.contains(e.getKey()) && !cart.unchecked.contains(e.getKey())) {
                    if (e.getValue() > StoreServer.num(p, "stock", 0)) {
                        return checkoutError("003004500007", StoreServer.str(p, "name") + "库存不足");
                    }
                    c.lines.put(e.getKey(), e.getValue());
                }
            }
        }
        if (c.lines.isEmpty()) {
            return checkoutError("003004500006", "请选择要结算的商品");
        }
        long o2oReceiver = call.longField("o2oReceiverId", -1);
        JsonObject chosen = null;
        JsonObject first = null;
        for (JsonObject r : CheckoutCalls.receivers(s, c.userId)) {
            first = first == null ? r : first;
            if (StoreServer.num(r, "id", -2) == o2oReceiver) {
                chosen = r;
            }
        }
        JsonObject r = chosen != null ? chosen : first;
        c.receiverId = r == null ? 0 : StoreServer.num(r, "id", 0);
        c.receiverConfirmed = chosen != null;
        c.paymentId = (int) StoreServer.num(s.seedObject("checkout"), "defaultPaymentId", 1);
        synchronized (this) {
            checkouts.put(token, c);
        }
        return StoreServer.Answer.ok(checkoutDto(call, c));
    }

    /** Stores the order (refused until the address is confirmed) and takes its lines out of the cart. */
    private StoreServer.Answer submitOrder(StoreServer.Call call, O2OCheckout c, String token) {
        if (!c.rdCheck.equals(call.field("rdcheck"))) {
            return checkoutError("003007800033", "订单信息已过期");
        }
        if (c.receiverId == 0 || !c.receiverConfirmed) {
            return checkoutError("003008000005", "请保存收货信息");
        }
        O2OCart cart = cart(call);
        JsonArray items = new JsonArray();
        for (Map.Entry<Long, Integer> e : c.lines.entrySet()) {
            JsonObject p = product(e.getKey(), null);
            Integer had = cart.lines.get(e.getKey());
            if (had == null || had < e.getValue() || e.getValue() > StoreServer.num(p, "stock", 0)) {
                return checkoutError("003004500007", StoreServer.str(p, "name") + "库存不足");
            }
            JsonObject item = new JsonObject();
            item.addProperty("productId", StoreServer.num(p, "productId", 0));
            item.addProperty("quantity", e.getValue());
            item.add("price", p.get("price"));
            items.add(item);
        }
        JsonObject store = storeOf(c.merchantId);
        JsonObject payment = payment(c.paymentId);
        boolean online = StoreServer.num(payment, "type", 0) == 1;
        JsonObject order = new JsonObject();
        order.addProperty("userId", c.userId);
        order.addProperty("status", online ? OrderCalls.AWAIT_PAY : OrderCalls.AWAIT_SEND);
        order.addProperty("receiverId", c.receiverId);
        order.addProperty("payment", StoreServer.str(payment, "name"));
        order.addProperty("gatewayId", online ? 1 : 0);
        order.addProperty("payWindow", 86400000L);
        order.addProperty("delivery", delivery(c));
        order.addProperty("coupon", couponsUsed(c));
        order.addProperty("due", goods(c).add(delivery(c)).subtract(couponsUsed(c)));
        JsonObject pkg = new JsonObject();
        pkg.addProperty("soId", System.currentTimeMillis() % 1000000 + 900000);
        pkg.addProperty("merchantId", c.merchantId);
        pkg.addProperty("merchantName", StoreServer.str(store, "name"));
        pkg.add("items", items);
        JsonArray packages = new JsonArray();
        packages.add(pkg);
        order.add("packages", packages);
        OrderCalls.addOrder(s, order);
        synchronized (cart) {
            for (Long pmId : c.lines.keySet()) {
                cart.lines.remove(pmId);
            }
        }
        synchronized (this) {
            checkouts.remove(token);
        }
        JsonObject dto = new JsonObject();
        dto.add("orderId", order.get("orderId"));
        dto.add("orderCode", order.get("orderCode"));
        dto.addProperty("currentStep", "ORDER_SUBMITTED");
        return StoreServer.Answer.ok(dto);
    }

    private JsonObject payment(int id) {
        for (JsonElement e : s.seedObject("checkout").getAsJsonArray("payments")) {
            if (StoreServer.num(e.getAsJsonObject(), "id", -1) == id) {
                return e.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    private JsonObject period(int id) {
        for (JsonElement e : s.seedObject("checkout").getAsJsonArray("periods")) {
            if (StoreServer.num(e.getAsJsonObject(), "id", -1) == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject coupon(long userId, String number) {
        for (JsonElement e : seed("coupons")) {
            JsonObject coupon = e.getAsJsonObject();
            if (StoreServer.num(coupon, "userId", -1) == userId && number.equals(StoreServer.str(coupon, "couponNumber"))) {
                return coupon;
            }
        }
        return null;
    }

    /** The on-time days: the next days of the store's clock (onTimeDays of the key "checkout"). */
    private static java.util.List<String> deliveryDates() {
        java.util.List<String> dates = new java.util.ArrayList<String>();
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA);
        java.util.Calendar day = java.util.Calendar.getInstance();
        for (int i = 0; i < 2; i++) {
            day.add(java.util.Calendar.DAY_OF_MONTH, 1);
            dates.add(f.format(day.getTime()));
        }
        return dates;
    }

    private BigDecimal goods(O2OCheckout c) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Map.Entry<Long, Integer> e : c.lines.entrySet()) {
            sum = sum.add(product(e.getKey(), null).get("price").getAsBigDecimal().multiply(BigDecimal.valueOf(e.getValue())));
        }
        return sum;
    }

    /** The store's fee below its free-delivery amount, plus the chosen period's on-time fee. */
    private BigDecimal delivery(O2OCheckout c) {
        JsonObject store = storeOf(c.merchantId);
        BigDecimal fee = goods(c).compareTo(BigDecimal.valueOf(StoreServer.num(store, "lowerAmount", 0))) >= 0
                ? BigDecimal.ZERO : BigDecimal.valueOf(StoreServer.num(store, "baseFee", 0));
        return fee.add(onTimeFee(c));
    }

    private BigDecimal onTimeFee(O2OCheckout c) {
        JsonObject p = c.deliveryMethodId == 10005 ? period(c.period) : null;
        return p == null ? BigDecimal.ZERO : p.get("fee").getAsBigDecimal();
    }

    private BigDecimal couponsUsed(O2OCheckout c) {
        BigDecimal sum = BigDecimal.ZERO;
        for (String number : c.coupons) {
            JsonObject coupon = coupon(c.userId, number);
            if (coupon != null && goods(c).compareTo(coupon.get("threshold").getAsBigDecimal()) >= 0) {
                sum = sum.add(coupon.get("amount").getAsBigDecimal());
            }
        }
        return sum.min(goods(c));
    }

    private static StoreServer.Answer checkoutError(String code, String msg) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("msg", msg);
        JsonObject dto = new JsonObject();
        dto.add("checkoutError", error);
        return StoreServer.Answer.ok(dto);
    }

    private JsonObject checkoutDto(StoreServer.Call call, O2OCheckout c) {
        JsonObject store = storeOf(c.merchantId);
        BigDecimal goods = goods(c);
        BigDecimal delivery = delivery(c);
        BigDecimal coupons = couponsUsed(c);
        BigDecimal due = goods.add(delivery).subtract(coupons);
        int count = 0;
        JsonObject productsMap = new JsonObject();
        JsonArray productIds = new JsonArray();
        for (Map.Entry<Long, Integer> e : c.lines.entrySet()) {
            JsonObject p = product(e.getKey(), null);
            BigDecimal price = p.get("price").getAsBigDecimal();
            JsonObject vo = new JsonObject();
            vo.addProperty("productId", StoreServer.num(p, "productId", 0));
            vo.addProperty("pmId", e.getKey());
            vo.addProperty("merchantId", c.merchantId);
            vo.addProperty("name", StoreServer.str(p, "name"));
            vo.addProperty("price", price);
            vo.addProperty("quantity", e.getValue());
            vo.addProperty("totalAmount", price.multiply(BigDecimal.valueOf(e.getValue())));
            vo.addProperty("isYhd", true);
            productsMap.add(String.valueOf(e.getKey()), vo);
            productIds.add(String.valueOf(e.getKey()));
            count += e.getValue();
        }
        JsonObject selected = new JsonObject();
        selected.addProperty("deliveryMethodId", c.deliveryMethodId);
        selected.addProperty("orderMark", "1");
        selected.addProperty("fee", delivery.subtract(onTimeFee(c)));
        selected.addProperty("onTimeFee", onTimeFee(c));
        selected.addProperty("receiverPeriod", c.period);
        selected.addProperty("receiverDate", c.date);
        selected.addProperty("name", c.deliveryMethodId == 10005 ? "定时达" : "门店配送");
        selected.addProperty("description", StoreServer.str(store, "deliveryHours") + "小时内送达");
        JsonArray supported = new JsonArray();
        JsonObject own = new JsonObject();
        own.addProperty("id", 10001);
        own.addProperty("name", "门店配送");
        own.addProperty("orderMark", "1");
        supported.add(own);
        JsonObject onTime = new JsonObject();
        onTime.addProperty("id", 10005);
        onTime.addProperty("name", "定时达");
        onTime.addProperty("orderMark", "1");
        JsonArray periods = new JsonArray();
        JsonArray datePeriods = new JsonArray();
        for (JsonElement e : s.seedObject("checkout").getAsJsonArray("periods")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject vo = new JsonObject();
            vo.addProperty("id", StoreServer.num(p, "id", 0));
            vo.addProperty("startTime", StoreServer.str(p, "start"));
            vo.addProperty("endTime", StoreServer.str(p, "end"));
            vo.addProperty("fee", p.get("fee").getAsBigDecimal().toPlainString());
            periods.add(vo);
            JsonObject dp = new JsonObject();
            dp.addProperty("id", StoreServer.num(p, "id", 0));
            dp.addProperty("disabled", false);
            datePeriods.add(dp);
        }
        JsonArray dates = new JsonArray();
        String[] week = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        for (String date : deliveryDates()) {
            java.util.Calendar day = java.util.Calendar.getInstance();
            day.set(Integer.parseInt(date.substring(0, 4)), Integer.parseInt(date.substring(5, 7)) - 1, Integer.parseInt(date.substring(8)));
            JsonObject d = new JsonObject();
            d.addProperty("dateDesc", date + "|" + week[day.get(java.util.Calendar.DAY_OF_WEEK) - 1]);
            d.add("deliveryPeriod", datePeriods);
            dates.add(d);
        }
        onTime.add("deliveryPeriod", periods);
        onTime.add("deliveryDate", dates);
        supported.add(onTime);
        JsonObject pkg = new JsonObject();
        pkg.addProperty("orderMark", "1");
        pkg.add("products", productIds);
        pkg.add("selectedDelivery", selected);
        pkg.add("supportedDeliverys", supported);
        pkg.addProperty("totalAmount", goods);
        pkg.addProperty("totalItems", count);
        JsonArray packages = new JsonArray();
        packages.add(pkg);
        JsonObject group = new JsonObject();
        group.addProperty("id", "1");
        group.addProperty("totalItems", count);
        group.add("packages", packages);
        JsonArray groups = new JsonArray();
        groups.add(group);
        JsonObject merchant = new JsonObject();
        merchant.addProperty("id", 1);
        merchant.addProperty("merchanteId", c.merchantId);
        merchant.addProperty("name", StoreServer.str(store, "name"));
        merchant.addProperty("isYhd", true);
        merchant.add("deliveryGroups", groups);
        merchant.addProperty("totalItems", count);
        merchant.addProperty("totalAmount", goods);
        merchant.addProperty("totalDeliveryfee", delivery);
        merchant.addProperty("totalWeight", 0);
        merchant.addProperty("totalIntegral", 0);
        merchant.addProperty("totalPackages", 1);
        JsonArray merchants = new JsonArray();
        merchants.add(merchant);
        JsonObject merchantList = new JsonObject();
        merchantList.add("merchants", merchants);

        JsonArray receiverVos = new JsonArray();
        JsonObject selectedReceiver = null;
        for (JsonObject r : CheckoutCalls.receivers(s, c.userId)) {
            JsonObject vo = new JsonObject();
            vo.addProperty("id", StoreServer.num(r, "id", 0));
            vo.addProperty("name", StoreServer.str(r, "name"));
            vo.addProperty("mobileNum", StoreServer.str(r, "mobile"));
            vo.addProperty("provinceName", StoreServer.str(r, "provinceName"));
            vo.addProperty("cityName", StoreServer.str(r, "cityName"));
            vo.addProperty("countyName", StoreServer.str(r, "countyName"));
            vo.addProperty("address", StoreServer.str(r, "address"));
            vo.addProperty("selfPickUp", 0);
            receiverVos.add(vo);
            if (StoreServer.num(r, "id", -1) == c.receiverId) {
                selectedReceiver = vo;
            }
        }
        JsonObject receiverList = new JsonObject();
        receiverList.add("receiverDTO", selectedReceiver);
        receiverList.add("receiverDTOs", receiverVos);

        JsonArray payments = new JsonArray();
        JsonObject chosen = null;
        for (JsonElement e : s.seedObject("checkout").getAsJsonArray("payments")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject vo = new JsonObject();
            vo.addProperty("id", StoreServer.num(p, "id", 0));
            vo.addProperty("name", StoreServer.str(p, "name"));
            vo.addProperty("type", StoreServer.num(p, "type", 0));
            vo.addProperty("isSupport", true);
            vo.addProperty("isSelected", StoreServer.num(p, "id", 0) == c.paymentId);
            payments.add(vo);
            chosen = StoreServer.num(p, "id", 0) == c.paymentId ? vo : chosen;
        }
        JsonObject selectedPayment = new JsonObject();
        selectedPayment.addProperty("amountNeed2Pay", due);
        selectedPayment.addProperty("productAmount", goods);
        selectedPayment.addProperty("postage", delivery);
        selectedPayment.addProperty("orderPromotionDiscount", 0);
        selectedPayment.addProperty("paidByCoupon", coupons);
        selectedPayment.addProperty("paidByDeliveryFeeCoupon", 0);
        selectedPayment.addProperty("paidByCardAccount", 0);
        selectedPayment.addProperty("paidByCashAccount", 0);
        selectedPayment.add("payment", chosen);
        JsonArray couponVos = new JsonArray();
        int usable = 0;
        for (JsonElement e : seed("coupons")) {
            JsonObject coupon = e.getAsJsonObject();
            if (StoreServer.num(coupon, "userId", -1) != c.userId) {
                continue;
            }
            boolean canUse = goods.compareTo(coupon.get("threshold").getAsBigDecimal()) >= 0;
            usable += canUse ? 1 : 0;
            JsonObject vo = new JsonObject();
            vo.addProperty("couponNumber", StoreServer.str(coupon, "couponNumber"));
            vo.add("amount", coupon.get("amount"));
            JsonArray description = new JsonArray();
            description.add(StoreServer.str(coupon, "name"));
            vo.add("description", description);
            vo.addProperty("beginTime", StoreServer.str(coupon, "begin"));
            vo.addProperty("expiredTime", StoreServer.str(coupon, "end"));
            vo.addProperty("canUse", canUse);
            vo.addProperty("used", canUse && c.coupons.contains(StoreServer.str(coupon, "couponNumber")));
            couponVos.add(vo);
        }
        JsonArray couponGroups = new JsonArray();
        if (couponVos.size() > 0) {
            JsonObject couponGroup = new JsonObject();
            couponGroup.addProperty("couponType", "1");
            couponGroup.addProperty("merchantId", -1);
            couponGroup.add("multipleCouponList", new JsonArray());
            couponGroup.add("mutexCouponList", couponVos);
            couponGroups.add(couponGroup);
        }
        JsonObject paymentCoupon = new JsonObject();
        paymentCoupon.add("couponGroups", couponGroups);
        paymentCoupon.addProperty("useableCouponNum", usable);
        JsonObject account = new JsonObject();
        account.addProperty("useableCashAmount", 0);
        account.addProperty("useableCardAmount", 0);
        account.addProperty("paidByAccount", 0);
        account.addProperty("paidByCard", 0);
        account.addProperty("paidByRebate", 0);
        JsonObject paymentList = new JsonObject();
        paymentList.add("payments", payments);
        paymentList.add("selectedPayment", selectedPayment);
        paymentList.add("paymentCoupon", paymentCoupon);
        paymentList.add("paymentAccount", account);
        JsonObject invoiceDTO = new JsonObject();
        invoiceDTO.addProperty("orderRundomString", c.rdCheck);

        JsonObject dto = new JsonObject();
        dto.addProperty("sessionId", call.field("sessionId"));
        dto.addProperty("currentStep", c.receiverId != 0 && c.receiverConfirmed ? "SUBBMITING_ORDER" : "CONFIRMING_RECEIVER");
        dto.addProperty("isContainCard", false);
        dto.add("productsMap", productsMap);
        dto.add("merchantList", merchantList);
        dto.add("receiverDTOList", receiverList);
        dto.add("paymentList", paymentList);
        dto.add("invoiceDTO", invoiceDTO);
        return dto;
    }
}
