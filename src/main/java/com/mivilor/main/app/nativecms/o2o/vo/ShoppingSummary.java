/*
 * Carries the totals and delivery-fee details of a shopping summary as a serializable bean: item
 * count, price, deduction, delivery fee and weight, delivery texts, a free-delivery badge and
 * progress percent, plus separate normal and fresh delivery figures and other-area fees. The
 * fields split by their starting value: amount starts as a new ShoppingPrice; deduction,
 * deliveryFee and weight start at BigDecimal.ZERO; count and freeProgressPercent start at 0. The
 * strings, totalPostTax, otherAreaDeliveryFee and every yhdDeli BigDecimal start null. Callers can
 * therefore do arithmetic on the zero-defaulted amounts at once but must null-check the others.
 * The accessors only read and write fields.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.io.Serializable;
import java.math.BigDecimal;

public class ShoppingSummary implements Serializable {
	
	private static final long serialVersionUID = 1405834676896319719L;
	/**
	 * Starts as its own ShoppingPrice, so getAmount returns a non-null object unless
	 * setAmount(null) has been called.
	 */
	private ShoppingPrice amount = new ShoppingPrice();
	/**
	 * Primitive, so unlike the boxed and BigDecimal fields it can never be null and reads 0 until
	 * set.
	 */
	private int count;
	/**
	 * Defaults to zero so a summary with no deduction can be added to or subtracted from without a
	 * null check.
	 */
	private BigDecimal deduction = BigDecimal.ZERO;
	/**
	 * 商户配送说明
	 */
	private String deliveryDesc;
	/**
	 * Zero by default, while the per-type normal and fresh fees below start null, so a fresh
	 * summary shows a zero total fee with no breakdown.
	 */
	private BigDecimal deliveryFee = BigDecimal.ZERO;
	/**
	 * 配送规则
	 */
	private String deliveryRule;
	/**
	 * 徽章：是否免运费
	 */
	private boolean badgeFreeDeliveryFee = false;
	/**
	 * 免运费进度百分比
	 */
	private int freeProgressPercent = 0;

	/**
	 * 其他地区配送费用
	 */
	private BigDecimal otherAreaDeliveryFee;
	/**
	 * 其他地区配送说明
	 */
	private String otherAreaName;
	
	/**
	 * 总的税费
	 */
	private BigDecimal totalPostTax;
	
	/**
	 * 普通配送费用
	 */
	private BigDecimal yhdDeliNormalFee;
	/**
	 * 普通配送免运费所需金额
	 */
	private BigDecimal yhdDeliNormalExceptMoney;
	/**
	 * 普通配送下一区间最大重量
	 */
	private BigDecimal yhdDeliNormalNextLevelMaxWeight;
	/**
	 * 普通配送是否超重
	 */
	private boolean yhdDeliNormalOverWeight;
	/**
	 * 生鲜配送费用
	 */
	private BigDecimal yhdDeliFreshFee;
	/**
	 * 生鲜配送免运费所需金额
	 */
	private BigDecimal yhdDeliFreshExceptMoney;
	/**
	 * 生鲜配送下一区间最大重量
	 */
	private BigDecimal yhdDeliFreshNextLevelMaxWeight;
	/**
	 * 生鲜配送是否超重
	 */
	private boolean yhdDeliFreshOverWeight;
	/**
	 * 普通配送其他地区费用
	 */
	private BigDecimal yhdDeliOtherAreaNormalFee;

	
	public ShoppingPrice getAmount() {
		return amount;
	}
	public int getCount() {
		return count;
	}
	public BigDecimal getDeduction() {
		return deduction;
	}
	public String getDeliveryDesc() {
		return deliveryDesc;
	}
	public BigDecimal getDeliveryFee() {
		return deliveryFee;
	}
	public String getDeliveryRule() {
		return deliveryRule;
	}
	/**
	 * Returns the stored int as set; it is not computed from deliveryFee, amount or the
	 * free-delivery thresholds.
	 */
	public int getFreeProgressPercent() {
		return freeProgressPercent;
	}
	public BigDecimal getOtherAreaDeliveryFee() {
		return otherAreaDeliveryFee;
	}
	public String getOtherAreaName() {
		return otherAreaName;
	}
	public BigDecimal getTotalPostTax() {
		return totalPostTax;
	}
	/**
	 * Reads the weight field declared at the end of the class; it starts at BigDecimal.ZERO.
	 */
	public BigDecimal getWeight() {
		return weight;
	}
	public BigDecimal getYhdDeliFreshExceptMoney() {
		return yhdDeliFreshExceptMoney;
	}
	public BigDecimal getYhdDeliFreshFee() {
		return yhdDeliFreshFee;
	}
	public BigDecimal getYhdDeliFreshNextLevelMaxWeight() {
		return yhdDeliFreshNextLevelMaxWeight;
	}
	public BigDecimal getYhdDeliNormalExceptMoney() {
		return yhdDeliNormalExceptMoney;
	}
	public BigDecimal getYhdDeliNormalFee() {
		return yhdDeliNormalFee;
	}
	public BigDecimal getYhdDeliNormalNextLevelMaxWeight() {
		return yhdDeliNormalNextLevelMaxWeight;
	}
	public BigDecimal getYhdDeliOtherAreaNormalFee() {
		return yhdDeliOtherAreaNormalFee;
	}
	/**
	 * Independent stored flag; nothing here ties it to deliveryFee, so the badge and the fee must
	 * be set consistently by the caller.
	 */
	public boolean isBadgeFreeDeliveryFee() {
		return badgeFreeDeliveryFee;
	}
	public boolean isYhdDeliFreshOverWeight() {
		return yhdDeliFreshOverWeight;
	}
	public boolean isYhdDeliNormalOverWeight() {
		return yhdDeliNormalOverWeight;
	}
	
	public void setAmount(ShoppingPrice amount) {
		this.amount = amount;
	}
	public void setBadgeFreeDeliveryFee(boolean badgeFreeDeliveryFee) {
		this.badgeFreeDeliveryFee = badgeFreeDeliveryFee;
	}
	public void setCount(int count) {
		this.count = count;
	}
	public void setDeduction(BigDecimal deduction) {
		this.deduction = deduction;
	}
	public void setDeliveryDesc(String deliveryDesc) {
		this.deliveryDesc = deliveryDesc;
	}
	public void setDeliveryFee(BigDecimal deliveryFee) {
		this.deliveryFee = deliveryFee;
	}
	public void setDeliveryRule(String deliveryRule) {
		this.deliveryRule = deliveryRule;
	}
	/**
	 * Stored with no clamping, so keeping the value in the range a percentage display expects is
	 * up to the caller.
	 */
	public void setFreeProgressPercent(int freeProgressPercent) {
		this.freeProgressPercent = freeProgressPercent;
	}
	public void setOtherAreaDeliveryFee(BigDecimal otherAreaDeliveryFee) {
		this.otherAreaDeliveryFee = otherAreaDeliveryFee;
	}
	public void setOtherAreaName(String otherAreaName) {
		this.otherAreaName = otherAreaName;
	}
	public void setTotalPostTax(BigDecimal totalPostTax) {
		this.totalPostTax = totalPostTax;
	}
	public void setWeight(BigDecimal weight) {
		this.weight = weight;
	}
	public void setYhdDeliFreshExceptMoney(BigDecimal yhdDeliFreshExceptMoney) {
		this.yhdDeliFreshExceptMoney = yhdDeliFreshExceptMoney;
	}
	public void setYhdDeliFreshFee(BigDecimal yhdDeliFreshFee) {
		this.yhdDeliFreshFee = yhdDeliFreshFee;
	}
	public void setYhdDeliFreshNextLevelMaxWeight(
			BigDecimal yhdDeliFreshNextLevelMaxWeight) {
		this.yhdDeliFreshNextLevelMaxWeight = yhdDeliFreshNextLevelMaxWeight;
	}
	public void setYhdDeliFreshOverWeight(boolean yhdDeliFreshOverWeight) {
		this.yhdDeliFreshOverWeight = yhdDeliFreshOverWeight;
	}
	public void setYhdDeliNormalExceptMoney(BigDecimal yhdDeliNormalExceptMoney) {
		this.yhdDeliNormalExceptMoney = yhdDeliNormalExceptMoney;
	}
	public void setYhdDeliNormalFee(BigDecimal yhdDeliNormalFee) {
		this.yhdDeliNormalFee = yhdDeliNormalFee;
	}
	public void setYhdDeliNormalNextLevelMaxWeight(
			BigDecimal yhdDeliNormalNextLevelMaxWeight) {
		this.yhdDeliNormalNextLevelMaxWeight = yhdDeliNormalNextLevelMaxWeight;
	}
	public void setYhdDeliNormalOverWeight(boolean yhdDeliNormalOverWeight) {
		this.yhdDeliNormalOverWeight = yhdDeliNormalOverWeight;
	}
	public void setYhdDeliOtherAreaNormalFee(BigDecimal yhdDeliOtherAreaNormalFee) {
		this.yhdDeliOtherAreaNormalFee = yhdDeliOtherAreaNormalFee;
	}

	/**
	 * Returns true only when both arguments are non-null; for example, (BigDecimal.ZERO, null)
	 * gives false and (ZERO, ZERO) gives true.
	 */
	private boolean bothNotNull(BigDecimal a, BigDecimal b) {
		return a != null && b != null;
	}

	/**
	 * Declared after the methods, but Java runs field initializers before the constructor body, so
	 * weight is already ZERO when any getter is first called.
	 */
	private BigDecimal weight = BigDecimal.ZERO;



}
