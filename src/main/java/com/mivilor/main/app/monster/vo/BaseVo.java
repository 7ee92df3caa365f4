/*
 * Base for the request and result types in this package. It holds the return code, extension, data
 * and message strings that results carry, plus the message type passed in by each subclass
 * constructor. Requests also set apiURL, and sendType starts as "post".
 */
package com.mivilor.main.app.monster.vo;

import java.io.Serializable;

public class BaseVo implements Serializable {
    String rtn_code;
    String rtn_ext;
    String data;
    String rtn_msg;

    int msgType;
    /**
     * Public and also settable, so subclasses assign it directly after calling super.
     */
    public String apiURL;
    /**
     * Stays "post" unless setSendType changes it.
     */
    String sendType="post";

    public BaseVo(int msgType) {
        this.msgType = msgType;
    }

    public String getApiURL() {
        return apiURL;
    }

    public String getData() {
        return data;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getRtn_code() {
        return rtn_code;
    }

    public String getRtn_ext() {
        return rtn_ext;
    }

    public String getRtn_msg() {
        return rtn_msg;
    }

    public String getSendType() {
        return sendType;
    }

    public void setApiURL(String apiURL) {
        this.apiURL = apiURL;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setRtn_code(String rtn_code) {
        this.rtn_code = rtn_code;
    }

    public void setRtn_ext(String rtn_ext) {
        this.rtn_ext = rtn_ext;
    }

    public void setRtn_msg(String rtn_msg) {
        this.rtn_msg = rtn_msg;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }

    /**
     * Leaves out apiURL and sendType, so these do not appear in the text.
     */
    @Override
    public String toString() {
        return "BaseVo{" +
                "rtn_code='" + rtn_code + '\'' +
                ", rtn_ext='" + rtn_ext + '\'' +
                ", data='" + data + '\'' +
                ", rtn_msg='" + rtn_msg + '\'' +
                ", msgType=" + msgType +
                '}';
    }
}
