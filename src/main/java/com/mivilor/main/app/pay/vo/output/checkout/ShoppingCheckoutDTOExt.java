/*
 * Serializable extra checkout details: the cart user's authentication state, a business type, an
 * overdue time, a receiver count and the total post tax. authType starts at UserAuthTypeEnum.NONE
 * and totalPostTax at BigDecimal.ZERO, so a new instance returns non-null values for both.
 * businessType and overdueTime start null and receiverCount starts at 0.
 */
package com.mivilor.main.app.pay.vo.output.checkout;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 结算页面相关信息
 */
public class ShoppingCheckoutDTOExt implements Serializable {

    private static final long serialVersionUID = 306564691513075724L;

    /**
     * 购物车的用户认证状态
     */
    private UserAuthTypeEnum authType = UserAuthTypeEnum.NONE;

    private Integer businessType;

    private Date overdueTime;

    private int receiverCount;

    /**
     * 税费
     */
    private BigDecimal totalPostTax = BigDecimal.ZERO;

    public UserAuthTypeEnum getAuthType() {
        return authType;
    }

    public Integer getBusinessType() {
        return businessType;
    }

    public Date getOverdueTime() {
        return overdueTime;
    }

    public int getReceiverCount() {
        return receiverCount;
    }

    public BigDecimal getTotalPostTax() {
        return totalPostTax;
    }

    /**
     * Accepts null, which replaces the NONE default, so getAuthType is only non-null while no
     * caller has passed null.
     */
    public void setAuthType(UserAuthTypeEnum authType) {
        this.authType = authType;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    public void setOverdueTime(Date overdueTime) {
        this.overdueTime = overdueTime;
    }

    public void setReceiverCount(int receiverCount) {
        this.receiverCount = receiverCount;
    }

    /**
     * Passing null replaces the ZERO default, after which arithmetic on the getter's result throws
     * NullPointerException.
     */
    public void setTotalPostTax(BigDecimal totalPostTax) {
        this.totalPostTax = totalPostTax;
    }

}
