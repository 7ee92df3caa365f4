/*
 * Stands in for the store's order service (the newer layer's /myyhdmobile/order/..., the package
 * tracking, the comments waiting) and for the account figures that my store shows: the signed-in
 * user's name, balance, points and coupons, and the counts of the user's orders by state. The
 * points, the usable coupons and red envelopes (AccountCalls) and the gift cards' balance
 * (MyStorePageCalls) are computed from the user's own.
 *
 * The orders are kept in memory, seeded from store.json's "orders" (a few orders of the first user,
 * each with its packages, their products from "products", their carrier and tracking steps) and
 * from what the checkout part stores through addOrder. Every answer is computed from them: a list
 * filters the user's orders by state and pages them, a search keeps the orders with the keyword in
 * a product's name or in the order code, a cancel moves the order and its packages to cancelled
 * (34) and keeps the reason, a receipt moves them to received (24), a delete drops the order. The
 * states are the app's: 3 awaiting payment, 38 awaiting shipment, 20 shipped, 24 received, 34
 * cancelled. Times in the seed are in ms relative to the stand-in's start.
 */
package com.mivilor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.mivilor.stubserver.StoreServer.Answer;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class OrderCalls {

    static final int AWAIT_PAY = 3;
    static final int AWAIT_SEND = 38;
    static final int SHIPPED = 20;
    static final int RECEIVED = 24;
    static final int CANCELLED = 34;

    private static final Map<StoreServer, OrderCalls> STATES =
            Collections.synchronizedMap(new WeakHashMap<StoreServer, OrderCalls>());

    private final StoreServer server;
    private final List<JsonObject> orders = new CopyOnWriteArrayList<JsonObject>();
    private final AtomicLong nextId = new AtomicLong(90000);

    private OrderCalls(StoreServer server) {
        this.server = server;
        for (JsonElement e : server.seedObject("orders").getAsJsonArray("list")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            orders.add(o);
            nextId.set(Math.max(nextId.get(), StoreServer.num(o, "orderId", 0)));
        }
    }

    static void register(StoreServer s) {
        OrderCalls c = new OrderCalls(s);
        STATES.put(s, c);
        s.newCalls.put("/myyhdmobile/userAccount/getMyPrinevoSessionUser", c::sessionUser);
        s.newCalls.put("/passport/isBindMobile", c::boundPhone);
        s.newCalls.put("/vip/info", call -> c.account(call, "vipGrade"));
        s.newCalls.put("/vip/queryMySam", call -> c.account(call, "samMember"));
        s.newCalls.put("/badge/count", call -> c.account(call, "medals"));
        s.newCalls.put("/promotion/countUserCashCouponTotalAmount", c::redEnvelopes);
        s.newCalls.put("/boughtList/queryUserBoughtProductList.do", c::bought);
        // The older success screen's user: the same, its token named "userToken", the user itself the data.
        s.oldCalls.put("getMyPrinevoSessionUser", (call, args) -> {
            Map<String, String> headers = new HashMap<String, String>(call.headers);
            headers.put("ut", call.field("userToken") == null ? "" : call.field("userToken"));
            Answer answer = c.sessionUser(new StoreServer.Call(call.method, call.path, call.fields, headers, call.host));
            return new Answer(answer.code, answer.msg, answer.data.isJsonObject() ? answer.data.getAsJsonObject().get("result") : answer.data).older();
        });
        // The older product choice (show your order): the same list, the user's token named "token",
        // priced in the province it names ("provinceId").
        s.oldCalls.put("queryUserBoughtProductList", (call, args) -> {
            Map<String, String> headers = new HashMap<String, String>(call.headers);
            headers.put("ut", call.field("token") == null ? "" : call.field("token"));
            Answer answer = c.bought(DetailCalls.inProvincesCity(s, new StoreServer.Call(call.method, call.path, call.fields, headers, call.host),
                    call.longField("provinceId", -1L)));
            if (answer.data != null && answer.data.isJsonObject()) {
                answer.data.getAsJsonObject().addProperty("serviceResult", "SUCCESS");
            }
            return answer.older();
        });
        s.newCalls.put("/myyhdmobile/order/getUserOrderStatusCount", c::statusCount);
        s.newCalls.put("/myyhdmobile/order/getMyAllRecentOrderList", call -> c.list(call, false, -1));
        s.newCalls.put("/myyhdmobile/order/getMyAllHistoryOrderList", call -> c.list(call, true, -1));
        s.newCalls.put("/myyhdmobile/order/getMyAwaitPayOrderList", call -> c.list(call, null, AWAIT_PAY));
        s.newCalls.put("/myyhdmobile/order/getMyAwaitSendOrderList", call -> c.list(call, null, AWAIT_SEND));
        s.newCalls.put("/myyhdmobile/order/getMyAwaitReceiveOrderList", call -> c.list(call, null, SHIPPED));
        s.newCalls.put("/myyhdmobile/order/getMyOrderListByToken", call -> c.list(call, null, SHIPPED));
        s.newCalls.put("/myyhdmobile/order/getMySearchOrderList", c::search);
        s.newCalls.put("/myyhdmobile/order/getOrderDetailByOrderId", c::detail);
        s.newCalls.put("/myyhdmobile/order/cancelOrder", c::cancel);
        s.newCalls.put("/myyhdmobile/order/deteleOrder", c::delete);
        s.newCalls.put("/myyhdmobile/order/updateOrderFinishByParentSoId", c::receive);
        s.newCalls.put("/myyhdmobile/sign/getSignOrderUpdateMap", c::editFlags);
        s.newCalls.put("/myyhdmobile/order/getOrderStatusHeader", c::statusHeader);
        s.newCalls.put("/myyhdmobile/order/getOrderStatusTrack", c::statusTrack);
        s.newCalls.put("/myyhdmobile/address/getGoodReceiverListByToken", c::receivers);
        s.newCalls.put("/myyhdmobile/order/updateOrderGoodReceiver", c::changeReceiver);
        s.newCalls.put("/inshop/reminder/judgeShowReminderOrder", c::reminders);
        s.newCalls.put("/inshop/reminder/saveReminderOrder", c::remind);
        s.newCalls.put("/mobile-pe/getCanCommentPeProductsByUserId.do", c::waitingComment);
        s.newCalls.put("/mobile-pe/getHasCommentPeProductsByUserId.do", c::commented);
    }

    /**
     * For the checkout part: stores an order the app submitted (its fields as in store.json's
     * "orders"), awaiting payment unless it says otherwise; gives it an id and code when it has
     * none, and returns it.
     */
    static JsonObject addOrder(StoreServer server, JsonObject order) {
        OrderCalls c = STATES.get(server);
        if (!order.has("orderId")) {
            order.addProperty("orderId", c.nextId.incrementAndGet());
        }
        if (!order.has("orderCode")) {
            order.addProperty("orderCode", "6" + order.get("orderId").getAsLong());
        }
        if (!order.has("status")) {
            order.addProperty("status", AWAIT_PAY);
        }
        if (!order.has("created")) {
            order.addProperty("created", System.currentTimeMillis() - server.startedAt);
        }
        c.orders.add(0, order);
        return order;
    }

    /**
     * What is left to pay on an order: the amount due that its checkout stored ("due"), else its
     * own amount (a recharge), else its lines (their price, else the product's) and delivery.
     */
    static BigDecimal amountDue(StoreServer server, JsonObject o) {
        if (o.has("due") || o.has("amount")) {
            return money(o, o.has("due") ? "due" : "amount");
        }
        BigDecimal sum = money(o, "delivery");
        for (JsonElement pe : o.getAsJsonArray("packages")) {
            for (JsonElement ie : pe.getAsJsonObject().getAsJsonArray("items")) {
                JsonObject item = ie.getAsJsonObject();
                BigDecimal price = money(item.has("price") ? item : server.seedProduct(StoreServer.num(item, "productId", 0)), "price");
                sum = sum.add(price.multiply(BigDecimal.valueOf(StoreServer.num(item, "quantity", 1))));
            }
        }
        return sum;
    }

    /** The order's payment type as the app reads it (1 online, 2 cash on delivery): its payment's in the checkout's seed. */
    private int payServiceType(JsonObject o) {
        for (JsonElement e : server.seedObject("checkout").getAsJsonArray("payments")) {
            if (StoreServer.str(e.getAsJsonObject(), "name").equals(StoreServer.str(o, "payment"))) {
                return (int) StoreServer.num(e.getAsJsonObject(), "type", 1);
            }
        }
        return 1;
    }

    private static BigDecimal money(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? BigDecimal.ZERO.setScale(2) : e.getAsBigDecimal().setScale(2, RoundingMode.HALF_UP);
    }

    /** For other parts' calls: the user's orders as this stand-in keeps them now. */
    static List<JsonObject> ordersOf(StoreServer server, JsonObject user) {
        return STATES.get(server).ordersOf(user);
    }

    /** The order with the id or with a package of that id (soId), as the stand-in keeps it (null when there is none). */
    static JsonObject orderOf(StoreServer server, long id) {
        for (JsonObject o : STATES.get(server).orders) {
            if (StoreServer.num(o, "orderId", -1) == id) {
                return o;
            }
            for (JsonElement pe : o.getAsJsonArray("packages")) {
                if (StoreServer.num(pe.getAsJsonObject(), "soId", -1) == id) {
                    return o;
                }
            }
        }
        return null;
    }

    /** For the older layer's order detail (BackgroundCalls): the order as the app reads it. */
    static JsonObject orderVoOf(StoreServer server, StoreServer.Call call, JsonObject o) {
        return STATES.get(server).orderVo(call, o);
    }

    /** The state of an order as the stand-in keeps it, for tests (null when there is none). */
    public static Integer statusOf(StoreServer server, long orderId) {
        JsonObject o = STATES.get(server).order(orderId);
        return o == null ? null : (int) StoreServer.num(o, "status", 0);
    }

    // ------------------------------------------------------------------ account

    private Answer sessionUser(StoreServer.Call call) {
        JsonObject user = server.signedInUser(call);
        if (user == null) {
            return notSignedIn();
        }
        JsonObject account = accountOf(user);
        JsonObject vo = new JsonObject();
        vo.addProperty("id", StoreServer.num(user, "userId", 0));
        vo.addProperty("endUserName", StoreServer.str(user, "userName"));
        vo.addProperty("endUserRealName", StoreServer.str(user, "nickName"));
        vo.addProperty("endUserPic", call.url(StoreServer.str(user, "picture")));
        vo.addProperty("endUserPoint", AccountCalls.points(server, user));
        vo.addProperty("endUserExpirePoint", 0);
        vo.addProperty("endUserFrostPoint", 0);
        vo.add("availableAmount", account.has("balance") ? account.get("balance") : new JsonPrimitive(0));
        JsonPrimitive cards = new JsonPrimitive(MyStorePageCalls.cardBalance(server, user));
        vo.add("availableCardAmount", cards);
        vo.add("amount", account.has("balance") ? account.get("balance") : new JsonPrimitive(0));
        vo.add("cardAmount", cards);
        vo.addProperty("frozenAmount", 0);
        vo.addProperty("frozenCardAmount", 0);
        vo.addProperty("couponCount", AccountCalls.usable(server, user, false).size());
        vo.addProperty("isSignToday", false);
        vo.addProperty("isUserRealAuth", !account.has("realAuth") || account.get("realAuth").getAsBoolean());
        return Answer.ok(serviceResult(vo));
    }

    /** One figure of the signed-in user's account (the VIP grade as the member's grade). */
    private Answer account(StoreServer.Call call, String name) {
        JsonObject user = server.signedInUser(call);
        if (user == null) {
            return notSignedIn();
        }
        JsonElement value = accountOf(user).get(name);
        if ("vipGrade".equals(name)) {
            JsonObject member = new JsonObject();
            member.add("grade", value);
            AccountCalls.addGrowth(server, user, member);
            return Answer.ok(member);
        }
        return Answer.ok(value);
    }

    /** The amount of the user's red envelopes that can be used now. */
    private Answer redEnvelopes(StoreServer.Call call) {
        JsonObject user = server.signedInUser(call);
        if (user == null) {
            return notSignedIn();
        }
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject e : AccountCalls.usable(server, user, true)) {
            sum = sum.add(money(e, "amount"));
        }
        return Answer.ok(new JsonPrimitive(sum.setScale(2, RoundingMode.HALF_UP).toPlainString()));
    }

    /** The products of the user's received orders, each once, the latest first: the page asked for (currentPage, pageSize). */
    private Answer bought(StoreServer.Call call) {
        JsonObject user = server.signedInUser(call);
        if (user == null) {
            return notSignedIn();
        }
        List<JsonObject> result = new ArrayList<JsonObject>();
        List<Long> seen = new ArrayList<Long>();
        for (JsonObject o : ordersOf(user)) {
            if (status(o) != RECEIVED) {
                continue;
            }
            for (JsonElement pe : o.getAsJsonArray("packages")) {
                for (JsonElement ie : pe.getAsJsonObject().getAsJsonArray("items")) {
                    JsonObject p = server.seedProduct(StoreServer.num(ie.getAsJsonObject(), "productId", 0));
                    if (p == null || seen.contains(StoreServer.num(p, "productId", 0))) {
                        continue;
                    }
                    seen.add(StoreServer.num(p, "productId", 0));
                    JsonObject vo = new JsonObject();
                    vo.addProperty("productId", StoreServer.num(p, "productId", 0));
                    vo.addProperty("pmInfoId", StoreServer.num(p, "pmId", 0));
                    vo.addProperty("productCname", StoreServer.str(p, "name"));
                    vo.addProperty("productPicUrl", call.url(StoreServer.str(p, "picture")));
                    vo.addProperty("price", ProvinceCalls.price(call, p));
                    vo.addProperty("canBuy", StoreServer.num(p, "stock", 0) > 0);
                    vo.addProperty("canShowCart", StoreServer.num(p, "stock", 0) > 0);
                    result.add(vo);
                }
            }
        }
        return Answer.ok(AccountCalls.page(result, body(call), result.size()));
    }

    private JsonObject accountOf(JsonObject user) {
        for (JsonElement e : server.seedObject("orders").getAsJsonArray("accounts")) {
            if (StoreServer.num(e.getAsJsonObject(), "userId", -1) == StoreServer.num(user, "userId", 0)) {
                return e.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    private Answer boundPhone(StoreServer.Call call) {
        JsonObject user = server.signedInUser(call);
        if (user == null) {
            return notSignedIn();
        }
        String phone = StoreServer.str(user, "phone");
        if (phone.isEmpty()) {
            return new Answer("011006000004", "未绑定手机", JsonNull.INSTANCE);
        }
        JsonObject data = new JsonObject();
        data.addProperty("cellPhone", phone);
        return Answer.ok(data);
    }

    private Answer statusCount(StoreServer.Call call) {
        JsonObject user = server.signedInUser(call);
        if (user == null) {
            return notSignedIn();
        }
        int all = 0, pay = 0, send = 0, receive = 0, finish = 0, cancel = 0, comment = 0;
        for (JsonObject o : ordersOf(user)) {
            all++;
            switch (status(o)) {
                case AWAIT_PAY: pay++; break;
                case AWAIT_SEND: send++; break;
                case SHIPPED: receive++; break;
                case RECEIVED: finish++; comment += o.has("commented") && o.get("commented").getAsBoolean() ? 0 : 1; break;
                case CANCELLED: cancel++; break;
                default: break;
            }
        }
        JsonObject vo = new JsonObject();
        vo.addProperty("orderAllNum", all);
        vo.addProperty("orderAwaitPayNum", pay);
        vo.addProperty("orderWaitSendNum", send);
        vo.addProperty("orderSendNum", receive);
        vo.addProperty("orderAwaitReceiveNum", receive);
        vo.addProperty("orderFinishNum", finish);
        vo.addProperty("orderCancelNum", cancel);
        vo.addProperty("orderAwaitCommentNum", comment);
        return Answer.ok(serviceResult(vo));
    }

    // ------------------------------------------------------------------ order lists

    /** The user's orders: the recent or the history ones (null: both), in a state (-1: any), a page. */
    private Answer list(StoreServer.Call call, Boolean history, int state) {
        JsonObject user = server.signedInUser(call);
        if (user == null) {
            return notSignedIn();
        }
        JsonObject body = body(call);
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonObject o : ordersOf(user)) {
            boolean old = o.has("history") && o.get("history").getAsBoolean();
            if ((history == null || history == old) && (state < 0 || status(o) == state)) {
                found.add(o);
            }
        }
        long page = Math.max(1, StoreServer.num(body, "currentPage", 1));
        long size = Math.max(1, StoreServer.num(body, "pageSize", 10));
        return Answer.ok(page(call, found, page, size));
    }

    /** The user's orders with the keyword in a product's name or in the order code, at most limitNum. */
    private Answer search(StoreServer.Call call) {
        JsonObject user = server.signedInUser(call);
        if (user == null) {
            return notSignedIn();
        }
        JsonObject body = body(call);
        String key = StoreServer.str(body, "orderSearchKey").trim();
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonObject o : ordersOf(user)) {
            if (!key.isEmpty() && matches(o, key)) {
                found.add(o);
            }
        }
        return Answer.ok(page(call, found, 1, Math.max(1, StoreServer.num(body, "limitNum", 10))));
    }

    private boolean matches(JsonObject order, String key) {
        if (StoreServer.str(order, "orderCode").contains(key)) {
            return true;
        }
        for (JsonElement pe : order.getAsJsonArray("packages")) {
            for (JsonElement ie : pe.getAsJsonObject().getAsJsonArray("items")) {
                JsonObject p = server.seedProduct(StoreServer.num(ie.getAsJsonObject(), "productId", 0));
                if (p != null && StoreServer.str(p, "name").contains(key)) {
                    return true;
                }
            }
        }
        return false;
    }

    private JsonObject page(StoreServer.Call call, List<JsonObject> found, long page, long size) {
        JsonArray result = new JsonArray();
        for (int i = (int) ((page - 1) * size); i < found.size() && i < page * size; i++) {
            result.add(orderVo(call, found.get(i)));
        }
        JsonObject list = new JsonObject();
        list.addProperty("totalNum", found.size());
        list.add("resultList", result);
        return list;
    }

    // ------------------------------------------------------------------ one order

    private Answer detail(StoreServer.Call call) {
        JsonObject o = ownOrder(call);
        if (o == null) {
            return new Answer("300100000001", "订单不存在", JsonNull.INSTANCE);
        }
        return Answer.ok(serviceResult(orderVo(call, o)));
    }

    /** Cancels the packages named (orderIdList holds package ids) of an order awaiting payment or shipment. */
    private Answer cancel(StoreServer.Call call) {
        JsonObject user = server.signedInUser(call);
        if (user == null) {
            return notSignedIn();
        }
        JsonObject body = body(call);
        int cancelled = 0;
        for (JsonElement idElement : body.has("orderIdList") ? body.getAsJsonArray("orderIdList") : new JsonArray()) {
            for (JsonObject o : ordersOf(user)) {
                int state = status(o);
                if (state != AWAIT_PAY && state != AWAIT_SEND) {
                    continue;
                }
                for (JsonElement pe : o.getAsJsonArray("packages")) {
                    JsonObject p = pe.getAsJsonObject();
                    if (StoreServer.num(p, "soId", -1) == idElement.getAsLong() || StoreServer.num(o, "orderId", -1) == idElement.getAsLong()) {
                        p.addProperty("status", CANCELLED);
                        o.addProperty("cancelReason", StoreServer.str(body, "cancelReason").isEmpty()
                                ? "用户取消" : StoreServer.str(body, "cancelReason"));
                        cancelled = 1;
                    }
                }
                boolean all = true;
                for (JsonElement pe : o.getAsJsonArray("packages")) {
                    all &= packageStatus(o, pe.getAsJsonObject()) == CANCELLED;
                }
                if (all) {
                    o.addProperty("status", CANCELLED);
                }
            }
        }
        return Answer.ok(serviceResult(new JsonPrimitive(cancelled)));
    }

    private Answer delete(StoreServer.Call call) {
        JsonObject o = ownOrder(call);
        int state = o == null ? -1 : status(o);
        if (o == null || (state != CANCELLED && state != RECEIVED)) {
            return Answer.ok(serviceResult(new JsonPrimitive(0)));
        }
        orders.remove(o);
        return Answer.ok(serviceResult(new JsonPrimitive(1)));
    }

    /** Marks a shipped order received; answers the number of its packages that were received. */
    private Answer receive(StoreServer.Call call) {
        JsonObject o = ownOrder(call);
        if (o == null || status(o) != SHIPPED) {
            return Answer.ok(serviceResult(new JsonPrimitive(0)));
        }
        o.addProperty("status", RECEIVED);
        int count = 0;
        for (JsonElement pe : o.getAsJsonArray("packages")) {
            pe.getAsJsonObject().addProperty("status", RECEIVED);
            count++;
        }
        return Answer.ok(serviceResult(new JsonPrimitive(count)));
    }

    /** Whether the order's address may still change and the order be cancelled (before shipping). */
    private Answer editFlags(StoreServer.Call call) {
        JsonObject body = body(call);
        long id = body.has("orderIdList") && body.getAsJsonArray("orderIdList").size() > 0
                ? body.getAsJsonArray("orderIdList").get(0).getAsLong() : -1;
        JsonObject user = server.signedInUser(call);
        JsonObject o = user == null ? null : order(id);
        JsonObject flags = new JsonObject();
        if (o != null && StoreServer.num(o, "userId", -1) == StoreServer.num(user, "userId", 0)) {
            boolean open = status(o) == AWAIT_PAY || status(o) == AWAIT_SEND;
            flags.addProperty(id + "_isCanEdit34Address", open);
            flags.addProperty(id + "_isCanEditAddress", open);
            flags.addProperty(String.valueOf(id), open);
        }
        return Answer.ok(serviceResult(flags));
    }

    private Answer receivers(StoreServer.Call call) {
        JsonObject user = server.signedInUser(call);
        if (user == null) {
            return notSignedIn();
        }
        JsonArray result = new JsonArray();
        for (JsonElement e : CheckoutCalls.allReceivers(server)) {
            JsonObject r = e.getAsJsonObject();
            if (StoreServer.num(r, "userId", -1) == StoreServer.num(user, "userId", 0)) {
                JsonObject vo = new JsonObject();
                vo.addProperty("id", StoreServer.num(r, "id", 0));
                vo.addProperty("receiveName", StoreServer.str(r, "name"));
                vo.addProperty("receiverMobile", StoreServer.str(r, "mobile"));
                vo.addProperty("provinceName", StoreServer.str(r, "provinceName"));
                vo.addProperty("cityName", StoreServer.str(r, "cityName"));
                vo.addProperty("countyName", StoreServer.str(r, "countyName"));
                vo.addProperty("address1", StoreServer.str(r, "address"));
                result.add(vo);
            }
        }
        JsonObject list = new JsonObject();
        list.addProperty("totalNum", result.size());
        list.add("resultList", result);
        return Answer.ok(list);
    }

    private Answer changeReceiver(StoreServer.Call call) {
        JsonObject o = ownOrder(call);
        JsonObject r = receiver(StoreServer.num(body(call), "goodReceiverId", -1));
        if (o == null || r == null || !(status(o) == AWAIT_PAY || status(o) == AWAIT_SEND)) {
            return Answer.ok(serviceResult(new JsonPrimitive(0)));
        }
        o.addProperty("receiverId", StoreServer.num(r, "id", 0));
        return Answer.ok(serviceResult(new JsonPrimitive(1)));
    }

    /** 1 for each package (by code) awaiting shipment that the user may still remind. */
    private Answer reminders(StoreServer.Call call) {
        JsonObject data = new JsonObject();
        String codes = call.field("orderIdList") == null ? "" : call.field("orderIdList");
        for (JsonObject o : orders) {
            for (JsonElement pe : o.getAsJsonArray("packages")) {
                JsonObject p = pe.getAsJsonObject();
                String code = packageCode(o, p);
                if (("," + codes + ",").contains("," + code + ",")) {
                    data.addProperty(code, packageStatus(o, p) == AWAIT_SEND && !p.has("reminded") ? 1 : 0);
                }
            }
        }
        return Answer.ok(data);
    }

    private Answer remind(StoreServer.Call call) {
        long code = call.longField("orderId", -1);
        for (JsonObject o : orders) {
            for (JsonElement pe : o.getAsJsonArray("packages")) {
                JsonObject p = pe.getAsJsonObject();
                if (packageCode(o, p).equals(String.valueOf(code))) {
                    p.addProperty("reminded", true);
                    return Answer.ok(new JsonPrimitive(1));
                }
            }
        }
        return new Answer("1", "订单不存在", JsonNull.INSTANCE);
    }

    // ------------------------------------------------------------------ packages

    private Answer statusHeader(StoreServer.Call call) {
        JsonObject[] found = pkg(StoreServer.num(body(call), "orderId", -1));
        JsonArray result = new JsonArray();
        if (found != null && found[1].has("carrier")) {
            JsonObject p = found[1];
            JsonObject vo = new JsonObject();
            vo.addProperty("soId", StoreServer.num(p, "soId", 0));
            vo.addProperty("distSuppCompName", StoreServer.str(p, "carrier"));
            vo.addProperty("distSuppPhone", StoreServer.str(p, "carrierPhone"));
            vo.addProperty("distSuppMobile", StoreServer.str(p, "courierPhone"));
            vo.addProperty("expressNbr", StoreServer.str(p, "waybill"));
            result.add(vo);
        }
        JsonObject list = new JsonObject();
        list.addProperty("totalNum", result.size());
        list.add("resultList", result);
        return Answer.ok(list);
    }

    /** A package's tracking steps, oldest first (the client shows the last one first). */
    private Answer statusTrack(StoreServer.Call call) {
        JsonObject[] found = pkg(StoreServer.num(body(call), "orderId", -1));
        JsonArray result = new JsonArray();
        if (found != null && found[1].has("tracks")) {
            for (JsonElement te : found[1].getAsJsonArray("tracks")) {
                JsonObject t = te.getAsJsonObject();
                JsonObject vo = new JsonObject();
                vo.addProperty("orderId", StoreServer.num(found[1], "soId", 0));
                vo.addProperty("orderCode", packageCode(found[0], found[1]));
                vo.addProperty("oprContent", StoreServer.str(t, "text"));
                vo.addProperty("oprCreatetime", time(StoreServer.num(t, "at", 0)));
                result.add(vo);
            }
        }
        JsonObject list = new JsonObject();
        list.addProperty("totalNum", result.size());
        list.add("resultList", result);
        return Answer.ok(list);
    }

    // ------------------------------------------------------------------ comments

    /** The products of the user's received orders that have no comment yet. */
    private Answer waitingComment(StoreServer.Call call) {
        JsonObject user = server.signedInUser(call);
        if (user == null) {
            return notSignedIn();
        }
        JsonArray result = new JsonArray();
        for (JsonObject o : ordersOf(user)) {
            if (status(o) != RECEIVED || (o.has("commented") && o.get("commented").getAsBoolean())) {
                continue;
            }
            for (JsonElement pe : o.getAsJsonArray("packages")) {
                JsonObject p = pe.getAsJsonObject();
                JsonArray items = p.getAsJsonArray("items");
                for (int i = 0; i < items.size(); i++) {
                    JsonObject item = items.get(i).getAsJsonObject();
                    JsonObject product = server.seedProduct(StoreServer.num(item, "productId", 0));
                    if (product == null || CommentCalls.commented(server, StoreServer.num(p, "soId", 0), i)) {
                        continue;
                    }
                    JsonObject vo = new JsonObject();
                    vo.addProperty("productId", StoreServer.num(product, "productId", 0));
                    vo.addProperty("pmInfoId", StoreServer.num(product, "pmId", 0));
                    vo.addProperty("productCname", StoreServer.str(product, "name"));
                    vo.addProperty("picUrl", call.url(StoreServer.str(product, "picture")));
                    vo.addProperty("orderPrice", product.get("price").getAsDouble());
                    vo.addProperty("orderCode", StoreServer.str(o, "orderCode"));
                    vo.addProperty("soId", StoreServer.num(p, "soId", 0));
                    vo.addProperty("merchantId", StoreServer.num(p, "merchantId", 1));
                    vo.addProperty("num", StoreServer.num(item, "quantity", 1));
                    vo.addProperty("siteType", 1);
                    result.add(vo);
                }
            }
        }
        return Answer.ok(result);
    }

    /** The products of the user's orders marked commented and each commented line of the others, a page of them (pageno, pagesize). */
    private Answer commented(StoreServer.Call call) {
        JsonObject user = server.signedInUser(call);
        if (user == null) {
            return notSignedIn();
        }
        List<JsonObject> found = new ArrayList<JsonObject>();
        for (JsonObject o : ordersOf(user)) {
            boolean whole = o.has("commented") && o.get("commented").getAsBoolean();
            for (JsonElement pe : o.getAsJsonArray("packages")) {
                JsonObject p = pe.getAsJsonObject();
                JsonArray items = p.getAsJsonArray("items");
                for (int i = 0; i < items.size(); i++) {
                    JsonObject product = server.seedProduct(StoreServer.num(items.get(i).getAsJsonObject(), "productId", 0));
                    if (product == null || !(whole || CommentCalls.commented(server, StoreServer.num(p, "soId", 0), i))) {
                        continue;
                    }
                    JsonObject vo = new JsonObject();
                    vo.addProperty("productID", StoreServer.num(product, "productId", 0));
                    vo.addProperty("pmId", StoreServer.num(product, "pmId", 0));
                    vo.addProperty("productCname", StoreServer.str(product, "name"));
                    vo.addProperty("defaultPictureURL", call.url(StoreServer.str(product, "picture")));
                    vo.addProperty("orderCode", StoreServer.str(o, "orderCode"));
                    vo.addProperty("soId", StoreServer.num(p, "soId", 0));
                    vo.addProperty("siteType", 1);
                    vo.addProperty("canAppend", 1);
                    vo.addProperty("canEdit", 0);
                    found.add(vo);
                }
            }
        }
        long page = Math.max(1, call.longField("pageno", 1));
        long size = Math.max(1, call.longField("pagesize", 10));
        JsonArray result = new JsonArray();
        for (int i = (int) ((page - 1) * size); i < found.size() && i < page * size; i++) {
            result.add(found.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalRownum", found.size());
        data.add("result", result);
        return Answer.ok(data);
    }

    // ------------------------------------------------------------------ the order as the app reads it

    private JsonObject orderVo(StoreServer.Call call, JsonObject o) {
        int state = status(o);
        JsonObject vo = new JsonObject();
        long orderId = StoreServer.num(o, "orderId", 0);
        vo.addProperty("orderId", orderId);
        vo.addProperty("orderCode", StoreServer.str(o, "orderCode"));
        vo.addProperty("orderCreateTime", time(StoreServer.num(o, "created", 0)));
        vo.addProperty("orderStatus", state);
        vo.addProperty("orderStatusForString", statusText(state));
        vo.addProperty("orderType", 1);
        vo.addProperty("businessType", 1);
        vo.addProperty("siteType", 1);
        vo.addProperty("merchantId", 1);
        int payType = payServiceType(o);
        vo.addProperty("payServiceType", payType);
        vo.addProperty("paymentMethodForString", StoreServer.str(o, "payment"));
        vo.addProperty("gatewayId", StoreServer.num(o, "gatewayId", 1));
        vo.addProperty("gatewayName", o.has("gatewayName") ? StoreServer.str(o, "gatewayName") : StoreServer.str(o, "payment"));
        // Paid: an online order once past awaiting payment; cash on delivery once received.
        vo.addProperty("orderPaymentSignal", state != AWAIT_PAY && state != CANCELLED && (payType == 1 || state == RECEIVED));
        vo.addProperty("canCancelParentNewOrder", state == AWAIT_PAY || state == AWAIT_SEND);
        vo.addProperty("cancelParentForChoose", o.getAsJsonArray("packages").size() > 1 && state == AWAIT_SEND);
        vo.addProperty("showDelete", state == CANCELLED || state == RECEIVED);
        vo.addProperty("hasReceived", state == RECEIVED);
        vo.addProperty("commentState", state == RECEIVED && !(o.has("commented") && o.get("commented").getAsBoolean()) ? 1 : 0);
        vo.addProperty("isMerchantOverseas", false);
        vo.addProperty("isContianOverseasOrder", false);
        vo.addProperty("isShowActiveCoMachine", false);
        AccountCalls.addInvoiceFlags(server, o, vo);
        if (o.has("cancelReason")) {
            vo.addProperty("cancelReason", StoreServer.str(o, "cancelReason"));
        }
        if (state == AWAIT_PAY) {
            vo.addProperty("payEndTime", time(StoreServer.num(o, "created", 0) + StoreServer.num(o, "payWindow", 86400000L)));
        }
        JsonObject r = o.has("receiver") ? o.getAsJsonObject("receiver") : receiver(StoreServer.num(o, "receiverId", -1));
        if (r != null) {
            vo.addProperty("goodReceiverId", StoreServer.num(r, "id", 0));
            vo.addProperty("goodReceiverName", StoreServer.str(r, "name"));
            vo.addProperty("receiverMobile", StoreServer.str(r, "mobile"));
            vo.addProperty("receiverPhone", StoreServer.str(r, "phone"));
            vo.addProperty("goodReceiverProvoinceId", StoreServer.num(r, "provinceId", 0));
            vo.addProperty("goodReceiverProvoinceName", StoreServer.str(r, "provinceName"));
            vo.addProperty("goodReceiverCityId", StoreServer.num(r, "cityId", 0));
            vo.addProperty("goodReceiverCityName", StoreServer.str(r, "cityName"));
            vo.addProperty("goodReceiverCountyId", StoreServer.num(r, "countyId", 0));
            vo.addProperty("goodReceiverCountyName", StoreServer.str(r, "countyName"));
            vo.addProperty("gooodReceiverAddress1", StoreServer.str(r, "address"));
        }
        double productAmount = 0;
        long count = 0;
        JsonArray packages = new JsonArray();
        for (JsonElement pe : o.getAsJsonArray("packages")) {
            JsonObject p = pe.getAsJsonObject();
            JsonObject pv = packageVo(call, o, p);
            productAmount += pv.get("productAmount").getAsDouble();
            count += pv.get("productCount").getAsLong();
            packages.add(pv);
        }
        if (packages.size() == 0 && o.has("amount")) {
            // An order without products (a phone recharge): its own amount.
            productAmount = o.get("amount").getAsDouble();
        }
        double delivery = o.has("delivery") ? o.get("delivery").getAsDouble() : 0;
        vo.addProperty("productAmount", productAmount);
        vo.addProperty("deliveryAmount", delivery);
        // The amounts as the order's checkout computed them: its promotion, coupon, gift card and balance.
        vo.addProperty("orderAmount", BigDecimal.valueOf(productAmount + delivery).subtract(money(o, "promotion")));
        vo.addProperty("orderDiscount", money(o, "promotion"));
        vo.addProperty("couponAmount", money(o, "coupon"));
        vo.addProperty("orderPaidByCard", money(o, "card"));
        vo.addProperty("accountAmount", money(o, "cash"));
        vo.addProperty("orderPaidByAccount", money(o, "cash"));
        vo.addProperty("paymentAccount", amountDue(server, o));
        vo.addProperty("productCount", count);
        for (String zero : new String[] {"totalActivityPoint", "cashAmount", "orderPaidByRebate", "orderPaidByOthers"}) {
            vo.addProperty(zero, 0);
        }
        vo.addProperty("travelBaggageTaxAmount", 0);
        vo.addProperty("isPresellOrder", false);
        vo.addProperty("isGiftCardOrder", false);
        vo.add("orderdetailList", packages);
        return vo;
    }

    private JsonObject packageVo(StoreServer.Call call, JsonObject o, JsonObject p) {
        int state = packageStatus(o, p);
        JsonObject pv = new JsonObject();
        pv.addProperty("soId", StoreServer.num(p, "soId", 0));
        pv.addProperty("parentSoId", StoreServer.num(o, "orderId", 0));
        pv.addProperty("orderCode", packageCode(o, p));
        pv.addProperty("merchantId", StoreServer.num(p, "merchantId", 1));
        pv.addProperty("merchantName", StoreServer.str(p, "merchantName"));
        pv.addProperty("siteType", StoreServer.num(p, "merchantId", 1) == 1 ? 1 : 2);
        pv.addProperty("orderStatus", state);
        pv.addProperty("orderStatusForString", statusText(state));
        pv.addProperty("orderCreateTime", time(StoreServer.num(o, "created", 0)));
        pv.addProperty("businessType", 1);
        pv.addProperty("orderType", 1);
        pv.addProperty("deliveryMethod", 10001);
        pv.addProperty("deliveryTypeStr", o.has("deliveryType") ? StoreServer.str(o, "deliveryType") : "普通快递");
        pv.addProperty("canCancelChildNewOrder", state == AWAIT_PAY || state == AWAIT_SEND);
        pv.addProperty("canConfirmReceipt", state == SHIPPED);
        pv.addProperty("cancelOrderType", 0);
        if (p.has("tracks") && p.getAsJsonArray("tracks").size() > 0) {
            JsonArray tracks = p.getAsJsonArray("tracks");
            JsonObject last = tracks.get(tracks.size() - 1).getAsJsonObject();
            pv.addProperty("lastOrderLog", StoreServer.str(last, "text"));
            pv.addProperty("trackDate", time(StoreServer.num(last, "at", 0)));
        }
        double amount = 0;
        long count = 0;
        JsonArray items = new JsonArray();
        for (JsonElement ie : p.getAsJsonArray("items")) {
            JsonObject item = ie.getAsJsonObject();
            // The line as it was ordered (a group buy's, a flash sale's colour) names itself.
            JsonObject product = item.has("name") ? item : server.seedProduct(StoreServer.num(item, "productId", 0));
            if (product == null) {
                continue;
            }
            long quantity = StoreServer.num(item, "quantity", 1);
            double price = item.has("price") ? item.get("price").getAsDouble() : product.get("price").getAsDouble();
            JsonObject iv = new JsonObject();
            iv.addProperty("productId", StoreServer.num(product, "productId", 0));
            iv.addProperty("pmInfoId", StoreServer.num(product, "pmId", 0));
            iv.addProperty("productName", StoreServer.str(product, "name"));
            iv.addProperty("productPicUrl", call.url(StoreServer.str(product, "picture")));
            iv.addProperty("orderItemPrice", price);
            iv.addProperty("buyQuantity", quantity);
            iv.addProperty("buyType", 0);
            iv.addProperty("isGift", 0);
            iv.addProperty("productType", 1);
            iv.addProperty("ruleType", 0);
            iv.addProperty("canBuy", StoreServer.num(product, "stock", 0) > 0);
            iv.addProperty("merchantId", StoreServer.num(p, "merchantId", 1));
            items.add(iv);
            amount += price * quantity;
            count += quantity;
        }
        pv.addProperty("productAmount", amount);
        pv.addProperty("orderAmount", amount);
        pv.addProperty("paymentAccount", amount);
        pv.addProperty("productCount", count);
        for (String zero : new String[] {"couponAmount", "accountAmount", "cashAmount", "orderPaidByCard", "orderDiscount"}) {
            pv.addProperty(zero, 0);
        }
        for (String no : new String[] {"isPresellOrder", "isCanReturn", "isCanChange", "isCanAllReturn", "isMerchantOverseas",
                "isContianOverseasOrder"}) {
            pv.addProperty(no, false);
        }
        AccountCalls.addPackageFields(server, o, pv);
        pv.addProperty("deliveryFeeInsuranceType", 0);
        JsonArray invoices = new JsonArray();
        if (o.has("invoice")) {
            JsonObject invoice = o.getAsJsonObject("invoice");
            JsonObject iv = new JsonObject();
            iv.addProperty("type", StoreServer.num(invoice, "type", 1));
            iv.addProperty("title", StoreServer.str(invoice, "title"));
            iv.addProperty("content", StoreServer.str(invoice, "content"));
            invoices.add(iv);
        }
        pv.addProperty("invoiceType", o.has("invoice") ? StoreServer.num(o.getAsJsonObject("invoice"), "type", 1) : 0);
        pv.add("invoiceVoList", invoices);
        pv.add("myOrderItemVoList", items);
        return pv;
    }

    // ------------------------------------------------------------------ helpers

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

    /** The call's parameters: its methodBody (JSON) when it has one, else its fields. */
    static JsonObject body(StoreServer.Call call) {
        String text = call.field("methodBody");
        if (text != null && !text.isEmpty()) {
            try {
                JsonElement e = JsonParser.parseString(text);
                if (e.isJsonObject()) {
                    return e.getAsJsonObject();
                }
            } catch (RuntimeException e) {
                // not JSON: the fields below
            }
        }
        JsonObject o = new JsonObject();
        for (Map.Entry<String, String> f : call.fields.entrySet()) {
            o.addProperty(f.getKey(), f.getValue());
        }
        return o;
    }

    private List<JsonObject> ordersOf(JsonObject user) {
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonObject o : orders) {
            if (StoreServer.num(o, "userId", -1) == StoreServer.num(user, "userId", 0)) {
                list.add(o);
            }
        }
        return list;
    }

    private JsonObject order(long orderId) {
        for (JsonObject o : orders) {
            if (StoreServer.num(o, "orderId", -1) == orderId) {
                return o;
            }
        }
        return null;
    }

    /** The order the call names (orderId), when it is the signed-in user's. */
    private JsonObject ownOrder(StoreServer.Call call) {
        JsonObject user = server.signedInUser(call);
        JsonObject o = order(StoreServer.num(body(call), "orderId", -1));
        return user == null || o == null || StoreServer.num(o, "userId", -1) != StoreServer.num(user, "userId", 0) ? null : o;
    }

    /** The order and the package with the package id (soId), or null. */
    private JsonObject[] pkg(long soId) {
        for (JsonObject o : orders) {
            for (JsonElement pe : o.getAsJsonArray("packages")) {
                if (StoreServer.num(pe.getAsJsonObject(), "soId", -1) == soId) {
                    return new JsonObject[] {o, pe.getAsJsonObject()};
                }
            }
        }
        return null;
    }

    private JsonObject receiver(long id) {
        for (JsonElement e : CheckoutCalls.allReceivers(server)) {
            if (StoreServer.num(e.getAsJsonObject(), "id", -1) == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static int status(JsonObject o) {
        return (int) StoreServer.num(o, "status", 0);
    }

    /** A package's own state when it has one (a package cancelled alone), else its order's. */
    private static int packageStatus(JsonObject o, JsonObject p) {
        return p.has("status") ? (int) StoreServer.num(p, "status", 0) : status(o);
    }

    static String packageCode(JsonObject o, JsonObject p) {
        return p.has("code") ? StoreServer.str(p, "code") : String.valueOf(StoreServer.num(p, "soId", 0));
    }

    static String statusText(int state) {
        switch (state) {
            case AWAIT_PAY: return "待付款";
            case AWAIT_SEND: return "待发货";
            case SHIPPED: return "已发货";
            case RECEIVED: return "已完成";
            case CANCELLED: return "已取消";
            default: return "处理中";
        }
    }

    /** A time relative to the stand-in's start, as the app's Gson reads dates (ISO 8601). */
    private String time(long relative) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(server.startedAt + relative));
    }
}
