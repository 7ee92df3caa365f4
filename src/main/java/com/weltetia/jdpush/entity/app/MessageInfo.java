/*
 * Holds one pass-through push message and converts it to and from JSON. toJson and parse use the
 * same set of keys, with serialNo carried under "serial_no", so a message written by toJson reads
 * back with the same string fields. Neither method writes or reads id. Both catch any exception
 * and return null instead of throwing. PageFactory reads appId, msgseq, msgType, setId, serialNo,
 * devtoken and echo to build the open and receipt pages.
 */
package com.weltetia.jdpush.entity.app;

import org.json.JSONObject;

/**
 * 透传消息实体类
 */
public final class MessageInfo {

    /**
     * id is not part of the JSON form, so it is lost in a toJson and parse round trip.
     */
    private Integer id;
    private String appId;
    /**
     * This setId string field is separate from id: setSetId and parse write it, while
     * setId(Integer) writes id instead.
     */
    private String setId;
    private String serialNo;
    private String msgType;
    private String devType;
    private String devtoken;
    private String msgseq;
    private String echo;
    private String msg;
    private String status;
    private String createTime;
    private String updateTime;

    /**
     * 将对象序列化成json字符串
     *
     * @param msg 透传映射对象
     * @return 字符串，序列化失败则返回null
     */
    public static String toJson(final MessageInfo msg) {
        String jStrMsg = null;
        try {
            JSONObject msgObj = new JSONObject();
            // A null msg throws NullPointerException at this first field read, and the catch turns
            // that into a null result.
            msgObj.put("appId", msg.appId);
            msgObj.put("setId", msg.setId);
            msgObj.put("serial_no", msg.serialNo);
            msgObj.put("msgType", msg.msgType);
            msgObj.put("devType", msg.devType);
            msgObj.put("devtoken", msg.devtoken);
            msgObj.put("msgseq", msg.msgseq);
            msgObj.put("echo", msg.echo);
            msgObj.put("msg", msg.msg);
            msgObj.put("status", msg.status);
            msgObj.put("createTime", msg.createTime);
            msgObj.put("updateTime", msg.updateTime);
            // JSONObject.put with a null value removes the key, so unset fields are left out; a
            // message with only appId "5" set serializes as {"appId":"5"}.
            jStrMsg = msgObj.toString();
        } catch (Exception e) {
            jStrMsg = null;
        }
        return jStrMsg;
    }


    /**
     * 将json字符串解析成映射对象
     *
     * @param jStrMsg 透传原数据
     * @return 解析后的映射对象，解析失败则返回null
     */
    public static MessageInfo parse(final String jStrMsg) {
        MessageInfo msg;
        try {
            msg = new MessageInfo();

            // Any exception from here on, such as malformed JSON, makes parse return null instead
            // of a partly filled object.
            JSONObject msgObj = new JSONObject(jStrMsg);

            // Each absent key leaves its field null, which is how keys dropped by toJson come
            // back.
            msg.appId = msgObj.has("appId") ? msgObj.getString("appId") : null;
            msg.setId = msgObj.has("setId") ? msgObj.getString("setId") : null;
            // The field serialNo maps to the JSON key "serial_no", the same name that toJson
            // writes.
            msg.serialNo = msgObj.has("serial_no") ? msgObj.getString("serial_no") : null;
            msg.msgType = msgObj.has("msgType") ? msgObj.getString("msgType") : null;
            msg.devType = msgObj.has("devType") ? msgObj.getString("devType") : null;
            msg.devtoken = msgObj.has("devtoken") ? msgObj.getString("devtoken") : null;
            msg.msgseq = msgObj.has("msgseq") ? msgObj.getString("msgseq") : null;
            msg.echo = msgObj.has("echo") ? msgObj.getString("echo") : null;
            msg.msg = msgObj.has("msg") ? msgObj.getString("msg") : null;
            msg.status = msgObj.has("status") ? msgObj.getString("status") : null;
            msg.createTime = msgObj.has("createTime") ? msgObj.getString("createTime") : null;
            msg.updateTime = msgObj.has("updateTime") ? msgObj.getString("updateTime") : null;

        } catch (final Exception e) {
            msg = null;
        }
        return msg;
    }


    public final String getAppId() {
        return appId;
    }

    public final void setId(final Integer id) {
        this.id = id;
    }

    public final void setAppId(final String appId) {
        this.appId = appId;
    }

    public final String getSetId() {
        return setId;
    }

    public final void setSetId(String setId) {
        this.setId = setId;
    }

    public final String getSerialNo() {
        return serialNo;
    }

    public final void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public final String getMsgType() {
        return msgType;
    }

    public final void setMsgType(final String msgType) {
        this.msgType = msgType;
    }

    public final String getDevType() {
        return devType;
    }

    public final void setDevType(final String devType) {
        this.devType = devType;
    }

    public final String getDevtoken() {
        return devtoken;
    }

    public final void setDevtoken(final String devToken) {
        this.devtoken = devToken;
    }

    public final String getMsgseq() {
        return msgseq;
    }

    public final void setMsgseq(final String msgSeq) {
        this.msgseq = msgSeq;
    }

    public final String getMsg() {
        return msg;
    }

    public final void setMsg(final String msg) {
        this.msg = msg;
    }

    public final String getStatus() {
        return status;
    }

    public final void setStatus(final String status) {
        this.status = status;
    }

    public final String getCreateTime() {
        return createTime;
    }

    public final void setCreateTime(final String createTime) {
        this.createTime = createTime;
    }

    public final String getUpdateTime() {
        return updateTime;
    }

    public final void setUpdateTime(final String updateTime) {
        this.updateTime = updateTime;
    }

    public final String getEcho() {
        return echo;
    }

    public final void setEcho(final String echo) {
        this.echo = echo;
    }
}
