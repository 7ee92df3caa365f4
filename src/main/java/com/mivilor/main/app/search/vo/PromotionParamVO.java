/*
 * Bundles the parameters of one promotion as a serializable bean of plain fields with getters and
 * setters. Most accessors pass values straight through. getPromotiontype substitutes 1 when no
 * type is stored. Several fields start as empty strings or BigDecimal.ZERO instead of null, so
 * readers get a value before any setter runs.
 */
package com.mivilor.main.app.search.vo;

import java.io.Serializable;
import java.math.BigDecimal;

public class PromotionParamVO implements Serializable {
	private static final long serialVersionUID = 2432246855473749122L;
	private Integer promotiontype =null;
	private Integer contenttype =null;
	private Long categoryid =null;
	private String categoryname =null;
	private Integer sorttype =null;
	private Long promotionid=null;
	private Long promotionlevelid = null;
	private String promotiontitle = null;
	private String giftimg = null;
	/**
	 * conditionvalue and contentValue start null, unlike buyMore, so arithmetic on them needs a
	 * null check first.
	 */
	private BigDecimal conditionvalue = null;
	private BigDecimal contentValue;
	//库存
	private String stockNumber = "" ;
	//是否售完
	private String isSoldOut = "";
	//原价
	private String normalPrice = "";

	private Long merchantid = null;//商家id

	/**
	 * Starts at BigDecimal.ZERO, so getBuyMore returns zero rather than null before it is set;
	 * setBuyMore(null) still replaces it with null.
	 */
	private BigDecimal buyMore = BigDecimal.ZERO;

	/**
	 * 是否能重复使用促销
	 */
	private Boolean repeat;
	/**
	 * 用户类型
	 * 0：登录 1：非登录
	 */
	private Integer userType;
	
	/**
	 * Starts as an empty string, so getDisplayName returns a non-null value until a caller sets
	 * null.
	 */
	private String displayName = "";
	
	/**
	 * 促销规定每人购买个数 （可能为空 包邮促销不会设置）
	 */
	private Integer limitNumPerUser;
	
	private Long productid = null;//主要用于存储加价购商品ID
	
	
	public Long getProductid() {
		return productid;
	}
	public void setProductid(Long productid) {
		this.productid = productid;
	}

	/**
	 * Substitutes 1 when the field is null. A fresh instance returns 1; after setPromotiontype(3)
	 * it returns 3; after setPromotiontype(null) it returns 1 again. The field itself stays null,
	 * so only this getter applies the default.
	 */
	public Integer getPromotiontype() {
		return promotiontype==null?1:promotiontype;
	}
	public void setPromotiontype(Integer promotiontype) {
		this.promotiontype = promotiontype;
	}
	
	public Integer getContenttype() {
		return contenttype;
	}
	/**
	 * Takes a primitive int, so this setter can't reset contenttype to null. Before any call the
	 * getter returns null; after setContenttype(2) it returns the boxed 2.
	 */
	public void setContenttype(int i) {
		this.contenttype = i;
	}
	public Long getCategoryid() {
		return categoryid;
	}
	public void setCategoryid(Long categoryid) {
		this.categoryid = categoryid;
	}
	public String getCategoryname() {
		return categoryname;
	}
	public void setCategoryname(String categoryname) {
		this.categoryname = categoryname;
	}
	public Integer getSorttype() {
		return sorttype;
	}
	public void setSorttype(Integer sorttype) {
		this.sorttype = sorttype;
	}
	public Long getPromotionid() {
		return promotionid;
	}
	public void setPromotionid(Long promotionid) {
		this.promotionid = promotionid;
	}
	
	public String getGiftimg() {
		return giftimg;
	}
	public void setGiftimg(String giftimg) {
		this.giftimg = giftimg;
	}
	public BigDecimal getConditionvalue() {
		return conditionvalue;
	}
	public void setConditionvalue(BigDecimal conditionvalue) {
		this.conditionvalue = conditionvalue;
	}
	public BigDecimal getContentValue() {
		return contentValue;
	}
	public void setContentValue(BigDecimal contentValue) {
		this.contentValue = contentValue;
	}
	/**
	 * stockNumber, isSoldOut and normalPrice start as empty strings, so these getters return a
	 * non-null String until a setter stores null.
	 */
	public String getStockNumber() {
		return stockNumber;
	}
	public void setStockNumber(String stockNumber) {
		this.stockNumber = stockNumber;
	}
	public String getIsSoldOut() {
		return isSoldOut;
	}
	public void setIsSoldOut(String isSoldOut) {
		this.isSoldOut = isSoldOut;
	}
	public String getNormalPrice() {
		return normalPrice;
	}
	public void setNormalPrice(String normalPrice) {
		this.normalPrice = normalPrice;
	}
	public Long getPromotionlevelid() {
		return promotionlevelid;
	}
	public void setPromotionlevelid(Long promotionlevelid) {
		this.promotionlevelid = promotionlevelid;
	}
	public String getPromotiontitle() {
		return promotiontitle;
	}
	public void setPromotiontitle(String promotiontitle) {
		this.promotiontitle = promotiontitle;
	}
	public Long getMerchantid() {
		return merchantid;
	}
	public void setMerchantid(Long merchantid) {
		this.merchantid = merchantid;
	}
	public BigDecimal getBuyMore() {
		return buyMore;
	}
	public void setBuyMore(BigDecimal buyMore) {
		this.buyMore = buyMore;
	}
	/**
	 * Boxed Boolean with no initializer, so it returns null until set; unboxing an unset value
	 * throws.
	 */
	public Boolean getRepeat() {
		return repeat;
	}
	public void setRepeat(Boolean repeat) {
		this.repeat = repeat;
	}
	public Integer getUserType() {
		return userType;
	}
	public void setUserType(Integer userType) {
		this.userType = userType;
	}
	public String getDisplayName() {
		return displayName;
	}
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}
	/**
	 * Boxed, so it returns null when no per-user limit is set; callers must check before unboxing.
	 */
	public Integer getLimitNumPerUser() {
		return limitNumPerUser;
	}
	public void setLimitNumPerUser(Integer limitNumPerUser) {
		this.limitNumPerUser = limitNumPerUser;
	}
	
	
}
