/*
 * Describes the location and carrier found for a mobile number segment: card type, city, province
 * and carrier type. It is a plain serializable bean whose setters store values unchanged.
 */
package com.mivilor.main.app.virtualbz.mobilecharge.common;

import java.io.Serializable;

public class ChargeFlowLocationVo  implements Serializable{
	private static final long serialVersionUID = -5464517435883816704L;

	private String cardType;
	/**
	 * Primitive int, so a missing city code reads as 0.
	 */
	private int cityCode;
	private String cityName;
	/**
	 * The carrier type is text here, unlike the int ispType in ChargeFlowItemVo.
	 */
	private String ispType;
	private String mobileSeg;
	private String provinceName;
	public String getCardType() {
		return cardType;
	}
	public int getCityCode() {
		return cityCode;
	}
	public String getCityName() {
		return cityName;
	}
	public String getIspType() {
		return ispType;
	}
	public String getMobileSeg() {
		return mobileSeg;
	}
	public String getProvinceName() {
		return provinceName;
	}
	public void setCardType(String cardType) {
		this.cardType = cardType;
	}
	public void setCityCode(int cityCode) {
		this.cityCode = cityCode;
	}
	public void setCityName(String cityName) {
		this.cityName = cityName;
	}
	public void setIspType(String ispType) {
		this.ispType = ispType;
	}
	public void setMobileSeg(String mobileSeg) {
		this.mobileSeg = mobileSeg;
	}
	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}



}
