package com.mivilor.main.app.search.footmark.adapter.vo;

import java.io.Serializable;

public class DetailBadgeVo implements Serializable {
    private static final long serialVersionUID = 3091944837326107175L;

    private Long productId;
    private Long pmInfoId;
    private Long merchantId;
    /**
     * Kept as a nullable Integer rather than a boolean, so readers must handle null as well as
     * whatever numbers are stored.
     */
    private Integer isBadgeMerchant;
    /**
     * A Double, not a BigDecimal, so arithmetic on this discount is subject to binary
     * floating-point rounding.
     */
    private Double discount;

    public Double getDiscount() {
        return discount;
    }
    public Integer getIsBadgeMerchant() {
        return isBadgeMerchant;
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
    public void setProductId(Long productId) {
        this.productId = productId;
    }
}
