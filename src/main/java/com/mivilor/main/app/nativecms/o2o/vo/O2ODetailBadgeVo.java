/*
 * Serializable holder linking a product, a merchant and a promotion id with a Double discount and
 * an Integer isBadgeMerchant flag; every field is a nullable wrapper that reads null until set.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.io.Serializable;

public class O2ODetailBadgeVo  implements Serializable {

    
    private static final long serialVersionUID = 3091944837326107175L;
    /**
     * 促销折扣
     */
    private Double discount;
    /**
     * 是否是徽章商家
     */
    private Integer isBadgeMerchant;
    /**
     * 商家标识
     */
    private Long merchantId;
    /**
     * 促销标识
     */
    private Long pmInfoId;
    /**
     * 商品标识
     */
    private Long productId;
    
    
    /**
     * 促销折扣
     */
    public Double getDiscount() {
        return discount;
    }
    /**
     * 是否是徽章商家
     */
    public Integer getIsBadgeMerchant() {
        return isBadgeMerchant;
    }
    /**
     * 商家标识
     */
    public Long getMerchantId() {
        return merchantId;
    }
    /**
     * 促销标识
     */
    public Long getPmInfoId() {
        return pmInfoId;
    }
    /**
     * 商品标识
     */
    public Long getProductId() {
        return productId;
    }
    /**
     * Double is binary floating point, so a discount such as 0.1 is kept as the nearest binary
     * value; BigDecimal.valueOf gives its decimal form for exact arithmetic.
     */
    public void setDiscount(Double discount) {
        this.discount = discount;
    }
    /**
     * Integer, not boolean: unboxing null in a condition throws NullPointerException.
     */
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
