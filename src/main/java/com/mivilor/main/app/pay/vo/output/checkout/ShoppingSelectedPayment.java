/*
 * Carries a checkout's selected payment as a serializable value object: money amounts held as
 * BigDecimal, the chosen ShoppingPayment and ShoppingBank, and one boolean flag. Every member is a
 * plain getter or setter, so the class computes nothing. In particular, amountNeed2Pay is not
 * derived here from the product, postage, discount or paid-by amounts; the code that fills the
 * object sets each value separately.
 */
package com.mivilor.main.app.pay.vo.output.checkout;

import java.io.Serializable;
import java.math.BigDecimal;

public class ShoppingSelectedPayment implements Serializable {
	/**
	 * Fixed so that serialized copies stay readable; changing it makes Java deserialization of
	 * earlier serialized instances fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 8359767345353223621L;

	/** 实付金额合计 */
	private BigDecimal amountNeed2Pay = BigDecimal.ZERO;
	/** 购物车商品总计 */
	private BigDecimal productAmount = BigDecimal.ZERO;
	/** 一号店积分总金额 */
	private BigDecimal yhdIntegral = BigDecimal.ZERO;
	/** 运费合计 */
	private BigDecimal postage = BigDecimal.ZERO;

	/** 所有店铺促销优惠金额之和 */
	private BigDecimal orderPromotionDiscount = BigDecimal.ZERO;

	/**
	 * The five paid-by amounts have the same zero default and are not summed or checked against
	 * any total in this class.
	 */
	private BigDecimal paidByCoupon = BigDecimal.ZERO;
	private BigDecimal paidByDeliveryFeeCoupon = BigDecimal.ZERO;
	private BigDecimal paidByCardAccount = BigDecimal.ZERO;
	private BigDecimal paidByCashAccount = BigDecimal.ZERO;
	private BigDecimal paidByRedPacket = BigDecimal.ZERO;

	/** 支付方式 */
	private ShoppingPayment payment;

	/** 选择的银行信息 */
	private ShoppingBank selectedBank;

	/**
	 * Defaults to false; the isSandPay and setSandPay pair makes JavaBeans tools see a property
	 * named sandPay.
	 */
	private boolean isSandPay; //是否使用杉德支付

	public BigDecimal getAmountNeed2Pay() {
		return amountNeed2Pay;
	}

	public BigDecimal getOrderPromotionDiscount() {
		return orderPromotionDiscount;
	}

	public BigDecimal getPaidByCardAccount() {
		return paidByCardAccount;
	}

	public BigDecimal getPaidByCashAccount() {
		return paidByCashAccount;
	}

	public BigDecimal getPaidByCoupon() {
		return paidByCoupon;
	}

	public BigDecimal getPaidByDeliveryFeeCoupon() {
		return paidByDeliveryFeeCoupon;
	}

	public BigDecimal getPaidByRedPacket() {
		return paidByRedPacket;
	}

	public ShoppingPayment getPayment() {
		return payment;
	}

	public BigDecimal getPostage() {
		return postage;
	}

	public BigDecimal getProductAmount() {
		return productAmount;
	}

	public ShoppingBank getSelectedBank() {
		return selectedBank;
	}

	public BigDecimal getYhdIntegral() {
		return yhdIntegral;
	}

	public boolean isSandPay() {
		return isSandPay;
	}

	/**
	 * Stores the value unchanged, with no rounding or scale adjustment, so compare amounts with
	 * compareTo, because BigDecimal.equals treats 1.0 and 1.00 as different.
	 */
	public void setAmountNeed2Pay(BigDecimal amountNeed2Pay) {
		this.amountNeed2Pay = amountNeed2Pay;
	}

	public void setOrderPromotionDiscount(BigDecimal orderPromotionDiscount) {
		this.orderPromotionDiscount = orderPromotionDiscount;
	}

	public void setPaidByCardAccount(BigDecimal paidByCardAccount) {
		this.paidByCardAccount = paidByCardAccount;
	}

	public void setPaidByCashAccount(BigDecimal paidByCashAccount) {
		this.paidByCashAccount = paidByCashAccount;
	}

	public void setPaidByCoupon(BigDecimal paidByCoupon) {
		this.paidByCoupon = paidByCoupon;
	}

	public void setPaidByDeliveryFeeCoupon(BigDecimal paidByDeliveryFeeCoupon) {
		this.paidByDeliveryFeeCoupon = paidByDeliveryFeeCoupon;
	}

	public void setPaidByRedPacket(BigDecimal paidByRedPacket) {
		this.paidByRedPacket = paidByRedPacket;
	}

	public void setPayment(ShoppingPayment payment) {
		this.payment = payment;
	}

	public void setPostage(BigDecimal postage) {
		this.postage = postage;
	}

	public void setProductAmount(BigDecimal productAmount) {
		this.productAmount = productAmount;
	}

	public void setSandPay(boolean isSandPay) {
		this.isSandPay = isSandPay;
	}

	public void setSelectedBank(ShoppingBank selectedBank) {
		this.selectedBank = selectedBank;
	}

	public void setYhdIntegral(BigDecimal yhdIntegral) {
		this.yhdIntegral = yhdIntegral;
	}

}
