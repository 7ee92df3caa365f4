package com.prinevo.mobile.vo.cart;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 每个商家的购物车对象
 * 
 *
 */
public class CartBagVO implements Serializable{
	private static final long serialVersionUID = -3449712301606973441L;
	private Long merchantId;
	private String merchantName;
	/**
	 * Totals start at zero so a bag with no items reports 0, not null. The setters still accept
	 * null and overwrite the default.
	 */
	private BigDecimal totalAmount = BigDecimal.ZERO;
	private Long totalquantity = new Long(0l);
	private BigDecimal totalWeight =BigDecimal.ZERO;
	private BigDecimal totalSaveMoney = BigDecimal.ZERO;
	private String freeDeliveryFeeRule;
	/**
	 * Unlike the other totals this starts null, so "no points set" and zero points stay
	 * distinguishable.
	 */
	private Long totalNeedPoint = null;
	private BigDecimal totalDeliveryFee = BigDecimal.ZERO;//商家配送费
	/**
	 * Package-private and null by default; a bag has no list at all until setCartItemVOs is
	 * called.
	 */
	List<CartItemVO> cartItemVOs = null;
	/**
	 * @return the cartItemVOs
	 */
	public List<CartItemVO> getCartItemVOs() {
		return cartItemVOs;
	}
	/**
	 * @return the freeDeliveryFeeRule
	 */
	public String getFreeDeliveryFeeRule() {
		return freeDeliveryFeeRule;
	}
	/**
	 * @return the merchantId
	 */
	public Long getMerchantId() {
		return merchantId;
	}
	/**
	 * @return the merchantName
	 */
	public String getMerchantName() {
		return merchantName;
	}
	/**
	 * @return the totalAmount
	 */
	public BigDecimal getTotalAmount() {
		return totalAmount;
	}
	/**
	 * @return the totalDeliveryFee
	 */
	public BigDecimal getTotalDeliveryFee() {
		return totalDeliveryFee;
	}
	/**
	 * @return the totalNeedPoint
	 */
	public Long getTotalNeedPoint() {
		return totalNeedPoint;
	}
	/**
	 * @return the totalSaveMoney
	 */
	public BigDecimal getTotalSaveMoney() {
		return totalSaveMoney;
	}
	/**
	 * @return the totalWeight
	 */
	public BigDecimal getTotalWeight() {
		return totalWeight;
	}
	/**
	 * @return the totalquantity
	 */
	public Long getTotalquantity() {
		return totalquantity;
	}
	/**
	 * @param cartItemVOs the cartItemVOs to set
	 */
	public void setCartItemVOs(List<CartItemVO> cartItemVOs) {
		this.cartItemVOs = cartItemVOs;
	}
	/**
	 * @param freeDeliveryFeeRule the freeDeliveryFeeRule to set
	 */
	public void setFreeDeliveryFeeRule(String freeDeliveryFeeRule) {
		this.freeDeliveryFeeRule = freeDeliveryFeeRule;
	}
	/**
	 * @param merchantId the merchantId to set
	 */
	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}
	/**
	 * @param merchantName the merchantName to set
	 */
	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}
	/**
	 * @param totalAmount the totalAmount to set
	 */
	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}
	/**
	 * @param totalDeliveryFee the totalDeliveryFee to set
	 */
	public void setTotalDeliveryFee(BigDecimal totalDeliveryFee) {
		this.totalDeliveryFee = totalDeliveryFee;
	}
	/**
	 * @param totalNeedPoint the totalNeedPoint to set
	 */
	public void setTotalNeedPoint(Long totalNeedPoint) {
		this.totalNeedPoint = totalNeedPoint;
	}
	/**
	 * @param totalSaveMoney the totalSaveMoney to set
	 */
	public void setTotalSaveMoney(BigDecimal totalSaveMoney) {
		this.totalSaveMoney = totalSaveMoney;
	}
	/**
	 * @param totalWeight the totalWeight to set
	 */
	public void setTotalWeight(BigDecimal totalWeight) {
		this.totalWeight = totalWeight;
	}
	/**
	 * @param totalquantity the totalquantity to set
	 */
	public void setTotalquantity(Long totalquantity) {
		this.totalquantity = totalquantity;
	}
	
}
