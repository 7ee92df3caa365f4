package com.prinevo.myyhdservice.interfaces.outputvo.coupon;

import java.io.Serializable;
import java.util.List;

/**
 * 优惠券信息对象
 */
public class MyyhdCouponDescriptionVo implements Serializable {
    /**
     * Keep fixed; changing it breaks deserialization of objects written with the old value.
     */
    private static final long serialVersionUID = 7909071458010680133L;
    //优惠券的类型
    private int couponUserType;

    /**
     * The field is named isTuanCoupon, but its accessors are isTuanCoupon() and setTuanCoupon(),
     * so bean tools see the property as "tuanCoupon". Renaming the accessors changes that property
     * name.
     */
    private boolean isTuanCoupon;
    /**
     * Same pattern: the bean property is "mingpinCoupon".
     */
    private boolean isMingpinCoupon;
    //商家Id
    private Long merchantId;
    //商家名称
    private String merchantName;
    //	品牌
    private List<MyyhdCouponBrandVo> containBrandList;
    //	分类
    private List<MyyhdCouponCategoryVo> containCategoryList;
    //	品牌跟分类同时存在
    private List<MyyhdCouponCategoryBrandVo> containCategoryBrandList;
    //	商品实体
    private List<MyyhdCouponProductVo> containProductList;
    // 不能使用的品牌或分类ID列表
    private List<MyyhdCouponCategoryVo> excludeCategoryList;
    /**
     * Integer and may be null, unlike couponUserType, which is an int and reads 0 when unset.
     */
    private Integer useScope;//优惠券使用范围类型
    private Integer isUsedForMobile;//是否只能移动端使用

    /**
     * @return the containBrandList
     */
    public List<MyyhdCouponBrandVo> getContainBrandList() {
        return containBrandList;
    }

    /**
     * @return the containCategoryBrandList
     */
    public List<MyyhdCouponCategoryBrandVo> getContainCategoryBrandList() {
        return containCategoryBrandList;
    }

    /**
     * @return the containCategoryList
     */
    public List<MyyhdCouponCategoryVo> getContainCategoryList() {
        return containCategoryList;
    }

    /**
     * @return the containProductList
     */
    public List<MyyhdCouponProductVo> getContainProductList() {
        return containProductList;
    }

    /**
     * @return the couponUserType
     */
    public int getCouponUserType() {
        // Primitive int, so an unset type reads as 0.
        return couponUserType;
    }

    /**
     * @return the excludeCategoryList
     */
    public List<MyyhdCouponCategoryVo> getExcludeCategoryList() {
        // Uses the same element type as containCategoryList; only which list an entry sits in
        // marks it as excluded.
        return excludeCategoryList;
    }

    /**
     * @return the isUsedForMobile
     */
    public Integer getIsUsedForMobile() {
        return isUsedForMobile;
    }

    /**
     * @return the merchantId
     */
    public Long getMerchantId() {
        return merchantId;
    }

    /**
     * @return the merchantName
     */
    public String getMerchantName() {
        return merchantName;
    }

    /**
     * @return the useScope
     */
    public Integer getUseScope() {
        return useScope;
    }

    /**
     * @return the isMingpinCoupon
     */
    public boolean isMingpinCoupon() {
        return isMingpinCoupon;
    }

    /**
     * @return the isTuanCoupon
     */
    public boolean isTuanCoupon() {
        return isTuanCoupon;
    }

    /**
     * @param containBrandList
     *            the containBrandList to set
     */
    public void setContainBrandList(List<MyyhdCouponBrandVo> containBrandList) {
        // Lists are stored by reference, not copied; the same holds for every list setter in this
        // class.
        this.containBrandList = containBrandList;
    }

    /**
     * @param containCategoryBrandList
     *            the containCategoryBrandList to set
     */
    public void setContainCategoryBrandList(List<MyyhdCouponCategoryBrandVo> containCategoryBrandList) {
        this.containCategoryBrandList = containCategoryBrandList;
    }

    /**
     * @param containCategoryList
     *            the containCategoryList to set
     */
    public void setContainCategoryList(List<MyyhdCouponCategoryVo> containCategoryList) {
        this.containCategoryList = containCategoryList;
    }

    /**
     * @param containProductList
     *            the containProductList to set
     */
    public void setContainProductList(List<MyyhdCouponProductVo> containProductList) {
        this.containProductList = containProductList;
    }

    /**
     * @param couponUserType
     *            the couponUserType to set
     */
    public void setCouponUserType(int couponUserType) {
        this.couponUserType = couponUserType;
    }

    /**
     * @param excludeCategoryList
     *            the excludeCategoryList to set
     */
    public void setExcludeCategoryList(List<MyyhdCouponCategoryVo> excludeCategoryList) {
        this.excludeCategoryList = excludeCategoryList;
    }

    /**
     * @param isUsedForMobile
     *            the isUsedForMobile to set
     */
    public void setIsUsedForMobile(Integer isUsedForMobile) {
        this.isUsedForMobile = isUsedForMobile;
    }

    /**
     * @param merchantId
     *            the merchantId to set
     */
    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    /**
     * @param merchantName
     *            the merchantName to set
     */
    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    /**
     * @param isMingpinCoupon
     *            the isMingpinCoupon to set
     */
    public void setMingpinCoupon(boolean isMingpinCoupon) {
        this.isMingpinCoupon = isMingpinCoupon;
    }

    /**
     * @param isTuanCoupon
     *            the isTuanCoupon to set
     */
    public void setTuanCoupon(boolean isTuanCoupon) {
        this.isTuanCoupon = isTuanCoupon;
    }

    /**
     * @param useScope
     *            the useScope to set
     */
    public void setUseScope(Integer useScope) {
        this.useScope = useScope;
    }

}
