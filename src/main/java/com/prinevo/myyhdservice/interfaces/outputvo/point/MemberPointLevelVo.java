/*
 * Holds one member level's exchange terms for a point product: the level, the points and price
 * needed to exchange at it, whether the user may exchange, and a level limit. It only stores
 * values, set and read through its accessors.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.point;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 用户返回给前端的积分兑换等级信息
 */
public class MemberPointLevelVo implements Serializable {
	private static final long serialVersionUID = 9083410194032196413L;
	/**
	 * 会员等级
	 */
	private int level;
	/**
	 * 兑换所需积分
	 */
	private int point;
	/**
	 * 兑换价格
	 */
	private BigDecimal price;
	/**
	 * 是否可以兑换
	 */
	private boolean isCanExchange;
	
	/**
	 * Left null until set, unlike the primitive fields, which default to 0 or false.
	 */
	private Integer canUseLevelLimit;
	
	public Integer getCanUseLevelLimit() {
		return canUseLevelLimit;
	}

	public int getLevel() {
		return level;
	}

	public int getPoint() {
		return point;
	}

	public BigDecimal getPrice() {
		return price;
	}

	public boolean isCanExchange() {
		return isCanExchange;
	}

	/**
	 * The field is named isCanExchange, but the accessors are isCanExchange/setCanExchange, so
	 * bean tools see a property called canExchange.
	 */
	public void setCanExchange(boolean isCanExchange) {
		this.isCanExchange = isCanExchange;
	}

	public void setCanUseLevelLimit(Integer canUseLevelLimit) {
		this.canUseLevelLimit = canUseLevelLimit;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setPoint(int point) {
		this.point = point;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
	}
}
