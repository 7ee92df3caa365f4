/*
 * Holds one merchant's delivery fee result: the fee, a secondary fee with its area name,
 * free-delivery threshold figures, and display flags and texts. Values are only stored and
 * returned; nothing here computes a fee or the gap to a threshold. BigDecimal fields stay null
 * until set, and boolean flags default to false.
 */
package com.mivilor.main.app.cart.vo.output;

import java.io.Serializable;
import java.math.BigDecimal;

public class MerchantDeliveryFeeVo implements Serializable {

    private long merchantId;

    private BigDecimal deliveryFee;

    /**
     * For the boolean fields prefixed with is, the accessors are isOverWeight and setOverWeight.
     * Bean and JSON tools that read accessors therefore name the property overWeight, not
     * isOverWeight. The same holds for isYhdMerchant and isBadgeFreeDeliveryFee.
     */
    private boolean isOverWeight;

    /**
     * The secondary fee and its area name are set separately, so either can be present without the
     * other.
     */
    private BigDecimal secondaryDeliveryFee;

    private String secondaryDeliveryFeeAreaName;

    /**
     * hasFresh is read through isHasFresh, so accessor-based tools name the property hasFresh.
     */
    private boolean hasFresh;

    private boolean isYhdMerchant; //是否是Yhd商家

    /**
     * deliveryFeedescForCoudan and deliveryFeeDesc are separate texts; setting one leaves the
     * other unchanged.
     */
    private String deliveryFeedescForCoudan;

    /**
     * The Upper and Need values are set independently. For example, an upper amount of 99 and a
     * need amount of 20 are stored as given, with no check that the need stays below the upper
     * value.
     */
    private BigDecimal freeLevelUpperWeight; //免邮梯级最高重量阈值

    private BigDecimal freeLevelUpperAmount; //免邮梯级最高金额阈值

    private BigDecimal freeLevelNeedWeight; //达到免邮梯级差多少重量

    private BigDecimal freeLevelNeedAmount; //达到免邮梯级差多少金额

    private boolean isBadgeFreeDeliveryFee; //是否显示免邮角标

	private String deliveryFeeDesc;


    public BigDecimal getDeliveryFee() {
        return deliveryFee;
    }

    public String getDeliveryFeeDesc() {
		return deliveryFeeDesc;
	}

    public String getDeliveryFeedescForCoudan() {
        return deliveryFeedescForCoudan;
    }

    public BigDecimal getFreeLevelNeedAmount() {
        return freeLevelNeedAmount;
    }

    public BigDecimal getFreeLevelNeedWeight() {
        return freeLevelNeedWeight;
    }

    public BigDecimal getFreeLevelUpperAmount() {
        return freeLevelUpperAmount;
    }

    public BigDecimal getFreeLevelUpperWeight() {
        return freeLevelUpperWeight;
    }

    public long getMerchantId() {
        return merchantId;
    }

    public BigDecimal getSecondaryDeliveryFee() {
        return secondaryDeliveryFee;
    }

    public String getSecondaryDeliveryFeeAreaName() {
        return secondaryDeliveryFeeAreaName;
    }


    public boolean isBadgeFreeDeliveryFee() {
        return isBadgeFreeDeliveryFee;
    }

    public boolean isHasFresh() {
        return hasFresh;
    }


    public boolean isOverWeight() {
        return isOverWeight;
    }

    public boolean isYhdMerchant() {
		return isYhdMerchant;
	}

    public void setBadgeFreeDeliveryFee(boolean isBadgeFreeDeliveryFee) {
        this.isBadgeFreeDeliveryFee = isBadgeFreeDeliveryFee;
    }

    public void setDeliveryFee(BigDecimal deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public void setDeliveryFeeDesc(String deliveryFeeDesc) {
		this.deliveryFeeDesc = deliveryFeeDesc;
	}

    public void setDeliveryFeedescForCoudan(String deliveryFeedescForCoudan) {
        this.deliveryFeedescForCoudan = deliveryFeedescForCoudan;
    }

    public void setFreeLevelNeedAmount(BigDecimal freeLevelNeedAmount) {
        this.freeLevelNeedAmount = freeLevelNeedAmount;
    }

    public void setFreeLevelNeedWeight(BigDecimal freeLevelNeedWeight) {
        this.freeLevelNeedWeight = freeLevelNeedWeight;
    }

    public void setFreeLevelUpperAmount(BigDecimal freeLevelUpperAmount) {
        this.freeLevelUpperAmount = freeLevelUpperAmount;
    }

    public void setFreeLevelUpperWeight(BigDecimal freeLevelUpperWeight) {
        this.freeLevelUpperWeight = freeLevelUpperWeight;
    }

    public void setHasFresh(boolean hasFresh) {
        this.hasFresh = hasFresh;
    }

    public void setMerchantId(long merchantId) {
        this.merchantId = merchantId;
    }

    public void setOverWeight(boolean isOverWeight) {
        this.isOverWeight = isOverWeight;
    }

    public void setSecondaryDeliveryFee(BigDecimal secondaryDeliveryFee) {
        this.secondaryDeliveryFee = secondaryDeliveryFee;
    }

    public void setSecondaryDeliveryFeeAreaName(String secondaryDeliveryFeeAreaName) {
        this.secondaryDeliveryFeeAreaName = secondaryDeliveryFeeAreaName;
    }

    public void setYhdMerchant(boolean isYhdMerchant) {
        this.isYhdMerchant = isYhdMerchant;
    }



}
