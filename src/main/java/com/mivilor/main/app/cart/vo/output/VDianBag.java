/*
 * Holds one virtual shop's bag in cart output: its id and name, a summary, and a list of item
 * groups. Fields start at 0 or null and are read and written through getters and setters with no
 * checks.
 */
package com.mivilor.main.app.cart.vo.output;

import java.io.Serializable;
import java.util.List;

/**
 * 虚拟店铺购物袋的VO类
 */
public class VDianBag implements Serializable {
    private static final long serialVersionUID = -5593610384199634517L;

    // 虚拟店铺Id
    private long vmerchantId;
    // 虚拟店铺名称
    private String vmerchantName;

    /**
     * Null until set; unlike ShoppingItemGroup, this class creates no default values.
     */
    private ShoppingSummary summary;

    /**
     * Stored and returned as given, so edits through the caller's list show up here.
     */
    private List<ShoppingItemGroup> itemGroups;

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
