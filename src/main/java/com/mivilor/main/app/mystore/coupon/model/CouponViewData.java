/*
 * Serializable display model for one coupon row or detail screen. It holds strings already
 * formatted for display, plus boolean flags that tell the view which parts to show.
 * CouponListAdapter fills it from a voucher and stores it as the row tag. CouponItemClickListener
 * then changes two flags and puts the object in an Intent for the detail screen, which is why it
 * is Serializable. The getters and setters are plain and do no checks.
 */
package com.mivilor.main.app.mystore.coupon.model;

import java.io.Serializable;

public class CouponViewData implements Serializable {
    /**
     * Kept fixed so that serialized forms stay compatible when the fields change in compatible
     * ways.
     */
    private static final long serialVersionUID = 5800976207257636193L;
    /**
     * name also acts as a type key. CouponItemClickListener compares it with four fixed names to
     * decide whether a coupon is a merchant coupon, so changing those strings in CouponListAdapter
     * changes that decision.
     */
    private String name; // 类别名称
    private String periodOfValidity;// 有效期
    private String denomination;    // 抵用券面值
    /**
     * description and summary carry the threshold and amount text built by CouponListAdapter: the
     * description includes the currency sign and the summary leaves it out.
     */
    private String description;     //满足条件描述
    private String summary;         //满足条件概述
    private String couponRule;      //券使用规则
    private String voucherId;       //抵价券id
    /**
     * Stored as text; CouponListAdapter writes "-1" for platform coupons.
     */
    private String merchantId;      //店铺Id
    private String provinceName;    //省份名称
    /**
     * CouponListAdapter copies this straight from the voucher, with no formatting.
     */
    private String unsuitableDiscribe;

    /**
     * These fields have no initializers, so they start as null strings, 0 and false.
     */
    private String goodLimitedLable;
    private String goodLimitedDescription;
    private String allProvinceName;
    private String brandName;
    private String couponCode;
    private String useableShopNames;
    private int mallType;
    private boolean isYHD;
    private boolean onTimeCoupon;
    private boolean brandRightCoupon;

    /**
     * The flags start with everything hidden except the name and the goods-limited label, which
     * start visible.
     */
    private boolean showWirelessSymbol = false;  // 是否显示手机端标志
    /**
     * CouponListAdapter always sets this explicitly, and CouponItemClickListener clears it before
     * opening the detail screen, so data passed there has it false.
     */
    private boolean showSuitbleGoodView = false; // 是否显示适用商品按钮
    /**
     * CouponItemClickListener clears this only for merchant coupons.
     */
    private boolean showName = true;            // 是否显示券的类别
    /**
     * Set only when both validity dates exist; otherwise it stays false.
     */
    private boolean isShowComingSoon = false;           // 是否显示即将推出图标
    /**
     * CouponListAdapter turns this off for the two renamed platform coupon types, user types 8 and
     * 6.
     */
    private boolean isShowGoodLimitedLable = true;

    public String getCouponRule() {
        return couponRule;
    }
    public String getDenomination() {
        return denomination;
    }
    public String getDescription() {
        return description;
    }

    public String getGoodLimitedDescription() {
        return goodLimitedDescription;
    }

    public String getGoodLimitedLable() {
        return goodLimitedLable;
    }

    public String getMerchantId() {
        return merchantId;
    }
    public String getName() {
        return name;
    }
    public String getPeriodOfValidity() {
        return periodOfValidity;
    }
    public String getProvinceName() {
        return provinceName;
    }
    public String getSummary() {
        return summary;
    }
    public String getUnsuitableDiscribe() {
        return unsuitableDiscribe;
    }
    public String getVoucherId() {
        return voucherId;
    }
    public boolean isShowComingSoon() {
        return isShowComingSoon;
    }

    public boolean isShowGoodLimitedLable() {
        return isShowGoodLimitedLable;
    }

    public boolean isShowName() {
        return showName;
    }
    public boolean isShowSuitbleGoodView() {
        return showSuitbleGoodView;
    }
    public boolean isShowWirelessSymbol() {
        return showWirelessSymbol;
    }

    public void setCouponRule(String couponRule) {
        this.couponRule = couponRule;
    }
    public void setDenomination(String denomination) {
        this.denomination = denomination;
    }
    public void setDescription(String description) {
        this.description = description;
    }

    public void setGoodLimitedDescription(String goodLimitedDescription) {
        this.goodLimitedDescription = goodLimitedDescription;
    }

    public void setGoodLimitedLable(String goodLimitedLable) {
        this.goodLimitedLable = goodLimitedLable;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setPeriodOfValidity(String periodOfValidity) {
        this.periodOfValidity = periodOfValidity;
    }
    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }
    public void setShowComingSoon(boolean isShowComingSoon) {
        this.isShowComingSoon = isShowComingSoon;
    }
    public void setShowGoodLimitedLable(boolean isShowGoodLimitedLable) {
        this.isShowGoodLimitedLable = isShowGoodLimitedLable;
    }
    public void setShowName(boolean showName) {
        this.showName = showName;
    }
    public void setShowSuitbleGoodView(boolean showSuitbleGoodView) {
        this.showSuitbleGoodView = showSuitbleGoodView;
    }
    public void setShowWirelessSymbol(boolean showWirelessSymbol) {
        this.showWirelessSymbol = showWirelessSymbol;
    }
    public void setSummary(String summary) {
        this.summary = summary;
    }
    public void setUnsuitableDiscribe(String unsuitableDiscribe) {
        this.unsuitableDiscribe = unsuitableDiscribe;
    }
    public void setVoucherId(String voucherId) {
        this.voucherId = voucherId;
    }
    public String getAllProvinceName() {
        return allProvinceName;
    }
    public String getBrandName() {
        return brandName;
    }
    public String getCouponCode() {
        return couponCode;
    }
    /**
     * mallType is a primitive int, so an unset value reads as 0 rather than null.
     */
    public int getMallType() {
        return mallType;
    }
    public String getUseableShopNames() {
        return useableShopNames;
    }
    public boolean isBrandRightCoupon() {
        return brandRightCoupon;
    }
    public boolean isOnTimeCoupon() {
        return onTimeCoupon;
    }
    public boolean isYHD() {
        return isYHD;
    }
    public void setAllProvinceName(String allProvinceName) {
        this.allProvinceName = allProvinceName;
    }
    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }
    public void setBrandRightCoupon(boolean brandRightCoupon) {
        this.brandRightCoupon = brandRightCoupon;
    }
    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }
    public void setMallType(int mallType) {
        this.mallType = mallType;
    }
    public void setOnTimeCoupon(boolean onTimeCoupon) {
        this.onTimeCoupon = onTimeCoupon;
    }
    public void setUseableShopNames(String useableShopNames) {
        this.useableShopNames = useableShopNames;
    }
    public void setYHD(boolean isYHD) {
        this.isYHD = isYHD;
    }
}
