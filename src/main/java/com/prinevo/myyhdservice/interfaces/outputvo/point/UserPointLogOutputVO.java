/*
 * Carries one entry of a user's point history as a serializable bean; a service fills it through
 * the setters and callers read it back through the getters, with no logic or checks in between.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.point;

import java.io.Serializable;

public class UserPointLogOutputVO implements Serializable {

	/**
	 * Fixed so that serialized copies stay readable after the class is recompiled; changing it
	 * makes previously serialized instances fail to deserialize.
	 */
	private static final long	serialVersionUID	= -9194821894321296236L;

	/**
	 * Kept as a String rather than a Date, so whoever sets it must format the time first.
	 */
	private String				createTime;																	//添加时间; 格式:2012-01-11 15:08:00;

	/**
	 * Being an int, this cannot hold 0.7; a ratio like the one in the note has to be stored as a
	 * whole number such as 70.
	 */
	private int					frostPoint;																	//积分冻结需要乘以的系数;  假设1积分=0.01元, 1冻结积分=0.007元, 则该值为70%

	private String				orderCode;																	//积分是否和订单有关;有关:表单编号, 无关:null

	/**
	 * A primitive that defaults to 0 when never set, so an unset value cannot be told apart from
	 * zero points.
	 */
	private int					point;																		//积分;

	private String				pointDetail;																//积分日志名称;

	private String				pointTypeStr;																//积分类型;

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
