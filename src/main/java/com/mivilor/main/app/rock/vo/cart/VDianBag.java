/*
 * Bundles, for one vmerchant identified by id and name, a list of ShoppingItemGroup entries and a
 * ShoppingSummary. The list and summary start null and the id starts at 0. The setters store
 * references as passed, so callers must set the list and summary before reading through them.
 */
package com.mivilor.main.app.rock.vo.cart;

import java.io.Serializable;
import java.util.List;

public class VDianBag implements Serializable {
    private static final long serialVersionUID = -5593610384199634517L;
    private List<ShoppingItemGroup> itemGroups;
    private ShoppingSummary summary;
    private long vmerchantId;
    private String vmerchantName;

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
