/*
 * The calls of the search screens (app.search: the search box and its history, the result list with
 * its sort, category and filter panels, the brand shops, the footprints) on the store's server
 * stand-in. Every answer is computed from the request and the seed: the shared "products" (name,
 * category, categoryId, brandId, price, sales, comments, stock, pointProduct), the "search" entry (brand
 * names, brand shops, redirects) and the mall's shops ("mall"); the hot words are the seed's "hotWords".
 * The older layer's search calls (product/SearchResultActivity) get the same answers, read as that
 * layer sends and reads them.
 */
package com.mivilor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class SearchCalls {

    private SearchCalls() {
    }

    static void register(StoreServer s) {
        s.newCalls.put("/mobileservice/getHotWords", call -> StoreServer.Answer.ok(hotWords(s)));
        s.newCalls.put("/search/getAutoCompleteAllKeyword.do", call -> StoreServer.Answer.ok(suggestions(s, call)));
        s.newCalls.put("/search/getRedirectUrlNew", call -> StoreServer.Answer.ok(redirect(s, call)));
        s.newCalls.put("/biddingAdService/noCateCpc", call -> StoreServer.Answer.ok(ads(s, call)));
        s.newCalls.put("/search/searchProductsOnly/v1.3.8/", call -> products(s, call));
        s.newCalls.put("/search/searchCategorys/v1.3.8/", call -> StoreServer.Answer.ok(categories(s, call)));
        s.newCalls.put("/search/searchAttributesOnly/v1.3.8/", call -> StoreServer.Answer.ok(attributes(s, call)));
        s.newCalls.put("/search/searchMerchantByKeyword.do", call -> StoreServer.Answer.ok(brandShop(s, call)));
        s.newCalls.put("/search/searchShopStoresByKeyword", call -> StoreServer.Answer.ok(shopStores(s, call)));
        s.newCalls.put("/mobileservice/searchPage", call -> StoreServer.Answer.ok(new JsonArray()));
        s.newCalls.put("/search/searchPromThemeKitsVoAdapter.do", call -> StoreServer.Answer.ok(JsonNull.INSTANCE));
        s.newCalls.put("/search/getKuanFanOrAttributeVoAdapter", call -> StoreServer.Answer.ok(JsonNull.INSTANCE));
        // The search history's bought products: the user's, as the order part answers them.
        s.newCalls.put("/myyhdmobile/bought/queryUserBoughtProductList.do",
                call -> s.newCalls.get("/boughtList/queryUserBoughtProductList.do").answer(call));
        s.newCalls.put("/boughtList/queryUserBoughtCategoryList", call -> StoreServer.Answer.ok(new JsonArray()));
        s.newCalls.put("/search/batchGetSearchProducts", call -> StoreServer.Answer.ok(batch(s, call)));
        s.oldCalls.put("searchProductsOnly", (call, args) -> products(s, oldSearch(call)).older());
        s.oldCalls.put("searchCategorysOnly", (call, args) -> StoreServer.Answer.ok(categories(s, oldSearch(call)).get("searchCategorys")).older());
        s.oldCalls.put("searchMerchantByKeyword", (call, args) -> StoreServer.Answer.ok(brandShop(s, call)).older());
        s.oldCalls.put("getYhbPageByCategoryId", (call, args) -> topSellers(s, call, args));
    }

    /**
     * The older hot sellers' list (category/TopListActivity; arguments: client info, categoryId,
     * two flags, provinceId, page, pageSize): the products that have sold, most sold first, of the
     * category when the seed's category tree knows it, else of the whole store.
     */
    private static JsonObject topSellers(StoreServer s, StoreServer.Call call, JsonArray args) {
        long categoryId = args.size() > 1 ? args.get(1).getAsLong() : 0L;
        boolean known = categoryName(s, categoryId, null) != null;
        List<JsonObject> sold = new ArrayList<JsonObject>();
        for (JsonObject p : allProducts(s)) {
            if (StoreServer.num(p, "sales", 0) > 0 && (!known || inCategory(s, p, categoryId))) {
                sold.add(p);
            }
        }
        sold.sort(order(s, call, 2));
        int page = args.size() > 5 ? Math.max(1, args.get(5).getAsInt()) : 1;
        int pageSize = args.size() > 6 ? Math.max(1, args.get(6).getAsInt()) : 10;
        JsonArray objList = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(sold.size(), page * pageSize); i++) {
            JsonObject p = sold.get(i);
            JsonObject o = new JsonObject();
            o.addProperty("productId", StoreServer.num(p, "productId", 0));
            o.addProperty("pmId", StoreServer.num(p, "pmId", 0));
            o.addProperty("merchantId", 1);
            o.addProperty("productName", StoreServer.str(p, "name"));
            o.addProperty("picUrl", call.url(StoreServer.str(p, "picture")));
            o.addProperty("salePrice", ProvinceCalls.price(call, p));
            objList.add(o);
        }
        JsonObject result = new JsonObject();
        result.addProperty("currentPage", page);
        result.addProperty("pageSize", pageSize);
        result.addProperty("totalSize", sold.size());
        result.add("objList", objList);
        return result;
    }

    /**
     * An older-layer search as the newer one's fields: the "searchParameterVO" JSON (whose names
     * are those fields) with "currentPage" and "pageSize".
     */
    private static StoreServer.Call oldSearch(StoreServer.Call call) {
        Map<String, String> fields = new HashMap<String, String>(call.fields);
        try {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(call.field("searchParameterVO")).getAsJsonObject().entrySet()) {
                if (e.getValue().isJsonPrimitive()) {
                    fields.put(e.getKey(), e.getValue().getAsString());
                }
            }
        } catch (RuntimeException e) {
            // no parameters: nothing asked
        }
        // The older promotion lists (gift, redemption) ask by the promotion's id.
        if (fields.containsKey("promotionId")) {
            fields.put("promotionid", fields.get("promotionId"));
        }
        fields.put("currentpage", String.valueOf(call.longField("currentPage", 1L)));
        fields.put("pagesize", String.valueOf(call.longField("pageSize", 12L)));
        return new StoreServer.Call(call.method, call.path, fields, call.headers, call.host);
    }

    private static JsonObject seed(StoreServer s) {
        return s.seedObject("search");
    }

    private static JsonArray list(StoreServer s, String name) {
        JsonElement e = seed(s).get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static List<JsonObject> allProducts(StoreServer s) {
        List<JsonObject> all = new ArrayList<JsonObject>();
        for (JsonElement e : s.seedArray("products")) {
            all.add(e.getAsJsonObject());
        }
        return all;
    }

    private static String brandName(StoreServer s, long brandId) {
        for (JsonElement e : list(s, "brands")) {
            if (StoreServer.num(e.getAsJsonObject(), "id", -1) == brandId) {
                return StoreServer.str(e.getAsJsonObject(), "name");
            }
        }
        return "";
    }

    /** The words a keyword holds (split at blanks); every word must match. */
    private static boolean matches(StoreServer s, JsonObject p, String keyword) {
        if (keyword == null || keyword.trim().isEmpty()) {
            return true;
        }
        String text = (StoreServer.str(p, "name") + " " + StoreServer.str(p, "category") + " "
                + brandName(s, StoreServer.num(p, "brandId", -1))).toLowerCase(Locale.ROOT);
        for (String word : keyword.trim().toLowerCase(Locale.ROOT).split("\\s+")) {
            if (!text.contains(word)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Whether a product lies in a category: its own categoryId, or one of its parents in the
     * category tree (the categories' seed) when there is one.
     */
    private static boolean inCategory(StoreServer s, JsonObject p, long categoryId) {
        long c = StoreServer.num(p, "categoryId", -1);
        JsonElement tree = s.seedObject("categories").get("tree");
        for (int depth = 0; depth < 8 && c > 0; depth++) {
            if (c == categoryId) {
                return true;
            }
            long parent = -1;
            if (tree != null && tree.isJsonArray()) {
                for (JsonElement e : tree.getAsJsonArray()) {
                    JsonObject n = e.getAsJsonObject();
                    long id = StoreServer.num(n, "id", 0);
                    if (StoreServer.num(n, "categoryId", id) == c || id == c) {
                        JsonObject up = node(tree.getAsJsonArray(), StoreServer.num(n, "parent", 0));
                        parent = up == null ? -1 : StoreServer.num(up, "categoryId", StoreServer.num(up, "id", 0));
                        break;
                    }
                }
            }
            c = parent;
        }
        return false;
    }

    /** A category's name in the category tree, when there is one; else the product's word for it. */
    private static String categoryName(StoreServer s, long categoryId, String fallback) {
        JsonElement tree = s.seedObject("categories").get("tree");
        if (tree != null && tree.isJsonArray()) {
            for (JsonElement e : tree.getAsJsonArray()) {
                JsonObject n = e.getAsJsonObject();
                if (StoreServer.num(n, "categoryId", StoreServer.num(n, "id", 0)) == categoryId) {
                    return StoreServer.str(n, "name");
                }
            }
        }
        return fallback;
    }

    private static JsonObject node(JsonArray tree, long id) {
        for (JsonElement e : tree) {
            if (StoreServer.num(e.getAsJsonObject(), "id", 0) == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String text(StoreServer.Call call, String name) {
        String v = call.field(name);
        return v == null || "null".equals(v) ? "" : v.trim();
    }

    /** "start,end" or "start-end"; an empty end has no upper bound. */
    private static double[] priceRange(String range) {
        if (range.isEmpty()) {
            return null;
        }
        String[] parts = range.split("[,-]", -1);
        try {
            double low = parts[0].trim().isEmpty() ? 0 : Double.parseDouble(parts[0].trim());
            double high = parts.length < 2 || parts[1].trim().isEmpty() ? Double.MAX_VALUE : Double.parseDouble(parts[1].trim());
            return new double[] {low, high};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Whether a search names something to look for: a keyword, category, brand, merchant or promotion. */
    private static boolean asked(StoreServer.Call call) {
        return !text(call, "keyword").isEmpty() || call.longField("categoryid", 0L) > 0
                || call.longField("brandid", 0L) > 0 || call.longField("merchantid", 0L) > 0
                || call.longField("promotionid", 0L) > 0;
    }

    /**
     * The products a search's fields ask for: keyword, category, brand (or brands), price range,
     * points products only (ispointproduct 1: the seed's pointProduct ones), and a mall shop's
     * (merchantid) products, of its category (merchantcategoryid) when one is asked.
     */
    private static List<JsonObject> found(StoreServer s, StoreServer.Call call, boolean withBrandAndPrice) {
        String keyword = text(call, "keyword");
        JsonObject shop = shop(s, call.longField("merchantid", 0L));
        long shopCategoryId = call.longField("merchantcategoryid", 0L);
        long categoryId = call.longField("categoryid", 0L);
        long brandId = call.longField("brandid", 0L);
        List<String> brandIds = words(text(call, "brandids"));
        double[] range = priceRange(text(call, "pricerange"));
        boolean pointsOnly = call.longField("ispointproduct", 0L) == 1L;
        List<JsonObject> result = new ArrayList<JsonObject>();
        if (!asked(call)) {
            return result;
        }
        for (JsonObject p : allProducts(s)) {
            if (!matches(s, p, keyword)) {
                continue;
            }
            if (categoryId > 0 && !inCategory(s, p, categoryId)) {
                continue;
            }
            if (shop != null && !inShop(shop, shopCategoryId, p)) {
                continue;
            }
            if (withBrandAndPrice && brandId > 0 && StoreServer.num(p, "brandId", -1) != brandId) {
                continue;
            }
            if (withBrandAndPrice && !brandIds.isEmpty() && !brandIds.contains(String.valueOf(StoreServer.num(p, "brandId", -1)))) {
                continue;
            }
            double price = ProvinceCalls.price(call, p);
            if (withBrandAndPrice && range != null && (price < range[0] || price > range[1])) {
                continue;
            }
            if (withBrandAndPrice && pointsOnly && !(p.has("pointProduct") && p.get("pointProduct").getAsBoolean())) {
                continue;
            }
            result.add(p);
        }
        return result;
    }

    /** The mall shop (MallCalls, "mall" in store.json) of the merchant, or null. */
    private static JsonObject shop(StoreServer s, long merchantId) {
        JsonArray shops = s.seedObject("mall").getAsJsonArray("shops");
        for (JsonElement e : shops == null ? new JsonArray() : shops) {
            if (StoreServer.num(e.getAsJsonObject(), "merchantId", -1) == merchantId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Whether the shop sells the product and, when a category (a group or a subcategory of the shop's) is asked, it is of it. */
    private static boolean inShop(JsonObject shop, long categoryId, JsonObject p) {
        if (!shop.getAsJsonArray("products").contains(new JsonPrimitive(StoreServer.num(p, "productId", 0)))) {
            return false;
        }
        for (JsonElement ge : shop.getAsJsonArray("categories")) {
            JsonObject group = ge.getAsJsonObject();
            for (JsonElement se : group.getAsJsonArray("sub")) {
                JsonObject sub = se.getAsJsonObject();
                if ((StoreServer.num(group, "id", 0) == categoryId || StoreServer.num(sub, "id", 0) == categoryId)
                        && StoreServer.str(sub, "category").equals(StoreServer.str(p, "category"))) {
                    return true;
                }
            }
        }
        return categoryId <= 0;
    }

    static JsonObject productVO(StoreServer s, StoreServer.Call call, JsonObject p) {
        JsonObject o = StoreServer.product(call, p);
        String picture = call.url(StoreServer.str(p, "picture"));
        o.addProperty("miniDefaultProductUrl", picture);
        o.addProperty("midleDefaultProductUrl", picture);
        o.addProperty("merchantId", 1);
        o.addProperty("salesVolume", StoreServer.num(p, "sales", 0));
        // The product's comments as its comment list counts them, and their average rating.
        List<JsonObject> comments = CommentCalls.commentsOf(s, StoreServer.num(p, "productId", 0));
        long rates = 0;
        for (JsonObject c : comments) {
            rates += StoreServer.num(c, "rate", 0);
        }
        o.addProperty("experienceCount", comments.size());
        o.addProperty("score", comments.isEmpty() ? 0 : Math.round((double) rates / comments.size()));
        o.addProperty("brandName", brandName(s, StoreServer.num(p, "brandId", -1)));
        return o;
    }

    /**
     * The result list: the products that match, in the asked order (1 as stored, in stock first;
     * 2 sales; 3 price up; 4 price down; 5 comments; 6 newest), one page of them. A search with
     * neither keyword nor category, brand or merchant is refused as "invalidKeyword".
     */
    private static StoreServer.Answer products(StoreServer s, StoreServer.Call call) {
        if (!asked(call)) {
            return new StoreServer.Answer("invalidKeyword", "请输入搜索关键词", JsonNull.INSTANCE);
        }
        List<JsonObject> found = found(s, call, true);
        found.sort(order(s, call, (int) call.longField("sorttype", 1L)));
        int pageSize = (int) Math.max(1, call.longField("pagesize", 12L));
        int page = (int) Math.max(1, call.longField("currentpage", 1L));
        JsonArray objList = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(found.size(), page * pageSize); i++) {
            objList.add(productVO(s, call, found.get(i)));
        }
        JsonObject pageVo = new JsonObject();
        pageVo.addProperty("currentPage", page);
        pageVo.addProperty("pageSize", pageSize);
        pageVo.addProperty("totalSize", found.size());
        pageVo.add("objList", objList);
        JsonObject data = new JsonObject();
        data.add("page", pageVo);
        return StoreServer.Answer.ok(data);
    }

    private static int commentCount(StoreServer s, JsonObject p) {
        return CommentCalls.commentsOf(s, StoreServer.num(p, "productId", 0)).size();
    }

    private static Comparator<JsonObject> order(StoreServer s, StoreServer.Call call, int sortType) {
        switch (sortType) {
            case 2:
                return (a, b) -> Long.compare(StoreServer.num(b, "sales", 0), StoreServer.num(a, "sales", 0));
            case 3:
                return (a, b) -> Double.compare(ProvinceCalls.price(call, a), ProvinceCalls.price(call, b));
            case 4:
                return (a, b) -> Double.compare(ProvinceCalls.price(call, b), ProvinceCalls.price(call, a));
            case 5:
                return (a, b) -> Integer.compare(commentCount(s, b), commentCount(s, a));
            case 6:
                return (a, b) -> Long.compare(StoreServer.num(b, "productId", 0), StoreServer.num(a, "productId", 0));
            default:
                return (a, b) -> Boolean.compare(StoreServer.num(b, "stock", 0) > 0, StoreServer.num(a, "stock", 0) > 0);
        }
    }

    /** The categories of the products that the keyword finds, each with its count. */
    private static JsonObject categories(StoreServer s, StoreServer.Call call) {
        Map<Long, JsonObject> byId = new LinkedHashMap<Long, JsonObject>();
        for (JsonObject p : found(s, call, false)) {
            long id = StoreServer.num(p, "categoryId", -1);
            if (id <= 0) {
                continue;
            }
            JsonObject c = byId.get(id);
            if (c == null) {
                c = new JsonObject();
                c.addProperty("categoryId", id);
                c.addProperty("categoryName", categoryName(s, id, StoreServer.str(p, "category")));
                c.addProperty("level", 3);
                c.addProperty("num", 0);
                c.add("childCategoryList", new JsonArray());
                byId.put(id, c);
            }
            c.addProperty("num", c.get("num").getAsLong() + 1);
        }
        JsonArray list = new JsonArray();
        for (JsonObject c : byId.values()) {
            list.add(c);
        }
        JsonObject data = new JsonObject();
        data.add("searchCategorys", list);
        return data;
    }

    /** The brands and the price ranges of the products that the search finds. */
    private static JsonObject attributes(StoreServer s, StoreServer.Call call) {
        List<JsonObject> found = found(s, call, false);
        Map<Long, JsonObject> brands = new LinkedHashMap<Long, JsonObject>();
        double max = 0;
        for (JsonObject p : found) {
            long id = StoreServer.num(p, "brandId", -1);
            max = Math.max(max, p.get("price").getAsDouble());
            if (id <= 0) {
                continue;
            }
            JsonObject b = brands.get(id);
            if (b == null) {
                b = new JsonObject();
                b.addProperty("id", id);
                b.addProperty("name", brandName(s, id));
                b.addProperty("num", 0);
                brands.put(id, b);
            }
            b.addProperty("num", b.get("num").getAsLong() + 1);
        }
        JsonArray brandChilds = new JsonArray();
        for (JsonObject b : brands.values()) {
            brandChilds.add(b);
        }
        JsonObject brand = new JsonObject();
        brand.addProperty("brandId", 0);
        brand.addProperty("brandName", "品牌");
        brand.add("brandChilds", brandChilds);
        // Price ranges: steps of 50 up to the dearest product found.
        JsonArray childs = new JsonArray();
        for (long start = 0; start < max; start += 50) {
            JsonObject r = new JsonObject();
            r.addProperty("start", start);
            r.addProperty("end", start + 50);
            childs.add(r);
        }
        JsonObject price = new JsonObject();
        price.addProperty("id", 0);
        price.addProperty("name", "价格");
        price.add("childs", childs);
        JsonObject data = new JsonObject();
        data.add("searchAttributes", new JsonArray());
        data.add("searchBrandVO", brand);
        data.add("searchPriceVO", price);
        return data;
    }

    /** The hot words of the search box's history page, from the seed's hot words. */
    private static JsonObject hotWords(StoreServer s) {
        JsonArray children = new JsonArray();
        for (JsonElement e : s.seedArray("hotWords")) {
            JsonObject w = new JsonObject();
            w.addProperty("words", StoreServer.str(e.getAsJsonObject(), "keyWord"));
            w.addProperty("linkUrl", "");
            w.addProperty("type", 0);
            children.add(w);
        }
        JsonObject data = new JsonObject();
        data.addProperty("title", "热门搜索");
        data.add("childrenAds", children);
        return data;
    }

    /**
     * Suggestions for what is typed: the product names, categories, hot words and brands that start
     * with it or hold it (those that start with it first), each with the number of products it
     * finds, and the brand shops of the brands whose name starts with it.
     */
    private static JsonObject suggestions(StoreServer s, StoreServer.Call call) {
        String typed = text(call, "keyword");
        int max = (int) call.longField("keynum", 10L);
        List<String> words = new ArrayList<String>();
        if (!typed.isEmpty()) {
            List<String> candidates = new ArrayList<String>();
            for (JsonObject p : allProducts(s)) {
                candidates.add(StoreServer.str(p, "category"));
                candidates.add(StoreServer.str(p, "name").split(" ")[0]);
            }
            for (JsonElement e : s.seedArray("hotWords")) {
                candidates.add(StoreServer.str(e.getAsJsonObject(), "keyWord"));
            }
            for (JsonElement e : list(s, "brands")) {
                candidates.add(StoreServer.str(e.getAsJsonObject(), "name"));
            }
            for (int pass = 0; pass < 2; pass++) {
                for (String c : candidates) {
                    boolean take = pass == 0 ? c.startsWith(typed) : c.contains(typed);
                    if (take && !c.isEmpty() && !words.contains(c) && words.size() < max) {
                        words.add(c);
                    }
                }
            }
        }
        JsonArray keywordList = new JsonArray();
        for (String w : words) {
            int count = 0;
            for (JsonObject p : allProducts(s)) {
                count += matches(s, p, w) ? 1 : 0;
            }
            JsonObject k = new JsonObject();
            k.addProperty("keyword", w);
            k.addProperty("resultCount", count);
            k.add("attrVoList", new JsonArray());
            keywordList.add(k);
        }
        // The brands with a shop whose name starts with what is typed go to their brand shops.
        JsonArray shopKeywords = new JsonArray();
        for (JsonElement e : list(s, "brands")) {
            JsonObject b = e.getAsJsonObject();
            if (!typed.isEmpty() && b.has("shopId") && StoreServer.str(b, "name").startsWith(typed)) {
                JsonObject k = new JsonObject();
                k.addProperty("keyword", StoreServer.str(b, "name"));
                k.addProperty("matchType", 1);
                k.addProperty("merchantId", StoreServer.num(b, "shopId", 0));
                shopKeywords.add(k);
            }
        }
        JsonObject data = new JsonObject();
        data.add("keywordList", keywordList);
        data.add("shopKeywords", shopKeywords);
        return data;
    }

    /** A keyword that has a page of its own (the seed's redirects) goes there; others don't. */
    private static JsonObject redirect(StoreServer s, StoreServer.Call call) {
        String keyword = text(call, "keyword");
        JsonObject data = new JsonObject();
        for (JsonElement e : list(s, "redirects")) {
            if (StoreServer.str(e.getAsJsonObject(), "keyword").equals(keyword)) {
                data.addProperty("targetUrl", call.url(StoreServer.str(e.getAsJsonObject(), "url")));
            }
        }
        return data;
    }

    private static List<String> words(String listText) {
        List<String> out = new ArrayList<String>();
        for (String w : listText.replaceAll("[\\[\\]\"]", "").split(",")) {
            if (!w.trim().isEmpty()) {
                out.add(w.trim());
            }
        }
        return out;
    }

    /** Bidding ads for the history words: products in stock that a history word finds. */
    private static JsonObject ads(StoreServer s, StoreServer.Call call) {
        List<String> history = words(text(call, "hisWords"));
        int max = (int) call.longField("biddingAdNum", 3L);
        JsonArray adList = new JsonArray();
        for (JsonObject p : allProducts(s)) {
            if (adList.size() >= max || StoreServer.num(p, "stock", 0) <= 0) {
                continue;
            }
            for (String w : history) {
                if (matches(s, p, w)) {
                    JsonObject a = new JsonObject();
                    a.addProperty("productId", StoreServer.num(p, "productId", 0));
                    a.addProperty("pmInfoId", StoreServer.num(p, "pmId", 0));
                    a.addProperty("text", StoreServer.str(p, "name"));
                    a.addProperty("commonScreenImgUrl", call.url(StoreServer.str(p, "picture")));
                    a.addProperty("currentPrice", p.get("price").getAsDouble());
                    a.addProperty("commentCount", commentCount(s, p));
                    a.addProperty("positiveRate", 1.0);
                    a.addProperty("tc", "");
                    a.addProperty("tc_ext", "");
                    adList.add(a);
                    break;
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("adList", adList);
        return data;
    }

    /** The brand shop whose brand the keyword names, if any. */
    private static JsonElement brandShop(StoreServer s, StoreServer.Call call) {
        String keyword = text(call, "keyword");
        for (JsonElement e : list(s, "brands")) {
            JsonObject b = e.getAsJsonObject();
            String name = StoreServer.str(b, "name");
            if (!keyword.isEmpty() && b.has("shopId") && (name.contains(keyword) || keyword.contains(name))) {
                JsonObject shop = new JsonObject();
                shop.addProperty("merchantId", StoreServer.num(b, "shopId", 0));
                shop.addProperty("merchantName", name + "官方旗舰店");
                shop.addProperty("brandLogoUrl", call.url("/img/brand-" + StoreServer.num(b, "id", 0) + ".png"));
                shop.addProperty("merchantDes", StoreServer.str(b, "description"));
                shop.addProperty("brandShopMobileUrl", "");
                return shop;
            }
        }
        return JsonNull.INSTANCE;
    }

    /** The shops of the brands whose products the keyword finds. */
    private static JsonArray shopStores(StoreServer s, StoreServer.Call call) {
        List<Long> brandIds = new ArrayList<Long>();
        for (JsonObject p : allProducts(s)) {
            if (matches(s, p, text(call, "keyword")) && !brandIds.contains(StoreServer.num(p, "brandId", -1))) {
                brandIds.add(StoreServer.num(p, "brandId", -1));
            }
        }
        JsonArray shops = new JsonArray();
        for (JsonElement e : list(s, "brands")) {
            JsonObject b = e.getAsJsonObject();
            if (b.has("shopId") && brandIds.contains(StoreServer.num(b, "id", 0))) {
                JsonObject shop = new JsonObject();
                shop.addProperty("storeId", StoreServer.num(b, "shopId", 0));
                shop.addProperty("merchantId", StoreServer.num(b, "shopId", 0));
                shop.addProperty("storeName", StoreServer.str(b, "name") + "官方旗舰店");
                shop.addProperty("merchantName", StoreServer.str(b, "name") + "官方旗舰店");
                shop.addProperty("storeDesc", StoreServer.str(b, "description"));
                shop.addProperty("storeLogoUrl", call.url("/img/brand-" + StoreServer.num(b, "id", 0) + ".png"));
                shops.add(shop);
            }
        }
        return shops;
    }

    /** The products a comma-separated field names by one of the product's ids, in the order of the ids. */
    private static List<JsonObject> byIds(StoreServer s, String idsText, String idField) {
        List<JsonObject> all = allProducts(s);
        List<JsonObject> result = new ArrayList<JsonObject>();
        for (String id : words(idsText)) {
            for (JsonObject p : all) {
                if (id.equals(String.valueOf(StoreServer.num(p, idField, 0)))) {
                    result.add(p);
                }
            }
        }
        return result;
    }

    /** The footprints' products (by productId) as the search lists them now. */
    private static JsonObject batch(StoreServer s, StoreServer.Call call) {
        JsonArray objList = new JsonArray();
        for (JsonObject p : byIds(s, text(call, "productids"), "productId")) {
            objList.add(productVO(s, call, p));
        }
        JsonObject data = new JsonObject();
        data.add("objList", objList);
        return data;
    }
}
