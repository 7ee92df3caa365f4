/*
 * Holds a merchant's summary for display: id, name, logo, group and level, and store status. It
 * also holds the delivery terms, given as a base fee, a minimum amount for free delivery, a
 * distribution type and an effectiveness text. All fields are boxed or reference types with no
 * initializer, so each getter returns null until its setter runs, and callers doing BigDecimal
 * arithmetic on the fees must check for null first. The accessors only read and write fields; no
 * fee or threshold is computed here.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.io.Serializable;
import java.math.BigDecimal;

public class ThunderMerchantInfoVO implements Serializable {
	
	private static final long serialVersionUID = 5539580404465965770L;

	private BigDecimal baseDeliveryFee;
	
	private String deliveryEffectiveness;
	
	private Long distributionType;
	
	private BigDecimal freeDeliveryMinFee;
	
	/**
	 * 商家等级
	 */
	private Integer groupLevel;
	private Long id;
	/**
	 * 商家分组id
	 */
	private Integer merchantGroupId;
	
	private String merchantLogo;
	
	private String merchantName;
	
	/**
	 * 店铺营业状态
	 */
	private Integer storeStatus;

	public BigDecimal getBaseDeliveryFee() {
		return baseDeliveryFee;
	}

	public String getDeliveryEffectiveness() {
		return deliveryEffectiveness;
	}

	public Long getDistributionType() {
		return distributionType;
	}

	public BigDecimal getFreeDeliveryMinFee() {
		return freeDeliveryMinFee;
	}

	public Integer getGroupLevel() {
		return groupLevel;
	}

	public Long getId() {
		return id;
	}

	public Integer getMerchantGroupId() {
		return merchantGroupId;
	}

	public String getMerchantLogo() {
		return merchantLogo;
	}

	public String getMerchantName() {
		return merchantName;
	}

	/**
	 * Boxed, so a missing status is null rather than any numeric code; compare it with equals,
	 * since == on Integer objects is reliable only for small cached values.
	 */
	public Integer getStoreStatus() {
		return storeStatus;
	}

	public void setBaseDeliveryFee(BigDecimal baseDeliveryFee) {
		this.baseDeliveryFee = baseDeliveryFee;
	}

	public void setDeliveryEffectiveness(String deliveryEffectiveness) {
		this.deliveryEffectiveness = deliveryEffectiveness;
	}

	public void setDistributionType(Long distributionType) {
		this.distributionType = distributionType;
	}

	public void setFreeDeliveryMinFee(BigDecimal freeDeliveryMinFee) {
		this.freeDeliveryMinFee = freeDeliveryMinFee;
	}

	public void setGroupLevel(Integer groupLevel) {
		this.groupLevel = groupLevel;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setMerchantGroupId(Integer merchantGroupId) {
		this.merchantGroupId = merchantGroupId;
	}

	public void setMerchantLogo(String merchantLogo) {
		this.merchantLogo = merchantLogo;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	public void setStoreStatus(Integer storeStatus) {
		this.storeStatus = storeStatus;
	}
}
