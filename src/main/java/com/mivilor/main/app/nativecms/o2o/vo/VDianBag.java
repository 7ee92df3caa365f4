/*
 * A serializable holder for one merchant's bag. It carries the merchant id and name, the item
 * groups and a summary, all set and read through plain accessors.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.io.Serializable;
import java.util.List;

public class VDianBag implements Serializable {
	/**
	 * A fixed UID keeps already-serialized instances readable while the fields stay compatible.
	 * Serializing still needs the stored groups and summary to be serializable themselves.
	 */
	private static final long serialVersionUID = -5593610384199634517L;
	private long vmerchantId;
	private String vmerchantName;
	private List<ShoppingItemGroup> itemGroups;
	private ShoppingSummary summary;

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
