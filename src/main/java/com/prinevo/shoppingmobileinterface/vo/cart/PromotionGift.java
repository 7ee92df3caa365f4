/*
 * Describes one gift offered by a promotion: display name and picture, product, pm and merchant
 * ids, product type, original price, quantity, a sold-out flag and the Promotion it belongs to. It
 * only stores values, and MobileCart holds these both as a flat list and as a list of lists.
 */
package com.prinevo.shoppingmobileinterface.vo.cart;

import java.io.Serializable;
import java.math.BigDecimal;

public class PromotionGift implements Serializable {

    private static final long serialVersionUID = -6473990105721174561L;
    private String pic;
    private String name;
    private long productId;
    private long pmId;
    private BigDecimal originalPrice;
    private int productType;
    /**
     * Primitive flag that stays false until setSoldOut(true) is called.
     */
    private boolean soldOut;
    private long merchantId;
    private int num;
    /**
     * Refers to the whole Promotion object, so serializing a gift also serializes that promotion's
     * non-transient fields; several gifts may share one Promotion instance.
     */
    private Promotion promotion;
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
    public Promotion getPromotion() {
        return promotion;
    }
    public boolean getSoldOut() {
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
    public void setPromotion(Promotion promotion) {
        this.promotion = promotion;
    }
    public void setSoldOut(boolean soldOut) {
        this.soldOut = soldOut;
    }

}
