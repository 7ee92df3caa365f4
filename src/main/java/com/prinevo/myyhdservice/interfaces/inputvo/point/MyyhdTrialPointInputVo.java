/*
 * Serializable input describing one points change for a user: the amount, the activity and order
 * it relates to, a reference ID, a remark, a site type, and two enum values for the calling
 * channel and the kind of log record to write. It holds state only. Getters return the stored
 * references and setters overwrite them without checks, so any field left unset reads back as
 * null.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.point;

import com.prinevo.myyhdservice.interfaces.enums.point.PointInvokerSource;
import com.prinevo.myyhdservice.interfaces.enums.point.PointLogType;

import java.io.Serializable;

public class MyyhdTrialPointInputVo implements Serializable {

	/**
	 * The fixed serialVersionUID lets instances written by one side be read by the other; changing
	 * it makes earlier serialized forms fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -5949389054899497936L;
	/**
	 * 积分活动ID
	 */
	private Long activeId;
	
	/**
	 * 订单单号
	 */
	private String orderCode;
	
	/**
	 * 积分
	 */
	private Integer point; 
	
	/**
	 * 积分渠道来源
	 */
	private PointInvokerSource  pointInvokerSource; 
	
	/**
	 * 记录积分日志记录类型
	 */
	private PointLogType  pointLogType; 
	
	/**
	 * 积分标识
	 */
	private Long refId ;
	
	/**
	 * 积分流水备注
	 */
	private String remark;
	
	/**
	 * 站点类型
	 */
	private Integer siteType;
	
	/**
	 * 用户ID
	 */
	private Long userId;

	public Long getActiveId() {
		return activeId;
	}

	public String getOrderCode() {
		return orderCode;
	}

	/**
	 * Point is a boxed Integer, so it may be null, and no sign or range is enforced here.
	 */
	public Integer getPoint() {
		return point;
	}

	public PointInvokerSource getPointInvokerSource() {
		return pointInvokerSource;
	}

	public PointLogType getPointLogType() {
		return pointLogType;
	}

	public Long getRefId() {
		return refId;
	}

	public String getRemark() {
		return remark;
	}

	public Integer getSiteType() {
		return siteType;
	}

	public Long getUserId() {
		return userId;
	}

	public void setActiveId(Long activeId) {
		this.activeId = activeId;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public void setPoint(Integer point) {
		this.point = point;
	}

	public void setPointInvokerSource(PointInvokerSource pointInvokerSource) {
		this.pointInvokerSource = pointInvokerSource;
	}

	public void setPointLogType(PointLogType pointLogType) {
		this.pointLogType = pointLogType;
	}

	public void setRefId(Long refId) {
		this.refId = refId;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setSiteType(Integer siteType) {
		this.siteType = siteType;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}
	
	
}
