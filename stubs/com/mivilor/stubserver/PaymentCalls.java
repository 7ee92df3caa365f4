/*
 * The store stand-in's payment (see StoreServer): the online payment of an order and the checkouts
 * that are not the cart's. Seed data under store.json's "payment": the gateways (banks, Alipay,
 * UnionPay, WeChat; each with its list group, card kinds and whether it takes phone recharges),
 * their offers, the payment methods of a gift-card order and its invoice contents.
 *
 * An order awaiting payment (3) lists the gateways with the one chosen for it (else the user's last
 * one) marked; asking for the pay address of an order saves the gateway on the order (shown by the
 * order calls as its bank) and answers the bank's pay page on this server (a page that shows the
 * order awaiting payment; nothing here pays it) or, for the payment apps, the text their app is
 * given. Nothing pays an order: it stays awaiting payment.
 *
 * The gift-card checkout sells the shared "products" of productType 7 (at most 9999 yuan an order),
 * asks once for the user's agreement to the card terms and stores the submitted order through
 * OrderCalls.addOrder. The group-buy order is made from the group buy ("groupon", GrouponCalls):
 * its price, limits and stock, the user's default address and the online gateways; submitting it
 * checks them, joins the group buy and stores the order. A phone recharge order (top-up, data or
 * game card) is stored with its amount and the gateway that takes recharges.
 */
package com.mivilor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mivilor.stubserver.StoreServer.Answer;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

final class PaymentCalls {

    private static final String PAY_PAGE = "/pay/wap/";
    private static final int GIFT_CARD = 7;
    private static final BigDecimal GIFT_CARD_LIMIT = new BigDecimal("9999");

    private static final Map<StoreServer, PaymentCalls> STATES =
            Collections.synchronizedMap(new WeakHashMap<StoreServer, PaymentCalls>());

    private final StoreServer s;
    /** The gateway each user chose last, by user id. */
    private final Map<Long, Long> lastGateway = new HashMap<Long, Long>();
    /** The users who agreed to the gift-card terms. */
    private final Map<Long, Boolean> agreed = new HashMap<Long, Boolean>();
    /** The amount each user is about to pay (the order's, else the checkout's), by user id: a gateway's offer needs its threshold. */
    private final Map<Long, BigDecimal> paying = new HashMap<Long, BigDecimal>();

    private PaymentCalls(StoreServer s) {
        this.s = s;
    }

    static void register(StoreServer s) {
        PaymentCalls c = new PaymentCalls(s);
        STATES.put(s, c);
        s.newCalls.put("/myyhdmobile/pay/getPayOnlineBankList", c::bankList);
        s.newCalls.put("/mobileservice/getPayGatePromotionInfo/v2", c::promotions);
        s.newCalls.put("/myyhdmobile/pay/getPayUrlByOrderCode", c::payUrl);
        s.newCalls.put("/myyhdmobile/pay/getPayBankList", c::chargeBanks);
        s.newCalls.put("/shoppingmobile/checkout/virtual/checkoutVirtualOrder", call -> c.virtualOrder(call, false));
        s.newCalls.put("/shoppingmobile/checkout/virtual/submitVirtualOrder", call -> c.virtualOrder(call, true));
        s.newCalls.put("/shoppingmobile/checkout/virtual/saveUserShoppingAgreement", c::agree);
        s.newCalls.put("/groupon/createGrouponOrder", c::grouponOrder);
        s.newCalls.put("/groupon/submitGrouponOrder", c::submitGrouponOrder);
        s.newCalls.put("/mobileCharge/createMobileOrder", c::rechargeOrder);
        s.newCalls.put("/mobileGameCardCharge/createMobileGameCardOrder", c::rechargeOrder);
        s.pageCalls.put(PAY_PAGE, c::payPage);
    }

    private JsonObject seed() {
        return s.seedObject("payment");
    }

    // ------------------------------------------------------------------ an order's online payment

    /** The gateways for an order awaiting payment, its chosen one (else the user's last) marked. */
    private Answer bankList(StoreServer.Call call) {
        JsonObject user = s.signedInUser(call);
        if (user == null) {
            return notSignedIn();
        }
        JsonObject order = awaitingOrder(user, OrderCalls.body(call));
        if (order == null) {
            return new Answer("300100000001", "该订单无需支付", JsonNull.INSTANCE);
        }
        synchronized (this) {
            paying.put(StoreServer.num(user, "userId", 0), OrderCalls.amountDue(s, order));
        }
        long chosen = order.has("gatewayName") ? StoreServer.num(order, "gatewayId", 0) : last(user);
        JsonArray list = new JsonArray();
        for (JsonElement e : s.seedObject("payment").getAsJsonArray("gateways")) {
            JsonObject g = e.getAsJsonObject();
            list.add(gatewayVo(call, g, StoreServer.num(g, "id", -1) == chosen));
        }
        JsonObject data = new JsonObject();
        data.add("resultList", list);
        data.addProperty("totalNum", list.size());
        return Answer.ok(data);
    }

    /** For the checkout's online payment of due: the gateways, the one chosen on it (gatewayId) marked. */
    static JsonArray gateways(StoreServer server, StoreServer.Call call, long gatewayId, BigDecimal due) {
        PaymentCalls c = STATES.get(server);
        synchronized (c) {
            c.paying.put(StoreServer.num(server.signedInUser(call), "userId", 0), due);
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : c.seed().getAsJsonArray("gateways")) {
            JsonObject g = e.getAsJsonObject();
            list.add(c.gatewayVo(call, g, StoreServer.num(g, "id", -1) == gatewayId));
        }
        return list;
    }

    /** The gateway with this id, or null. */
    static JsonObject gateway(StoreServer server, long id) {
        for (JsonElement e : STATES.get(server).seed().getAsJsonArray("gateways")) {
            if (StoreServer.num(e.getAsJsonObject(), "id", -1) == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject gatewayVo(StoreServer.Call call, JsonObject g, boolean chosen) {
        JsonObject vo = new JsonObject();
        vo.addProperty("gateWayId", StoreServer.num(g, "id", 0));
        vo.addProperty("gateWayCode", StoreServer.str(g, "code"));
        vo.addProperty("gateWayName", StoreServer.str(g, "name"));
        vo.addProperty("description", StoreServer.str(g, "description"));
        vo.addProperty("imgSrc", call.url(StoreServer.str(g, "picture")));
        vo.addProperty("listType", StoreServer.num(g, "listType", 0));
        if (g.has("bankType")) {
            vo.addProperty("bankType", StoreServer.num(g, "bankType", 0));
        }
        vo.addProperty("isUserLastPayByPF", chosen);
        if (g.has("cards")) {
            JsonArray methods = new JsonArray();
            for (JsonElement ce : g.getAsJsonArray("cards")) {
                JsonObject card = ce.getAsJsonObject();
                JsonObject m = new JsonObject();
                m.addProperty("id", StoreServer.num(card, "id", 0));
                m.addProperty("name", StoreServer.str(card, "name"));
                m.addProperty("description", StoreServer.str(card, "name"));
                m.addProperty("flag", !card.has("supported") || card.get("supported").getAsBoolean());
                methods.add(m);
            }
            vo.add("canUseOnlineBankMethodList", methods);
        }
        return vo;
    }

    /** The offers of the gateways (payType 1, online) that the amount the user is paying reaches; other payment types have none here. */
    private Answer promotions(StoreServer.Call call) {
        JsonArray list = new JsonArray();
        JsonObject user = s.signedInUser(call);
        BigDecimal due;
        synchronized (this) {
            due = user == null ? null : paying.get(StoreServer.num(user, "userId", 0));
        }
        if (call.longField("payType", 1) == 1) {
            for (JsonElement e : seed().getAsJsonArray("gateways")) {
                JsonObject g = e.getAsJsonObject();
                if (g.has("offer") && due != null && due.compareTo(money(g.getAsJsonObject("offer"), "from")) >= 0) {
                    JsonObject vo = new JsonObject();
                    vo.addProperty("gateWayId", StoreServer.num(g, "id", 0));
                    vo.addProperty("gateWayCode", StoreServer.str(g, "code"));
                    vo.addProperty("promotionInfo", StoreServer.str(g.getAsJsonObject("offer"), "text"));
                    vo.addProperty("rule", StoreServer.str(g.getAsJsonObject("offer"), "rule"));
                    list.add(vo);
                }
            }
        }
        return Answer.ok(list);
    }

    /**
     * Pays an order awaiting payment through the gateway named (bankCode): the gateway is saved on
     * the order; a bank answers its pay page here, a payment app the text its app is given.
     */
    private Answer payUrl(StoreServer.Call call) {
        JsonObject user = s.signedInUser(call);
        if (user == null) {
            return notSignedIn();
        }
        JsonObject body = OrderCalls.body(call);
        JsonObject order = awaitingOrder(user, body);
        if (order == null) {
            return new Answer("300100000001", "订单状态已变更，无需支付", JsonNull.INSTANCE);
        }
        String code = StoreServer.str(body, "bankCode");
        if (code.isEmpty() && body.has("businessParam") && body.get("businessParam").isJsonObject()) {
            code = StoreServer.str(body.getAsJsonObject("businessParam"), "MyyhdBankCode");
        }
        JsonObject g = gateway(code);
        if (g == null) {
            return new Answer("300100000002", "请选择支付方式", JsonNull.INSTANCE);
        }
        synchronized (this) {
            order.addProperty("gatewayId", StoreServer.num(g, "id", 0));
            order.addProperty("gatewayName", StoreServer.str(g, "name"));
            lastGateway.put(StoreServer.num(user, "userId", 0), StoreServer.num(g, "id", 0));
        }
        String orderCode = StoreServer.str(order, "orderCode");
        String amount = OrderCalls.amountDue(s, order).toPlainString();
        JsonObject vo = new JsonObject();
        JsonObject nativeMap = new JsonObject();
        String app = StoreServer.str(g, "app");
        if ("alipay".equals(app)) {
            // The Alipay order string built here has no sign or sign_type field, unlike the one
            // Alipay's app payment takes, which must be signed; it carries only the order code,
            // the amount due and a subject.
            nativeMap.addProperty("payInfo", "out_trade_no=\"" + orderCode + "\"&total_fee=\"" + amount
                    + "\"&subject=\"订单" + orderCode + "\"");
        } else if ("unionpay".equals(app)) {
            nativeMap.addProperty("payInfo", "TN" + orderCode);
        } else if ("wechat".equals(app)) {
            // Only appid, prepayid and package are set here, unlike the request WeChat Pay's app
            // takes, which also needs partnerid, noncestr, timestamp and sign.
            nativeMap.addProperty("appid", "wx-stand-in");
            nativeMap.addProperty("prepayid", "wx" + orderCode);
            nativeMap.addProperty("package", "Sign=WXPay");
        } else {
            vo.addProperty("payUrl", call.url(PAY_PAGE + orderCode + "?bank=" + code));
        }
        vo.addProperty("isNative", app.isEmpty() ? 0 : 1);
        vo.add("nativeMap", nativeMap);
        JsonObject data = new JsonObject();
        data.add("result", vo);
        data.addProperty("serviceResult", "SUCCESS");
        return Answer.ok(data);
    }

    /** The bank's pay page of an order: the order, its amount and its state. */
    private Object[] payPage(StoreServer.Call call) {
        String orderCode = call.path.substring(PAY_PAGE.length());
        JsonObject g = gateway(call.field("bank"));
        JsonObject order = orderByCode(orderCode);
        if (order == null || g == null) {
            return new Object[] {404, "text/plain;charset=UTF-8", "no such order".getBytes(StandardCharsets.UTF_8)};
        }
        boolean unpaid = StoreServer.num(order, "status", 0) == OrderCalls.AWAIT_PAY;
        String html = "<html><head><meta charset=\"utf-8\"><title>" + StoreServer.str(g, "name") + "网上支付</title></head>"
                + "<body><h3>" + StoreServer.str(g, "name") + "</h3>"
                + "<p>订单号：" + orderCode + "</p>"
                + "<p>应付金额：￥" + OrderCalls.amountDue(s, order).toPlainString() + "</p>"
                + "<p>" + (unpaid ? "订单待支付" : "订单无需支付") + "</p></body></html>";
        return new Object[] {200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8)};
    }

    /** The gateways that take phone recharges (orderType 7), as a pay bank list. */
    private Answer chargeBanks(StoreServer.Call call) {
        JsonObject body = OrderCalls.body(call);
        boolean recharge = StoreServer.num(body, "orderType", 0) == 7;
        JsonArray list = new JsonArray();
        for (JsonElement e : seed().getAsJsonArray("gateways")) {
            JsonObject g = e.getAsJsonObject();
            if (!recharge || g.has("recharge") && g.get("recharge").getAsBoolean()) {
                JsonObject vo = new JsonObject();
                vo.addProperty("id", StoreServer.num(g, "id", 0));
                vo.addProperty("name", StoreServer.str(g, "name"));
                vo.addProperty("code", StoreServer.str(g, "code"));
                vo.addProperty("imgSrc", call.url(StoreServer.str(g, "picture")));
                vo.addProperty("description", StoreServer.str(g, "description"));
                list.add(vo);
            }
        }
        JsonObject data = new JsonObject();
        data.add("resultList", list);
        data.addProperty("totalNum", list.size());
        return Answer.ok(data);
    }

    // ------------------------------------------------------------------ the gift-card checkout

    /**
     * The checkout of gift cards (products of productType 7), or its submit: the chosen payment
     * method must be one offered, an invoice needs its title and content; the order is stored.
     */
    private Answer virtualOrder(StoreServer.Call call, boolean submit) {
        JsonObject user = s.signedInUser(call);
        if (user == null) {
            return notSignedIn();
        }
        long userId = StoreServer.num(user, "userId", 0);
        JsonArray wanted;
        try {
            wanted = JsonParser.parseString(field(call, "products")).getAsJsonArray();
        } catch (RuntimeException e) {
            return error("003004500006", "请选择要购买的礼品卡");
        }
        JsonArray products = new JsonArray();
        JsonArray items = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement e : wanted) {
            JsonObject w = e.getAsJsonObject();
            JsonObject p = productByPm(StoreServer.num(w, "pmInfoId", -1));
            long num = StoreServer.num(w, "buyNum", 0);
            if (p == null || StoreServer.num(p, "productType", 0) != GIFT_CARD) {
                return error("003004500007", "该商品不是礼品卡");
            }
            if (num < 1 || num > StoreServer.num(p, "stock", 0)) {
                return error("003004500005", "您购买的礼品卡库存不足：" + StoreServer.str(p, "name"));
            }
            BigDecimal price = money(p, "price");
            total = total.add(price.multiply(BigDecimal.valueOf(num)));
            JsonObject vo = new JsonObject();
            vo.addProperty("pmInfoId", StoreServer.num(p, "pmId", 0));
            vo.addProperty("productId", StoreServer.num(p, "productId", 0));
            vo.addProperty("productName", StoreServer.str(p, "name"));
            vo.addProperty("num", num);
            vo.addProperty("currentPrice", price);
            vo.addProperty("images", call.url(StoreServer.str(p, "picture")));
            vo.addProperty("merchantId", 1);
            products.add(vo);
            JsonObject item = new JsonObject();
            item.addProperty("productId", StoreServer.num(p, "productId", 0));
            item.addProperty("quantity", num);
            item.addProperty("price", price);
            items.add(item);
        }
        if (products.size() == 0) {
            return error("003004500006", "请选择要购买的礼品卡");
        }
        if (total.compareTo(GIFT_CARD_LIMIT) > 0) {
            return error("003004500008", "单次购买礼品卡金额不能超过9999");
        }
        JsonObject dto = new JsonObject();
        if (!submit) {
            dto.add("products", products);
            dto.addProperty("totalAmount", total);
            dto.add("paymentMethods", seed().getAsJsonArray("virtualPayments"));
            JsonArray contents = new JsonArray();
            for (String content : StoreServer.str(seed(), "giftCardInvoiceContents").split(",")) {
                contents.add(content);
            }
            dto.add("invoiceContents", contents);
            dto.addProperty("showAgreementFlag", agreed.containsKey(userId) ? 0 : 1);
            return Answer.ok(dto);
        }
        JsonObject method = null;
        try {
            JsonObject chosen = JsonParser.parseString(field(call, "selectedpayment")).getAsJsonObject();
            method = virtualMethod(StoreServer.num(chosen, "id", -1));
        } catch (RuntimeException e) {
            method = null;
        }
        if (method == null) {
            return error("003007000012", "请选择支付方式");
        }
        JsonObject invoice = new JsonObject();
        JsonObject receiver = new JsonObject();
        if ("1".equals(call.field("needinvoice"))) {
            JsonObject vi;
            try {
                vi = JsonParser.parseString(field(call, "virtualInvoice")).getAsJsonObject();
            } catch (RuntimeException e) {
                vi = new JsonObject();
            }
            if (StoreServer.str(vi, "invoiceTitle").trim().isEmpty()) {
                return error("003009000002", "请填写发票抬头");
            }
            if (StoreServer.str(vi, "invoiceContent").trim().isEmpty()) {
                return error("003009000003", "请选择发票内容");
            }
            invoice.addProperty("type", 1);
            invoice.addProperty("title", StoreServer.str(vi, "invoiceTitle"));
            invoice.addProperty("content", StoreServer.str(vi, "invoiceContent"));
            // The card's receiver is the one its invoice goes to (收票地址).
            JsonObject ir = vi.has("invoiceReceiver") ? vi.getAsJsonObject("invoiceReceiver") : new JsonObject();
            receiver.addProperty("name", StoreServer.str(ir, "receiverName"));
            receiver.addProperty("mobile", StoreServer.str(ir, "receiverMobile"));
            receiver.addProperty("phone", StoreServer.str(ir, "receiverPhone"));
            receiver.addProperty("address", StoreServer.str(ir, "receiverAddress"));
        }
        JsonObject order = new JsonObject();
        order.addProperty("userId", userId);
        order.addProperty("status", OrderCalls.AWAIT_PAY);
        order.addProperty("payment", StoreServer.str(method, "name"));
        order.addProperty("gatewayId", 1);
        order.addProperty("payWindow", 86400000L);
        order.addProperty("delivery", 0);
        if (invoice.size() > 0) {
            order.add("invoice", invoice);
            order.add("receiver", receiver);
        }
        order.add("packages", packages(items));
        OrderCalls.addOrder(s, order);
        dto.add("orderId", order.get("orderId"));
        dto.add("orderCode", order.get("orderCode"));
        dto.addProperty("totalAmount", total);
        return Answer.ok(dto);
    }

    private Answer agree(StoreServer.Call call) {
        JsonObject user = s.signedInUser(call);
        if (user == null) {
            return notSignedIn();
        }
        if ("1".equals(call.field("usershoppingagreement"))) {
            synchronized (this) {
                agreed.put(StoreServer.num(user, "userId", 0), true);
            }
        }
        JsonObject dto = new JsonObject();
        dto.addProperty("showAgreementFlag", 0);
        return Answer.ok(dto);
    }

    private JsonObject virtualMethod(long id) {
        for (JsonElement ge : seed().getAsJsonArray("virtualPayments")) {
            for (JsonElement me : ge.getAsJsonObject().getAsJsonArray("paymentMethods")) {
                if (StoreServer.num(me.getAsJsonObject(), "id", -2) == id) {
                    return me.getAsJsonObject();
                }
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ the group-buy order

    /** The order of a group buy on sale: its product, price and limits, the user's default address and the gateways. */
    private Answer grouponOrder(StoreServer.Call call) {
        JsonObject user = s.signedInUser(call);
        if (user == null) {
            return notSignedIn();
        }
        JsonObject g = GrouponCalls.grouponOf(s, call.longField("grouponid", -1));
        JsonObject serial = serial(g, call.longField("serialid", -1));
        JsonObject vo = new JsonObject();
        String refused = refusal(g, serial, 1);
        if (refused != null) {
            vo.addProperty("hasError", true);
            vo.addProperty("errorInfo", refused);
            return Answer.ok(vo);
        }
        JsonObject groupon = new JsonObject();
        groupon.addProperty("id", StoreServer.num(g, "id", 0));
        groupon.addProperty("name", StoreServer.str(g, "name"));
        groupon.addProperty("price", g.get("price").getAsDouble());
        groupon.addProperty("limitLower", StoreServer.num(g, "lower", 1));
        groupon.addProperty("limitUpper", Math.min(StoreServer.num(g, "limit", 5), stockLeft(g, serial)));
        groupon.addProperty("merchantId", StoreServer.num(g, "merchantId", 1));
        groupon.addProperty("remarkerPrompt", StoreServer.str(g, "remarkPrompt"));
        if (serial != null) {
            JsonObject sv = new JsonObject();
            sv.addProperty("id", StoreServer.num(serial, "id", 0));
            sv.addProperty("productColor", StoreServer.str(serial, "color"));
            sv.addProperty("productSize", StoreServer.str(serial, "size"));
            groupon.add("grouponSerialVO", sv);
        }
        vo.addProperty("hasError", false);
        vo.add("grouponVO", groupon);
        JsonObject order = new JsonObject();
        JsonObject r = defaultReceiver(StoreServer.num(user, "userId", 0));
        if (r != null) {
            JsonObject gr = new JsonObject();
            gr.addProperty("id", StoreServer.num(r, "id", 0));
            gr.addProperty("receiveName", StoreServer.str(r, "name"));
            gr.addProperty("receiverMobile", StoreServer.str(r, "mobile"));
            gr.addProperty("provinceName", StoreServer.str(r, "provinceName"));
            gr.addProperty("cityName", StoreServer.str(r, "cityName"));
            gr.addProperty("countyName", StoreServer.str(r, "countyName"));
            gr.addProperty("address1", StoreServer.str(r, "address"));
            order.add("goodReceiver", gr);
        }
        vo.add("orderVO", order);
        JsonArray methods = new JsonArray();
        for (JsonElement e : seed().getAsJsonArray("gateways")) {
            JsonObject gw = e.getAsJsonObject();
            JsonObject m = new JsonObject();
            m.addProperty("methodId", StoreServer.num(gw, "id", 0));
            m.addProperty("methodName", StoreServer.str(gw, "name"));
            m.addProperty("paymentType", 1);
            m.addProperty("gatewayId", StoreServer.num(gw, "id", 0));
            m.addProperty("isSupport", true);
            methods.add(m);
        }
        vo.add("pmVOList", methods);
        return Answer.ok(vo);
    }

    /**
     * Submits a group-buy order: the address must be the user's, the quantity within the group
     * buy's limits and stock, the gateway one offered (none when the balance pays it all). The
     * group buy is joined and the order stored, awaiting payment unless the balance paid it.
     */
    private Answer submitGrouponOrder(StoreServer.Call call) {
        JsonObject user = s.signedInUser(call);
        if (user == null) {
            return notSignedIn();
        }
        long userId = StoreServer.num(user, "userId", 0);
        JsonObject g = GrouponCalls.grouponOf(s, call.longField("grouponId", -1));
        JsonObject serial = serial(g, call.longField("serialId", -1));
        int quantity = (int) call.longField("quantity", 0);
        JsonObject result = new JsonObject();
        String refused = refusal(g, serial, quantity);
        if (refused == null && quantity < StoreServer.num(g, "lower", 1)) {
            refused = StoreServer.num(g, "lower", 1) + "件起售";
        }
        if (refused == null && quantity > StoreServer.num(g, "limit", 5)) {
            refused = "最多只能买" + StoreServer.num(g, "limit", 5) + "件";
        }
        JsonObject r = null;
        for (JsonObject o : CheckoutCalls.receivers(s, userId)) {
            if (StoreServer.num(o, "id", -1) == call.longField("receiverId", -2)) {
                r = o;
            }
        }
        if (refused == null && r == null) {
            refused = "请选择收货地址";
        }
        BigDecimal total = g == null ? BigDecimal.ZERO
                : money(g, "price").multiply(BigDecimal.valueOf(Math.max(quantity, 0)));
        BigDecimal byAccount = BigDecimal.ZERO;
        try {
            byAccount = new BigDecimal(field(call, "paybyaccount")).setScale(2, RoundingMode.HALF_UP);
        } catch (RuntimeException e) {
            byAccount = BigDecimal.ZERO;
        }
        boolean paid = total.signum() > 0 && byAccount.compareTo(total) >= 0;
        JsonObject gw = null;
        for (JsonElement e : seed().getAsJsonArray("gateways")) {
            if (StoreServer.num(e.getAsJsonObject(), "id", -1) == call.longField("gatewayId", -2)) {
                gw = e.getAsJsonObject();
            }
        }
        if (refused == null && !paid && gw == null) {
            refused = "请选择支付方式";
        }
        if (refused != null) {
            result.addProperty("hasError", true);
            result.addProperty("errorInfo", refused);
            return Answer.ok(result);
        }
        GrouponCalls.joinOf(s, g, serial, quantity);
        JsonObject item = new JsonObject();
        item.addProperty("productId", StoreServer.num(g, "productId", 0));
        item.addProperty("quantity", quantity);
        item.addProperty("price", money(g, "price"));
        // The group buy's own product, for the order's pages when the shared products lack it.
        for (String name : new String[] {"pmId", "name", "picture", "stock"}) {
            item.add(name, g.get(name));
        }
        if (serial != null) {
            // The size chosen: its own product, named with its colour and size.
            item.add("pmId", serial.get("pmId"));
            item.addProperty("name", StoreServer.str(g, "name") + " " + StoreServer.str(serial, "color") + " " + StoreServer.str(serial, "size"));
        }
        JsonArray items = new JsonArray();
        items.add(item);
        JsonObject order = new JsonObject();
        order.addProperty("userId", userId);
        order.addProperty("status", paid ? OrderCalls.AWAIT_SEND : OrderCalls.AWAIT_PAY);
        order.addProperty("receiverId", StoreServer.num(r, "id", 0));
        order.addProperty("payment", paid ? "账户余额" : "网上支付");
        order.addProperty("gatewayId", paid ? 0 : StoreServer.num(gw, "id", 0));
        if (!paid) {
            order.addProperty("gatewayName", StoreServer.str(gw, "name"));
        }
        order.addProperty("payWindow", 86400000L);
        order.addProperty("delivery", 0);
        order.addProperty("cash", byAccount.min(total));
        order.addProperty("due", total.subtract(byAccount.min(total)));
        order.add("packages", packages(items));
        OrderCalls.addOrder(s, order);
        result.addProperty("hasError", false);
        result.add("orderId", order.get("orderId"));
        return Answer.ok(result);
    }

    private static JsonObject serial(JsonObject g, long serialId) {
        JsonElement serials = g == null ? null : g.get("serials");
        if (serials != null && serials.isJsonArray()) {
            for (JsonElement se : serials.getAsJsonArray()) {
                if (StoreServer.num(se.getAsJsonObject(), "id", 0) == serialId) {
                    return se.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private int stockLeft(JsonObject g, JsonObject serial) {
        return GrouponCalls.stateOf(s, g, serial)[1];
    }

    /** Why n of the group buy can't be ordered now (over, coming, sold out, short), or null. */
    private String refusal(JsonObject g, JsonObject serial, int n) {
        if (g == null) {
            return "团购不存在";
        }
        int[] state = GrouponCalls.stateOf(s, g, serial);
        if (state[0] == GrouponCalls.COMING) {
            return "团购尚未开始";
        }
        if (state[0] == GrouponCalls.OVER) {
            return "团购已结束";
        }
        if (state[1] < Math.max(n, 1)) {
            return "库存不足";
        }
        return null;
    }

    // ------------------------------------------------------------------ the phone recharge order

    /** A recharge (top-up, data or game card) order with its amount, to pay through a recharge gateway. */
    private Answer rechargeOrder(StoreServer.Call call) {
        JsonObject user = s.signedInUser(call);
        if (user == null) {
            return notSignedIn();
        }
        JsonObject body = OrderCalls.body(call);
        boolean gameCard = call.path.contains("GameCard");
        BigDecimal amount;
        try {
            // A game card's and a top-up's price are in fen; a data plan's in yuan.
            if (gameCard) {
                amount = new BigDecimal(StoreServer.str(body, "price")).movePointLeft(2);
            } else if (body.has("chargeMoney")) {
                amount = new BigDecimal(StoreServer.str(body, "prodPrice")).movePointLeft(2);
            } else {
                amount = new BigDecimal(StoreServer.str(body, "prodPrice"));
            }
        } catch (RuntimeException e) {
            amount = BigDecimal.ZERO;
        }
        if (!gameCard && !StoreServer.str(body, "mobile").matches("1\\d{10}")) {
            return new Answer("300200000001", "请输入正确的手机号码", JsonNull.INSTANCE);
        }
        if (amount.signum() <= 0) {
            return new Answer("300200000002", "充值金额有误", JsonNull.INSTANCE);
        }
        JsonObject order = new JsonObject();
        order.addProperty("userId", StoreServer.num(user, "userId", 0));
        order.addProperty("status", OrderCalls.AWAIT_PAY);
        order.addProperty("payment", "网上支付");
        order.addProperty("gatewayId", 1);
        order.addProperty("payWindow", 1800000L);
        order.addProperty("amount", amount.setScale(2, RoundingMode.HALF_UP));
        order.addProperty("recharge", gameCard ? "游戏点卡" : StoreServer.str(body, "mobile"));
        order.add("packages", new JsonArray());
        OrderCalls.addOrder(s, order);
        JsonObject data = new JsonObject();
        data.add("orderId", order.get("orderId"));
        data.add("orderCode", order.get("orderCode"));
        return Answer.ok(data);
    }

    // ------------------------------------------------------------------ helpers

    /** The signed-in user's order named by orderId (else orderCode), when it awaits payment. */
    private JsonObject awaitingOrder(JsonObject user, JsonObject body) {
        JsonObject order = OrderCalls.orderOf(s, StoreServer.num(body, "orderId", -1));
        if (order == null) {
            order = orderByCode(StoreServer.str(body, "orderCode"));
        }
        if (order == null || StoreServer.num(order, "userId", -1) != StoreServer.num(user, "userId", 0)
                || StoreServer.num(order, "status", 0) != OrderCalls.AWAIT_PAY) {
            return null;
        }
        return order;
    }

    private JsonObject orderByCode(String orderCode) {
        if (orderCode == null || !orderCode.matches("6\\d+")) {
            return null;
        }
        JsonObject o = OrderCalls.orderOf(s, Long.parseLong(orderCode.substring(1)));
        if (o == null) {
            for (JsonElement e : s.seedObject("orders").getAsJsonArray("list")) {
                if (orderCode.equals(StoreServer.str(e.getAsJsonObject(), "orderCode"))) {
                    o = OrderCalls.orderOf(s, StoreServer.num(e.getAsJsonObject(), "orderId", -1));
                }
            }
        }
        return o != null && orderCode.equals(StoreServer.str(o, "orderCode")) ? o : null;
    }

    private synchronized long last(JsonObject user) {
        Long id = lastGateway.get(StoreServer.num(user, "userId", 0));
        return id == null ? -1 : id;
    }

    private JsonObject gateway(String code) {
        for (JsonElement e : seed().getAsJsonArray("gateways")) {
            if (StoreServer.str(e.getAsJsonObject(), "code").equals(code)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject productByPm(long pmId) {
        for (JsonElement e : s.seedArray("products")) {
            if (StoreServer.num(e.getAsJsonObject(), "pmId", -1) == pmId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject defaultReceiver(long userId) {
        List<JsonObject> list = CheckoutCalls.receivers(s, userId);
        for (JsonObject r : list) {
            if (r.has("default") && r.get("default").getAsBoolean()) {
                return r;
            }
        }
        return list.isEmpty() ? null : list.get(0);
    }

    private JsonArray packages(JsonArray items) {
        JsonObject pkg = new JsonObject();
        pkg.addProperty("soId", System.currentTimeMillis() % 1000000 + 700000);
        pkg.addProperty("merchantId", StoreServer.num(s.seedObject("cart"), "merchantId", 1));
        pkg.addProperty("merchantName", StoreServer.str(s.seedObject("cart"), "merchantName"));
        pkg.add("items", items);
        JsonArray packages = new JsonArray();
        packages.add(pkg);
        return packages;
    }

    private static BigDecimal money(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? BigDecimal.ZERO.setScale(2) : e.getAsBigDecimal().setScale(2, RoundingMode.HALF_UP);
    }

    private static String field(StoreServer.Call call, String name) {
        String v = call.field(name);
        return v == null ? "" : v;
    }

    /** A checkout answer that carries an error, as the checkout screens read it. */
    private static Answer error(String code, String msg) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("msg", msg);
        JsonObject dto = new JsonObject();
        dto.add("checkoutError", error);
        return Answer.ok(dto);
    }

    private static Answer notSignedIn() {
        return new Answer("000000000003", "请先登录", JsonNull.INSTANCE);
    }
}
