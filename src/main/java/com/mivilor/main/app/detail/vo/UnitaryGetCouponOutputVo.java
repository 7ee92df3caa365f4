/*
 * Result of a single coupon request: an error code, a reason, an int status, and begin and expiry
 * dates, all stored without checks.
 */
package com.mivilor.main.app.detail.vo;

import java.io.Serializable;
import java.util.Date;

public class UnitaryGetCouponOutputVo implements Serializable {

	private static final long serialVersionUID = 1295971148696573299L;

	private String errorCode;
	private String reason;
	/**
	 * Primitive int, so it reads 0 until set.
	 */
	private int status;
	/**
	 * Date is mutable and the getter returns the stored instance, so a caller changing it changes
	 * this object.
	 */
	private Date beginTime;
	private Date expiredTime;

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
