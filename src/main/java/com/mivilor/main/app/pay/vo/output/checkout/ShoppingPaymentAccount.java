/*
 * Carries the balances for paying an order: amounts paid by rebate, card and account, the cash and
 * card amounts usable or still owed, the number of usable cards, and two flags about the goods in
 * the order. Every BigDecimal starts at BigDecimal.ZERO, so an unfilled instance reads zero in
 * each amount. No field is derived from another here, so callers must keep the paid and remaining
 * figures consistent.
 */
package com.mivilor.main.app.pay.vo.output.checkout;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 支付余额
 * 
 * 
 */
public class ShoppingPaymentAccount implements Serializable {

	private static final long serialVersionUID = 7608027893393473034L;

	private BigDecimal paidByRebate = BigDecimal.ZERO;

	private BigDecimal useableCashAmount = BigDecimal.ZERO;

	private BigDecimal cashAmountNeedToPay = BigDecimal.ZERO;

	private boolean containSecondGood;

	private boolean containCommissionGood;

	/**
	 * There are two usable card amounts with separate setters, so either can change without the
	 * other.
	 */
	private BigDecimal useableCardAmount = BigDecimal.ZERO;

	// 增加一张卡针对不在用户账户去查的条件
	private BigDecimal useableCardAmountInAccount = BigDecimal.ZERO;

	private BigDecimal cardAmountNeedToPay = BigDecimal.ZERO;

	private BigDecimal paidByCard = BigDecimal.ZERO;

	private BigDecimal paidByAccount = BigDecimal.ZERO;

	/**
	 * This count is set on its own and is not checked against the card amounts. It reads 0 when
	 * unset.
	 */
	private int useableCardNum;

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

	/**
	 * Each setter stores what it is given, null included. The ZERO defaults therefore hold only
	 * until a caller passes a value.
	 */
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
