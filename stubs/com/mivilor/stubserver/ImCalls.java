/*
 * Stands in for the customer-service chat's server (webim), which can't be had: the calls the
 * im code sends (its full webim addresses reach this server through RequestBuilder2.buildUrl),
 * under /app/customer/ on the store's stand-in, answered in the newer layer's envelope as the
 * app's request layer reads them. Seeded from store.json's "im".
 *
 * A signed-in user (the "ut" of LoginCalls) gets a chat token (sut) and, on login, a client id
 * (cid); route opens a session (sid) with the agent of the merchant asked for, createSession (the
 * message centre's chat row) with the agent it names (toId), and getSession tells a session's
 * agent and customer. Every message is
 * kept: the customer's (sendType 1) as sent, the agent's (sendType 2) computed from each message
 * sent to it: an order number or an order card gets that order's state from OrderCalls' orders, a
 * product card the product's price and stock, a picture and the seed's keywords their answers,
 * closing words a goodbye and a rating invitation (type 105), anything else a reply that repeats
 * it. An agent that is offline leaves messages unanswered. The agent's messages wait for the
 * user's receive loop (recMsg, held open until one comes or holdSeconds pass, and confirmed by
 * the next poll's ticket) or for offlineMsg; the history (hisMsg) lists a conversation newest
 * first in pages, history.action each agent's unread count. An uploaded picture is kept (served
 * under /app/customer/file/) and comes back through the receive loop as a file-upload notice
 * (type 5) that the app confirms by sending the picture as a message. The rating (0 to 4) is
 * kept once per session.
 */
package com.mivilor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mivilor.stubserver.StoreServer.Answer;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ImCalls {

    static final String PATH = "/app/customer/";
    private static final String FILES = PATH + "file/";

    private static final int TO_CSR = 1;
    private static final int TO_CUSTOMER = 2;
    private static final int TEXT = 100;
    private static final int CARD = 104;
    private static final int SATISFACTION = 105;
    private static final int FILE_UPLOAD = 5;

    private static final Map<StoreServer, ImCalls> STATES =
            Collections.synchronizedMap(new WeakHashMap<StoreServer, ImCalls>());

    /** One message of a conversation. */
    private static final class Msg {
        long seq;
        long userId;
        long csrId;
        int sendType;
        int type;
        String body;
        long time;
        String sid;
        /** An agent's message (or a picture's notice) that the user's receive loop hasn't had. */
        volatile boolean waiting;
    }

    /** A chat session of a user with an agent. */
    private static final class Session {
        String sid;
        long userId;
        JsonObject csr;
        JsonObject rightInfo;
        Integer rating;
    }

    private final StoreServer server;
    private final JsonObject seed;
    private final List<Msg> messages = new CopyOnWriteArrayList<Msg>();
    private final Map<String, JsonObject> bySut = new ConcurrentHashMap<String, JsonObject>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<String, Session>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<String, byte[]>();
    private final List<JsonObject> ratings = new CopyOnWriteArrayList<JsonObject>();
    private final AtomicLong seq = new AtomicLong();
    private final AtomicLong ids = new AtomicLong(1000);
    /** Told whenever a message for a user's receive loop is kept. */
    private final Object arrivals = new Object();

    private ImCalls(StoreServer server) {
        this.server = server;
        this.seed = server.seedObject("im");
        for (JsonElement e : seed.getAsJsonArray("history")) {
            JsonObject h = e.getAsJsonObject();
            Msg m = keep(StoreServer.num(h, "userId", 0), StoreServer.num(h, "csrId", 0), (int) StoreServer.num(h, "sendType", TO_CUSTOMER),
                    TEXT, StoreServer.str(h, "body"), null);
            m.time = server.startedAt - StoreServer.num(h, "ago", 0);
            m.waiting = h.has("unread") && h.get("unread").getAsBoolean();
        }
    }

    static void register(StoreServer s) {
        ImCalls c = new ImCalls(s);
        STATES.put(s, c);
        s.newCalls.put(PATH + "isLoginWithSut.action", c::checkLogin);
        s.newCalls.put(PATH + "login.action", c::login);
        s.newCalls.put(PATH + "route.action", c::route);
        s.newCalls.put(PATH + "createSession.action", c::route);
        s.newCalls.put(PATH + "getSession.action", c::session);
        s.newCalls.put(PATH + "saveRightInfo.action", c::saveRightInfo);
        s.newCalls.put(PATH + "offlineMsg.action", c::offline);
        s.newCalls.put(PATH + "hisMsg.action", c::history);
        s.newCalls.put(PATH + "sendMsg.action", c::send);
        s.newCalls.put(PATH + "recMsg", c::receive);
        s.newCalls.put(PATH + "uploadFile.action", c::upload);
        s.newCalls.put(PATH + "satisfactionEvaluate.action", c::rate);
        s.newCalls.put(PATH + "history.action", c::contacts);
        s.newCalls.put("/myyhdmobile/order/getMyRecentOrderListInIMForMobile", c::orders);
        s.newCalls.putIfAbsent("/detail/getProductDetail", c::productDetail);
        s.pageCalls.put(FILES, c::file);
    }

    /** For tests: the ratings kept (sid, csrId, userId, score, comment). */
    public static List<JsonObject> ratings(StoreServer server) {
        return new ArrayList<JsonObject>(STATES.get(server).ratings);
    }

    /** For tests: the texts of a user's conversation with an agent, oldest first, "1:" sent and "2:" received. */
    public static List<String> conversation(StoreServer server, long userId, long csrId) {
        List<String> texts = new ArrayList<String>();
        for (Msg m : STATES.get(server).messages) {
            if (m.userId == userId && m.csrId == csrId && m.type != FILE_UPLOAD) {
                texts.add(m.sendType + ":" + m.body);
            }
        }
        return texts;
    }

    // ------------------------------------------------------------------ sign-in and session

    private Answer checkLogin(StoreServer.Call call) {
        JsonObject user = server.signedInUser(call);
        JsonObject vo = new JsonObject();
        if (user == null) {
            vo.addProperty("result", 1);
            vo.addProperty("desc", "未登录");
            vo.addProperty("sut", "");
            return Answer.ok(vo);
        }
        String sut = null;
        for (Map.Entry<String, JsonObject> e : bySut.entrySet()) {
            if (userId(e.getValue()) == userId(user)) {
                sut = e.getKey();
            }
        }
        if (sut == null) {
            sut = "sut" + userId(user) + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
            bySut.put(sut, user);
        }
        vo.addProperty("result", 0);
        vo.addProperty("sut", sut);
        vo.addProperty("isOnline", true);
        return Answer.ok(vo);
    }

    private Answer login(StoreServer.Call call) {
        JsonObject user = user(call);
        if (user == null) {
            return new Answer("1", "sut无效", null);
        }
        JsonObject vo = new JsonObject();
        vo.addProperty("userId", String.valueOf(userId(user)));
        vo.addProperty("userName", StoreServer.str(user, "userName"));
        vo.addProperty("cid", "cid" + ids.incrementAndGet());
        vo.addProperty("supplier", false);
        vo.addProperty("result", 0);
        return Answer.ok(vo);
    }

    /** The merchant's agent (createSession's: the agent it names) and a new session with it. */
    private Answer route(StoreServer.Call call) {
        JsonObject user = user(call);
        JsonObject vo = new JsonObject();
        if (user == null) {
            vo.addProperty("result", 1);
            vo.addProperty("errorCode", 11101);
            vo.addProperty("desc", "请重新登录");
            return Answer.ok(vo);
        }
        JsonObject csr = call.field("toId") != null ? csr(call.longField("toId", -1)) : csrOfMerchant(call.longField("merchantId", -1));
        if (csr == null) {
            vo.addProperty("result", 1);
            vo.addProperty("errorCode", 11303);
            vo.addProperty("desc", "该商家暂无客服，请稍后再试");
            return Answer.ok(vo);
        }
        Session s = new Session();
        s.sid = "sid" + ids.incrementAndGet();
        s.userId = userId(user);
        s.csr = csr;
        sessions.put(s.sid, s);
        vo.addProperty("result", 0);
        vo.addProperty("errorCode", 0);
        vo.addProperty("sid", s.sid);
        vo.addProperty("csrId", StoreServer.num(csr, "csrId", 0));
        vo.addProperty("csrName", StoreServer.str(csr, "csrName"));
        vo.addProperty("online", online(csr));
        vo.addProperty("welword", StoreServer.str(csr, "welword"));
        vo.addProperty("startTime", time(System.currentTimeMillis()));
        return Answer.ok(vo);
    }

    /** The agent and the customer of the user's session. */
    private Answer session(StoreServer.Call call) {
        JsonObject user = user(call);
        Session s = sessions.get(String.valueOf(call.field("sid")));
        JsonObject vo = new JsonObject();
        if (user == null || s == null || s.userId != userId(user)) {
            vo.addProperty("result", 1);
            vo.addProperty("errorCode", 11202);
            vo.addProperty("desc", "会话已结束");
            return Answer.ok(vo);
        }
        vo.addProperty("result", 0);
        vo.addProperty("errorCode", 0);
        vo.addProperty("sessionId", s.sid);
        vo.addProperty("csrId", String.valueOf(StoreServer.num(s.csr, "csrId", 0)));
        vo.addProperty("csrName", StoreServer.str(s.csr, "csrName"));
        vo.addProperty("merchantId", String.valueOf(StoreServer.num(s.csr, "merchantId", 0)));
        vo.addProperty("customerId", String.valueOf(s.userId));
        vo.addProperty("customerName", StoreServer.str(user, "userName"));
        return Answer.ok(vo);
    }

    /** The product the user came from, kept on the session. */
    private Answer saveRightInfo(StoreServer.Call call) {
        Session s = sessions.get(String.valueOf(call.field("sid")));
        JsonObject vo = new JsonObject();
        if (s == null || user(call) == null) {
            vo.addProperty("result", 1);
            vo.addProperty("errorCode", 11202);
            return Answer.ok(vo);
        }
        try {
            s.rightInfo = JsonParser.parseString(call.field("rightInfo")).getAsJsonObject();
        } catch (RuntimeException e) {
            vo.addProperty("result", 1);
            vo.addProperty("desc", "商品信息无效");
            return Answer.ok(vo);
        }
        vo.addProperty("result", 0);
        return Answer.ok(vo);
    }

    // ------------------------------------------------------------------ messages

    /** The agent's messages the user hasn't had yet; they are had now (the history lists them). */
    private Answer offline(StoreServer.Call call) {
        JsonObject user = user(call);
        if (user == null) {
            return new Answer("1", "sut无效", null);
        }
        long csrId = call.longField("csrId", -1);
        JsonArray list = new JsonArray();
        for (Msg m : messages) {
            if (m.waiting && m.userId == userId(user) && m.csrId == csrId && m.type != FILE_UPLOAD) {
                m.waiting = false;
                JsonObject o = new JsonObject();
                o.addProperty("msgId", m.seq);
                o.addProperty("customerId", String.valueOf(m.userId));
                o.addProperty("sendType", m.sendType);
                o.addProperty("sendTime", time(m.time));
                o.addProperty("createTime", time(m.time));
                o.addProperty("messageType", m.type);
                o.addProperty("messageBody", m.body);
                o.addProperty("sessionId", m.sid);
                o.addProperty("csrId", m.csrId);
                list.add(o);
            }
        }
        JsonObject data = new JsonObject();
        data.add("resultList", list);
        return Answer.ok(data);
    }

    /** A conversation, newest first, "rows" a page. */
    private Answer history(StoreServer.Call call) {
        JsonObject user = user(call);
        if (user == null) {
            return new Answer("1", "sut无效", null);
        }
        long csrId = call.longField("csrId", -1);
        List<Msg> found = new ArrayList<Msg>();
        for (Msg m : messages) {
            if (m.userId == userId(user) && m.csrId == csrId && m.type != FILE_UPLOAD) {
                found.add(0, m);
            }
        }
        long page = Math.max(1, call.longField("curPage", 1));
        long rows = Math.max(1, call.longField("rows", 20));
        JsonArray msg = new JsonArray();
        for (int i = (int) ((page - 1) * rows); i < found.size() && i < page * rows; i++) {
            Msg m = found.get(i);
            JsonObject o = new JsonObject();
            o.addProperty("msgId", String.valueOf(m.seq));
            o.addProperty("csrId", String.valueOf(m.csrId));
            o.addProperty("customerId", String.valueOf(m.userId));
            o.addProperty("sendType", m.sendType);
            o.addProperty("messageType", m.type);
            o.addProperty("messageBody", m.body);
            o.addProperty("sendTime", time(m.time));
            o.addProperty("createTime", time(m.time));
            msg.add(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("msgCount", found.size());
        data.add("msg", msg);
        return Answer.ok(data);
    }

    /** A message to the agent of the session; the agent's answer waits for the receive loop. */
    private Answer send(StoreServer.Call call) {
        Session s = sessions.get(String.valueOf(call.field("sid")));
        JsonObject vo = new JsonObject();
        if (s == null) {
            vo.addProperty("result", 0);
            vo.addProperty("errorCode", 11202);
            vo.addProperty("desc", "会话已结束");
            return Answer.ok(vo);
        }
        String body = call.field("messageBody") == null ? "" : call.field("messageBody").trim();
        if (body.isEmpty() || "null".equals(body)) {
            vo.addProperty("result", 1);
            vo.addProperty("desc", "消息内容不能为空");
            return Answer.ok(vo);
        }
        int type = (int) call.longField("type", TEXT);
        long csrId = StoreServer.num(s.csr, "csrId", 0);
        Msg sent = keep(s.userId, csrId, TO_CSR, type, body, s.sid);
        if (online(s.csr)) {
            for (String[] reply : replies(s, type, body)) {
                Msg m = keep(s.userId, csrId, TO_CUSTOMER, Integer.parseInt(reply[0]), reply[1], s.sid);
                m.waiting = true;
            }
            arrived();
        }
        vo.addProperty("result", 0);
        vo.addProperty("errorCode", 0);
        vo.addProperty("msgId", String.valueOf(sent.seq));
        vo.addProperty("sendTime", time(sent.time));
        vo.addProperty("csrId", String.valueOf(csrId));
        vo.addProperty("messageType", String.valueOf(type));
        return Answer.ok(vo);
    }

    /**
     * The receive loop's poll: the messages the user hasn't had, once one is there or the hold
     * time has passed. The poll's ticket confirms those of the answer before.
     */
    private Answer receive(StoreServer.Call call) {
        JsonObject user = user(call);
        JsonObject vo = new JsonObject();
        if (user == null) {
            vo.addProperty("result", 1);
            vo.addProperty("desc", "sut无效");
            return Answer.ok(vo);
        }
        long confirmed = parseLong(call.field("recConfTicket"));
        for (Msg m : messages) {
            if (m.userId == userId(user) && m.seq <= confirmed) {
                m.waiting = false;
            }
        }
        long until = System.currentTimeMillis() + StoreServer.num(seed, "holdSeconds", 20) * 1000L;
        List<Msg> found = waitingFor(userId(user));
        synchronized (arrivals) {
            while (found.isEmpty() && System.currentTimeMillis() < until) {
                try {
                    arrivals.wait(Math.max(1, until - System.currentTimeMillis()));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
                found = waitingFor(userId(user));
            }
        }
        JsonArray msgs = new JsonArray();
        long ticket = confirmed;
        for (Msg m : found) {
            ticket = Math.max(ticket, m.seq);
            JsonObject o = new JsonObject();
            o.addProperty("sendType", m.sendType);
            o.addProperty("messageType", m.type);
            o.addProperty("messageBody", m.body);
            o.addProperty("msgId", String.valueOf(m.seq));
            o.addProperty("cid", call.field("cid"));
            o.addProperty("sessionId", m.sid);
            o.addProperty("sendTime", time(m.time));
            o.addProperty("customerId", String.valueOf(m.userId));
            o.addProperty("csrId", m.csrId);
            o.addProperty("fromId", String.valueOf(m.sendType == TO_CSR ? m.userId : m.csrId));
            o.addProperty("toId", String.valueOf(m.sendType == TO_CSR ? m.csrId : m.userId));
            o.addProperty("result", 0);
            msgs.add(o);
        }
        vo.addProperty("result", 0);
        vo.addProperty("recTicket", String.valueOf(ticket));
        vo.add("msgs", msgs);
        return Answer.ok(vo);
    }

    /** The picture sent in a session (the multipart form's "xFile"). */
    private Answer upload(StoreServer.Call call) {
        Map<String, byte[]> parts = new LinkedHashMap<String, byte[]>();
        Map<String, String> names = new LinkedHashMap<String, String>();
        multipart(call, parts, names);
        String sid = parts.containsKey("sid") ? new String(parts.get("sid"), StandardCharsets.UTF_8) : "";
        Session s = sessions.get(sid);
        JsonObject vo = new JsonObject();
        if (s == null) {
            vo.addProperty("result", 1);
            vo.addProperty("errorCode", 11202);
            vo.addProperty("desc", "会话已结束");
            return Answer.ok(vo);
        }
        byte[] file = parts.get("xFile");
        if (file == null || file.length == 0) {
            vo.addProperty("result", 1);
            vo.addProperty("desc", "没有收到图片");
            return Answer.ok(vo);
        }
        String name = names.containsKey("xFile") ? names.get("xFile") : "picture.jpg";
        String stored = ids.incrementAndGet() + "_" + name.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(stored, file);
        String body = "<img title=\"" + name + "\" data-url=\"" + call.url(FILES + stored) + "\" />";
        long csrId = StoreServer.num(s.csr, "csrId", 0);
        Msg notice = keep(s.userId, csrId, TO_CSR, FILE_UPLOAD, body, s.sid);
        notice.waiting = true;
        arrived();
        vo.addProperty("result", 0);
        vo.addProperty("errorCode", 0);
        vo.addProperty("msgId", String.valueOf(notice.seq));
        vo.addProperty("sendTime", time(notice.time));
        vo.addProperty("messageType", FILE_UPLOAD);
        vo.addProperty("csrId", csrId);
        return Answer.ok(vo);
    }

    private Object[] file(StoreServer.Call call) {
        byte[] data = files.get(call.path.substring(FILES.length()));
        return data == null ? new Object[] {404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8)}
                : new Object[] {200, "image/jpeg", data};
    }

    /** The rating of the session's service: 0 (very unhappy) to 4 (very happy), once. */
    private Answer rate(StoreServer.Call call) {
        Session s = sessions.get(String.valueOf(call.field("sid")));
        JsonObject vo = new JsonObject();
        long score = call.longField("satisScore", -1);
        if (s == null || user(call) == null) {
            vo.addProperty("code", 1);
            vo.addProperty("des", "会话已结束，无法评价");
        } else if (score < 0 || score > 4) {
            vo.addProperty("code", 2);
            vo.addProperty("des", "请选择满意度");
        } else if (s.rating != null) {
            vo.addProperty("code", 3);
            vo.addProperty("des", "您已评价过本次服务");
        } else {
            s.rating = (int) score;
            JsonObject r = new JsonObject();
            r.addProperty("sid", s.sid);
            r.addProperty("csrId", StoreServer.num(s.csr, "csrId", 0));
            r.addProperty("userId", s.userId);
            r.addProperty("score", score);
            r.addProperty("comment", call.field("badDesc") == null ? "" : call.field("badDesc"));
            ratings.add(r);
            vo.addProperty("code", 0);
        }
        return Answer.ok(vo);
    }

    /** The agents the user has talked with, each with the count of its messages not yet had. */
    private Answer contacts(StoreServer.Call call) {
        JsonObject user = user(call);
        if (user == null) {
            return new Answer("1", "sut无效", null);
        }
        Map<Long, JsonObject> byCsr = new LinkedHashMap<Long, JsonObject>();
        for (Msg m : messages) {
            if (m.userId != userId(user) || m.type == FILE_UPLOAD) {
                continue;
            }
            JsonObject c = byCsr.get(m.csrId);
            if (c == null) {
                JsonObject csr = csr(m.csrId);
                c = new JsonObject();
                c.addProperty("csrId", String.valueOf(m.csrId));
                c.addProperty("csrName", csr == null ? "" : StoreServer.str(csr, "csrName"));
                c.addProperty("merchantId", csr == null ? "" : String.valueOf(StoreServer.num(csr, "merchantId", 0)));
                c.addProperty("online", csr != null && online(csr));
                c.addProperty("num", 0);
                byCsr.put(m.csrId, c);
            }
            c.addProperty("startTime", time(m.time));
            if (m.waiting && m.sendType == TO_CUSTOMER) {
                c.addProperty("num", c.get("num").getAsInt() + 1);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject c : byCsr.values()) {
            list.add(c);
        }
        return Answer.ok(list);
    }

    // ------------------------------------------------------------------ the store's data the chat sends

    /** The signed-in user's orders to send in the chat, newest first, in pages. */
    private Answer orders(StoreServer.Call call) {
        JsonObject user = server.signedInUser(call);
        if (user == null) {
            return new Answer("000000000002", "请先登录", null);
        }
        JsonObject body = OrderCalls.body(call);
        List<JsonObject> all = new ArrayList<JsonObject>(OrderCalls.ordersOf(server, user));
        Collections.sort(all, (a, b) -> Long.compare(StoreServer.num(b, "created", 0), StoreServer.num(a, "created", 0)));
        long page = Math.max(1, StoreServer.num(body, "currentPage", 1));
        long size = Math.max(1, StoreServer.num(body, "pageSize", 10));
        JsonArray list = new JsonArray();
        for (int i = (int) ((page - 1) * size); i < all.size() && i < page * size; i++) {
            JsonObject o = all.get(i);
            JsonObject vo = new JsonObject();
            vo.addProperty("orderId", StoreServer.num(o, "orderId", 0));
            vo.addProperty("orderCode", StoreServer.str(o, "orderCode"));
            vo.addProperty("orderAmount", amount(o));
            vo.addProperty("orderDeliveryFee", o.has("delivery") ? o.get("delivery").getAsDouble() : 0);
            vo.addProperty("orderType", 0);
            vo.addProperty("businessType", 0);
            vo.addProperty("packageNum", o.getAsJsonArray("packages").size());
            vo.addProperty("productCount", count(o));
            JsonObject first = firstProduct(o);
            vo.addProperty("productPicPath", first == null ? "" : call.url(StoreServer.str(first, "picture")));
            SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            iso.setTimeZone(TimeZone.getTimeZone("UTC"));
            vo.addProperty("orderCreateTime", iso.format(new Date(server.startedAt + StoreServer.num(o, "created", 0))));
            list.add(vo);
        }
        JsonObject data = new JsonObject();
        data.add("resultList", list);
        data.addProperty("totalNum", all.size());
        return Answer.ok(data);
    }

    /** A product card's detail by pmId. */
    private Answer productDetail(StoreServer.Call call) {
        JsonObject p = productByPmId(call.longField("pmId", -1));
        if (p == null) {
            return Answer.ok(null);
        }
        JsonObject vo = new JsonObject();
        vo.addProperty("productId", StoreServer.num(p, "productId", 0));
        vo.addProperty("pmId", StoreServer.num(p, "pmId", 0));
        vo.addProperty("cnName", StoreServer.str(p, "name"));
        vo.add("currentPrice", p.get("price"));
        vo.add("maketPrice", p.get("marketPrice"));
        JsonArray pictures = new JsonArray();
        pictures.add(call.url(StoreServer.str(p, "picture")));
        vo.add("defaultPictureURL", pictures);
        JsonObject merchant = new JsonObject();
        merchant.addProperty("freightInformation", "满99元免运费");
        vo.add("merchantInfoVO", merchant);
        return Answer.ok(vo);
    }

    // ------------------------------------------------------------------ the agent

    /** The agent's answers to a message: each its type and text. */
    private List<String[]> replies(Session s, int type, String body) {
        List<String[]> out = new ArrayList<String[]>();
        JsonObject user = userById(s.userId);
        if (type == CARD) {
            try {
                JsonObject card = JsonParser.parseString(body).getAsJsonObject();
                JsonObject data = card.getAsJsonObject("data");
                if (StoreServer.num(card, "dataType", 0) == 1) {
                    JsonObject p = productByPmId(parseLong(StoreServer.str(data, "pmInfoId")));
                    out.add(text(p == null ? "没有找到这件商品，请换一件试试。" : productReply(p)));
                } else {
                    out.add(text(orderReply(user, StoreServer.str(data, "orderCode"))));
                }
            } catch (RuntimeException e) {
                out.add(text("这张卡片打不开，请重新发送。"));
            }
            return out;
        }
        if (body.contains("data-url=")) {
            out.add(text(StoreServer.str(seed, "pictureReply")));
            return out;
        }
        // 表情只留下它的文字，其余的标签去掉
        String plain = body.replaceAll("<img[^>]*data-code=\"([^\"]*)\"[^>]*>", "$1").replaceAll("<[^>]+>", "").trim();
        Matcher number = Pattern.compile("\\d{6,}").matcher(plain);
        if (number.find()) {
            out.add(text(orderReply(user, number.group())));
            return out;
        }
        for (JsonElement w : seed.getAsJsonArray("closingWords")) {
            if (plain.contains(w.getAsString())) {
                out.add(text(StoreServer.str(seed, "closingReply")));
                out.add(new String[] {String.valueOf(SATISFACTION), StoreServer.str(seed, "satisfactionInvite")});
                return out;
            }
        }
        for (JsonElement e : seed.getAsJsonArray("replies")) {
            JsonObject r = e.getAsJsonObject();
            if (plain.contains(StoreServer.str(r, "keyword"))) {
                out.add(text(StoreServer.str(r, "reply")));
                return out;
            }
        }
        out.add(text(String.format(StoreServer.str(seed, "defaultReply"), plain)));
        return out;
    }

    private String orderReply(JsonObject user, String code) {
        if (user != null) {
            for (JsonObject o : OrderCalls.ordersOf(server, user)) {
                if (StoreServer.str(o, "orderCode").equals(code)) {
                    return String.format("您的订单%s当前状态：%s，共%d件商品，订单金额￥%.2f。", code,
                            OrderCalls.statusText((int) StoreServer.num(o, "status", 0)), count(o), amount(o));
                }
            }
        }
        return String.format(StoreServer.str(seed, "unknownOrderReply"), code);
    }

    private static String productReply(JsonObject p) {
        return String.format("您咨询的%s现价￥%.2f，%s。", StoreServer.str(p, "name"), p.get("price").getAsDouble(),
                StoreServer.num(p, "stock", 0) > 0 ? "库存" + StoreServer.num(p, "stock", 0) + "件，现在下单今天发货" : "暂时缺货");
    }

    private static String[] text(String text) {
        return new String[] {String.valueOf(TEXT), text};
    }

    // ------------------------------------------------------------------ helpers

    private Msg keep(long userId, long csrId, int sendType, int type, String body, String sid) {
        Msg m = new Msg();
        m.seq = seq.incrementAndGet();
        m.userId = userId;
        m.csrId = csrId;
        m.sendType = sendType;
        m.type = type;
        m.body = body;
        m.sid = sid;
        m.time = System.currentTimeMillis();
        messages.add(m);
        return m;
    }

    private void arrived() {
        synchronized (arrivals) {
            arrivals.notifyAll();
        }
    }

    private List<Msg> waitingFor(long userId) {
        List<Msg> found = new ArrayList<Msg>();
        for (Msg m : messages) {
            if (m.waiting && m.userId == userId) {
                found.add(m);
            }
        }
        return found;
    }

    /** The user of the chat token the call carries (its "sut"). */
    private JsonObject user(StoreServer.Call call) {
        String sut = call.field("sut");
        return sut == null ? null : bySut.get(sut);
    }

    private JsonObject userById(long userId) {
        for (JsonObject u : bySut.values()) {
            if (userId(u) == userId) {
                return u;
            }
        }
        return null;
    }

    private static long userId(JsonObject user) {
        return StoreServer.num(user, "userId", 0);
    }

    /** For the detail's chat entry: the agent of the merchant, or null. */
    static JsonObject csrOf(StoreServer s, long merchantId) {
        return STATES.get(s).csrOfMerchant(merchantId);
    }

    private JsonObject csrOfMerchant(long merchantId) {
        for (JsonElement e : seed.getAsJsonArray("csrs")) {
            if (StoreServer.num(e.getAsJsonObject(), "merchantId", -1) == merchantId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject csr(long csrId) {
        for (JsonElement e : seed.getAsJsonArray("csrs")) {
            if (StoreServer.num(e.getAsJsonObject(), "csrId", -1) == csrId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean online(JsonObject csr) {
        return csr.has("online") && csr.get("online").getAsBoolean();
    }

    private JsonObject productByPmId(long pmId) {
        for (JsonElement e : server.seedArray("products")) {
            if (StoreServer.num(e.getAsJsonObject(), "pmId", -1) == pmId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject firstProduct(JsonObject order) {
        for (JsonElement pe : order.getAsJsonArray("packages")) {
            for (JsonElement ie : pe.getAsJsonObject().getAsJsonArray("items")) {
                return server.seedProduct(StoreServer.num(ie.getAsJsonObject(), "productId", 0));
            }
        }
        return null;
    }

    /** The order's products at their prices, and its delivery fee. */
    private double amount(JsonObject order) {
        double sum = order.has("delivery") ? order.get("delivery").getAsDouble() : 0;
        for (JsonElement pe : order.getAsJsonArray("packages")) {
            for (JsonElement ie : pe.getAsJsonObject().getAsJsonArray("items")) {
                JsonObject item = ie.getAsJsonObject();
                JsonObject p = server.seedProduct(StoreServer.num(item, "productId", 0));
                sum += (p == null ? 0 : p.get("price").getAsDouble()) * StoreServer.num(item, "quantity", 1);
            }
        }
        return sum;
    }

    private static long count(JsonObject order) {
        long n = 0;
        for (JsonElement pe : order.getAsJsonArray("packages")) {
            for (JsonElement ie : pe.getAsJsonObject().getAsJsonArray("items")) {
                n += StoreServer.num(ie.getAsJsonObject(), "quantity", 1);
            }
        }
        return n;
    }

    private static long parseLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    /** The parts of a multipart form by name, and the file name of each file part. */
    static void multipart(StoreServer.Call call, Map<String, byte[]> parts, Map<String, String> names) {
        String type = call.headers.get("content-type");
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type == null ? "" : type);
        if (!b.find()) {
            return;
        }
        String text = new String(call.body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + b.group(1);
        for (String part : text.split(Pattern.quote(delimiter))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) {
                continue;
            }
            String headers = part.substring(0, end);
            Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!n.find()) {
                continue;
            }
            String content = part.substring(end + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            parts.put(n.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
            Matcher f = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (f.find()) {
                names.put(n.group(1), new String(f.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }
}
