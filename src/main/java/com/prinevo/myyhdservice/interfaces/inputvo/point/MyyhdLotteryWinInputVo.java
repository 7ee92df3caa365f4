/*
 * Groups five nullable Long ids covering end user, pmInfoId, lottery rule, product and merchant.
 * Setters store them and getters return them without any checks.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.point;

import java.io.Serializable;

/**
 * 
 * 抽奖中奖信息入参.
 * 
 */
public class MyyhdLotteryWinInputVo implements Serializable {

	private static final long serialVersionUID = -4140604415956374254L;

	/**
	 * Every id is a wrapper Long, so any id left unset stays null, and unboxing it to long throws
	 * NullPointerException.
	 */
	private Long endUserId;

	private Long pmInfoId;;

	private Long pointLotteryRuleId;

	private Long productId;

	private Long merchantId;

	public Long getEndUserId() {
		return endUserId;
	}

	public Long getMerchantId() {
		return merchantId;
	}

	public Long getPmInfoId() {
		return pmInfoId;
	}

	public Long getPointLotteryRuleId() {
		return pointLotteryRuleId;
	}

	public Long getProductId() {
		return productId;
	}

	public void setEndUserId(Long endUserId) {
		this.endUserId = endUserId;
	}

	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}

	public void setPmInfoId(Long pmInfoId) {
		this.pmInfoId = pmInfoId;
	}

	public void setPointLotteryRuleId(Long pointLotteryRuleId) {
		this.pointLotteryRuleId = pointLotteryRuleId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}
}
