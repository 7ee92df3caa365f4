/*
 * Holds one product line of a mobile checkout as a serializable bean: identifiers, quantity, money
 * amounts, a display image, flags and an optional list of nested products of the same type, so a
 * line can carry sub-lines to any depth. Every field is read and written only through plain
 * getters and setters, with no checks and no derived values. For example, totalAmount is stored as
 * set and is never computed here from price and quantity. The money fields start at
 * BigDecimal.ZERO, so a new object reports zero rather than null until a setter replaces them.
 */
package com.prinevo.shoppingmobileinterface.vo.checkout;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class MobileProduct implements Serializable {

    private static final long serialVersionUID = -3942993456156854188L;

    private Long pmId;

    private String name;

    private Long productId;

    private Long merchantId;

    /**
     * Primitive int, so an unset quantity reads as 0, while the Long id fields above read as null
     * until set.
     */
    private int quantity;

    /**
     * Each BigDecimal field from here down starts at zero. Passing null to its setter removes that
     * default, and a caller that then calls a method on the value, such as add, gets a
     * NullPointerException.
     */
    private BigDecimal weight = BigDecimal.ZERO;

    private BigDecimal price = BigDecimal.ZERO; //商品价钱

    private BigDecimal nonMemberPrice = BigDecimal.ZERO;

    private BigDecimal totalAmount = BigDecimal.ZERO;

    private BigDecimal marketPrice = BigDecimal.ZERO;

    private BigDecimal totalIntegral = BigDecimal.ZERO;

    /**
     * Boxed Integer, so null means no rule has been set, unlike the primitive int fields, which
     * default to 0.
     */
    private Integer ruleType;

    private String imgURL4040;

    private int invoiceRequired;

    /**
     * The boolean flags from here down default to false when never set.
     */
    private boolean isYhd;

    private boolean is3C;

    private boolean return7day;//标示是否支持七天无理由退换货

    private boolean isNeedBook;

    private boolean isGift;

    private boolean isCard;

    private int buyType;

    /**
     * Null until setChildProducts is called. The getter returns the stored list itself, so changes
     * made through it affect this object. The list must be a Serializable implementation, such as
     * ArrayList, for the whole object to serialize.
     */
    private List<MobileProduct> childProducts;

    public int getBuyType() {
        return buyType;
    }

    public void setBuyType(int buyType) {
        this.buyType = buyType;
    }

    public List<MobileProduct> getChildProducts() {
        return childProducts;
    }

    public void setChildProducts(List<MobileProduct> childProducts) {
        this.childProducts = childProducts;
    }

    public boolean isGift() {
        return isGift;
    }

    public void setGift(boolean isGift) {
        this.isGift = isGift;
    }

    public boolean getIsCard() {
        return isCard;
    }

    public void setCard(boolean isCard) {
        this.isCard = isCard;
    }

    public int getInvoiceRequired() {
        return invoiceRequired;
    }

    public void setInvoiceRequired(int invoiceRequired) {
        this.invoiceRequired = invoiceRequired;
    }

    public boolean getReturn7day() {
        return return7day;
    }

    public void setReturn7day(boolean return7day) {
        this.return7day = return7day;
    }

    public Long getPmId() {
        return pmId;
    }

    public void setPmId(Long pmId) {
        this.pmId = pmId;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public int getQuantity() {
        return quantity;
    }

    /**
     * Stores the value unchanged; zero or negative quantities are not rejected here.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }


    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public BigDecimal getWeight() {
        return weight;
    }

    public void setWeight(BigDecimal weight) {
        this.weight = weight;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public BigDecimal getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(BigDecimal marketPrice) {
        this.marketPrice = marketPrice;
    }

    public BigDecimal getTotalIntegral() {
        return totalIntegral;
    }

    public void setTotalIntegral(BigDecimal totalIntegral) {
        this.totalIntegral = totalIntegral;
    }

    public Integer getRuleType() {
        return ruleType;
    }

    public void setRuleType(Integer ruleType) {
        this.ruleType = ruleType;
    }

    public String getImgURL4040() {
        return imgURL4040;
    }

    public void setImgURL4040(String imgURL4040) {
        this.imgURL4040 = imgURL4040;
    }

    public boolean getIsYhd() {
        return isYhd;
    }

    public void setIsYhd(boolean isYhd) {
        this.isYhd = isYhd;
    }


    public boolean getIsNeedBook() {
        return isNeedBook;
    }

    public void setNeedBook(boolean isNeedBook) {
        this.isNeedBook = isNeedBook;
    }

    public BigDecimal getNonMemberPrice() {
        return nonMemberPrice;
    }

    public void setNonMemberPrice(BigDecimal nonMemberPrice) {
        this.nonMemberPrice = nonMemberPrice;
    }

    public boolean isIs3C() {
        return is3C;
    }

    public void setIs3C(boolean is3c) {
        is3C = is3c;
    }

    /**
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name the name to set
     */
    public void setName(String name) {
        this.name = name;
    }

}
