/*
 * Holds one groupon listing row: identity, names, several prices, image URLs, a time window,
 * category and brand ids, people and purchase limits, and Integer flags. Every field is private
 * with a plain getter and setter that stores and returns the value unchanged, so null means "not
 * set". No method checks that related fields agree, such as start before end, lower limit at or
 * below upper limit, or discount matching price. Unlike GrouponMobileOut, reserveNumber here is
 * stored and returned without any normalization.
 */
package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;
import java.util.Date;

public class GrouponOut implements Serializable {

	private static final long serialVersionUID = 8597853617118690255L;

	/**
	 * 闪购id
	 */
	private Long id;
	/**
	 * name and shortName are independent strings; neither is derived from the other.
	 */
	private String name;
	private String shortName;
	/**
	 * price, origionalPrice, discount and mobilePrice are all set separately. Nothing here
	 * computes one from another or picks which one a caller should show.
	 */
	private Double price;
	private Double origionalPrice;
	private String middleImageUrl;
	private String miniImageUrl;
	private Integer peopleNumber;
	/**
	 * endTime and startTime are stored as passed; no check keeps startTime before endTime.
	 */
	private Date endTime;
	private Date startTime;
	/**
	 * status is a bare Integer code with no constants or validation in this class.
	 */
	private Integer status;
	private Double discount;
	private Long productId;
	private Long pmId;
	private Integer clientType;
	private Integer siteType;
	/**
	 * categoryId is an Integer here, a Long in GrouponProductVo and a String in GrouponProductOut.
	 * Copying between these classes needs an explicit conversion.
	 */
	private Integer categoryId;
	/**
	 * 二级分类ID
	 */
	private Integer secCategoryId;
	/**
	 * 品牌ID
	 */
	private Long grouponBrandId;
	/**
	 * 人数上限
	 */
	private Integer peopleUpper;
	/**
	 * 人数下限
	 */
	private Integer peopleLower;
	/**
	 * 卖家ID
	 */
	private Long merchantId;
	/**
	 * 限购上限
	 */
	private Integer limitUpper;
	/**
	 * 限购下限
	 */
	private Integer limitLower;
	/**
	 * 是否实时库存
	 */
	private Integer stockAvailable;
	/**
	 * 预约人数
	 */
	private Long reserveNumber;
	/**
	 * 排序
	 */
	private Integer orderNumber;
	/**
	 * 移动端价格
	 */
	private Double mobilePrice;
	/**
	 * 今日开团标志
	 */
	private Integer todayStart;
	/**
	 * 详情页链接
	 */
	private String h5DetailUrl;
	/**
	 * 包邮类型
	 */
	private Integer freeShipType; 
	/**
	 * 是否已加入购物车
	 */
	private Integer isIntoCart;
	/**
	 * 系列团标志
	 */
	private Integer isGrouponSerial;
	/**
	 * 是否开启评论
	 */
	private Integer productRate;
	
	public Integer getCategoryId() {
		return categoryId;
	}

	public Integer getClientType() {
		return clientType;
	}

	public Double getDiscount() {
		return discount;
	}

	public Date getEndTime() {
		return endTime;
	}

	public Integer getFreeShipType() {
		return freeShipType;
	}

	public Long getGrouponBrandId() {
		return grouponBrandId;
	}

	public String getH5DetailUrl() {
		return h5DetailUrl;
	}

	public Long getId() {
		return id;
	}

	public Integer getIsGrouponSerial() {
		return isGrouponSerial;
	}

	public Integer getIsIntoCart() {
		return isIntoCart;
	}

	/**
	 * limitLower and limitUpper are independent; nothing enforces lower not exceeding upper. The
	 * same is true of peopleLower and peopleUpper.
	 */
	public Integer getLimitLower() {
		return limitLower;
	}

	public Integer getLimitUpper() {
		return limitUpper;
	}

	public Long getMerchantId() {
		return merchantId;
	}

	public String getMiddleImageUrl() {
		return middleImageUrl;
	}

	public String getMiniImageUrl() {
		return miniImageUrl;
	}

	public Double getMobilePrice() {
		return mobilePrice;
	}

	public String getName() {
		return name;
	}

	public Integer getOrderNumber() {
		return orderNumber;
	}

	public Double getOrigionalPrice() {
		return origionalPrice;
	}

	public Integer getPeopleLower() {
		return peopleLower;
	}

	public Integer getPeopleNumber() {
		return peopleNumber;
	}

	public Integer getPeopleUpper() {
		return peopleUpper;
	}

	public Long getPmId() {
		return pmId;
	}

	public Double getPrice() {
		return price;
	}

	public Long getProductId() {
		return productId;
	}

	public Integer getProductRate() {
		return productRate;
	}

	/**
	 * Returns null when unset, where GrouponMobileOut.getReserveNumber returns 0. Passing this
	 * null into GrouponMobileOut.setReserveNumber throws NullPointerException.
	 */
	public Long getReserveNumber() {
		return reserveNumber;
	}

	public Integer getSecCategoryId() {
		return secCategoryId;
	}

	public String getShortName() {
		return shortName;
	}

	public Integer getSiteType() {
		return siteType;
	}

	public Date getStartTime() {
		return startTime;
	}

	public Integer getStatus() {
		return status;
	}

	public Integer getStockAvailable() {
		return stockAvailable;
	}

	public Integer getTodayStart() {
		return todayStart;
	}

	public void setCategoryId(Integer categoryId) {
		this.categoryId = categoryId;
	}

	public void setClientType(Integer clientType) {
		this.clientType = clientType;
	}

	public void setDiscount(Double discount) {
		this.discount = discount;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public void setFreeShipType(Integer freeShipType) {
		this.freeShipType = freeShipType;
	}

	public void setGrouponBrandId(Long grouponBrandId) {
		this.grouponBrandId = grouponBrandId;
	}

	public void setH5DetailUrl(String h5DetailUrl) {
		this.h5DetailUrl = h5DetailUrl;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setIsGrouponSerial(Integer isGrouponSerial) {
		this.isGrouponSerial = isGrouponSerial;
	}

	public void setIsIntoCart(Integer isIntoCart) {
		this.isIntoCart = isIntoCart;
	}

	public void setLimitLower(Integer limitLower) {
		this.limitLower = limitLower;
	}

	public void setLimitUpper(Integer limitUpper) {
		this.limitUpper = limitUpper;
	}

	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}

	public void setMiddleImageUrl(String middleImageUrl) {
		this.middleImageUrl = middleImageUrl;
	}

	public void setMiniImageUrl(String miniImageUrl) {
		this.miniImageUrl = miniImageUrl;
	}

	public void setMobilePrice(Double mobilePrice) {
		this.mobilePrice = mobilePrice;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOrderNumber(Integer orderNumber) {
		this.orderNumber = orderNumber;
	}

	public void setOrigionalPrice(Double origionalPrice) {
		this.origionalPrice = origionalPrice;
	}

	public void setPeopleLower(Integer peopleLower) {
		this.peopleLower = peopleLower;
	}

	public void setPeopleNumber(Integer peopleNumber) {
		this.peopleNumber = peopleNumber;
	}

	public void setPeopleUpper(Integer peopleUpper) {
		this.peopleUpper = peopleUpper;
	}

	public void setPmId(Long pmId) {
		this.pmId = pmId;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	

	public void setProductRate(Integer productRate) {
		this.productRate = productRate;
	}

	/**
	 * Accepts any value, including null, 0 and negatives, without change.
	 */
	public void setReserveNumber(Long reserveNumber) {
		this.reserveNumber = reserveNumber;
	}

	public void setSecCategoryId(Integer secCategoryId) {
		this.secCategoryId = secCategoryId;
	}

	public void setShortName(String shortName) {
		this.shortName = shortName;
	}

	public void setSiteType(Integer siteType) {
		this.siteType = siteType;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public void setStockAvailable(Integer stockAvailable) {
		this.stockAvailable = stockAvailable;
	}

	public void setTodayStart(Integer todayStart) {
		this.todayStart = todayStart;
	}


	
}
