/*
 * Serializable holder for the cross-border purchase details of a product. It has a flag plus
 * nullable zone, departure place, flag picture, country name, rate, tax, free-tax and
 * delivery-type values. Every field has a plain getter and setter, with no checks and no derived
 * values.
 */
package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;

/**
 * 关于跨境购商品
 */
public class AbroadBuyOut implements Serializable {

	private static final long serialVersionUID = 1331611553583464217L;

	/**
	 * Only this field has a default, false, so a new object reads as not cross-border. It is a
	 * boxed Boolean with primitive accessors: the setter cannot store null, and isAbroadBuy()
	 * unboxes it.
	 */
	private Boolean isAbroadBuy = false;

	private Long abroadChinaZone;
	private String departurePlace;
	private String nationalFlagPic;
	private String abroadBuyCountryName;
	/**
	 * Rate, tax and free-tax are nullable Doubles; no unit or range is enforced here.
	 */
	private Double abroadBuyRate;
	private Double abroadBuyTax;
	private Double abroadBuyFreeTax;
	private Integer deliveryType;

	public String getAbroadBuyCountryName() {
		return abroadBuyCountryName;
	}

	public Double getAbroadBuyFreeTax() {
		return abroadBuyFreeTax;
	}

	public Double getAbroadBuyRate() {
		return abroadBuyRate;
	}

	public Double getAbroadBuyTax() {
		return abroadBuyTax;
	}

	public Long getAbroadChinaZone() {
		return abroadChinaZone;
	}

	public Integer getDeliveryType() {
		return deliveryType;
	}
	/**
	 * 起运国
	 */
	public String getDeparturePlace() {
		return departurePlace;
	}

	public String getNationalFlagPic() {
		return nationalFlagPic;
	}

	public boolean isAbroadBuy() {
		return isAbroadBuy;
	}

	public void setAbroadBuy(boolean isAbroadBuy) {
		this.isAbroadBuy = isAbroadBuy;
	}

	public void setAbroadBuyCountryName(String abroadBuyCountryName) {
		this.abroadBuyCountryName = abroadBuyCountryName;
	}

	public void setAbroadBuyFreeTax(Double abroadBuyFreeTax) {
		this.abroadBuyFreeTax = abroadBuyFreeTax;
	}

	public void setAbroadBuyRate(Double abroadBuyRate) {
		this.abroadBuyRate = abroadBuyRate;
	}

	public void setAbroadBuyTax(Double abroadBuyTax) {
		this.abroadBuyTax = abroadBuyTax;
	}

	public void setAbroadChinaZone(Long abroadChinaZone) {
		this.abroadChinaZone = abroadChinaZone;
	}

	public void setDeliveryType(Integer deliveryType) {
		this.deliveryType = deliveryType;
	}
	public void setDeparturePlace(String departurePlace) {
		this.departurePlace = departurePlace;
	}
	public void setNationalFlagPic(String nationalFlagPic) {
		this.nationalFlagPic = nationalFlagPic;
	}
}
