/*
 * The product detail part's calls on the store's server stand-in (see StoreServer): the detail of
 * a product by its pmId, with its pictures, brand, serials (the products of one series and their
 * attributes), description and parameters, its combinations, coupons, promotions and comment
 * summary, all computed from the "products" entries (or a group buy's own product, GrouponCalls')
 * and the "detail" seed in store.json; the answer carries the product's page address. Beside it:
 * its store's and its category's other products, the category's hot products, and whether its
 * supplier's chat (ImCalls' agent of its merchant) is there.
 */
package com.mivilor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class DetailCalls {

    private static final String SUPPLIER_CHAT = "/app/show_im_app_supplier/";

    private final StoreServer s;

    private DetailCalls(StoreServer s) {
        this.s = s;
    }

    static void register(StoreServer s) {
        DetailCalls calls = new DetailCalls(s);
        s.newCalls.put("/detail/getProductDetail/v1.3", calls::productDetail);
        s.newCalls.put("/detail/getPMDisIdcInfo/v1.1", calls::subProductInfo);
        s.newCalls.put("/detail/getPMPromotion", calls::promotions);
        s.newCalls.put("/detail/getProductDesc", calls::description);
        s.newCalls.put("/detail/getCombineProductInfo", calls::combinations);
        s.newCalls.put("/brain/appDetailCoupon", calls::coupons);
        s.newCalls.put("/brain/wirelessDetailDescriptionUpNew", calls::storeRecommendations);
        s.newCalls.put("/brain/personalizedRec", calls::guessYouLike);
        s.newCalls.put("/biddingAdService/singleCateCpc", calls::hotProducts);
        s.pageCalls.put(SUPPLIER_CHAT, calls::supplierChat);
    }

    /** The seed product with this pmId (a home product, a series variant or a group buy's own), or null. */
    private JsonObject productByPm(long pmId) {
        JsonArray all = new JsonArray();
        all.addAll(s.seedArray("products"));
        JsonArray variants = s.seedObject("detail").getAsJsonArray("variants");
        if (variants != null) {
            all.addAll(variants);
        }
        for (JsonElement e : all) {
            JsonObject p = e.getAsJsonObject();
            if (StoreServer.num(p, "pmId", -1) == pmId) {
                return p;
            }
        }
        return GrouponCalls.productOf(s, pmId);
    }

    /** The detail seed of the product with this pmId, empty when the stand-in doesn't hold it. */
    private JsonObject detailOfPm(StoreServer.Call call) {
        JsonObject p = productByPm(call.longField("pmId", -1L));
        return p == null ? new JsonObject() : detailOf(s, p);
    }

    private static JsonArray array(JsonObject o, String name) {
        JsonArray a = o.getAsJsonArray(name);
        return a == null ? new JsonArray() : a;
    }

    /** The detail seed of a product (pictures, brand, series, ...), empty when it has none. */
    static JsonObject detailOf(StoreServer s, JsonObject p) {
        JsonObject products = s.seedObject("detail").getAsJsonObject("products");
        JsonElement e = products == null ? null : products.get(String.valueOf(StoreServer.num(p, "productId", 0)));
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /**
     * The detail of the product with the pmId the client asks for: name, prices, stock, pictures,
     * brand and, for a product of a series, the series' attributes and products. A pmId the
     * stand-in doesn't hold has no detail (empty data).
     */
    private StoreServer.Answer productDetail(StoreServer.Call call) {
        JsonObject p = productByPm(call.longField("pmId", -1L));
        if (p == null) {
            return StoreServer.Answer.ok(JsonNull.INSTANCE);
        }
        JsonObject d = detailOf(s, p);
        long stock = StoreServer.num(p, "stock", 0);
        JsonObject o = new JsonObject();
        o.addProperty("pmId", StoreServer.num(p, "pmId", 0));
        o.addProperty("productId", StoreServer.num(p, "productId", 0));
        o.addProperty("merchantId", StoreServer.num(d, "merchantId", 1));
        o.addProperty("cnName", StoreServer.str(p, "name"));
        o.addProperty("subName", StoreServer.str(d, "subName"));
        o.addProperty("brandName", StoreServer.str(d, "brand"));
        o.addProperty("currentPrice", ProvinceCalls.price(call, p));
        o.addProperty("yhdPrice", ProvinceCalls.price(call, p));
        o.addProperty("maketPrice", p.get("marketPrice").getAsDouble());
        o.addProperty("canBuy", stock > 0);
        o.addProperty("canSale", stock > 0 ? 1 : 0);
        o.addProperty("canShow", 1);
        o.addProperty("currentStockNum", stock);
        o.addProperty("shoppingCount", 1);
        o.addProperty("isPrinevo", 1);
        o.addProperty("productSaleNumber", StoreServer.num(d, "sold", 0));
        o.addProperty("thirdCategoryId", StoreServer.str(p, "category"));
        o.addProperty("h5DetailUrl", call.url("/item/" + StoreServer.num(p, "pmId", 0)));
        JsonObject series = d.getAsJsonObject("series");
        // The product's kind: 1 a product of a series, else the product's own (7 a gift card), 0 a plain one.
        o.addProperty("productType", series != null ? 1 : StoreServer.num(p, "productType", 0));
        JsonArray pictures = new JsonArray();
        JsonArray seedPictures = d.getAsJsonArray("pictures");
        if (seedPictures == null || seedPictures.size() == 0) {
            pictures.add(call.url(StoreServer.str(p, "picture")));
        } else {
            for (JsonElement e : seedPictures) {
                pictures.add(call.url(e.getAsString()));
            }
        }
        o.add("defaultPictureURL", pictures);
        o.add("productDetailExperienceVo", experience(CommentCalls.commentsOf(s, StoreServer.num(p, "productId", 0))));
        if (series != null) {
            // One attribute (the series' name) whose values are the members' labels; each member
            // can be sold while it is in stock.
            JsonArray values = new JsonArray();
            JsonArray members = new JsonArray();
            long valueId = 1;
            for (JsonElement me : array(series, "members")) {
                JsonArray member = me.getAsJsonArray();
                JsonObject value = new JsonObject();
                value.addProperty("attributeId", 1);
                value.addProperty("attributeValueId", valueId);
                value.addProperty("attributeValueName", member.get(1).getAsString());
                value.addProperty("attributeValueAlias", member.get(1).getAsString());
                values.add(value);
                JsonObject memberProduct = productByPm(member.get(0).getAsLong());
                JsonObject sp = new JsonObject();
                sp.addProperty("pmId", member.get(0).getAsLong());
                sp.addProperty("subProductID", StoreServer.num(memberProduct, "productId", 0));
                sp.addProperty("mainProductID", StoreServer.num(p, "productId", 0));
                sp.addProperty("isCanSale", StoreServer.num(memberProduct, "stock", 0) > 0 ? 1 : 0);
                sp.addProperty("productSize", member.get(1).getAsString());
                JsonArray attrs = new JsonArray();
                JsonObject attr = new JsonObject();
                attr.addProperty("attributeId", 1);
                attr.addProperty("attributeValueId", valueId);
                attrs.add(attr);
                sp.add("seriesAttributeVOList", attrs);
                members.add(sp);
                valueId++;
            }
            JsonObject attribute = new JsonObject();
            attribute.addProperty("attributeId", 1);
            attribute.addProperty("attributeName", StoreServer.str(series, "name"));
            attribute.add("attributeValueVOList", values);
            JsonArray attributes = new JsonArray();
            attributes.add(attribute);
            o.addProperty("isSeriesProduct", 1);
            o.add("attributeVOList", attributes);
            o.add("seriesProductVOList", members);
        }
        return StoreServer.Answer.ok(o);
    }

    /**
     * The detail's comment row, from the product's comments (newest first): how many, the share of
     * good ones (4 or 5 stars) in percent, and the newest of the best rated as the featured one.
     */
    private static JsonObject experience(List<JsonObject> comments) {
        JsonObject e = new JsonObject();
        e.addProperty("experienceCount", comments.size());
        JsonObject best = null;
        int good = 0;
        for (JsonObject c : comments) {
            good += StoreServer.num(c, "rate", 0) >= 4 ? 1 : 0;
            if (best == null || StoreServer.num(c, "rate", 0) > StoreServer.num(best, "rate", 0)) {
                best = c;
            }
        }
        if (best != null) {
            e.addProperty("goodRate", good * 100 / comments.size());
            e.addProperty("content", StoreServer.str(best, "content"));
            e.addProperty("score", StoreServer.num(best, "rate", 0));
            e.addProperty("hasPic", best.has("pictures"));
        }
        return e;
    }

    /** The product's tags and points: none of the seed products has points or a badge. */
    private StoreServer.Answer subProductInfo(StoreServer.Call call) {
        JsonObject p = productByPm(call.longField("pmId", -1L));
        if (p == null) {
            return StoreServer.Answer.ok(JsonNull.INSTANCE);
        }
        JsonObject o = new JsonObject();
        o.addProperty("isLogin", call.headers.get("ut") == null || call.headers.get("ut").isEmpty() ? 0 : 1);
        o.add("tagVoList", new JsonArray());
        o.add("promotionLabelVoList", new JsonArray());
        return StoreServer.Answer.ok(o);
    }

    /** The promotions (levels) running for the product. */
    private StoreServer.Answer promotions(StoreServer.Call call) {
        JsonArray levels = new JsonArray();
        for (JsonElement e : array(detailOfPm(call), "promotions")) {
            JsonObject seed = e.getAsJsonObject();
            JsonObject level = new JsonObject();
            level.addProperty("id", StoreServer.num(seed, "promotionId", 0));
            level.addProperty("promotionId", StoreServer.num(seed, "promotionId", 0));
            level.addProperty("promotionType", StoreServer.num(seed, "type", 1));
            level.addProperty("title", StoreServer.str(seed, "title"));
            level.addProperty("description", StoreServer.str(seed, "description"));
            levels.add(level);
        }
        return StoreServer.Answer.ok(levels);
    }

    /** The description tabs: the text (1), the parameters (2) and the after-sale service (4). */
    private StoreServer.Answer description(StoreServer.Call call) {
        JsonObject d = detailOfPm(call);
        JsonArray tabs = new JsonArray();
        if (d.has("description")) {
            tabs.add(tab(1, "商品详情", StoreServer.str(d, "description")));
        }
        if (d.has("params")) {
            JsonObject params = tab(2, "规格参数", "");
            JsonArray attrs = new JsonArray();
            for (JsonElement e : array(d, "params")) {
                JsonObject attr = new JsonObject();
                attr.addProperty("attributeName", e.getAsJsonArray().get(0).getAsString());
                attr.addProperty("attributeValue", e.getAsJsonArray().get(1).getAsString());
                attrs.add(attr);
            }
            JsonObject group = new JsonObject();
            group.addProperty("groupName", "基本参数");
            group.add("descParamVoList", attrs);
            JsonArray groups = new JsonArray();
            groups.add(group);
            params.add("productParamsVoList", groups);
            tabs.add(params);
        }
        if (d.has("service")) {
            tabs.add(tab(4, "售后服务", StoreServer.str(d, "service")));
        }
        return StoreServer.Answer.ok(tabs);
    }

    private static JsonObject tab(int type, String name, String html) {
        JsonObject t = new JsonObject();
        t.addProperty("tabType", type);
        t.addProperty("tabName", name);
        t.addProperty("tabDetail", html);
        return t;
    }

    /**
     * The call as from the city of the province given (which the combinations' call and the older
     * calls name, and no city): the province's first city, the one the app takes there by default.
     */
    static StoreServer.Call inProvincesCity(StoreServer s, StoreServer.Call call, long provinceId) {
        for (JsonElement e : s.seedArray("addresses")) {
            JsonObject province = e.getAsJsonObject();
            JsonArray cities = array(province, "cities");
            if (StoreServer.num(province, "id", 0) == provinceId && cities.size() > 0) {
                Map<String, String> fields = new HashMap<String, String>(call.fields);
                fields.put("cityId", String.valueOf(StoreServer.num(cities.get(0).getAsJsonObject(), "id", 0)));
                return new StoreServer.Call(call.method, call.path, fields, call.headers, call.host);
            }
        }
        return call;
    }

    /**
     * The product's combinations: each suit with its products, its price and what the products
     * cost one by one (in the province's city); and the products a suit can be made of (those of
     * all its suits).
     */
    private StoreServer.Answer combinations(StoreServer.Call call) {
        StoreServer.Call inCity = inProvincesCity(s, call, call.longField("provinceId", -1L));
        JsonArray suits = new JsonArray();
        JsonArray singles = new JsonArray();
        for (JsonElement e : array(detailOfPm(call), "suits")) {
            JsonObject seed = e.getAsJsonObject();
            double separately = 0;
            JsonArray items = new JsonArray();
            for (JsonElement ie : array(seed, "items")) {
                JsonObject p = productByPm(ie.getAsLong());
                if (p == null) {
                    continue;
                }
                double price = ProvinceCalls.price(inCity, p);
                CartCalls.seenInCombination(s, call, StoreServer.num(p, "pmId", 0), price);
                separately += price;
                JsonObject item = new JsonObject();
                item.addProperty("productMerchantID", StoreServer.num(p, "pmId", 0));
                item.addProperty("cnName", StoreServer.str(p, "name"));
                item.addProperty("pictureURL80_80", call.url(StoreServer.str(p, "picture")));
                item.addProperty("facadePrice", price);
                item.addProperty("singleProductNum", 1);
                items.add(item);
                JsonObject single = new JsonObject();
                single.addProperty("pmId", StoreServer.num(p, "pmId", 0));
                single.addProperty("name", StoreServer.str(p, "name"));
                single.addProperty("perPrice", price);
                single.addProperty("count", 1);
                single.addProperty("imageUrl", call.url(StoreServer.str(p, "picture")));
                singles.add(single);
            }
            JsonObject suit = new JsonObject();
            suit.addProperty("pmId", StoreServer.num(seed, "pmId", 0));
            suit.addProperty("name", StoreServer.str(seed, "name"));
            suit.addProperty("combinePrice", seed.get("price").getAsDouble());
            suit.addProperty("nonMemberPrice", Math.round(separately * 100) / 100.0);
            suit.addProperty("count", 1);
            suit.add("items", items);
            suits.add(suit);
        }
        JsonObject data = new JsonObject();
        data.add("combProducts", suits);
        data.add("combSingleProducts", singles);
        return StoreServer.Answer.ok(data);
    }

    /** The coupons the product's page offers. */
    private StoreServer.Answer coupons(StoreServer.Call call) {
        JsonArray coupons = new JsonArray();
        JsonObject p = productByPm(call.longField("pmid", -1L));
        JsonObject d = p == null ? new JsonObject() : detailOf(s, p);
        for (JsonElement e : array(d, "coupons")) {
            JsonObject seed = e.getAsJsonObject();
            JsonObject c = new JsonObject();
            c.addProperty("activeId", StoreServer.num(seed, "activeId", 0));
            c.addProperty("couponActiveNumber", String.valueOf(StoreServer.num(seed, "activeId", 0)));
            c.addProperty("couponDesc", StoreServer.str(seed, "desc"));
            c.addProperty("deductType", 1);
            c.add("deductAmount", seed.get("amount"));
            c.add("thresholdAmount", seed.get("threshold"));
            coupons.add(c);
        }
        return StoreServer.Answer.ok(coupons);
    }

    /** The home's products other than the one with this pmId that pass the test, as the detail's recommendations list them. */
    private JsonArray others(StoreServer.Call call, long pmId, Predicate<JsonObject> test) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.seedArray("products")) {
            JsonObject p = e.getAsJsonObject();
            if (StoreServer.num(p, "pmId", -1) != pmId && test.test(p)) {
                JsonObject o = new JsonObject();
                o.addProperty("pmId", StoreServer.num(p, "pmId", 0));
                o.addProperty("productId", StoreServer.num(p, "productId", 0));
                o.addProperty("productCName", StoreServer.str(p, "name"));
                o.addProperty("pic_url", call.url(StoreServer.str(p, "picture")));
                o.addProperty("common_price", p.get("price").getAsDouble());
                o.addProperty("market_price", p.get("marketPrice").getAsDouble());
                o.addProperty("non_price", 0);
                o.addProperty("canSale", StoreServer.num(p, "stock", 0) > 0 ? 1 : 0);
                list.add(o);
            }
        }
        return list;
    }

    /** The store's recommendations beside a product ("productid"): the other products of its merchant ("merchantid"). */
    private StoreServer.Answer storeRecommendations(StoreServer.Call call) {
        JsonObject p = s.seedProduct(call.longField("productid", -1L));
        long merchantId = call.longField("merchantid", 1L);
        JsonObject data = new JsonObject();
        data.add("result", others(call, p == null ? -1 : StoreServer.num(p, "pmId", -1),
                o -> StoreServer.num(detailOf(s, o), "merchantId", 1) == merchantId));
        return StoreServer.Answer.ok(data);
    }

    /** 猜你喜欢 beside a product ("pmid"): the other products of its category. */
    private StoreServer.Answer guessYouLike(StoreServer.Call call) {
        long pmId = call.longField("pmid", -1L);
        JsonObject p = productByPm(pmId);
        String category = p == null ? "" : StoreServer.str(p, "category");
        JsonObject data = new JsonObject();
        data.add("result", others(call, pmId, o -> StoreServer.str(o, "category").equals(category)));
        return StoreServer.Answer.ok(data);
    }

    /** The hot products of a category ("frontCategoryId", by its name): those in stock, the most sold first, as many as asked ("biddingAdNum"). */
    private StoreServer.Answer hotProducts(StoreServer.Call call) {
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonElement e : s.seedArray("products")) {
            JsonObject p = e.getAsJsonObject();
            if (StoreServer.str(p, "category").equals(call.field("frontCategoryId")) && StoreServer.num(p, "stock", 0) > 0) {
                found.add(p);
            }
        }
        found.sort((a, b) -> Long.compare(StoreServer.num(b, "sales", 0), StoreServer.num(a, "sales", 0)));
        JsonArray ads = new JsonArray();
        for (JsonObject p : found.subList(0, (int) Math.min(found.size(), call.longField("biddingAdNum", 4L)))) {
            JsonObject a = new JsonObject();
            a.addProperty("pmInfoId", StoreServer.num(p, "pmId", 0));
            a.addProperty("productId", StoreServer.num(p, "productId", 0));
            a.addProperty("productName", StoreServer.str(p, "name"));
            a.addProperty("commonScreenImgUrl", call.url(StoreServer.str(p, "picture")));
            a.addProperty("price", p.get("price").getAsDouble());
            a.addProperty("currentPrice", String.format("%.2f", p.get("price").getAsDouble()));
            ads.add(a);
        }
        JsonObject data = new JsonObject();
        data.add("adList", ads);
        return StoreServer.Answer.ok(data);
    }

    /**
     * The supplier's chat entry of a product (SUPPLIER_CHAT + category/brand/pmId/...): shown when the
     * product's merchant has an agent in the chat (ImCalls), whose merchant is the supplier.
     */
    private Object[] supplierChat(StoreServer.Call call) {
        String[] parts = call.path.substring(SUPPLIER_CHAT.length()).split("/");
        JsonObject p = parts.length > 2 && parts[2].matches("\\d+") ? productByPm(Long.parseLong(parts[2])) : null;
        long merchantId = p == null ? -1 : StoreServer.num(detailOf(s, p), "merchantId", 1);
        JsonObject csr = ImCalls.csrOf(s, merchantId);
        JsonObject data = new JsonObject();
        data.addProperty("isShow", csr != null);
        data.addProperty("isOnline", csr != null && csr.has("online") && csr.get("online").getAsBoolean());
        data.addProperty("supplierId", merchantId);
        JsonObject answer = new JsonObject();
        answer.addProperty("rtn_code", "0");
        answer.add("data", data);
        return new Object[] {200, "application/json;charset=UTF-8", answer.toString().getBytes(StandardCharsets.UTF_8)};
    }
}
