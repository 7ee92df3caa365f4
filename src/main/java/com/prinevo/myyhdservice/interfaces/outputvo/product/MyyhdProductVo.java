/*
 * Describes one product for display, bundling its ids, name, link and a few popularity counters
 * into a serializable bean filled by setters and read by getters. The primitive counters default
 * to 0, while the boxed ids and counts stay null until set, so readers need null checks only on
 * the boxed ones. MyyhdSeriesProductVo nests one of these.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.product;

import java.io.Serializable;

public class MyyhdProductVo implements Serializable {

	private static final long	serialVersionUID	= -4392522968050641179L;

	private Long				categoryId;

	/**
	 * Boxed Long, so it is null until set; unboxing it without a check throws
	 * NullPointerException.
	 */
	private Long				collectionPopularity;	// 收藏人气

	/**
	 * Primitive, so an unset count reads as 0, not null.
	 */
	private int					experienceCount;		// 今日浏览数

	private String				productCode;

	private Long				productId;

	private String				productName;

	private int					productType;

	private String				productUrl;

	/**
	 * Primitive like experienceCount, so zero and "never filled" look the same.
	 */
	private int					score;					// 商品评价数

	/**
	 * Boxed, unlike the primitive counters, so it can be null, and unboxing it into an int without
	 * a check throws NullPointerException.
	 */
	private Integer				shoppingCount;			// 购物车中产品数

	public Long getCategoryId() {
		return categoryId;
	}

	public Long getCollectionPopularity() {
		return collectionPopularity;
	}

	public int getExperienceCount() {
		return experienceCount;
	}

	public String getProductCode() {
		return productCode;
	}

	public Long getProductId() {
		return productId;
	}

	public String getProductName() {
		return productName;
	}

	public int getProductType() {
		return productType;
	}

	public String getProductUrl() {
		return productUrl;
	}

	public int getScore() {
		return score;
	}

	public Integer getShoppingCount() {
		return shoppingCount;
	}

	public void setCategoryId(Long categoryId) {
		this.categoryId = categoryId;
	}

	public void setCollectionPopularity(Long collectionPopularity) {
		this.collectionPopularity = collectionPopularity;
	}

	public void setExperienceCount(int experienceCount) {
		this.experienceCount = experienceCount;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setProductType(int productType) {
		this.productType = productType;
	}

	public void setProductUrl(String productUrl) {
		this.productUrl = productUrl;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public void setShoppingCount(Integer shoppingCount) {
		this.shoppingCount = shoppingCount;
	}
}
