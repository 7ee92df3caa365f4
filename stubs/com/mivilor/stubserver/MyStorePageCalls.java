/*
 * Stands in for the pages of the store's sites that my store opens in its web screen by address:
 * the help page (帮助与反馈, /personalCenter/help.html), which lists the help topics, the pages of
 * its first two topics (购物指南 /help/guide.html, 配送说明 /help/delivery.html), and the gift
 * card page (我的礼品卡, /b2b/card/showCardRecharge.action), whose script asks the app, through
 * its page bridge (getRemoteData), for the signed-in user's cards (/myyhdmobile/giftcard/
 * getMyGiftCards, which the app sends with the user's token) and shows them in the page's title.
 * The cards' balance together is my store's gift-card figure (OrderCalls). The data is under
 * "myStorePages" in store.json.
 */
package com.mivilor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.mivilor.stubserver.StoreServer.Answer;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;

final class MyStorePageCalls {

    private final StoreServer s;

    private MyStorePageCalls(StoreServer s) {
        this.s = s;
    }

    static void register(StoreServer s) {
        MyStorePageCalls c = new MyStorePageCalls(s);
        s.pageCalls.put("/personalCenter/help.html", c::help);
        for (JsonElement e : s.seedObject("myStorePages").getAsJsonArray("helpPages")) {
            s.pageCalls.put(StoreServer.str(e.getAsJsonObject(), "path"), call -> helpPage(e.getAsJsonObject()));
        }
        s.pageCalls.put("/b2b/card/showCardRecharge.action", call -> page("我的礼品卡", "",
                "function nativeCallback(id, data) { var r = JSON.parse(data), shown = [];"
                + " for (var i = 0; r.data && i < r.data.length; i++) { shown.push(r.data[i].name + ' ' + r.data[i].cardNo + ' 余额￥' + r.data[i].balance); }"
                + " document.title = '我的礼品卡 · ' + (r.rtn_code != '0' ? r.rtn_msg : shown.length ? shown.join('，') : '暂无礼品卡'); }"
                + " yhd.getRemoteData('{\"callid\":\"cards\",\"urlpath\":\"/myyhdmobile/giftcard/getMyGiftCards\"}');"));
        s.newCalls.put("/myyhdmobile/giftcard/getMyGiftCards", c::giftCards);
    }

    private Object[] help(StoreServer.Call call) {
        StringBuilder topics = new StringBuilder("<ul>");
        for (JsonElement topic : s.seedObject("myStorePages").getAsJsonArray("helpTopics")) {
            topics.append("<li>").append(topic.getAsString()).append("</li>");
        }
        return page("帮助中心", topics.append("</ul>").toString(), "");
    }

    /** A help topic's page: its title and its paragraphs. */
    private static Object[] helpPage(JsonObject topic) {
        StringBuilder text = new StringBuilder("<h1>").append(StoreServer.str(topic, "title")).append("</h1>");
        for (JsonElement p : topic.getAsJsonArray("paragraphs")) {
            text.append("<p>").append(p.getAsString()).append("</p>");
        }
        return page(StoreServer.str(topic, "title"), text.toString(), "");
    }

    /** The signed-in user's gift cards, their balance in yuan. */
    private Answer giftCards(StoreServer.Call call) {
        JsonObject user = s.signedInUser(call);
        if (user == null) {
            return new Answer("000000000003", "请先登录", JsonNull.INSTANCE);
        }
        JsonArray cards = new JsonArray();
        for (JsonElement e : s.seedObject("myStorePages").getAsJsonArray("giftCards")) {
            JsonObject card = e.getAsJsonObject();
            if (StoreServer.num(card, "userId", 0) == StoreServer.num(user, "userId", -1)) {
                JsonObject c = new JsonObject();
                c.addProperty("name", StoreServer.str(card, "name"));
                c.addProperty("cardNo", StoreServer.str(card, "cardNo"));
                c.addProperty("balance", String.format("%.2f", card.get("balance").getAsDouble()));
                cards.add(c);
            }
        }
        return Answer.ok(cards);
    }

    /** For my store's figures (OrderCalls): the balance of the user's gift cards together. */
    static BigDecimal cardBalance(StoreServer s, JsonObject user) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement e : s.seedObject("myStorePages").getAsJsonArray("giftCards")) {
            if (StoreServer.num(e.getAsJsonObject(), "userId", 0) == StoreServer.num(user, "userId", -1)) {
                sum = sum.add(e.getAsJsonObject().get("balance").getAsBigDecimal());
            }
        }
        return sum;
    }

    private static Object[] page(String title, String body, String script) {
        String html = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>" + body
                + "<script>" + script + "</script></body></html>";
        return new Object[] {200, "text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8)};
    }
}
