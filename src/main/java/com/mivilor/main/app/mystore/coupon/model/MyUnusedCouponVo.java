/*
 * Describes one coupon as shown in a user's list. To the inherited code and dates it adds the
 * activity, face value and threshold, lists of brands, categories, products, provinces and shops
 * it applies to, descriptive text, the merchant and several integer type codes. Every field has a
 * direct getter and setter with no validation or derivation: the province names are not computed
 * from provinceIdList, and list getters return the very list that was set. Primitive fields read 0
 * when unset, while boxed ones read null.
 */
package com.mivilor.main.app.mystore.coupon.model;

import java.io.Serializable;
import java.util.List;

/**
 * MyCouponVo already implements Serializable, so couponCode, startDate and endDate are written
 * along with this class's fields when an instance is serialized.
 */
public class MyUnusedCouponVo extends MyCouponVo implements Serializable {

    /**
     * 用户未使用和已使用的优惠券
     */
    private static final long serialVersionUID = -4662113252807227632L;

    // 抵用券的活动id
    private long activeId;

    private String activeName;

    private String activeAllName;

    /**
     * suitFlag and iconType are primitive ints, so an entry whose setter was never called reports
     * 0 rather than null, and a 0 that is meaningful cannot be told apart from an unset value.
     */
    private int suitFlag;

    private int iconType;

    // 省份Id列表
    private List<Long> provinceIdList;

    // 适用品牌
    private List<String> suitableBrands;

    // 适用类别
    private List<String> suitableCategorys;

    // 不适用类别
    private List<String> excludeCategorys;

    // 适用产品
    private List<String> suitableProducts;

    // 可用店铺名称列表
    private List<String> useableShopNameList;

    // 优惠券使用范围
    private Integer useScope;

    // 优惠券使用金额门槛(对于满免券，此字段表示邮费上限)
    private Double threshold;

    // 优惠券面额
    private Double amount;

    private String allProvinceName;

    private String provinceName;

    // 使用规则
    private String useRule;

    // 不适用商品描述
    private String unsuitableDiscribe;

    // 品牌券品牌相关
    private String brandName;

    // 品牌列表
    private List<String> brandCategoryBrands;

    // 分类券分类相关
    private List<String> brandCategoryCategorys;

    // 店铺ID
    private Long merchantId;

    private String merchantName;

    // 优惠券发放类型 1：全场抵用券 2：单店抵用券 3：区域抵用券 4：全平台抵用券
    private Integer couponUserType;

    // 一级分级
    private String firstType;

    // 店铺名称，单店显示店铺名称，多店显示不限店铺，通用券不走这个字段
    private String unlimitedCouponMerchantName;
    
    /**
     * Boxed, unlike the neighbouring primitive codes, so it can be null, and unboxing it into an
     * int then throws NullPointerException.
     */
    private Integer  isRebate;

    // 订单类型
    private int mallType;

    // 平台类型
    private int platformType;

    public String getActiveAllName() {
        return activeAllName;
    }

    /**
     * Primitive long, so an entry built without setActiveId returns 0.
     */
    public long getActiveId() {
        return activeId;
    }

    public String getActiveName() {
        return activeName;
    }

    public String getAllProvinceName() {
        return allProvinceName;
    }

    /**
     * Face value is a Double, while CouponVo keeps amounts as BigDecimal. Moving a value across
     * needs doubleValue or BigDecimal.valueOf, and a binary double holds decimals such as 0.1 only
     * approximately.
     */
    public Double getAmount() {
        return amount;
    }

    public List<String> getBrandCategoryBrands() {
        return brandCategoryBrands;
    }

    public List<String> getBrandCategoryCategorys() {
        return brandCategoryCategorys;
    }

    public String getBrandName() {
        return brandName;
    }

    public Integer getCouponUserType() {
        return couponUserType;
    }

    public List<String> getExcludeCategorys() {
        return excludeCategorys;
    }

    public String getFirstType() {
        return firstType;
    }

    public int getIconType() {
        return iconType;
    }

    public Integer getIsRebate() {
        return isRebate;
    }

    /**
     * setMallType takes an int, so passing CouponVo.getMallType(), which is an Integer, unboxes it
     * and throws NullPointerException when that value is null.
     */
    public int getMallType() {
        return mallType;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public int getPlatformType() {
        return platformType;
    }

    /**
     * Returns the stored reference, not a copy; adding an id to the returned list changes this
     * object, and the result is null if the setter was never called.
     */
    public List<Long> getProvinceIdList() {
        return provinceIdList;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public int getSuitFlag() {
        return suitFlag;
    }

    public List<String> getSuitableBrands() {
        return suitableBrands;
    }

    public List<String> getSuitableCategorys() {
        return suitableCategorys;
    }

    public List<String> getSuitableProducts() {
        return suitableProducts;
    }

    public Double getThreshold() {
        return threshold;
    }

    public String getUnlimitedCouponMerchantName() {
        return unlimitedCouponMerchantName;
    }

    public String getUnsuitableDiscribe() {
        return unsuitableDiscribe;
    }

    public String getUseRule() {
        return useRule;
    }

    /**
     * Boxed Integer, matching CouponVo's useScope, so a value can be copied across directly, null
     * included.
     */
    public Integer getUseScope() {
        return useScope;
    }

    public List<String> getUseableShopNameList() {
        return useableShopNameList;
    }

    public void setActiveAllName(String activeAllName) {
        this.activeAllName = activeAllName;
    }

    public void setActiveId(long activeId) {
        this.activeId = activeId;
    }

    public void setActiveName(String activeName) {
        this.activeName = activeName;
    }

    public void setAllProvinceName(String allProvinceName) {
        this.allProvinceName = allProvinceName;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setBrandCategoryBrands(List<String> brandCategoryBrands) {
        this.brandCategoryBrands = brandCategoryBrands;
    }

    public void setBrandCategoryCategorys(List<String> brandCategoryCategorys) {
        this.brandCategoryCategorys = brandCategoryCategorys;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCouponUserType(Integer couponUserType) {
        this.couponUserType = couponUserType;
    }

    public void setExcludeCategorys(List<String> excludeCategorys) {
        this.excludeCategorys = excludeCategorys;
    }

    public void setFirstType(String firstType) {
        this.firstType = firstType;
    }

    public void setIconType(int iconType) {
        this.iconType = iconType;
    }

    public void setIsRebate(Integer isRebate) {
        this.isRebate = isRebate;
    }

    public void setMallType(int mallType) {
        this.mallType = mallType;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    /**
     * platformType is a primitive int field, so it stays 0 when this setter is never called.
     */
    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public void setProvinceIdList(List<Long> provinceIdList) {
        this.provinceIdList = provinceIdList;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setSuitFlag(int suitFlag) {
        this.suitFlag = suitFlag;
    }

    public void setSuitableBrands(List<String> suitableBrands) {
        this.suitableBrands = suitableBrands;
    }

    public void setSuitableCategorys(List<String> suitableCategorys) {
        this.suitableCategorys = suitableCategorys;
    }

    public void setSuitableProducts(List<String> suitableProducts) {
        this.suitableProducts = suitableProducts;
    }

    public void setThreshold(Double threshold) {
        this.threshold = threshold;
    }

    public void setUnlimitedCouponMerchantName(String unlimitedCouponMerchantName) {
        this.unlimitedCouponMerchantName = unlimitedCouponMerchantName;
    }

    public void setUnsuitableDiscribe(String unsuitableDiscribe) {
        this.unsuitableDiscribe = unsuitableDiscribe;
    }

    public void setUseRule(String useRule) {
        this.useRule = useRule;
    }

    public void setUseScope(Integer useScope) {
        this.useScope = useScope;
    }

    /**
     * Stores the caller's list reference, so changing that list afterwards also changes what
     * getUseableShopNameList returns.
     */
    public void setUseableShopNameList(List<String> useableShopNameList) {
        this.useableShopNameList = useableShopNameList;
    }

}
