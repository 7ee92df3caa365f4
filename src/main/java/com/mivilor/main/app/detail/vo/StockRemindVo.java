package com.mivilor.main.app.detail.vo;

import java.io.Serializable;

/**
 * The answer to an arrival-notice (stock reminder) request: a result code and its message.
 */
public class StockRemindVo implements Serializable {
    private static final long serialVersionUID = 1L;
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
