/*
 * Groups the cart items bought together with the gifts they earn, bound items, the price
 * promotions they join, an amount and a millisecond time. Equality and hashing use only gifts,
 * items, milliTime and pricePromotions, so groups that differ only in amount or bindingItems
 * compare equal.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * item group包括items和这些items对应的gifts。
 */
public class ShoppingItemGroup implements Serializable {
	private static final long serialVersionUID = 7354715381405289288L;

	/**
	 * Starts as a new ShoppingPrice, so getAmount is non-null unless setAmount(null) is called.
	 */
	private ShoppingPrice amount = new ShoppingPrice();

	/**
	 * The getters hand out these live lists, so callers add to them in place. Changing a list
	 * after the group is used as a hash key changes its hash code.
	 */
	private List<ShoppingCartItem> items = new ArrayList<ShoppingCartItem>();

	private List<ShoppingCartItem> bindingItems = new ArrayList<ShoppingCartItem>();

	/**
	 * 买的商品达到层级赠送的商品
	 */
	private List<ShoppingCartItem> gifts = new ArrayList<ShoppingCartItem>();

	private long milliTime;

	// 产品参与的价格促销
	private List<ShoppingCartItem> pricePromotions = new ArrayList<ShoppingCartItem>();

	/**
	 * The getClass check rejects subclasses. Lists are compared by element order and element
	 * equals, so the same items in a different order make groups unequal, and a null list equals
	 * only a null list.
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

	@Override
	public int hashCode() {
		// Worked example: with all three lists empty (hash 1 each) and milliTime 0, the steps give
		// 32, 993, 30783 and then 954274.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((gifts == null) ? 0 : gifts.hashCode());
		result = prime * result + ((items == null) ? 0 : items.hashCode());
		// Folds the upper 32 bits into the lower ones: for milliTime 0x100000002 this is
		// 0x100000002 ^ 0x1 = 0x100000003, which casts to 3.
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
