package com.prinevo.myyhdservice.interfaces.outputvo.coupon;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Wraps a CouponVo with its usage state (isUsed, usedTime, orderId) and the lists that limit where
 * the coupon applies. Flags are Integer, so null is a third state besides any set value.
 */
public class CouponBeanVo implements Serializable {
    private static final long serialVersionUID = -8296590774538810110L;

    private CouponVo couponVo;
    private Integer isUsed;
    private Date usedTime;
    private Long orderId;
    private Long couponActiveId;
    /**
     * description and detailDescription start as empty strings, so an unset bean yields "" rather
     * than null; the setters still accept null.
     */
    private String description = "";
    private String detailDescription = "";
    private List<Long> brandIdList; //品牌ID列表
    private List<Long> categoryIdList; //分类ID列表
    private List<Long> productIdList; //productid
    private List<Long> excludeCategoryIdList; //不能使用的分类ID列表
    private Integer isUsedForMobile; //是否适用于移动端
    /**
     * Each entry is a String, unlike the Long id lists above; nothing in this class fixes how a
     * category and a brand are combined in it.
     */
    private List<String> categoryIdBrandIdList; //分类和品牌信息
    private Integer isGroupPurchase;//是否是团购相关优惠券

    /**
     * @return the couponVo
     */
    public CouponVo getCouponVo() {
        return couponVo;
    }

    /**
     * @param couponVo the couponVo to set
     */
    public void setCouponVo(CouponVo couponVo) {
        // The nested CouponVo is shared, not copied; changes to it after setting show through
        // here.
        this.couponVo = couponVo;
    }

    /**
     * @return the isUsed
     */
    public Integer getIsUsed() {
        return isUsed;
    }

    /**
     * @param isUsed the isUsed to set
     */
    public void setIsUsed(Integer isUsed) {
        this.isUsed = isUsed;
    }

    /**
     * @return the usedTime
     */
    public Date getUsedTime() {
        return usedTime;
    }

    /**
     * @param usedTime the usedTime to set
     */
    public void setUsedTime(Date usedTime) {
        // The Date is kept by reference, so a caller changing it afterwards changes usedTime too.
        this.usedTime = usedTime;
    }

    /**
     * @return the orderId
     */
    public Long getOrderId() {
        return orderId;
    }

    /**
     * @param orderId the orderId to set
     */
    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    /**
     * @return the couponActiveId
     */
    public Long getCouponActiveId() {
        return couponActiveId;
    }

    /**
     * @param couponActiveId the couponActiveId to set
     */
    public void setCouponActiveId(Long couponActiveId) {
        this.couponActiveId = couponActiveId;
    }

    /**
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @param description the description to set
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @return the detailDescription
     */
    public String getDetailDescription() {
        return detailDescription;
    }

    /**
     * @param detailDescription the detailDescription to set
     */
    public void setDetailDescription(String detailDescription) {
        this.detailDescription = detailDescription;
    }

    /**
     * @return the brandIdList
     */
    public List<Long> getBrandIdList() {
        return brandIdList;
    }

    /**
     * @param brandIdList the brandIdList to set
     */
    public void setBrandIdList(List<Long> brandIdList) {
        // Stored by reference, not copied; the same holds for every other list setter in this
        // class.
        this.brandIdList = brandIdList;
    }

    /**
     * @return the categoryIdList
     */
    public List<Long> getCategoryIdList() {
        return categoryIdList;
    }

    /**
     * @param categoryIdList the categoryIdList to set
     */
    public void setCategoryIdList(List<Long> categoryIdList) {
        this.categoryIdList = categoryIdList;
    }

    /**
     * @return the productIdList
     */
    public List<Long> getProductIdList() {
        return productIdList;
    }

    /**
     * @param productIdList the productIdList to set
     */
    public void setProductIdList(List<Long> productIdList) {
        this.productIdList = productIdList;
    }

    /**
     * @return the excludeCategoryIdList
     */
    public List<Long> getExcludeCategoryIdList() {
        return excludeCategoryIdList;
    }

    /**
     * @param excludeCategoryIdList the excludeCategoryIdList to set
     */
    public void setExcludeCategoryIdList(List<Long> excludeCategoryIdList) {
        this.excludeCategoryIdList = excludeCategoryIdList;
    }

    /**
     * @return the isUsedForMobile
     */
    public Integer getIsUsedForMobile() {
        return isUsedForMobile;
    }

    /**
     * @param isUsedForMobile the isUsedForMobile to set
     */
    public void setIsUsedForMobile(Integer isUsedForMobile) {
        this.isUsedForMobile = isUsedForMobile;
    }

    /**
     * @return the categoryIdBrandIdList
     */
    public List<String> getCategoryIdBrandIdList() {
        return categoryIdBrandIdList;
    }

    /**
     * @param categoryIdBrandIdList the categoryIdBrandIdList to set
     */
    public void setCategoryIdBrandIdList(List<String> categoryIdBrandIdList) {
        this.categoryIdBrandIdList = categoryIdBrandIdList;
    }

    /**
     * @return the isGroupPurchase
     */
    public Integer getIsGroupPurchase() {
        return isGroupPurchase;
    }

    /**
     * @param isGroupPurchase the isGroupPurchase to set
     */
    public void setIsGroupPurchase(Integer isGroupPurchase) {
        this.isGroupPurchase = isGroupPurchase;
    }
    
    
}
