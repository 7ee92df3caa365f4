/*
 * Holds the account-side figures for paying an order: the available balance and stored-card
 * amounts, how much must still be paid by card or cash, and how much the account, card and rebate
 * have each paid. It also holds the usable card count and two flags about the goods. Every
 * BigDecimal starts at BigDecimal.ZERO and the count at 0, so an untouched instance reports
 * nothing available and nothing paid rather than nulls. The class computes nothing between fields,
 * so whoever calls the setters decides how the figures relate.
 */
package com.prinevo.shoppingmobileinterface.vo.checkout;

import java.io.Serializable;
import java.math.BigDecimal;

public class MobilePaymentAccount implements Serializable{
	private static final long serialVersionUID = 7608027893393473034L;
	private BigDecimal useableCashAmount = BigDecimal.ZERO;//返回的的是可用帐户余额
	private BigDecimal useableCardAmount = BigDecimal.ZERO;//返回的的是可用储蓄卡频道总额
	/**
	 * A third card figure beside useableCardAmount. The two are set independently and nothing here
	 * ties their values together.
	 */
	private BigDecimal useableCardAmountInAccount = BigDecimal.ZERO;
	/**
	 * The NeedToPay pair and the paidBy trio are plain setters. A setter given null replaces the
	 * ZERO default, and later BigDecimal arithmetic on that field throws NullPointerException.
	 */
	private BigDecimal cardAmountNeedToPay = BigDecimal.ZERO;
	private BigDecimal cashAmountNeedToPay = BigDecimal.ZERO;
	private BigDecimal paidByAccount = BigDecimal.ZERO;
	private BigDecimal paidByCard = BigDecimal.ZERO;
	private BigDecimal paidByRebate = BigDecimal.ZERO;
	private int useableCardNum = 0;//返回的是可用储蓄卡张数
	private boolean containSecondGood = false;//是否包含秒杀，团购尖货等特殊商品
	/**
	 * Read through isContainCommissionGood and defaults to false.
	 */
	private boolean containCommissionGood = false;

    public BigDecimal getCardAmountNeedToPay() {
		return cardAmountNeedToPay;
	}

	public BigDecimal getCashAmountNeedToPay() {
		return cashAmountNeedToPay;
	}

	public BigDecimal getPaidByAccount() {
		return paidByAccount;
	}

	public BigDecimal getPaidByCard() {
		return paidByCard;
	}

	public BigDecimal getPaidByRebate() {
		return paidByRebate;
	}

	public BigDecimal getUseableCardAmount() {
		return useableCardAmount;
	}

	public BigDecimal getUseableCardAmountInAccount() {
		return useableCardAmountInAccount;
	}

	public int getUseableCardNum() {
		return useableCardNum;
	}

	public BigDecimal getUseableCashAmount() {
		return useableCashAmount;
	}

	public boolean isContainCommissionGood() {
		return containCommissionGood;
	}

	public boolean isContainSecondGood() {
		return containSecondGood;
	}

	public void setCardAmountNeedToPay(BigDecimal cardAmountNeedToPay) {
		this.cardAmountNeedToPay = cardAmountNeedToPay;
	}

	public void setCashAmountNeedToPay(BigDecimal cashAmountNeedToPay) {
		this.cashAmountNeedToPay = cashAmountNeedToPay;
	}

	public void setContainCommissionGood(boolean containCommissionGood) {
		this.containCommissionGood = containCommissionGood;
	}

	public void setContainSecondGood(boolean containSecondGood) {
		this.containSecondGood = containSecondGood;
	}


	public void setPaidByAccount(BigDecimal paidByAccount) {
		this.paidByAccount = paidByAccount;
	}

	public void setPaidByCard(BigDecimal paidByCard) {
		this.paidByCard = paidByCard;
	}

	public void setPaidByRebate(BigDecimal paidByRebate) {
		this.paidByRebate = paidByRebate;
	}

	public void setUseableCardAmount(BigDecimal useableCardAmount) {
		this.useableCardAmount = useableCardAmount;
	}

	public void setUseableCardAmountInAccount(
			BigDecimal useableCardAmountInAccount) {
		this.useableCardAmountInAccount = useableCardAmountInAccount;
	}

	public void setUseableCardNum(int useableCardNum) {
		this.useableCardNum = useableCardNum;
	}

	public void setUseableCashAmount(BigDecimal useableCashAmount) {
		this.useableCashAmount = useableCashAmount;
	}
}
