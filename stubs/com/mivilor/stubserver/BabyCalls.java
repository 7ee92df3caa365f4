/*
 * The baby album's side of the store's stand-in (the /baobao/ calls), from "baby" in store.json:
 * the activities (their times relative to the server's start: not started, running or ended by
 * the server's clock), the babies' details per user and the photos.
 *
 * A signed-in user (LoginCalls.userFor) has their baby's details (hasCreateBabyInfo 0 once they
 * are given, 1 before, as the album reads it) and changes them; their own photos with their state
 * (1 waiting for review, 2 shown, 3 refused) and rank in the activity; whether one waits for review
 * or is already in an activity. The photo list pages the shown photos, newest first; an activity's
 * page pages its shown photos by votes (sortType 0) or newest first (1). A photo is submitted with
 * the address that the picture upload (CommentCalls' upload servlet) answered, and waits for review;
 * a vote counts once per user and photo while its activity runs; a user deletes only their own
 * photos.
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
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

public final class BabyCalls {

    private final StoreServer server;
    private final List<JsonObject> activities = new ArrayList<JsonObject>();
    /** The babies' details by user id. */
    private final Map<Long, JsonObject> babies = new HashMap<Long, JsonObject>();
    /** All photos, oldest first. */
    private final List<JsonObject> photos = new ArrayList<JsonObject>();
    /** The users who voted for each photo. */
    private final Map<Long, Set<Long>> voters = new HashMap<Long, Set<Long>>();
    private long nextPhotoId = 1000;

    private BabyCalls(StoreServer server) {
        this.server = server;
        JsonObject seed = server.seedObject("baby");
        for (JsonElement e : array(seed, "activities")) {
            activities.add(e.getAsJsonObject());
        }
        for (JsonElement e : array(seed, "babies")) {
            JsonObject b = e.getAsJsonObject().deepCopy();
            if (b.has("birthday")) {
                b.addProperty("birthday", server.startedAt + StoreServer.num(b, "birthday", 0));
            }
            babies.put(StoreServer.num(b, "userId", 0), b);
        }
        for (JsonElement e : array(seed, "photos")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.addProperty("time", server.startedAt + StoreServer.num(p, "time", 0));
            photos.add(p);
            voters.put(StoreServer.num(p, "photoId", 0), new HashSet<Long>());
        }
    }

    static void register(StoreServer s) {
        BabyCalls calls = new BabyCalls(s);
        s.newCalls.put("/baobao/getBabyInfo", calls::babyInfo);
        s.newCalls.put("/baobao/updateBabyInfo", calls::updateBabyInfo);
        s.newCalls.put("/baobao/getPhotoList", calls::photoList);
        s.newCalls.put("/baobao/getActivityListWithPage", calls::activityList);
        s.newCalls.put("/baobao/getActivityById", calls::activityPhotos);
        s.newCalls.put("/baobao/hasNotAuditPhotoByUserId", calls::waitingPhoto);
        s.newCalls.put("/baobao/hasPhotoInActivity", calls::photoInActivity);
        s.newCalls.put("/baobao/getPersonPhotoByUserId", calls::ownPhotos);
        s.newCalls.put("/baobao/getPhotoDetailByPhotoId", calls::photoDetail);
        s.newCalls.put("/baobao/voteByPhotoId", calls::vote);
        s.newCalls.put("/baobao/deletePhotoByUserId", calls::delete);
        s.newCalls.put("/baobao/uploadPicByActivity", calls::submit);
    }

    // ------------------------------------------------------------------ calls

    private synchronized Answer babyInfo(StoreServer.Call call) {
        Long user = userId(call);
        if (user == null) {
            return notSignedIn();
        }
        JsonObject b = babies.get(user);
        JsonObject info = new JsonObject();
        if (b == null) {
            info.addProperty("hasCreateBabyInfo", 1);
            info.addProperty("userId", user);
            return Answer.ok(info);
        }
        info.addProperty("id", user);
        info.addProperty("userId", user);
        info.addProperty("hasCreateBabyInfo", 0);
        info.addProperty("babyName", StoreServer.str(b, "babyName"));
        info.addProperty("haveBaby", StoreServer.num(b, "haveBaby", 1));
        info.addProperty("gender", StoreServer.num(b, "gender", 1));
        if (b.has("birthday")) {
            info.addProperty("birthday", isoTime(StoreServer.num(b, "birthday", 0)));
        }
        if (b.has("babyDueday")) {
            info.addProperty("babyDueday", isoTime(StoreServer.num(b, "babyDueday", 0)));
        }
        return Answer.ok(info);
    }

    private synchronized Answer updateBabyInfo(StoreServer.Call call) {
        Long user = userId(call);
        if (user == null) {
            return notSignedIn();
        }
        String name = call.field("babyName");
        long haveBaby = call.longField("haveBaby", -1);
        long day = call.longField(haveBaby == 1 ? "birthday" : "babyDueday", -1);
        if (name == null || name.trim().isEmpty() || (haveBaby != 0 && haveBaby != 1) || day < 0) {
            return new Answer("300200000012", "宝宝信息不完整", JsonNull.INSTANCE);
        }
        JsonObject b = new JsonObject();
        b.addProperty("userId", user);
        b.addProperty("babyName", name.trim());
        b.addProperty("haveBaby", haveBaby);
        b.addProperty("gender", call.longField("gender", 1));
        b.addProperty(haveBaby == 1 ? "birthday" : "babyDueday", day);
        babies.put(user, b);
        return babyInfo(call);
    }

    private synchronized Answer photoList(StoreServer.Call call) {
        List<JsonObject> shown = new ArrayList<JsonObject>();
        for (JsonObject p : photos) {
            if (StoreServer.num(p, "status", 0) == 2) {
                shown.add(p);
            }
        }
        Collections.sort(shown, NEWEST_FIRST);
        return Answer.ok(page(call, shown, null));
    }

    private synchronized Answer activityList(StoreServer.Call call) {
        long status = call.longField("status", -1);
        JsonArray list = new JsonArray();
        for (JsonObject a : activities) {
            if (status < 0 || status == status(a)) {
                list.add(activity(call, a));
            }
        }
        int size = (int) Math.max(1, call.longField("pageSize", 10));
        int pages = Math.max(1, (list.size() + size - 1) / size);
        int current = (int) Math.min(Math.max(1, call.longField("currPage", 1)), pages);
        JsonArray part = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(list.size(), current * size); i++) {
            part.add(list.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("activityVOs", part);
        data.addProperty("currPage", current);
        data.addProperty("totalPage", pages);
        return Answer.ok(data);
    }

    private synchronized Answer activityPhotos(StoreServer.Call call) {
        JsonObject a = activityById(call.longField("activityId", -1));
        if (a == null) {
            return Answer.ok(JsonNull.INSTANCE);
        }
        List<JsonObject> shown = shownIn(StoreServer.num(a, "activityId", 0));
        Collections.sort(shown, call.longField("sortType", 1) == 0 ? MOST_VOTES : NEWEST_FIRST);
        return Answer.ok(page(call, shown, activity(call, a)));
    }

    private synchronized Answer waitingPhoto(StoreServer.Call call) {
        Long user = userId(call);
        if (user == null) {
            return notSignedIn();
        }
        boolean waiting = false;
        for (JsonObject p : photos) {
            waiting |= user == StoreServer.num(p, "userId", 0) && StoreServer.num(p, "status", 0) == 1;
        }
        return status(waiting);
    }

    private synchronized Answer photoInActivity(StoreServer.Call call) {
        Long user = userId(call);
        if (user == null) {
            return notSignedIn();
        }
        long activityId = call.longField("activityId", -1);
        boolean found = false;
        for (JsonObject p : photos) {
            found |= user == StoreServer.num(p, "userId", 0) && activityId == StoreServer.num(p, "activityId", -2);
        }
        return status(found);
    }

    private synchronized Answer ownPhotos(StoreServer.Call call) {
        Long user = userId(call);
        if (user == null) {
            return notSignedIn();
        }
        List<JsonObject> own = new ArrayList<JsonObject>();
        for (JsonObject p : photos) {
            if (user == StoreServer.num(p, "userId", 0)) {
                own.add(p);
            }
        }
        Collections.sort(own, NEWEST_FIRST);
        JsonArray list = new JsonArray();
        for (JsonObject p : own) {
            JsonObject vo = photo(call, p);
            vo.addProperty("photoStatus", StoreServer.num(p, "status", 1));
            if (vo.has("photorank")) {
                vo.add("photeRank", vo.get("photorank"));
            }
            list.add(vo);
        }
        return Answer.ok(list);
    }

    private synchronized Answer photoDetail(StoreServer.Call call) {
        JsonObject p = photoById(call.longField("photoId", -1));
        return Answer.ok(p == null ? JsonNull.INSTANCE : photo(call, p));
    }

    private synchronized Answer vote(StoreServer.Call call) {
        Long user = userId(call);
        if (user == null) {
            return notSignedIn();
        }
        JsonObject p = photoById(call.longField("photoId", -1));
        if (p == null || StoreServer.num(p, "status", 0) != 2) {
            return new Answer("300200000020", "照片不存在", JsonNull.INSTANCE);
        }
        JsonObject a = activityById(StoreServer.num(p, "activityId", -1));
        if (a != null && status(a) == 2) {
            return new Answer("300200000021", "活动已结束", JsonNull.INSTANCE);
        }
        if (!voters.get(StoreServer.num(p, "photoId", 0)).add(user)) {
            return new Answer("300200000022", "您已经点过赞了", JsonNull.INSTANCE);
        }
        p.addProperty("votes", StoreServer.num(p, "votes", 0) + 1);
        JsonObject data = new JsonObject();
        data.addProperty("status", 1);
        data.addProperty("voteNum", StoreServer.num(p, "votes", 0));
        return Answer.ok(data);
    }

    private synchronized Answer delete(StoreServer.Call call) {
        Long user = userId(call);
        if (user == null) {
            return notSignedIn();
        }
        JsonObject p = photoById(call.longField("photoId", -1));
        boolean own = p != null && user == StoreServer.num(p, "userId", 0);
        if (own) {
            photos.remove(p);
        }
        return status(own);
    }

    private synchronized Answer submit(StoreServer.Call call) {
        Long user = userId(call);
        if (user == null) {
            return notSignedIn();
        }
        String imgUrl = call.field("imgUrl");
        if (imgUrl == null || imgUrl.trim().isEmpty()) {
            return new Answer("300200000023", "请上传照片", JsonNull.INSTANCE);
        }
        long activityId = call.longField("activityId", -1);
        JsonObject a = activityById(activityId);
        if (activityId != -1 && (a == null || status(a) != 1)) {
            return new Answer("300200000024", "活动未在进行中", JsonNull.INSTANCE);
        }
        JsonObject p = new JsonObject();
        p.addProperty("photoId", ++nextPhotoId);
        p.addProperty("userId", user);
        if (a != null) {
            p.addProperty("activityId", activityId);
        }
        p.addProperty("imgUrl", imgUrl.trim());
        String title = call.field("photoTitle");
        p.addProperty("photoTitle", title == null ? "" : title);
        p.addProperty("status", 1);
        p.addProperty("votes", 0);
        p.addProperty("time", System.currentTimeMillis());
        photos.add(p);
        voters.put(nextPhotoId, new HashSet<Long>());
        JsonObject data = new JsonObject();
        data.addProperty("photoId", nextPhotoId);
        return Answer.ok(data);
    }

    // ------------------------------------------------------------------ helpers

    private static final Comparator<JsonObject> NEWEST_FIRST = new Comparator<JsonObject>() {
        @Override
        public int compare(JsonObject a, JsonObject b) {
            return Long.compare(StoreServer.num(b, "time", 0), StoreServer.num(a, "time", 0));
        }
    };

    private static final Comparator<JsonObject> MOST_VOTES = new Comparator<JsonObject>() {
        @Override
        public int compare(JsonObject a, JsonObject b) {
            int c = Long.compare(StoreServer.num(b, "votes", 0), StoreServer.num(a, "votes", 0));
            return c != 0 ? c : NEWEST_FIRST.compare(a, b);
        }
    };

    /** A page of photos (currPage, pageSize) in the photo list's form, with the activity if any. */
    private JsonObject page(StoreServer.Call call, List<JsonObject> list, JsonObject activity) {
        int size = (int) Math.max(1, call.longField("pageSize", 20));
        int pages = Math.max(1, (list.size() + size - 1) / size);
        int current = (int) Math.min(Math.max(1, call.longField("currPage", 1)), pages);
        JsonArray part = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(list.size(), current * size); i++) {
            part.add(photo(call, list.get(i)));
        }
        JsonObject data = new JsonObject();
        data.add("baoBaoPhotoVOs", part);
        data.addProperty("currPage", current);
        data.addProperty("totalPage", pages);
        if (activity != null) {
            data.add("activityVO", activity);
        }
        return data;
    }

    /** A photo as the app reads it, with the caller's vote and the photo's rank in its activity. */
    private JsonObject photo(StoreServer.Call call, JsonObject p) {
        long id = StoreServer.num(p, "photoId", 0);
        long owner = StoreServer.num(p, "userId", 0);
        Long user = userId(call);
        JsonObject vo = new JsonObject();
        vo.addProperty("id", id);
        vo.addProperty("photoId", id);
        vo.addProperty("userId", owner);
        vo.addProperty("userName", userName(owner));
        vo.addProperty("imgUrl", call.url(StoreServer.str(p, "imgUrl")));
        vo.addProperty("photoTitle", StoreServer.str(p, "photoTitle"));
        vo.addProperty("status", StoreServer.num(p, "status", 1));
        vo.addProperty("voteNum", StoreServer.num(p, "votes", 0));
        vo.addProperty("uploadTime", isoTime(StoreServer.num(p, "time", 0)));
        vo.addProperty("hasVote", user != null && voters.get(id).contains(user) ? 1 : 0);
        vo.addProperty("isOwener", user != null && user == owner ? 1 : 0);
        vo.addProperty("h5url", call.url("/baby/photo/" + id + ".html"));
        JsonObject a = activityById(StoreServer.num(p, "activityId", -1));
        if (a != null) {
            vo.addProperty("activityId", StoreServer.num(a, "activityId", 0));
            vo.addProperty("activityName", StoreServer.str(a, "activityName"));
            vo.addProperty("activityStatus", status(a));
            if (StoreServer.num(p, "status", 0) == 2) {
                List<JsonObject> ranked = shownIn(StoreServer.num(a, "activityId", 0));
                Collections.sort(ranked, MOST_VOTES);
                vo.addProperty("photorank", ranked.indexOf(p) + 1);
            }
        }
        return vo;
    }

    private JsonObject activity(StoreServer.Call call, JsonObject a) {
        JsonObject vo = new JsonObject();
        long start = server.startedAt + StoreServer.num(a, "from", 0);
        long end = server.startedAt + StoreServer.num(a, "to", 0);
        long id = StoreServer.num(a, "activityId", 0);
        vo.addProperty("id", id);
        vo.addProperty("activityId", id);
        vo.addProperty("activityName", StoreServer.str(a, "activityName"));
        vo.addProperty("title", StoreServer.str(a, "title"));
        vo.addProperty("activityRule", StoreServer.str(a, "activityRule"));
        String pic = StoreServer.str(a, "activityPic");
        vo.addProperty("activityPic", pic.isEmpty() ? "" : call.url(pic));
        vo.addProperty("status", status(a));
        vo.addProperty("startTime", isoTime(start));
        vo.addProperty("endTime", isoTime(end));
        vo.addProperty("startTimeLong", start);
        vo.addProperty("endTimeLong", end);
        Set<Long> joined = new HashSet<Long>();
        for (JsonObject p : shownIn(id)) {
            joined.add(StoreServer.num(p, "userId", 0));
        }
        vo.addProperty("totalBabys", joined.size());
        return vo;
    }

    /** 0 not started, 1 running, 2 ended, by the server's clock. */
    private long status(JsonObject a) {
        long now = System.currentTimeMillis();
        if (now < server.startedAt + StoreServer.num(a, "from", 0)) {
            return 0;
        }
        return now < server.startedAt + StoreServer.num(a, "to", 0) ? 1 : 2;
    }

    private List<JsonObject> shownIn(long activityId) {
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonObject p : photos) {
            if (StoreServer.num(p, "status", 0) == 2 && activityId == StoreServer.num(p, "activityId", -1)) {
                list.add(p);
            }
        }
        return list;
    }

    private JsonObject activityById(long id) {
        for (JsonObject a : activities) {
            if (id == StoreServer.num(a, "activityId", 0)) {
                return a;
            }
        }
        return null;
    }

    private JsonObject photoById(long id) {
        for (JsonObject p : photos) {
            if (id == StoreServer.num(p, "photoId", 0)) {
                return p;
            }
        }
        return null;
    }

    private Long userId(StoreServer.Call call) {
        JsonObject user = LoginCalls.userFor(server, call);
        return user == null ? null : StoreServer.num(user, "userId", 0);
    }

    private String userName(long userId) {
        for (JsonElement e : server.seedArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (userId == StoreServer.num(u, "userId", 0)) {
                return StoreServer.str(u, "nickName");
            }
        }
        return "";
    }

    private static Answer status(boolean holds) {
        JsonObject data = new JsonObject();
        data.addProperty("status", holds ? 1 : 0);
        return Answer.ok(data);
    }

    private static Answer notSignedIn() {
        return new Answer("000000000001", "请先登录", JsonNull.INSTANCE);
    }

    private static JsonArray array(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** A date field of the app's data classes (ISO 8601, which the app's Gson reads). */
    private static String isoTime(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }
}
