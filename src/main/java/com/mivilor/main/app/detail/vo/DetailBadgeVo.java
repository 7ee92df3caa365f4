/*
 * Serializable holder for one product's badge data: a discount, an isBadgeMerchant flag stored as
 * an Integer, and the merchant, pmInfoId and product ids.
 */
package com.mivilor.main.app.detail.vo;

import java.io.Serializable;

public class DetailBadgeVo implements Serializable {

    /**
     * Fixed id; changing it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 3091944837326107175L;
    /**
     * Boxed Double, null until set.
     */
    private Double discount;
    /**
     * An Integer rather than a boolean, so it can be null when absent. Callers comparing it must
     * check for null before unboxing.
     */
    private Integer isBadgeMerchant;
    private Long merchantId;
    private Long pmInfoId;
    /**
     * The ids are boxed Longs and stay null until their setters run.
     */
    private Long productId;

    @SuppressWarnings("UnusedDeclaration")
    public Double getDiscount() {
        return discount;
    }

    @SuppressWarnings("UnusedDeclaration")
    public Integer getIsBadgeMerchant() {
        return isBadgeMerchant;
    }

    @SuppressWarnings("UnusedDeclaration")
    public Long getMerchantId() {
        return merchantId;
    }

    public Long getPmInfoId() {
        return pmInfoId;
    }

    /**
     * 商品id
     */
    @SuppressWarnings("UnusedDeclaration")
    public Long getProductId() {
        return productId;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public void setIsBadgeMerchant(Integer isBadgeMerchant) {
        this.isBadgeMerchant = isBadgeMerchant;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public void setPmInfoId(Long pmInfoId) {
        this.pmInfoId = pmInfoId;
    }

    /**
     * 商品id
     */
    public void setProductId(Long productId) {
        this.productId = productId;
    }
}
