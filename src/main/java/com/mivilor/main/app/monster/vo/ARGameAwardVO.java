/*
 * Serializable holder for one award record, with plain getters and setters and a toString that
 * lists every field. The fields are package-private, so classes in this package can read and write
 * them directly. Nothing is checked or derived; each value is stored and returned as given.
 */
package com.mivilor.main.app.monster.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape, and adding or
 * removing a field changes it.
 */
public class ARGameAwardVO implements Serializable {

    /**
     * Primitive fields default to 0 when they are never set.
     */
    long id;
    String awardName;
    int awardType;
    /**
     * The Date objects are stored and returned by reference, so changing a returned Date changes
     * this award.
     */
    Date startDate;
    Date endDate;
    double lpPrice;
    double lpMarketPrice;
    long lpStock;
    long lpPmId;
    long lpMerchantId;
    String lpPromotionId;
    String imgUrl;
    /**
     * Boxed like normal, so unlike the primitive fields it can be null; unboxing a null here
     * throws NullPointerException.
     */
    Double couponAmout;
    String couponDes;
    String cmsWebUrl;
    String cmsUrl;
    String equityId;
    /**
     * Kept as a String, not a number, so callers must parse it themselves.
     */
    String pointsGiftAmount;
    int point;
    /**
     * An Integer that stays null until set, where an int would default to 0.
     */
    Integer normal;

    public String getAwardName() {
        return awardName;
    }

    public int getAwardType() {
        return awardType;
    }

    public String getCmsUrl() {
        return cmsUrl;
    }

    public String getCmsWebUrl() {
        return cmsWebUrl;
    }

    public Double getCouponAmout() {
        return couponAmout;
    }

    public String getCouponDes() {
        return couponDes;
    }

    public Date getEndDate() {
        return endDate;
    }

    public String getEquityId() {
        return equityId;
    }

    public long getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public double getLpMarketPrice() {
        return lpMarketPrice;
    }

    public long getLpMerchantId() {
        return lpMerchantId;
    }

    public long getLpPmId() {
        return lpPmId;
    }

    public double getLpPrice() {
        return lpPrice;
    }

    public String getLpPromotionId() {
        return lpPromotionId;
    }

    public long getLpStock() {
        return lpStock;
    }

    public Integer getNormal() {
        return normal;
    }

    public int getPoint() {
        return point;
    }

    public String getPointsGiftAmount() {
        return pointsGiftAmount;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setAwardName(String awardName) {
        this.awardName = awardName;
    }

    public void setAwardType(int awardType) {
        this.awardType = awardType;
    }

    public void setCmsUrl(String cmsUrl) {
        this.cmsUrl = cmsUrl;
    }

    public void setCmsWebUrl(String cmsWebUrl) {
        this.cmsWebUrl = cmsWebUrl;
    }

    public void setCouponAmout(Double couponAmout) {
        this.couponAmout = couponAmout;
    }

    public void setCouponDes(String couponDes) {
        this.couponDes = couponDes;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setEquityId(String equityId) {
        this.equityId = equityId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLpMarketPrice(double lpMarketPrice) {
        this.lpMarketPrice = lpMarketPrice;
    }

    public void setLpMerchantId(long lpMerchantId) {
        this.lpMerchantId = lpMerchantId;
    }

    public void setLpPmId(long lpPmId) {
        this.lpPmId = lpPmId;
    }

    public void setLpPrice(double lpPrice) {
        this.lpPrice = lpPrice;
    }

    public void setLpPromotionId(String lpPromotionId) {
        this.lpPromotionId = lpPromotionId;
    }

    public void setLpStock(long lpStock) {
        this.lpStock = lpStock;
    }

    public void setNormal(Integer normal) {
        this.normal = normal;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setPointsGiftAmount(String pointsGiftAmount) {
        this.pointsGiftAmount = pointsGiftAmount;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    /**
     * Builds its text from every field in declaration order, so a new field must be added here by
     * hand to show up.
     */
    @Override
    public String toString() {
        return "ARGameAwardVO{" +
                "id=" + id +
                ", awardName='" + awardName + '\'' +
                ", awardType=" + awardType +
                ", startDate=" + startDate +
                ", endDate=" + endDate +
                ", lpPrice=" + lpPrice +
                ", lpMarketPrice=" + lpMarketPrice +
                ", lpStock=" + lpStock +
                ", lpPmId=" + lpPmId +
                ", lpMerchantId=" + lpMerchantId +
                ", lpPromotionId='" + lpPromotionId + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", couponAmout=" + couponAmout +
                ", couponDes='" + couponDes + '\'' +
                ", cmsWebUrl='" + cmsWebUrl + '\'' +
                ", cmsUrl='" + cmsUrl + '\'' +
                ", equityId='" + equityId + '\'' +
                ", pointsGiftAmount='" + pointsGiftAmount + '\'' +
                ", point=" + point +
                ", normal=" + normal +
                '}';
    }
}
