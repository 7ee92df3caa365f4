/*
 * Holds product and category data for an order item as a serializable bean: category IDs and
 * search name, product name, type and gift flag, gross weight, earnest amount, picture path,
 * update time and after-sales day limits. Accessors store and return values unchanged.
 * maxCancelDay, maxBarterDay and isFragile start at 7, 15 and 0, and every other field starts
 * null.
 */
package com.prinevo.mobile.vo.my.goodReturn.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class MobileOrderProductVo implements Serializable{
	private static final long serialVersionUID = 6774800950320937380L;
	private Long categoryId;//店内分类ID
	/**
	 * Every new instance gets 7 here and 15 below whatever its category; nothing in the class
	 * adjusts them from categoryId, so other limits need the setters.
	 */
	private Integer maxCancelDay = 7;//售后政策：生鲜类最多可以申请退货的天数
	private Integer maxBarterDay = 15;//售后政策：生鲜类最多可以申请换货的天数
	/**
	 * A new instance reads as 0 without any call; setIsFragile accepts null or any other Integer
	 * unchecked.
	 */
	private Integer isFragile = 0; //是否易碎品 1：是 0：不是
	private Long categoryParentId;
	private Long productCategoryId;
	private String categorySearchName;
	private String	productCname;
	private Integer productType;
	private Integer productIsGift;
	/**
	 * As BigDecimal, like earnest, it keeps exact decimal values; compare with compareTo, since
	 * equals also compares scale, so 2.0 and 2.00 are not equal.
	 */
	private BigDecimal grossWeight;
	private Date updateTime;
	
	private String defaultPictureURL;//商品图片路径
    
    private BigDecimal earnest;//订金,尾款
    

	
	/**
	 * Returns the stored Date itself, so mutating the result changes this object's updateTime.
	 */
	public Date getUpdateTime() {
		return updateTime;
	}
	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
	public String getDefaultPictureURL() {
		return defaultPictureURL;
	}
	public void setDefaultPictureURL(String defaultPictureURL) {
		this.defaultPictureURL = defaultPictureURL;
	}
	public BigDecimal getEarnest() {
		return earnest;
	}
	public void setEarnest(BigDecimal earnest) {
		this.earnest = earnest;
	}
	public Long getCategoryId() {
		return categoryId;
	}
	public void setCategoryId(Long categoryId) {
		this.categoryId = categoryId;
	}
	public BigDecimal getGrossWeight() {
		return grossWeight;
	}
	public void setGrossWeight(BigDecimal grossWeight) {
		this.grossWeight = grossWeight;
	}
	public Integer getProductIsGift() {
		return productIsGift;
	}
	public void setProductIsGift(Integer productIsGift) {
		this.productIsGift = productIsGift;
	}


	public Integer getProductType() {
		return productType;
	}
	public void setProductType(Integer productType) {
		this.productType = productType;
	}
	public String getProductCname() {
		return productCname;
	}
	public void setProductCname(String productCname) {
		this.productCname = productCname;
	}
	public Long getCategoryParentId() {
		return categoryParentId;
	}
	public void setCategoryParentId(Long categoryParentId) {
		this.categoryParentId = categoryParentId;
	}
	public Integer getMaxCancelDay() {
		return maxCancelDay;
	}
	public void setMaxCancelDay(Integer maxCancelDay) {
		this.maxCancelDay = maxCancelDay;
	}
	public Integer getMaxBarterDay() {
		return maxBarterDay;
	}
	public void setMaxBarterDay(Integer maxBarterDay) {
		this.maxBarterDay = maxBarterDay;
	}
	public Integer getIsFragile() {
		return isFragile;
	}
	public void setIsFragile(Integer isFragile) {
		this.isFragile = isFragile;
	}
	public Long getProductCategoryId() {
		return productCategoryId;
	}
	public void setProductCategoryId(Long productCategoryId) {
		this.productCategoryId = productCategoryId;
	}
	public String getCategorySearchName() {
		return categorySearchName;
	}
	public void setCategorySearchName(String categorySearchName) {
		this.categorySearchName = categorySearchName;
	}

	
}
