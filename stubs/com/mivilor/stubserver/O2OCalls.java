/*
 * The store stand-in's O2O store (see StoreServer): the community stores' own products with their
 * stock per store, from store.json (key "o2o"), and the O2O cart that the app adds to with the
 * cart's add call ("addNormal" with mobileBizType 22, a store's merchant, or 24, a virtual
 * province). The O2O cart is kept per user token, else per cart session, apart from the main cart;
 * the other add calls go on to the main cart's handler.
 */
package com.mivilor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

final class O2OCalls {

    private static final String NEW = "/shoppingmobile/cart/";

    /** The cart's code for a quantity over the stock ("库存不足"), as the app's cart codes end. */
    static final String STOCK_NOT_ENOUGH = "200016";

    /** One O2O cart: pmId to quantity, in the order added. */
    static final class O2OCart {
        final String sessionId;
        final Map<Long, Integer> lines = new LinkedHashMap<Long, Integer>();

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
    }

    private static boolean isO2O(StoreServer.Call call) {
        String type = call.field("mobileBizType");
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
}
