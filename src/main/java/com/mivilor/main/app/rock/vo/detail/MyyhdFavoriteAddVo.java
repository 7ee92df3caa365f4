/*
 * Holds five Long identifiers and one String as a serializable JavaBean, with one getter and one
 * setter per field. Nothing is computed or validated, so each getter returns what its setter last
 * stored, or null before that.
 */
package com.mivilor.main.app.rock.vo.detail;

import java.io.Serializable;

public class MyyhdFavoriteAddVo implements Serializable {
    private static final long serialVersionUID = 432813683013361712L;

    /**
     * All fields are wrapper types, so an unset value is null, and unboxing one into a primitive
     * long throws NullPointerException.
     */
    private Long categoryId;
    private Long merchantId;
    private Long pmInfoId;
    private Long productId;
    private Long topCategoryId;
    private String topCategoryName;

    public Long getCategoryId() {
        return categoryId;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public Long getPmInfoId() {
        return pmInfoId;
    }

    public Long getProductId() {
        return productId;
    }

    public Long getTopCategoryId() {
        return topCategoryId;
    }

    public String getTopCategoryName() {
        return topCategoryName;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public void setPmInfoId(Long pmInfoId) {
        this.pmInfoId = pmInfoId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public void setTopCategoryId(Long topCategoryId) {
        this.topCategoryId = topCategoryId;
    }

    public void setTopCategoryName(String topCategoryName) {
        this.topCategoryName = topCategoryName;
    }


}
