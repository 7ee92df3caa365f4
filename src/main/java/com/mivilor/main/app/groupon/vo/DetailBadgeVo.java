/*
 * Holds a discount, a merchant-kind flag and merchant, pmInfoId and product identifiers, with
 * plain accessors and no logic.
 */
package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;

public class DetailBadgeVo implements Serializable{

    private static final long serialVersionUID = 3091944837326107175L;
    /**
     * discount is a binary floating-point Double, so a value such as 0.1 is not exact and should
     * not be compared with ==.
     */
    private Double discount;//折扣
    /**
     * Because the flag is an Integer, null means unset rather than either kind of shop.
     */
    private Integer isBadgeMerchant;//description=标志是否店铺 0：京东自营 1：第三方店铺
    private Long merchantId;//description=店铺id
    private Long pmInfoId;//description=pmInfoid
    private Long productId;//description=商品id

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
