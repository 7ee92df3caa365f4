/*
 * The store stand-in's calls of the settings part (see StoreServer): signing out, the signed-in
 * user's delivery addresses, the region tree by level, the phone binding, the preference tags,
 * feedback, and the message centre with its settings.
 *
 * The addresses are the one list per user that CheckoutCalls keeps (CheckoutCalls.receivers), so
 * the checkout and the address pages show the same addresses: listed default first, added (at most
 * 20) or edited with a region that the address tree ("addresses") holds, deleted, and made the
 * default. The phone binding takes a phone that no other user has; the SMS code its gateway
 * "sends" is passport.smsCode, and a right code binds the phone to the user; the phone check before
 * a paid order's address changes sends that code to the user's bound phone and checks it. Feedback is kept in
 * the order it came. Each user's messages (seed "settings.messages", times relative to the
 * stand-in's start) are listed by type, newest first, paged, counted unread, marked read by type,
 * and deleted one, by type or all; the push subscription of each message type is kept per user.
 */
package com.mivilor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.mivilor.stubserver.StoreServer.Answer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps all of its own state in memory on the one instance that register builds: messages are
 * copied from the seed when it is built, while the phone a code was asked for, the chosen tags and
 * the push subscriptions are filled in per user the first time they are used. Binding a phone and
 * the phone check both use codeSentTo, so asking for either code replaces the phone recorded for
 * the other. Both accept only the one fixed seed value passport.smsCode, not a code made for each
 * request.
 */
final class SettingsCalls {

    private static final String ADDRESS = "/myyhdmobile/address/";
    private static final String MESSAGES = "/msgCenter/";
    private static final int MAX_RECEIVERS = 20;
    /** The push subscription types of the message settings, and the state of a subscribed one. */
    private static final String[] SUBSCRIPTION_TYPES = {"7001", "7002", "7003", "7004", "7005", "7006"};
    private static final int SUBSCRIBED = 0;

    private final StoreServer s;
    private final List<JsonObject> messages = new CopyOnWriteArrayList<JsonObject>();
    private final List<JsonObject> feedback = new CopyOnWriteArrayList<JsonObject>();
    /** The phone each user asked a binding code for. */
    private final Map<Long, String> codeSentTo = new HashMap<Long, String>();
    private final Map<Long, Map<String, Integer>> subscriptions = new HashMap<Long, Map<String, Integer>>();
    private final Map<Long, List<String>> preferences = new HashMap<Long, List<String>>();

    private SettingsCalls(StoreServer s) {
        this.s = s;
        for (JsonElement e : seed().getAsJsonArray("messages")) {
            messages.add(e.getAsJsonObject().deepCopy());
        }
    }

    static void register(StoreServer s) {
        SettingsCalls c = new SettingsCalls(s);
        s.newCalls.put("/passport/logOut", c::logOut);
        s.newCalls.put(ADDRESS + "getGoodReceiverList", c::receiverList);
        s.newCalls.put(ADDRESS + "addGoodReceiver", call -> c.saveReceiver(call, false));
        s.newCalls.put(ADDRESS + "updateGoodReceiver", call -> c.saveReceiver(call, true));
        s.newCalls.put(ADDRESS + "updateGoodReceiverAndExt", c::updateReceiverAndExt);
        s.newCalls.put(ADDRESS + "delGoodReceiver", c::deleteReceiver);
        s.newCalls.put(ADDRESS + "getCityByProvinceId", c::cities);
        s.newCalls.put(ADDRESS + "getCountyByCityId", c::counties);
        s.newCalls.put("/myyhdmobile/userAccount/sendValidateCodeForBindMobile", c::sendBindCode);
        s.newCalls.put("/myyhdmobile/userAccount/bindMobileValidate", c::bindMobile);
        // The phone check before a paid order's address changes: a code to the bound phone, checked.
        s.newCalls.put("/myyhdmobile/userAccount/sendValidateCodeForMobile", c::sendCheckCode);
        s.newCalls.put("/myyhdmobile/userAccount/checkValidateCodeForMobile", c::checkCode);
        s.newCalls.put("/brain/userPreferenceTag", c::preferenceTags);
        s.newCalls.put("/mobileservice/addFeedback", c::addFeedback);
        s.newCalls.put(MESSAGES + "getMessagesTypeWithUserId", c::messageTypes);
        s.newCalls.put(MESSAGES + "getMessagesWithUserId", c::messageGroups);
        s.newCalls.put(MESSAGES + "getMessagesWithMSrc", c::messagePage);
        s.newCalls.put(MESSAGES + "updateMessageISReadWithMessT", c::markRead);
        s.newCalls.put(MESSAGES + "getNoReadCountWithUserId", c::readCount);
        s.newCalls.put(MESSAGES + "deleteSingleMesssage", c::deleteMessage);
        s.newCalls.put(MESSAGES + "deleteMesssaageWithMType", c::deleteMessagesOfType);
        s.newCalls.put(MESSAGES + "deleteMultiMesssage", c::deleteAllMessages);
        s.newCalls.put(MESSAGES + "getFMessTypeSubStatus", c::subscriptionStates);
        s.newCalls.put(MESSAGES + "updateSubStatusWithFiType", call -> c.subscribe(call, SUBSCRIBED));
        s.newCalls.put(MESSAGES + "updateUnSubStatusWithFiType", call -> c.subscribe(call, 1));
    }

    private JsonObject seed() {
        return s.seedObject("settings");
    }

    private static Answer notSignedIn() {
        return new Answer("000000000002", "请先登录", JsonNull.INSTANCE);
    }

    private static Answer paramError(String message) {
        return new Answer("SMMYD00799997", message, JsonNull.INSTANCE);
    }

    private static JsonObject serviceResult(JsonElement result) {
        JsonObject r = new JsonObject();
        r.add("result", result);
        r.addProperty("serviceResult", "SUCCESS");
        return r;
    }

    private static JsonObject listResult(JsonArray list) {
        JsonObject r = new JsonObject();
        r.add("resultList", list);
        r.addProperty("totalNum", list.size());
        return r;
    }

    private long userId(JsonObject user) {
        return StoreServer.num(user, "userId", 0);
    }

    // ------------------------------------------------------------------ signing out

    private Answer logOut(StoreServer.Call call) {
        if (s.signedInUser(call) == null) {
            return notSignedIn();
        }
        LoginCalls.signOut(s, call);
        return Answer.ok(new JsonPrimitive(true));
    }

    // ------------------------------------------------------------------ addresses

    /** An address as the my-store pages read it (MyyhdGoodReceiverVo). */
    private static JsonObject receiverVo(JsonObject r) {
        JsonObject vo = new JsonObject();
        vo.addProperty("id", StoreServer.num(r, "id", 0));
        vo.addProperty("receiveName", StoreServer.str(r, "name"));
        if (!StoreServer.str(r, "mobile").isEmpty()) {
            vo.addProperty("receiverMobile", StoreServer.str(r, "mobile"));
        }
        vo.addProperty("receiverPhone", StoreServer.str(r, "phone"));
        vo.addProperty("countryId", 1);
        vo.addProperty("countryName", "中国");
        for (String level : new String[] {"province", "city", "county"}) {
            vo.addProperty(level + "Id", StoreServer.num(r, level + "Id", 0));
            vo.addProperty(level + "Name", StoreServer.str(r, level + "Name"));
        }
        vo.addProperty("address1", StoreServer.str(r, "address"));
        vo.addProperty("postCode", StoreServer.str(r, "postCode"));
        vo.addProperty("addressNickName", StoreServer.str(r, "nickName"));
        vo.addProperty("isDefault", isDefault(r) ? 1 : 0);
        vo.addProperty("addressType", 1);
        return vo;
    }

    private static boolean isDefault(JsonObject r) {
        return r.has("default") && r.get("default").getAsBoolean();
    }

    private Answer receiverList(StoreServer.Call call) {
        JsonObject user = s.signedInUser(call);
        if (user == null) {
            return notSignedIn();
        }
        List<JsonObject> list = new ArrayList<JsonObject>(CheckoutCalls.receivers(s, userId(user)));
        // The default address first, the others in the order they were added.
        Collections.sort(list, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Boolean.compare(isDefault(b), isDefault(a));
            }
        });
        JsonArray vos = new JsonArray();
        for (JsonObject r : list) {
            vos.add(receiverVo(r));
        }
        return Answer.ok(listResult(vos));
    }

    /** The address of the user with that id, or null. */
    private static JsonObject receiverOf(List<JsonObject> list, long id) {
        for (JsonObject r : list) {
            if (StoreServer.num(r, "id", -1) == id) {
                return r;
            }
        }
        return null;
    }

    /**
     * Adds an address (at most 20 a user) or edits one of the user's by its id: its receiver, phone
     * or mobile, detail, nickname and its region, which must be a province, city and county of the
     * address tree that go together; isDefault 1 makes it the user's default.
     */
    private Answer saveReceiver(StoreServer.Call call, boolean update) {
        JsonObject user = s.signedInUser(call);
        if (user == null) {
            return notSignedIn();
        }
        JsonObject in = OrderCalls.body(call);
        List<JsonObject> list = CheckoutCalls.receivers(s, userId(user));
        String name = StoreServer.str(in, "receiveName").trim();
        String address = StoreServer.str(in, "address1").trim();
        String mobile = StoreServer.str(in, "receiverMobile").trim();
        String phone = StoreServer.str(in, "receiverPhone").trim();
        if (name.isEmpty()) {
            return new Answer("SMMYD00708007", "", JsonNull.INSTANCE);
        }
        if (address.isEmpty()) {
            return new Answer("SMMYD00708006", "", JsonNull.INSTANCE);
        }
        if (mobile.isEmpty() && phone.isEmpty()) {
            return paramError("请填写收货人的手机或座机号码");
        }
        JsonObject region = region(StoreServer.num(in, "provinceId", 0), StoreServer.num(in, "cityId", 0), StoreServer.num(in, "countyId", 0));
        if (region == null) {
            return paramError("请选择收货地址所在的省、市、区");
        }
        JsonObject r;
        synchronized (list) {
            if (update) {
                r = receiverOf(list, StoreServer.num(in, "id", -1));
                if (r == null) {
                    return paramError("收货地址不存在");
                }
            } else {
                if (list.size() >= MAX_RECEIVERS) {
                    return paramError("收货地址大于20个，请删除后再添加!");
                }
                r = new JsonObject();
                r.addProperty("id", CheckoutCalls.newReceiverId(s));
                r.addProperty("userId", userId(user));
                r.addProperty("default", list.isEmpty());
                list.add(r);
            }
            r.addProperty("name", name);
            r.addProperty("mobile", mobile);
            r.addProperty("phone", phone);
            for (Map.Entry<String, JsonElement> e : region.entrySet()) {
                r.add(e.getKey(), e.getValue());
            }
            r.addProperty("address", address);
            r.addProperty("nickName", StoreServer.str(in, "addressNickName"));
            if (StoreServer.num(in, "isDefault", 0) == 1) {
                for (JsonObject o : list) {
                    o.addProperty("default", o == r);
                }
            }
        }
        return Answer.ok(serviceResult(new JsonPrimitive(true)));
    }

    /** The address chosen on the address list, saved again as the list sends it back. */
    private Answer updateReceiverAndExt(StoreServer.Call call) {
        JsonObject user = s.signedInUser(call);
        if (user == null) {
            return notSignedIn();
        }
        JsonObject in = OrderCalls.body(call);
        JsonObject r = receiverOf(CheckoutCalls.receivers(s, userId(user)), StoreServer.num(in, "id", -1));
        if (r == null) {
            return paramError("收货地址不存在");
        }
        return Answer.ok(serviceResult(new JsonPrimitive(String.valueOf(StoreServer.num(r, "id", 0)))));
    }

    private Answer deleteReceiver(StoreServer.Call call) {
        JsonObject user = s.signedInUser(call);
        if (user == null) {
            return notSignedIn();
        }
        List<JsonObject> list = CheckoutCalls.receivers(s, userId(user));
        boolean removed;
        synchronized (list) {
            JsonObject r = receiverOf(list, StoreServer.num(OrderCalls.body(call), "goodReciverId", -1));
            removed = r != null && list.remove(r);
            // The first address left becomes the default when the default went.
            if (removed && isDefault(r) && !list.isEmpty()) {
                list.get(0).addProperty("default", true);
            }
        }
        return Answer.ok(serviceResult(new JsonPrimitive(removed)));
    }

    /** The names of a province, city and county of the address tree, when they go together. */
    private JsonObject region(long provinceId, long cityId, long countyId) {
        JsonObject city = city(provinceId, cityId);
        if (city == null) {
            return null;
        }
        for (JsonElement ke : city.getAsJsonArray("counties")) {
            JsonObject county = ke.getAsJsonObject();
            if (StoreServer.num(county, "id", -1) == countyId) {
                JsonObject r = new JsonObject();
                r.addProperty("provinceId", provinceId);
                r.addProperty("provinceName", StoreServer.str(province(provinceId), "provinceName"));
                r.addProperty("cityId", cityId);
                r.addProperty("cityName", StoreServer.str(city, "cityName"));
                r.addProperty("countyId", countyId);
                r.addProperty("countyName", StoreServer.str(county, "countyName"));
                r.addProperty("postCode", StoreServer.str(county, "postCode"));
                return r;
            }
        }
        return null;
    }

    private JsonObject province(long provinceId) {
        for (JsonElement pe : s.seedArray("addresses")) {
            if (StoreServer.num(pe.getAsJsonObject(), "id", -1) == provinceId) {
                return pe.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject city(long provinceId, long cityId) {
        JsonObject province = province(provinceId);
        if (province == null) {
            return null;
        }
        for (JsonElement ce : province.getAsJsonArray("cities")) {
            if (StoreServer.num(ce.getAsJsonObject(), "id", -1) == cityId) {
                return ce.getAsJsonObject();
            }
        }
        return null;
    }

    /** The cities of a province of the address tree; a province it doesn't hold is refused. */
    private Answer cities(StoreServer.Call call) {
        JsonObject province = province(StoreServer.num(OrderCalls.body(call), "provinceId", -1));
        if (province == null) {
            return new Answer("SMMYD00799995", "省份无效", JsonNull.INSTANCE);
        }
        JsonArray list = new JsonArray();
        for (JsonElement ce : province.getAsJsonArray("cities")) {
            JsonObject o = new JsonObject();
            o.addProperty("id", StoreServer.num(ce.getAsJsonObject(), "id", 0));
            o.addProperty("cityName", StoreServer.str(ce.getAsJsonObject(), "cityName"));
            list.add(o);
        }
        return Answer.ok(listResult(list));
    }

    /** The counties of a city of the address tree, with their post codes. */
    private Answer counties(StoreServer.Call call) {
        long cityId = StoreServer.num(OrderCalls.body(call), "cityId", -1);
        for (JsonElement pe : s.seedArray("addresses")) {
            JsonObject city = city(StoreServer.num(pe.getAsJsonObject(), "id", -1), cityId);
            if (city != null) {
                JsonArray list = new JsonArray();
                for (JsonElement ke : city.getAsJsonArray("counties")) {
                    list.add(ke.getAsJsonObject().deepCopy());
                }
                return Answer.ok(listResult(list));
            }
        }
        return paramError("城市无效");
    }

    // ------------------------------------------------------------------ phone binding

    private Answer sendBindCode(StoreServer.Call call) {
        JsonObject user = s.signedInUser(call);
        if (user == null) {
            return notSignedIn();
        }
        String phone = StoreServer.str(OrderCalls.body(call), "phone").trim();
        if (!phone.matches("1[0-9]{10}")) {
            return new Answer("300300000004", "手机号码格式不正确", JsonNull.INSTANCE);
        }
        if (boundToOther(user, phone)) {
            return new Answer("300300000003", "手机号码已被其他人绑定", JsonNull.INSTANCE);
        }
        synchronized (codeSentTo) {
            codeSentTo.put(userId(user), phone);
        }
        return Answer.ok(new JsonPrimitive(true));
    }

    private Answer bindMobile(StoreServer.Call call) {
        JsonObject user = s.signedInUser(call);
        if (user == null) {
            return notSignedIn();
        }
        JsonObject in = OrderCalls.body(call);
        String phone = StoreServer.str(in, "phone").trim();
        String sentTo;
        synchronized (codeSentTo) {
            sentTo = codeSentTo.get(userId(user));
        }
        if (!phone.equals(sentTo) || !StoreServer.str(s.seedObject("passport"), "smsCode").equals(StoreServer.str(in, "validateCode").trim())) {
            return new Answer("300300000007", "错误的验证码或用户", JsonNull.INSTANCE);
        }
        if (boundToOther(user, phone)) {
            return new Answer("300300000003", "手机号码已被其他人绑定", JsonNull.INSTANCE);
        }
        user.addProperty("phone", phone);
        synchronized (codeSentTo) {
            codeSentTo.remove(userId(user));
        }
        JsonObject data = new JsonObject();
        data.addProperty("result", "1");
        data.addProperty("mobile", phone);
        return Answer.ok(data);
    }

    // ------------------------------------------------------------------ phone check

    /** Sends the code to the signed-in user's bound phone (kept as sent to it, as the bind's is). */
    private Answer sendCheckCode(StoreServer.Call call) {
        JsonObject user = s.signedInUser(call);
        if (user == null) {
            return notSignedIn();
        }
        String phone = StoreServer.str(user, "phone");
        if (phone.isEmpty()) {
            return new Answer("300300000008", "请先绑定手机", JsonNull.INSTANCE);
        }
        synchronized (codeSentTo) {
            codeSentTo.put(userId(user), phone);
        }
        return Answer.ok(serviceResult(new JsonPrimitive(true)));
    }

    /** Checks the typed code against the one sent to the user's bound phone; a right one is used up. */
    private Answer checkCode(StoreServer.Call call) {
        JsonObject user = s.signedInUser(call);
        if (user == null) {
            return notSignedIn();
        }
        String sentTo;
        synchronized (codeSentTo) {
            sentTo = codeSentTo.get(userId(user));
        }
        String code = StoreServer.str(OrderCalls.body(call), "validateCode").trim();
        if (sentTo == null || !sentTo.equals(StoreServer.str(user, "phone"))
                || !StoreServer.str(s.seedObject("passport"), "smsCode").equals(code)) {
            return new Answer("300300000007", "验证码错误，请重新输入", JsonNull.INSTANCE);
        }
        synchronized (codeSentTo) {
            codeSentTo.remove(userId(user));
        }
        return Answer.ok(serviceResult(new JsonPrimitive(true)));
    }

    private boolean boundToOther(JsonObject user, String phone) {
        for (JsonElement e : s.seedArray("users")) {
            JsonObject other = e.getAsJsonObject();
            if (StoreServer.num(other, "userId", 0) != userId(user) && phone.equals(StoreServer.str(other, "phone"))) {
                return true;
            }
        }
        return false;
    }

    // ------------------------------------------------------------------ preferences

    /**
     * The preference tags: optype 1 all of them, 2 those the user chose, 3 saves the chosen codes
     * (tagcodes, comma separated, each a tag's), 4 skips choosing (the user keeps none).
     */
    private Answer preferenceTags(StoreServer.Call call) {
        JsonObject user = s.signedInUser(call);
        if (user == null) {
            return notSignedIn();
        }
        JsonArray tags = seed().getAsJsonArray("preferenceTags");
        List<String> chosen;
        synchronized (preferences) {
            chosen = preferences.get(userId(user));
            if (chosen == null) {
                chosen = new ArrayList<String>();
                JsonObject seeded = seed().getAsJsonObject("userPreferences");
                if (seeded != null && seeded.has(String.valueOf(userId(user)))) {
                    for (JsonElement e : seeded.getAsJsonArray(String.valueOf(userId(user)))) {
                        chosen.add(e.getAsString());
                    }
                }
                preferences.put(userId(user), chosen);
            }
        }
        long optype = call.longField("optype", 0);
        if (optype == 1 || optype == 2) {
            JsonArray list = new JsonArray();
            for (JsonElement e : tags) {
                if (optype == 1 || chosen.contains(StoreServer.str(e.getAsJsonObject(), "code"))) {
                    list.add(e.getAsJsonObject().deepCopy());
                }
            }
            return Answer.ok(serviceResult(list));
        }
        if (optype == 3 || optype == 4) {
            List<String> codes = new ArrayList<String>();
            String text = optype == 3 && call.field("tagcodes") != null ? call.field("tagcodes") : "";
            for (String code : text.split(",")) {
                boolean known = false;
                for (JsonElement e : tags) {
                    known |= StoreServer.str(e.getAsJsonObject(), "code").equals(code.trim());
                }
                if (known) {
                    codes.add(code.trim());
                } else if (!code.trim().isEmpty()) {
                    return paramError("偏好标签无效");
                }
            }
            synchronized (preferences) {
                chosen.clear();
                chosen.addAll(codes);
            }
            return Answer.ok(serviceResult(new JsonPrimitive(true)));
        }
        return paramError("参数错误");
    }

    // ------------------------------------------------------------------ feedback

    /** Keeps a signed-in user's feedback: its type, text and pictures; resultCode 1 when kept. */
    private Answer addFeedback(StoreServer.Call call) {
        JsonObject user = s.signedInUser(call);
        if (user == null) {
            return notSignedIn();
        }
        String text = call.field("feedbackcontext") == null ? "" : call.field("feedbackcontext").trim();
        JsonObject data = new JsonObject();
        if (text.isEmpty()) {
            data.addProperty("resultCode", 0);
            return Answer.ok(data);
        }
        JsonObject f = new JsonObject();
        f.addProperty("userId", userId(user));
        f.addProperty("type", call.longField("type", 0));
        f.addProperty("text", text);
        JsonArray pictures = new JsonArray();
        for (String name : new String[] {"Image1", "Image2", "Image3"}) {
            if (call.field(name) != null && !call.field(name).isEmpty()) {
                pictures.add(call.field(name));
            }
        }
        f.add("pictures", pictures);
        feedback.add(f);
        data.addProperty("resultCode", 1);
        data.addProperty("feedbackId", feedback.size());
        return Answer.ok(data);
    }

    // ------------------------------------------------------------------ messages

    private static String isoTime(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    /** The user's messages of a type (all types when type is null), newest first. */
    private List<JsonObject> messagesOf(long userId, String type) {
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonObject m : messages) {
            if (StoreServer.num(m, "userId", 0) == userId && (type == null || type.equals(String.valueOf(StoreServer.num(m, "type", 0))))) {
                list.add(m);
            }
        }
        Collections.sort(list, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Long.compare(StoreServer.num(b, "at", 0), StoreServer.num(a, "at", 0));
            }
        });
        return list;
    }

    /** A message as the message centre reads it (MessageCenterInfo). */
    private JsonObject messageVo(JsonObject m) {
        JsonObject vo = new JsonObject();
        vo.addProperty("messageId", StoreServer.num(m, "id", 0));
        vo.addProperty("messageType", StoreServer.num(m, "type", 0));
        vo.addProperty("messageTypeCode", StoreServer.num(m, "type", 0));
        vo.addProperty("messsageDscribe", StoreServer.str(m, "title"));
        vo.addProperty("content", StoreServer.str(m, "content"));
        vo.addProperty("linkUrl", StoreServer.str(m, "link"));
        vo.addProperty("createTime", isoTime(s.startedAt + StoreServer.num(m, "at", 0)));
        vo.addProperty("isRead", m.get("read").getAsBoolean() ? "1" : "0");
        return vo;
    }

    private Answer messageTypes(StoreServer.Call call) {
        if (s.signedInUser(call) == null) {
            return notSignedIn();
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : seed().getAsJsonArray("messageTypes")) {
            JsonObject o = new JsonObject();
            o.addProperty("messageTypeCode", StoreServer.num(e.getAsJsonObject(), "code", 0));
            o.addProperty("iconUrl", call.url(StoreServer.str(e.getAsJsonObject(), "icon")));
            list.add(o);
        }
        return Answer.ok(list);
    }

    /** The user's messages grouped by type (in the order of the types), each group newest first. */
    private Answer messageGroups(StoreServer.Call call) {
        JsonObject user = s.signedInUser(call);
        if (user == null) {
            return notSignedIn();
        }
        JsonObject groups = new JsonObject();
        for (JsonElement e : seed().getAsJsonArray("messageTypes")) {
            String type = String.valueOf(StoreServer.num(e.getAsJsonObject(), "code", 0));
            JsonArray list = new JsonArray();
            for (JsonObject m : messagesOf(userId(user), type)) {
                list.add(messageVo(m));
            }
            if (list.size() > 0) {
                groups.add(type, list);
            }
        }
        return Answer.ok(groups);
    }

    /** A page of the user's messages of a type: size of them from startIndex (1-based); none: no data. */
    private Answer messagePage(StoreServer.Call call) {
        JsonObject user = s.signedInUser(call);
        if (user == null) {
            return notSignedIn();
        }
        List<JsonObject> list = messagesOf(userId(user), call.field("messageType"));
        int start = (int) Math.max(1, call.longField("startIndex", 1)) - 1;
        int size = (int) Math.max(1, call.longField("size", 10));
        JsonArray page = new JsonArray();
        for (int i = start; i < list.size() && i < start + size; i++) {
            page.add(messageVo(list.get(i)));
        }
        return Answer.ok(page.size() == 0 ? JsonNull.INSTANCE : page);
    }

    /** How many of the user's messages are read or not, as "isRead" asks (the badges' unread count). */
    private Answer readCount(StoreServer.Call call) {
        JsonObject user = s.signedInUser(call);
        if (user == null) {
            return notSignedIn();
        }
        boolean read = call.longField("isRead", 0L) == 1L;
        int count = 0;
        for (JsonObject m : messagesOf(userId(user), null)) {
            if (m.get("read").getAsBoolean() == read) {
                count++;
            }
        }
        return Answer.ok(new JsonPrimitive(count));
    }

    private Answer markRead(StoreServer.Call call) {
        JsonObject user = s.signedInUser(call);
        if (user == null) {
            return notSignedIn();
        }
        for (JsonObject m : messagesOf(userId(user), call.field("messageType"))) {
            m.addProperty("read", true);
        }
        return Answer.ok(new JsonPrimitive(true));
    }

    private Answer deleteMessage(StoreServer.Call call) {
        JsonObject user = s.signedInUser(call);
        if (user == null) {
            return notSignedIn();
        }
        long id = call.longField("messageId", -1);
        for (JsonObject m : messagesOf(userId(user), null)) {
            if (StoreServer.num(m, "id", -1) == id) {
                messages.remove(m);
                JsonObject data = new JsonObject();
                data.addProperty("messageId", String.valueOf(id));
                return Answer.ok(data);
            }
        }
        return paramError("消息不存在");
    }

    private Answer deleteMessagesOfType(StoreServer.Call call) {
        JsonObject user = s.signedInUser(call);
        if (user == null) {
            return notSignedIn();
        }
        List<JsonObject> gone = messagesOf(userId(user), call.field("messageType"));
        messages.removeAll(gone);
        return Answer.ok(new JsonPrimitive(gone.size()));
    }

    private Answer deleteAllMessages(StoreServer.Call call) {
        JsonObject user = s.signedInUser(call);
        if (user == null) {
            return notSignedIn();
        }
        List<JsonObject> gone = messagesOf(userId(user), null);
        messages.removeAll(gone);
        return Answer.ok(new JsonPrimitive(gone.size()));
    }

    private Map<String, Integer> subscriptionsOf(long userId) {
        Map<String, Integer> states = subscriptions.get(userId);
        if (states == null) {
            states = new LinkedHashMap<String, Integer>();
            JsonObject off = seed().getAsJsonObject("unsubscribed");
            List<String> offTypes = new ArrayList<String>();
            if (off != null && off.has(String.valueOf(userId))) {
                for (JsonElement e : off.getAsJsonArray(String.valueOf(userId))) {
                    offTypes.add(e.getAsString());
                }
            }
            for (String type : SUBSCRIPTION_TYPES) {
                states.put(type, offTypes.contains(type) ? 1 : SUBSCRIBED);
            }
            subscriptions.put(userId, states);
        }
        return states;
    }

    private Answer subscriptionStates(StoreServer.Call call) {
        JsonObject user = s.signedInUser(call);
        if (user == null) {
            return notSignedIn();
        }
        JsonObject data = new JsonObject();
        synchronized (subscriptions) {
            for (Map.Entry<String, Integer> e : subscriptionsOf(userId(user)).entrySet()) {
                data.addProperty(e.getKey(), e.getValue());
            }
        }
        return Answer.ok(data);
    }

    private Answer subscribe(StoreServer.Call call, int state) {
        JsonObject user = s.signedInUser(call);
        if (user == null) {
            return notSignedIn();
        }
        String type = call.field("messagetype");
        synchronized (subscriptions) {
            Map<String, Integer> states = subscriptionsOf(userId(user));
            if (type == null || !states.containsKey(type)) {
                return paramError("消息类型无效");
            }
            states.put(type, state);
        }
        return Answer.ok(new JsonPrimitive(true));
    }
}
