/*
 * Serializable description of a mobile top-up product: id, image, face value, selling price,
 * charge platform type, carrier, location, a product id and the target mobile number. Each field
 * has a plain getter and setter.
 */
package com.mivilor.type;

import java.io.Serializable;

public class MobileProdInfo implements Serializable {

    private static final long serialVersionUID = -2935811424276348191L;

    private int id;

    private String prodImg;

    private int chargeMoney;// 充值面值（元）

    /**
     * The units differ from chargeMoney: a 50-yuan face value sold for 49.80 yuan has chargeMoney
     * 50 and prodPrice 4980.
     */
    private int prodPrice;// 售价（分）

    private int chargePlatformType; // 充值平台类型

    /**
     * The carrier and location default to empty strings, not null.
     */
    private String isp = "";

    private String location = "";

    /**
     * Held as a long, unlike the int id.
     */
    private long yhdProdid;

    /**
     * No default is set, so this stays null until setMobileNum is called.
     */
    private String mobileNum;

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
