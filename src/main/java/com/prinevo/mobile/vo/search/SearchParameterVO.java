/*
 * Serializable bag of search criteria covering keyword, category, brand, attribute, price, filter,
 * sort, promotion, merchant, voucher, city, recommendation counts, url and user. Every field is
 * read and written through a plain getter and setter with no validation, parsing or combining, so
 * the rules for each value live with the code that fills and reads this object. Almost all fields
 * are boxed types that start null, which keeps an unset criterion distinct from zero or false.
 */
package com.prinevo.mobile.vo.search;

import java.io.Serializable;

public class SearchParameterVO implements Serializable {
    private static final long serialVersionUID = 3143149788415213798L;

    /**
     * The explicit null initializers here match the default Java already gives reference fields,
     * so they do not change behaviour.
     */
    private String keyword = null;

    private Long categoryId = null;

    private Long brandId = null;

    /**
     * Has no initializer but, as a boxed Integer, also starts null.
     */
    private Integer brandType;

    /**
     * Held as a raw string; this class does no parsing, so its format is fixed only by the code
     * that builds and reads it. The same holds for priceRange and filter.
     */
    private String attributes = null;

    private String priceRange = null;

    private String filter = null;

    private Integer sortType = null;

    private Long promotionId = null;

    private Long promotionLevelId = null;

    /**
     * Boxed Boolean, so it has three states (null, true, false), and unboxing it while null throws
     * NullPointerException.
     */
    private Boolean mobileSeriseFlag = null;

    private Long merchantId = null;

    private Integer isPointProductint = null;

    private Long merchantCategoryId = null;

    private Integer virtualflag = null;
    
    private Long voucherId = null;
    
    private Long voucherType = null;

    /**
     * Primitive long, the only numeric criterion here that cannot be null: if never set it reads
     * as 0.
     */
    private long cityId;
    
    private Integer recomNum = null;
    
    private Integer recomRtnNum = null;
    
    private String url = null;
    
    /**
     * Starts at 0 rather than null, unlike the other boxed fields, so getLonginedUserId on a fresh
     * object returns 0. setLonginedUserId can still store null.
     */
    private Long longinedUserId = 0l;

    public String getAttributes() {
        return attributes;
    }

    public Long getBrandId() {
        return brandId;
    }

    public Integer getBrandType() {
        return brandType;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public long getCityId() {
        return cityId;
    }

    public String getFilter() {
        return filter;
    }

    public Integer getIsPointProductint() {
        return isPointProductint;
    }

    public String getKeyword() {
        return keyword;
    }

    public Long getLonginedUserId() {
        return longinedUserId;
    }

    public Long getMerchantCategoryId() {
        return merchantCategoryId;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public Boolean getMobileSeriseFlag() {
        return mobileSeriseFlag;
    }

    public String getPriceRange() {
        return priceRange;
    }

    public Long getPromotionId() {
        return promotionId;
    }

    public Long getPromotionLevelId() {
        return promotionLevelId;
    }

    public Integer getRecomNum() {
        return recomNum;
    }

    public Integer getRecomRtnNum() {
        return recomRtnNum;
    }

    public Integer getSortType() {
        return sortType;
    }

    public String getUrl() {
        return url;
    }

    public Integer getVirtualflag() {
        return virtualflag;
    }

    public Long getVoucherId() {
        return voucherId;
    }

    public Long getVoucherType() {
        return voucherType;
    }

    public void setAttributes(String attributes) {
        this.attributes = attributes;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public void setBrandType(Integer brandType) {
        this.brandType = brandType;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Takes a primitive long, so passing a null Long here throws NullPointerException during
     * unboxing.
     */
    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public void setIsPointProductint(Integer isPointProductint) {
        this.isPointProductint = isPointProductint;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLonginedUserId(Long longinedUserId) {
        this.longinedUserId = longinedUserId;
    }

    public void setMerchantCategoryId(Long merchantCategoryId) {
        this.merchantCategoryId = merchantCategoryId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public void setMobileSeriseFlag(Boolean mobileSeriseFlag) {
        this.mobileSeriseFlag = mobileSeriseFlag;
    }

    public void setPriceRange(String priceRange) {
        this.priceRange = priceRange;
    }

    public void setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
    }

    public void setPromotionLevelId(Long promotionLevelId) {
        this.promotionLevelId = promotionLevelId;
    }

    public void setRecomNum(Integer recomNum) {
        this.recomNum = recomNum;
    }

    public void setRecomRtnNum(Integer recomRtnNum) {
        this.recomRtnNum = recomRtnNum;
    }

    public void setSortType(Integer sortType) {
        this.sortType = sortType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVirtualflag(Integer virtualflag) {
        this.virtualflag = virtualflag;
    }

    public void setVoucherId(Long voucherId) {
        this.voucherId = voucherId;
    }

    public void setVoucherType(Long voucherType) {
        this.voucherType = voucherType;
    }
    
    
}
