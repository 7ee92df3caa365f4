/*
 * Groups cart items for output: a price total, the main items, binding items, gifts and price
 * promotion items, plus a millisecond time value. The constructor gives every list an empty
 * ArrayList and the total a zero ShoppingPrice. Readers can therefore iterate without null checks
 * unless a setter later stores null. equals and hashCode use the same four fields, so equal groups
 * hash alike.
 */
package com.mivilor.main.app.cart.vo.output;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShoppingItemGroup implements Serializable {
	private static final long serialVersionUID = 7354715381405289288L;

	/**
	 * Starts as a zero money and zero points price from the constructor.
	 */
	private ShoppingPrice amount;

	private List<ShoppingCartItem> items;
        /**
         * 组合商品
         */
    private List<ShoppingCartItem> bindingItems;        
	private List<ShoppingCartItem> gifts;
	private List<ShoppingCartItem> pricePromotions ;
	/**
	 * Stays 0 unless set; it takes part in both equality and hashing.
	 */
	private long milliTime;
	
	public ShoppingItemGroup() {
		this.amount = new ShoppingPrice();
		this.items = new ArrayList<ShoppingCartItem>();
                this.bindingItems=new ArrayList<ShoppingCartItem>();
		this.gifts = new ArrayList<ShoppingCartItem>();
		this.pricePromotions = new ArrayList<ShoppingCartItem>();
	}

	/**
	 * Compares gifts, items, milliTime and pricePromotions by value. amount and bindingItems are
	 * not compared, so two groups that differ only in those fields are equal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ShoppingItemGroup other = (ShoppingItemGroup) obj;
		// Null-safe comparison: two null lists match, but a null list and a non-null list do not.
		if (gifts == null) {
			if (other.gifts != null)
				return false;
		} else if (!gifts.equals(other.gifts))
			return false;
		if (items == null) {
			if (other.items != null)
				return false;
		} else if (!items.equals(other.items))
			return false;
		if (milliTime != other.milliTime)
			return false;
		if (pricePromotions == null) {
			if (other.pricePromotions != null)
				return false;
		} else if (!pricePromotions.equals(other.pricePromotions))
			return false;
		return true;
	}

	public ShoppingPrice getAmount() {
		return amount;
	}

        public List<ShoppingCartItem> getBindingItems() {
        return bindingItems;
    }
	public List<ShoppingCartItem> getGifts() {
		return gifts;
	}

	public List<ShoppingCartItem> getItems() {
		return items;
	}

	public long getMilliTime() {
		return milliTime;
	}

	public List<ShoppingCartItem> getPricePromotions() {
		return pricePromotions;
	}

	/**
	 * Hashes the same four fields as equals with the usual multiplier of 31. The long milliTime is
	 * folded to an int by XORing its high and low halves; for example, 2^32+1 gives 2^32, which
	 * casts to 0. The lists hash by content, so changing a list after the group is put in a hash
	 * set changes its hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((gifts == null) ? 0 : gifts.hashCode());
		result = prime * result + ((items == null) ? 0 : items.hashCode());
		result = prime * result + (int) (milliTime ^ (milliTime >>> 32));
		result = prime * result
				+ ((pricePromotions == null) ? 0 : pricePromotions.hashCode());
		return result;
	}

	public void setAmount(ShoppingPrice amount) {
		this.amount = amount;
	}
        public void setBindingItems(List<ShoppingCartItem> bindingItems) {
        this.bindingItems = bindingItems;
    }
	public void setGifts(List<ShoppingCartItem> gifts) {
		this.gifts = gifts;
	}

	public void setItems(List<ShoppingCartItem> items) {
		this.items = items;
	}

	public void setMilliTime(long milliTime) {
		this.milliTime = milliTime;
	}

	public void setPricePromotions(List<ShoppingCartItem> pricePromotions) {
		this.pricePromotions = pricePromotions;
	}

}
