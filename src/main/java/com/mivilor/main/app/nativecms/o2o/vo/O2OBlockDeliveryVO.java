/*
 * Serializable holder for a merchant's delivery settings: morning and afternoon cutoff times and a
 * delivery validity period as strings, a Long distribution type, a logo URL, a specification
 * string and an int isXlOrO2O value.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.io.Serializable;

/**
 * 商家配送和有效期VO
 */
public class O2OBlockDeliveryVO  implements Serializable {


	private static final long serialVersionUID = 2557738216895117920L;

	/**
	 * 决定上午关单时间
	 */
    private String cutoffTimeAM ;
    /**
     * 决定下午关单时间
     */
    private String cutoffTimePM;
    
    /**
     * 配送有效期
     */
    private String deliveryEffectiveness;
    
    /**
     * 配送类型
     */
    private Long distributionType;
    
    /**
     * Primitive int reading 0 until set; this class gives its values no meaning.
     */
    private int isXlOrO2O;
    
    /**
     * 规格
     */
    private String specification;
    
    /**
     * 配送logo地址
     */
    private String storeLogoUrl;

	/**
	 * Returned as stored: no parsing or format check happens here, so a malformed time passes
	 * through unchanged.
	 */
	public String getCutoffTimeAM() {
		return cutoffTimeAM;
	}

	public String getCutoffTimePM() {
		return cutoffTimePM;
	}


	public String getDeliveryEffectiveness() {
		return deliveryEffectiveness;
	}
	/**
	 * Nullable Long; unboxing it before setDistributionType runs throws NullPointerException.
	 */
	public Long getDistributionType() {
		return distributionType;
	}

	public int getIsXlOrO2O() {
		return isXlOrO2O;
	}


	public String getSpecification() {
		return specification;
	}


	public String getStoreLogoUrl() {
		return storeLogoUrl;
	}

	public void setCutoffTimeAM(String cutoffTimeAM) {
		this.cutoffTimeAM = cutoffTimeAM;
	}

	public void setCutoffTimePM(String cutoffTimePM) {
		this.cutoffTimePM = cutoffTimePM;
	}


	public void setDeliveryEffectiveness(String deliveryEffectiveness) {
		this.deliveryEffectiveness = deliveryEffectiveness;
	}

	public void setDistributionType(Long distributionType) {
		this.distributionType = distributionType;
	}

	public void setIsXlOrO2O(int isXlOrO2O) {
		this.isXlOrO2O = isXlOrO2O;
	}


	public void setStoreLogoUrl(String storeLogoUrl) {
		this.storeLogoUrl = storeLogoUrl;
	}
}
