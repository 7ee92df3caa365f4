/*
 * Parses a received envelope JSON into a message sequence string and a nested PushMessage. The
 * msgBody value is read as a string and then parsed again as its own JSON text by
 * PushMessage.parse.
 */
package com.weltetia.jdpush.entity;

import org.json.JSONObject;

/**
 * 消息包装器
 */
public final class PushEnvelope {

    private String msgSeq;
    private PushMessage msgBody;

    /**
     * 将json字符串解析成映射对象
     *
     * @param jStrEnvelope 透传协议原数据
     * @return 解析后的映射对象，解析失败则返回null
     */
    public static PushEnvelope parse(final String jStrEnvelope) {
        PushEnvelope envelope = null;
        try {
            envelope = new PushEnvelope();
            JSONObject envelopeObj = new JSONObject(jStrEnvelope);
            // A missing key leaves its field null instead of throwing; any exception, such as
            // malformed JSON, makes parse return null.
            envelope.msgSeq = (envelopeObj.has("msgSeq") ?
                    envelopeObj.getString("msgSeq") : null);
            // If PushMessage.parse cannot read the body, it returns null without throwing, so the
            // envelope is still returned, with a null msgBody.
            envelope.msgBody = envelopeObj.has("msgBody") ?
                    PushMessage.parse(envelopeObj.getString("msgBody")) : null;
        } catch (final Exception e) {
            envelope = null;
        }
        return envelope;
    }

    public final String getMsgSeq() {
        return msgSeq;
    }

    public final PushMessage getMsgBody() {
        return msgBody;
    }
}
