/*
 * Carries a product id and end-user id together with winPoints, costPoint, typeExc and
 * currSiteType, stored by setters and returned unchanged by getters with no validation.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.point;

import java.io.Serializable;

/**
 * 积分抽奖
 * 
 * 
 */
public class MyyhdLotteryPointInputVo implements Serializable {
	private static final long serialVersionUID = -3541920993033876676L;

	private Long productId;

	private Long endUserId;

	/**
	 * winPoints, costPoint, typeExc and currSiteType are primitive ints that read 0 when never
	 * set, so 0 cannot be told apart from a missing value; productId and endUserId stay null
	 * instead.
	 */
	private int winPoints;

	private int costPoint;

	private int typeExc;

	private int currSiteType;

	public int getCostPoint() {
		return costPoint;
	}

	public int getCurrSiteType() {
		return currSiteType;
	}

	public Long getEndUserId() {
		return endUserId;
	}

	public Long getProductId() {
		return productId;
	}

	public int getTypeExc() {
		return typeExc;
	}

	public int getWinPoints() {
		return winPoints;
	}

	public void setCostPoint(int costPoint) {
		this.costPoint = costPoint;
	}

	public void setCurrSiteType(int currSiteType) {
		this.currSiteType = currSiteType;
	}

	public void setEndUserId(Long endUserId) {
		this.endUserId = endUserId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public void setTypeExc(int typeExc) {
		this.typeExc = typeExc;
	}

	public void setWinPoints(int winPoints) {
		this.winPoints = winPoints;
	}

}
