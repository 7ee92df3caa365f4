package com.prinevo.myyhdservice.interfaces.outputvo.coupon;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 优惠券信息对象
 */
public class MyyhdCouponVo implements Serializable {
    /**
     * Keep fixed, or coupons serialized with the old value no longer deserialize.
     */
    private static final long serialVersionUID = 2185012287570935827L;
    //	优惠券码
    private String couponCode;
    /**
     * Free text; the structured detail is held in myyhdCouponDescriptionVo.
     */
    private String couponDescriptionStr; //优惠券的描述
    //优惠券抵扣的钱
    private BigDecimal deductionPrice;
    //	是否已经使用过
    private boolean isUsed;
    //	优惠码开始时间
    private Date startDate;
    //	优惠码结束时间
    private Date endDate;
    /**
     * A String, separate from the BigDecimal deductionPrice; nothing in this class ties the two
     * together.
     */
    private String couponValue;
    //是否团购优惠券
    private boolean isTuanCoupon;
    /**
     * isActivation, isUsed and isTuanCoupon are exposed as bean properties "activation", "used"
     * and "tuanCoupon", because the accessors drop the "is".
     */
    private boolean isActivation;
    // 优惠券使用日期
    private Date usedDate;
    //优惠券的详细
    private MyyhdCouponDescriptionVo myyhdCouponDescriptionVo;

    /**
     * @return the couponCode
     */
    public String getCouponCode() {
        return couponCode;
    }

    /**
     * @return the couponDescriptionStr
     */
    public String getCouponDescriptionStr() {
        return couponDescriptionStr;
    }

    /**
     * @return the couponValue
     */
    public String getCouponValue() {
        return couponValue;
    }

    /**
     * @return the deductionPrice
     */
    public BigDecimal getDeductionPrice() {
        return deductionPrice;
    }

    /**
     * @return the endDate
     */
    public Date getEndDate() {
        return endDate;
    }

    /**
     * @return the myyhdCouponDescriptionVo
     */
    public MyyhdCouponDescriptionVo getMyyhdCouponDescriptionVo() {
        // May be null until set; nothing in this class builds it.
        return myyhdCouponDescriptionVo;
    }

    /**
     * @return the startDate
     */
    public Date getStartDate() {
        return startDate;
    }

    /**
     * @return the usedDate
     */
    public Date getUsedDate() {
        return usedDate;
    }

    /**
     * @return the isActivation
     */
    public boolean isActivation() {
        return isActivation;
    }

    /**
     * @return the isTuanCoupon
     */
    public boolean isTuanCoupon() {
        return isTuanCoupon;
    }

    /**
     * @return the isUsed
     */
    public boolean isUsed() {
        return isUsed;
    }

    /**
     * @param isActivation
     *            the isActivation to set
     */
    public void setActivation(boolean isActivation) {
        this.isActivation = isActivation;
    }

    /**
     * @param couponCode
     *            the couponCode to set
     */
    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    /**
     * @param couponDescriptionStr
     *            the couponDescriptionStr to set
     */
    public void setCouponDescriptionStr(String couponDescriptionStr) {
        this.couponDescriptionStr = couponDescriptionStr;
    }

    /**
     * @param couponValue
     *            the couponValue to set
     */
    public void setCouponValue(String couponValue) {
        this.couponValue = couponValue;
    }

    /**
     * @param deductionPrice
     *            the deductionPrice to set
     */
    public void setDeductionPrice(BigDecimal deductionPrice) {
        this.deductionPrice = deductionPrice;
    }

    /**
     * @param endDate
     *            the endDate to set
     */
    public void setEndDate(Date endDate) {
        // Dates are stored by reference, so later changes to the caller's Date show through; the
        // same holds for startDate and usedDate.
        this.endDate = endDate;
    }

    /**
     * @param myyhdCouponDescriptionVo
     *            the myyhdCouponDescriptionVo to set
     */
    public void setMyyhdCouponDescriptionVo(MyyhdCouponDescriptionVo myyhdCouponDescriptionVo) {
        this.myyhdCouponDescriptionVo = myyhdCouponDescriptionVo;
    }

    /**
     * @param startDate
     *            the startDate to set
     */
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    /**
     * @param isTuanCoupon
     *            the isTuanCoupon to set
     */
    public void setTuanCoupon(boolean isTuanCoupon) {
        this.isTuanCoupon = isTuanCoupon;
    }

    /**
     * @param isUsed
     *            the isUsed to set
     */
    public void setUsed(boolean isUsed) {
        this.isUsed = isUsed;
    }

    /**
     * @param usedDate
     *            the usedDate to set
     */
    public void setUsedDate(Date usedDate) {
        this.usedDate = usedDate;
    }
}
