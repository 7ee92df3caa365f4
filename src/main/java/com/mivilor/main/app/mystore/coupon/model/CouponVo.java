/*
 * Carries one coupon's data as a plain serializable bean: face value, threshold, validity window,
 * identifiers, the owning merchant and integer codes that select which goods it applies to. Each
 * private field has one getter and one setter with no checks, so nulls, negative amounts or an
 * expiry before the begin time are stored exactly as given. No method reads one field to decide
 * another.
 */
package com.mivilor.main.app.mystore.coupon.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class CouponVo implements Serializable {

    /**
     * Fixed serialization identifier; deserialization throws InvalidClassException when a stream
     * carries a different value, so changing it stops previously serialized instances from
     * loading.
     */
    private static final long serialVersionUID = -9044767896897109505L;

    /**
     * 优惠券可用的总金额
     */
    private BigDecimal amount;

    /**
     * Start of the validity window, paired with expiredTime; neither setter compares the two, so a
     * begin time after expiry is accepted.
     */
    private Date beginTime;

    /**
     * 优惠券ID
     */
    private Long couponId;

    /**
     * 优惠券模板ID
     */
    private Long couponRuleId;

    /**
     * 优券编码
     */
    private String couponNumber;

    /**
     * 满减券适用类型 0：抵用券全部类型 1：产品券 2：分级券 3：品牌券
     */
    private Integer defineType;

    /**
     * 特定数据(产品(可能多个)、分类、品牌)的编码（若是产品类型，代表购买的数量,对于免邮券此字段表示邮费）
     */
    private String defineCodes;

    /**
     * 满免券适用类型 0：抵用券全部类型 1：产品券 2：分级券
     * -1：全场包邮 -2：本商家包邮 -3：指定商家包邮
     */
    private Integer type;

    /**
     * 优券过期时间
     */
    private Date expiredTime;

    /**
     * 是否属于通类券
     */
    private Integer isAssigned;

    /**
     * 优惠券类型0：陈年优惠券，1：新版本的优惠券，2：千券千面优化类型 ，3:预算空间类型优惠券 ，4：通类抵用券(用作替换适用类型后的通类券，但还是边界问题产生的) ,5新品抵用券,6平台抵用券
     */
    private Integer isNewEdition;

    /**
     * 判断优惠券是否显示在界面，0：为默认显示，1：表示隐藏
     */
    private Integer isShowIcon;

    /**
     * 优券使用范围
     */
    private Integer useScope;

    /**
     * 商户ID
     */
    private Long merchantId;
    
    /**
     * 商户名
     */
    private String merchantName;

    /**
     * 优券门槛
     */
    private BigDecimal threshOld;

    //订单类型
    private Integer mallType;
    

    /**
     * Amounts are BigDecimal, so compare them with compareTo rather than equals: 10.0 and 10.00
     * are unequal under equals but compareTo returns 0.
     */
    public BigDecimal getAmount() {
        return amount;
    }

    public Date getBeginTime() {
        return beginTime;
    }

    public Long getCouponId() {
        return couponId;
    }

    public String getCouponNumber() {
        return couponNumber;
    }

    public Long getCouponRuleId() {
        return couponRuleId;
    }

    /**
     * One string whose meaning depends on the type codes; when it holds a quantity or postage the
     * caller must parse it, and parsing non-numeric text throws NumberFormatException.
     */
    public String getDefineCodes() {
        return defineCodes;
    }

    public Integer getDefineType() {
        return defineType;
    }

    public Date getExpiredTime() {
        return expiredTime;
    }

    public Integer getIsAssigned() {
        return isAssigned;
    }

    public Integer getIsNewEdition() {
        return isNewEdition;
    }

    public Integer getIsShowIcon() {
        return isShowIcon;
    }

    public Integer getMallType() {
        return mallType;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public BigDecimal getThreshOld() {
        return threshOld;
    }

    /**
     * Returns the boxed code, which is null if never set; unboxing it into an int for a switch or
     * comparison then throws NullPointerException.
     */
    public Integer getType() {
        return type;
    }

    public Integer getUseScope() {
        return useScope;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setBeginTime(Date beginTime) {
        this.beginTime = beginTime;
    }

    public void setCouponId(Long couponId) {
        this.couponId = couponId;
    }

    public void setCouponNumber(String couponNumber) {
        this.couponNumber = couponNumber;
    }

    public void setCouponRuleId(Long couponRuleId) {
        this.couponRuleId = couponRuleId;
    }

    public void setDefineCodes(String defineCodes) {
        this.defineCodes = defineCodes;
    }

    public void setDefineType(Integer defineType) {
        this.defineType = defineType;
    }

    /**
     * Stores the caller's Date reference itself, so a later setTime on that object also moves this
     * coupon's expiry.
     */
    public void setExpiredTime(Date expiredTime) {
        this.expiredTime = expiredTime;
    }

    public void setIsAssigned(Integer isAssigned) {
        this.isAssigned = isAssigned;
    }

    public void setIsNewEdition(Integer isNewEdition) {
        this.isNewEdition = isNewEdition;
    }

    public void setIsShowIcon(Integer isShowIcon) {
        this.isShowIcon = isShowIcon;
    }

    public void setMallType(Integer mallType) {
        this.mallType = mallType;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setThreshOld(BigDecimal threshOld) {
        this.threshOld = threshOld;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUseScope(Integer useScope) {
        this.useScope = useScope;
    }

}
