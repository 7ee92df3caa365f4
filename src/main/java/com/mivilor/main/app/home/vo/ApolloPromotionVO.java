package com.mivilor.main.app.home.vo;

import java.io.Serializable;

/**
 * 阿波罗PromotionVO
 * 
 */
public class ApolloPromotionVO implements Serializable {
	
	/**
	 * No serialVersionUID is declared, so serialization uses a computed one that changes when
	 * fields change.
	 */
	private String promotionUrl;
	
	/**
	 * IDs are boxed Long and stay null until set; compare them with equals, not ==.
	 */
	private Long cityId; // 城市ID
	
	private String cityName; // 城市名
	
	private Long provinceId; // 省份ID
	
	private String provinceName; // 省名
	
	/**
	 * Boxed, so getHasPromotion returns null when unset, and unboxing it then throws.
	 */
	private Integer hasPromotion;
	
	/**
	 * May be null, which differs from false; test it with Boolean.TRUE.equals or a null check.
	 */
	private Boolean walMart;
	
	/**
	 * 获取cityId
	 * @return the cityId
	 */
	public Long getCityId() {
		return cityId;
	}

	/**
	 * 获取cityName
	 * @return the cityName
	 */
	public String getCityName() {
		return cityName;
	}

	/**
	 * 获取hasPromotion
	 * @return the hasPromotion
	 */
	public Integer getHasPromotion() {
		return hasPromotion;
	}

	/**
	 * 获取promotionUrl
	 * @return the promotionUrl
	 */
	public String getPromotionUrl() {
		return promotionUrl;
	}

	/**
	 * 获取provinceId
	 * @return the provinceId
	 */
	public Long getProvinceId() {
		return provinceId;
	}

	/**
	 * 获取provinceName
	 * @return the provinceName
	 */
	public String getProvinceName() {
		return provinceName;
	}

	/**
	 * 获取walMart
	 * @return the walMart
	 */
	public Boolean getWalMart() {
		return walMart;
	}

	/**
	 * 设置cityId
	 * @param cityId the cityId to set
	 */
	public void setCityId(Long cityId) {
		this.cityId = cityId;
	}

	/**
	 * 设置cityName
	 * @param cityName the cityName to set
	 */
	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	/**
	 * 设置hasPromotion
	 * @param hasPromotion the hasPromotion to set
	 */
	public void setHasPromotion(Integer hasPromotion) {
		this.hasPromotion = hasPromotion;
	}

	/**
	 * 设置promotionUrl
	 * @param promotionUrl the promotionUrl to set
	 */
	public void setPromotionUrl(String promotionUrl) {
		this.promotionUrl = promotionUrl;
	}

	/**
	 * 设置provinceId
	 * @param provinceId the provinceId to set
	 */
	public void setProvinceId(Long provinceId) {
		this.provinceId = provinceId;
	}

	/**
	 * 设置provinceName
	 * @param provinceName the provinceName to set
	 */
	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}

	/**
	 * 设置walMart
	 * @param walMart the walMart to set
	 */
	public void setWalMart(Boolean walMart) {
		this.walMart = walMart;
	}


	
}
