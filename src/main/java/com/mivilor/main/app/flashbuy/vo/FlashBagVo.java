/*
 * Holds one flash-buy bag for transfer: its id, flag fields, timestamps, an address, an item list
 * and a summary. It is a plain serializable bean with no logic, and every value is stored and
 * returned exactly as given.
 */
package com.mivilor.main.app.flashbuy.vo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class FlashBagVo implements Serializable {
	private static final long serialVersionUID = 9151438111034252811L;
	private FlashBagAddressInfo address;
	private Date createTime;
	/**
	 * Unlike the wrapper fields in the other beans, the id and flags are primitives. An unset bag
	 * therefore reads id 0 and flags 0 rather than null, and passing a null wrapper into these
	 * setters throws a NullPointerException on unboxing.
	 */
	private long flashBuyBagId;
	private int isDeleted;
	private int isNeedShow;
	private int isSubmit;
	/**
	 * The list reference is stored and returned directly, so callers share one list with this bag.
	 */
	private List<ShoppingCartItem> items;
	private Date overdueTime;
	private ShoppingSummary summary;
	private Date updateTime;
	public FlashBagAddressInfo getAddress() {
		return address;
	}
	public Date getCreateTime() {
		return createTime;
	}
	public long getFlashBuyBagId() {
		return flashBuyBagId;
	}
	public int getIsDeleted() {
		return isDeleted;
	}
	public int getIsNeedShow() {
		return isNeedShow;
	}
	public int getIsSubmit() {
		return isSubmit;
	}
	public List<ShoppingCartItem> getItems() {
		return items;
	}
	public Date getOverdueTime() {
		return overdueTime;
	}
	public ShoppingSummary getSummary() {
		return summary;
	}
	public Date getUpdateTime() {
		return updateTime;
	}
	public void setAddress(FlashBagAddressInfo address) {
		this.address = address;
	}
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
	public void setFlashBuyBagId(long flashBuyBagId) {
		this.flashBuyBagId = flashBuyBagId;
	}
	public void setIsDeleted(int isDeleted) {
		this.isDeleted = isDeleted;
	}
	public void setIsNeedShow(int isNeedShow) {
		this.isNeedShow = isNeedShow;
	}
	public void setIsSubmit(int isSubmit) {
		this.isSubmit = isSubmit;
	}
	public void setItems(List<ShoppingCartItem> items) {
		this.items = items;
	}
	public void setOverdueTime(Date overdueTime) {
		this.overdueTime = overdueTime;
	}
	public void setSummary(ShoppingSummary summary) {
		this.summary = summary;
	}
	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
	
}
