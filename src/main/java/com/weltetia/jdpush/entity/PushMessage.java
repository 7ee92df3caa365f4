/*
 * Parses a JSON message body into title, content, extra, load-page and send-time strings, and
 * PushEnvelope.parse calls it on its msgBody text. Each key that is absent leaves its field null.
 * Any exception during parsing makes parse return null instead of throwing.
 */
package com.weltetia.jdpush.entity;

import org.json.JSONObject;

/**
 * 消息体
 */
public final class PushMessage {

    private String title;
    private String content;
    private String extra;
    private String loadPage;
    private String sendTime;

    /**
     * 将json字符串解析成映射对象
     *
     * @param jStrMsg 消息体
     * @return 解析后的映射对象，解析失败则返回null
     */
    public static PushMessage parse(final String jStrMsg) {
        PushMessage msg;
        try {
            msg = new PushMessage();
            JSONObject msgObj = new JSONObject(jStrMsg);
            msg.title = msgObj.has("title") ? msgObj.getString("title") : null;
            msg.content = msgObj.has("content") ? msgObj.getString("content") : null;
            msg.extra = msgObj.has("extra") ? msgObj.getString("extra") : null;
            msg.loadPage = msgObj.has("loadPage") ? msgObj.getString("loadPage") : null;
            // The JSON key here is all lower-case "sendtime", unlike the camel-case field, so a
            // sender that writes "sendTime" leaves this field null.
            msg.sendTime = msgObj.has("sendtime") ? msgObj.getString("sendtime") : null;
        } catch (final Exception e) {
            msg = null;
        }
        return msg;
    }

    public final String getTitle() {
        return title;
    }

    public final String getContent() {
        return content;
    }

    public final String getExtra() {
        return extra;
    }

    public final String getLoadPage() {
        return loadPage;
    }
}
