/*
 * Serializable record of a category name, a product name and a reminder time, with plain getters
 * and setters. reminderTime is 0 and both names are null until set.
 */
package com.mivilor.main.shoppinglist;

import java.io.Serializable;

public class Shopping implements Serializable {
    /**
     * A fixed serialVersionUID keeps instances serialized earlier readable as long as the fields
     * stay compatible.
     */
    private static final long serialVersionUID = 5440460993596173260L;
    private String categoryName;
    private String productName;
    
    private long reminderTime;

    public String getCategoryName() {
        return categoryName;
    }

    public String getProductName() {
        return productName;
    }

    public long getReminderTime() {
        return reminderTime;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setReminderTime(long reminderTime) {
        this.reminderTime = reminderTime;
    }
}
