/*
 * Carries the parameters of one coupon-list query as a serializable bean: who asks (userId,
 * merchantId), on which site (siteType, mcSiteId), which coupons (couponType, chooseType,
 * couponDefineType and several Integer flags), which page (currentPage, pageMaxNum) and in what
 * order (sequenceCondition). Each field is read and written only through its plain getter and
 * setter. Nothing is checked or defaulted, so any Integer, Long or enum field left unset stays
 * null. toString flattens most of the fields into one comma-separated line of text.
 */
package com.mivilor.main.app.mystore.coupon.model;

import java.io.Serializable;

/***************************************************************************
  * 功能：优惠券列表请求参数
  **************************************************************************/

public class MyyhdCouponInputVo implements Serializable {
	/**
	 * Fixed serialization id; changing it makes instances serialized under the old id fail to
	 * deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = 7596835627442958004L;
	
	private Long userId;//用户ID
	
	private Integer siteType;//站点类型
	
	/**
	 * Primitive int, unlike the other numeric fields: it reads as 0 when never set, so "not given"
	 * cannot be told apart from a type of 0.
	 */
	private int couponType;//优惠券类型
	
	/**
	 * Enum-typed selector, unlike MyyhdCouponListInputVo, which holds its chooseType as a raw
	 * Integer; null when unset.
	 */
	private CouponQueryType chooseType;//查询类型
	
	private CouponDefineType couponDefineType;//查询优惠券过期，未过期，生效，未生效等类型
	
	private Integer currentPage;//当前取第几页优惠券
	
	private Integer pageMaxNum;//每页显示条数
	
	/**
	 * Either null or one of the six SequenceCondition constants.
	 */
	private SequenceCondition sequenceCondition;//优惠券列表排序方式
	
	/**
	 * The field name is capitalized, but getVersion/setVersion expose it as the bean property
	 * version, and toString prints it under that name.
	 */
	private Integer Version;//版本号
	
	/**
	 * This and the other Integer flags below accept any value or null; the class enforces no 0/1
	 * range.
	 */
	private Integer isUsedForMobile;//是否只查询用于移动端的优惠券
	
	private Long merchantId;//商家ID
	
	private Integer isNewGroupPurchaseForWireless;//是否去掉团购
	
	private Integer isIncludeQuanYiCoupon;//是否包含第三方权益优惠券
	
	private Integer mcSiteId;
	
	public CouponQueryType getChooseType() {
		return chooseType;
	}

	public CouponDefineType getCouponDefineType() {
		return couponDefineType;
	}

	public int getCouponType() {
		return couponType;
	}

	public Integer getCurrentPage() {
		return currentPage;
	}

	public Integer getIsIncludeQuanYiCoupon() {
		return isIncludeQuanYiCoupon;
	}

	public Integer getIsNewGroupPurchaseForWireless() {
		return isNewGroupPurchaseForWireless;
	}

	public Integer getIsUsedForMobile() {
		return isUsedForMobile;
	}

	public Integer getMcSiteId() {
		return mcSiteId;
	}

	public Long getMerchantId() {
		return merchantId;
	}

	public Integer getPageMaxNum() {
		return pageMaxNum;
	}

	public SequenceCondition getSequenceCondition() {
		return sequenceCondition;
	}

	public Integer getSiteType() {
		return siteType;
	}

	public Long getUserId() {
		return userId;
	}

	public Integer getVersion() {
		return Version;
	}

	public void setChooseType(CouponQueryType chooseType) {
		this.chooseType = chooseType;
	}

	public void setCouponDefineType(CouponDefineType couponDefineType) {
		this.couponDefineType = couponDefineType;
	}

	public void setCouponType(int couponType) {
		this.couponType = couponType;
	}

	public void setCurrentPage(Integer currentPage) {
		this.currentPage = currentPage;
	}

	public void setIsIncludeQuanYiCoupon(Integer isIncludeQuanYiCoupon) {
		this.isIncludeQuanYiCoupon = isIncludeQuanYiCoupon;
	}

	public void setIsNewGroupPurchaseForWireless(Integer isNewGroupPurchaseForWireless) {
		this.isNewGroupPurchaseForWireless = isNewGroupPurchaseForWireless;
	}

	public void setIsUsedForMobile(Integer isUsedForMobile) {
		this.isUsedForMobile = isUsedForMobile;
	}

	public void setMcSiteId(Integer mcSiteId) {
		this.mcSiteId = mcSiteId;
	}

	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}

	public void setPageMaxNum(Integer pageMaxNum) {
		this.pageMaxNum = pageMaxNum;
	}

	public void setSequenceCondition(SequenceCondition sequenceCondition) {
		this.sequenceCondition = sequenceCondition;
	}

	public void setSiteType(Integer siteType) {
		this.siteType = siteType;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public void setVersion(Integer version) {
		this.Version = version;
	}

	/**
	 * Joins name=value pairs with commas. String concatenation prints an unset field as null and
	 * an enum by its toString. For example, userId 5 with no siteType and EXPIRED_TIME_DESC gives
	 * userId=5,siteType=null,...,sequenceCondition=EXPIRED_TIME_DESC,.... couponType,
	 * isIncludeQuanYiCoupon and mcSiteId do not appear in the output.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("userId=" + userId).append(",siteType=" + siteType).append(",currentPage=" + currentPage).append(",pageMaxNum=" + pageMaxNum)
		.append(",chooseType=" + chooseType).append(",couponDefineType=" + couponDefineType).append(",sequenceCondition=" + sequenceCondition)
		.append(",version=" + Version).append(",isUsedForMobile=" + isUsedForMobile).append(",merchantId=" + merchantId)
		.append(",isNewGroupPurchaseForWireless=" + isNewGroupPurchaseForWireless);
		return sb.toString();
	}
	
}
