/*
 * Stands in for the store's calls of the background services and push messages, with
 * its data under store.json's "background":
 *  - /mobileservice/messageStatistics (newer layer): a push notification was opened, with the push
 *    information (a JSON array, or none) that it came with.
 *  - getPushInformation (older layer; arguments: the client info, the user token): the push
 *    informations of "pushInformation" that are live now (from/to, relative to the stand-in's
 *    start) and meant for everyone or for the token's user (userId).
 *  - messageOpen (older layer; the client info, the time, the message id, the promotion id, the
 *    message type, the user token): a push information was opened.
 *  - getOrderDetailByOrderIdEx (older layer; the user token, the order id): the token's user's
 *    order as OrderCalls keeps it, in the older layer's form (OrderV2), its state in the older
 *    layer's words (待结算 awaiting payment, 待处理 awaiting shipment, 已发货, 已完成, 已取消);
 *    null for another's order or none.
 *  - getOrderDetailByOrderId, queryIsCanReturnList (older layer; form field orderId, no token):
 *    for the older order detail (mystore.order.OrderDetailActivity, which the unpaid-order notice
 *    opens), the order with that id as OrderCalls answers it, and its packages' return and
 *    exchange flags (a received package may be returned or exchanged), in the older ResultVO;
 *    null for none.
 * changeOrderState moves an order on in the store (its payment or its shipment, which the app
 * doesn't cause): a test's own call.
 */
package com.mivilor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.mivilor.stubserver.StoreServer.Answer;

public final class BackgroundCalls {

    private final StoreServer server;

    private BackgroundCalls(StoreServer server) {
        this.server = server;
    }

    static void register(StoreServer s) {
        BackgroundCalls c = new BackgroundCalls(s);
        s.newCalls.put("/mobileservice/messageStatistics", c::messageStatistics);
        s.oldCalls.put("getPushInformation", c::pushInformation);
        s.oldCalls.put("messageOpen", c::messageOpen);
        s.oldCalls.put("getOrderDetailByOrderIdEx", c::orderDetail);
        s.oldCalls.put("getOrderDetailByOrderId", c::olderOrderDetail);
        s.oldCalls.put("queryIsCanReturnList", c::returnList);
    }

    /** The store moves an order on (for example paid: OrderCalls' 38, or shipped: 20); a test's own call. */
    public static void changeOrderState(StoreServer server, long orderId, int state) {
        JsonObject order = OrderCalls.orderOf(server, orderId);
        if (order != null) {
            order.addProperty("status", state);
        }
    }

    // ------------------------------------------------------------------ calls

    private Answer messageStatistics(StoreServer.Call call) {
        String infos = call.field("messageInfo");
        if (infos != null && !infos.isEmpty()) {
            try {
                JsonParser.parseString(infos).getAsJsonArray();
            } catch (RuntimeException e) {
                return new Answer("-1", "messageInfo不是JSON数组", JsonNull.INSTANCE);
            }
        }
        return Answer.ok(new JsonPrimitive(true));
    }

    private JsonElement pushInformation(StoreServer.Call call, JsonArray args) {
        JsonObject user = args.size() > 1 && args.get(1).isJsonPrimitive()
                ? LoginCalls.userByToken(server, args.get(1).getAsString()) : null;
        JsonArray list = new JsonArray();
        for (JsonElement e : server.seedObject("background").getAsJsonArray("pushInformation")) {
            JsonObject p = e.getAsJsonObject();
            boolean forUser = !p.has("userId")
                    || user != null && StoreServer.num(p, "userId", -1) == StoreServer.num(user, "userId", 0);
            if (server.live(p) && forUser) {
                JsonObject vo = new JsonObject();
                for (String key : new String[] {"pageId", "promotionType", "promotionId", "promotionName", "msgContent", "orderCode"}) {
                    if (p.has(key)) {
                        vo.addProperty(key, StoreServer.str(p, key));
                    }
                }
                vo.addProperty("taskId", StoreServer.num(p, "taskId", 0));
                list.add(vo);
            }
        }
        return list;
    }

    private JsonElement messageOpen(StoreServer.Call call, JsonArray args) {
        return new JsonPrimitive(args.size() == 6);
    }

    private JsonElement orderDetail(StoreServer.Call call, JsonArray args) {
        if (args.size() < 2) {
            return JsonNull.INSTANCE;
        }
        JsonObject user = args.get(0).isJsonPrimitive() ? LoginCalls.userByToken(server, args.get(0).getAsString()) : null;
        JsonObject order = OrderCalls.orderOf(server, args.get(1).getAsLong());
        if (user == null || order == null || StoreServer.num(order, "userId", -1) != StoreServer.num(user, "userId", 0)) {
            return JsonNull.INSTANCE;
        }
        int state = (int) StoreServer.num(order, "status", 0);
        JsonObject vo = new JsonObject();
        vo.addProperty("orderId", StoreServer.num(order, "orderId", 0));
        vo.addProperty("orderCode", StoreServer.str(order, "orderCode"));
        vo.addProperty("orderStatus", state);
        vo.addProperty("orderStatusForString", oldStatusText(state));
        vo.addProperty("paymentMethodForString", StoreServer.str(order, "payment"));
        return vo;
    }

    private static String oldStatusText(int state) {
        switch (state) {
            case OrderCalls.AWAIT_PAY: return "待结算";
            case OrderCalls.AWAIT_SEND: return "待处理";
            case OrderCalls.SHIPPED: return "已发货";
            case OrderCalls.RECEIVED: return "已完成";
            case OrderCalls.CANCELLED: return "已取消";
            default: return "处理中";
        }
    }

    // ------------------------------------------------------------------ the older order detail

    private static JsonObject oldResult(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("rtn_code", "0");
        o.addProperty("rtn_msg", "");
        o.add("data", data);
        return o;
    }

    private JsonElement olderOrderDetail(StoreServer.Call call, JsonArray args) {
        JsonObject order = OrderCalls.orderOf(server, call.longField("orderId", -1L));
        if (order == null) {
            return JsonNull.INSTANCE;
        }
        JsonObject vo = OrderCalls.orderVoOf(server, call, order);
        vo.addProperty("canCancelParentOrder", vo.get("canCancelParentNewOrder").getAsBoolean());
        return oldResult(vo);
    }

    private JsonElement returnList(StoreServer.Call call, JsonArray args) {
        JsonObject order = OrderCalls.orderOf(server, call.longField("orderId", -1L));
        if (order == null) {
            return JsonNull.INSTANCE;
        }
        JsonArray list = new JsonArray();
        for (JsonElement pe : OrderCalls.orderVoOf(server, call, order).getAsJsonArray("orderdetailList")) {
            JsonObject p = pe.getAsJsonObject();
            boolean received = StoreServer.num(p, "orderStatus", 0) == OrderCalls.RECEIVED;
            JsonObject so = new JsonObject();
            so.addProperty("orderId", StoreServer.num(p, "soId", 0));
            so.addProperty("orderCode", StoreServer.str(p, "orderCode"));
            so.addProperty("orderStatus", StoreServer.num(p, "orderStatus", 0));
            for (String flag : new String[] {"isCanReturn", "isCanChange", "isCanReAndChg"}) {
                so.addProperty(flag, received);
            }
            list.add(so);
        }
        return oldResult(list);
    }
}
