/*
 * Holds one AR coupon's data as a serializable bean, with a getter and setter for each field and
 * no logic or validation.
 */
package com.mivilor.main.app.scan.ar.application.vo;

import java.io.Serializable;
import java.math.BigDecimal;

public class ARCouponVO implements Serializable{
    /**
     * Kept fixed so serialized instances stay readable while the set of fields is unchanged.
     */
    private static final long serialVersionUID = 8279982067086829753L;
    /**
     * Boxed types let each numeric field stay null when it was never set.
     */
    private Long couponId;
    private String couponNumber;
    /**
     * BigDecimal keeps the amount free of binary floating-point rounding.
     */
    private BigDecimal amount;
    /**
     * Stored next to usedTypeStr, and nothing here keeps the code and its text in step.
     */
    private Integer usedType;
    private String usedTypeStr;
    /**
     * Begin and end are plain strings, with no format parsed and no check that begin comes before
     * end.
     */
    private String couponBegin;
    private String couponEnd;
    /**
     * Each id and its name are set separately, and the class never checks that they match.
     */
    private Long merchantId;
    private String merchantName;
    private Long departmentId;
    private String departmentName;
    private String activeName;

    public String getActiveName() {
        return activeName;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public String getCouponBegin() {
        return couponBegin;
    }

    public String getCouponEnd() {
        return couponEnd;
    }

    public Long getCouponId() {
        return couponId;
    }

    public String getCouponNumber() {
        return couponNumber;
    }

    public Long getDepartmentId() {
        return departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public Integer getUsedType() {
        return usedType;
    }

    public String getUsedTypeStr() {
        return usedTypeStr;
    }

    /**
     * Setters store the reference as given, so callers can pass null.
     */
    public void setActiveName(String activeName) {
        this.activeName = activeName;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setCouponBegin(String couponBegin) {
        this.couponBegin = couponBegin;
    }

    public void setCouponEnd(String couponEnd) {
        this.couponEnd = couponEnd;
    }

    public void setCouponId(Long couponId) {
        this.couponId = couponId;
    }

    public void setCouponNumber(String couponNumber) {
        this.couponNumber = couponNumber;
    }

    public void setDepartmentId(Long departmentId) {
        this.departmentId = departmentId;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setUsedType(Integer usedType) {
        this.usedType = usedType;
    }

    public void setUsedTypeStr(String usedTypeStr) {
        this.usedTypeStr = usedTypeStr;
    }
}
