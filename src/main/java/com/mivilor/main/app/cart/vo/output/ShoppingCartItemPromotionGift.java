/*
 * Holds one gift product offered by a promotion as plain serializable data: product ids, display
 * name and picture, original price, quantity, type, sold-out flag, and a link back to its owning
 * promotion. Its accessors only store and return fields, with no checks.
 */
package com.mivilor.main.app.cart.vo.output;

import java.io.Serializable;
import java.math.BigDecimal;

public class ShoppingCartItemPromotionGift implements Serializable {


    /**
     * A fixed serialization id keeps earlier serialized gifts readable; changing it rejects them
     * on deserialization.
     */
    private static final long serialVersionUID = -986745789857234495L;

    private long productId;

    private long pmId;

    private long merchantId;

    private String pic;

    private String name;

    private BigDecimal originalPrice;

    private int num;

    private int productType;

    /**
     * Defaults to false, so a gift counts as in stock until setSoldOut(true) is called.
     */
    private boolean soldOut;

    /**
     * Holds a reference to the promotion, not a copy; serializing a gift also serializes that
     * promotion and its redemption list.
     */
    private ShoppingCartItemPromotion promotion;

    public long getMerchantId() {
        return merchantId;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public BigDecimal getOriginalPrice() {
        return originalPrice;
    }

    public String getPic() {
        return pic;
    }

    public long getPmId() {
        return pmId;
    }

    public long getProductId() {
        return productId;
    }

    public int getProductType() {
        return productType;
    }

    public ShoppingCartItemPromotion getPromotion() {
        return promotion;
    }

    public boolean isSoldOut() {
        return soldOut;
    }

    public void setMerchantId(long merchantId) {
        this.merchantId = merchantId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOriginalPrice(BigDecimal originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPmId(long pmId) {
        this.pmId = pmId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setPromotion(ShoppingCartItemPromotion promotion) {
        this.promotion = promotion;
    }

    public void setSoldOut(boolean soldOut) {
        this.soldOut = soldOut;
    }
}
