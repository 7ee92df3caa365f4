/*
 * Serializable bean for one coupon record, together with its CouponVo, usage state, order link and
 * the id lists that limit where the coupon applies. Each field has a plain getter and setter and
 * no other logic. The two description strings start empty rather than null, while every other
 * field starts null.
 */
package com.mivilor.main.app.mystore.coupon.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class CouponBeanVo implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible changes to the
     * class.
     */
    private static final long serialVersionUID = -8296590774538810110L;

    /**
     * setDescription accepts null, so the empty default holds only until a caller sets another
     * value.
     */
    private String description = "";

    private String detailDescription = "";

    private CouponVo couponVo;

    /**
     * isUsed, isUsedForMobile and isGroupPurchase are boxed Integers, so a missing value is null
     * rather than 0.
     */
    private Integer isUsed;

    private Integer isUsedForMobile;

    /**
     * getUsedTime returns the stored Date itself, so a caller that changes it also changes this
     * bean.
     */
    private Date usedTime;

    private Long orderId;

    private Long couponActiveId;

    private Integer isGroupPurchase;

    /**
     * The five id lists are raw Lists with no element type, so callers must cast each element. The
     * getters return the stored list itself, not a copy.
     */
    private List brandIdList;

    private List categoryIdBrandIdList;

    private List categoryIdList;

    private List productIdList;

    private List excludeCategoryIdList;

    public List getBrandIdList() {
        return brandIdList;
    }

    public List getCategoryIdBrandIdList() {
        return categoryIdBrandIdList;
    }

    public List getCategoryIdList() {
        return categoryIdList;
    }

    public Long getCouponActiveId() {
        return couponActiveId;
    }

    public CouponVo getCouponVo() {
        return couponVo;
    }

    public String getDescription() {
        return description;
    }

    public String getDetailDescription() {
        return detailDescription;
    }

    public List getExcludeCategoryIdList() {
        return excludeCategoryIdList;
    }

    public Integer getIsGroupPurchase() {
        return isGroupPurchase;
    }

    public Integer getIsUsed() {
        return isUsed;
    }

    public Integer getIsUsedForMobile() {
        return isUsedForMobile;
    }

    public Long getOrderId() {
        return orderId;
    }

    public List getProductIdList() {
        return productIdList;
    }

    public Date getUsedTime() {
        return usedTime;
    }

    public void setBrandIdList(List brandIdList) {
        this.brandIdList = brandIdList;
    }

    public void setCategoryIdBrandIdList(List categoryIdBrandIdList) {
        this.categoryIdBrandIdList = categoryIdBrandIdList;
    }

    public void setCategoryIdList(List categoryIdList) {
        this.categoryIdList = categoryIdList;
    }

    public void setCouponActiveId(Long couponActiveId) {
        this.couponActiveId = couponActiveId;
    }

    public void setCouponVo(CouponVo couponVo) {
        this.couponVo = couponVo;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDetailDescription(String detailDescription) {
        this.detailDescription = detailDescription;
    }

    public void setExcludeCategoryIdList(List excludeCategoryIdList) {
        this.excludeCategoryIdList = excludeCategoryIdList;
    }

    public void setIsGroupPurchase(Integer isGroupPurchase) {
        this.isGroupPurchase = isGroupPurchase;
    }

    public void setIsUsed(Integer isUsed) {
        this.isUsed = isUsed;
    }

    public void setIsUsedForMobile(Integer isUsedForMobile) {
        this.isUsedForMobile = isUsedForMobile;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setProductIdList(List productIdList) {
        this.productIdList = productIdList;
    }

    public void setUsedTime(Date usedTime) {
        this.usedTime = usedTime;
    }
}
