/*
 * The recharge part's side of the store's stand-in: phone credit and data packages. The data is
 * under "recharge" in store.json.
 *
 * A phone number's carrier (isp), province (location) and charge platform come from the longest
 * number prefix of "segments" that starts it; a number that no prefix starts is an unsupported
 * range (rtn_code "1"). The credit amounts and their prices are the carrier's ("amounts", in fen:
 * chargeMoney 1000 is 10 yuan); the data packages are the carrier's ("flow"), each for its own
 * provinces or, without "areas", for all. The recharge centre's banners, its explanation per tab
 * index, an activity's rule by amount and the group-buy flags by amount ("price10", ...; "vip100"
 * shows the VIP recharge) are seed data; a signed-in user's VIP state is by user id ("vipStatus",
 * else 1: not VIP3). A recharge order (/mobileCharge/createMobileOrder, the recharge checkout's
 * call) checks the number's carrier and the amount or package and its price, and is stored through
 * OrderCalls.addOrder, awaiting payment.
 */
package com.mivilor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.mivilor.stubserver.StoreServer.Answer;

final class RechargeCalls {

    private final StoreServer s;

    private RechargeCalls(StoreServer s) {
        this.s = s;
    }

    static void register(StoreServer s) {
        RechargeCalls c = new RechargeCalls(s);
        s.newCalls.put("/mobileCharge/getMobileAdInfo", call -> Answer.ok(c.data().getAsJsonArray("banners")));
        s.newCalls.put("/mobileCharge/getChargeDocumentInfo", c::explain);
        s.newCalls.put("/mobileCharge/getChongZhiStatus", call -> Answer.ok(c.data().getAsJsonObject("grouponFlags")));
        s.newCalls.put("/mobileCharge/checkVipStatus", c::vipStatus);
        s.newCalls.put("/mobileCharge/getActivityRule", c::activityRule);
        s.newCalls.put("/mobileCharge/getMobileInfo", c::mobileInfo);
        s.newCalls.put("/virtualCharge/getVirtualInfoAdapter", c::mobileInfo);
        s.newCalls.put("/mobileCharge/getMobileProdInfo", c::prodInfo);
        s.newCalls.put("/virtualCharge/getVirtualProdInfoAdapter", c::prodInfo);
        s.newCalls.put("/mobileCharge/getMobileProdInfoList", c::prodInfoList);
        s.newCalls.put("/virtualCharge/getVirtualProdInfoListAdapter", c::virtualProdInfoList);
        s.newCalls.put("/mobileCharge/createMobileOrder", c::createOrder);
    }

    private JsonObject data() {
        return s.seedObject("recharge");
    }

    private static Answer refused(String msg) {
        return new Answer("1", msg, com.google.gson.JsonNull.INSTANCE);
    }

    /** The segment (isp, location, chargePlatformType) of a number: its longest known prefix. */
    JsonObject segment(String mobile) {
        String number = mobile == null ? "" : mobile.replace(" ", "");
        if (!number.matches("1\\d{10}")) {
            return null;
        }
        JsonObject best = null;
        for (JsonElement e : data().getAsJsonArray("segments")) {
            JsonObject seg = e.getAsJsonObject();
            String prefix = StoreServer.str(seg, "prefix");
            if (number.startsWith(prefix) && (best == null || prefix.length() > StoreServer.str(best, "prefix").length())) {
                best = seg;
            }
        }
        return best;
    }

    private Answer mobileInfo(StoreServer.Call call) {
        JsonObject seg = segment(StoreServer.str(OrderCalls.body(call), "mobile"));
        if (seg == null) {
            return refused("暂不支持此号段");
        }
        JsonObject info = new JsonObject();
        info.addProperty("chargePlatformType", StoreServer.num(seg, "chargePlatformType", 1));
        info.addProperty("isp", StoreServer.str(seg, "isp"));
        info.addProperty("location", StoreServer.str(seg, "location"));
        return Answer.ok(info);
    }

    /** The carrier's credit amounts, each as the app's MobileProdInfo for the number. */
    private JsonArray products(JsonObject seg, String mobile) {
        JsonArray list = new JsonArray();
        JsonElement amounts = data().getAsJsonObject("amounts").get(StoreServer.str(seg, "isp"));
        if (amounts == null) {
            return list;
        }
        for (JsonElement e : amounts.getAsJsonArray()) {
            JsonObject a = e.getAsJsonObject();
            JsonObject p = new JsonObject();
            p.addProperty("id", StoreServer.num(a, "id", 0));
            p.addProperty("chargeMoney", StoreServer.num(a, "chargeMoney", 0));
            p.addProperty("prodPrice", StoreServer.num(a, "prodPrice", 0));
            p.addProperty("chargePlatformType", StoreServer.num(seg, "chargePlatformType", 1));
            p.addProperty("hasActivity", StoreServer.num(a, "hasActivity", 0));
            p.addProperty("hasActivityDiscount", StoreServer.num(a, "hasActivityDiscount", 0));
            p.addProperty("isp", StoreServer.str(seg, "isp"));
            p.addProperty("location", StoreServer.str(seg, "location"));
            p.addProperty("mobileNum", mobile);
            list.add(p);
        }
        return list;
    }

    private JsonObject product(JsonObject seg, String mobile, long chargeMoney) {
        for (JsonElement e : products(seg, mobile)) {
            if (StoreServer.num(e.getAsJsonObject(), "chargeMoney", 0) == chargeMoney) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private Answer prodInfo(StoreServer.Call call) {
        JsonObject body = OrderCalls.body(call);
        String mobile = StoreServer.str(body, "mobile");
        JsonObject seg = segment(mobile);
        if (seg == null) {
            return refused("暂不支持此号段");
        }
        long money;
        try {
            money = Long.parseLong(StoreServer.str(body, "chargeMoney"));
        } catch (NumberFormatException e) {
            return refused("请选择充值面额");
        }
        JsonObject p = product(seg, mobile, money);
        return p == null ? refused("暂无此面额") : Answer.ok(p);
    }

    private Answer prodInfoList(StoreServer.Call call) {
        String mobile = StoreServer.str(OrderCalls.body(call), "mobile");
        JsonObject seg = segment(mobile);
        if (seg == null) {
            return refused("暂不支持此号段");
        }
        return Answer.ok(products(seg, mobile));
    }

    /**
     * The older recharge screen asks here for one credit amount (its request names the amount);
     * the data-package page asks for the number's data packages.
     */
    private Answer virtualProdInfoList(StoreServer.Call call) {
        JsonObject body = OrderCalls.body(call);
        if (body.has("chargeMoney")) {
            return prodInfo(call);
        }
        JsonObject seg = segment(StoreServer.str(body, "mobile"));
        if (seg == null) {
            return refused("暂不支持此号段");
        }
        JsonArray list = new JsonArray();
        for (JsonObject f : flowPackages(seg)) {
            list.add(f);
        }
        JsonObject vo = new JsonObject();
        vo.add("dataList", list);
        return Answer.ok(vo);
    }

    private java.util.List<JsonObject> flowPackages(JsonObject seg) {
        java.util.List<JsonObject> list = new java.util.ArrayList<JsonObject>();
        String isp = StoreServer.str(seg, "isp");
        String location = StoreServer.str(seg, "location");
        for (JsonElement e : data().getAsJsonArray("flow")) {
            JsonObject f = e.getAsJsonObject();
            if (!isp.equals(StoreServer.str(f, "isp"))) {
                continue;
            }
            JsonArray areas = f.getAsJsonArray("areas");
            if (areas != null && !areas.contains(new JsonPrimitive(location))) {
                continue;
            }
            JsonObject item = f.deepCopy();
            item.remove("areas");
            item.addProperty("area", location);
            item.addProperty("ispType", StoreServer.num(seg, "chargePlatformType", 1));
            list.add(item);
        }
        return list;
    }

    private Answer explain(StoreServer.Call call) {
        JsonArray docs = data().getAsJsonArray("explain");
        long index = StoreServer.num(OrderCalls.body(call), "index", 0);
        if (index < 0 || index >= docs.size()) {
            return refused("暂无说明");
        }
        return Answer.ok(docs.get((int) index));
    }

    private Answer activityRule(StoreServer.Call call) {
        JsonElement rule = data().getAsJsonObject("activityRules").get(StoreServer.str(OrderCalls.body(call), "chargeMoney"));
        return rule == null ? refused("暂无活动") : Answer.ok(rule);
    }

    private Answer vipStatus(StoreServer.Call call) {
        JsonObject user = s.signedInUser(call);
        if (user == null) {
            return refused("请先登录");
        }
        JsonObject vo = new JsonObject();
        vo.addProperty("vipStatus", StoreServer.num(data().getAsJsonObject("vipStatus"), StoreServer.str(user, "userId"), 1));
        return Answer.ok(vo);
    }

    /** A recharge order: the credit amount or the data package at its price, stored unpaid. */
    private Answer createOrder(StoreServer.Call call) {
        JsonObject user = s.signedInUser(call);
        if (user == null) {
            return refused("请先登录");
        }
        JsonObject body = OrderCalls.body(call);
        String mobile = StoreServer.str(body, "mobile");
        JsonObject seg = segment(mobile);
        if (seg == null) {
            return refused("暂不支持此号段");
        }
        JsonObject recharge = new JsonObject();
        recharge.addProperty("mobile", mobile);
        recharge.addProperty("isp", StoreServer.str(seg, "isp"));
        recharge.addProperty("location", StoreServer.str(seg, "location"));
        double amount;
        if ("25".equals(StoreServer.str(body, "businessType"))) {
            JsonObject pack = null;
            for (JsonObject f : flowPackages(seg)) {
                if (StoreServer.str(f, "pmInfoId").equals(StoreServer.str(body, "pmInfoId"))) {
                    pack = f;
                }
            }
            if (pack == null) {
                return refused("暂无此流量包");
            }
            amount = StoreServer.num(pack, "price", 0) / 100.0;
            recharge.addProperty("flowSize", StoreServer.str(pack, "flowSize"));
        } else {
            long money;
            try {
                money = Long.parseLong(StoreServer.str(body, "chargeMoney"));
            } catch (NumberFormatException e) {
                return refused("请选择充值面额");
            }
            JsonObject p = product(seg, mobile, money);
            if (p == null) {
                return refused("暂无此面额");
            }
            if (!String.valueOf(StoreServer.num(p, "prodPrice", 0)).equals(StoreServer.str(body, "prodPrice"))) {
                return refused("价格已变化，请重新选择");
            }
            amount = StoreServer.num(p, "prodPrice", 0) / 100.0;
            recharge.addProperty("chargeMoney", money);
        }
        JsonObject order = new JsonObject();
        order.addProperty("userId", StoreServer.num(user, "userId", 0));
        order.addProperty("payment", "网上支付");
        order.addProperty("amount", amount);
        order.add("recharge", recharge);
        order.add("packages", new JsonArray());
        order = OrderCalls.addOrder(s, order);
        JsonObject answer = new JsonObject();
        answer.addProperty("orderId", StoreServer.num(order, "orderId", 0));
        answer.addProperty("orderCode", StoreServer.str(order, "orderCode"));
        answer.addProperty("orderAmount", amount);
        return Answer.ok(answer);
    }
}
