/*
 * Describes one coupon: its amount, number and prefix, its begin and expiry times, its type codes,
 * whether it can be used and whether it is used, plus a list of description entries. All state is
 * set through setters after the no-argument constructor.
 */
package com.prinevo.shoppingmobileinterface.vo.checkout;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MobileCouponVo implements Serializable {

    private static final long serialVersionUID = -785859910847453559L;

    private BigDecimal amount;

    /**
     * Begin and expiry times are kept as strings, so any parsing, formatting or comparison happens
     * outside this class.
     */
    private String beginTime;

    private boolean canUse;

    private String couponNumber;

    private Integer defineType;

    /**
     * Typed as a list of Object, so it accepts entries of any type; it starts empty and the getter
     * returns the live list.
     */
    private List<Object> description = new ArrayList<Object>();

    private String expiredTime;

    private String prefix;

    private int type;

    private boolean used;

    /**
     * Int codes 0 and 1 are declared here, while the instance records its own usage in the boolean
     * used field, which defaults to false.
     */
    public static final int UNUSED = 0;
    public static final int USED = 1;

    public MobileCouponVo() {
    }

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
