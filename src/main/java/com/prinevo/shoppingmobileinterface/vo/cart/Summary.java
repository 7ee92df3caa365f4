/*
 * Aggregates cart totals: product amount, count, weight, deduction and delivery fee, plus delivery
 * thresholds, messages and display flags. The add method combines two summaries into a new one,
 * summing the five totals and leaving every other field at its default. Weight, deduction and
 * delivery fee start at zero, so adding fresh summaries gives zeros. Once any of them is set to
 * null, every sum that includes it stays null.
 */
package com.prinevo.shoppingmobileinterface.vo.cart;

import java.io.Serializable;
import java.math.BigDecimal;

public class Summary implements Serializable {

	private static final long serialVersionUID = 989146504795946802L;
	private Price amount;// 所有商品金额
	private int count;// 所有商品数量
	/**
	 * A BigDecimal.ZERO start lets add sum a fresh Summary without getting null.
	 */
	private BigDecimal weight = BigDecimal.ZERO;// 所有商品重量
	// 减免金额
	private BigDecimal deduction = BigDecimal.ZERO;// 减免了多少钱
	private BigDecimal deliveryFee = BigDecimal.ZERO;// 所有商品配送费
	/**
	 * 普通配送相关
	 */
	private BigDecimal yhdDeliNormalFee;
	/**
	 * The normal and fresh delivery threshold and fee fields have no initializer and stay null
	 * until set. add never carries them into its result.
	 */
	private BigDecimal yhdDeliNormalExceptMoney;// 满多少免运费
	private BigDecimal yhdDeliNormalNextLevelMaxWeight;
	private boolean yhdDeliNormalOverWeight = false;// 是否超过非生鲜商品的最大限定重量
	private BigDecimal yhdDeliOtherAreaNormalFee;// 其它配送区域的运费
	private BigDecimal otherAreaDeliveryFee;// 其它区域的配送费
	private String otherAreaName;// 其它配送区域名称

	/**
	 * 生鲜配送相关
	 */
	private BigDecimal yhdDeliFreshFee;
	private BigDecimal yhdDeliFreshExceptMoney;// 满多少免运费
	private BigDecimal yhdDeliFreshNextLevelMaxWeight;
	private boolean yhdDeliFreshOverWeight = false;// 是否超过生鲜商品的最大限定重量
	// 离免配送费还差几块钱提示文案
	private String deliveryDesc;
	/**
	 * No range check is made, so any int the caller sets is kept as given.
	 */
	private int freeProgressPercent = 0;
	private boolean badgeFreeDeliveryFee = false;// 为true时显示配送费图标
	/**
	 * 配送规则描述
	 */
	private String deliveryRule;

	/**
	 * Starts amount as an empty Price so getAmount returns non-null on a new instance.
	 * setAmount(null) can still clear it, and add handles that case.
	 */
	public Summary() {
		this.amount = new Price();
	}

	/**
	 * Null guard for the BigDecimal sums in add, where a null on either side gives a null result.
	 */
	private boolean bothNotNull(BigDecimal v1, BigDecimal v2) {
		return v1 != null && v2 != null;
	}

	/**
	 * 合计数量、金额、重量、减免和配送费；任一方为null的项结果为null
	 */
	public Summary add(Summary other) {
		// The result is always a new object. If other is null, it comes back as a default Summary
		// (count 0, empty amount, zero weight), not a copy of this.
		Summary summary = new Summary();
		if (other != null) {
			// Plain int addition; a total past Integer.MAX_VALUE wraps to a negative count.
			int count = this.count + other.getCount();
			// Side effect: a null amount on this is replaced in place, so add can change the
			// receiver as well as build the result.
			if (this.amount == null) {
				this.amount = new Price();
			}
			// A null amount on other counts as an empty Price, so the sum equals this amount.
			Price otherAmount = (other.getAmount() == null ? new Price() : other
					.getAmount());
			Price amount = this.amount.add(otherAmount);

			// For example, weights 1.5 and 2.0 give 3.5, but 1.5 and null give null, not 1.5.
			BigDecimal weight = bothNotNull(this.weight, other.getWeight()) ? this.weight
					.add(other.getWeight()) : null;
			BigDecimal deduction = bothNotNull(this.deduction,other.getDeduction()) ? this.deduction.add(other.getDeduction()) : null;
			// Same null rule as bothNotNull, written inline.
			BigDecimal deliveryFee = (this.deliveryFee != null && other
					.getDeliveryFee() != null) ? this.deliveryFee.add(other
					.getDeliveryFee()) : null;

			// Only these five values reach the result. Delivery rules, descriptions, progress
			// percent and flags keep their defaults.
			summary.setCount(count);
			summary.setAmount(amount);
			summary.setWeight(weight);
			summary.setDeduction(deduction);
			summary.setDeliveryFee(deliveryFee);
		}
		return summary;
	}

	public Price getAmount() {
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

	public int getFreeProgressPercent() {
		return freeProgressPercent;
	}

	public BigDecimal getOtherAreaDeliveryFee() {
		return otherAreaDeliveryFee;
	}

	public String getOtherAreaName() {
		return otherAreaName;
	}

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

	public boolean isBadgeFreeDeliveryFee() {
		return badgeFreeDeliveryFee;
	}

	public boolean isYhdDeliFreshOverWeight() {
		return yhdDeliFreshOverWeight;
	}

	public boolean isYhdDeliNormalOverWeight() {
		return yhdDeliNormalOverWeight;
	}

	public void setAmount(Price amount) {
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

	public void setFreeProgressPercent(int freeProgressPercent) {
		this.freeProgressPercent = freeProgressPercent;
	}

	public void setOtherAreaDeliveryFee(BigDecimal otherAreaDeliveryFee) {
		this.otherAreaDeliveryFee = otherAreaDeliveryFee;
	}

	public void setOtherAreaName(String otherAreaName) {
		this.otherAreaName = otherAreaName;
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

	public void setYhdDeliOtherAreaNormalFee(
			BigDecimal yhdDeliOtherAreaNormalFee) {
		this.yhdDeliOtherAreaNormalFee = yhdDeliOtherAreaNormalFee;
	}

}
