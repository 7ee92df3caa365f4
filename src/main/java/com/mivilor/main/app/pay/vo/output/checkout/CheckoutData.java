/*
 * Plain bean with no logic. Each field is read and written only through its accessors, and nothing
 * here checks or derives one field from another. The grouping code must therefore keep the counts,
 * totals and product list consistent with each other.
 */
package com.mivilor.main.app.pay.vo.output.checkout;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 结算页上一个商家的一组商品：商家和它的商品、件数、金额、重量、积分、包裹数、税费和可用的优惠券。
 * 由结算数据按商家分组得来，不由服务器返回。
 */
public class CheckoutData implements Serializable {

    /**
     * Changing this value makes instances serialized with the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private Long merchantId;

    private String merchantName;

    /** 商家本身，带配送分组和配送费 */
    private ShoppingMerchant merchant;

    /** 自营商家 */
    private boolean yhd;

    /**
     * Money and weight are kept as BigDecimal, so sums carry no binary rounding error; both stay
     * null until their setters run.
     */
    private BigDecimal totalAmount;

    private BigDecimal totalWeight;

    private BigDecimal totalIntegral;

    /**
     * A boxed Integer, so it stays null until set, unlike the boolean flags below, which default
     * to false.
     */
    private Integer totalPackages;

    /**
     * The setter stores the caller's list reference as it is, so later changes to that list show
     * through getProducts.
     */
    private List<ShoppingProduct> products;

    /** 商品行数 */
    private Integer productCount;

    /** 商品件数 */
    private Integer totalQuantity;

    /** 境外商品、需要实名认证 */
    private boolean overseas;

    private boolean overseasYhd;

    private boolean selfPickup;

    private BigDecimal totalPostTax;

    private List<ShoppingCouponGroup> couponGroups;

    /**
     * Returns null until setMerchantId runs, since the id is a boxed Long.
     */
    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public ShoppingMerchant getMerchant() {
        return merchant;
    }

    public void setMerchant(ShoppingMerchant merchant) {
        this.merchant = merchant;
    }

    public boolean isYhd() {
        return yhd;
    }

    public void setYhd(boolean yhd) {
        this.yhd = yhd;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public BigDecimal getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(BigDecimal totalWeight) {
        this.totalWeight = totalWeight;
    }

    public void setTotalIntegral(BigDecimal totalIntegral) {
        this.totalIntegral = totalIntegral;
    }

    public void setTotalPackages(Integer totalPackages) {
        this.totalPackages = totalPackages;
    }

    public List<ShoppingProduct> getProducts() {
        return products;
    }

    public void setProducts(List<ShoppingProduct> products) {
        this.products = products;
    }

    public Integer getProductCount() {
        return productCount;
    }

    /**
     * Example: two product lines holding 3 and 2 pieces give productCount 2 and totalQuantity 5.
     */
    public void setProductCount(Integer productCount) {
        this.productCount = productCount;
    }

    public Integer getTotalQuantity() {
        return totalQuantity;
    }

    public void setTotalQuantity(Integer totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public boolean isOverseas() {
        return overseas;
    }

    public void setOverseas(boolean overseas) {
        this.overseas = overseas;
    }

    public boolean isOverseasYhd() {
        return overseasYhd;
    }

    public void setOverseasYhd(boolean overseasYhd) {
        this.overseasYhd = overseasYhd;
    }

    public boolean isSelfPickup() {
        return selfPickup;
    }

    public void setTotalPostTax(BigDecimal totalPostTax) {
        this.totalPostTax = totalPostTax;
    }

    public List<ShoppingCouponGroup> getCouponGroups() {
        return couponGroups;
    }

    /**
     * Stored by reference, like products; the caller's list is not copied.
     */
    public void setCouponGroups(List<ShoppingCouponGroup> couponGroups) {
        this.couponGroups = couponGroups;
    }
}
