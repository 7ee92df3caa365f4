/*
 * Holds one mobile top-up product with a getter and setter per field and no derived values.
 * Numeric fields are primitives, so unset ones read as 0 rather than null, while location and isp
 * start as empty strings and the other strings start as null.
 */
package com.mivilor.main.app.mystore.scrape.vo;

import java.io.Serializable;

public class MobileProdInfo implements Serializable {

	/**
	 * Fixed serialization version; altering it stops earlier serialized copies from deserializing.
	 */
	private static final long serialVersionUID = -2935811424276348191L;
	/**
	* 充值金额
	*/
	private int chargeMoney;

	/**
	* ID
	*/
	private int id;

	private String location = "";// 所在地区
	/**
	 * Starts empty like location, so reading it before setIsp yields "" and not null unless null
	 * is set explicitly.
	 */
	private String isp = "";
	/**
	* 手机号码
	*/
	private String mobileNum;

	/**
	* 所属平台类型
	*/
	private int chargePlatformType;

	/**
	* 缩略图地址
	*/
	private String prodImg;

	/**
	* 产品价格
	*/
	private int prodPrice;

	/**
	* 商品ID
	*/
	private long yhdProdid;

	public int getChargeMoney() {
		return chargeMoney;
	}

	public int getChargePlatformType() {
		return chargePlatformType;
	}

	public int getId() {
		return id;
	}

	public String getIsp() {
		return isp;
	}

	public String getLocation() {
		return location;
	}

	public String getMobileNum() {
		return mobileNum;
	}

	public String getProdImg() {
		return prodImg;
	}

	public int getProdPrice() {
		return prodPrice;
	}

	public long getYhdProdid() {
		return yhdProdid;
	}

	public void setChargeMoney(int chargeMoney) {
		this.chargeMoney = chargeMoney;
	}

	public void setChargePlatformType(int chargePlatformType) {
		this.chargePlatformType = chargePlatformType;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setIsp(String isp) {
		this.isp = isp;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public void setMobileNum(String mobileNum) {
		this.mobileNum = mobileNum;
	}

	public void setProdImg(String prodImg) {
		this.prodImg = prodImg;
	}

	public void setProdPrice(int prodPrice) {
		this.prodPrice = prodPrice;
	}

	public void setYhdProdid(long yhdProdid) {
		this.yhdProdid = yhdProdid;
	}

}
