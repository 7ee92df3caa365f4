/*
 * Holds the amounts and choices of one checkout's selected payment as a serializable bean. The
 * order's money is split into product amount, postage and order discount, then into the parts
 * covered by card balance, cash balance, coupons, delivery-fee coupons and red packets, plus the
 * amount still to pay and the points earned. Every BigDecimal field starts at BigDecimal.ZERO, so
 * a fresh instance reads as all-zero rather than null; the payment and bank references start null
 * and the flag starts false. The accessors only read and write fields and do no arithmetic, so
 * whoever fills the object must keep amountNeed2Pay consistent with the other amounts.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingBank;

public class ShoppingSelectedPayment implements Serializable {
	
	/**
	 * Fixed serialization id; changing it makes instances serialized under the old id unreadable.
	 */
	private static final long serialVersionUID = 8359767345353223621L;

	/**
	 * 待支付金额
	 */
	private BigDecimal amountNeed2Pay = BigDecimal.ZERO;
	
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

	/**
	 * 订单优惠
	 */
	private BigDecimal orderPromotionDiscount = BigDecimal.ZERO;
	
	/**
	 * 用卡余额支付
	 */
	private BigDecimal paidByCardAccount = BigDecimal.ZERO;
	
	/**
	 * 用现金余额支付
	 */
	private BigDecimal paidByCashAccount = BigDecimal.ZERO;
	
	/**
	 * 用优惠券支付
	 */
	private BigDecimal paidByCoupon = BigDecimal.ZERO;
	
	/**
	 * 用运费券支付
	 */
	private BigDecimal paidByDeliveryFeeCoupon = BigDecimal.ZERO;
	
	/**
	 * 用红包支付
	 */
	private BigDecimal paidByRedPacket = BigDecimal.ZERO;
	
	/**
	 * 选中支付 payment
	 */
	private ShoppingPayment payment;
	
	/**
	 * 运费
	 */
	private BigDecimal postage = BigDecimal.ZERO;
	
	/**
	 * 商品总额
	 */
	private BigDecimal productAmount = BigDecimal.ZERO;
	
	/**
	 * 支付的银行 
	 */
	private ShoppingBank selectedBank;
	
	/**
	 * 得到的积分
	 */
	private BigDecimal yhdIntegral = BigDecimal.ZERO;

	public boolean isSandPay() {
		return isSandPay;
	}

	public void setSandPay(boolean isSandPay) {
		this.isSandPay = isSandPay;
	}

	/**
	 * Plain flag defaulting to false; because the accessors are named isSandPay and setSandPay,
	 * bean introspection sees the property as sandPay.
	 */
	private boolean isSandPay;

	/**
	 * Stores the value as given, so passing null replaces the zero default and later readers of
	 * getAmountNeed2Pay must then handle null; the same holds for every BigDecimal setter in this
	 * class.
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

	public void setSelectedBank(ShoppingBank selectedBank) {
		this.selectedBank = selectedBank;
	}

	public void setYhdIntegral(BigDecimal yhdIntegral) {
		this.yhdIntegral = yhdIntegral;
	}

}
