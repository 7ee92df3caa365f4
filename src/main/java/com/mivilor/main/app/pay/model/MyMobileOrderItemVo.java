/*
 * Serializable line-item record for one product in an order view. It holds product identity and
 * display data (id, name, picture URL), quantity, price, merchant, buy type, gift and rule
 * markers, and whether the item can be bought. MyMobileOrderDetailVo keeps a list of these.
 * Accessors only store and return values, and none computes a line total from buyQuantity and
 * orderItemPrice.
 */
package com.mivilor.main.app.pay.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class MyMobileOrderItemVo implements Serializable {
    private static final long serialVersionUID = -8874133181190033521L;

	/*
     * 商品订单号
     */
	private Long pmInfoId;
	
	/* 
     * 商品的图片的url
     */
	private String productPicUrl;

	/*
     * 商品名称
     */
	private String productName;

	/*
     * 购买的数量
     */
	private Integer buyQuantity = null;

	/*
     * 商品编号
     */
	private Long productId;
		
	/*
     * 是否可以购买
     */
	private Boolean canBuy = new Boolean(true);
	
	/*
     * 购买成功是否可以加赠送积分
     */
	private Integer activityPoint;
	
	/*
     * 1to1终端返回数据的标记段
     */
	private Integer ruleType = null;
	
	/*
     * 是否为一号店产品
     */
	private Boolean isPrinevo;
	
	/*
     * 商家id
     */
	private Long merchantId;
	
	/*
     * 购买类型 （正常购买和秒杀购买等）
     */
	private Integer buyType;
	
	/*
     * 是否赠品
     */
	private Integer isGift = null;

	/*
     * 订单项价格
     */
	private BigDecimal orderItemPrice;

	/*
     * 商品类型
     */
	private Integer productType;

    public Integer getActivityPoint() {
        return activityPoint;
    }

    /**
     * buyQuantity is null until set, so any line total built from it and orderItemPrice needs a
     * null check. For example, 3 units at 9.90 gives 29.70 only when both fields are set.
     */
    public Integer getBuyQuantity() {
        return buyQuantity;
    }

    public Integer getBuyType() {
        return buyType;
    }

    /**
     * canBuy defaults to true through new Boolean(true), which is a distinct instance from
     * Boolean.TRUE, so compare it with equals or unbox it rather than using ==. Every other field
     * starts null.
     */
    public Boolean getCanBuy() {
        return canBuy;
    }

    /**
     * isGift is an Integer, not a Boolean, so a gift check must compare a number, and the field is
     * null until set.
     */
    public Integer getIsGift() {
        return isGift;
    }

    public Boolean getIsPrinevo() {
        return isPrinevo;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public BigDecimal getOrderItemPrice() {
        return orderItemPrice;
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

    public String getProductPicUrl() {
        return productPicUrl;
    }

    public Integer getProductType() {
        return productType;
    }

    public Integer getRuleType() {
        return ruleType;
    }

    public void setActivityPoint(Integer activityPoint) {
        this.activityPoint = activityPoint;
    }

    public void setBuyQuantity(Integer buyQuantity) {
        this.buyQuantity = buyQuantity;
    }

    public void setBuyType(Integer buyType) {
        this.buyType = buyType;
    }

    public void setCanBuy(Boolean canBuy) {
        this.canBuy = canBuy;
    }

    public void setIsGift(Integer isGift) {
        this.isGift = isGift;
    }

    public void setIsPrinevo(Boolean isPrinevo) {
        this.isPrinevo = isPrinevo;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public void setOrderItemPrice(BigDecimal orderItemPrice) {
        this.orderItemPrice = orderItemPrice;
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

    public void setProductPicUrl(String productPicUrl) {
        this.productPicUrl = productPicUrl;
    }

    public void setProductType(Integer productType) {
        this.productType = productType;
    }

    public void setRuleType(Integer ruleType) {
        this.ruleType = ruleType;
    }
}
