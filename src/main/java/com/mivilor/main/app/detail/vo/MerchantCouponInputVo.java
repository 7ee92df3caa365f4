/*
 * Bundles the parameters for a merchant coupon query. All fields are wrapper types that stay null
 * until set, so a caller that leaves one unset passes null rather than a default.
 */
package com.mivilor.main.app.detail.vo;

import java.io.Serializable;

/**
 * 
 *         商家优惠券 输入券VO
 * 
 */
public class MerchantCouponInputVo implements Serializable {

	private static final long serialVersionUID = -5424933379432008159L;

	// 规则类型
	private Integer ruleType;

	// 用户id
	private Long userId;

	private Long productId;

	private Long merchantId;

	// 是否返回用户的优惠券
	private Boolean returnUserCoupon;

	private Integer productType;

	/**
	 * Spelled pminfoId here but pmInfoId in ExtendedWarrantyVo, so the two give bean properties
	 * with different names, and mappers cannot copy one into the other by name.
	 */
	private Long pminfoId;

	// getter/setter
	public Long getMerchantId() {
		return merchantId;
	}

	public Long getPminfoId() {
		return pminfoId;
	}

	public Long getProductId() {
		return productId;
	}

	public Integer getProductType() {
		return productType;
	}

	public Boolean getReturnUserCoupon() {
		return returnUserCoupon;
	}

	public Integer getRuleType() {
		return ruleType;
	}

	public Long getUserId() {
		return userId;
	}

	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}

	public void setPminfoId(Long pminfoId) {
		this.pminfoId = pminfoId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public void setProductType(Integer productType) {
		this.productType = productType;
	}

	public void setReturnUserCoupon(Boolean returnUserCoupon) {
		this.returnUserCoupon = returnUserCoupon;
	}

	public void setRuleType(Integer ruleType) {
		this.ruleType = ruleType;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

}
