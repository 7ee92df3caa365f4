/*
 * Groups the cart content of one merchant, identified by id and name, as a list of item groups
 * together with that merchant's ShoppingSummary. It is a serializable holder with plain accessors.
 * The id starts at 0 and the name, summary and group list start as null until set.
 */
package com.mivilor.main.app.search.cartvo;

import java.io.Serializable;
import java.util.List;

public class VDianBag implements Serializable {
	private static final long serialVersionUID = -5593610384199634517L;

	private long vmerchantId;
	private String vmerchantName;
	private ShoppingSummary summary;

	/**
	 * Stored and returned as the same list reference, so changes made through the getter's result
	 * show up in this bag.
	 */
	private List<ShoppingItemGroup> itemGroups;
	
	
	public List<ShoppingItemGroup> getItemGroups() {
		return itemGroups;
	}
	public ShoppingSummary getSummary() {
		return summary;
	}
	public long getVmerchantId() {
		return vmerchantId;
	}
	public String getVmerchantName() {
		return vmerchantName;
	}
	
	public void setItemGroups(List<ShoppingItemGroup> itemGroups) {
		this.itemGroups = itemGroups;
	}
	public void setSummary(ShoppingSummary summary) {
		this.summary = summary;
	}
	public void setVmerchantId(long vmerchantId) {
		this.vmerchantId = vmerchantId;
	}
	public void setVmerchantName(String vmerchantName) {
		this.vmerchantName = vmerchantName;
	}
}
