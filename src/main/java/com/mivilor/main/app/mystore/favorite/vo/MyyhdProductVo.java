/*
 * Serializable data holder for product details nested inside MyyhdFavoriteVo, with one plain
 * getter and setter per field and no logic. The ids, collectionPopularity and shoppingCount are
 * wrappers that start null, while experienceCount, score and productType are primitive ints that
 * start 0, so among the numbers only the wrappers can show a value was never set.
 */
package com.mivilor.main.app.mystore.favorite.vo;

import java.io.Serializable;

public class MyyhdProductVo implements Serializable {
    /**
     * Pinned so serialized instances still read back after compatible field changes; changing it
     * breaks reading older serialized forms.
     */
    private static final long serialVersionUID   = -5391510870450513720L;
    private Long              productId;
    private Long              categoryId;
    private String            productName;
    private String            productUrl;
    /**
     * collectionPopularity is a Long, so it can hold values past the int range that
     * experienceCount, score and productType are limited to.
     */
    private Long              collectionPopularity;
    private int               experienceCount;
    private int               score;
    private int               productType;
    private String            productCode;

    /**
     * shoppingCount is an Integer while the other counts are int, so reading it into an int
     * without a null check throws NullPointerException.
     */
    private Integer            shoppingCount;

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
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

    public Long getCollectionPopularity() {
        return collectionPopularity;
    }

    public void setCollectionPopularity(Long collectionPopularity) {
        this.collectionPopularity = collectionPopularity;
    }

    public int getExperienceCount() {
        return experienceCount;
    }

    public void setExperienceCount(int experienceCount) {
        this.experienceCount = experienceCount;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public Integer getShoppingCount() {
        return shoppingCount;
    }

    public void setShoppingCount(Integer shoppingCount) {
        this.shoppingCount = shoppingCount;
    }
}
