/*
 * The share part's side of the store's stand-in: ishare, the coupons that users give each other.
 * The data is under "share" in store.json: the coupons that can be given ("coupons", each with its
 * validity in days from the server's start), how many of each every user holds ("holdings"), the
 * gifts made before ("history", times relative to the server's start), the most of one coupon a
 * user may be given ("receiverLimit"), the path of a gift's web page ("linkPath") and the rules'
 * text ("rules").
 *
 * A signed-in user's page of coupons (/mobileservice/getShareCouponPage): type 1 those the user
 * holds and can give, type 2 those the user gave, type 3 those the user was given, newest first.
 * Giving one (/mobileservice/shareCoupon) moves one of the sender's coupons to the receiver and is
 * kept in the history; the answer's status is 1 while the sender holds more of it, else 0. It is
 * refused with the codes the app knows: a parameter missing, an unknown receiver or the sender
 * itself, a coupon the sender doesn't hold, a receiver who holds the most allowed. A gift's or a
 * request's web link (/mobileservice/getShareCouponUrl), another user's public figures by id
 * (/myyhdmobile/userAccount/getLoginUserForOtherUserInfo; none for an unknown id) and the rules
 * as the home's view of type 17 (/mobileservice/getMobileIndexViewByType).
 */
package com.mivilor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.mivilor.stubserver.StoreServer.Answer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.WeakHashMap;

public final class ShareCalls {

    private static final long DAY = 24L * 60 * 60 * 1000;

    private static final Map<StoreServer, ShareCalls> STATES =
            Collections.synchronizedMap(new WeakHashMap<StoreServer, ShareCalls>());

    private final StoreServer server;
    private final JsonObject seed;
    /** Per user and coupon: {userId, couponActiveId, count}. */
    private final List<JsonObject> holdings = new ArrayList<JsonObject>();
    /** The gifts, oldest first: {couponActiveId, from, to, at}. */
    private final List<JsonObject> history = new ArrayList<JsonObject>();

    private ShareCalls(StoreServer server) {
        this.server = server;
        this.seed = server.seedObject("share");
        for (JsonElement e : array(seed, "holdings")) {
            holdings.add(e.getAsJsonObject().deepCopy());
        }
        for (JsonElement e : array(seed, "history")) {
            JsonObject gift = e.getAsJsonObject().deepCopy();
            gift.addProperty("at", server.startedAt + StoreServer.num(gift, "at", 0));
            history.add(gift);
        }
    }

    static void register(StoreServer s) {
        final ShareCalls calls = new ShareCalls(s);
        STATES.put(s, calls);
        s.newCalls.put("/mobileservice/getShareCouponPage", calls::page);
        s.newCalls.put("/mobileservice/shareCoupon", calls::share);
        s.newCalls.put("/mobileservice/getShareCouponUrl", calls::shareUrl);
        s.newCalls.put("/myyhdmobile/userAccount/getLoginUserForOtherUserInfo", calls::otherUser);
        s.newCalls.put("/mobileservice/getMobileIndexViewByType", calls::view);
    }

    /** For tests: how many of the coupon the user holds now. */
    public static long holding(StoreServer server, long userId, long couponActiveId) {
        ShareCalls calls = STATES.get(server);
        synchronized (calls) {
            JsonObject h = calls.holding(userId, couponActiveId);
            return h == null ? 0 : StoreServer.num(h, "count", 0);
        }
    }

    // ------------------------------------------------------------------ calls

    private synchronized Answer page(StoreServer.Call call) {
        JsonObject user = server.signedInUser(call);
        if (user == null) {
            return notSignedIn();
        }
        long userId = StoreServer.num(user, "userId", 0);
        JsonObject p = OrderCalls.body(call);
        int type = (int) StoreServer.num(p, "type", 1);
        List<JsonObject> all = new ArrayList<JsonObject>();
        if (type == 1) {
            for (JsonObject h : holdings) {
                if (StoreServer.num(h, "userId", -1) == userId && StoreServer.num(h, "count", 0) > 0) {
                    JsonObject vo = couponVo(coupon(StoreServer.num(h, "couponActiveId", 0)));
                    vo.addProperty("sharableCount", StoreServer.num(h, "count", 0));
                    all.add(vo);
                }
            }
        } else {
            for (int i = history.size() - 1; i >= 0; i--) {
                JsonObject gift = history.get(i);
                boolean sent = StoreServer.num(gift, "from", -1) == userId;
                boolean received = StoreServer.num(gift, "to", -1) == userId;
                if ((type == 2 && sent) || (type == 3 && received)) {
                    all.add(giftVo(gift, type == 2));
                }
            }
        }
        int pageSize = (int) StoreServer.num(p, "pageSize", 10);
        int currentPage = Math.max(1, (int) StoreServer.num(p, "currentPage", 1));
        JsonArray objList = new JsonArray();
        for (int i = (currentPage - 1) * pageSize; pageSize > 0 && i < all.size() && i < currentPage * pageSize; i++) {
            objList.add(all.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("totalSize", all.size());
        page.addProperty("currentPage", currentPage);
        page.addProperty("pageSize", pageSize);
        page.add("objList", objList);
        return Answer.ok(page);
    }

    private synchronized Answer share(StoreServer.Call call) {
        JsonObject sender = server.signedInUser(call);
        if (sender == null) {
            return notSignedIn();
        }
        JsonObject p = OrderCalls.body(call);
        String couponText = StoreServer.str(p, "couponActiveId");
        String receiverText = StoreServer.str(p, "receiveUserId");
        if (couponText.isEmpty() || receiverText.isEmpty()) {
            return new Answer("017000000002", "输入参数不能为空", JsonNull.INSTANCE);
        }
        long couponActiveId;
        long receiverId;
        try {
            couponActiveId = Long.parseLong(couponText);
            receiverId = Long.parseLong(receiverText);
        } catch (NumberFormatException e) {
            return new Answer("017000000001", "参数错误", JsonNull.INSTANCE);
        }
        long senderId = StoreServer.num(sender, "userId", 0);
        if (receiverId == senderId || user(receiverId) == null) {
            return new Answer("017000000001", "参数错误", JsonNull.INSTANCE);
        }
        JsonObject own = holding(senderId, couponActiveId);
        if (own == null || StoreServer.num(own, "count", 0) <= 0) {
            return new Answer("017002000002", "优惠券分享失败", JsonNull.INSTANCE);
        }
        JsonObject theirs = holding(receiverId, couponActiveId);
        long limit = StoreServer.num(seed, "receiverLimit", Long.MAX_VALUE);
        if (theirs != null && StoreServer.num(theirs, "count", 0) >= limit) {
            return new Answer("017002000003", "被分享者已拥有的数量已达到限制数量", JsonNull.INSTANCE);
        }
        if (theirs == null) {
            theirs = new JsonObject();
            theirs.addProperty("userId", receiverId);
            theirs.addProperty("couponActiveId", couponActiveId);
            theirs.addProperty("count", 0);
            holdings.add(theirs);
        }
        long left = StoreServer.num(own, "count", 0) - 1;
        own.addProperty("count", left);
        theirs.addProperty("count", StoreServer.num(theirs, "count", 0) + 1);
        JsonObject gift = new JsonObject();
        gift.addProperty("couponActiveId", couponActiveId);
        gift.addProperty("from", senderId);
        gift.addProperty("to", receiverId);
        gift.addProperty("at", System.currentTimeMillis());
        history.add(gift);
        JsonObject result = new JsonObject();
        result.addProperty("status", left > 0 ? 1 : 0);
        return Answer.ok(result);
    }

    /** Type 1: a coupon's gift page (the giver in it); type 2: the signed-in user's request page. */
    private Answer shareUrl(StoreServer.Call call) {
        JsonObject user = server.signedInUser(call);
        if (user == null) {
            return notSignedIn();
        }
        JsonObject p = OrderCalls.body(call);
        long userId = StoreServer.num(user, "userId", 0);
        String path = StoreServer.str(seed, "linkPath");
        String url = StoreServer.num(p, "type", 1) == 2
                ? path + "u" + userId
                : path + StoreServer.str(p, "couponActiveId") + "?from=" + userId;
        JsonObject vo = new JsonObject();
        vo.addProperty("url", call.url(url));
        return Answer.ok(vo);
    }

    private Answer otherUser(StoreServer.Call call) {
        JsonObject p = OrderCalls.body(call);
        JsonObject other = user(StoreServer.num(p, "otherUserId", -1));
        JsonElement vo = JsonNull.INSTANCE;
        if (other != null) {
            JsonObject o = new JsonObject();
            o.addProperty("id", StoreServer.num(other, "userId", 0));
            o.addProperty("endUserName", StoreServer.str(other, "userName"));
            o.addProperty("endUserRealName", StoreServer.str(other, "nickName"));
            o.addProperty("endUserPic", call.url(StoreServer.str(other, "picture")));
            vo = o;
        }
        JsonObject r = new JsonObject();
        r.add("result", vo);
        r.addProperty("serviceResult", "SUCCESS");
        return Answer.ok(r);
    }

    /** The rules as a view of type 17 (one container, one ad holding the text); no other type. */
    private Answer view(StoreServer.Call call) {
        if (StoreServer.num(OrderCalls.body(call), "viewtype", 0) != 17) {
            return Answer.ok(JsonNull.INSTANCE);
        }
        JsonObject ad = new JsonObject();
        ad.addProperty("htmlContent", StoreServer.str(seed, "rules"));
        JsonArray ads = new JsonArray();
        ads.add(ad);
        JsonObject container = new JsonObject();
        container.add("ads", ads);
        JsonArray containers = new JsonArray();
        containers.add(container);
        JsonObject view = new JsonObject();
        view.addProperty("type", 17);
        view.add("containers", containers);
        return Answer.ok(view);
    }

    // ------------------------------------------------------------------ data

    private static JsonArray array(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static Answer notSignedIn() {
        return new Answer("000000000003", "请先登录", JsonNull.INSTANCE);
    }

    private JsonObject holding(long userId, long couponActiveId) {
        for (JsonObject h : holdings) {
            if (StoreServer.num(h, "userId", -1) == userId
                    && StoreServer.num(h, "couponActiveId", -1) == couponActiveId) {
                return h;
            }
        }
        return null;
    }

    private JsonObject coupon(long couponActiveId) {
        for (JsonElement e : array(seed, "coupons")) {
            if (StoreServer.num(e.getAsJsonObject(), "couponActiveId", -1) == couponActiveId) {
                return e.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    private JsonObject user(long userId) {
        for (JsonElement e : server.seedArray("users")) {
            if (StoreServer.num(e.getAsJsonObject(), "userId", -1) == userId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject couponVo(JsonObject c) {
        JsonObject vo = new JsonObject();
        vo.addProperty("couponActiveId", StoreServer.num(c, "couponActiveId", 0));
        vo.addProperty("couponId", StoreServer.num(c, "couponId", 0));
        vo.addProperty("title", StoreServer.str(c, "title"));
        vo.add("couponAmount", c.get("couponAmount"));
        vo.addProperty("description", StoreServer.str(c, "description"));
        vo.addProperty("ruleDescription", StoreServer.str(c, "ruleDescription"));
        vo.addProperty("couponTypeDesc", StoreServer.str(c, "couponTypeDesc"));
        vo.addProperty("startTime", time(server.startedAt));
        vo.addProperty("endTime", time(server.startedAt + StoreServer.num(c, "validDays", 30) * DAY));
        return vo;
    }

    private JsonObject giftVo(JsonObject gift, boolean sent) {
        JsonObject vo = couponVo(coupon(StoreServer.num(gift, "couponActiveId", 0)));
        JsonObject other = user(StoreServer.num(gift, sent ? "to" : "from", -1));
        JsonObject u = new JsonObject();
        u.addProperty("userId", other == null ? 0 : StoreServer.num(other, "userId", 0));
        u.addProperty("userName", other == null ? "" : StoreServer.str(other, "nickName"));
        if (sent) {
            JsonArray receivers = new JsonArray();
            receivers.add(u);
            vo.add("receiveUserList", receivers);
        } else {
            vo.add("shareUserInfo", u);
        }
        vo.addProperty("shareStatus", 2);
        vo.addProperty("shareStatusDesc", "已到账");
        return vo;
    }

    private static String time(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }
}
