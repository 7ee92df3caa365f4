/*
 * Serializable, read-only view of a promotion by city: getters only, with no setters or
 * constructor, so its fields get values only by means outside this class such as deserialization
 * or reflection.
 */
package com.prinevo.mobile.service.domain.vo.business.apollo;

import java.io.Serializable;

public class ApolloPromotionVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer hasPromotion;
	private Long cityId;
	private String cityName;
	private String promotionUrl;
	private Long provinceId;

	public Integer getHasPromotion() {
		return hasPromotion;
	}

	public Long getCityId() {
		return cityId;
	}

	public String getCityName() {
		return cityName;
	}

	public String getPromotionUrl() {
		return promotionUrl;
	}

	public Long getProvinceId() {
		return provinceId;
	}
}
