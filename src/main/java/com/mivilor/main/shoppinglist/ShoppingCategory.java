/*
 * Serializable category holding a name, a creation time, a checked flag and its own list of items.
 * The whole list of categories is saved by Gson as JSON under "splist". A new category starts with
 * an empty name and an empty ArrayList of items.
 */
package com.mivilor.main.shoppinglist;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShoppingCategory implements Serializable {

	private static final long serialVersionUID = -7949207044800534318L;
	private String categoryName = "";
	private long createTime;
	private boolean isChecked;
	private List<ShoppingListItem> shoppingListItems = new ArrayList<ShoppingListItem>();

	public String getCategoryName() {
		return categoryName;
	}

	public long getCreateTime() {
		return createTime;
	}

	/**
	 * Returns the stored list itself, so AddItemConfirmListener and DeleteConfirmClickListener
	 * change the category's items directly through it.
	 */
	public List<ShoppingListItem> getShoppingListItems() {
		return shoppingListItems;
	}

	public boolean isChecked() {
		return isChecked;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public void setChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public void setShoppingListItems(List<ShoppingListItem> shoppingListItems) {
		this.shoppingListItems = shoppingListItems;
	}

}
