/*
 * Carries the totals of a shopping selection as a serializable value object: item count, total
 * price, total weight, delivery fee and delivery deduction. It also holds delivery-rule text and
 * separate fee, free-delivery threshold and overweight figures for normal, fresh and remote-area
 * logistics. It holds no logic, so callers fill it through the setters and read it through the
 * getters. The price object starts as a fresh ShoppingPrice and the weight, fee and deduction
 * amounts start as BigDecimal.ZERO, so they are non-null until set. The per-logistics amounts, the
 * remote-area fields and the text fields start null until set.
 */
package com.mivilor.main.app.flashbuy.vo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 金额统计
 * 
 */
public class ShoppingSummary implements Serializable {

	/**
	 * Fixed serialization id; changing it makes instances serialized earlier unreadable by this
	 * class.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * 运费统计
	 */
	private String deliveryDesc;
	
	/**
	 * 运费规则
	 */
	private String deliveryRule;
	/**
	 * 运费优惠
	 */
	private BigDecimal deduction = BigDecimal.ZERO;

	/**
	 * 统计数量
	 */
	private int count;
	
	/**
	 * 选中商品总价
	 */
	private ShoppingPrice amount = new ShoppingPrice();
	
	/**
	 * 选中商品总重量
	 */
	private BigDecimal weight = BigDecimal.ZERO;

	/**
	 * 配送费用
	 */
	private BigDecimal deliveryFee = BigDecimal.ZERO;
	
	/**
	 * 是否用普票包邮等级
	 */
	private boolean badgeFreeDeliveryFee = false;
	
	/**
	 *  普票包邮等级进度
	 */
	private int freeProgressPercent = 0;
	
	/**
	 * 普通物流：是否超重
	 */
	private boolean yhdDeliNormalOverWeight;

	/**
	 * 普通物流：运费
	 */
	private BigDecimal yhdDeliNormalFee;

	/**
	 * 普通物流：免运费
	 */
	private BigDecimal yhdDeliNormalExceptMoney;

	/**
	 * 普通物流：超重下一档最大值
	 */
	private BigDecimal yhdDeliNormalNextLevelMaxWeight;

	/**
	 * 生鲜物流：是否超重
	 */
	private boolean yhdDeliFreshOverWeight;

	/**
	 * 生鲜物流：运费
	 */
	private BigDecimal yhdDeliFreshFee;

	/**
	 * 生鲜物流：免运费
	 */
	private BigDecimal yhdDeliFreshExceptMoney;

	/**
	 * 生鲜物流：超重下一档最大值
	 */
	private BigDecimal yhdDeliFreshNextLevelMaxWeight;

	/**
	 * 偏远地区名称
	 */
	private String otherAreaName;

	/**
	 * 偏远地区物流：运费
	 */
	private BigDecimal otherAreaDeliveryFee;

	/**
	 * 偏远地区普通物流：运费
	 */
	private BigDecimal yhdDeliOtherAreaNormalFee;

	
	
	/**
	 * Returns the held ShoppingPrice itself, not a copy, so changes made through the returned
	 * object show up in this summary.
	 */
	public ShoppingPrice getAmount() {
		return amount;
	}

	/**
	 * Zero until setCount is called; the class places no lower bound on it.
	 */
	public int getCount() {
		return count;
	}

	/**
	 * 获取运费优惠
	 */
	public BigDecimal getDeduction() {
		return deduction;
	}

	public String getDeliveryDesc() {
		return deliveryDesc;
	}

	/**
	 * Starts as BigDecimal.ZERO, so this is non-null unless a caller has set null.
	 */
	public BigDecimal getDeliveryFee() {
		return deliveryFee;
	}

	public String getDeliveryRule() {
		return deliveryRule;
	}

	/**
	 * Defaults to 0; the setter stores any int as given, with no clamping to a percentage range.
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

	public BigDecimal getWeight() {
		return weight;
	}

	/**
	 * Null until set, unlike the weight, fee and deduction totals, so readers must handle null.
	 */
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

	/**
	 * Replaces the default ShoppingPrice; passing null makes getAmount return null.
	 */
	public void setAmount(ShoppingPrice amount) {
		this.amount = amount;
	}

	public void setBadgeFreeDeliveryFee(boolean badgeFreeDeliveryFee) {
		this.badgeFreeDeliveryFee = badgeFreeDeliveryFee;
	}

	public void setCount(int count) {
		this.count = count;
	}

	/**
	 * 设置运费优惠
	 */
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

	/**
	 * Stores the given value; a null here replaces the ZERO default and makes getWeight return
	 * null.
	 */
	public void setWeight(BigDecimal weight) {
		this.weight = weight;
	}

	public void setYhdDeliFreshExceptMoney(BigDecimal yhdDeliFreshExceptMoney) {
		this.yhdDeliFreshExceptMoney = yhdDeliFreshExceptMoney;
	}

	public void setYhdDeliFreshFee(BigDecimal yhdDeliFreshFee) {
		this.yhdDeliFreshFee = yhdDeliFreshFee;
	}

	/**
	 * Stores the upper weight bound of the next fresh-logistics tier as given; nothing ties it to
	 * yhdDeliFreshOverWeight.
	 */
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

	/**
	 * Independent of the stored fee and max-weight values; nothing here keeps this flag consistent
	 * with them.
	 */
	public void setYhdDeliNormalOverWeight(boolean yhdDeliNormalOverWeight) {
		this.yhdDeliNormalOverWeight = yhdDeliNormalOverWeight;
	}

	public void setYhdDeliOtherAreaNormalFee(BigDecimal yhdDeliOtherAreaNormalFee) {
		this.yhdDeliOtherAreaNormalFee = yhdDeliOtherAreaNormalFee;
	}

}
