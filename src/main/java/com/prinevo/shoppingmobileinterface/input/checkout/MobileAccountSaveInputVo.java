/*
 * Carries a request to save an account amount during checkout, with the account type and a
 * verification code.
 */
package com.prinevo.shoppingmobileinterface.input.checkout;

import com.prinevo.shoppingmobileinterface.input.ShoppingMobileInput;

import java.math.BigDecimal;

public class MobileAccountSaveInputVo extends ShoppingMobileInput{

	private static final long serialVersionUID = 1L;
	
	/** 账户金额 */
	private BigDecimal amount;
	
	/** 账户类型 */
	private String accountType;

	/**验证码*/
	private String vaildCode;

	public String getAccountType() {
		return accountType;
	}

	/**
	 * BigDecimal keeps the amount exact in decimal form; it is null until setAmount runs, and no
	 * scale or sign check is made here.
	 */
	public BigDecimal getAmount() {
		return amount;
	}
	
	public String getVaildCode() {
		return vaildCode;
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}
	
	public void setVaildCode(String vaildCode) {
		this.vaildCode = vaildCode;
	}
}
