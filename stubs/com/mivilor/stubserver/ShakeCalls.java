/*
 * The shake part's side of the store's stand-in: the shake's draw, the storage box and catch the
 * monster. The data is under "shake" in store.json.
 *
 * The draw (/mobileservice/getRockResultV3WithToken for a signed-in user, ...NotLogined for a
 * device): each user (else each device) draws drawsPerDay times a day; the nth draw of the day
 * takes draws[n] (round the list), passing over a prize whose stock is gone; past the day's limit,
 * or with every prize gone, the answer is type 2, nothing. Type 0 is a product that the storage box
 * keeps for its hours, type 1 a coupon of an activity, type 3 a product to add to the cart or to
 * the favourites. A claim is checked first (checkRockResult: the prize must be one of the draw's,
 * in stock, not yet the user's); the coupon (addCouponByActivityId, one a user, while its stock
 * lasts) and the product (addStorageBox) go into the user's storage box, which
 * getMyStorageBoxList lists in pages, newest first, a product with the time it has left (type 2,
 * run out, once none). addFavorite keeps the user's favourite products (the favourites' part may
 * answer it in full).
 *
 * Catch the monster is the AR game whose id the launch's function switches give (AR_GAME_ID, the
 * scan part's game): getGamePromotionInfo answers the game, a monster for each of its pools and
 * the user's catches left today (catchesPerDay); doShakingWithAwardPoolIds draws in the caught
 * monster's pool (its award while the award's stock lasts, else a miss) and counts a catch;
 * acceptAward takes the drawn award (or lets it go) by the draw's token.
 */
package com.mivilor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mivilor.stubserver.StoreServer.Answer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

final class ShakeCalls {

    private static final long HOUR = 3600L * 1000L;
    private static final long DAY = 24L * HOUR;

    private final StoreServer s;
    /** Draws (or catches) made today, by "day|user" key. */
    private final Map<String, Integer> counts = new HashMap<String, Integer>();
    /** Stock left of each draw's prize and each monster award, by its key. */
    private final Map<String, Long> stock = new HashMap<String, Long>();
    /** Each user's storage box, newest first. */
    private final Map<Long, List<JsonObject>> boxes = new HashMap<Long, List<JsonObject>>();
    /** Each user's favourite product ids. */
    private final Map<Long, List<Long>> favorites = new HashMap<Long, List<Long>>();
    /** The monster awards drawn and not yet taken, by the draw's token. */
    private final Map<String, JsonObject> drawn = new HashMap<String, JsonObject>();
    private long nextId = 1L;

    private ShakeCalls(StoreServer s) {
        this.s = s;
    }

    static void register(StoreServer s) {
        ShakeCalls c = new ShakeCalls(s);
        s.newCalls.put("/mobileservice/getRockResultV3WithToken", c::draw);
        s.newCalls.put("/mobileservice/getRockResultV3NotLogined", c::draw);
        s.newCalls.put("/mobileservice/checkRockResult", c::check);
        s.newCalls.put("/mobileservice/addCouponByActivityId", c::addCoupon);
        s.newCalls.put("/mobileservice/addStorageBox", c::addToBox);
        s.newCalls.put("/mobileservice/getMyStorageBoxList", c::box);
        s.newCalls.putIfAbsent("/myyhdmobile/favorite/addFavorite", c::addFavorite);
        s.newCalls.put("/mobileservice/getGamePromotionInfo", c::game);
        s.newCalls.put("/mobileservice/doShakingWithAwardPoolIds", c::catchMonster);
        s.newCalls.put("/mobileservice/acceptAward", c::acceptAward);
    }

    private JsonObject data() {
        return s.seedObject("shake");
    }

    private static Answer refused(String code, String msg) {
        return new Answer(code, msg, JsonNull.INSTANCE);
    }

    private static long userId(JsonObject user) {
        return StoreServer.num(user, "userId", -1);
    }

    /** The count of today's draws or catches of a key, raised by one when asked. */
    private synchronized int count(String key, boolean raise) {
        String dayKey = new SimpleDateFormat("yyyyMMdd").format(new Date()) + "|" + key;
        int n = counts.containsKey(dayKey) ? counts.get(dayKey) : 0;
        if (raise) {
            counts.put(dayKey, n + 1);
        }
        return n;
    }

    private synchronized long stockOf(String key, JsonObject o) {
        if (!stock.containsKey(key)) {
            stock.put(key, StoreServer.num(o, "stock", 0));
        }
        return stock.get(key);
    }

    private synchronized void take(String key, JsonObject o) {
        stock.put(key, stockOf(key, o) - 1);
    }

    private static String prizeKey(JsonObject prize) {
        return StoreServer.num(prize, "type", 2) == 1 ? "coupon:" + StoreServer.num(prize, "activityId", 0)
                : "product:" + StoreServer.num(prize, "productId", 0);
    }

    /** A product as the shake's answers carry it (the app's ProductVO, own store's). */
    private JsonObject product(StoreServer.Call call, JsonObject p) {
        JsonObject o = StoreServer.product(call, p);
        o.addProperty("miniDefaultProductUrl", call.url(StoreServer.str(p, "picture")));
        o.addProperty("midleDefaultProductUrl", call.url(StoreServer.str(p, "picture")));
        o.addProperty("merchantId", 1);
        o.addProperty("isPrinevo", 1);
        return o;
    }

    private static String isoTime(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    private JsonObject coupon(JsonObject prize) {
        JsonObject c = new JsonObject();
        c.addProperty("id", StoreServer.num(prize, "activityId", 0));
        c.addProperty("description", StoreServer.str(prize, "description"));
        c.addProperty("amount", StoreServer.num(prize, "amount", 0));
        c.addProperty("threshOld", StoreServer.num(prize, "threshold", 0));
        long now = System.currentTimeMillis();
        c.addProperty("beginTime", isoTime(now));
        c.addProperty("expiredTime", isoTime(now + StoreServer.num(prize, "days", 1) * DAY));
        JsonObject rock = new JsonObject();
        rock.addProperty("activityId", StoreServer.num(prize, "activityId", 0));
        rock.add("couponVO", c);
        return rock;
    }

    private JsonObject prize(String type, long id) {
        for (JsonElement e : data().getAsJsonArray("draws")) {
            JsonObject p = e.getAsJsonObject();
            if (prizeKey(p).equals(type + ":" + id)) {
                return p;
            }
        }
        return null;
    }

    private synchronized List<JsonObject> boxOf(JsonObject user) {
        List<JsonObject> box = boxes.get(userId(user));
        if (box == null) {
            box = new ArrayList<JsonObject>();
            boxes.put(userId(user), box);
        }
        return box;
    }

    /** Whether the user's storage box holds the prize already. */
    private boolean holds(JsonObject user, JsonObject prize) {
        for (JsonObject entry : boxOf(user)) {
            if (prizeKey(prize).equals(StoreServer.str(entry, "key"))) {
                return true;
            }
        }
        return false;
    }

    // ------------------------------------------------------------------ the shake

    private Answer draw(StoreServer.Call call) {
        JsonObject user = s.signedInUser(call);
        String who = user != null ? "user:" + userId(user) : "device:" + call.traderValue("deviceCode");
        JsonArray draws = data().getAsJsonArray("draws");
        JsonObject result = new JsonObject();
        result.addProperty("resultType", 2);
        int n = count("draw|" + who, true);
        if (n < StoreServer.num(data(), "drawsPerDay", 0)) {
            for (int i = 0; i < draws.size(); i++) {
                JsonObject prize = draws.get((n + i) % draws.size()).getAsJsonObject();
                if (stockOf(prizeKey(prize), prize) <= 0) {
                    continue;
                }
                long type = StoreServer.num(prize, "type", 2);
                result.addProperty("resultType", type);
                JsonArray list = new JsonArray();
                if (type == 1) {
                    JsonObject rock = coupon(prize);
                    rock.addProperty("isReceived", user != null && holds(user, prize) ? 1 : 0);
                    list.add(rock);
                    result.add("couponVOList", list);
                } else {
                    JsonObject p = s.seedProduct(StoreServer.num(prize, "productId", 0));
                    if (type == 0) {
                        JsonObject rock = new JsonObject();
                        rock.add("prodcutVO", product(call, p));
                        rock.addProperty("productAging", StoreServer.num(prize, "hours", 1) * HOUR);
                        rock.addProperty("rockProductId", StoreServer.num(prize, "productId", 0));
                        rock.addProperty("rockProductType", 0);
                        list.add(rock);
                        result.add("rockProductV2List", list);
                    } else {
                        list.add(product(call, p));
                        result.add("productVOList", list);
                    }
                }
                break;
            }
        }
        return Answer.ok(result);
    }

    private static JsonObject outcome(int code, String error) {
        JsonObject o = new JsonObject();
        o.addProperty("resultCode", code);
        o.addProperty("errorInfo", error);
        return o;
    }

    /** Before a claim: the prize is one of the draw's, in stock and not the user's yet. */
    private Answer check(StoreServer.Call call) {
        JsonObject user = s.signedInUser(call);
        if (user == null) {
            return Answer.ok(outcome(0, "请先登录"));
        }
        boolean coupon = call.longField("type", 1) == 2;
        JsonObject prize = coupon ? prize("coupon", call.longField("activityid", -1)) : prize("product", call.longField("productId", -1));
        if (prize == null) {
            return Answer.ok(outcome(0, "活动不存在"));
        }
        if (stockOf(prizeKey(prize), prize) <= 0) {
            return Answer.ok(outcome(0, coupon ? "优惠券已领完" : "商品已抢完"));
        }
        if (holds(user, prize)) {
            return Answer.ok(outcome(0, coupon ? "您已领取过该优惠券" : "礼物盒里已有该商品"));
        }
        return Answer.ok(outcome(1, ""));
    }

    private Answer addCoupon(StoreServer.Call call) {
        JsonObject user = s.signedInUser(call);
        JsonObject prize = prize("coupon", call.longField("activityid", -1));
        if (user == null) {
            return Answer.ok(outcome(0, "请先登录"));
        }
        if (prize == null) {
            return Answer.ok(outcome(0, "活动不存在"));
        }
        synchronized (this) {
            if (holds(user, prize)) {
                return Answer.ok(outcome(0, "您已领取过该优惠券"));
            }
            if (stockOf(prizeKey(prize), prize) <= 0) {
                return Answer.ok(outcome(0, "优惠券已领完"));
            }
            take(prizeKey(prize), prize);
            JsonObject entry = new JsonObject();
            entry.addProperty("key", prizeKey(prize));
            entry.addProperty("type", 2);
            JsonObject rock = coupon(prize);
            rock.addProperty("isReceived", 1);
            rock.addProperty("rockCouponId", nextId++);
            entry.add("rockCouponVO", rock);
            boxOf(user).add(0, entry);
        }
        return Answer.ok(outcome(1, ""));
    }

    private Answer addToBox(StoreServer.Call call) {
        JsonObject user = s.signedInUser(call);
        JsonObject prize = prize("product", call.longField("productId", -1));
        if (user == null) {
            return Answer.ok(outcome(0, "请先登录"));
        }
        if (prize == null) {
            return Answer.ok(outcome(0, "活动不存在"));
        }
        synchronized (this) {
            if (holds(user, prize)) {
                return Answer.ok(outcome(0, "礼物盒里已有该商品"));
            }
            if (stockOf(prizeKey(prize), prize) <= 0) {
                return Answer.ok(outcome(0, "商品已抢完"));
            }
            take(prizeKey(prize), prize);
            JsonObject entry = new JsonObject();
            entry.addProperty("key", prizeKey(prize));
            entry.addProperty("type", 1);
            entry.addProperty("productId", StoreServer.num(prize, "productId", 0));
            entry.addProperty("until", System.currentTimeMillis() + StoreServer.num(prize, "hours", 1) * HOUR);
            entry.addProperty("rockProductId", nextId++);
            boxOf(user).add(0, entry);
        }
        return Answer.ok(outcome(1, ""));
    }

    /** The user's storage box in pages, a product with the time it has left. */
    private Answer box(StoreServer.Call call) {
        JsonObject user = s.signedInUser(call);
        if (user == null) {
            return refused("000000000010", "请先登录");
        }
        List<JsonObject> box;
        synchronized (this) {
            box = new ArrayList<JsonObject>(boxOf(user));
        }
        int size = (int) Math.max(1, call.longField("pageSize", 10));
        int page = (int) Math.max(1, call.longField("currentPage", 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(box.size(), page * size); i++) {
            JsonObject entry = box.get(i);
            JsonObject vo = new JsonObject();
            vo.addProperty("type", StoreServer.num(entry, "type", 1));
            if (entry.has("rockCouponVO")) {
                vo.add("rockCouponVO", entry.get("rockCouponVO"));
            } else {
                long left = StoreServer.num(entry, "until", 0) - System.currentTimeMillis();
                JsonObject rock = new JsonObject();
                rock.add("prodcutVO", product(call, s.seedProduct(StoreServer.num(entry, "productId", 0))));
                rock.addProperty("productAging", Math.max(0, left));
                rock.addProperty("rockProductId", StoreServer.num(entry, "rockProductId", 0));
                rock.addProperty("rockProductType", left > 0 ? 0 : 2);
                vo.add("rockProductV2", rock);
            }
            list.add(vo);
        }
        JsonObject data = new JsonObject();
        data.addProperty("currentPage", page);
        data.addProperty("pageSize", size);
        data.addProperty("totalSize", box.size());
        data.add("objList", list);
        return Answer.ok(data);
    }

    private Answer addFavorite(StoreServer.Call call) {
        JsonObject user = s.signedInUser(call);
        JsonObject body;
        try {
            body = JsonParser.parseString(call.field("methodBody")).getAsJsonObject();
        } catch (RuntimeException e) {
            body = new JsonObject();
        }
        JsonObject p = s.seedProduct(StoreServer.num(body, "productId", -1));
        if (user == null) {
            return refused("000000000010", "请先登录");
        }
        if (p == null) {
            return refused("001000000001", "商品不存在");
        }
        synchronized (this) {
            List<Long> list = favorites.get(userId(user));
            if (list == null) {
                list = new ArrayList<Long>();
                favorites.put(userId(user), list);
            }
            if (list.contains(StoreServer.num(p, "productId", 0))) {
                return refused("001000000002", "您已收藏过该商品");
            }
            list.add(StoreServer.num(p, "productId", 0));
        }
        JsonObject data = new JsonObject();
        data.addProperty("productId", StoreServer.num(p, "productId", 0));
        data.addProperty("pmInfoId", StoreServer.num(p, "pmId", 0));
        data.addProperty("merchantId", 1);
        return new Answer("0", "操作成功", data);
    }

    // ------------------------------------------------------------------ catch the monster

    private JsonObject monsterGame() {
        JsonElement g = data().get("monster");
        return g != null && g.isJsonObject() ? g.getAsJsonObject() : new JsonObject();
    }

    private JsonObject pool(long id) {
        for (JsonElement e : monsterGame().getAsJsonArray("pools")) {
            if (StoreServer.num(e.getAsJsonObject(), "id", -1) == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The game by its id for a signed-in user: its texts, the pools and the catches left. */
    private Answer game(StoreServer.Call call) {
        JsonObject user = s.signedInUser(call);
        JsonObject g = monsterGame();
        if (user == null) {
            return refused("000000000010", "请先登录");
        }
        if (call.longField("gameId", -1) != StoreServer.num(g, "gameId", 0)) {
            return refused("001000000003", "活动不存在");
        }
        JsonObject info = new JsonObject();
        info.addProperty("id", StoreServer.num(g, "gameId", 0));
        info.addProperty("gameName", StoreServer.str(g, "gameName"));
        info.addProperty("gameStatus", 1);
        info.addProperty("ruleComment", call.url(StoreServer.str(g, "rule")));
        info.addProperty("shareTitle", StoreServer.str(g, "shareTitle"));
        info.addProperty("shareContent", StoreServer.str(g, "shareContent"));
        info.addProperty("shareUrl", call.url(StoreServer.str(g, "rule")));
        info.addProperty("sharePic", call.url(StoreServer.str(g, "sharePic")));
        JsonArray pools = new JsonArray();
        for (JsonElement e : g.getAsJsonArray("pools")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("id", StoreServer.num(p, "id", 0));
            o.addProperty("poolName", StoreServer.str(p, "poolName"));
            o.addProperty("poolLevel", StoreServer.num(p, "poolLevel", 0));
            o.add("poolPercent", p.get("percent"));
            pools.add(o);
        }
        JsonObject data = new JsonObject();
        data.add("gameInfo", info);
        data.add("poolList", pools);
        data.addProperty("residueTimes",
                Math.max(0, StoreServer.num(g, "catchesPerDay", 0) - count("catch|" + userId(user), false)));
        return Answer.ok(data);
    }

    /** A caught monster: its pool's award while the award's stock lasts, else a miss; a catch counts. */
    private Answer catchMonster(StoreServer.Call call) {
        JsonObject user = s.signedInUser(call);
        JsonObject g = monsterGame();
        if (user == null) {
            return refused("000000000010", "请先登录");
        }
        if (call.longField("gameId", -1) != StoreServer.num(g, "gameId", 0)) {
            return refused("001000000003", "活动不存在");
        }
        if (count("catch|" + userId(user), false) >= StoreServer.num(g, "catchesPerDay", 0)) {
            return refused("001000000004", "今天的次数用完了");
        }
        count("catch|" + userId(user), true);
        JsonObject pool = pool(call.longField("awardPoolIds", -1));
        JsonObject data = new JsonObject();
        data.addProperty("isShot", 0);
        if (pool == null) {
            return Answer.ok(data);
        }
        data.addProperty("poolId", StoreServer.num(pool, "id", 0));
        data.addProperty("poolLevel", StoreServer.num(pool, "poolLevel", 0));
        JsonObject award = pool.getAsJsonObject("award");
        if (stockOf("award:" + StoreServer.num(award, "id", 0), award) <= 0) {
            data.addProperty("hint", "奖品已被抓完");
            return Answer.ok(data);
        }
        long now = System.currentTimeMillis();
        JsonObject vo = new JsonObject();
        vo.addProperty("id", StoreServer.num(award, "id", 0));
        vo.addProperty("awardName", StoreServer.str(award, "awardName"));
        vo.addProperty("awardType", StoreServer.num(award, "awardType", 1));
        vo.addProperty("couponAmout", StoreServer.num(award, "couponAmout", 0));
        vo.addProperty("couponDes", StoreServer.str(award, "couponDes"));
        vo.addProperty("startDate", isoTime(now));
        vo.addProperty("endDate", isoTime(now + StoreServer.num(award, "days", 1) * DAY));
        String token = "T" + userId(user) + "-" + (nextId++);
        JsonObject pending = new JsonObject();
        pending.addProperty("userId", userId(user));
        pending.add("award", award);
        synchronized (this) {
            drawn.put(token, pending);
        }
        data.addProperty("isShot", 1);
        data.addProperty("awardId", StoreServer.num(award, "id", 0));
        data.addProperty("tokenSession", token);
        data.add("awardVO", vo);
        return Answer.ok(data);
    }

    /** The drawn award taken (its stock less one) or let go, by the draw's token. */
    private Answer acceptAward(StoreServer.Call call) {
        JsonObject user = s.signedInUser(call);
        JsonObject pending;
        synchronized (this) {
            pending = drawn.remove(String.valueOf(call.field("tokenSession")));
        }
        if (user == null || pending == null || StoreServer.num(pending, "userId", -2) != userId(user)) {
            return refused("001000000005", "领奖失败");
        }
        JsonObject award = pending.getAsJsonObject("award");
        if (call.longField("isDiscard", 0) != 1) {
            take("award:" + StoreServer.num(award, "id", 0), award);
        }
        return Answer.ok(new JsonObject());
    }
}
