/*
 * Base record for one payment option at checkout, extended by MobilePaymentNetPay. It holds an id,
 * a type, a name, selection and support flags, amount limits kept as Strings, an attached checkout
 * result for errors, and a list of integers under freshItems. All fields are plain storage with no
 * checks.
 */
package com.prinevo.shoppingmobileinterface.vo.checkout;

import java.io.Serializable;
import java.util.List;

public class MobilePayment implements Serializable {
	private static final long serialVersionUID = 7516056051490500284L;
	private int id;
	private boolean isSelected;
	private boolean isSupport;
	/**
	 * The amounts are Strings, so any comparison or arithmetic needs the caller to parse them
	 * first.
	 */
	private String maxCodAmount;
	private String minAmount;
	private String name;
	/**
	 * Protected so subclasses can read it directly. It is written through setPaymentError, not
	 * setError.
	 */
	protected MobileCheckoutResult<?> error;

	private int type;
	
	private List<Integer> freshItems;

	public MobileCheckoutResult<?> getError() {
		return error;
	}

	public List<Integer> getFreshItems() {
		return freshItems;
	}

	public int getId() {
		return id;
	}

	public boolean getIsSelected() {
		return isSelected;
	}

	public boolean getIsSupport() {
		return isSupport;
	}

	public String getMaxCodAmount() {
		return maxCodAmount;
	}

	public String getMinAmount() {
		return minAmount;
	}

	public String getName() {
		return name;
	}

	public int getType() {
		return type;
	}

	public void setFreshItems(List<Integer> freshItems)
	{
		this.freshItems = freshItems;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setMaxCodAmount(String maxCodAmount) {
		this.maxCodAmount = maxCodAmount;
	}

	public void setMinAmount(String minAmount) {
		this.minAmount = minAmount;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPaymentError(MobileCheckoutResult<?> error) {
		this.error = error;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

	public void setSupport(boolean isSupport) {
		this.isSupport = isSupport;
	}

	public void setType(int type) {
		this.type = type;
	}
}
