/*
 * Describes one ordered product with its order context: product, category, brand and merchant ids,
 * order code, price and creation time, user and item ids, display name and picture, and type
 * codes. It is a Serializable value holder with one getter and one setter per field and no checks,
 * so a field holds whatever value the caller sets. Only siteType is a primitive, and it reads 0
 * when unset. Every other field is a boxed or object type and starts null.
 */
package com.mivilor.main.app.mystore.vo;

import java.io.Serializable;
import java.util.Date;

public class PeProduct implements Serializable {

    /**
     * Fixed stream identifier; changing it makes instances serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 7719049664967480232L;

    /**
     * 商品Id
     */
    private Long    productId;
    /**
     * 类别ID
     */
    private Long    categoryId;
    /**
     * Boxed like the other ids, so null means not set.
     */
    private Long    merchantId;
    /**
     * 当前订单价格
     */
    private Double  orderPrice;
    /**
     * 订单创建时间
     */
    private Date    orderCreateTime;
    /**
     * 网站类型
     */
    private int     siteType;

    private Long    pmInfoId;
    /**
     * 品牌ID
     */
    private Long    brandId;
    /**
     * 订单号
     */
    private String  orderCode;

    private Long    productCombineId;
    /**
     * 用户id
     */
    private Long    orderUserId;
    /**
     * soid
     */
    private Long    soId;
    /**
     * soItemid
     */
    private Long    soItemId;
    /**
     * 商户名
     */
    private String  merchantCompanyName;
    /**
     * 商品名称
     */
    private String  productCname;

    /**
     * Boolean flags are boxed; an unset one is null and throws NullPointerException if it is
     * unboxed in a condition.
     */
    private Boolean isMall;

    private Boolean isFmcg;
    /**
     * 图片链接
     */
    private String  picUrl;
    /**
     * 内容最小字数
     */
    private Integer minPeContentLength;
    /**
     * 商品类型
     */
    private Integer productType;

    /**
     * Integer codes here are stored as given; this class does not check them against any set of
     * allowed values.
     */
    private Integer productExpType;

    private Long    num;

    /**
     * The no-argument constructor leaves every reference field null and siteType at 0.
     */
    public PeProduct() {

    }

    public Long getBrandId() {
        return brandId;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public Boolean getIsFmcg() {
        return isFmcg;
    }

    public Boolean getIsMall() {
        return isMall;
    }

    public String getMerchantCompanyName() {
        return merchantCompanyName;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    /**
     * Null when unset, so a caller comparing a content length against it must handle that case
     * before unboxing.
     */
    public Integer getMinPeContentLength() {
        return minPeContentLength;
    }

    public Long getNum() {
        return num;
    }

    public String getOrderCode() {
        return orderCode;
    }

    /**
     * Returns the stored Date object itself, so a caller that changes it also changes this
     * product's creation time.
     */
    public Date getOrderCreateTime() {
        return orderCreateTime;
    }

    /**
     * Returns the boxed Double, which is null when unset; unboxing it for arithmetic then throws
     * NullPointerException.
     */
    public Double getOrderPrice() {
        return orderPrice;
    }

    public Long getOrderUserId() {
        return orderUserId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public Long getPmInfoId() {
        return pmInfoId;
    }

    public String getProductCname() {
        return productCname;
    }

    public Long getProductCombineId() {
        return productCombineId;
    }

    public Integer getProductExpType() {
        return productExpType;
    }

    public Long getProductId() {
        return productId;
    }

    public Integer getProductType() {
        return productType;
    }

    /**
     * Primitive int, so 0 is returned both for an unset site type and for an explicit 0.
     */
    public int getSiteType() {
        return siteType;
    }

    public Long getSoId() {
        return soId;
    }

    public Long getSoItemId() {
        return soItemId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setIsFmcg(Boolean isFmcg) {
        this.isFmcg = isFmcg;
    }

    public void setIsMall(Boolean isMall) {
        this.isMall = isMall;
    }

    public void setMerchantCompanyName(String merchantCompanyName) {
        this.merchantCompanyName = merchantCompanyName;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public void setMinPeContentLength(Integer minPeContentLength) {
        this.minPeContentLength = minPeContentLength;
    }

    public void setNum(Long num) {
        this.num = num;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    /**
     * Stores the caller's Date reference without copying it.
     */
    public void setOrderCreateTime(Date orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    public void setOrderPrice(Double orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setOrderUserId(Long orderUserId) {
        this.orderUserId = orderUserId;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPmInfoId(Long pmInfoId) {
        this.pmInfoId = pmInfoId;
    }

    public void setProductCname(String productCname) {
        this.productCname = productCname;
    }

    public void setProductCombineId(Long productCombineId) {
        this.productCombineId = productCombineId;
    }

    public void setProductExpType(Integer productExpType) {
        this.productExpType = productExpType;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public void setProductType(Integer productType) {
        this.productType = productType;
    }

    public void setSiteType(int siteType) {
        this.siteType = siteType;
    }

    public void setSoId(Long soId) {
        this.soId = soId;
    }

    public void setSoItemId(Long soItemId) {
        this.soItemId = soItemId;
    }
}
