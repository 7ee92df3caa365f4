/*
 * Generic serializable envelope with getters only; nothing in this class assigns code, msg or
 * data.
 */
package com.mivilor.main.app.pay.vo.output.checkout;

import java.io.Serializable;

/**
 * 结算查询的结果：结果码、提示和数据
 */
public class ShoppingResult<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private String code;

    private String msg;

    /**
     * T is unbounded, so serializing this object fails unless the runtime payload is itself
     * Serializable.
     */
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
