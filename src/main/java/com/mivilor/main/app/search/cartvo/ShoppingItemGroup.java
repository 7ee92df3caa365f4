/*
 * Groups cart items with their gifts and price-promotion items, an amount and a milliTime, and
 * defines value equality over the group. A new group starts with an empty ShoppingPrice and three
 * empty ArrayLists. equals and hashCode both use gifts, items, milliTime and pricePromotions but
 * ignore amount, so two groups with different amounts can still be equal.
 */
package com.mivilor.main.app.search.cartvo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShoppingItemGroup implements Serializable {

	private static final long serialVersionUID = 7354715381405289288L;

	private ShoppingPrice amount;
	private List<ShoppingCartItem> items;
	private List<ShoppingCartItem> gifts;
	private List<ShoppingCartItem> pricePromotions;
	private long milliTime;

	public ShoppingItemGroup() {
		super();
		this.amount = new ShoppingPrice();
		this.items = new ArrayList<ShoppingCartItem>();
		this.gifts = new ArrayList<ShoppingCartItem>();
		this.pricePromotions = new ArrayList<ShoppingCartItem>();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ShoppingItemGroup other = (ShoppingItemGroup) obj;
		// List equality goes element by element in order, and ShoppingCartItem keeps Object's
		// identity equals, so groups match only when they hold the same item objects in the same
		// positions.
		if (gifts == null) {
			if (other.gifts != null)
				return false;
		} else if (!gifts.equals(other.gifts)) {
			return false;
		}
		if (items == null) {
			if (other.items != null)
				return false;
		} else if (!items.equals(other.items)) {
			return false;
		}
		if (milliTime != other.milliTime) {
			return false;
		}
		if (pricePromotions == null) {
			if (other.pricePromotions != null)
				return false;
		} else if (!pricePromotions.equals(other.pricePromotions)) {
			return false;
		}
		return true;
	}

	public ShoppingPrice getAmount() {
		return amount;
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
		final int prime = 31;
		int result = 1;
		// For a new group, empty lists hash to 1 and milliTime 0 adds 0: 31+1=32, 31*32+1=993,
		// 31*993+0=30783, 31*30783+1=954274. The hash follows the lists, so changing them while
		// the group is a HashSet or HashMap key makes it unfindable.
		result = prime * result + ((gifts == null) ? 0 : gifts.hashCode());
		result = prime * result + ((items == null) ? 0 : items.hashCode());
		result = prime * result + (int) (milliTime ^ (milliTime >>> 32));
		result = prime
				* result
				+ ((pricePromotions == null) ? 0 : pricePromotions.hashCode());
		return result;
	}

	public void setAmount(ShoppingPrice amount) {
		this.amount = amount;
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
