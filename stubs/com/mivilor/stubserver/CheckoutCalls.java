/*
 * The store stand-in's checkout (see StoreServer): the newer layer's /shoppingmobile/checkout/...
 * calls of the order confirmation, and the delivery addresses of each user.
 *
 * A checkout is kept per user token, opened by createOrder from the user's cart (CartCalls): the
 * cart lines that checkboxStr names (else its checked lines), with the gift and redemption lines
 * of the promotions they reach. Every answer is the checkout computed again from those lines and
 * from what the user chose on it: the amounts (the lines at their prices, the cart's cash
 * promotions, the delivery fee by the cart's rule plus an on-time fee, the coupons used, then the
 * gift card and cash balance used), the address, the delivery (own delivery, or an on-time date
 * and period), the payment method, the invoice. submitOrder checks the stock and the phone code a
 * balance payment asks for, stores the order with its promotion, coupon, gift card, balance and
 * amount due as computed here through OrderCalls.addOrder (awaiting payment when
 * paid online, else awaiting shipment) and takes the ordered lines out of the cart; what it
 * ordered is no longer in stock for the checkouts that follow. The older layer's initOrder,
 * savePayment, saveInvoice and submitOrder (the older cart's and flash detail's checkout) are the
 * same calls; its initOrder after a buy at once (fastBuyFlag) takes that one product past the cart.
 *
 * The addresses are kept per user, starting from store.json's "orders" receivers, with the
 * default of each user from the key "checkout"; saveReceiver adds one (at most 20) or edits one
 * by its id, with its province, city and county from the address tree ("addresses"), and makes
 * it the checkout's address. receivers(server, userId) gives the list to the other calls that
 * show addresses. Seed data under "checkout": the defaults, the payment methods, the delivery
 * periods, the users' coupons and the invoice contents.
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

final class CheckoutCalls {

    private static final String NEW = "/shoppingmobile/checkout/";
    private static final int OWN_DELIVERY = 10001;
    private static final int ON_TIME = 10005;
    private static final int MAX_RECEIVERS = 20;

    private static final Map<StoreServer, CheckoutCalls> STATES =
            Collections.synchronizedMap(new WeakHashMap<StoreServer, CheckoutCalls>());

    /** One user's checkout: the lines it takes and what was chosen on it. */
    private static final class Checkout {
        final long userId;
        final Set<String> lineIds = new LinkedHashSet<String>();
        /** The product bought at once past the cart (the older flash detail's), else null: the cart's lines. */
        List<CartCalls.Line> fastBuy;
        long receiverId;
        int paymentId;
        /** The online payment's gateway chosen on the payment page (PaymentCalls), 0 for none. */
        long gatewayId;
        int deliveryMethodId = OWN_DELIVERY;
        int period;
        String date = "";
        final Set<String> coupons = new LinkedHashSet<String>();
        BigDecimal card = BigDecimal.ZERO;
        BigDecimal cash = BigDecimal.ZERO;
        final JsonObject invoice = new JsonObject();
        String rdCheck = "";

        Checkout(long userId) {
            this.userId = userId;
        }
    }

    private final StoreServer s;
    private final Map<Long, List<JsonObject>> receivers = new HashMap<Long, List<JsonObject>>();
    private final Map<String, Checkout> checkouts = new HashMap<String, Checkout>();
    /** Balance each user spent on orders submitted here: "card" and "cash" by user id. */
    private final Map<String, BigDecimal> spent = new HashMap<String, BigDecimal>();
    private final Set<Long> ordered = new LinkedHashSet<Long>();
    /** Units of each product (pmId) that the orders submitted here took from its stock. */
    private final Map<Long, Integer> sold = new HashMap<Long, Integer>();
    /** Units that the orders submitted here took at a flash session's price, by "pmId:price". */
    private final Map<String, Integer> soldOnSale = new HashMap<String, Integer>();
    private final AtomicLong nextReceiverId = new AtomicLong(7100);

    private CheckoutCalls(StoreServer s) {
        this.s = s;
        JsonObject defaults = seed().has("defaultReceivers") ? seed().getAsJsonObject("defaultReceivers") : new JsonObject();
        for (JsonElement e : s.seedObject("orders").getAsJsonArray("receivers")) {
            JsonObject r = e.getAsJsonObject().deepCopy();
            long userId = StoreServer.num(r, "userId", 0);
            r.addProperty("default", StoreServer.num(defaults, String.valueOf(userId), -1) == StoreServer.num(r, "id", 0));
            receiversOf(userId).add(r);
            nextReceiverId.set(Math.max(nextReceiverId.get(), StoreServer.num(r, "id", 0)));
        }
    }

    static void register(StoreServer s) {
        CheckoutCalls c = new CheckoutCalls(s);
        STATES.put(s, c);
        s.newCalls.put(NEW + "createOrder", c::createOrder);
        s.newCalls.put(NEW + "showOrder", c::showOrder);
        s.newCalls.put(NEW + "saveReceiver", c::saveReceiver);
        s.newCalls.put(NEW + "saveDelivery", c::saveDelivery);
        s.newCalls.put(NEW + "savePayment", c::savePayment);
        s.newCalls.put(NEW + "addCoupon", call -> c.coupon(call, true));
        s.newCalls.put(NEW + "removeCoupon", call -> c.coupon(call, false));
        s.newCalls.put(NEW + "sendAccountSms", call -> c.accountSms(call, false));
        s.newCalls.put(NEW + "sendSubmitAccountSms", call -> c.accountSms(call, true));
        s.newCalls.put(NEW + "saveAccount", c::saveAccount);
        s.newCalls.put(NEW + "saveInvoice", c::saveInvoice);
        s.newCalls.put(NEW + "submitOrder", c::submitOrder);
        s.newCalls.put("/mobileservice/checkNewCustomer", c::newCustomer);
        s.newCalls.put("/mobileservice/getPayGatePromotionTip/v3", c::payTip);
        s.oldCalls.put("initOrder", (call, args) -> olderPayments(c.createOrder(older(call, args))).older());
        s.oldCalls.put("savePayment", (call, args) -> c.savePayment(older(call, args)).older());
        s.oldCalls.put("saveInvoice", (call, args) -> c.saveInvoice(older(call, args)).older());
        s.oldCalls.put("submitOrder", (call, args) -> c.submitOrder(older(call, args)).older());
    }

    /**
     * The older order screen reads an online payment's gateways as its net banks (the banks,
     * listType 0) and its payment platforms (the others), each as its id and name.
     */
    private static Answer olderPayments(Answer answer) {
        JsonObject list = answer.data.isJsonObject() ? answer.data.getAsJsonObject().getAsJsonObject("paymentList") : null;
        for (JsonElement e : list == null ? new JsonArray() : list.getAsJsonArray("payments")) {
            JsonArray banks = new JsonArray();
            JsonArray platforms = new JsonArray();
            for (JsonElement g : e.getAsJsonObject().getAsJsonArray("paymentGateWays")) {
                JsonObject bank = new JsonObject();
                bank.add("id", g.getAsJsonObject().get("gateWayId"));
                bank.add("name", g.getAsJsonObject().get("gateWayName"));
                (StoreServer.num(g.getAsJsonObject(), "listType", 0) == 0 ? banks : platforms).add(bank);
            }
            e.getAsJsonObject().add("netBanks", banks);
            e.getAsJsonObject().add("paymentPlatform", platforms);
        }
        return answer;
    }

    /**
     * An older-layer checkout call (the older cart's and order screen's) as the newer call it is:
     * its input's values as the fields, its userToken as "ut", its deviceCode in the trader; the
     * gateway and the submit's check string under the newer names.
     */
    static StoreServer.Call older(StoreServer.Call call, JsonArray args) {
        JsonObject in = CartCalls.input(args);
        Map<String, String> fields = new HashMap<String, String>();
        for (Map.Entry<String, JsonElement> e : in.entrySet()) {
            if (e.getValue().isJsonPrimitive()) {
                fields.put(e.getKey().equals("gatewayId") ? "gateWayId" : e.getKey().equals("rdCheck") ? "rdcheck" : e.getKey(),
                        e.getValue().getAsString());
            }
        }
        JsonObject trader = new JsonObject();
        trader.addProperty("deviceCode", StoreServer.str(in, "deviceCode"));
        fields.put("trader", trader.toString());
        Map<String, String> headers = new HashMap<String, String>(call.headers);
        headers.put("ut", StoreServer.str(in, "userToken"));
        return new StoreServer.Call(call.method, call.path, fields, headers, call.host);
    }

    /**
     * The user's addresses, as the stand-in keeps them (id, userId, name, mobile, phone,
     * provinceId and provinceName, cityId and cityName, countyId and countyName, address, default),
     * for the calls of other parts that show or change them.
     */
    static List<JsonObject> receivers(StoreServer server, long userId) {
        return STATES.get(server).receiversOf(userId);
    }

    /** Every user's addresses (the kept objects), for the calls that look one up by its id. */
    static JsonArray allReceivers(StoreServer server) {
        JsonArray all = new JsonArray();
        synchronized (STATES.get(server)) {
            for (List<JsonObject> list : STATES.get(server).receivers.values()) {
                for (JsonObject r : list) {
                    all.add(r);
                }
            }
        }
        return all;
    }

    /** A new address id, for the calls of other parts that add addresses to these lists. */
    static long newReceiverId(StoreServer server) {
        return STATES.get(server).nextReceiverId.incrementAndGet();
    }

    private synchronized List<JsonObject> receiversOf(long userId) {
        List<JsonObject> list = receivers.get(userId);
        if (list == null) {
            list = new CopyOnWriteArrayList<JsonObject>();
            receivers.put(userId, list);
        }
        return list;
    }

    private JsonObject seed() {
        return s.seedObject("checkout");
    }

    // ------------------------------------------------------------------ calls

    private Answer createOrder(StoreServer.Call call) {
        JsonObject user = s.signedInUser(call);
        if (user == null) {
            return notSignedIn();
        }
        CartCalls.Line fast = "1".equals(call.field("fastBuyFlag")) ? CartCalls.takeFastBuy(s, call) : null;
        List<CartCalls.Line> cart = fast != null ? Collections.singletonList(fast) : CartCalls.linesOf(s, call);
        if (cart == null || cart.isEmpty()) {
            return error("003004500006", "购物车中没有商品，请重新下单", null);
        }
        Checkout c = new Checkout(StoreServer.num(user, "userId", 0));
        c.fastBuy = fast != null ? cart : null;
        for (String pair : String.valueOf(call.field("checkboxStr") == null ? "" : call.field("checkboxStr")).split(",")) {
            String id = pair.split("=")[0].trim();
            if (!id.isEmpty()) {
                c.lineIds.add(id);
            }
        }
        if (c.lineIds.isEmpty()) {
            for (CartCalls.Line l : cart) {
                if ("ITEM".equals(l.kind) && l.checked) {
                    c.lineIds.add(l.id);
                }
            }
        }
        if (items(c, cart).isEmpty()) {
            return error("003004500006", "请选择要结算的商品", null);
        }
        Answer shortage = shortage(c, cart);
        if (shortage != null) {
            return shortage;
        }
        JsonObject r = defaultReceiver(c.userId);
        c.receiverId = r == null ? 0 : StoreServer.num(r, "id", 0);
        c.paymentId = (int) StoreServer.num(seed(), "defaultPaymentId", 1);
        synchronized (this) {
            checkouts.put(token(call), c);
        }
        return Answer.ok(dto(call, c));
    }

    private Answer showOrder(StoreServer.Call call) {
        Checkout c = checkout(call);
        return c == null ? expired() : Answer.ok(dto(call, c));
    }

    private Answer saveReceiver(StoreServer.Call call) {
        Checkout c = checkout(call);
        if (c == null) {
            return expired();
        }
        JsonObject region = region(call.longField("provinceID", 0), call.longField("cityID", 0), call.longField("countyID", 0));
        if (region == null) {
            return error("003001000002", "请选择收货地址所在的省、市、区", null);
        }
        List<JsonObject> list = receiversOf(c.userId);
        JsonObject r = null;
        long id = call.longField("id", 0);
        for (JsonObject o : list) {
            if (StoreServer.num(o, "id", -1) == id) {
                r = o;
            }
        }
        if (r == null) {
            if (list.size() >= MAX_RECEIVERS) {
                return error("003001000002", "收货地址最多20个", null);
            }
            r = new JsonObject();
            r.addProperty("id", nextReceiverId.incrementAndGet());
            r.addProperty("userId", c.userId);
            r.addProperty("default", list.isEmpty());
            list.add(r);
        }
        r.addProperty("name", field(call, "receiverName"));
        r.addProperty("mobile", field(call, "mobile"));
        r.addProperty("phone", field(call, "phone"));
        for (Map.Entry<String, JsonElement> e : region.entrySet()) {
            r.add(e.getKey(), e.getValue());
        }
        r.addProperty("address", field(call, "address1"));
        if ("1".equals(call.field("defaultReceiver"))) {
            for (JsonObject o : list) {
                o.addProperty("default", o == r);
            }
        }
        c.receiverId = StoreServer.num(r, "id", 0);
        return Answer.ok(dto(call, c));
    }

    /** The chosen delivery of the packages: own delivery, or on time with a date and period. */
    private Answer saveDelivery(StoreServer.Call call) {
        Checkout c = checkout(call);
        if (c == null) {
            return expired();
        }
        String text = call.field("deliverylist");
        JsonArray list = text == null || text.isEmpty() ? new JsonArray() : JsonParser.parseString(text).getAsJsonArray();
        for (JsonElement e : list) {
            JsonObject d = e.getAsJsonObject();
            int method = (int) StoreServer.num(d, "deliveryMethodId", OWN_DELIVERY);
            if (method == ON_TIME) {
                int period = (int) StoreServer.num(d, "receiverPeriod", 0);
                String date = StoreServer.str(d, "receiverDate");
                if (periodOf(period) == null || !deliveryDates().contains(date)) {
                    return error("003008000006", "请选择有效的配送时间", null);
                }
                c.period = period;
                c.date = date;
            } else if (method != OWN_DELIVERY) {
                return error("003008000006", "不支持该配送方式", null);
            }
            c.deliveryMethodId = method;
        }
        return Answer.ok(dto(call, c));
    }

    private Answer savePayment(StoreServer.Call call) {
        Checkout c = checkout(call);
        if (c == null) {
            return expired();
        }
        int methodId = (int) call.longField("methodId", 0);
        if (payment(methodId) == null) {
            return error("003007000012", "请选择支付方式", null);
        }
        c.paymentId = methodId;
        c.gatewayId = call.longField("gateWayId", 0);
        return Answer.ok(dto(call, c));
    }

    /** Using a coupon of the user (its amount once the goods reach its threshold) or not. */
    private Answer coupon(StoreServer.Call call, boolean add) {
        Checkout c = checkout(call);
        if (c == null) {
            return expired();
        }
        List<String> numbers = new ArrayList<String>();
        String one = call.field("couponnumber");
        if (one != null && !one.isEmpty()) {
            numbers.add(one);
        }
        String many = call.field("couponNumbers");
        if (many != null && many.startsWith("[")) {
            for (JsonElement e : JsonParser.parseString(many).getAsJsonArray()) {
                numbers.add(e.getAsString());
            }
        }
        BigDecimal goods = goods(c, cartOf(c, call));
        for (String number : numbers) {
            JsonObject coupon = coupon(c.userId, number);
            if (coupon == null) {
                return error("003006720001", "抵用券不存在", null);
            }
            if (add && goods.compareTo(money(coupon, "threshold")) < 0) {
                return error("003006720002", "订单金额未满" + money(coupon, "threshold").stripTrailingZeros().toPlainString()
                        + "元，不能使用该抵用券", null);
            }
            if (add) {
                // The user's coupons all stand in the one mutexCouponList (couponsVo): using one leaves out those kept.
                c.coupons.clear();
                c.coupons.add(number);
            } else {
                c.coupons.remove(number);
            }
        }
        return Answer.ok(dto(call, c));
    }

    /**
     * The SMS step of a balance payment: a user with no phone must bind one first (code 1); using
     * a balance while filling the order needs no code (2); submitting an order paid from a balance
     * asks for the code sent to the user's phone (3).
     */
    private Answer accountSms(StoreServer.Call call, boolean submitting) {
        JsonObject user = s.signedInUser(call);
        Checkout c = checkout(call);
        if (user == null || c == null) {
            return expired();
        }
        String phone = StoreServer.str(user, "phone");
        Map<String, Object> result = new HashMap<String, Object>();
        JsonObject sms = new JsonObject();
        if (phone.isEmpty()) {
            sms.addProperty("code", "1");
            sms.addProperty("message", "请先绑定手机");
        } else if (!submitting) {
            sms.addProperty("code", "2");
            sms.addProperty("message", "");
        } else {
            sms.addProperty("code", "3");
            sms.addProperty("message", "验证码已发送");
            JsonObject data = new JsonObject();
            data.addProperty("mobile", phone);
            sms.add("data", data);
        }
        JsonObject dto = new JsonObject();
        dto.add("accountSmsSendResult", sms);
        dto.addProperty("currentStep", step(c));
        return Answer.ok(dto);
    }

    /** The gift card ("card") or cash balance amount to use, within the balance and the amount due. */
    private Answer saveAccount(StoreServer.Call call) {
        Checkout c = checkout(call);
        if (c == null) {
            return expired();
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(call.field("amount").trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (RuntimeException e) {
            return error("003006710001", "请输入正确的金额", null);
        }
        if (amount.signum() < 0) {
            return error("003006710001", "请输入正确的金额", null);
        }
        if ("card".equals(call.field("accountType"))) {
            c.card = amount;
        } else {
            c.cash = amount;
        }
        return Answer.ok(dto(call, c));
    }

    private Answer saveInvoice(StoreServer.Call call) {
        Checkout c = checkout(call);
        if (c == null) {
            return expired();
        }
        boolean need = "1".equals(call.field("needInvoice"));
        String mobile = field(call, "electronicInvoiceMobile");
        if (need && "1".equals(call.field("electronic")) && !mobile.matches("1\\d{10}")) {
            return error("003009000001", "请输入正确的收票手机号", null);
        }
        if (need && "1".equals(call.field("invoiceTitleType")) && field(call, "invoiceTitle").trim().isEmpty()) {
            return error("003009000002", "请填写发票抬头", null);
        }
        c.invoice.addProperty("isNeed", need);
        for (String name : new String[] {"invoiceType", "electronic", "electronicInvoiceMobile", "invoiceTitleType",
                "invoiceTitle", "invoiceContent", "needProductDetail", "needDetail"}) {
            if (call.field(name) != null) {
                c.invoice.addProperty(name, call.field(name));
            }
        }
        c.rdCheck = UUID.randomUUID().toString().replace("-", "");
        return Answer.ok(dto(call, c));
    }

    private Answer submitOrder(StoreServer.Call call) {
        Checkout c = checkout(call);
        if (c == null || c.rdCheck.isEmpty() || !c.rdCheck.equals(call.field("rdcheck"))) {
            return error("003001002", "订单信息已过期", null);
        }
        List<CartCalls.Line> cart = cartOf(c, call);
        Answer shortage = shortage(c, cart);
        if (shortage != null) {
            return shortage;
        }
        JsonObject r = receiver(c);
        if (r == null) {
            return error("003008000005", "请保存收货信息", null);
        }
        Sums sums = sums(c, cart);
        if (sums.card.add(sums.cash).signum() > 0) {
            String code = call.field("validCodeAccount");
            if (code == null || code.isEmpty()) {
                return error("003007710008", "请输入短信验证码", null);
            }
            if (!code.equals(StoreServer.str(s.seedObject("passport"), "smsCode"))) {
                return error("003007710007", "验证码错误，请重新输入", null);
            }
        }
        JsonObject payment = payment(c.paymentId);
        boolean online = StoreServer.num(payment, "type", 0) == 1 && sums.due.signum() > 0;
        JsonObject order = new JsonObject();
        order.addProperty("userId", c.userId);
        order.addProperty("status", online ? OrderCalls.AWAIT_PAY : OrderCalls.AWAIT_SEND);
        order.addProperty("receiverId", StoreServer.num(r, "id", 0));
        order.addProperty("payment", StoreServer.str(payment, "name"));
        JsonObject gateway = online ? PaymentCalls.gateway(s, c.gatewayId) : null;
        order.addProperty("gatewayId", online ? (gateway == null ? 1 : c.gatewayId) : 0);
        if (gateway != null) {
            order.addProperty("gatewayName", StoreServer.str(gateway, "name"));
        }
        order.addProperty("payWindow", 86400000L);
        order.addProperty("delivery", sums.delivery);
        order.addProperty("deliveryType", c.deliveryMethodId == ON_TIME ? "准时达 " + c.date + " " + StoreServer.str(periodOf(c.period), "start")
                + "-" + StoreServer.str(periodOf(c.period), "end") : "普通快递");
        order.addProperty("promotion", sums.promotion);
        order.addProperty("coupon", sums.coupon);
        order.addProperty("card", sums.card);
        order.addProperty("cash", sums.cash);
        order.addProperty("due", sums.due);
        JsonObject invoice = new JsonObject();
        invoice.addProperty("type", StoreServer.num(c.invoice, "invoiceType", 2));
        invoice.addProperty("title", c.invoice.has("invoiceTitle") ? StoreServer.str(c.invoice, "invoiceTitle") : "个人");
        invoice.addProperty("content", c.invoice.has("invoiceContent") ? StoreServer.str(c.invoice, "invoiceContent") : "");
        if (c.invoice.has("isNeed") && c.invoice.get("isNeed").getAsBoolean()) {
            order.add("invoice", invoice);
        }
        JsonArray items = new JsonArray();
        for (CartCalls.Line l : lines(c, cart)) {
            JsonObject p = product(l.pmId);
            JsonObject item = new JsonObject();
            item.addProperty("productId", StoreServer.num(p, "productId", 0));
            item.addProperty("quantity", l.num);
            item.addProperty("price", l.price);
            // The line as the cart had it (a group buy's serial and a flash sale's colour are no shared product).
            for (String name : new String[] {"pmId", "name", "picture", "stock"}) {
                item.add(name, p.get(name));
            }
            items.add(item);
        }
        JsonObject pkg = new JsonObject();
        pkg.addProperty("soId", System.currentTimeMillis() % 1000000 + 800000);
        pkg.addProperty("merchantId", StoreServer.num(s.seedObject("cart"), "merchantId", 1));
        pkg.addProperty("merchantName", StoreServer.str(s.seedObject("cart"), "merchantName"));
        pkg.add("items", items);
        JsonArray packages = new JsonArray();
        packages.add(pkg);
        order.add("packages", packages);
        OrderCalls.addOrder(s, order);
        AccountCalls.addScratchCard(s, order);
        synchronized (this) {
            spent.merge(c.userId + "card", sums.card, BigDecimal::add);
            spent.merge(c.userId + "cash", sums.cash, BigDecimal::add);
            ordered.add(c.userId);
            checkouts.remove(token(call));
            for (CartCalls.Line l : lines(c, cart)) {
                sold.merge(l.pmId, l.num, Integer::sum);
                if (!l.own) {
                    soldOnSale.merge(l.pmId + ":" + l.price, l.num, Integer::sum);
                }
            }
        }
        CartCalls.removeLines(s, call, lineIdsOf(lines(c, cart)));
        JsonObject dto = new JsonObject();
        dto.add("orderId", order.get("orderId"));
        dto.add("orderCode", order.get("orderCode"));
        dto.addProperty("currentStep", "ORDER_SUBMITTED");
        return Answer.ok(dto);
    }

    /** A user with no order yet, here or in the seed, is a new customer. */
    private Answer newCustomer(StoreServer.Call call) {
        JsonObject user = s.signedInUser(call);
        if (user == null) {
            return notSignedIn();
        }
        long userId = StoreServer.num(user, "userId", 0);
        boolean has = ordered.contains(userId);
        for (JsonElement e : s.seedObject("orders").getAsJsonArray("list")) {
            has |= StoreServer.num(e.getAsJsonObject(), "userId", -1) == userId;
        }
        JsonObject data = new JsonObject();
        data.addProperty("isNewCustomer", has ? 0 : 1);
        return Answer.ok(data);
    }

    /** The offer of a payment type (payType) that the seed names, if any. */
    private Answer payTip(StoreServer.Call call) {
        JsonObject tips = seed().has("payTips") ? seed().getAsJsonObject("payTips") : new JsonObject();
        String type = call.field("payType");
        JsonObject data = new JsonObject();
        if (type != null && tips.has(type)) {
            data.add("tips", tips.get(type));
        }
        return Answer.ok(data);
    }

    // ------------------------------------------------------------------ the checkout's data

    private static final class Sums {
        BigDecimal goods = BigDecimal.ZERO;
        BigDecimal products = BigDecimal.ZERO;
        BigDecimal promotion = BigDecimal.ZERO;
        BigDecimal delivery = BigDecimal.ZERO;
        BigDecimal onTime = BigDecimal.ZERO;
        BigDecimal coupon = BigDecimal.ZERO;
        BigDecimal card = BigDecimal.ZERO;
        BigDecimal cash = BigDecimal.ZERO;
        BigDecimal due = BigDecimal.ZERO;
        /** The amount due before the gift card and cash balance. */
        BigDecimal dueBeforeAccounts = BigDecimal.ZERO;
        BigDecimal cardLeft = BigDecimal.ZERO;
        BigDecimal cashLeft = BigDecimal.ZERO;
        int count;
        BigDecimal weight = BigDecimal.ZERO;
    }

    /** The checkout's ordered products (its cart lines), without its gifts and redemptions. */
    private static List<CartCalls.Line> items(Checkout c, List<CartCalls.Line> cart) {
        List<CartCalls.Line> items = new ArrayList<CartCalls.Line>();
        for (CartCalls.Line l : cart == null ? new ArrayList<CartCalls.Line>() : cart) {
            if ("ITEM".equals(l.kind) && c.lineIds.contains(l.id)) {
                items.add(l);
            }
        }
        return items;
    }

    private BigDecimal goods(Checkout c, List<CartCalls.Line> cart) {
        BigDecimal sum = BigDecimal.ZERO;
        for (CartCalls.Line l : items(c, cart)) {
            sum = sum.add(l.price.multiply(BigDecimal.valueOf(l.num)));
        }
        return sum;
    }

    /** The ordered products with the gift and redemption lines of the promotions they reach. */
    private List<CartCalls.Line> lines(Checkout c, List<CartCalls.Line> cart) {
        List<CartCalls.Line> lines = items(c, cart);
        BigDecimal goods = goods(c, cart);
        for (CartCalls.Line l : cart == null ? new ArrayList<CartCalls.Line>() : cart) {
            JsonObject p = promotion(l.promotionId);
            if (!"ITEM".equals(l.kind) && p != null && goods.compareTo(money(p, "threshold")) >= 0) {
                lines.add(l);
            }
        }
        return lines;
    }

    private static List<String> lineIdsOf(List<CartCalls.Line> lines) {
        List<String> ids = new ArrayList<String>();
        for (CartCalls.Line l : lines) {
            ids.add(l.id);
        }
        return ids;
    }

    /**
     * The error of an ordered product beyond what is left of its stock (its stock less what the
     * orders submitted here took), or at a flash session's price beyond what is left of the
     * session's stock (003004500005, with the names of those products), or null.
     */
    private synchronized Answer shortage(Checkout c, List<CartCalls.Line> cart) {
        Map<Long, Integer> demand = new HashMap<Long, Integer>();
        Set<Long> saleShort = new LinkedHashSet<Long>();
        for (CartCalls.Line l : lines(c, cart)) {
            demand.merge(l.pmId, l.num, Integer::sum);
            if (!l.own && l.num + soldOnSale.getOrDefault(l.pmId + ":" + l.price, 0) > FlashBuyCalls.saleStock(s, l.pmId, l.price)) {
                saleShort.add(l.pmId);
            }
        }
        JsonArray names = new JsonArray();
        for (Map.Entry<Long, Integer> d : demand.entrySet()) {
            JsonObject p = product(d.getKey());
            long left = p == null ? 0 : StoreServer.num(p, "stock", 0) - (sold.containsKey(d.getKey()) ? sold.get(d.getKey()) : 0);
            if (left < d.getValue() || saleShort.contains(d.getKey())) {
                JsonObject name = new JsonObject();
                name.addProperty("productName", p == null ? "" : StoreServer.str(p, "name"));
                names.add(name);
            }
        }
        if (names.size() == 0) {
            return null;
        }
        return error("003004500005", "您购买的商品库存不足：" + names.get(0).getAsJsonObject().get("productName").getAsString(), names);
    }

    private Sums sums(Checkout c, List<CartCalls.Line> cart) {
        Sums m = new Sums();
        m.goods = goods(c, cart);
        for (CartCalls.Line l : lines(c, cart)) {
            m.products = m.products.add(l.price.multiply(BigDecimal.valueOf(l.num)));
            m.count += l.num;
            JsonObject p = product(l.pmId);
            m.weight = m.weight.add(money(p, "weight").multiply(BigDecimal.valueOf(l.num)));
        }
        JsonObject rules = s.seedObject("cart");
        if (rules.has("promotions")) {
            for (JsonElement e : rules.getAsJsonArray("promotions")) {
                JsonObject p = e.getAsJsonObject();
                if ("cash".equals(StoreServer.str(p, "kind")) && m.goods.compareTo(money(p, "threshold")) >= 0) {
                    m.promotion = m.promotion.add(money(p, "deduct"));
                }
            }
        }
        m.delivery = m.goods.compareTo(money(rules, "freeDeliveryAmount")) >= 0 ? BigDecimal.ZERO : money(rules, "deliveryFee");
        if (c.deliveryMethodId == ON_TIME && periodOf(c.period) != null) {
            m.onTime = money(periodOf(c.period), "fee");
            m.delivery = m.delivery.add(m.onTime);
        }
        for (String number : c.coupons) {
            JsonObject coupon = coupon(c.userId, number);
            if (coupon != null && m.goods.compareTo(money(coupon, "threshold")) >= 0) {
                m.coupon = m.coupon.add(money(coupon, "amount"));
            }
        }
        BigDecimal due = m.products.subtract(m.promotion).add(m.delivery).subtract(m.coupon).max(BigDecimal.ZERO);
        JsonObject account = account(c.userId);
        m.cardLeft = money(account, "cardBalance").subtract(spent(c.userId, "card")).max(BigDecimal.ZERO);
        m.cashLeft = money(account, "balance").subtract(spent(c.userId, "cash")).max(BigDecimal.ZERO);
        m.card = c.card.min(m.cardLeft).min(due);
        m.cash = c.cash.min(m.cashLeft).min(due.subtract(m.card));
        m.due = due.subtract(m.card).subtract(m.cash);
        m.dueBeforeAccounts = due;
        return m;
    }

    private JsonObject dto(StoreServer.Call call, Checkout c) {
        List<CartCalls.Line> cart = cartOf(c, call);
        Sums m = sums(c, cart);
        JsonObject cartRules = s.seedObject("cart");
        long merchantId = StoreServer.num(cartRules, "merchantId", 1);

        JsonObject productsMap = new JsonObject();
        JsonArray productIds = new JsonArray();
        for (CartCalls.Line l : lines(c, cart)) {
            JsonObject p = product(l.pmId);
            JsonObject vo = new JsonObject();
            vo.addProperty("productId", StoreServer.num(p, "productId", 0));
            vo.addProperty("pmId", l.pmId);
            vo.addProperty("name", StoreServer.str(p, "name"));
            vo.addProperty("price", l.price);
            vo.addProperty("marketPrice", money(p, "marketPrice"));
            vo.addProperty("quantity", l.num);
            vo.addProperty("totalAmount", l.price.multiply(BigDecimal.valueOf(l.num)));
            vo.addProperty("weight", money(p, "weight"));
            vo.addProperty("imgURL4040", call.url(StoreServer.str(p, "picture")));
            vo.addProperty("merchantId", merchantId);
            vo.addProperty("isYhd", true);
            vo.addProperty("isGift", "GIFT_ITEM".equals(l.kind));
            vo.addProperty("supportReturnDays", 7);
            vo.addProperty("return7day", true);
            // Keyed as the package lists its products: by pmId (a second line of the same product
            // by its line too); a product bought at once by its place ("0"), which the older flash
            // order screen reads.
            String key = c.fastBuy != null ? String.valueOf(productIds.size())
                    : productsMap.has(String.valueOf(l.pmId)) ? l.pmId + "_" + l.id : String.valueOf(l.pmId);
            productsMap.add(key, vo);
            productIds.add(key);
        }

        JsonObject selected = new JsonObject();
        selected.addProperty("deliveryMethodId", c.deliveryMethodId);
        selected.addProperty("orderMark", "1");
        selected.addProperty("fee", m.delivery.subtract(m.onTime));
        selected.addProperty("onTimeFee", m.onTime);
        selected.addProperty("receiverPeriod", c.deliveryMethodId == ON_TIME ? c.period : 0);
        selected.addProperty("receiverDate", c.deliveryMethodId == ON_TIME ? c.date : "");
        if (c.deliveryMethodId == ON_TIME) {
            JsonObject period = periodOf(c.period);
            selected.addProperty("name", "准时达");
            selected.addProperty("description", c.date + " " + StoreServer.str(period, "start") + "-" + StoreServer.str(period, "end"));
        } else {
            selected.addProperty("name", "自营配送");
            selected.addProperty("description", "预计" + StoreServer.num(seed(), "deliveryDays", 2) + "天后送达");
        }
        JsonArray supported = new JsonArray();
        JsonObject own = new JsonObject();
        own.addProperty("id", OWN_DELIVERY);
        own.addProperty("name", "自营配送");
        own.addProperty("orderMark", "1");
        supported.add(own);
        JsonObject onTime = new JsonObject();
        onTime.addProperty("id", ON_TIME);
        onTime.addProperty("name", "准时达");
        onTime.addProperty("orderMark", "1");
        JsonArray periods = new JsonArray();
        JsonArray datePeriods = new JsonArray();
        for (JsonElement e : seed().getAsJsonArray("periods")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject vo = new JsonObject();
            vo.addProperty("id", StoreServer.num(p, "id", 0));
            vo.addProperty("startTime", StoreServer.str(p, "start"));
            vo.addProperty("endTime", StoreServer.str(p, "end"));
            vo.addProperty("fee", money(p, "fee").toPlainString());
            periods.add(vo);
            JsonObject dp = new JsonObject();
            dp.addProperty("id", StoreServer.num(p, "id", 0));
            dp.addProperty("disabled", false);
            datePeriods.add(dp);
        }
        JsonArray dates = new JsonArray();
        for (String date : deliveryDates()) {
            JsonObject d = new JsonObject();
            d.addProperty("date", isoDay(date));
            d.addProperty("dateDesc", date + "|" + weekday(date));
            d.add("deliveryPeriod", datePeriods);
            dates.add(d);
        }
        onTime.add("deliveryPeriod", periods);
        onTime.add("deliveryDate", dates);
        supported.add(onTime);

        JsonObject pkg = new JsonObject();
        pkg.addProperty("orderMark", "1");
        pkg.add("products", productIds);
        pkg.add("selectedDelivery", selected);
        pkg.add("supportedDeliverys", supported);
        pkg.addProperty("totalAmount", m.products);
        pkg.addProperty("totalItems", m.count);
        pkg.addProperty("totalWeight", m.weight);
        JsonArray packages = new JsonArray();
        packages.add(pkg);
        JsonObject group = new JsonObject();
        group.addProperty("id", "1");
        group.addProperty("totalItems", m.count);
        group.add("packages", packages);
        JsonArray groups = new JsonArray();
        groups.add(group);
        JsonObject merchant = new JsonObject();
        merchant.addProperty("id", 1);
        merchant.addProperty("merchanteId", merchantId);
        merchant.addProperty("name", StoreServer.str(cartRules, "merchantName"));
        merchant.addProperty("isYhd", true);
        merchant.addProperty("isDeliveryByYhd", true);
        merchant.add("deliveryGroups", groups);
        merchant.addProperty("totalItems", m.count);
        merchant.addProperty("totalWeight", m.weight);
        merchant.addProperty("totalAmount", m.products);
        merchant.addProperty("totalIntegral", 0);
        merchant.addProperty("totalDeliveryfee", m.delivery);
        merchant.addProperty("totalPackages", 1);
        JsonArray merchants = new JsonArray();
        merchants.add(merchant);
        JsonObject merchantList = new JsonObject();
        merchantList.add("merchants", merchants);

        JsonArray receiverVos = new JsonArray();
        JsonObject selectedReceiver = null;
        for (JsonObject r : receiversOf(c.userId)) {
            JsonObject vo = receiverVo(r);
            receiverVos.add(vo);
            if (StoreServer.num(r, "id", -1) == c.receiverId) {
                selectedReceiver = vo;
            }
        }
        JsonObject receiverList = new JsonObject();
        receiverList.add("receiverDTO", selectedReceiver);
        receiverList.add("receiverDTOs", receiverVos);
        if (selectedReceiver != null) {
            receiverList.addProperty("selectedReceiverId", c.receiverId);
        }

        JsonObject paymentList = new JsonObject();
        JsonArray payments = new JsonArray();
        JsonObject chosen = null;
        for (JsonElement e : seed().getAsJsonArray("payments")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject vo = new JsonObject();
            vo.addProperty("id", StoreServer.num(p, "id", 0));
            vo.addProperty("name", StoreServer.str(p, "name"));
            vo.addProperty("type", StoreServer.num(p, "type", 0));
            vo.addProperty("isSupport", true);
            vo.addProperty("isSelected", StoreServer.num(p, "id", 0) == c.paymentId);
            // The online payment's gateways come from the payment part's stand-in.
            vo.add("paymentGateWays", StoreServer.num(p, "type", 0) == 1 ? PaymentCalls.gateways(s, call, c.gatewayId, m.due) : new JsonArray());
            payments.add(vo);
            if (StoreServer.num(p, "id", 0) == c.paymentId) {
                chosen = vo;
            }
        }
        paymentList.add("payments", payments);
        JsonObject selectedPayment = new JsonObject();
        selectedPayment.addProperty("amountNeed2Pay", m.due);
        selectedPayment.addProperty("productAmount", m.products);
        selectedPayment.addProperty("postage", m.delivery);
        selectedPayment.addProperty("orderPromotionDiscount", m.promotion);
        selectedPayment.addProperty("paidByCoupon", m.coupon);
        selectedPayment.addProperty("paidByDeliveryFeeCoupon", 0);
        selectedPayment.addProperty("paidByCardAccount", m.card);
        selectedPayment.addProperty("paidByCashAccount", m.cash);
        selectedPayment.addProperty("paidByRedPacket", 0);
        selectedPayment.addProperty("yhdIntegral", 0);
        selectedPayment.add("payment", chosen);
        paymentList.add("selectedPayment", selectedPayment);
        JsonObject account = new JsonObject();
        account.addProperty("useableCardAmount", m.cardLeft);
        account.addProperty("useableCardAmountInAccount", m.cardLeft);
        account.addProperty("cardAmountNeedToPay", m.dueBeforeAccounts.subtract(m.cash));
        account.addProperty("paidByCard", m.card);
        account.addProperty("useableCashAmount", m.cashLeft);
        account.addProperty("cashAmountNeedToPay", m.dueBeforeAccounts.subtract(m.card));
        account.addProperty("paidByAccount", m.cash);
        account.addProperty("paidByRebate", 0);
        account.addProperty("useableCardNum", m.cardLeft.signum() > 0 ? 1 : 0);
        paymentList.add("paymentAccount", account);
        paymentList.add("paymentCoupon", couponsVo(c, m));

        JsonObject invoice = new JsonObject();
        boolean need = c.invoice.has("isNeed") && c.invoice.get("isNeed").getAsBoolean();
        invoice.addProperty("isNeed", need);
        invoice.addProperty("isNeedCommon", true);
        invoice.addProperty("isSavedByUser", c.invoice.has("isNeed"));
        invoice.addProperty("invoiceType", StoreServer.num(c.invoice, "invoiceType", 2));
        invoice.addProperty("electronic", StoreServer.num(c.invoice, "electronic", 0));
        invoice.addProperty("electronicInvoiceMobile", StoreServer.str(c.invoice, "electronicInvoiceMobile"));
        invoice.addProperty("titleType", StoreServer.num(c.invoice, "invoiceTitleType", 0));
        invoice.addProperty("title", StoreServer.str(c.invoice, "invoiceTitle"));
        String[] contents = StoreServer.str(seed(), "invoiceContents").split(",");
        invoice.addProperty("content", c.invoice.has("invoiceContent") ? StoreServer.str(c.invoice, "invoiceContent") : contents[0]);
        invoice.addProperty("needProductDetail", StoreServer.num(c.invoice, "needProductDetail", 0));
        invoice.addProperty("needDetail", StoreServer.num(c.invoice, "needDetail", 0));
        JsonObject showVo = new JsonObject();
        showVo.addProperty("isCanVAT", false);
        showVo.addProperty("isContainMust", false);
        showVo.addProperty("isShowInvoice", true);
        showVo.addProperty("isContainComm", true);
        JsonObject invoiceDTO = new JsonObject();
        invoiceDTO.addProperty("electronic", true);
        invoiceDTO.addProperty("invoiceContentStr", StoreServer.str(seed(), "invoiceContents"));
        invoiceDTO.add("invoices", invoice);
        invoiceDTO.add("invoicesCommDisplay", invoice);
        invoiceDTO.add("invoiceShowVo", showVo);
        invoiceDTO.addProperty("orderRundomString", c.rdCheck);

        JsonObject ext = new JsonObject();
        ext.addProperty("authType", "NONE");
        ext.addProperty("receiverCount", receiversOf(c.userId).size());
        ext.addProperty("totalPostTax", 0);

        JsonObject dto = new JsonObject();
        dto.addProperty("sessionId", call.field("sessionId"));
        dto.addProperty("currentStep", step(c));
        dto.addProperty("containYhdProduct", true);
        dto.addProperty("containYhdCommProduct", true);
        dto.addProperty("contain1mallProduct", false);
        dto.addProperty("containBookedPreSellProduct", false);
        dto.addProperty("isContainCard", false);
        dto.addProperty("rxFlag", false);
        dto.addProperty("selfPickUp", 0);
        dto.addProperty("totalNum", m.count);
        dto.addProperty("totalWeight", m.weight);
        dto.add("productsMap", productsMap);
        dto.add("merchantList", merchantList);
        dto.add("receiverDTOList", receiverList);
        dto.add("paymentList", paymentList);
        dto.add("invoiceDTO", invoiceDTO);
        dto.add("ext", ext);
        return dto;
    }

    /** The user's coupons as one group of shop coupons: each usable once the goods reach its threshold. */
    private JsonObject couponsVo(Checkout c, Sums m) {
        JsonArray list = new JsonArray();
        int usable = 0;
        for (JsonObject coupon : couponsOf(c.userId)) {
            boolean canUse = m.goods.compareTo(money(coupon, "threshold")) >= 0;
            usable += canUse ? 1 : 0;
            JsonObject vo = new JsonObject();
            vo.addProperty("couponNumber", StoreServer.str(coupon, "couponNumber"));
            vo.addProperty("amount", money(coupon, "amount"));
            vo.addProperty("prefix", StoreServer.str(coupon, "name"));
            vo.addProperty("beginTime", StoreServer.str(coupon, "begin"));
            vo.addProperty("expiredTime", StoreServer.str(coupon, "end"));
            vo.addProperty("canUse", canUse);
            vo.addProperty("used", canUse && c.coupons.contains(StoreServer.str(coupon, "couponNumber")));
            vo.addProperty("type", 1);
            list.add(vo);
        }
        JsonArray groups = new JsonArray();
        if (list.size() > 0) {
            JsonObject group = new JsonObject();
            group.addProperty("couponType", "21_threshold");
            group.addProperty("couponTypeDesc", "店铺券");
            group.addProperty("merchantId", -1);
            group.add("multipleCouponList", new JsonArray());
            group.add("mutexCouponList", list);
            groups.add(group);
        }
        JsonObject paymentCoupon = new JsonObject();
        paymentCoupon.add("couponGroups", groups);
        paymentCoupon.addProperty("useableCouponNum", usable);
        paymentCoupon.add("redPacketCouponNumbers", new JsonArray());
        paymentCoupon.addProperty("redPacketAmount", 0);
        paymentCoupon.addProperty("redPacketCanUse", false);
        paymentCoupon.addProperty("redPacketUsed", false);
        return paymentCoupon;
    }

    private static JsonObject receiverVo(JsonObject r) {
        JsonObject vo = new JsonObject();
        vo.addProperty("id", StoreServer.num(r, "id", 0));
        vo.addProperty("name", StoreServer.str(r, "name"));
        if (!StoreServer.str(r, "mobile").isEmpty()) {
            vo.addProperty("mobileNum", StoreServer.str(r, "mobile"));
        }
        vo.addProperty("phoneNum", StoreServer.str(r, "phone"));
        vo.addProperty("provinceId", StoreServer.num(r, "provinceId", 0));
        vo.addProperty("provinceName", StoreServer.str(r, "provinceName"));
        vo.addProperty("cityId", StoreServer.num(r, "cityId", 0));
        vo.addProperty("cityName", StoreServer.str(r, "cityName"));
        vo.addProperty("countyId", StoreServer.num(r, "countyId", 0));
        vo.addProperty("countyName", StoreServer.str(r, "countyName"));
        vo.addProperty("address", StoreServer.str(r, "address"));
        if (r.has("default") && r.get("default").getAsBoolean()) {
            vo.addProperty("defaultAddr", "1");
        }
        vo.addProperty("selfPickUp", 0);
        return vo;
    }

    private static String step(Checkout c) {
        return c.receiverId == 0 ? "CONFIRMING_RECEIVER" : "SUBBMITING_ORDER";
    }

    // ------------------------------------------------------------------ helpers

    private static String token(StoreServer.Call call) {
        String ut = call.headers.get("ut");
        return ut == null ? "" : ut.trim();
    }

    /** The lines a checkout takes its products from: the product bought at once, else the cart's. */
    private List<CartCalls.Line> cartOf(Checkout c, StoreServer.Call call) {
        return c.fastBuy != null ? c.fastBuy : CartCalls.linesOf(s, call);
    }

    private synchronized Checkout checkout(StoreServer.Call call) {
        JsonObject user = s.signedInUser(call);
        Checkout c = checkouts.get(token(call));
        return user == null || c == null || c.userId != StoreServer.num(user, "userId", 0) ? null : c;
    }

    private JsonObject receiver(Checkout c) {
        for (JsonObject r : receiversOf(c.userId)) {
            if (StoreServer.num(r, "id", -1) == c.receiverId) {
                return r;
            }
        }
        return null;
    }

    private JsonObject defaultReceiver(long userId) {
        List<JsonObject> list = receiversOf(userId);
        for (JsonObject r : list) {
            if (r.has("default") && r.get("default").getAsBoolean()) {
                return r;
            }
        }
        return list.isEmpty() ? null : list.get(0);
    }

    /** The names of a province, city and county of the address tree, when they go together. */
    private JsonObject region(long provinceId, long cityId, long countyId) {
        for (JsonElement pe : s.seedArray("addresses")) {
            JsonObject province = pe.getAsJsonObject();
            if (StoreServer.num(province, "id", -1) != provinceId) {
                continue;
            }
            for (JsonElement ce : province.getAsJsonArray("cities")) {
                JsonObject city = ce.getAsJsonObject();
                if (StoreServer.num(city, "id", -1) != cityId) {
                    continue;
                }
                for (JsonElement ke : city.getAsJsonArray("counties")) {
                    JsonObject county = ke.getAsJsonObject();
                    if (StoreServer.num(county, "id", -1) == countyId) {
                        JsonObject r = new JsonObject();
                        r.addProperty("provinceId", provinceId);
                        r.addProperty("provinceName", StoreServer.str(province, "provinceName"));
                        r.addProperty("cityId", cityId);
                        r.addProperty("cityName", StoreServer.str(city, "cityName"));
                        r.addProperty("countyId", countyId);
                        r.addProperty("countyName", StoreServer.str(county, "countyName"));
                        return r;
                    }
                }
            }
        }
        return null;
    }

    /** The product that the cart sells under the pmId (a series variant, a flash sale's or group buy's serial too). */
    private JsonObject product(long pmId) {
        return CartCalls.product(s, pmId);
    }

    private JsonObject promotion(long promotionId) {
        JsonObject rules = s.seedObject("cart");
        for (JsonElement e : rules.has("promotions") ? rules.getAsJsonArray("promotions") : new JsonArray()) {
            if (StoreServer.num(e.getAsJsonObject(), "promotionId", -1) == promotionId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject payment(int id) {
        for (JsonElement e : seed().getAsJsonArray("payments")) {
            if (StoreServer.num(e.getAsJsonObject(), "id", -1) == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject periodOf(int id) {
        for (JsonElement e : seed().getAsJsonArray("periods")) {
            if (StoreServer.num(e.getAsJsonObject(), "id", -1) == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject coupon(long userId, String number) {
        for (JsonObject coupon : couponsOf(userId)) {
            if (StoreServer.str(coupon, "couponNumber").equals(number)) {
                return coupon;
            }
        }
        return null;
    }

    /** The user's coupons: the seed's and the flash sessions' that the user got. */
    private List<JsonObject> couponsOf(long userId) {
        List<JsonObject> coupons = new ArrayList<JsonObject>();
        for (JsonElement e : seed().has("coupons") ? seed().getAsJsonArray("coupons") : new JsonArray()) {
            if (StoreServer.num(e.getAsJsonObject(), "userId", -1) == userId) {
                coupons.add(e.getAsJsonObject());
            }
        }
        coupons.addAll(FlashBuyCalls.couponsOf(s, userId));
        return coupons;
    }

    private JsonObject account(long userId) {
        for (JsonElement e : s.seedObject("orders").getAsJsonArray("accounts")) {
            if (StoreServer.num(e.getAsJsonObject(), "userId", -1) == userId) {
                return e.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    private synchronized BigDecimal spent(long userId, String kind) {
        BigDecimal v = spent.get(userId + kind);
        return v == null ? BigDecimal.ZERO : v;
    }

    /** The on-time delivery dates: the days after tomorrow, as many as the seed's onTimeDays. */
    private List<String> deliveryDates() {
        List<String> dates = new ArrayList<String>();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < StoreServer.num(seed(), "onTimeDays", 3); i++) {
            day.add(Calendar.DAY_OF_MONTH, 1);
            dates.add(f.format(day.getTime()));
        }
        return dates;
    }

    private static String weekday(String date) {
        try {
            Calendar day = Calendar.getInstance();
            day.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date));
            return "星期" + "日一二三四五六".charAt(day.get(Calendar.DAY_OF_WEEK) - 1);
        } catch (java.text.ParseException e) {
            return "";
        }
    }

    /** The start of the day, as the app's Gson reads dates (ISO 8601). */
    private static String isoDay(String date) {
        try {
            SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            iso.setTimeZone(TimeZone.getTimeZone("UTC"));
            return iso.format(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date));
        } catch (java.text.ParseException e) {
            return null;
        }
    }

    private static BigDecimal money(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? BigDecimal.ZERO.setScale(2) : e.getAsBigDecimal().setScale(2, RoundingMode.HALF_UP);
    }

    private static String field(StoreServer.Call call, String name) {
        String v = call.field(name);
        return v == null || "null".equals(v) ? "" : v;
    }

    /** An answer whose checkout carries an error (its code, message and data), as the app reads it. */
    private static Answer error(String code, String msg, JsonElement data) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("msg", msg);
        error.add("data", data == null ? JsonNull.INSTANCE : data);
        JsonObject dto = new JsonObject();
        dto.add("checkoutError", error);
        return Answer.ok(dto);
    }

    private static Answer expired() {
        return error("003001002", "订单信息已过期，请重新下单", null);
    }

    private static Answer notSignedIn() {
        return new Answer("000000000003", "请先登录", JsonNull.INSTANCE);
    }
}
