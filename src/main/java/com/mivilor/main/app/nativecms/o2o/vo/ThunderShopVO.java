/*
 * Describes a shop card: name, logo and page URL, plus its delivery terms as a base fee, a lower
 * amount, a distribution type and an effectiveness text. Every field starts null, and the
 * accessors only store and return values. lowerAmount and the three string fields are declared
 * after the methods, which Java permits, and like the rest they start null.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.io.Serializable;
import java.math.BigDecimal;

public class ThunderShopVO implements Serializable {

	private static final long serialVersionUID = 3055378255397983254L;
	
	private BigDecimal baseFee;
	private String deliveryEffectiveness;
	/**
	 * Boxed Long, so an unset distribution type is null rather than 0 and must be checked before
	 * unboxing.
	 */
	private Long distributionType;
	
	public BigDecimal getBaseFee() {
		return baseFee;
	}

	public String getDeliveryEffectiveness() {
		return deliveryEffectiveness;
	}

	public Long getDistributionType() {
		return distributionType;
	}

	public BigDecimal getLowerAmount() {
		return lowerAmount;
	}

	public String getStoreLogoUrl() {
		return storeLogoUrl;
	}

	public String getStoreName() {
		return storeName;
	}

	public String getStoreUrl() {
		return storeUrl;
	}

	public void setBaseFee(BigDecimal baseFee) {
		this.baseFee = baseFee;
	}

	public void setDeliveryEffectiveness(String deliveryEffectiveness) {
		this.deliveryEffectiveness = deliveryEffectiveness;
	}

	public void setDistributionType(Long distributionType) {
		this.distributionType = distributionType;
	}

	public void setLowerAmount(BigDecimal lowerAmount) {
		this.lowerAmount = lowerAmount;
	}

	public void setStoreLogoUrl(String storeLogoUrl) {
		this.storeLogoUrl = storeLogoUrl;
	}

	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}

	public void setStoreUrl(String storeUrl) {
		this.storeUrl = storeUrl;
	}

	private BigDecimal lowerAmount;
	private String storeLogoUrl;
	private String storeName;
	private String storeUrl;
}
