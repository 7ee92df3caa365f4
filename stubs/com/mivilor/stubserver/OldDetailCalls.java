/*
 * The older product detail's calls (product/ProductSummaryActivity, its comment and graphic
 * detail screens) on the store's server stand-in: the older layer sends the newer calls' fields
 * (pmId, productId, merchantId, pageNo, pageSize, commentFlag) as form fields and reads the same
 * answers as a ResultVO, so these answer as the detail part's and the comment part's calls do (the
 * detail with its stock's state, stockDesc; asked by its arguments, the product alone); the
 * comment counts (getExperienceRateByPIdMId, arguments: client info, productId, merchantId) are
 * counted from the product's comments.
 */
package com.mivilor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class OldDetailCalls {

    private OldDetailCalls() {
    }

    static void register(StoreServer s) {
        s.oldCalls.put("getProductDetail", (call, args) -> args.size() > 1
                ? byProductId(s, DetailCalls.inProvincesCity(s, call, args.size() > 2 ? args.get(2).getAsLong() : -1L), args.get(1).getAsLong())
                : detail(s.newCalls.get("/detail/getProductDetail/v1.3").answer(DetailCalls.inProvincesCity(s, call, call.longField("provinceId", -1L)))));
        s.oldCalls.put("getProductDesc", (call, args) -> s.newCalls.get("/detail/getProductDesc").answer(call).older());
        s.oldCalls.put("getExps", (call, args) -> s.newCalls.get("/mobile-pe/getExps").answer(call).older());
        s.oldCalls.put("getExperienceRateByPIdMId", (call, args) -> rate(s, args));
    }

    /**
     * The older detail that the older cart's lines open (product/ProductSummary) asks by its
     * arguments (client info, productId, provinceId[, promotionId]) and reads the product itself.
     */
    private static JsonElement byProductId(StoreServer s, StoreServer.Call call, long productId) {
        JsonObject p = s.seedProduct(productId);
        Map<String, String> fields = new HashMap<String, String>(call.fields);
        fields.put("pmId", String.valueOf(p == null ? -1 : StoreServer.num(p, "pmId", -1)));
        StoreServer.Call byPm = new StoreServer.Call(call.method, call.path, fields, call.headers, call.host);
        return detail(s.newCalls.get("/detail/getProductDetail/v1.3").answer(byPm)).get("data");
    }

    /** The detail with the stock's state, which the older detail shows. */
    private static JsonObject detail(StoreServer.Answer answer) {
        if (answer.data.isJsonObject()) {
            JsonObject d = answer.data.getAsJsonObject();
            d.addProperty("stockDesc", StoreServer.num(d, "currentStockNum", 0) > 0 ? "有货" : "无货");
        }
        return answer.older();
    }

    /** The product's comments counted as good (4 or 5 stars), middle (2 or 3) and bad (1). */
    private static JsonObject rate(StoreServer s, JsonArray args) {
        List<JsonObject> comments = CommentCalls.commentsOf(s, args.size() > 1 ? args.get(1).getAsLong() : -1L);
        long good = 0;
        long middle = 0;
        for (JsonObject c : comments) {
            good += CommentCalls.matches(c, "good") ? 1 : 0;
            middle += CommentCalls.matches(c, "medium") ? 1 : 0;
        }
        long count = comments.size();
        JsonObject o = new JsonObject();
        o.addProperty("experienceCount", count);
        o.addProperty("goodCount", good);
        o.addProperty("middleCount", middle);
        o.addProperty("badCount", count - good - middle);
        o.addProperty("goodRate", count == 0 ? 0.0 : (double) good / count);
        o.addProperty("middleRate", count == 0 ? 0.0 : (double) middle / count);
        o.addProperty("badRate", count == 0 ? 0.0 : (double) (count - good - middle) / count);
        return o;
    }
}
