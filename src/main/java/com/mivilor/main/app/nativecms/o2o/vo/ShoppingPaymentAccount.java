/*
 * Holds a user's spendable balances at checkout and how an order's cost is split across them:
 * usable cash and card amounts, the amounts still to pay by card or by cash, and what has already
 * been paid from the account, by card and by rebate. Every money field starts at BigDecimal.ZERO,
 * so a fresh instance reads as nothing available and nothing paid. The class only stores values;
 * plain getters and setters are its whole behaviour, and nothing ties one field to another.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * <p>
 * 用户账户信息 , 包括可用现金余额、可用礼品卡余额以及可用余额等信息
 *
 */
public class ShoppingPaymentAccount implements Serializable {

	/**
	 * Fixed serialization version; changing it stops previously serialized instances from being
	 * read back.
	 */
	private static final long serialVersionUID = 7608027893393473034L;

	/**
	 * Starts at zero rather than null, so callers can do BigDecimal arithmetic on a fresh instance
	 * without null checks, unless a setter later stores null.
	 */
	private BigDecimal useableCashAmount = BigDecimal.ZERO;
	private BigDecimal useableCardAmount = BigDecimal.ZERO;
    private BigDecimal useableCardAmountInAccount = BigDecimal.ZERO;
	private BigDecimal cardAmountNeedToPay = BigDecimal.ZERO;
	private BigDecimal cashAmountNeedToPay = BigDecimal.ZERO;

	/**
	 * The three paid-by amounts are independent of the need-to-pay and usable amounts above; no
	 * setter adjusts one when another changes.
	 */
	private BigDecimal paidByAccount = BigDecimal.ZERO;
	private BigDecimal paidByCard = BigDecimal.ZERO;
	private BigDecimal paidByRebate = BigDecimal.ZERO;
	
	
	/**
	 * Count of usable cards; it is kept separately from the card amount fields, and nothing here
	 * checks that the two agree.
	 */
	private int useableCardNum = 0;
	
    /**
     * Both flags default to false and change only through their setters.
     */
    private boolean containSecondGood = false;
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

	/**
	 * 优惠劵当前可用余额
	 */	
	public BigDecimal getUseableCardAmount() {
		return useableCardAmount;
	}
	
	/**
	 * 优惠劵当前可用余额 (支付顺序上的优惠券余额)
	 */
	public BigDecimal getUseableCardAmountInAccount() {
		return useableCardAmountInAccount;
	}
	
	public int getUseableCardNum() {
		return useableCardNum;
	}
	
	/**
	 * 现金账户当前可用余额
	 */	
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
	
	public void setUseableCardAmountInAccount(BigDecimal useableCardAmountInAccount) {
		this.useableCardAmountInAccount = useableCardAmountInAccount;
	}

	public void setUseableCardNum(int useableCardNum) {
		this.useableCardNum = useableCardNum;
	}

	public void setUseableCashAmount(BigDecimal useableCashAmount) {
		this.useableCashAmount = useableCashAmount;
	}	

	
}
