/*
 * Holds the outcome of a coupon request: an error code and reason text, begin and expiry times,
 * and an integer status that defaults to 0 while the other fields default to null. The getters
 * return the stored Date objects themselves, so changing a returned Date changes this object.
 */
package com.mivilor.main.app.flashbuy.vo;

import java.io.Serializable;
import java.util.Date;

public class UnitaryGetCouponOutputVo implements Serializable {

    private static final long serialVersionUID = 1295971148696573299L;

    private String errorCode;
    
    private String reason;
    
    private Date beginTime;
    
    private Date expiredTime;
    
    private int status;

	public Date getBeginTime() {
		return beginTime;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public Date getExpiredTime() {
		return expiredTime;
	}
	
	public String getReason() {
		return reason;
	}

	public int getStatus() {
		return status;
	}

	public void setBeginTime(Date beginTime) {
		this.beginTime = beginTime;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setExpiredTime(Date expiredTime) {
		this.expiredTime = expiredTime;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
