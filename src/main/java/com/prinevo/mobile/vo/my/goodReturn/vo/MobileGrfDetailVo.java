/*
 * Holds one line of a return or exchange request as a serializable bean of product, order-item,
 * quantity, price and display fields, each read and written through a getter and setter that store
 * and return the value unchanged. It has no logic of its own. All fields but two keep their Java
 * defaults until a setter runs: boxed fields start null and the int canReturnNum starts at 0,
 * while isSerialProduct starts false and singleReturnAmount starts at 0.0. MobileGrfHeaderVo holds
 * a list of this type.
 */
package com.prinevo.mobile.vo.my.goodReturn.vo;

import java.io.Serializable;
import java.util.List;

/**
 * Because it implements Serializable, every instance field is written when an instance is
 * serialized, so the List passed to setSize must itself be serializable or writing the object
 * fails.
 */
public class MobileGrfDetailVo implements Serializable {

    /**
     * Fixed so that streams written earlier stay readable; changing it makes them fail with
     * InvalidClassException. Fields added later and missing from an old stream read back as null
     * or 0, not as their initializers.
     */
    private static final long serialVersionUID = -8823840910521967004L;
    private Long id;

    private Long productId;

    private Long merchantId;

    private Long orderItemNum;

    private String productCname;

    /**
     * productReturnNum, originalReturnNum and canReturnNum are stored independently, and no setter
     * checks one against another, so nothing here stops a return quantity above canReturnNum.
     */
    private Long productReturnNum;

    private String productEname;

    private String orderItemRemark;

    private Long soItemId;

    /**
     * Separate from the reasonFailure on MobileGrfHeaderVo; setting one leaves the other
     * unchanged.
     */
    private Integer reasonFailure;

    private Integer productSaleType;

    private Long originalReturnNum;

    private String changeProductCname;

    private Long changeProductId;

    private String endUserGrfReason;

    //促销信息ID
    private Long pmInfoId;

    //优惠券金额
    private Double couponAmount;

    //促销金额
    private Double promotionAmount;

    //订单成交价
    private Double orderItemPrice;
    /**
     * A boxed Boolean that starts false, so a new instance reads false. setIsSerialProduct(null)
     * still stores null, and unboxing the getter result then throws NullPointerException.
     */
    private Boolean isSerialProduct = false;

    /**
     * setSize keeps the given list reference and getSize returns that same list, so changes made
     * through either reference show in this object; it is null until set.
     */
    private List<String> size;

    private String defualtColor;

    /**
     * Neither default string is checked against the size list; defualSize may name a value the
     * list lacks.
     */
    private String defualSize;

    // 可退货数量
    private int canReturnNum;

    private String productPicUrl;

    // 单个的退货金额
    private Double singleReturnAmount = 0d;


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getProductId() {
        return productId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public Long getOrderItemNum() {
        return orderItemNum;
    }

    public void setOrderItemNum(Long orderItemNum) {
        this.orderItemNum = orderItemNum;
    }

    public String getProductCname() {
        return productCname;
    }

    public void setProductCname(String productCname) {
        this.productCname = productCname;
    }

    public Long getProductReturnNum() {
        return productReturnNum;
    }

    public void setProductReturnNum(Long productReturnNum) {
        this.productReturnNum = productReturnNum;
    }

    public String getProductEname() {
        return productEname;
    }

    public void setProductEname(String productEname) {
        this.productEname = productEname;
    }

    public String getOrderItemRemark() {
        return orderItemRemark;
    }

    public void setOrderItemRemark(String orderItemRemark) {
        this.orderItemRemark = orderItemRemark;
    }

    public Long getSoItemId() {
        return soItemId;
    }

    public void setSoItemId(Long soItemId) {
        this.soItemId = soItemId;
    }

    public Integer getReasonFailure() {
        return reasonFailure;
    }

    public void setReasonFailure(Integer reasonFailure) {
        this.reasonFailure = reasonFailure;
    }

    public Integer getProductSaleType() {
        return productSaleType;
    }

    public void setProductSaleType(Integer productSaleType) {
        this.productSaleType = productSaleType;
    }

    public Long getOriginalReturnNum() {
        return originalReturnNum;
    }

    public void setOriginalReturnNum(Long originalReturnNum) {
        this.originalReturnNum = originalReturnNum;
    }

    public String getChangeProductCname() {
        return changeProductCname;
    }

    public void setChangeProductCname(String changeProductCname) {
        this.changeProductCname = changeProductCname;
    }

    public Long getChangeProductId() {
        return changeProductId;
    }

    public void setChangeProductId(Long changeProductId) {
        this.changeProductId = changeProductId;
    }

    public String getEndUserGrfReason() {
        return endUserGrfReason;
    }

    public void setEndUserGrfReason(String endUserGrfReason) {
        this.endUserGrfReason = endUserGrfReason;
    }

    public Long getPmInfoId() {
        return pmInfoId;
    }

    public void setPmInfoId(Long pmInfoId) {
        this.pmInfoId = pmInfoId;
    }

    public Double getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(Double couponAmount) {
        this.couponAmount = couponAmount;
    }

    public Double getPromotionAmount() {
        return promotionAmount;
    }

    public void setPromotionAmount(Double promotionAmount) {
        this.promotionAmount = promotionAmount;
    }

    public Double getOrderItemPrice() {
        return orderItemPrice;
    }

    public void setOrderItemPrice(Double orderItemPrice) {
        this.orderItemPrice = orderItemPrice;
    }

    public Boolean getIsSerialProduct() {
        return isSerialProduct;
    }

    public void setIsSerialProduct(Boolean isSerialProduct) {
        this.isSerialProduct = isSerialProduct;
    }

    public List<String> getSize() {
        return size;
    }

    public void setSize(List<String> size) {
        this.size = size;
    }

    public String getDefualtColor() {
        return defualtColor;
    }

    public void setDefualtColor(String defualtColor) {
        this.defualtColor = defualtColor;
    }

    public String getDefualSize() {
        return defualSize;
    }

    public void setDefualSize(String defualSize) {
        this.defualSize = defualSize;
    }

    /**
     * Returns a primitive int, so an unset count reads 0 and can never be null; passing a null
     * Integer to setCanReturnNum throws NullPointerException when it is unboxed at the call.
     */
    public int getCanReturnNum() {
        return canReturnNum;
    }

    public void setCanReturnNum(int canReturnNum) {
        this.canReturnNum = canReturnNum;
    }

    public String getProductPicUrl() {
        return productPicUrl;
    }

    public void setProductPicUrl(String productPicUrl) {
        this.productPicUrl = productPicUrl;
    }

    /**
     * Reads 0.0 rather than null until set, unlike the other Double amounts, which start null; no
     * rounding or derivation from them happens here.
     */
    public Double getSingleReturnAmount() {
        return singleReturnAmount;
    }

    public void setSingleReturnAmount(Double singleReturnAmount) {
        this.singleReturnAmount = singleReturnAmount;
    }


}
