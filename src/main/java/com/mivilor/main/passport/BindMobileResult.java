/*
 * Serializable holder for the outcome of binding a mobile number: a result string and a mobile
 * number. Both start as empty strings, so each getter returns "" until its setter is called.
 */
package com.mivilor.main.passport;

import java.io.Serializable;

public class BindMobileResult implements Serializable {

    private static final long serialVersionUID = -1347834047101531098L;

    private String result = "";

    private String mobile = "";

    public String getMobile() {
        return mobile;
    }

    public String getResult() {
        return result;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setResult(String result) {
        this.result = result;
    }

}
