/*
 * Carries one bought-product record as a serializable bean. It holds product identity, stock,
 * name, picture and several prices, plus the purchase itself (id, buy date, count, price) and
 * merchant and category data. Each field has a matching getter and setter that store and return
 * the value as given, with no checks or conversion, so any validation belongs to callers. Boxed
 * fields stay null until set, while primitive fields read as zero, except merchantId.
 */
package com.mivilor.main.app.search.vo;

import java.io.Serializable;
import java.util.List;

public class MyyhdBoughtProductVo implements Serializable {

	/**
	 * Fixed stream id; changing it makes earlier serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = -560199122L;
	
	private long productId;
	/**
	 * Boxed so an unknown stock can be null, kept apart from a stock of zero; unboxing it while
	 * unset throws NullPointerException.
	 */
	private Long currentStock;
	private String productCname;
	private String productPicUrl;
	private double productListPrice;
	private double productNoMemberPrice;
	private long id;
	/**
	 * Held as a plain String; no date format is parsed or checked.
	 */
	private String buyDate;
	private int boughtCount;
	private double boughtPrice;
	
	/**
	 * Starts at 1 instead of 0, so a record whose merchant is never set still reports merchant 1.
	 */
	private long merchantId = 1L;
	private String merchantName;
	private long categoryId;
	private String categoryName;
	/**
	 * These boxed fields, like currentStock, use null for a value that was never supplied.
	 */
	private Double samMemberPrice;
	private Integer isSamMerchantProd;
	private Long pmInfoId;
	private Boolean canBuy;
	private Boolean canShowCart;
	/**
	 * setPromteTypes keeps the caller's list reference and getPromteTypes hands that same list
	 * back, so later changes to the list show through.
	 */
	private List<Integer> promteTypes;
	/**
	 * Separate from the list, no-member and bought prices; nothing here derives one from another.
	 */
	private double price;


	public long getProductId() {
		return productId;
	}
	public void setProductId(long productId) {
		this.productId = productId;
	}
	public Long getCurrentStock() {
		return currentStock;
	}
	public void setCurrentStock(Long currentStock) {
		this.currentStock = currentStock;
	}
	public String getProductCname() {
		return productCname;
	}
	public void setProductCname(String productCname) {
		this.productCname = productCname;
	}
	public String getProductPicUrl() {
		return productPicUrl;
	}
	public void setProductPicUrl(String productPicUrl) {
		this.productPicUrl = productPicUrl;
	}
	
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public String getBuyDate() {
		return buyDate;
	}
	public void setBuyDate(String buyDate) {
		this.buyDate = buyDate;
	}
	public int getBoughtCount() {
		return boughtCount;
	}
	public void setBoughtCount(int boughtCount) {
		this.boughtCount = boughtCount;
	}
	
	public double getBoughtPrice() {
		return boughtPrice;
	}
	public void setBoughtPrice(double boughtPrice) {
		this.boughtPrice = boughtPrice;
	}

	public long getMerchantId() {
		return merchantId;
	}
	public void setMerchantId(long merchantId) {
		this.merchantId = merchantId;
	}
	
	public String getMerchantName() {
		return merchantName;
	}
	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}
	public long getCategoryId() {
		return categoryId;
	}
	public void setCategoryId(long categoryId) {
		this.categoryId = categoryId;
	}
	
	public String getCategoryName() {
		return categoryName;
	}
	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}
	public Double getSamMemberPrice() {
		return samMemberPrice;
	}
	public void setSamMemberPrice(Double samMemberPrice) {
		this.samMemberPrice = samMemberPrice;
	}
	public Long getPmInfoId() {
		return pmInfoId;
	}
	public void setPmInfoId(Long pmInfoId) {
		this.pmInfoId = pmInfoId;
	}
	public Boolean getCanBuy() {
		return canBuy;
	}
	public void setCanBuy(Boolean canBuy) {
		this.canBuy = canBuy;
	}
	
	public Integer getIsSamMerchantProd() {
		return isSamMerchantProd;
	}
	public void setIsSamMerchantProd(Integer isSamMerchantProd) {
		this.isSamMerchantProd = isSamMerchantProd;
	}
	
	public List<Integer> getPromteTypes() {
		return promteTypes;
	}
	public void setPromteTypes(List<Integer> promteTypes) {
		this.promteTypes = promteTypes;
	}

	public double getProductNoMemberPrice() {
		return productNoMemberPrice;
	}
	public void setProductNoMemberPrice(double productNoMemberPrice) {
		this.productNoMemberPrice = productNoMemberPrice;
	}
	public double getPrice() {
		return price;
	}
	public void setPrice(double price) {
		this.price = price;
	}
	public double getProductListPrice() {
		return productListPrice;
	}
	public void setProductListPrice(double productListPrice) {
		this.productListPrice = productListPrice;
	}
	

	public Boolean getCanShowCart() {
		return canShowCart;
	}
	public void setCanShowCart(Boolean canShowCart) {
		this.canShowCart = canShowCart;
	}
}
