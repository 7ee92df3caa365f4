/*
 * The comments part's side of the store's stand-in: a product's comments (filtered by rating, by
 * pictures, by follow-ups or by label, in pages, with the counts of each), the labels of a
 * product, the signed-in user's ordered products that wait for a comment, the comment points
 * rule, the words a comment may not carry, a written comment stored with its rating, text, labels
 * and pictures (the pictures come first as the multipart upload that the app sends; the stand-in
 * keeps the files and answers their addresses, under /upload/), the user's own comment with its
 * follow-up and change, and the share text of a commented product. A comment earns the points that
 * the rule's figures promise (AccountCalls keeps them). The data is under "comments"
 * in store.json; the user's orders are those that OrderCalls keeps.
 */
package com.mivilor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.mivilor.stubserver.StoreServer.Answer;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class CommentCalls {

    static final String UPLOAD = "/centralmobile/servlet/CentralMobileFacadeUploadPicServlet";
    static final String FILES = "/upload/";
    private static final long DAY = 24L * 3600L * 1000L;

    private final StoreServer s;
    /** Every comment, the seed's and the written ones, oldest first. */
    private final List<JsonObject> comments = new ArrayList<JsonObject>();
    /** The uploaded pictures by their name under FILES. */
    private final Map<String, byte[]> files = new HashMap<String, byte[]>();
    private long nextId = 20001L;

    private static final Map<StoreServer, CommentCalls> STATES =
            Collections.synchronizedMap(new WeakHashMap<StoreServer, CommentCalls>());

    private CommentCalls(StoreServer s) {
        this.s = s;
        for (JsonElement e : data().getAsJsonArray("list")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("time", s.startedAt - StoreServer.num(c, "daysAgo", 0) * DAY);
            comments.add(c);
        }
    }

    static void register(StoreServer s) {
        CommentCalls calls = new CommentCalls(s);
        STATES.put(s, calls);
        s.newCalls.put("/mobile-pe/detailPeByUserId", calls::firstPage);
        s.newCalls.put("/mobile-pe/getExps", call -> Answer.ok(calls.page(call, calls.othersOf(call))));
        s.newCalls.put("/mobile-pe/getClassifyLabel", calls::labels);
        s.newCalls.put("/mobile-pe/getPePointRule", call -> Answer.ok(new JsonPrimitive(StoreServer.str(calls.data(), "pointRule"))));
        s.newCalls.put("/mobile-pe/getExpKeyWordForApp", calls::keyWords);
        s.newCalls.put("/mobile-pe/getSingleProduct", calls::singleProduct);
        s.newCalls.put("/mobile-pe/getCanCommentPeProductsBySoId", calls::productsToComment);
        s.newCalls.put("/mobile-pe/addExp", calls::addComment);
        s.newCalls.put("/mobile-pe/getSinglePe", calls::ownComment);
        s.newCalls.put("/mobile-pe/addPeAppend", calls::followUp);
        s.newCalls.put("/mobile-pe/modifyPe", calls::change);
        s.newCalls.put("/front/union/zyz/getZyzCommentShare", calls::shareText);
        // The comment list's cart badge and the show-order post after a comment; the cart and the
        // show-order pages, when they come, answer these in full.
        s.newCalls.put("/mobileservice/submitComment", calls::showOrderPost);
        s.pageCalls.put(UPLOAD, calls::upload);
        s.pageCalls.put(FILES, calls::file);
    }

    private JsonObject data() {
        return s.seedObject("comments");
    }

    // ------------------------------------------------------------------ the list

    /** The first page: the page of the others' comments and, above it, the caller's own. */
    private Answer firstPage(StoreServer.Call call) {
        JsonObject data = new JsonObject();
        data.add("detailPe", page(call, othersOf(call)));
        JsonArray own = new JsonArray();
        JsonObject user = s.signedInUser(call);
        if (user != null && call.longField("pageNo", 1) <= 1) {
            for (JsonObject c : filtered(call, productComments(call))) {
                if (StoreServer.num(c, "userId", 0) == StoreServer.num(user, "userId", -1)) {
                    own.add(commentVO(call, c));
                }
            }
        }
        data.add("userPe", own);
        return Answer.ok(data);
    }

    private List<JsonObject> productComments(StoreServer.Call call) {
        return productComments(call.longField("productId", -1));
    }

    /** For the detail's comment row: the product's comments, the seed's and the written ones, newest first. */
    static List<JsonObject> commentsOf(StoreServer s, long productId) {
        return STATES.get(s).productComments(productId);
    }

    private synchronized List<JsonObject> productComments(long productId) {
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (int i = comments.size() - 1; i >= 0; i--) {
            if (StoreServer.num(comments.get(i), "productId", 0) == productId) {
                list.add(comments.get(i));
            }
        }
        return list;
    }

    /** The product's comments, newest first, without the signed-in caller's own. */
    private List<JsonObject> othersOf(StoreServer.Call call) {
        JsonObject user = s.signedInUser(call);
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonObject c : productComments(call)) {
            if (user == null || StoreServer.num(c, "userId", 0) != StoreServer.num(user, "userId", -1)) {
                list.add(c);
            }
        }
        return list;
    }

    /**
     * The comments that the call's commentFlag asks for: good (4 or 5 stars), medium (2 or 3),
     * poor (1), shine (with pictures), append (with a follow-up); with a labelId, those that carry
     * the label; any other flag (total, none) takes all.
     */
    private static List<JsonObject> filtered(StoreServer.Call call, List<JsonObject> list) {
        String flag = call.field("commentFlag") == null ? "" : call.field("commentFlag");
        long labelId = call.longField("labelId", 0);
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject c : list) {
            if (labelId > 0 ? hasLabel(c, labelId) : matches(c, flag)) {
                out.add(c);
            }
        }
        return out;
    }

    static boolean matches(JsonObject c, String flag) {
        long rate = StoreServer.num(c, "rate", 0);
        switch (flag) {
            case "good":
                return rate >= 4;
            case "medium":
                return rate == 2 || rate == 3;
            case "poor":
                return rate == 1;
            case "shine":
                return pictures(c).size() > 0;
            case "append":
                return c.has("append");
            default:
                return true;
        }
    }

    private static boolean hasLabel(JsonObject c, long labelId) {
        if (c.has("labels")) {
            for (JsonElement l : c.getAsJsonArray("labels")) {
                if (l.getAsLong() == labelId) {
                    return true;
                }
            }
        }
        return false;
    }

    /** One page of the filtered comments (pageNo from 1) with the product's counts. */
    private JsonObject page(StoreServer.Call call, List<JsonObject> list) {
        List<JsonObject> chosen = filtered(call, list);
        int pageNo = (int) Math.max(1, call.longField("pageNo", 1));
        int pageSize = (int) Math.max(1, call.longField("pageSize", 10));
        JsonArray details = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < chosen.size() && i < pageNo * pageSize; i++) {
            details.add(commentVO(call, chosen.get(i)));
        }
        List<JsonObject> all = productComments(call);
        JsonObject page = new JsonObject();
        page.addProperty("productId", call.longField("productId", 0));
        page.addProperty("merchantId", call.longField("merchantId", 0));
        page.addProperty("pageNo", pageNo);
        page.addProperty("pageSize", pageSize);
        page.addProperty("totalCount", filtered(call, all).size());
        page.addProperty("totalSize", all.size());
        page.addProperty("goodComment", count(all, "good"));
        page.addProperty("mediumComment", count(all, "medium"));
        page.addProperty("poorComment", count(all, "poor"));
        page.addProperty("shineCount", count(all, "shine"));
        page.addProperty("appendCount", count(all, "append"));
        page.add("details", details);
        return page;
    }

    private static int count(List<JsonObject> list, String flag) {
        int n = 0;
        for (JsonObject c : list) {
            n += matches(c, flag) ? 1 : 0;
        }
        return n;
    }

    /** A comment as the list shows it. */
    private JsonObject commentVO(StoreServer.Call call, JsonObject c) {
        JsonObject o = new JsonObject();
        long time = StoreServer.num(c, "time", s.startedAt);
        o.addProperty("id", StoreServer.num(c, "id", 0));
        o.addProperty("content", StoreServer.str(c, "content"));
        o.addProperty("createTime", localTime(time));
        o.addProperty("nickName", nickName(c));
        o.addProperty("rate", StoreServer.num(c, "rate", 0));
        o.addProperty("serialAttribute", StoreServer.str(c, "serialAttribute"));
        List<String> urls = new ArrayList<String>();
        for (String picture : pictures(c)) {
            urls.add(call.url(picture));
        }
        o.addProperty("shinePic", String.join(",", urls));
        JsonObject user = user(StoreServer.num(c, "userId", 0));
        o.addProperty("userPic", user == null ? "" : call.url(StoreServer.str(user, "picture")));
        if (c.has("append")) {
            JsonObject a = c.getAsJsonObject("append");
            JsonObject append = new JsonObject();
            append.addProperty("productExperienceId", StoreServer.num(c, "id", 0));
            append.addProperty("content", StoreServer.str(a, "content"));
            append.addProperty("createTime", isoTime(time + StoreServer.num(a, "daysAfter", 0) * DAY));
            o.add("productExpAppend", append);
        }
        // A comment without replies has no reply list (the app then starts one for a follow-up).
        if (c.has("replies")) {
            JsonArray replies = new JsonArray();
            for (JsonElement e : c.getAsJsonArray("replies")) {
                JsonObject r = e.getAsJsonObject();
                JsonObject reply = new JsonObject();
                reply.addProperty("productExperienceId", StoreServer.num(c, "id", 0));
                reply.addProperty("source", StoreServer.num(r, "source", 0));
                reply.addProperty("replyContent", StoreServer.str(r, "content"));
                reply.addProperty("createTime", isoTime(time + StoreServer.num(r, "daysAfter", 0) * DAY));
                replies.add(reply);
            }
            o.add("replyList", replies);
            o.addProperty("replyCount", replies.size());
        }
        return o;
    }

    /** The writer's nickname, or its first character and stars when the comment hides the name. */
    private String nickName(JsonObject c) {
        JsonObject user = user(StoreServer.num(c, "userId", 0));
        String name = user == null ? "" : StoreServer.str(user, "nickName");
        if (StoreServer.num(c, "hideName", 1) == 0 && name.length() > 0) {
            return name.substring(0, 1) + "***";
        }
        return name;
    }

    private JsonObject user(long userId) {
        for (JsonElement e : s.seedArray("users")) {
            if (StoreServer.num(e.getAsJsonObject(), "userId", -1) == userId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static List<String> pictures(JsonObject c) {
        List<String> list = new ArrayList<String>();
        if (c.has("pictures")) {
            for (JsonElement e : c.getAsJsonArray("pictures")) {
                list.add(e.getAsString());
            }
        }
        return list;
    }

    /** The product's labels with how many comments carry each, and how many have pictures. */
    private Answer labels(StoreServer.Call call) {
        long productId = call.longField("productId", -1);
        List<JsonObject> all = productComments(call);
        JsonArray labels = new JsonArray();
        for (JsonElement e : data().getAsJsonArray("labels")) {
            JsonObject l = e.getAsJsonObject();
            if (StoreServer.num(l, "productId", 0) == productId) {
                int n = 0;
                for (JsonObject c : all) {
                    n += hasLabel(c, StoreServer.num(l, "labelId", 0)) ? 1 : 0;
                }
                JsonObject label = l.deepCopy();
                label.addProperty("peCount", n);
                labels.add(label);
            }
        }
        JsonObject out = new JsonObject();
        out.add("systemLabels", labels);
        out.add("myAttributeSettingDetails", new JsonArray());
        out.addProperty("shineCount", count(all, "shine"));
        return Answer.ok(out);
    }

    // ------------------------------------------------------------------ writing

    /** The words of the seed's list that the comment's text carries, joined with commas. */
    private Answer keyWords(StoreServer.Call call) {
        String content = call.field("content") == null ? "" : call.field("content");
        List<String> found = new ArrayList<String>();
        for (JsonElement e : data().getAsJsonArray("keywords")) {
            if (content.contains(e.getAsString())) {
                found.add(e.getAsString());
            }
        }
        return Answer.ok(new JsonPrimitive(String.join(",", found)));
    }

    /**
     * The signed-in caller's order, as OrderCalls keeps the user's orders, by its id or the id of
     * one of its packages (soId), with the lines of the order or of that package: each line's id
     * (soItemId) is its package's soId and its place in the package, and its merchant that of its
     * package. Null when the caller has no such order.
     */
    private JsonObject order(StoreServer.Call call, long soId) {
        JsonObject user = s.signedInUser(call);
        JsonObject o = OrderCalls.orderOf(s, soId);
        if (user == null || o == null || !OrderCalls.ordersOf(s, user).contains(o)) {
            return null;
        }
        JsonArray items = new JsonArray();
        for (JsonElement pe : o.getAsJsonArray("packages")) {
            long packageId = StoreServer.num(pe.getAsJsonObject(), "soId", 0);
            JsonArray lines = pe.getAsJsonObject().getAsJsonArray("items");
            for (int i = 0; i < lines.size() && (packageId == soId || StoreServer.num(o, "orderId", 0) == soId); i++) {
                JsonObject item = new JsonObject();
                item.addProperty("soItemId", packageId * 100 + i + 1);
                item.addProperty("productId", StoreServer.num(lines.get(i).getAsJsonObject(), "productId", 0));
                item.addProperty("num", StoreServer.num(lines.get(i).getAsJsonObject(), "quantity", 1));
                item.addProperty("merchantId", StoreServer.num(pe.getAsJsonObject(), "merchantId", 1));
                item.addProperty("merchantName", StoreServer.str(pe.getAsJsonObject(), "merchantName"));
                items.add(item);
            }
        }
        JsonObject order = new JsonObject();
        order.addProperty("soId", soId);
        order.addProperty("orderCode", StoreServer.str(o, "orderCode"));
        order.add("items", items);
        return order;
    }

    private synchronized JsonObject commentOfItem(long soItemId) {
        for (JsonObject c : comments) {
            if (StoreServer.num(c, "soItemId", -1) == soItemId) {
                return c;
            }
        }
        return null;
    }

    /** For the products waiting for a comment: whether the package's line (from 0) has its comment. */
    static boolean commented(StoreServer s, long soId, int line) {
        return STATES.get(s).commentOfItem(soId * 100 + line + 1) != null;
    }

    /** An ordered product as the comment pages show it. */
    private JsonObject peProduct(StoreServer.Call call, JsonObject order, JsonObject item) {
        long productId = StoreServer.num(item, "productId", 0);
        JsonObject p = s.seedProduct(productId);
        JsonObject o = new JsonObject();
        o.addProperty("productId", productId);
        o.addProperty("merchantId", StoreServer.num(item, "merchantId", 1));
        o.addProperty("soId", StoreServer.num(order, "soId", 0));
        o.addProperty("soItemId", StoreServer.num(item, "soItemId", 0));
        o.addProperty("orderCode", StoreServer.str(order, "orderCode"));
        o.addProperty("productCname", p == null ? "" : StoreServer.str(p, "name"));
        o.addProperty("picUrl", p == null ? "" : call.url(StoreServer.str(p, "picture")));
        o.addProperty("pmInfoId", p == null ? 0 : StoreServer.num(p, "pmId", 0));
        o.addProperty("orderPrice", p == null ? 0 : p.get("price").getAsDouble());
        o.addProperty("num", StoreServer.num(item, "num", 1));
        o.addProperty("size", StoreServer.str(item, "size"));
        // A shop's product (a package of another merchant than the store's own, 1) is a mall one.
        o.addProperty("isMall", StoreServer.num(item, "merchantId", 1) != 1);
        o.addProperty("merchantCompanyName", StoreServer.str(item, "merchantName"));
        o.addProperty("productType", 0);
        JsonArray lable = new JsonArray();
        for (JsonElement e : data().getAsJsonArray("labels")) {
            if (StoreServer.num(e.getAsJsonObject(), "productId", 0) == productId) {
                JsonObject l = new JsonObject();
                l.addProperty("labelName", StoreServer.str(e.getAsJsonObject(), "labelName"));
                lable.add(l);
            }
        }
        o.add("lable", lable);
        return o;
    }

    private Answer singleProduct(StoreServer.Call call) {
        JsonObject order = order(call, call.longField("soid", -1));
        if (order != null) {
            for (JsonElement e : order.getAsJsonArray("items")) {
                if (StoreServer.num(e.getAsJsonObject(), "productId", -1) == call.longField("productid", -2)) {
                    return Answer.ok(peProduct(call, order, e.getAsJsonObject()));
                }
            }
        }
        return new Answer("1", "订单中没有这件商品", JsonNull.INSTANCE);
    }

    /** The products of the caller's order that have no comment yet. */
    private Answer productsToComment(StoreServer.Call call) {
        JsonObject order = order(call, call.longField("soId", -1));
        JsonArray list = new JsonArray();
        if (order != null) {
            for (JsonElement e : order.getAsJsonArray("items")) {
                if (commentOfItem(StoreServer.num(e.getAsJsonObject(), "soItemId", 0)) == null) {
                    list.add(peProduct(call, order, e.getAsJsonObject()));
                }
            }
        }
        return Answer.ok(list);
    }

    /**
     * A comment of the signed-in user on a product of their order: it needs a rating of 1 to 5
     * and an order line that has no comment yet; the answer is the new comment's id.
     */
    private Answer addComment(StoreServer.Call call) {
        JsonObject user = s.signedInUser(call);
        JsonObject order = order(call, call.longField("soId", -1));
        if (user == null || order == null) {
            return new Answer("1", "请先登录", JsonNull.INSTANCE);
        }
        long rate = call.longField("rate", 0);
        if (rate < 1 || rate > 5) {
            return new Answer("1", "请给商品评分", JsonNull.INSTANCE);
        }
        long soItemId = call.longField("soItemId", -1);
        JsonObject item = null;
        for (JsonElement e : order.getAsJsonArray("items")) {
            if (StoreServer.num(e.getAsJsonObject(), "soItemId", 0) == soItemId
                    && StoreServer.num(e.getAsJsonObject(), "productId", 0) == call.longField("productId", -1)) {
                item = e.getAsJsonObject();
            }
        }
        if (item == null || commentOfItem(soItemId) != null) {
            return new Answer("1", "该商品已评价", JsonNull.INSTANCE);
        }
        long productId = call.longField("productId", 0);
        JsonObject c = new JsonObject();
        synchronized (this) {
            c.addProperty("id", nextId++);
        }
        c.addProperty("productId", productId);
        c.addProperty("userId", StoreServer.num(user, "userId", 0));
        c.addProperty("soItemId", soItemId);
        c.addProperty("rate", rate);
        c.addProperty("content", call.field("content") == null ? "" : call.field("content"));
        c.addProperty("hideName", call.longField("isHideName", 1));
        c.addProperty("time", System.currentTimeMillis());
        if (!StoreServer.str(item, "size").isEmpty()) {
            c.addProperty("serialAttribute", "规格：" + StoreServer.str(item, "size"));
        }
        c.add("labels", labelIds(productId, call.field("labelNames")));
        c.add("pictures", pictureList(call.field("shinePic")));
        synchronized (this) {
            comments.add(c);
        }
        // An order whose every line has its comment leaves the waiting list for the commented one.
        JsonObject whole = OrderCalls.orderOf(s, call.longField("soId", -1));
        boolean all = true;
        for (JsonElement e : order(call, StoreServer.num(whole, "orderId", 0)).getAsJsonArray("items")) {
            all &= commentOfItem(StoreServer.num(e.getAsJsonObject(), "soItemId", 0)) != null;
        }
        if (all) {
            whole.addProperty("commented", true);
        }
        // The points rule's figures, in its order: those of a comment, then those of each picture.
        Matcher figures = Pattern.compile("(\\d+)积分").matcher(StoreServer.str(data(), "pointRule"));
        long points = figures.find() ? Long.parseLong(figures.group(1)) : 0;
        points += figures.find() ? Long.parseLong(figures.group(1)) * c.getAsJsonArray("pictures").size() : 0;
        AccountCalls.gainPoints(s, user, points, "评价获得积分");
        return Answer.ok(new JsonPrimitive(StoreServer.num(c, "id", 0)));
    }

    /** The ids of the product's labels named in "a|b". */
    private JsonArray labelIds(long productId, String names) {
        JsonArray ids = new JsonArray();
        List<String> chosen = names == null ? new ArrayList<String>() : Arrays.asList(names.split("\\|"));
        for (JsonElement e : data().getAsJsonArray("labels")) {
            JsonObject l = e.getAsJsonObject();
            if (StoreServer.num(l, "productId", 0) == productId && chosen.contains(StoreServer.str(l, "labelName"))) {
                ids.add(StoreServer.num(l, "labelId", 0));
            }
        }
        return ids;
    }

    private static JsonArray pictureList(String shinePic) {
        JsonArray list = new JsonArray();
        if (shinePic != null) {
            for (String url : shinePic.split(",")) {
                if (!url.trim().isEmpty()) {
                    list.add(url.trim());
                }
            }
        }
        return list;
    }

    /** The caller's own comment by its id, or null. */
    private synchronized JsonObject ownComment(StoreServer.Call call, String idField) {
        JsonObject user = s.signedInUser(call);
        long id = call.longField(idField, -1);
        for (JsonObject c : comments) {
            if (user != null && StoreServer.num(c, "id", 0) == id && StoreServer.num(c, "userId", 0) == StoreServer.num(user, "userId", -1)) {
                return c;
            }
        }
        return null;
    }

    /** The caller's own comment with its product, as the details and the follow-up pages show it. */
    private Answer ownComment(StoreServer.Call call) {
        JsonObject c = ownComment(call, "peid");
        if (c == null) {
            return new Answer("1", "评价不存在", JsonNull.INSTANCE);
        }
        long productId = StoreServer.num(c, "productId", 0);
        JsonObject p = s.seedProduct(productId);
        JsonObject o = new JsonObject();
        o.addProperty("id", StoreServer.num(c, "id", 0));
        o.addProperty("productID", productId);
        o.addProperty("merchantID", 1);
        o.addProperty("siteType", 1);
        o.addProperty("productCname", p == null ? "" : StoreServer.str(p, "name"));
        o.addProperty("defaultPictureURL", p == null ? "" : call.url(StoreServer.str(p, "picture")));
        o.addProperty("score", StoreServer.num(c, "rate", 0));
        o.addProperty("contentGood", StoreServer.str(c, "content"));
        o.addProperty("createtime", isoTime(StoreServer.num(c, "time", s.startedAt)));
        o.addProperty("canAppend", c.has("append") ? 0 : 1);
        o.addProperty("canEdit", c.has("append") ? 1 : 0);
        JsonObject shine = new JsonObject();
        List<String> pictures = pictures(c);
        for (int i = 0; i < pictures.size() && i < 5; i++) {
            shine.addProperty("pic" + (i + 1), call.url(pictures.get(i)));
        }
        o.add("productExpShine", shine);
        JsonArray labels = new JsonArray();
        List<String> names = new ArrayList<String>();
        for (JsonElement e : data().getAsJsonArray("labels")) {
            JsonObject l = e.getAsJsonObject();
            if (StoreServer.num(l, "productId", 0) == productId) {
                names.add(StoreServer.str(l, "labelName"));
                if (hasLabel(c, StoreServer.num(l, "labelId", 0))) {
                    JsonObject label = new JsonObject();
                    label.addProperty("labelName", StoreServer.str(l, "labelName"));
                    labels.add(label);
                }
            }
        }
        o.add("labels", labels);
        o.addProperty("totalLabelNames", String.join("|", names));
        return Answer.ok(o);
    }

    /** A follow-up to the caller's own comment (one each), with its text and pictures. */
    private Answer followUp(StoreServer.Call call) {
        JsonObject c = ownComment(call, "productexperienceid");
        String content = call.field("content") == null ? "" : call.field("content");
        if (c == null || c.has("append") || content.trim().isEmpty()) {
            return Answer.ok(new JsonPrimitive(false));
        }
        JsonObject append = new JsonObject();
        append.addProperty("content", content);
        append.addProperty("daysAfter", (System.currentTimeMillis() - StoreServer.num(c, "time", 0)) / DAY);
        synchronized (this) {
            c.add("append", append);
            JsonArray pictures = c.has("pictures") ? c.getAsJsonArray("pictures") : new JsonArray();
            pictures.addAll(pictureList(call.field("shinePic")));
            c.add("pictures", pictures);
        }
        return Answer.ok(new JsonPrimitive(true));
    }

    /** A change of the caller's own comment: its rating, text, labels and pictures. */
    private Answer change(StoreServer.Call call) {
        JsonObject c = ownComment(call, "productexperienceid");
        JsonObject out = new JsonObject();
        if (c == null) {
            out.addProperty("out", "False");
            return Answer.ok(out);
        }
        synchronized (this) {
            if (call.longField("score", 0) > 0) {
                c.addProperty("rate", call.longField("score", 0));
            }
            if (call.field("content") != null && !call.field("content").trim().isEmpty()) {
                c.addProperty("content", call.field("content"));
            }
            c.add("labels", labelIds(StoreServer.num(c, "productId", 0), call.field("labelNames")));
            c.add("pictures", pictureList(call.field("shinePic")));
        }
        out.addProperty("out", "True");
        return Answer.ok(out);
    }

    /** What a share of a commented product of the caller's order carries. */
    private Answer shareText(StoreServer.Call call) {
        JsonObject order = order(call, call.longField("order_id", -1));
        JsonObject p = s.seedProduct(call.longField("product_id_str", -1));
        if (order == null || p == null) {
            return new Answer("1", "没有可分享的商品", JsonNull.INSTANCE);
        }
        JsonObject o = new JsonObject();
        o.addProperty("main_title", "我刚评价了" + StoreServer.str(p, "name"));
        o.addProperty("sub_title", "现价￥" + p.get("price").getAsDouble() + "，一起来看看");
        o.addProperty("share_img_url", call.url(StoreServer.str(p, "picture")));
        o.addProperty("share_target_url", call.url("/h5/promo.html?productId=" + StoreServer.num(p, "productId", 0)));
        return Answer.ok(o);
    }

    /** The show-order post of a comment: it needs the product and a text. */
    private Answer showOrderPost(StoreServer.Call call) {
        try {
            JsonObject comment = JsonParser.parseString(call.field("comment")).getAsJsonObject();
            boolean ok = StoreServer.num(comment, "productId", 0) > 0 && !StoreServer.str(comment, "content").trim().isEmpty();
            return Answer.ok(new JsonPrimitive(ok));
        } catch (RuntimeException e) {
            return new Answer("1", "参数错误", JsonNull.INSTANCE);
        }
    }

    // ------------------------------------------------------------------ pictures

    /**
     * The picture upload: a multipart form whose "fileupload" part is the file; the stand-in keeps
     * it and answers its address as plain text (empty when no file came).
     */
    private Object[] upload(StoreServer.Call call) {
        String type = call.headers.get("content-type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        byte[] picture = null;
        String fileName = "";
        if (at >= 0) {
            String boundary = "--" + type.substring(at + 9).split(";")[0].replace("\"", "").trim();
            String body = new String(call.body, StandardCharsets.ISO_8859_1);
            for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
                int headEnd = part.indexOf("\r\n\r\n");
                if (headEnd < 0) {
                    continue;
                }
                String head = part.substring(0, headEnd);
                if (head.contains("name=\"fileupload\"")) {
                    String content = part.substring(headEnd + 4);
                    if (content.endsWith("\r\n")) {
                        content = content.substring(0, content.length() - 2);
                    }
                    picture = content.getBytes(StandardCharsets.ISO_8859_1);
                    int f = head.indexOf("filename=\"");
                    fileName = f < 0 ? "" : head.substring(f + 10, head.indexOf('"', f + 10));
                }
            }
        }
        if (picture == null || picture.length == 0) {
            return new Object[] {200, "text/plain;charset=UTF-8", new byte[0]};
        }
        String name;
        synchronized (this) {
            name = "comment-" + (files.size() + 1) + (fileName.toLowerCase().endsWith(".png") ? ".png" : ".jpg");
            files.put(name, picture);
        }
        return new Object[] {200, "text/plain;charset=UTF-8", call.url(FILES + name).getBytes(StandardCharsets.UTF_8)};
    }

    private synchronized Object[] file(StoreServer.Call call) {
        String name = call.path.substring(FILES.length());
        byte[] picture = files.get(name);
        if (picture == null) {
            return new Object[] {404, "text/plain;charset=UTF-8", "no such file".getBytes(StandardCharsets.UTF_8)};
        }
        return new Object[] {200, name.endsWith(".png") ? "image/png" : "image/jpeg", picture};
    }

    // ------------------------------------------------------------------ times

    /** The time as the list shows a comment's ("yyyy-MM-dd HH:mm:ss", the server's zone). */
    private static String localTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    /** A date field of the app's data classes (ISO 8601, which the app's Gson reads). */
    private static String isoTime(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }
}
