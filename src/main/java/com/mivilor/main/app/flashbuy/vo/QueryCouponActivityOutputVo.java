/*
 * Holds the result of a coupon activity lookup: a status, an error code, reason text and a map of
 * activity details keyed by Long id. Every field is a plain stored value with no checks.
 */
package com.mivilor.main.app.flashbuy.vo;

import java.io.Serializable;
import java.util.Map;

/**
 * 通过couponCode得到优惠券信息
 */
public class QueryCouponActivityOutputVo implements Serializable{

	private static final long serialVersionUID = -354251673259620803L;

	/**
     * 接口运行状态码
     */
    private int status;

    /**
     * 接口的错误码
     */
    private String errorCode;

    /**
     * 结果描述
     */
    private String reason;
	
    /**
     * 优惠券活动信息map
     */
    private Map<Long, CouponActivityOutputVo> activityMap;

	/**
	 * Returns the stored map itself, or null until setActivityMap is called, so callers must check
	 * for null.
	 */
	public Map<Long, CouponActivityOutputVo> getActivityMap() {
		return activityMap;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getReason() {
		return reason;
	}

	public int getStatus() {
		return status;
	}

	public void setActivityMap(Map<Long, CouponActivityOutputVo> activityMap) {
		this.activityMap = activityMap;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
