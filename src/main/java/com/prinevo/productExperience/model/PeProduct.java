/*
 * Serializable bean for one purchased product line: order code and price, merchant, product ids
 * and type, color, size, quantity, points, picture URL and three integer ratings. Every field is a
 * boxed wrapper that stays null until its setter runs, so unboxing a getter result without a null
 * check throws NullPointerException.
 */
package com.prinevo.productExperience.model;

import java.io.Serializable;

/**
 * 已晒单商品
 */
public class PeProduct  implements Serializable {
	/**
	 * Fixed serialVersionUID so serialized instances stay readable while the class changes
	 * compatibly.
	 */
	private static final long serialVersionUID = 7719049664967480232L;
	
	// 颜色
	private String color;
	
	// 物流点评
	private Integer deliveryPoint;
	// 描述点评
	private Integer descriptionPoint;
	// 是否商城商品
	private Boolean isMall;
	
	// 商家公司名称
	private String merchantCompanyName;
	
	// 商家编号
	private Long merchantId;
	
	// 数量
	private Long num;
	
	// 订单号编码
	private String orderCode;
	
	// 订单金额
	private Double orderPrice;
	
	// 商品图片
	private String picUrl;
	
	// 积分数
	private Long point;
	// 商品中文名称
	private String productCname;
	// 由多个商品组合成的商品的编号
	private Long productCombineId;
	// 商品晒单类型
	private Integer productExpType;
	// 商品编号
	private Long productId;
	// 商品类型
	private Integer productType;
	// 服务点评 
	private Integer servicePoint;
	// 尺寸
	private String size;
	
    /**
     * Nullable Long ids with plain accessors, like the commented fields above.
     */
    private Long soId;
	private Long soItemId;
	
	/**
	 * Leaves every field null; all state arrives through the setters.
	 */
	public PeProduct(){}
	
	public String getColor() {
		return color;
	}
	/**
	 * Ratings are stored as given; no range or null check applies to delivery, description or
	 * service points.
	 */
	public Integer getDeliveryPoint() {
		return deliveryPoint;
	}
	public Integer getDescriptionPoint() {
		return descriptionPoint;
	}
	/**
	 * Returns the Boolean wrapper, so a condition like if (p.getIsMall()) throws
	 * NullPointerException when the flag was never set.
	 */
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
	 * Quantity is a Long taken as is, so zero or negative values pass through unchanged.
	 */
	public Long getNum() {
		return num;
	}
	public String getOrderCode() {
		return orderCode;
	}
	/**
	 * Double amount, so sums of prices carry binary floating-point rounding.
	 */
	public Double getOrderPrice() {
		return orderPrice;
	}
	public String getPicUrl() {
		return picUrl;
	}
	/**
	 * Long point count, separate from the three Integer rating fields despite the similar names.
	 */
	public Long getPoint() {
		return point;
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
	public Integer getServicePoint() {
		return servicePoint;
	}
	public String getSize() {
		return size;
	}
	public Long getSoId() {
		return soId;
	}
	public Long getSoItemId() {
		return soItemId;
	}
	public void setColor(String color) {
		this.color = color;
	}
	public void setDeliveryPoint(Integer deliveryPoint) {
		this.deliveryPoint = deliveryPoint;
	}
	public void setDescriptionPoint(Integer descriptionPoint) {
		this.descriptionPoint = descriptionPoint;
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
	public void setNum(Long num) {
		this.num = num;
	}
	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}
	public void setOrderPrice(Double orderPrice) {
		this.orderPrice = orderPrice;
	}
	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}
	public void setPoint(Long point) {
		this.point = point;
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
	public void setServicePoint(Integer servicePoint) {
		this.servicePoint = servicePoint;
	}
	public void setSoId(Long soId) {
		this.soId = soId;
	}
	public void setSoItemId(Long soItemId) {
		this.soItemId = soItemId;
	}
	
}
