/*
 * Serializable base holding a single string: setSessionId stores the value as given, null
 * included, and getSessionId returns that same reference.
 */
package com.mivilor.main.app.pay.vo.output.checkout;

import java.io.Serializable;

/**
 * 购物接口返回的公共部分：购物车会话id
 */
public class ShoppingOutputBaseVo implements Serializable {

    private static final long serialVersionUID = -2712353262014431716L;

    /**
     * 购物车会话id
     */
    private String sessionId;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
