/*
 * Holds the details of one product for a share-order post as a serializable bean of private fields
 * with plain getters and setters and no logic. The share-order activity fills it from JSON with
 * Gson. It copies productId and pmInfoId into the submitted comment and shows productPicUrl,
 * productCname and price on screen.
 */
package com.mivilor.main.app.web.vo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 晒单 -> 商品信息
 */
public class YipintangCommentProductInfoVo implements Serializable {
    /**
     * Fixed, so serialized instances stay readable after recompiling; changing it makes earlier
     * serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 5790275227845526049L;
    /**
     * Gson matches JSON keys to these field names by default, so renaming a field changes which
     * key fills it. A missing key leaves the field at its Java default.
     */
    private int categoryId;
    private String categoryName;
    private String productPicUrl;
    private String productCname;
    private long productId;
    /**
     * Boxed, unlike the other prices, so it stays null when the value is absent; the primitive
     * double fields fall back to 0.0 instead.
     */
    private Double boughtPrice;
    /**
     * Sent with productId as the comment's pminfo id when the activity submits a post.
     */
    private long pmInfoId;
    private double productNoMemberPrice;
    private double productListPrice;
    private int isSamMerchantProd;
    private int boughtCount;
    /**
     * Kept as the raw string it was given; no date parsing happens here.
     */
    private String buyDate;
    private long id;
    private long merchantId;
    private boolean canShowCart;
    private boolean canBuy;
    private long currentStock;
    /**
     * Formatted into the price text on the share-order screen.
     */
    private double price;
    /**
     * Null when no list was supplied. The getter hands out this list object itself, so changes
     * made through it alter the bean.
     */
    private ArrayList<java.lang.Integer> promteTypes;

    public int getBoughtCount() {
        return boughtCount;
    }

    public Double getBoughtPrice() {
        return boughtPrice;
    }

    public String getBuyDate() {
        return buyDate;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public long getCurrentStock() {
        return currentStock;
    }

    public long getId() {
        return id;
    }

    public int getIsSamMerchantProd() {
        return isSamMerchantProd;
    }

    public long getMerchantId() {
        return merchantId;
    }

    public long getPmInfoId() {
        return pmInfoId;
    }

    public double getPrice() {
        return price;
    }

    public String getProductCname() {
        return productCname;
    }

    public long getProductId() {
        return productId;
    }

    public double getProductListPrice() {
        return productListPrice;
    }

    public double getProductNoMemberPrice() {
        return productNoMemberPrice;
    }

    public String getProductPicUrl() {
        return productPicUrl;
    }

    public ArrayList<java.lang.Integer> getPromteTypes() {
        return promteTypes;
    }

    /**
     * Boolean properties use the is prefix, following JavaBean naming.
     */
    public boolean isCanBuy() {
        return canBuy;
    }

    public boolean isCanShowCart() {
        return canShowCart;
    }

    public void setBoughtCount(int boughtCount) {
        this.boughtCount = boughtCount;
    }

    public void setBoughtPrice(Double boughtPrice) {
        this.boughtPrice = boughtPrice;
    }

    public void setBuyDate(String buyDate) {
        this.buyDate = buyDate;
    }

    public void setCanBuy(boolean canBuy) {
        this.canBuy = canBuy;
    }

    public void setCanShowCart(boolean canShowCart) {
        this.canShowCart = canShowCart;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCurrentStock(long currentStock) {
        this.currentStock = currentStock;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsSamMerchantProd(int isSamMerchantProd) {
        this.isSamMerchantProd = isSamMerchantProd;
    }

    public void setMerchantId(long merchantId) {
        this.merchantId = merchantId;
    }

    public void setPmInfoId(long pmInfoId) {
        this.pmInfoId = pmInfoId;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProductCname(String productCname) {
        this.productCname = productCname;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setProductListPrice(double productListPrice) {
        this.productListPrice = productListPrice;
    }

    public void setProductNoMemberPrice(double productNoMemberPrice) {
        this.productNoMemberPrice = productNoMemberPrice;
    }

    public void setProductPicUrl(String productPicUrl) {
        this.productPicUrl = productPicUrl;
    }

    public void setPromteTypes(ArrayList<java.lang.Integer> promteTypes) {
        this.promteTypes = promteTypes;
    }

}
