/*
 * Serializable shopping item holding a product name, a checked flag, and creation and reminder
 * times in milliseconds. Categories hold these items, and they are saved with them as JSON under
 * "splist". An item added with no staged reminder keeps reminderTime at its default of 0.
 */
package com.mivilor.main.shoppinglist;

import java.io.Serializable;

public class ShoppingListItem implements Serializable {
	private static final long serialVersionUID = -9100374293266911937L;

	private long createTime;
	private long reminderTime;
	private boolean isChecked;

	private String productName;

	public long getCreateTime() {
		return createTime;
	}

	public String getProductName() {
		return productName;
	}

	public long getReminderTime() {
		return reminderTime;
	}

	public boolean isChecked() {
		return isChecked;
	}

	public void setChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setReminderTime(long reminderTime) {
		this.reminderTime = reminderTime;
	}
}
