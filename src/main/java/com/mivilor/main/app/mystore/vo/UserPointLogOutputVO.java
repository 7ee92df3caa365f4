/*
 * Serializable record of one point log entry. It holds its time, order code, point amounts, change
 * detail and type text as plain strings and ints, which are set and read through accessors.
 */
package com.mivilor.main.app.mystore.vo;

import java.io.Serializable;

public class UserPointLogOutputVO implements Serializable {
	private static final long serialVersionUID = -9194821894321296236L;
	/**
	 * Kept as a String, so this class does no date parsing or formatting.
	 */
	private String createTime; // 创建时间
	/**
	 * Primitive ints, so an unset frostPoint or point reads as 0, never null.
	 */
	private int frostPoint; // 冻结积分
	private String orderCode; // 订单号
	private int point; // 积分
	private String pointDetail; // 积分变化明细
	/**
	 * Type is kept as display text, not a code, so nothing here maps or validates it.
	 */
	private String pointTypeStr; // 积分类型

	public String getCreateTime() {
		return createTime;
	}
	public int getFrostPoint() {
		return frostPoint;
	}
	public String getOrderCode() {
		return orderCode;
	}
	public int getPoint() {
		return point;
	}
	public String getPointDetail() {
		return pointDetail;
	}
	public String getPointTypeStr() {
		return pointTypeStr;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public void setFrostPoint(int frostPoint) {
		this.frostPoint = frostPoint;
	}
	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}
	public void setPoint(int point) {
		this.point = point;
	}
	public void setPointDetail(String pointDetail) {
		this.pointDetail = pointDetail;
	}
	public void setPointTypeStr(String pointTypeStr) {
		this.pointTypeStr = pointTypeStr;
	}

}
