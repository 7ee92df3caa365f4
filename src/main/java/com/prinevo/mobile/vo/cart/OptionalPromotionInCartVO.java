/*
 * Serializable carrier for one optional promotion in a cart: its id and level, paired condition
 * and content types and values, text, merchant, a sum price and two product lists. The two lists
 * start empty rather than null, while every other field starts null until its setter runs. The
 * getters return the stored lists themselves, so a caller that adds to them changes this object.
 */
package com.prinevo.mobile.vo.cart;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 购物车里的可选活动赠品VO对象
 * 
 *
 */
public class OptionalPromotionInCartVO implements Serializable {
	private static final long serialVersionUID = -7023169496075223121L;
	private Long promotionId=null;
	private Long promotionLevelId=null;
	private Integer conditionType;
	private Integer contentType;
	/**
	 * Stored as BigDecimal with no scale or rounding applied here, so values keep whatever scale
	 * the caller set.
	 */
	private BigDecimal conditionValue;
	private BigDecimal contentValue;
	private String description;
	private String title;
	/**
	 * Protected rather than private, so subclasses can reach the merchant fields directly.
	 */
	protected Long merchantId;
	protected String merchantName;
	private BigDecimal sumprice;
	/**
	 * Package-private and created at construction, so callers can append without a null check;
	 * setProductItems replaces the list, and passing null there removes that guarantee.
	 */
	List<CartItemVO> productItems = new ArrayList<CartItemVO>();
	/**
	 * Holds product id and count pairs and follows the same empty-at-start rule as the item list.
	 */
	List<UnionProductItemVO> unionProductItemVOs=new ArrayList<UnionProductItemVO>();
	public Integer getConditionType() {
		return conditionType;
	}
	public BigDecimal getConditionValue() {
		return conditionValue;
	}
	public Integer getContentType() {
		return contentType;
	}
	public BigDecimal getContentValue() {
		return contentValue;
	}
	public String getDescription() {
		return description;
	}
	public Long getMerchantId() {
		return merchantId;
	}
	public String getMerchantName() {
		return merchantName;
	}
	public List<CartItemVO> getProductItems() {
		return productItems;
	}
	public Long getPromotionId() {
		return promotionId;
	}
	public Long getPromotionLevelId() {
		return promotionLevelId;
	}
	public BigDecimal getSumprice() {
		return sumprice;
	}
	public String getTitle() {
		return title;
	}
	/**
	 * @return the unionProductItemVOs
	 */
	public List<UnionProductItemVO> getUnionProductItemVOs() {
		return unionProductItemVOs;
	}
	public void setConditionType(Integer conditionType) {
		this.conditionType = conditionType;
	}
	public void setConditionValue(BigDecimal conditionValue) {
		this.conditionValue = conditionValue;
	}
	public void setContentType(Integer contentType) {
		this.contentType = contentType;
	}
	public void setContentValue(BigDecimal contentValue) {
		this.contentValue = contentValue;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}
	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}
	public void setProductItems(List<CartItemVO> productItems) {
		this.productItems = productItems;
	}
	public void setPromotionId(Long promotionId) {
		this.promotionId = promotionId;
	}
	public void setPromotionLevelId(Long promotionLevelId) {
		this.promotionLevelId = promotionLevelId;
	}
	public void setSumprice(BigDecimal sumprice) {
		this.sumprice = sumprice;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	/**
	 * @param unionProductItemVOs the unionProductItemVOs to set
	 */
	public void setUnionProductItemVOs(List<UnionProductItemVO> unionProductItemVOs) {
		this.unionProductItemVOs = unionProductItemVOs;
	}
}
