/*
 * Describes one product that can be redeemed under a promotion. It holds the promotion and level
 * ids, product id, name, pictures, type, merchant, three prices, stock and buyability flags, and a
 * count. Prices start at BigDecimal.ZERO and canBuyFlag starts as true, so a new instance reads as
 * buyable and priced at zero until it is filled.
 */
package com.mivilor.main.app.flashbuy.vo;

import java.io.Serializable;
import java.math.BigDecimal;

public class ShoppingCartItemPromotionRedemption implements Serializable {


    /**
     * Fixed at 1; changing it breaks reading back previously serialized redemptions.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The id fields are boxed Longs and stay null until set; unboxing a null into a long, as when
     * passing it to a long setter, throws NullPointerException.
     */
    private Long pmInfoId;
    private Long promotionId;
    private Long promotionLevelId;
    private Long productId;
    private String pictureURL;
    private String productName;
    private int productType;
    /**
     * The three prices default to BigDecimal.ZERO rather than null, so comparisons and sums work
     * on an unfilled instance; setting null removes that.
     */
    private BigDecimal marketPrice = BigDecimal.ZERO;
    private BigDecimal normalPrice = BigDecimal.ZERO;
    private BigDecimal promotionPrice = BigDecimal.ZERO;
    private Long merchantId;
    /**
     * soldOut and canBuyFlag are independent; nothing here clears canBuyFlag when soldOut is set.
     */
    private boolean soldOut;
    /**
     * Defaults to true, so a redemption counts as buyable unless a caller sets it to false.
     */
    private boolean canBuyFlag = true;
    private boolean mainSeriesProduct = false;
    /**
     * Separate from pictureURL; neither is derived from the other.
     */
    private String picture160URL;
    /**
     * Defaults to 0 and accepts any int, including negatives.
     */
    private int num;

    public BigDecimal getMarketPrice() {
        return marketPrice;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public BigDecimal getNormalPrice() {
        return normalPrice;
    }

    public int getNum() {
        return num;
    }

    public String getPicture160URL() {
        return picture160URL;
    }

    public String getPictureURL() {
        return pictureURL;
    }

    public Long getPmInfoId() {
        return pmInfoId;
    }

    public Long getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public int getProductType() {
        return productType;
    }

    public Long getPromotionId() {
        return promotionId;
    }

    public Long getPromotionLevelId() {
        return promotionLevelId;
    }

    public BigDecimal getPromotionPrice() {
        return promotionPrice;
    }

    public boolean isCanBuyFlag() {
        return canBuyFlag;
    }

    public boolean isMainSeriesProduct() {
        return mainSeriesProduct;
    }

    public boolean isSoldOut() {
        return soldOut;
    }

    public void setCanBuyFlag(boolean canBuyFlag) {
        this.canBuyFlag = canBuyFlag;
    }

    public void setMainSeriesProduct(boolean mainSeriesProduct) {
        this.mainSeriesProduct = mainSeriesProduct;
    }

    public void setMarketPrice(BigDecimal marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public void setNormalPrice(BigDecimal normalPrice) {
        this.normalPrice = normalPrice;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPicture160URL(String picture160URL) {
        this.picture160URL = picture160URL;
    }

    public void setPictureURL(String pictureURL) {
        this.pictureURL = pictureURL;
    }

    public void setPmInfoId(Long pmInfoId) {
        this.pmInfoId = pmInfoId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
    }

    public void setPromotionLevelId(Long promotionLevelId) {
        this.promotionLevelId = promotionLevelId;
    }

    public void setPromotionPrice(BigDecimal promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public void setSoldOut(boolean soldOut) {
        this.soldOut = soldOut;
    }
}
