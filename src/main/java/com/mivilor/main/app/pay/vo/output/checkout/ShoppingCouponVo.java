/*
 * Serializable coupon entry for checkout: the amount it takes off, begin and expiry times as
 * strings, the number and its prefix, a type and a define type, whether it can be used and whether
 * it has been used, and a list of description entries. The times are plain strings that are
 * neither parsed nor format-checked here, so any time comparison is up to the caller.
 */
package com.mivilor.main.app.pay.vo.output.checkout;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券信息
 */
public class ShoppingCouponVo implements Serializable{

    private static final long serialVersionUID = -785859910847453559L;

    /**
     * 优惠券减少的金额
     */
    private BigDecimal amount;

    /**
     * 生效时间
     */
    private String beginTime;

    /**
     * 优惠券是否可用
     */
    private boolean canUse;

    /**
     * 优惠券券号
     */
    private String couponNumber;

    /**
     * Integer wrapper that is null until set, while type is a primitive int that reads 0 when
     * unset.
     */
    private Integer defineType;

    /**
     * Starts as an empty ArrayList of untyped entries; the getter returns this live list and the
     * setter stores the caller's list without copying it.
     */
    private List<Object> description = new ArrayList<Object>();

    /**
     * 过期时间
     */
    private String expiredTime;

    /**
     * 优惠券券号前缀
     */
    private String prefix;

    /**
     * 使用的优惠券的类型
     */
    private int type;

    /**
     * 优惠券是否已经使用
     */
    private boolean used;

    /**
     * Null until set, since amount has no default.
     */
    public BigDecimal getAmount() {
        return amount;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getCouponNumber() {
        return couponNumber;
    }

    public Integer getDefineType() {
        return defineType;
    }

    public List<Object> getDescription() {
        return description;
    }

    public String getExpiredTime() {
        return expiredTime;
    }

    public String getPrefix() {
        return prefix;
    }

    public int getType() {
        return type;
    }

    /**
     * canUse and used are independent primitive booleans, both false by default, and this class
     * lets both be true at once.
     */
    public boolean isCanUse() {
        return canUse;
    }

    public boolean isUsed() {
        return used;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setCanUse(boolean canUse) {
        this.canUse = canUse;
    }

    public void setCouponNumber(String couponNumber) {
        this.couponNumber = couponNumber;
    }

    public void setDefineType(Integer defineType) {
        this.defineType = defineType;
    }

    public void setDescription(List<Object> description) {
        this.description = description;
    }

    public void setExpiredTime(String expiredTime) {
        this.expiredTime = expiredTime;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }

}
