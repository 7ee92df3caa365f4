package com.prinevo.myyhdservice.interfaces.outputvo.coupon;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Core coupon data. Every field is an object or wrapper type, so each may be null until set;
 * unboxing a null Integer or Long throws NullPointerException.
 */
public class CouponVo implements Serializable {

    /**
     * Keep fixed; a different value makes coupons serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = -9044767896897109505L;

    private Long couponId;
    private Long couponRuleId;
    private String couponNumber;
    private Long merchantId;
    private String merchantName;
    /**
     * type, mallType and useScope are plain Integer codes; this class does not restrict their
     * values.
     */
    private Integer type;
    private Integer mallType;
    /**
     * Held as BigDecimal, so compare amounts with compareTo rather than equals, because equals
     * also compares scale (2.0 and 2.00 are not equal).
     */
    private BigDecimal amount;
    private Date beginTime;
    private Date expiredTime;
    private Integer useScope;
    private Integer isNewEdition; //新的优惠券
    private Integer isShowIcon; //是否显示icon
    private Integer defineType;//定义的优惠券的类型
    /**
     * A single String; nothing in this class splits or checks it.
     */
    private String defineCodes;//定义的优惠券的编码
    private Integer isAssigned;
    /**
     * Also a BigDecimal; the same compareTo rule applies.
     */
    private BigDecimal threshOld;
    /**
     * @return the couponId
     */
    public Long getCouponId() {
        return couponId;
    }
    /**
     * @param couponId the couponId to set
     */
    public void setCouponId(Long couponId) {
        this.couponId = couponId;
    }
    /**
     * @return the couponNumber
     */
    public String getCouponNumber() {
        return couponNumber;
    }
    /**
     * @param couponNumber the couponNumber to set
     */
    public void setCouponNumber(String couponNumber) {
        this.couponNumber = couponNumber;
    }
    /**
     * @return the merchantName
     */
    public String getMerchantName() {
        return merchantName;
    }
    /**
     * @param merchantName the merchantName to set
     */
    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }
    /**
     * @return the type
     */
    public Integer getType() {
        return type;
    }
    /**
     * @param type the type to set
     */
    public void setType(Integer type) {
        this.type = type;
    }
    /**
     * @return the mallType
     */
    public Integer getMallType() {
        return mallType;
    }
    /**
     * @param mallType the mallType to set
     */
    public void setMallType(Integer mallType) {
        this.mallType = mallType;
    }
    /**
     * @return the amount
     */
    public BigDecimal getAmount() {
        return amount;
    }
    /**
     * @param amount the amount to set
     */
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }
    /**
     * @return the beginTime
     */
    public Date getBeginTime() {
        return beginTime;
    }
    /**
     * @param beginTime the beginTime to set
     */
    public void setBeginTime(Date beginTime) {
        // Stored by reference: the caller's Date and this field are one object, so mutating either
        // changes both. The same holds for expiredTime.
        this.beginTime = beginTime;
    }
    /**
     * @return the expiredTime
     */
    public Date getExpiredTime() {
        return expiredTime;
    }
    /**
     * @param expiredTime the expiredTime to set
     */
    public void setExpiredTime(Date expiredTime) {
        this.expiredTime = expiredTime;
    }
    /**
     * @return the useScope
     */
    public Integer getUseScope() {
        return useScope;
    }
    /**
     * @param useScope the useScope to set
     */
    public void setUseScope(Integer useScope) {
        this.useScope = useScope;
    }
    /**
     * @return the couponRuleId
     */
    public Long getCouponRuleId() {
        return couponRuleId;
    }
    /**
     * @param couponRuleId the couponRuleId to set
     */
    public void setCouponRuleId(Long couponRuleId) {
        this.couponRuleId = couponRuleId;
    }
    /**
     * @return the merchantId
     */
    public Long getMerchantId() {
        return merchantId;
    }
    /**
     * @param merchantId the merchantId to set
     */
    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }
    /**
     * @return the isNewEdition
     */
    public Integer getIsNewEdition() {
        return isNewEdition;
    }
    /**
     * @param isNewEdition the isNewEdition to set
     */
    public void setIsNewEdition(Integer isNewEdition) {
        this.isNewEdition = isNewEdition;
    }
    /**
     * @return the isShowIcon
     */
    public Integer getIsShowIcon() {
        return isShowIcon;
    }
    /**
     * @param isShowIcon the isShowIcon to set
     */
    public void setIsShowIcon(Integer isShowIcon) {
        this.isShowIcon = isShowIcon;
    }
    /**
     * @return the defineType
     */
    public Integer getDefineType() {
        return defineType;
    }
    /**
     * @param defineType the defineType to set
     */
    public void setDefineType(Integer defineType) {
        this.defineType = defineType;
    }
    /**
     * @return the defineCodes
     */
    public String getDefineCodes() {
        return defineCodes;
    }
    /**
     * @param defineCodes the defineCodes to set
     */
    public void setDefineCodes(String defineCodes) {
        this.defineCodes = defineCodes;
    }
    /**
     * @return the isAssigned
     */
    public Integer getIsAssigned() {
        return isAssigned;
    }
    /**
     * @param isAssigned the isAssigned to set
     */
    public void setIsAssigned(Integer isAssigned) {
        this.isAssigned = isAssigned;
    }
    /**
     * @return the threshOld
     */
    public BigDecimal getThreshOld() {
        return threshOld;
    }
    /**
     * @param threshOld the threshOld to set
     */
    public void setThreshOld(BigDecimal threshOld) {
        this.threshOld = threshOld;
    }
    
    
    
}
