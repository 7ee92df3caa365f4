/*
 * Serializable holder for a product's business fields. It carries ids for the product, brand,
 * category, merchant and pmId, the Chinese title, picture URL, product type, stock, tracker code
 * and three prices. Accessors read or write the fields directly, with no validation or conversion.
 */
package com.mivilor.main.app.detail.vo;

import java.io.Serializable;

public class BusinessProductVO implements Serializable {

    /**
     * Fixed id; changing it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The id, name, type and stock fields are boxed and stay null until set.
     */
    private Long brandId;

    private Long cateId;

    /**
     * The three prices start at 0.0 instead of null, so reading one before its setter runs gives
     * zero. A setter can still store null afterwards.
     */
    private Double common_price = new Double(0);

    private Double market_price = new Double(0);// 市场价

    private Long merchantId;

    private Double non_price = new Double(0);

    private String pic_url;

    /**
     * pmId is a separate identifier from productId; both are needed to name a merchant's listing
     * of a product.
     */
    private Long pmId;

    private String productCName;

    private Long productId;

    private Integer productType;

    /**
     * Stock is a Long, so unboxing it before it is set throws NullPointerException.
     */
    private Long stockNum;

    private String trackerCode;

    public Long getBrandId() {
        return brandId;
    }

    public Long getCateId() {
        return cateId;
    }

    public Double getCommon_price() {
        return common_price;
    }

    public Double getMarket_price() {
        return market_price;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public Double getNon_price() {
        return non_price;
    }

    public String getPic_url() {
        return pic_url;
    }

    public Long getPmId() {
        return pmId;
    }

    public String getProductCName() {
        return productCName;
    }

    public Long getProductId() {
        return productId;
    }

    public Integer getProductType() {
        return productType;
    }

    public Long getStockNum() {
        return stockNum;
    }

    public String getTrackerCode() {
        return trackerCode;
    }

    /** 品牌ID */
    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    /** 类目ID */
    public void setCateId(Long cateId) {
        this.cateId = cateId;
    }

    /**
     * Accepts null, which replaces the 0.0 default.
     */
    public void setCommon_price(Double common_price) {
        this.common_price = common_price;
    }

    public void setMarket_price(Double market_price) {
        // 市场价
        this.market_price = market_price;
    }

    /** 商家ID */
    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public void setNon_price(Double non_price) {
        this.non_price = non_price;
    }

    /** 图片URL */
    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    /** 商家商品ID */
    public void setPmId(Long pmId) {
        this.pmId = pmId;
    }

    /** 中文标题 */
    public void setProductCName(String productCName) {
        this.productCName = productCName;
    }

    /** 商品ID */
    public void setProductId(Long productId) {
        this.productId = productId;
    }

    /** 商品类型 */
    public void setProductType(Integer productType) {
        this.productType = productType;
    }

    /** 库存 */
    public void setStockNum(Long stockNum) {
        this.stockNum = stockNum;
    }

    public void setTrackerCode(String trackerCode) {
        this.trackerCode = trackerCode;
    }

}
