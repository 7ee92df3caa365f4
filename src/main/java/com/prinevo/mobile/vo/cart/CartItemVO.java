package com.prinevo.mobile.vo.cart;

import com.prinevo.mobile.vo.product.ProductVO;

import java.io.Serializable;

/** 
 * 购物车中每一条商品
 * 
 *
 */
public class CartItemVO implements Serializable{
	private static final long serialVersionUID = 7338284333861759955L;
	
	private String cartItemId=null;
	/**
	 * Null means not yet set. Unboxing it in a condition throws NullPointerException.
	 */
	private Boolean isChecked=null;//是否勾选
	private ProductVO product=null;
	/**
	 * Starts at 0, so an item never given a quantity reads 0 rather than null.
	 */
	private Integer buyQuantity=new Integer(0);//购买数量
	/**
	 * Any integer is stored as given; nothing here limits it to the listed values.
	 */
	private Integer updateType=null;	//0节点商品变化，1活动相关商品的添加更新，2非活动相关商品的更新
	private Double grossWeight=null;//总重量
	private String cashPromotionName=null;//活动名称
	/**
	 * Double, unlike the BigDecimal totals in CartBagVO. new BigDecimal(0.1) is not exactly 0.1,
	 * so convert with BigDecimal.valueOf.
	 */
	private Double cashPromotionAmount=null;	//折扣金额
	private Integer ruleType=null;	//活动规则类型
	private Long needPoint=null;	//所需积分
	
	/**
	 * @return the buyQuantity
	 */
	public Integer getBuyQuantity() {
		return buyQuantity;
	}
	/**
	 * @return the cartItemId
	 */
	public String getCartItemId() {
		return cartItemId;
	}
	public Double getCashPromotionAmount() {
		return cashPromotionAmount;
	}
	/**
	 * @return the cashPromotionName
	 */
	public String getCashPromotionName() {
		return cashPromotionName;
	}
	public Double getGrossWeight() {
		return grossWeight;
	}
	/**
	 * @return the isChecked
	 */
	public Boolean getIsChecked() {
		return isChecked;
	}
	/**
	 * @return the needPoint
	 */
	public Long getNeedPoint() {
		return needPoint;
	}
	/**
	 * @return the product
	 */
	public ProductVO getProduct() {
		return product;
	}
	/**
	 * @return the ruleType
	 */
	public Integer getRuleType() {
		return ruleType;
	}
	/**
	 * @return the updateType
	 */
	public Integer getUpdateType() {
		return updateType;
	}
	/**
	 * @param buyQuantity the buyQuantity to set
	 */
	public void setBuyQuantity(Integer buyQuantity) {
		this.buyQuantity = buyQuantity;
	}
	/**
	 * @param cartItemId the cartItemId to set
	 */
	public void setCartItemId(String cartItemId) {
		this.cartItemId = cartItemId;
	}
	public void setCashPromotionAmount(Double cashPromotionAmount) {
		this.cashPromotionAmount = cashPromotionAmount;
	}
	/**
	 * @param cashPromotionName the cashPromotionName to set
	 */
	public void setCashPromotionName(String cashPromotionName) {
		this.cashPromotionName = cashPromotionName;
	}
	public void setGrossWeight(Double grossWeight) {
		this.grossWeight = grossWeight;
	}
	/**
	 * @param isChecked the isChecked to set
	 */
	public void setIsChecked(Boolean isChecked) {
		this.isChecked = isChecked;
	}
	/**
	 * @param needPoint the needPoint to set
	 */
	public void setNeedPoint(Long needPoint) {
		this.needPoint = needPoint;
	}
	/**
	 * @param product the product to set
	 */
	public void setProduct(ProductVO product) {
		this.product = product;
	}
	/**
	 * @param ruleType the ruleType to set
	 */
	public void setRuleType(Integer ruleType) {
		this.ruleType = ruleType;
	}
	/**
	 * @param updateType the updateType to set
	 */
	public void setUpdateType(Integer updateType) {
		this.updateType = updateType;
	}
	
}
