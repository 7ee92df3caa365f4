/*
 * Describes one awarded prize: a prize type code, a point amount and an optional MobileCouponDO.
 * Which field applies for a given prizesType is not decided here; all three are independent
 * nullable values.
 */
package com.mivilor.main.app.home.vo;

import java.io.Serializable;

public class RewardPrizeResultDO  implements Serializable{

	
	private static final long serialVersionUID = 1L;

	private MobileCouponDO mobileCouponDO;

	private Integer pointAmount;

	private Integer prizesType;
	
	public MobileCouponDO getMobileCouponDO() {
		return mobileCouponDO;
	}

	public Integer getPointAmount() {
		return pointAmount;
	}

	public Integer getPrizesType() {
		return prizesType;
	}

	public void setMobileCouponDO(MobileCouponDO mobileCouponDO) {
		this.mobileCouponDO = mobileCouponDO;
	}

	public void setPointAmount(Integer pointAmount) {
		this.pointAmount = pointAmount;
	}

	public void setPrizesType(Integer prizesType) {
		this.prizesType = prizesType;
	}
	
	
}
