/*
 * Serializable bean holding product data tied to a mobile number: product image, the number, a
 * charge amount, yhdProdid, a platform type, isp and location text, and a price. Accessors only
 * copy values in and out.
 */
package com.mivilor.main.app.pay.model;

import java.io.Serializable;

public class MobileProdInfo implements Serializable {
    private static final long serialVersionUID = -2935811424276348191L;

	/**
	 * The numeric fields are primitives, so an unset value reads as 0 rather than null and cannot
	 * be told apart from a real zero amount or price. isp and location start as empty strings,
	 * while prodImg and mobileNum start as null.
	 */
	private int id;
	private String prodImg;
	private String mobileNum;
	private int chargeMoney;
	private long yhdProdid;
	private int chargePlatformType;
	private String isp = "";
	private String location = "";
	private int prodPrice;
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
