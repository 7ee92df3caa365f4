/*
 * Stands in for the store's account services that my store's account pages call (the newer
 * layer): the signed-in user's favourites (products and shops), coupons and red envelopes (and
 * the products a coupon suits, through the search), the scratch cards of the user's orders, the
 * balance's movements and the bank cards bound for quick payment; the points' log (a comment adds
 * to it; the points are its sum), the gifts to take, the medals, the VIP growth and its log, the
 * nickname and picture, the club card and its entity card, the invoices reissued for received
 * orders, and whether an unpaid order's address may still change. The order detail of OrderCalls
 * takes an order's invoice flags and a package's club card codes from here, and its VIP info the
 * growth; my store's figures (OrderCalls) the usable coupons and red envelopes and the points.
 *
 * The data is kept per user in memory, seeded from store.json's "account"; the products come from
 * "products" (their price in the client's city, their promotions from "detail"), their top
 * categories from the "categories" tree. Every answer is computed from them: the favourite lists
 * filter and page the user's favourites, adding and removing change them (the older detail's 收藏
 * adds too). A scratch card draws its
 * prize by the seed's rule (the prize at the order id modulo the sum of the prizes' weights, in
 * their order) when it is scratched, keeps it, and a coupon prize joins the user's coupons.
 */
package com.mivilor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.mivilor.stubserver.StoreServer.Answer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class AccountCalls {

    private static final String SEARCH = "/search/searchProductsOnly/v1.3.8/";

    private static final Map<StoreServer, AccountCalls> STATES =
            Collections.synchronizedMap(new WeakHashMap<StoreServer, AccountCalls>());

    private final StoreServer server;
    private final JsonObject seed;
    private final List<JsonObject> favorites = new CopyOnWriteArrayList<JsonObject>();
    private final List<JsonObject> coupons = new CopyOnWriteArrayList<JsonObject>();
    private final List<JsonObject> cards = new CopyOnWriteArrayList<JsonObject>();
    private final List<JsonObject> bankCards = new CopyOnWriteArrayList<JsonObject>();
    private final List<JsonObject> clubCards = new CopyOnWriteArrayList<JsonObject>();
    private final List<JsonObject> invoices = new CopyOnWriteArrayList<JsonObject>();
    private final AtomicLong nextId = new AtomicLong(30000);

    private AccountCalls(StoreServer server) {
        this.server = server;
        this.seed = server.seedObject("account");
        for (JsonObject f : list("favorites")) {
            favorites.add(f.deepCopy());
            nextId.set(Math.max(nextId.get(), StoreServer.num(f, "id", 0)));
        }
        for (JsonObject c : list("coupons")) {
            coupons.add(c.deepCopy());
        }
        for (JsonObject c : list("scratchCards")) {
            cards.add(c.deepCopy());
        }
        for (JsonObject c : list("bankCards")) {
            bankCards.add(c.deepCopy());
        }
        for (JsonObject c : list("clubCards")) {
            clubCards.add(c.deepCopy());
        }
        for (JsonObject i : list("invoices")) {
            invoices.add(i.deepCopy());
        }
    }

    static void register(StoreServer s) {
        AccountCalls c = new AccountCalls(s);
        STATES.put(s, c);
        s.newCalls.put("/myyhdmobile/favorite/getFavoriteByType", c::favoriteProducts);
        s.newCalls.put("/myyhdmobile/favorite/getFavoriteTopCategoryList", c::favoriteCategories);
        s.newCalls.put("/myyhdmobile/favorite/getFavoriteList", c::favoriteShops);
        s.newCalls.put("/myyhdmobile/favorite/delFavorite", c::deleteFavorite);
        s.newCalls.put("/myyhdmobile/favorite/addFavorite", c::addFavorite);
        s.newCalls.put("/myyhdmobile/favorite/getFavoriteStateInfo", c::favoriteState);
        s.oldCalls.put("addFavoriteForMobileClient", c::olderAddFavorite);
        s.newCalls.put("/promotion/queryMyCoupon", c::coupons);
        s.newCalls.put("/mobileservice/getScratchInfoListForOrderList", c::scratchInfo);
        s.newCalls.put("/mobileservice/getScratchAvailable", c::scratchAvailable);
        s.newCalls.put("/mobileservice/getScratchReuslt", c::scratch);
        s.newCalls.put("/mobileservice/getScratchDetailByOrderId", c::scratchDetail);
        s.newCalls.put("/mobileservice/getScratchConfig", call -> Answer.ok(c.seed.get("scratchConfig")));
        // The older success screen's (its token, the order id and the site type): the same cards, the result itself the answer.
        s.oldCalls.put("getScratchAvailable", (call, args) -> c.scratchAvailable(olderScratch(call, args)).data);
        s.oldCalls.put("getScratchReuslt", (call, args) -> c.scratch(olderScratch(call, args)).data);
        s.newCalls.put("/mobileservice/isPromotionAvailable", c::orderEnvelope);
        s.newCalls.put("/mobileservice/getPromotionDetail", c::orderEnvelope);
        s.newCalls.put("/myyhdmobile/userAccount/getUserAccountLogList", c::balanceLog);
        s.newCalls.put("/myyhdmobile/convenientpay/getConvenientPay", c::bankCards);
        s.newCalls.put("/myyhdmobile/convenientpay/unsignConvenientPay", c::unbindCard);
        s.newCalls.put("/myyhdmobile/userAccount/getUserPointLogList", c::pointLog);
        s.newCalls.put("/myyhdmobile/bought/queryUserPresent", c::gifts);
        s.newCalls.put("/badge/list", c::medals);
        s.newCalls.put("/vip/exp", c::growthLog);
        s.newCalls.put("/myyhdmobile/userAccount/updateUserNickName", c::nickname);
        s.newCalls.put("/myyhdmobile/userAccount/uploadFileForUserPic", c::userPicture);
        s.newCalls.put("/vip/queryECardInfo", c::clubCardInfo);
        s.newCalls.put("/vip/saveECardEntityCardStatus", c::claimEntityCard);
        s.newCalls.put("/vip/saveECardImgUrl", c::clubCardPicture);
        s.newCalls.put("/myyhdmobile/invoice/initReissueInvoice", c::invoiceInit);
        s.newCalls.put("/myyhdmobile/invoice/reissueInvoiceMobile", c::reissueInvoice);
        s.newCalls.put("/myyhdmobile/invoice/queryReissueInvoiceRecord", c::invoiceRecords);
        s.newCalls.put("/myyhdmobile/order/getMyMobileOrderAddressStatus", c::addressStatus);
        StoreServer.NewCall search = s.newCalls.get(SEARCH);
        s.newCalls.put(SEARCH, call -> call.longField("voucherid", 0L) > 0 ? c.suitableProducts(call) : search.answer(call));
    }

    // ------------------------------------------------------------------ favourites

    /**
     * The user's favourite products, the latest first: all (queryType 0), those cheaper now than
     * when kept (1), those on promotion (2), those of a top category (4); paged.
     */
    private Answer favoriteProducts(StoreServer.Call call) {
        JsonObject user = server.signedInUser(call);
        if (user == null) {
            return notSignedIn();
        }
        JsonObject body = OrderCalls.body(call);
        long type = StoreServer.num(body, "queryType", 0);
        long topCategory = StoreServer.num(body, "topCategoryId", -1);
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonObject f : favoritesOf(user, 0)) {
            JsonObject p = server.seedProduct(StoreServer.num(f, "productId", 0));
            if (p == null) {
                continue;
            }
            JsonObject vo = favoriteProduct(call, f, p);
            boolean keep = type == 0
                    || type == 1 && vo.get("isShowPriceReduce").getAsBoolean()
                    || type == 2 && vo.getAsJsonArray("promotionTypeList").size() > 0
                    || type == 4 && vo.has("topCategoryId") && vo.get("topCategoryId").getAsLong() == topCategory;
            if (keep) {
                found.add(vo);
            }
        }
        return Answer.ok(page(found, body));
    }

    /** The top categories of the user's favourite products, with how many each holds. */
    private Answer favoriteCategories(StoreServer.Call call) {
        JsonObject user = server.signedInUser(call);
        if (user == null) {
            return notSignedIn();
        }
        Map<Long, JsonObject> tops = new LinkedHashMap<Long, JsonObject>();
        for (JsonObject f : favoritesOf(user, 0)) {
            JsonObject p = server.seedProduct(StoreServer.num(f, "productId", 0));
            JsonObject top = p == null ? null : topCategory(StoreServer.num(p, "categoryId", -1));
            if (top == null) {
                continue;
            }
            long id = StoreServer.num(top, "id", 0);
            JsonObject c = tops.get(id);
            if (c == null) {
                c = new JsonObject();
                c.addProperty("topCategoryId", id);
                c.addProperty("topCategoryName", StoreServer.str(top, "name"));
                c.addProperty("categoryNum", 0);
                tops.put(id, c);
            }
            c.addProperty("categoryNum", c.get("categoryNum").getAsInt() + 1);
        }
        JsonArray list = new JsonArray();
        for (JsonObject c : tops.values()) {
            list.add(c);
        }
        JsonObject categories = new JsonObject();
        categories.add("topCategoryIdList", list);
        JsonObject data = new JsonObject();
        data.add("result", categories);
        return Answer.ok(data);
    }

    /** The user's favourite shops (favoriteType 1), each with the pictures of its first products; paged. */
    private Answer favoriteShops(StoreServer.Call call) {
        JsonObject user = server.signedInUser(call);
        if (user == null) {
            return notSignedIn();
        }
        JsonObject body = OrderCalls.body(call);
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonObject f : favoritesOf(user, StoreServer.num(body, "favoriteType", 1))) {
            JsonObject shop = shop(StoreServer.num(f, "merchantId", -1));
            if (shop == null) {
                continue;
            }
            JsonObject vo = new JsonObject();
            vo.addProperty("id", StoreServer.num(f, "id", 0));
            vo.addProperty("favoriteType", 1);
            vo.addProperty("merchantId", StoreServer.num(shop, "merchantId", 0));
            vo.addProperty("merchantName", StoreServer.str(shop, "name"));
            vo.addProperty("logoUrl", call.url(StoreServer.str(shop, "logo")));
            JsonArray products = new JsonArray();
            for (JsonElement pe : shop.getAsJsonArray("products")) {
                JsonObject p = server.seedProduct(pe.getAsLong());
                if (p != null && products.size() < 3) {
                    JsonObject sp = new JsonObject();
                    sp.addProperty("productName", StoreServer.str(p, "name"));
                    sp.addProperty("imageUrl", call.url(StoreServer.str(p, "picture")));
                    sp.addProperty("pmInfoId", StoreServer.num(p, "pmId", 0));
                    products.add(sp);
                }
            }
            vo.add("myyhdFavoriteSearchProductList", products);
            found.add(vo);
        }
        return Answer.ok(page(found, body));
    }

    /** Removes one of the user's favourites by its id; the result says whether it was there. */
    private Answer deleteFavorite(StoreServer.Call call) {
        JsonObject user = server.signedInUser(call);
        if (user == null) {
            return notSignedIn();
        }
        long id = StoreServer.num(OrderCalls.body(call), "favoriteId", -1);
        boolean removed = false;
        for (JsonObject f : favorites) {
            if (StoreServer.num(f, "id", -1) == id && owns(user, f)) {
                removed = favorites.remove(f);
            }
        }
        return Answer.ok(serviceResult(new JsonPrimitive(removed)));
    }

    /** Keeps a product (favoriteType 0) or a shop (1) among the user's favourites, once. */
    private Answer addFavorite(StoreServer.Call call) {
        JsonObject user = server.signedInUser(call);
        if (user == null) {
            return notSignedIn();
        }
        JsonObject body = OrderCalls.body(call);
        long productId = StoreServer.num(body, "productId", -1);
        JsonObject p = server.seedProduct(productId);
        if (p == null) {
            return new Answer("001000000001", "商品不存在", JsonNull.INSTANCE);
        }
        keep(call, user, p);
        JsonObject vo = new JsonObject();
        vo.addProperty("productId", productId);
        vo.addProperty("merchantId", StoreServer.num(body, "merchantId", 1));
        vo.addProperty("pmInfoId", StoreServer.num(p, "pmId", 0));
        JsonObject top = topCategory(StoreServer.num(p, "categoryId", -1));
        if (top != null) {
            vo.addProperty("topCategoryId", StoreServer.num(top, "id", 0));
            vo.addProperty("topCategoryName", StoreServer.str(top, "name"));
        }
        // The shake's screen takes a favourite as kept only with this message.
        return new Answer("0", "操作成功", serviceResult(vo));
    }

    /** The product among the user's favourites, once; whether it is kept now (not before). */
    private boolean keep(StoreServer.Call call, JsonObject user, JsonObject p) {
        long productId = StoreServer.num(p, "productId", -1);
        if (favoriteOf(user, productId) != null) {
            return false;
        }
        JsonObject f = new JsonObject();
        f.addProperty("id", nextId.incrementAndGet());
        f.addProperty("userId", StoreServer.num(user, "userId", 0));
        f.addProperty("productId", productId);
        f.addProperty("priceThen", ProvinceCalls.price(call, p));
        favorites.add(0, f);
        return true;
    }

    /**
     * The older detail's 收藏, addFavoriteForMobileClient(token, merchantId, productId, 0): 1 when
     * the product is kept now, -1 when the user kept it before, 0 for a visitor or no such product.
     */
    private JsonElement olderAddFavorite(StoreServer.Call call, JsonArray args) {
        JsonObject user = LoginCalls.userByToken(server, args.size() > 0 && !args.get(0).isJsonNull() ? args.get(0).getAsString() : null);
        JsonObject p = server.seedProduct(args.size() > 2 ? args.get(2).getAsLong() : -1);
        if (user == null || p == null) {
            return new JsonPrimitive(0);
        }
        return new JsonPrimitive(keep(call, user, p) ? 1 : -1);
    }

    /** Whether the user keeps the product, with the favourite's id and how many users keep it. */
    private Answer favoriteState(StoreServer.Call call) {
        JsonObject user = server.signedInUser(call);
        long productId = StoreServer.num(OrderCalls.body(call), "productId", -1);
        JsonObject own = user == null ? null : favoriteOf(user, productId);
        int count = 0;
        for (JsonObject f : favorites) {
            count += StoreServer.num(f, "productId", -1) == productId ? 1 : 0;
        }
        JsonObject vo = new JsonObject();
        vo.addProperty("isFavorited", own != null);
        vo.addProperty("resultCode", 1);
        vo.addProperty("favoritedCount", count);
        if (own != null) {
            vo.addProperty("favoriteId", StoreServer.num(own, "id", 0));
        }
        return Answer.ok(serviceResult(vo));
    }

    private JsonObject favoriteProduct(StoreServer.Call call, JsonObject f, JsonObject p) {
        double price = ProvinceCalls.price(call, p);
        double then = f.has("priceThen") ? f.get("priceThen").getAsDouble() : price;
        double drop = Math.round((then - price) * 100) / 100.0;
        JsonObject vo = new JsonObject();
        vo.addProperty("id", StoreServer.num(f, "id", 0));
        vo.addProperty("productId", StoreServer.num(p, "productId", 0));
        vo.addProperty("pmInfoId", StoreServer.num(p, "pmId", 0));
        vo.addProperty("productName", StoreServer.str(p, "name"));
        vo.addProperty("productUrl", call.url(StoreServer.str(p, "picture")));
        vo.addProperty("favoritePrice", price);
        vo.addProperty("priceBetween", Math.max(drop, 0));
        vo.addProperty("isShowPriceReduce", drop > 0);
        vo.addProperty("isShowPhonePrice", false);
        JsonArray types = new JsonArray();
        JsonObject d = DetailCalls.detailOf(server, p);
        if (d.has("promotions")) {
            for (JsonElement pe : d.getAsJsonArray("promotions")) {
                types.add(StoreServer.num(pe.getAsJsonObject(), "type", 0));
            }
        }
        vo.add("promotionTypeList", types);
        JsonObject top = topCategory(StoreServer.num(p, "categoryId", -1));
        if (top != null) {
            vo.addProperty("topCategoryId", StoreServer.num(top, "id", 0));
            vo.addProperty("topCategoryName", StoreServer.str(top, "name"));
        }
        return vo;
    }

    /** The first-level category above the leaf that holds the category id, or null. */
    private JsonObject topCategory(long categoryId) {
        JsonArray tree = server.seedObject("categories").getAsJsonArray("tree");
        JsonObject node = null;
        for (JsonElement e : tree) {
            if (StoreServer.num(e.getAsJsonObject(), "categoryId", -2) == categoryId) {
                node = e.getAsJsonObject();
            }
        }
        while (node != null && StoreServer.num(node, "parent", 0) != 0) {
            long parent = StoreServer.num(node, "parent", 0);
            node = null;
            for (JsonElement e : tree) {
                if (StoreServer.num(e.getAsJsonObject(), "id", -1) == parent) {
                    node = e.getAsJsonObject();
                }
            }
        }
        return node;
    }

    private JsonObject shop(long merchantId) {
        for (JsonObject s : list("shops")) {
            if (StoreServer.num(s, "merchantId", -1) == merchantId) {
                return s;
            }
        }
        return null;
    }

    /** The user's favourites of a type (0 products, 1 shops), the latest first. */
    private List<JsonObject> favoritesOf(JsonObject user, long type) {
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonObject f : favorites) {
            if (owns(user, f) && (f.has("merchantId") ? 1 : 0) == type) {
                found.add(f);
            }
        }
        return found;
    }

    private JsonObject favoriteOf(JsonObject user, long productId) {
        for (JsonObject f : favoritesOf(user, 0)) {
            if (StoreServer.num(f, "productId", -1) == productId) {
                return f;
            }
        }
        return null;
    }


    // ------------------------------------------------------------------ coupons

    /**
     * The user's coupons (couponType 0) or red envelopes (1) in the state asked for (chooseType:
     * UNUSED valid until later, USED, EXPIRED past their end unused), the latest first, paged.
     */
    private Answer coupons(StoreServer.Call call) {
        JsonObject user = server.signedInUser(call);
        if (user == null) {
            return notSignedIn();
        }
        JsonObject query = json(call.field("promotionjsonbody"));
        boolean envelopes = StoreServer.num(query, "couponType", 0) == 1;
        String state = StoreServer.str(query, "chooseType");
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonObject c : coupons(user, envelopes, state.isEmpty() ? "UNUSED" : state)) {
            found.add(couponVo(call, c));
        }
        long page = Math.max(1, StoreServer.num(query, "currentPage", 1));
        long size = Math.max(1, StoreServer.num(query, "pageMaxNum", 10));
        JsonArray list = new JsonArray();
        for (int i = (int) ((page - 1) * size); i < found.size() && i < page * size; i++) {
            list.add(found.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("couponList", list);
        data.addProperty("totalNum", found.size());
        data.addProperty("status", 1);
        return Answer.ok(data);
    }

    /** The user's coupons or red envelopes in a state (UNUSED, USED, EXPIRED), the latest first. */
    private List<JsonObject> coupons(JsonObject user, boolean envelopes, String state) {
        long now = System.currentTimeMillis();
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonObject c : coupons) {
            boolean used = c.has("used") && c.get("used").getAsBoolean();
            boolean expired = !used && server.startedAt + StoreServer.num(c, "to", 0) < now;
            String is = used ? "USED" : expired ? "EXPIRED" : "UNUSED";
            if (owns(user, c) && c.has("envelope") == envelopes && is.equals(state)) {
                found.add(c);
            }
        }
        return found;
    }

    /** For my store's figures (OrderCalls): the user's coupons or red envelopes that can be used now. */
    static List<JsonObject> usable(StoreServer server, JsonObject user, boolean envelopes) {
        return STATES.get(server).coupons(user, envelopes, "UNUSED");
    }

    private JsonObject couponVo(StoreServer.Call call, JsonObject c) {
        JsonObject vo = new JsonObject();
        vo.addProperty("activeId", StoreServer.num(c, "id", 0));
        vo.addProperty("couponCode", StoreServer.str(c, "code"));
        vo.addProperty("activeName", StoreServer.str(c, "name"));
        vo.addProperty("activeAllName", StoreServer.str(c, "name"));
        vo.addProperty("amount", c.get("amount").getAsDouble());
        vo.addProperty("threshold", c.get("threshold").getAsDouble());
        vo.addProperty("startDate", time(StoreServer.num(c, "from", 0)));
        vo.addProperty("endDate", time(StoreServer.num(c, "to", 0)));
        vo.addProperty("useRule", StoreServer.str(c, "rule"));
        vo.addProperty("allProvinceName", StoreServer.str(c, "provinces"));
        vo.addProperty("provinceName", StoreServer.str(c, "provinces"));
        vo.addProperty("merchantId", StoreServer.num(c, "merchantId", -1));
        vo.addProperty("merchantName", StoreServer.str(c, "merchantName"));
        vo.addProperty("useScope", 1);
        vo.addProperty("couponUserType", 1);
        vo.addProperty("platformType", 1);
        JsonArray names = new JsonArray();
        for (JsonObject p : suitable(c)) {
            names.add(StoreServer.str(p, "name"));
        }
        vo.addProperty("suitFlag", names.size() > 0 ? 1 : 0);
        vo.add("suitableProducts", names);
        return vo;
    }

    /** The products a coupon suits (none named: it suits every product). */
    private List<JsonObject> suitable(JsonObject coupon) {
        List<JsonObject> found = new ArrayList<JsonObject>();
        if (coupon.has("suitable")) {
            for (JsonElement e : coupon.getAsJsonArray("suitable")) {
                JsonObject p = server.seedProduct(e.getAsLong());
                if (p != null) {
                    found.add(p);
                }
            }
        }
        return found;
    }

    /** The search for a coupon's products (voucherid): the products it suits, as the search lists them. */
    private Answer suitableProducts(StoreServer.Call call) {
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonObject c : coupons) {
            if (StoreServer.num(c, "id", -1) == call.longField("voucherid", 0L)) {
                found.addAll(suitable(c));
            }
        }
        int size = (int) Math.max(1, call.longField("pagesize", 12L));
        int page = (int) Math.max(1, call.longField("currentpage", 1L));
        JsonArray objList = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            objList.add(SearchCalls.productVO(server, call, found.get(i)));
        }
        JsonObject pageVo = new JsonObject();
        pageVo.addProperty("currentPage", page);
        pageVo.addProperty("pageSize", size);
        pageVo.addProperty("totalSize", found.size());
        pageVo.add("objList", objList);
        JsonObject data = new JsonObject();
        data.add("page", pageVo);
        return Answer.ok(data);
    }


    // ------------------------------------------------------------------ scratch cards

    /** The scratch state of the orders asked for (orderIdAndSiteType: "orderId_siteType" each). */
    private Answer scratchInfo(StoreServer.Call call) {
        JsonObject user = server.signedInUser(call);
        if (user == null) {
            return notSignedIn();
        }
        JsonArray list = new JsonArray();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d+)_\\d+").matcher(String.valueOf(call.field("orderIdAndSiteType")));
        while (m.find()) {
            JsonObject card = card(user, Long.parseLong(m.group(1)));
            if (card != null) {
                list.add(scratchState(card));
            }
        }
        return Answer.ok(list);
    }

    /** An older scratch call (token, order id, site type) as the newer call: the token as "ut", the order id a field. */
    private static StoreServer.Call olderScratch(StoreServer.Call call, JsonArray args) {
        Map<String, String> fields = new HashMap<String, String>();
        fields.put("orderId", args.size() > 1 ? args.get(1).getAsString() : "");
        Map<String, String> headers = new HashMap<String, String>(call.headers);
        headers.put("ut", args.size() > 0 && args.get(0).isJsonPrimitive() ? args.get(0).getAsString() : "");
        return new StoreServer.Call(call.method, call.path, fields, headers, call.host);
    }

    /** For the checkout: an order it submits gets its scratch card (每笔订单可刮一次). */
    static void addScratchCard(StoreServer server, JsonObject order) {
        JsonObject card = new JsonObject();
        card.add("orderId", order.get("orderId"));
        card.add("userId", order.get("userId"));
        STATES.get(server).cards.add(card);
    }

    /** Whether the order's card can still be scratched (its result when it was). */
    private Answer scratchAvailable(StoreServer.Call call) {
        JsonObject user = server.signedInUser(call);
        if (user == null) {
            return notSignedIn();
        }
        JsonObject card = card(user, StoreServer.num(OrderCalls.body(call), "orderId", -1));
        if (card == null) {
            JsonObject none = new JsonObject();
            none.addProperty("canScratch", false);
            none.addProperty("isScratch", false);
            return Answer.ok(none);
        }
        return Answer.ok(scratchState(card));
    }

    /** Scratches the order's card: its prize is drawn once and kept; a coupon prize joins the coupons. */
    private Answer scratch(StoreServer.Call call) {
        JsonObject user = server.signedInUser(call);
        if (user == null) {
            return notSignedIn();
        }
        JsonObject card = card(user, StoreServer.num(OrderCalls.body(call), "orderId", -1));
        if (card == null) {
            return new Answer("001000000002", "该订单没有刮刮卡", JsonNull.INSTANCE);
        }
        synchronized (card) {
            if (!card.has("prize")) {
                JsonObject prize = draw(StoreServer.num(card, "orderId", 0));
                card.add("prize", prize);
                if (prize.has("coupon")) {
                    JsonObject c = prize.getAsJsonObject("coupon");
                    long now = System.currentTimeMillis() - server.startedAt;
                    JsonObject coupon = new JsonObject();
                    coupon.addProperty("id", nextId.incrementAndGet());
                    coupon.addProperty("userId", StoreServer.num(user, "userId", 0));
                    coupon.addProperty("code", "GGK" + StoreServer.num(card, "orderId", 0));
                    coupon.addProperty("name", StoreServer.str(c, "name"));
                    coupon.add("amount", c.get("amount"));
                    coupon.add("threshold", c.get("threshold"));
                    coupon.addProperty("from", now);
                    coupon.addProperty("to", now + StoreServer.num(c, "days", 30) * 86400000L);
                    coupon.addProperty("rule", StoreServer.str(c, "rule"));
                    coupon.addProperty("provinces", "全国");
                    coupons.add(0, coupon);
                }
            }
        }
        return Answer.ok(resultDetail(card));
    }

    /** The result of an order's scratched card. */
    private Answer scratchDetail(StoreServer.Call call) {
        JsonObject user = server.signedInUser(call);
        JsonObject card = user == null ? null : card(user, StoreServer.num(OrderCalls.body(call), "orderId", -1));
        return Answer.ok(card == null || !card.has("prize") ? JsonNull.INSTANCE : resultDetail(card));
    }

    /** The prize at the order id modulo the sum of the prizes' weights, the prizes taken in order. */
    private JsonObject draw(long orderId) {
        List<JsonObject> prizes = list("scratchPrizes");
        long total = 0;
        for (JsonObject p : prizes) {
            total += StoreServer.num(p, "weight", 1);
        }
        long at = total == 0 ? 0 : Math.floorMod(orderId, total);
        for (JsonObject p : prizes) {
            at -= StoreServer.num(p, "weight", 1);
            if (at < 0) {
                return p;
            }
        }
        return new JsonObject();
    }

    private JsonObject card(JsonObject user, long orderId) {
        for (JsonObject c : cards) {
            if (owns(user, c) && StoreServer.num(c, "orderId", -1) == orderId) {
                return c;
            }
        }
        return null;
    }

    private static JsonObject scratchState(JsonObject card) {
        JsonObject vo = new JsonObject();
        vo.addProperty("orderId", StoreServer.num(card, "orderId", 0));
        vo.addProperty("canScratch", !card.has("prize"));
        vo.addProperty("isScratch", card.has("prize"));
        if (card.has("prize")) {
            vo.addProperty("resultType", StoreServer.num(card.getAsJsonObject("prize"), "type", 0));
            vo.addProperty("scratchResult", StoreServer.str(card.getAsJsonObject("prize"), "desc"));
        }
        return vo;
    }

    private static JsonObject resultDetail(JsonObject card) {
        JsonObject prize = card.getAsJsonObject("prize");
        JsonObject vo = new JsonObject();
        vo.addProperty("resultType", StoreServer.num(prize, "type", 0));
        vo.addProperty("scratchResultDesc", StoreServer.str(prize, "desc"));
        if (prize.has("rebate")) {
            vo.add("rebatesAccount", prize.get("rebate"));
        }
        if (prize.has("coupon")) {
            JsonObject c = prize.getAsJsonObject("coupon");
            JsonObject activity = new JsonObject();
            activity.addProperty("description", StoreServer.str(c, "name"));
            activity.add("amount", c.get("amount"));
            activity.add("threshOld", c.get("threshold"));
            vo.add("couponActivityVO", activity);
        }
        return vo;
    }

    /** Whether an order has a red envelope to share after payment (those the seed names). */
    private Answer orderEnvelope(StoreServer.Call call) {
        JsonObject vo = new JsonObject();
        boolean has = false;
        for (JsonObject e : list("orderEnvelopes")) {
            has |= StoreServer.num(e, "orderId", -1) == call.longField("orderId", -2L);
        }
        vo.addProperty("isOK", true);
        vo.addProperty("isAvailable", has);
        return Answer.ok(vo);
    }


    // ------------------------------------------------------------------ balance and cards

    /** The balance's movements, the latest first, all or in one direction (1 in, 0 out), paged. */
    private Answer balanceLog(StoreServer.Call call) {
        JsonObject user = server.signedInUser(call);
        if (user == null) {
            return notSignedIn();
        }
        JsonObject body = OrderCalls.body(call);
        JsonElement direction = body.get("direction");
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonObject m : list("balanceLog")) {
            int consumer = m.get("in").getAsBoolean() ? 1 : 0;
            if (owns(user, m) && (direction == null || direction.isJsonNull() || direction.getAsInt() == consumer)) {
                JsonObject vo = new JsonObject();
                vo.addProperty("consumerType", consumer);
                vo.addProperty("price", m.get("amount").getAsDouble());
                vo.addProperty("createDate", time(StoreServer.num(m, "at", 0)));
                vo.addProperty("operationType", StoreServer.num(m, "operation", 0));
                vo.addProperty("operationTypeStr", StoreServer.str(m, "what"));
                if (m.has("orderCode")) {
                    vo.addProperty("orderCode", StoreServer.str(m, "orderCode"));
                }
                found.add(0, vo);
            }
        }
        JsonObject paging = new JsonObject();
        paging.add("currentPage", body.get("currentPage"));
        paging.add("pageSize", body.get("pageMaximum"));
        return Answer.ok(page(found, paging));
    }

    /** The user's bound bank cards. */
    private Answer bankCards(StoreServer.Call call) {
        JsonObject user = server.signedInUser(call);
        if (user == null) {
            return notSignedIn();
        }
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonObject c : bankCards) {
            if (owns(user, c)) {
                JsonObject vo = new JsonObject();
                vo.addProperty("signNo", StoreServer.str(c, "signNo"));
                vo.addProperty("bankName", StoreServer.str(c, "bank"));
                vo.addProperty("bankCardType", StoreServer.str(c, "type"));
                vo.addProperty("cardNo", StoreServer.str(c, "cardNo"));
                vo.addProperty("mobile", StoreServer.str(c, "mobile"));
                vo.addProperty("bankImage", call.url(StoreServer.str(c, "logo")));
                found.add(vo);
            }
        }
        JsonObject all = new JsonObject();
        all.addProperty("pageSize", Math.max(1, found.size()));
        return Answer.ok(page(found, all));
    }

    /** Unbinds the user's card with the signing number; the result says whether it was bound. */
    private Answer unbindCard(StoreServer.Call call) {
        JsonObject user = server.signedInUser(call);
        if (user == null) {
            return notSignedIn();
        }
        String signNo = StoreServer.str(OrderCalls.body(call), "signno");
        boolean removed = false;
        for (JsonObject c : bankCards) {
            if (owns(user, c) && StoreServer.str(c, "signNo").equals(signNo)) {
                removed = bankCards.remove(c);
            }
        }
        return Answer.ok(serviceResult(new JsonPrimitive(removed)));
    }

    // ------------------------------------------------------------------ points, gifts, medals, VIP

    /** The user's points log, the latest first: all (pointType 2), gained (0) or spent (1), paged. */
    private Answer pointLog(StoreServer.Call call) {
        JsonObject user = server.signedInUser(call);
        if (user == null) {
            return notSignedIn();
        }
        JsonObject body = OrderCalls.body(call);
        long type = StoreServer.num(body, "pointType", 2);
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonObject m : list("pointLog")) {
            long point = StoreServer.num(m, "point", 0);
            if (owns(user, m) && (type == 2 || (type == 0) == (point > 0))) {
                JsonObject vo = new JsonObject();
                vo.addProperty("point", point);
                vo.addProperty("pointDetail", StoreServer.str(m, "what"));
                vo.addProperty("pointTypeStr", point > 0 ? "获得" : "支出");
                vo.addProperty("createTime", f.format(new Date(server.startedAt + StoreServer.num(m, "at", 0))));
                if (m.has("orderCode")) {
                    vo.addProperty("orderCode", StoreServer.str(m, "orderCode"));
                }
                found.add(0, vo);
            }
        }
        return Answer.ok(page(found, body));
    }

    /** For my store's figures (OrderCalls): the user's points, the sum of their log. */
    static long points(StoreServer server, JsonObject user) {
        long sum = 0;
        for (JsonObject m : STATES.get(server).list("pointLog")) {
            sum += owns(user, m) ? StoreServer.num(m, "point", 0) : 0;
        }
        return sum;
    }

    /** For the comments (CommentCalls): points the user gains now, kept in their log. */
    static void gainPoints(StoreServer server, JsonObject user, long point, String what) {
        JsonObject m = new JsonObject();
        m.addProperty("userId", StoreServer.num(user, "userId", 0));
        m.addProperty("point", point);
        m.addProperty("at", System.currentTimeMillis() - server.startedAt);
        m.addProperty("what", what);
        STATES.get(server).seed.getAsJsonArray("pointLog").add(m);
    }

    /** The gifts the user may still take: their product, promotion, quantity and expiry. */
    private Answer gifts(StoreServer.Call call) {
        JsonObject user = server.signedInUser(call);
        if (user == null) {
            return notSignedIn();
        }
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonObject g : list("gifts")) {
            JsonObject p = server.seedProduct(StoreServer.num(g, "productId", 0));
            if (owns(user, g) && p != null) {
                JsonObject vo = new JsonObject();
                vo.addProperty("id", StoreServer.num(g, "id", 0));
                vo.addProperty("pmInfoId", StoreServer.num(g, "pmId", 0));
                vo.addProperty("isHavaPMInfo", true);
                vo.addProperty("productId", StoreServer.num(p, "productId", 0));
                vo.addProperty("productCName", StoreServer.str(p, "name"));
                vo.addProperty("productNum", StoreServer.num(g, "quantity", 1));
                vo.addProperty("productPic", call.url(StoreServer.str(p, "picture")));
                vo.addProperty("expiredDate", time(StoreServer.num(g, "expires", 0)));
                found.add(vo);
            }
        }
        JsonObject all = new JsonObject();
        all.addProperty("pageSize", Math.max(1, found.size()));
        return Answer.ok(page(found, all));
    }

    /** The user's medals, paged (a page below 1 is the first), each with its level and discount. */
    private Answer medals(StoreServer.Call call) {
        JsonObject user = server.signedInUser(call);
        if (user == null) {
            return notSignedIn();
        }
        JsonObject body = OrderCalls.body(call);
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonObject m : list("medals")) {
            if (!owns(user, m)) {
                continue;
            }
            JsonObject badge = new JsonObject();
            badge.addProperty("id", StoreServer.num(m, "id", 0));
            badge.addProperty("merchantId", StoreServer.num(m, "merchantId", 0));
            badge.addProperty("name", StoreServer.str(m, "name"));
            badge.addProperty("logoUrl", call.url("/img/medal-" + StoreServer.num(m, "id", 0) + ".png"));
            JsonObject level = new JsonObject();
            level.addProperty("badgeId", StoreServer.num(m, "id", 0));
            level.addProperty("level", StoreServer.num(m, "level", 0));
            level.addProperty("levelName", StoreServer.str(m, "levelName"));
            JsonObject benefit = new JsonObject();
            benefit.addProperty("type", 1);
            benefit.addProperty("discount", StoreServer.num(m, "discount", 100));
            JsonArray benefits = new JsonArray();
            benefits.add(benefit);
            JsonObject vo = new JsonObject();
            vo.addProperty("id", StoreServer.num(m, "id", 0));
            vo.addProperty("merchantId", StoreServer.num(m, "merchantId", 0));
            vo.addProperty("endUserId", StoreServer.num(user, "userId", 0));
            vo.add("badge", badge);
            vo.add("badgeLevel", level);
            vo.add("badgeBenefitList", benefits);
            vo.addProperty("status", 1);
            vo.addProperty("effectiveTimeBegin", time(StoreServer.num(m, "from", 0)));
            vo.addProperty("effectiveTimeEnd", time(StoreServer.num(m, "to", 0)));
            vo.addProperty("isEffective", true);
            found.add(vo);
        }
        JsonObject paging = new JsonObject();
        paging.addProperty("currentPage", Math.max(1, StoreServer.num(body, "currentPage", 1)));
        paging.add("pageSize", body.get("pageSize"));
        JsonObject list = page(found, paging);
        JsonObject out = new JsonObject();
        out.add("currentPage", paging.get("currentPage"));
        out.add("pageSize", body.get("pageSize"));
        out.add("totalCount", list.get("totalNum"));
        out.add("resultList", list.get("resultList"));
        return Answer.ok(out);
    }

    /** The user's growth: the sum of the growth log. */
    private long growth(JsonObject user) {
        long exp = 0;
        for (JsonObject e : list("vipExp")) {
            if (owns(user, e)) {
                exp += StoreServer.num(e, "exp", 0);
            }
        }
        return exp;
    }

    /**
     * For the orders' answer to the VIP info: adds the user's growth and what the next grade
     * still needs (the growth that grade starts at, less the growth; 0 past the last grade).
     */
    static void addGrowth(StoreServer server, JsonObject user, JsonObject member) {
        AccountCalls c = STATES.get(server);
        long exp = c.growth(user);
        long grade = member.has("grade") && !member.get("grade").isJsonNull() ? member.get("grade").getAsLong() : 0;
        JsonArray grades = c.seed.getAsJsonArray("vipGrades");
        member.addProperty("exp", exp);
        member.addProperty("nextGradeExpNeed", grade + 1 < grades.size() ? Math.max(0, grades.get((int) grade + 1).getAsLong() - exp) : 0);
    }

    /** The growth log, the latest first, with the growth reached at each line, paged. */
    private Answer growthLog(StoreServer.Call call) {
        JsonObject user = server.signedInUser(call);
        if (user == null) {
            return notSignedIn();
        }
        JsonObject body = OrderCalls.body(call);
        List<JsonObject> found = new ArrayList<JsonObject>();
        long sum = 0;
        long id = 0;
        for (JsonObject e : list("vipExp")) {
            id++;
            if (owns(user, e)) {
                sum += StoreServer.num(e, "exp", 0);
                JsonObject vo = new JsonObject();
                vo.addProperty("id", id);
                vo.addProperty("endUserId", StoreServer.num(user, "userId", 0));
                vo.addProperty("exp", StoreServer.num(e, "exp", 0));
                vo.addProperty("curExp", sum);
                vo.addProperty("orderCode", StoreServer.str(e, "orderCode"));
                vo.addProperty("createTime", time(StoreServer.num(e, "at", 0)));
                found.add(0, vo);
            }
        }
        JsonObject list = page(found, body);
        JsonObject out = new JsonObject();
        out.add("currentPage", body.get("currentPage"));
        out.add("pageSize", body.get("pageSize"));
        out.add("totalCount", list.get("totalNum"));
        out.add("resultList", list.get("resultList"));
        return Answer.ok(out);
    }

    // ------------------------------------------------------------------ user info, club card

    /** Saves the user's nickname (what the session user then shows); 0 when saved. */
    private Answer nickname(StoreServer.Call call) {
        JsonObject user = server.signedInUser(call);
        if (user == null) {
            return notSignedIn();
        }
        String name = StoreServer.str(OrderCalls.body(call), "nickName").trim();
        if (name.isEmpty() || name.length() > 40) {
            return Answer.ok(serviceResult(new JsonPrimitive(1)));
        }
        user.addProperty("nickName", name);
        return Answer.ok(serviceResult(new JsonPrimitive(0)));
    }

    /** Saves the first of the uploaded pictures as the user's picture. */
    private Answer userPicture(StoreServer.Call call) {
        JsonObject user = server.signedInUser(call);
        if (user == null) {
            return notSignedIn();
        }
        JsonElement urls = OrderCalls.body(call).get("picUrls");
        boolean saved = urls != null && urls.isJsonArray() && urls.getAsJsonArray().size() > 0;
        if (saved) {
            user.addProperty("picture", urls.getAsJsonArray().get(0).getAsString());
        }
        return Answer.ok(serviceResult(new JsonPrimitive(saved)));
    }

    private JsonObject clubCard(JsonObject user) {
        for (JsonObject c : clubCards) {
            if (owns(user, c)) {
                return c;
            }
        }
        return null;
    }

    /** The user's club card; no data when the user has none. */
    private Answer clubCardInfo(StoreServer.Call call) {
        JsonObject user = server.signedInUser(call);
        if (user == null) {
            return notSignedIn();
        }
        JsonObject c = clubCard(user);
        if (c == null) {
            return Answer.ok(null);
        }
        JsonObject vo = new JsonObject();
        vo.addProperty("endUserId", StoreServer.num(user, "userId", 0));
        vo.addProperty("samCardNo", StoreServer.str(c, "cardNo"));
        vo.addProperty("name", StoreServer.str(c, "name"));
        vo.addProperty("cardType", StoreServer.str(c, "cardType"));
        vo.addProperty("startTime", time(StoreServer.num(c, "from", 0)));
        vo.addProperty("endTime", time(StoreServer.num(c, "to", 0)));
        if (c.has("picUrl")) {
            vo.addProperty("picUrl", call.url(StoreServer.str(c, "picUrl")));
        }
        vo.addProperty("entityCardStatus", StoreServer.num(c, "entityCardStatus", 0));
        return Answer.ok(vo);
    }

    /** Claims the entity card of the user's club card: true when it was not claimed yet. */
    private Answer claimEntityCard(StoreServer.Call call) {
        JsonObject user = server.signedInUser(call);
        if (user == null) {
            return notSignedIn();
        }
        JsonObject c = clubCard(user);
        boolean claimed = c != null && StoreServer.num(c, "entityCardStatus", 0) == 0;
        if (claimed) {
            c.addProperty("entityCardStatus", 1);
        }
        return Answer.ok(new JsonPrimitive(claimed));
    }

    /** Keeps the picture of the user's club card. */
    private Answer clubCardPicture(StoreServer.Call call) {
        JsonObject user = server.signedInUser(call);
        if (user == null) {
            return notSignedIn();
        }
        JsonObject c = clubCard(user);
        String url = call.field("picUrl");
        if (c == null || url == null || url.isEmpty()) {
            return Answer.ok(new JsonPrimitive(false));
        }
        c.addProperty("picUrl", url);
        return Answer.ok(new JsonPrimitive(true));
    }

    // ------------------------------------------------------------------ invoices

    private List<JsonObject> invoicesOf(JsonObject order) {
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonObject i : invoices) {
            if (StoreServer.num(i, "parentOrderId", -1) == StoreServer.num(order, "orderId", 0)) {
                found.add(i);
            }
        }
        return found;
    }

    /** An order may have an invoice issued again when it was received without one and has none issued since. */
    private boolean canReissue(JsonObject order) {
        return StoreServer.num(order, "status", 0) == OrderCalls.RECEIVED && !order.has("invoice") && invoicesOf(order).isEmpty();
    }

    /** For the orders' answer to an order's detail: whether an invoice may be reissued, whether one was. */
    static void addInvoiceFlags(StoreServer server, JsonObject order, JsonObject vo) {
        AccountCalls c = STATES.get(server);
        vo.addProperty("isCanReissueInvoice", c.canReissue(order));
        vo.addProperty("isHaveReissueInvoiceRecord", !c.invoicesOf(order).isEmpty());
    }

    /**
     * The same for a package (a reissued invoice may be a plain one, on paper or electronic, not a
     * VAT one), and the club card rights codes it carries (samCodes of the seed, by soId; such a
     * package is of the club card's product type).
     */
    static void addPackageFields(StoreServer server, JsonObject order, JsonObject pv) {
        AccountCalls c = STATES.get(server);
        boolean can = c.canReissue(order);
        pv.addProperty("isCanReissueInvoice", can);
        pv.addProperty("isCanIssueOrdinary", can);
        pv.addProperty("isCanIssueElectric", can);
        pv.addProperty("isCanIssueVat", false);
        pv.addProperty("vatQualityStatus", 0);
        JsonArray codes = new JsonArray();
        for (JsonObject code : c.list("samCodes")) {
            if (StoreServer.num(code, "soId", -1) == StoreServer.num(pv, "soId", 0)) {
                JsonObject vo = new JsonObject();
                vo.addProperty("cardType", StoreServer.num(code, "cardType", 0));
                vo.addProperty("cardStatus", StoreServer.num(code, "status", 0));
                vo.addProperty("cardNo", StoreServer.str(code, "cardNo"));
                codes.add(vo);
            }
        }
        if (codes.size() > 0) {
            pv.addProperty("orderProdType", 100010001L);
            pv.add("orderSamCodeList", codes);
        }
    }

    /** The user's order with the package (soId) the call names, when its invoice may be reissued. */
    private JsonObject reissuable(StoreServer.Call call, JsonObject user, long soId) {
        JsonObject order = OrderCalls.orderOf(server, soId);
        return order != null && owns(user, order) && canReissue(order) ? order : null;
    }

    /** What a reissued invoice starts from: the contents offered, the package's code, receiver and products. */
    private Answer invoiceInit(StoreServer.Call call) {
        JsonObject user = server.signedInUser(call);
        if (user == null) {
            return notSignedIn();
        }
        long soId = StoreServer.num(OrderCalls.body(call), "orderId", -1);
        JsonObject order = reissuable(call, user, soId);
        if (order == null) {
            return Answer.ok(serviceResult(JsonNull.INSTANCE));
        }
        JsonObject info = new JsonObject();
        info.addProperty("endUserId", StoreServer.num(user, "userId", 0));
        info.addProperty("orderId", soId);
        JsonArray items = new JsonArray();
        for (JsonElement pe : order.getAsJsonArray("packages")) {
            JsonObject p = pe.getAsJsonObject();
            if (StoreServer.num(p, "soId", 0) != soId) {
                continue;
            }
            info.addProperty("orderCode", OrderCalls.packageCode(order, p));
            info.addProperty("siteType", StoreServer.num(p, "merchantId", 1) == 1 ? 1 : 2);
            for (JsonElement ie : p.getAsJsonArray("items")) {
                JsonObject product = server.seedProduct(StoreServer.num(ie.getAsJsonObject(), "productId", 0));
                if (product != null) {
                    JsonObject item = new JsonObject();
                    item.addProperty("productId", StoreServer.num(product, "productId", 0));
                    item.addProperty("productName", StoreServer.str(product, "name"));
                    item.addProperty("productPicPath", call.url(StoreServer.str(product, "picture")));
                    item.addProperty("isVat", 1);
                    items.add(item);
                }
            }
        }
        for (JsonElement e : server.seedObject("orders").getAsJsonArray("receivers")) {
            JsonObject r = e.getAsJsonObject();
            if (StoreServer.num(r, "id", -1) == StoreServer.num(order, "receiverId", -2)) {
                info.addProperty("goodReceiverName", StoreServer.str(r, "name"));
                info.addProperty("goodReceiverMobile", StoreServer.str(r, "mobile"));
                info.addProperty("goodReceiverProvince", StoreServer.str(r, "provinceName"));
                info.addProperty("goodReceiverCity", StoreServer.str(r, "cityName"));
                info.addProperty("goodReceiverCounty", StoreServer.str(r, "countyName"));
                info.addProperty("goodReceiverAddress", StoreServer.str(r, "address"));
            }
        }
        info.add("invoiceSoItemInfoList", items);
        JsonObject vo = new JsonObject();
        vo.add("invoiceCategoryList", seed.get("invoiceCategories"));
        vo.add("invoiceOrderInfo", info);
        return Answer.ok(serviceResult(vo));
    }

    /** Reissues a package's invoice as asked (kind, title, content, where it goes); refused when it may not be. */
    private Answer reissueInvoice(StoreServer.Call call) {
        JsonObject user = server.signedInUser(call);
        if (user == null) {
            return notSignedIn();
        }
        JsonObject body = OrderCalls.body(call);
        long soId = StoreServer.num(body, "orderId", -1);
        JsonObject order = reissuable(call, user, soId);
        if (order == null) {
            return new Answer("001", "该订单不能补开发票", serviceResult(new JsonPrimitive(0)));
        }
        JsonObject receiver = body.has("invoiceReceiverVo") ? body.getAsJsonObject("invoiceReceiverVo") : new JsonObject();
        JsonObject invoice = new JsonObject();
        invoice.addProperty("parentOrderId", StoreServer.num(order, "orderId", 0));
        invoice.addProperty("orderId", soId);
        invoice.addProperty("orderCode", StoreServer.str(body, "orderCode"));
        invoice.addProperty("invoiceType", StoreServer.num(body, "invoiceType", 0));
        invoice.addProperty("titleType", StoreServer.num(body, "titleType", 0));
        invoice.addProperty("invoiceTitle", StoreServer.str(body, "invoiceTitle"));
        invoice.addProperty("invoiceContent", StoreServer.str(body, "invoiceContent"));
        invoice.addProperty("invoiceReceiveName", StoreServer.str(receiver, "invoiceReceiveName"));
        invoice.addProperty("invoiceReceiveAddress", StoreServer.str(receiver, "invoiceReceiveAddress"));
        invoice.addProperty("invoiceReceiveMobile", StoreServer.str(receiver, "invoiceReceiveMobile"));
        invoice.addProperty("at", System.currentTimeMillis() - server.startedAt);
        invoices.add(invoice);
        return Answer.ok(serviceResult(new JsonPrimitive(1)));
    }

    /** The invoices reissued for the user's order (by the order's id or a package's), newly made. */
    private Answer invoiceRecords(StoreServer.Call call) {
        JsonObject user = server.signedInUser(call);
        if (user == null) {
            return notSignedIn();
        }
        long id = StoreServer.num(OrderCalls.body(call), "orderId", -1);
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonObject i : invoices) {
            JsonObject order = OrderCalls.orderOf(server, StoreServer.num(i, "orderId", 0));
            if (order == null || !owns(user, order)
                    || (StoreServer.num(i, "parentOrderId", 0) != id && StoreServer.num(i, "orderId", 0) != id)) {
                continue;
            }
            JsonObject head = new JsonObject();
            for (String name : new String[] {"orderId", "invoiceType", "titleType"}) {
                head.addProperty(name, StoreServer.num(i, name, 0));
            }
            for (String name : new String[] {"orderCode", "invoiceTitle", "invoiceContent", "invoiceReceiveName",
                    "invoiceReceiveAddress", "invoiceReceiveMobile"}) {
                head.addProperty(name, StoreServer.str(i, name));
            }
            head.addProperty("createTime", time(StoreServer.num(i, "at", 0)));
            JsonObject log = new JsonObject();
            log.addProperty("operateType", 1);
            head.add("invoiceOrdinaryLog", log);
            JsonObject vo = new JsonObject();
            vo.add("invoiceHead", head);
            found.add(vo);
        }
        JsonObject all = new JsonObject();
        all.addProperty("pageSize", Math.max(1, found.size()));
        return Answer.ok(page(found, all));
    }

    // ------------------------------------------------------------------ a transfer's order

    /** Whether the user's order may still change its address: only while it awaits payment. */
    private Answer addressStatus(StoreServer.Call call) {
        JsonObject user = server.signedInUser(call);
        if (user == null) {
            return notSignedIn();
        }
        JsonObject order = OrderCalls.orderOf(server, StoreServer.num(OrderCalls.body(call), "orderId", -1));
        boolean editable = order != null && owns(user, order) && StoreServer.num(order, "status", 0) == OrderCalls.AWAIT_PAY;
        JsonObject vo = new JsonObject();
        vo.addProperty("addressEditable", editable);
        vo.addProperty("canEdit34Address", editable);
        vo.addProperty("canEditAddress", editable);
        return Answer.ok(serviceResult(vo));
    }

    // ------------------------------------------------------------------ helpers

    private static JsonObject json(String text) {
        try {
            JsonElement e = JsonParser.parseString(text == null ? "" : text);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    /** A time relative to the stand-in's start, as the app's Gson reads dates (ISO 8601). */
    private String time(long relative) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(server.startedAt + relative));
    }

    private static boolean owns(JsonObject user, JsonObject o) {
        return StoreServer.num(o, "userId", -1) == StoreServer.num(user, "userId", 0);
    }

    private List<JsonObject> list(String name) {
        List<JsonObject> found = new ArrayList<JsonObject>();
        JsonElement e = seed.get(name);
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                found.add(x.getAsJsonObject());
            }
        }
        return found;
    }

    /** A page (currentPage, pageSize of the body) of a list, with the list's size. */
    private static JsonObject page(List<JsonObject> found, JsonObject body) {
        return page(found, body, 10);
    }

    /** The same, with the page size taken when the body names none. */
    static JsonObject page(List<JsonObject> found, JsonObject body, long defaultSize) {
        long page = Math.max(1, StoreServer.num(body, "currentPage", 1));
        long size = Math.max(1, StoreServer.num(body, "pageSize", defaultSize));
        JsonArray result = new JsonArray();
        for (int i = (int) ((page - 1) * size); i < found.size() && i < page * size; i++) {
            result.add(found.get(i));
        }
        JsonObject list = new JsonObject();
        list.addProperty("totalNum", found.size());
        list.add("resultList", result);
        return list;
    }

    private static Answer notSignedIn() {
        return new Answer("000000000003", "请先登录", JsonNull.INSTANCE);
    }

    private static JsonObject serviceResult(JsonElement result) {
        JsonObject r = new JsonObject();
        r.add("result", result);
        r.addProperty("serviceResult", "SUCCESS");
        r.addProperty("status", "1");
        return r;
    }
}
