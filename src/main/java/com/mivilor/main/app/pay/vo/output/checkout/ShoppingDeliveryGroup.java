/*
 * Serializable group of ShoppingPackage entries with a string id, a Boolean separate-delivery flag
 * and an item count.
 */
package com.mivilor.main.app.pay.vo.output.checkout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShoppingDeliveryGroup implements Serializable{

    private static final long serialVersionUID = 1817211476442490842L;

    private String id;
    private Boolean isDeliverySeparate;
    private int totalItems;
    /**
     * The list is final and has no setter, so each instance keeps one list and callers fill it
     * through getPackages; totalItems is set on its own and is not computed from this list.
     */
    private final List<ShoppingPackage> packages = new ArrayList<ShoppingPackage>();

    public String getId() {
        return id;
    }

    public Boolean getIsDeliverySeparate() {
        return isDeliverySeparate;
    }

    public List<ShoppingPackage> getPackages() {
        return packages;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDeliverySeparate(Boolean isDeliverySeparate) {
        this.isDeliverySeparate = isDeliverySeparate;
    }

    public void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }

}
