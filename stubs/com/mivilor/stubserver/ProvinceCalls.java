/*
 * Stands in for the store server's calls of the province switch and the located-province alert
 * (part of the StoreServer stand-in): the groupon area of a province, the ids of a located city
 * and the regions a merchant covers; also the price of a product in the client's city, which the
 * home calls answer with. Provinces, cities and counties are those of the address tree
 * ("addresses" in store.json); the rest is under "province" there.
 */
package com.mivilor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

final class ProvinceCalls {

    private ProvinceCalls() {
    }

    static void register(StoreServer s) {
        s.newCalls.put("/groupon/getGrouponAreaIdByProvinceId", call -> grouponAreaId(s, call));
        s.newCalls.put("/mobileservice/getApolloPromotionInfoByClientLocation", call -> apolloPromotion(s, call));
        s.newCalls.put("/store/getMerchantCoveredArea", call -> coveredArea(s, call));
    }

    /** A product's price in the client's city ("cityid", "cityId" or the search's "addrCityId"): its "cityPrices" entry there, else its price. */
    static double price(StoreServer.Call call, JsonObject product) {
        JsonElement prices = product.get("cityPrices");
        String city = String.valueOf(call.longField("cityid", call.longField("cityId", call.longField("addrCityId", -1L))));
        if (prices != null && prices.isJsonObject() && prices.getAsJsonObject().has(city)) {
            return prices.getAsJsonObject().get(city).getAsDouble();
        }
        return product.get("price").getAsDouble();
    }

    private static JsonObject data(StoreServer s) {
        return s.seedObject("province");
    }

    /** The groupon area that holds the province ("provinceid"); a province in none is an error. */
    static StoreServer.Answer grouponAreaId(StoreServer s, StoreServer.Call call) {
        long provinceId = call.longField("provinceid", -1L);
        for (JsonElement e : data(s).getAsJsonArray("grouponAreas")) {
            JsonObject area = e.getAsJsonObject();
            for (JsonElement p : area.getAsJsonArray("provinces")) {
                if (p.getAsLong() == provinceId) {
                    return StoreServer.Answer.ok(area.get("id"));
                }
            }
        }
        return new StoreServer.Answer("000000000001", "该省份暂无团购区域", JsonNull.INSTANCE);
    }

    /**
     * The located city ("cityName", with or without 市) in the address tree: its id and its
     * province; a city not in the tree has no data.
     */
    static StoreServer.Answer apolloPromotion(StoreServer s, StoreServer.Call call) {
        String name = call.field("cityName") == null ? "" : call.field("cityName").replace("市", "");
        for (JsonElement pe : s.seedArray("addresses")) {
            JsonObject province = pe.getAsJsonObject();
            for (JsonElement ce : province.getAsJsonArray("cities")) {
                JsonObject city = ce.getAsJsonObject();
                if (name.isEmpty() || !StoreServer.str(city, "cityName").replace("市", "").equals(name)) {
                    continue;
                }
                long cityId = StoreServer.num(city, "id", 0);
                JsonObject o = new JsonObject();
                o.addProperty("cityId", cityId);
                o.addProperty("cityName", StoreServer.str(city, "cityName"));
                o.addProperty("provinceId", StoreServer.num(province, "id", 0));
                o.addProperty("provinceName", StoreServer.str(province, "provinceName"));
                // No city site (apollo) runs in the stand-in's cities.
                o.addProperty("hasPromotion", 0);
                o.addProperty("walMart", false);
                return StoreServer.Answer.ok(o);
            }
        }
        return StoreServer.Answer.ok(JsonNull.INSTANCE);
    }

    /** The regions the merchant ("merchantid") delivers to: its provinces with their cities and counties. */
    static StoreServer.Answer coveredArea(StoreServer s, StoreServer.Call call) {
        long merchantId = call.longField("merchantid", -1L);
        JsonArray area = new JsonArray();
        for (JsonElement me : data(s).getAsJsonArray("merchants")) {
            JsonObject merchant = me.getAsJsonObject();
            if (StoreServer.num(merchant, "merchantId", -2) != merchantId) {
                continue;
            }
            for (JsonElement pe : s.seedArray("addresses")) {
                JsonObject province = pe.getAsJsonObject();
                long provinceId = StoreServer.num(province, "id", 0);
                if (!merchant.getAsJsonArray("provinces").contains(new JsonPrimitive(provinceId))) {
                    continue;
                }
                area.add(region(provinceId, StoreServer.str(province, "provinceName"), 0, "1"));
                for (JsonElement ce : province.getAsJsonArray("cities")) {
                    JsonObject city = ce.getAsJsonObject();
                    long cityId = StoreServer.num(city, "id", 0);
                    area.add(region(cityId, StoreServer.str(city, "cityName"), provinceId, "2"));
                    for (JsonElement ke : city.getAsJsonArray("counties")) {
                        JsonObject county = ke.getAsJsonObject();
                        area.add(region(StoreServer.num(county, "id", 0), StoreServer.str(county, "countyName"), cityId, "3"));
                    }
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add("coveredArea", area);
        return StoreServer.Answer.ok(data);
    }

    private static JsonObject region(long id, String name, long parentId, String level) {
        JsonObject o = new JsonObject();
        o.addProperty("sid", String.valueOf(id));
        o.addProperty("name", name);
        o.addProperty("pid", String.valueOf(parentId));
        o.addProperty("level", level);
        return o;
    }
}
