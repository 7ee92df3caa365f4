/*
 * Serializable holder of one recharge product: ids, charge amount and price as ints, platform
 * type, carrier, location, image and phone number. The two activity flags are stored as ints and
 * read back as booleans.
 */
package com.mivilor.main.app.virtualbz.mobilecharge;

import java.io.Serializable;

public class MobileProdInfo implements Serializable {
    private static final long serialVersionUID = -2935811424276348191L;

    /**
     * prodPrice and chargeMoney are whole ints, so no fractional amount can be stored in them.
     */
    private int id, chargeMoney, chargePlatformType, prodPrice, hasActivity, hasActivityDiscount;

    private long yhdProdid;

    /**
     * isp and location start as empty strings; prodImg and mobileNum stay null until they are set.
     */
    private String isp = "";

    private String location = "";

    private String prodImg, mobileNum;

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

    /**
     * True only for exactly 1. Values such as 0, 2 or -1 all read as false, and an unset field is
     * 0.
     */
    public boolean hasActivity() {
        return 1 == hasActivity;
    }

    public boolean hasActivityDiscount() {
        return 1 == hasActivityDiscount;
    }

    public void setChargeMoney(int chargeMoney) {
        this.chargeMoney = chargeMoney;
    }

    public void setChargePlatformType(int chargePlatformType) {
        this.chargePlatformType = chargePlatformType;
    }

    public void setHasActivity(int hasActivity) {
        this.hasActivity = hasActivity;
    }

    public void setHasActivityDiscount(int hasActivityDiscount) {
        this.hasActivityDiscount = hasActivityDiscount;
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
