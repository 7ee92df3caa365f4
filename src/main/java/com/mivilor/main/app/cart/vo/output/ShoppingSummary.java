/*
 * Summarizes a cart or bag for output. It holds the money and points total, item count, weight,
 * delivery fee and deduction, and an other-area fee and name. It also holds separate fresh and
 * normal delivery tiers, each with a fee, a free-delivery amount, the next tier's maximum weight
 * and an over-weight flag. Further fields hold total tax, delivery description and rule text, and
 * a free-delivery progress percent. Getters and setters only read and write these fields; none is
 * derived from another.
 */
package com.mivilor.main.app.cart.vo.output;

import java.io.Serializable;
import java.math.BigDecimal;

public class ShoppingSummary implements Serializable {
    private static final long serialVersionUID = 1405834676896319719L;

    /**
     * Starts as a zero price, so getAmount returns non-null until null is set.
     */
    private ShoppingPrice amount = new ShoppingPrice();
    private int count;
    /**
     * weight, deliveryFee and deduction start at zero, but otherAreaDeliveryFee and every
     * delivery-tier and tax field below start null. Readers must therefore tell unset from zero
     * for those fields.
     */
    private BigDecimal weight = BigDecimal.ZERO;
    private BigDecimal deliveryFee = BigDecimal.ZERO;
    private BigDecimal deduction = BigDecimal.ZERO;
    private BigDecimal otherAreaDeliveryFee;
    private String otherAreaName;
    /**
     * Defaults to false until setBadgeFreeDeliveryFee is called.
     */
    private boolean badgeFreeDeliveryFee = false;
    /**
     * The four fresh fields describe one tier: the fee, the amount at which it is waived, the
     * maximum weight before the next tier, and whether that weight is exceeded.
     */
    private BigDecimal yhdDeliFreshFee;  //生鲜运费
    private BigDecimal yhdDeliFreshExceptMoney; //生鲜免运费额
    private BigDecimal yhdDeliFreshNextLevelMaxWeight; //生鲜到达下一阶梯的最大重量
    /**
     * Defaults to false, as does yhdDeliNormalOverWeight.
     */
    private boolean yhdDeliFreshOverWeight; //生鲜超过该阶梯重量标志位

    /**
     * The normal tier mirrors the four fresh fields, and each is set independently of the fresh
     * values.
     */
    private BigDecimal yhdDeliNormalFee;  //普通运费
    private BigDecimal yhdDeliNormalExceptMoney; //普通免运费额
    private BigDecimal yhdDeliNormalNextLevelMaxWeight; //普通到达下一阶梯的最大重量
    private boolean yhdDeliNormalOverWeight; //普通运费超过该阶梯重量标志位
    /**
     * Starts null and is kept apart from otherAreaDeliveryFee; each is set by its own setter.
     */
    private BigDecimal yhdDeliOtherAreaNormalFee;  //其他地区普通运费
    /**
     * Starts null, unlike the zero-initialized fee fields above.
     */
    private BigDecimal totalPostTax;//总税金

    private boolean bothNotNull(BigDecimal val1, BigDecimal val2) {
        return val1 != null && val2 != null;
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

    public BigDecimal getDeliveryFee() {
        return deliveryFee;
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

    public boolean isBadgeFreeDeliveryFee() {
        return badgeFreeDeliveryFee;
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

    public void setDeliveryFee(BigDecimal deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public void setOtherAreaDeliveryFee(BigDecimal otherAreaDeliveryFee) {
        this.otherAreaDeliveryFee = otherAreaDeliveryFee;
    }
    public BigDecimal getYhdDeliFreshFee() {
        return yhdDeliFreshFee;
    }

    public void setYhdDeliFreshFee(BigDecimal yhdDeliFreshFee) {
        this.yhdDeliFreshFee = yhdDeliFreshFee;
    }

    public void setOtherAreaName(String otherAreaName) {
        this.otherAreaName = otherAreaName;
    }

    public void setWeight(BigDecimal weight) {
        this.weight = weight;
    }

    public BigDecimal getYhdDeliFreshExceptMoney() {
        return yhdDeliFreshExceptMoney;
    }

    public void setYhdDeliFreshExceptMoney(BigDecimal yhdDeliFreshExceptMoney) {
        this.yhdDeliFreshExceptMoney = yhdDeliFreshExceptMoney;
    }

    public BigDecimal getYhdDeliFreshNextLevelMaxWeight() {
        return yhdDeliFreshNextLevelMaxWeight;
    }
    
    public void setYhdDeliFreshNextLevelMaxWeight(BigDecimal yhdDeliFreshNextLevelMaxWeight) {
        this.yhdDeliFreshNextLevelMaxWeight = yhdDeliFreshNextLevelMaxWeight;
    }

    public boolean isYhdDeliFreshOverWeight() {
        return yhdDeliFreshOverWeight;
    }
    
	public void setYhdDeliFreshOverWeight(boolean yhdDeliFreshOverWeight) {
		this.yhdDeliFreshOverWeight = yhdDeliFreshOverWeight;
	}

    public BigDecimal getYhdDeliNormalFee() {
        return yhdDeliNormalFee;
    }

    public void setYhdDeliNormalFee(BigDecimal yhdDeliNormalFee) {
        this.yhdDeliNormalFee = yhdDeliNormalFee;
    }

    public BigDecimal getYhdDeliNormalExceptMoney() {
        return yhdDeliNormalExceptMoney;
    }

    public void setYhdDeliNormalExceptMoney(BigDecimal yhdDeliNormalExceptMoney) {
        this.yhdDeliNormalExceptMoney = yhdDeliNormalExceptMoney;
    }

    public BigDecimal getYhdDeliNormalNextLevelMaxWeight() {
        return yhdDeliNormalNextLevelMaxWeight;
    }

    public void setYhdDeliNormalNextLevelMaxWeight(BigDecimal yhdDeliNormalNextLevelMaxWeight) {
        this.yhdDeliNormalNextLevelMaxWeight = yhdDeliNormalNextLevelMaxWeight;
    }

    public boolean isYhdDeliNormalOverWeight() {
        return yhdDeliNormalOverWeight;
    }

    public void setYhdDeliNormalOverWeight(boolean yhdDeliNormalOverWeight) {
        this.yhdDeliNormalOverWeight = yhdDeliNormalOverWeight;
    }
    
	public BigDecimal getYhdDeliOtherAreaNormalFee() {
		return yhdDeliOtherAreaNormalFee;
	}

	public void setYhdDeliOtherAreaNormalFee(
			BigDecimal yhdDeliOtherAreaNormalFee) {
		this.yhdDeliOtherAreaNormalFee = yhdDeliOtherAreaNormalFee;
	}

	public BigDecimal getTotalPostTax(){
		return totalPostTax;
	}

	public void setTotalPostTax(BigDecimal totalPostTax) {
		this.totalPostTax = totalPostTax;
	}
	/**
	 * deliveryDesc and deliveryRule are declared below these accessors and start null.
	 */
	public String getDeliveryDesc() {
		return deliveryDesc;
	}

	public void setDeliveryDesc(String deliveryDesc) {
		this.deliveryDesc = deliveryDesc;
	}

	public String getDeliveryRule() {
		return deliveryRule;
	}

	public void setDeliveryRule(String deliveryRule) {
		this.deliveryRule = deliveryRule;
	}

	private String deliveryDesc;
    private String deliveryRule;


    /**
     * Starts at 0. The setter takes any int, so no range such as 0 to 100 is enforced here.
     */
    private int freeProgressPercent = 0;

    public int getFreeProgressPercent() {
        return freeProgressPercent;
    }

    public void setFreeProgressPercent(int freeProgressPercent) {
        this.freeProgressPercent = freeProgressPercent;
    }
}
