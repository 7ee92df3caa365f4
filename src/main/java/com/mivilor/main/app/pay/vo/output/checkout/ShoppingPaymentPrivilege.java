/*
 * Holds the rebate state of a user privilege at checkout. It stores the current and maximum rebate
 * amounts, the privilege itself and a used flag, with no logic.
 */
package com.mivilor.main.app.pay.vo.output.checkout;

import java.io.Serializable;
import java.math.BigDecimal;

public class ShoppingPaymentPrivilege implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Both amounts default to BigDecimal.ZERO, so a fresh object can take part in sums without a
	 * null check. The setters still accept null.
	 */
	private BigDecimal rebateAmount = BigDecimal.ZERO; // 返利金额

	private BigDecimal maxRebateAmount = BigDecimal.ZERO; // 最大返利金额

	private ShoppingUserPrivilege userPrivilege; // 用户特权

	/**
	 * Starts false, so a privilege counts as unused until setUsed(true) is called.
	 */
	private boolean used = false; // 是否使用

	public BigDecimal getMaxRebateAmount() {
		return maxRebateAmount;
	}

	public BigDecimal getRebateAmount() {
		return rebateAmount;
	}

	public ShoppingUserPrivilege getUserPrivilege() {
		return userPrivilege;
	}

	public boolean isUsed() {
		return used;
	}

	public void setMaxRebateAmount(BigDecimal maxRebateAmount) {
		this.maxRebateAmount = maxRebateAmount;
	}

	public void setRebateAmount(BigDecimal rebateAmount) {
		this.rebateAmount = rebateAmount;
	}

	public void setUsed(boolean used) {
		this.used = used;
	}

	public void setUserPrivilege(ShoppingUserPrivilege userPrivilege) {
		this.userPrivilege = userPrivilege;
	}
}
