/*
 * Reports the outcome of adding a coupon by activity id as a result code and error text. Both
 * start null, so an unset code reads as null, not 0.
 */
package com.mivilor.main.app.rock.vo.coupon;

import java.io.Serializable;

public class AddCouponByActivityIdResult implements Serializable {

    private static final long serialVersionUID = -7300382191823256528L;
    private String errorInfo;
    private Integer resultCode;

    public String getErrorInfo() {
        return errorInfo;
    }

    public Integer getResultCode() {
        return resultCode;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public void setResultCode(Integer resultCode) {
        this.resultCode = resultCode;
    }

}
