/*
 * Serializable model of one category: a name that starts empty, a checked flag, a creation time
 * and its items, which start as an empty ArrayList. Lists of it are saved with Gson under
 * shoppinglist.list, and the listeners edit the returned item list in place.
 */
package com.mivilor.main.app.shoppinglist;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShoppingCategory implements Serializable {

    private static final long serialVersionUID = -7949207044800534318L;
    private String categoryName = "";
    private boolean isChecked;
    private long createTime;
    private List<ShoppingListItem> shoppingListItems = new ArrayList<ShoppingListItem>();

    public String getCategoryName() {
        return categoryName;
    }

    public long getCreateTime() {
        return createTime;
    }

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

    /**
     * This replaces the list reference. Passing null makes getShoppingListItems return null, which
     * CategoryCheckListener and AddItemDialogListener test for.
     */
    public void setShoppingListItems(List<ShoppingListItem> shoppingListItems) {
        this.shoppingListItems = shoppingListItems;
    }
}
