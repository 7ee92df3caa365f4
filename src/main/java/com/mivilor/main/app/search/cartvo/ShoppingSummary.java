/*
 * Carries the totals of one cart section: the cash-and-points amount, item count, total weight,
 * the delivery fee charged, a deduction, and the rule values behind the fee. It has no pricing
 * logic of its own. Callers fill and read it through plain accessors. The rule values are kept
 * separately for normal and fresh delivery, each with a fee, a free-delivery threshold, a weight
 * limit and an over-weight flag, plus a special-area fee and name. Only amount, deliveryFee,
 * deduction, weight, the int and boolean fields start with a value; every other object field stays
 * null until set.
 */
package com.mivilor.main.app.search.cartvo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 购物车 购物项统计
 */
public class ShoppingSummary implements Serializable {
	private static final long serialVersionUID = 1405834676896319719L;

	/**
	 * Starts as a zero cash and zero points price, but setAmount accepts any value, including
	 * null.
	 */
	private ShoppingPrice amount = new ShoppingPrice();
	private String deliveryRule;				// 运费规则
	private String deliveryDesc;				// 运费提示
	/**
	 * This field and the other rule values up to otherAreaDeliveryFee have no default, so each may
	 * be null when read.
	 */
	private BigDecimal yhdDeliNormalFee;						// 普通配送运费
	private BigDecimal yhdDeliNormalNextLevelMaxWeight;		// 普通配送费用下一级别订单的最大重量
	private BigDecimal yhdDeliNormalExceptMoney;				// 普通配送免运费金额
	private BigDecimal yhdDeliFreshFee;						// 生鲜配送运费
	private BigDecimal yhdDeliFreshNextLevelMaxWeight;		// 生鲜配送费用下一级别订单的最大重量
	private BigDecimal yhdDeliFreshExceptMoney;				// 生鲜配送免运费金额
	private BigDecimal yhdDeliOtherAreaNormalFee;				// 部分地区运费特事特办
	private String otherAreaName;								// 部分地区运费特事特办名称
	private BigDecimal otherAreaDeliveryFee;					// 部分地区运费
	/**
	 * deliveryFee, deduction and weight start at zero rather than null, so sums over them work on
	 * a fresh summary.
	 */
	private BigDecimal deliveryFee=BigDecimal.ZERO;			// 运费
	private BigDecimal deduction=BigDecimal.ZERO;				// 专柜促销等活动产生的折扣
	private BigDecimal weight=BigDecimal.ZERO;					// 购物项总重量
	
	/**
	 * Kept apart from the weight limit fields; nothing here derives the flag from weight, so the
	 * caller that sets the weight must set these too.
	 */
	private boolean yhdDeliNormalOverWeight;	// 普通商品订单总重量是否超重
	private boolean yhdDeliFreshOverWeight;		// 生鲜商品订单总重量是否超重

	/**
	 * The number of shopping items; starts at 0 and no range is enforced.
	 */
	private int count;

	/**
	 * No range check is made, so the setter stores any int, not only 0 to 100.
	 */
	private int freeProgressPercent=0;						// 免运费成就感进度
	private boolean badgeFreeDeliveryFee=false;				// 免邮的bage
	
	/**
	 * Returns true only when neither value is null, the condition needed before doing BigDecimal
	 * arithmetic on two of the nullable rule fields.
	 */
	private boolean bothNotNull(BigDecimal p1, BigDecimal p2) {
		return p1 != null && p2 != null;
	}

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
	
	public int getFreeProgressPercent(){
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

    /**
     * Replaces the shared default instance, so a caller that kept the old ShoppingPrice no longer
     * sees this summary's amount.
     */
    public void setAmount(ShoppingPrice amount) {
        this.amount = amount;
    }
    public void setBadgeFreeDeliveryFee(boolean b){
    	badgeFreeDeliveryFee=b;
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
	
	public void setFreeProgressPercent(int percent){
		this.freeProgressPercent=percent;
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

	public void setYhdDeliFreshNextLevelMaxWeight(BigDecimal yhdDeliFreshNextLevelMaxWeight) {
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

	public void setYhdDeliNormalNextLevelMaxWeight(BigDecimal yhdDeliNormalNextLevelMaxWeight) {
		this.yhdDeliNormalNextLevelMaxWeight = yhdDeliNormalNextLevelMaxWeight;
	}

	public void setYhdDeliNormalOverWeight(boolean yhdDeliNormalOverWeight) {
		this.yhdDeliNormalOverWeight = yhdDeliNormalOverWeight;
	}

	public void setYhdDeliOtherAreaNormalFee(BigDecimal yhdDeliOtherAreaNormalFee) {
		this.yhdDeliOtherAreaNormalFee = yhdDeliOtherAreaNormalFee;
	}
}
