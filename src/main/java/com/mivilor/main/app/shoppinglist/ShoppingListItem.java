/*
 * Serializable model of one product entry: its name, checked flag, creation time and reminder
 * time, held in plain fields. Times are epoch milliseconds from System.currentTimeMillis or
 * Calendar, and reminderTime stays 0 unless a reminder is set.
 */
package com.mivilor.main.app.shoppinglist;

import java.io.Serializable;

public class ShoppingListItem implements Serializable {

    private static final long serialVersionUID = -9100374293266911937L;
    private String productName;
    private boolean isChecked;
    private long createTime;
    private long reminderTime;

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
