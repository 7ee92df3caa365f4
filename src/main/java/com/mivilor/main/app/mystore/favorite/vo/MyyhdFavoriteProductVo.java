/*
 * Serializable data holder for one favorited product in a favorites view, with getters and setters
 * that store and return values as given and do no validation. Its topCategoryIdList nests
 * MyyhdFavoriteProductCategoryVo entries, and an instance of it hangs off MyyhdFavoriteVo through
 * setMyyhdFavoriteProductVo. No field has an initializer, so every object field starts null and
 * mcSiteid starts 0.
 */
package com.mivilor.main.app.mystore.favorite.vo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class MyyhdFavoriteProductVo implements Serializable {
    private Long                                     id;
    private Long                                     productId;
    private Long                                     productBrandId;
    private String                                   productName;
    private String                                   productUrl;
    private Long                                     merchantId;
    private Date                                     createTime;
    /**
     * priceBetween and favoritePrice are Double wrappers, so code that does arithmetic on them or
     * compares them with primitives must check for null first, since unboxing a null throws
     * NullPointerException.
     */
    private Double                                   priceBetween;
    private Double                                   favoritePrice;
    /**
     * Held as a primitive int here, whereas MyyhdFavoriteVo holds its site id as a Long that
     * starts at 1, so a copy from that class needs an explicit narrowing, and a 0 here may only
     * mean it was never set.
     */
    private int                                      mcSiteid;
    /**
     * Despite its name, this list holds whole MyyhdFavoriteProductCategoryVo objects, each with
     * its own id, name and two counts, not bare ids; the single topCategoryId and topCategoryName
     * fields below are separate values that nothing here keeps in step with the list.
     */
    private List<MyyhdFavoriteProductCategoryVo>      topCategoryIdList;
    private Long                                     topCategoryId;
    private Long                                     categoryId;
    private String                                   topCategoryName;
    private List<Integer>                           promotionTypeList;
    private Long                                     pmInfoId;

    /**
     * The Boolean flags have getters named getShowPhonePrice and getShowPriceReduce, so bean tools
     * see properties showPhonePrice and showPriceReduce rather than the field names; both start
     * null, and using one in an if statement without a null check throws NullPointerException.
     */
    private Boolean                                  isShowPhonePrice;

    private Boolean                                  isShowPriceReduce;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public Long getProductBrandId() {
        return productBrandId;
    }

    public void setProductBrandId(Long productBrandId) {
        this.productBrandId = productBrandId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Double getPriceBetween() {
        return priceBetween;
    }

    public void setPriceBetween(Double priceBetween) {
        this.priceBetween = priceBetween;
    }

    public Double getFavoritePrice() {
        return favoritePrice;
    }

    public void setFavoritePrice(Double favoritePrice) {
        this.favoritePrice = favoritePrice;
    }

    public int getMcSiteid() {
        return mcSiteid;
    }

    public void setMcSiteid(int mcSiteid) {
        this.mcSiteid = mcSiteid;
    }

    public List<MyyhdFavoriteProductCategoryVo> getTopCategoryIdList() {
        return topCategoryIdList;
    }

    /**
     * The list reference is stored as passed, so later changes the caller makes to that list show
     * through getTopCategoryIdList.
     */
    public void setTopCategoryIdList(List<MyyhdFavoriteProductCategoryVo> topCategoryIdList) {
        this.topCategoryIdList = topCategoryIdList;
    }

    public Long getTopCategoryId() {
        return topCategoryId;
    }

    public void setTopCategoryId(Long topCategoryId) {
        this.topCategoryId = topCategoryId;
    }

    public String getTopCategoryName() {
        return topCategoryName;
    }

    public void setTopCategoryName(String topCategoryName) {
        this.topCategoryName = topCategoryName;
    }

    public List<Integer> getPromotionTypeList() {
        return promotionTypeList;
    }

    public void setPromotionTypeList(List<Integer> promotionTypeList) {
        this.promotionTypeList = promotionTypeList;
    }

    public Boolean getShowPhonePrice() {
        return isShowPhonePrice;
    }

    public void setShowPhonePrice(Boolean showPhonePrice) {
        isShowPhonePrice = showPhonePrice;
    }

    public Boolean getShowPriceReduce() {
        return isShowPriceReduce;
    }

    public void setShowPriceReduce(Boolean showPriceReduce) {
        isShowPriceReduce = showPriceReduce;
    }

    public Long getPmInfoId() {
        return pmInfoId;
    }

    public void setPmInfoId(Long pmInfoId) {
        this.pmInfoId = pmInfoId;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }
}
