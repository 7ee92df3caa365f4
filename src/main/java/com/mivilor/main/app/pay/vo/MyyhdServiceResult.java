package com.mivilor.main.app.pay.vo;

import java.io.Serializable;

/**
 * A service answer: its result of type R and the outcome ("SUCCESS" or a failure) with its message.
 */
public class MyyhdServiceResult<R> implements Serializable {

    private static final long serialVersionUID = 3037255277491164239L;
    private R result;
    private String serviceResult;
    private String serviceResultMsg;

    public R getResult() {
        return result;
    }

    public String getServiceResult() {
        return serviceResult;
    }

    public String getServiceResultMsg() {
        return serviceResultMsg;
    }
}
