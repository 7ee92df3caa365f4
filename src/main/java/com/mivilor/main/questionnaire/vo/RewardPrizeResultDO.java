/*
 * Reports the outcome of claiming a prize: a prize type, a point amount and a MobileCouponDO, each
 * null until set.
 */
package com.mivilor.main.questionnaire.vo;

import java.io.Serializable;

/**
* 领取奖品的结果DO
*
*/
public class RewardPrizeResultDO implements Serializable {
	private static final long serialVersionUID = 1L;
	private Integer prizesType; //奖品类型
	private Integer pointAmount; //积分数量
	/**
	 * MobileCouponDO is Serializable, so a result holding one serializes together with the coupon.
	 */
	private MobileCouponDO mobileCouponDO; //优惠券

	public Integer getPointAmount() {
		return pointAmount;
	}
	public Integer getPrizesType() {
		return prizesType;
	}
	public void setPointAmount(Integer pointAmount) {
		this.pointAmount = pointAmount;
	}
	public void setPrizesType(Integer prizesType) {
		this.prizesType = prizesType;
	}
	public MobileCouponDO getMobileCouponDO() {
		return mobileCouponDO;
	}
	public void setMobileCouponDO(MobileCouponDO mobileCouponDO) {
		this.mobileCouponDO = mobileCouponDO;
	}
}
