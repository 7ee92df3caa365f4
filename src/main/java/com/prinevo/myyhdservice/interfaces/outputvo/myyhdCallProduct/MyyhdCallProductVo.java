/*
 * Serializable holder for one product's fields, read and written through plain getters and setters
 * that store and return values as given. Every field is a reference type, so each is null until
 * set, and numeric ones must be null-checked before unboxing.
 * MyyhdCallProductMcSiteProductPicMcSiteCategoryVo nests one instance of it, so changes here also
 * change what that class serializes.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.myyhdCallProduct;

import java.io.Serializable;
import java.util.Date;

public class MyyhdCallProductVo implements Serializable {
	/**
	 * Fixed version id that Java serialization compares on read; changing it makes streams written
	 * earlier fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 8118254282857032353L;
	private Long id;
	private Long productBrandId;
	private Long categoryId;
	private String productCname;
	private String productEname;
	private Integer virtualProductType;
	private String unit;
	private Integer productIsGift;
	/**
	 * Most flag fields use Integer, but isFragile is a String, so callers cannot treat every
	 * is-prefixed field the same way.
	 */
	private Integer isVta;
	private String isFragile;
	/**
	 * java.util.Date is mutable, and both getModiDate and setModiDate pass the same reference, so
	 * changing the returned or the supplied Date also changes this object's value.
	 */
	private Date modiDate;
	private Integer isCcc;
	private String specialType;
	private String defaultPictureUrl;
	/**
	 * Weight, list price and earnest are Double, which is binary floating point, so a value like
	 * 0.1 is stored only approximately; MyyhdCallProductCategoryMcSiteVo keeps its prices as
	 * BigDecimal instead.
	 */
	private Double grossWeight;
	private Double productListPrice;
	/**
	 * Counts are boxed Integer, so null stays distinct from zero.
	 */
	private Integer shoppingcount;
	private String productCode;
	private Integer isMustInvoice;
	private Integer productFavoriteNum;
	private Double earnest;
	/**
	 * Integer code with no meaning assigned in this class; MyyhdCallProductCategoryMcSiteVo has a
	 * field of the same name, and nothing here keeps the two in step.
	 */
	private Integer productType;

	public Long getCategoryId() {
		return categoryId;
	}

	public String getDefaultPictureUrl() {
		return defaultPictureUrl;
	}

	public Double getEarnest() {
		return earnest;
	}

	public Double getGrossWeight() {
		return grossWeight;
	}

	public Long getId() {
		return id;
	}

	public Integer getIsCcc() {
		return isCcc;
	}

	public String getIsFragile() {
		return isFragile;
	}

	public Integer getIsMustInvoice() {
		return isMustInvoice;
	}

	public Integer getIsVta() {
		return isVta;
	}

	public Date getModiDate() {
		return modiDate;
	}

	public Long getProductBrandId() {
		return productBrandId;
	}

	public String getProductCname() {
		return productCname;
	}

	public String getProductCode() {
		return productCode;
	}

	public String getProductEname() {
		return productEname;
	}

	public Integer getProductFavoriteNum() {
		return productFavoriteNum;
	}

	public Integer getProductIsGift() {
		return productIsGift;
	}

	public Double getProductListPrice() {
		return productListPrice;
	}

	public Integer getProductType() {
		return productType;
	}

	public Integer getShoppingcount() {
		return shoppingcount;
	}

	public String getSpecialType() {
		return specialType;
	}

	public String getUnit() {
		return unit;
	}

	public Integer getVirtualProductType() {
		return virtualProductType;
	}

	public void setCategoryId(Long categoryId) {
		this.categoryId = categoryId;
	}

	public void setDefaultPictureUrl(String defaultPictureUrl) {
		this.defaultPictureUrl = defaultPictureUrl;
	}

	public void setEarnest(Double earnest) {
		this.earnest = earnest;
	}

	public void setGrossWeight(Double grossWeight) {
		this.grossWeight = grossWeight;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setIsCcc(Integer isCcc) {
		this.isCcc = isCcc;
	}

	public void setIsFragile(String isFragile) {
		this.isFragile = isFragile;
	}

	public void setIsMustInvoice(Integer isMustInvoice) {
		this.isMustInvoice = isMustInvoice;
	}

	public void setIsVta(Integer isVta) {
		this.isVta = isVta;
	}

	public void setModiDate(Date modiDate) {
		this.modiDate = modiDate;
	}

	public void setProductBrandId(Long productBrandId) {
		this.productBrandId = productBrandId;
	}

	public void setProductCname(String productCname) {
		this.productCname = productCname;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public void setProductEname(String productEname) {
		this.productEname = productEname;
	}

	public void setProductFavoriteNum(Integer productFavoriteNum) {
		this.productFavoriteNum = productFavoriteNum;
	}

	public void setProductIsGift(Integer productIsGift) {
		this.productIsGift = productIsGift;
	}

	public void setProductListPrice(Double productListPrice) {
		this.productListPrice = productListPrice;
	}

	public void setProductType(Integer productType) {
		this.productType = productType;
	}

	public void setShoppingcount(Integer shoppingcount) {
		this.shoppingcount = shoppingcount;
	}

	public void setSpecialType(String specialType) {
		this.specialType = specialType;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public void setVirtualProductType(Integer virtualProductType) {
		this.virtualProductType = virtualProductType;
	}

}
