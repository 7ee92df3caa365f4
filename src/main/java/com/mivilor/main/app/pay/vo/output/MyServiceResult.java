/*
 * Serializable service outcome holding a Boolean result flag, a result string and a message string
 * as plain properties. The flag is a wrapper type and is null until set, so testing getResult()
 * directly in an if statement before any setter call throws NullPointerException.
 */
package com.mivilor.main.app.pay.vo.output;

import java.io.Serializable;

public class MyServiceResult implements Serializable {
    private static final long serialVersionUID = 3037255277491164239L;

    private Boolean result;

    private String serviceResult;

    private String serviceResultMsg;

    public Boolean getResult() {
        return result;
    }

    public String getServiceResult() {
        return serviceResult;
    }

    public String getServiceResultMsg() {
        return serviceResultMsg;
    }

    public void setResult(Boolean result) {
        this.result = result;
    }

    public void setServiceResult(String serviceResult) {
        this.serviceResult = serviceResult;
    }

    public void setServiceResultMsg(String serviceResultMsg) {
        this.serviceResultMsg = serviceResultMsg;
    }
}
