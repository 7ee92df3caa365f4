/*
 * Carries totals and delivery figures: the ShoppingPrice amount, item count, weight, delivery fee
 * and deduction. It also holds a free-delivery badge with a progress percentage and rule text,
 * fresh and normal delivery-fee fields, and an other-area name and fee. It only stores values;
 * nothing here computes, checks or links them, so the code that fills an instance must keep them
 * consistent. amount, weight, deliveryFee and deduction start at zero and the progress at 0; the
 * other BigDecimal and String fields start null and the booleans false.
 */
package com.mivilor.main.app.rock.vo.cart;

import java.io.Serializable;
import java.math.BigDecimal;

public class ShoppingSummary implements Serializable {
	private static final long serialVersionUID = 1405834676896319719L;

	// 基本信息
	private ShoppingPrice amount = new ShoppingPrice();
	private boolean badgeFreeDeliveryFee = false;// 是否享受免运费
	private int count;// 商品数量
	/**
	 * The setter stores any int as given; nothing here limits the value to a 0 to 100 range.
	 */
	private int freeProgressPercent = 0; // 免邮百分比
	private String deliveryRule; // 免邮提示

	/**
	 * BigDecimal keeps exact decimal values, so sums of weights and fees pick up no binary
	 * rounding. Compare these with compareTo rather than equals, since equals also checks scale
	 * and treats 1.0 and 1.00 as unequal.
	 */
	private BigDecimal weight = BigDecimal.ZERO; // 重量
	private BigDecimal deliveryFee = BigDecimal.ZERO; // 运费总额
	private BigDecimal deduction = BigDecimal.ZERO; //配送抵扣

	// 显示信息
	private String deliveryDesc; // 配送信息

	// 运费信息
    private BigDecimal yhdDeliFreshFee;
    /**
     * Unlike the totals above, these yhdDeli fields have no initializer. They stay null until set,
     * so readers must check for null before doing arithmetic with them.
     */
    private BigDecimal yhdDeliFreshExceptMoney;
    private BigDecimal yhdDeliNormalFee;
    private BigDecimal yhdDeliNormalExceptMoney;
    private BigDecimal yhdDeliOtherAreaNormalFee;
    /**
     * Each overweight flag is set separately from its matching next-level weight. Nothing here
     * derives one from the other, so a true flag can sit beside a null weight.
     */
    private boolean yhdDeliFreshOverWeight; // 生鲜超重
    private BigDecimal yhdDeliFreshNextLevelMaxWeight;
    private boolean yhdDeliNormalOverWeight; // 普通超重
    private BigDecimal yhdDeliNormalNextLevelMaxWeight;
	// 偏远区域信息
    private String otherAreaName;
    /**
     * Starts null, like otherAreaName; both are set independently of yhdDeliOtherAreaNormalFee.
     */
    private BigDecimal otherAreaDeliveryFee; // 偏远区域的运费

    private boolean bothNotNull(BigDecimal bigDec1, BigDecimal bigDec2) {
        return bigDec1 != null && bigDec2 != null;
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

    /**
     * Stores the caller's ShoppingPrice reference without copying it, so later changes made
     * through that object show up here too.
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

    public void setDeduction(BigDecimal deduction) {
        this.deduction = deduction;
    }

    public void setDeliveryDesc(String deliveryDesc) {
        this.deliveryDesc = deliveryDesc;
    }

    /**
     * Accepts null, which replaces the zero default; readers that add this fee must then check for
     * null.
     */
    public void setDeliveryFee(BigDecimal deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public void setDeliveryRule(String deliveryRule) {
        this.deliveryRule = deliveryRule;
    }

    /**
     * No clamping is done; a value such as 150 or -5 is kept exactly as passed.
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
