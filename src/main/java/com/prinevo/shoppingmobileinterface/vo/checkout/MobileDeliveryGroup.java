/*
 * Groups packages under a string id together with a separate-delivery flag and an item count.
 */
package com.prinevo.shoppingmobileinterface.vo.checkout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MobileDeliveryGroup implements Serializable {

    private static final long serialVersionUID = 1817211476442490842L;

    private String id;

    /**
     * Boxed Boolean, so the flag is null when never set.
     */
    private Boolean isDeliverySeparate;

    /**
     * Final with no setter, so packages are added through the list that getPackages returns.
     */
    private final List<MobilePackage> packages = new ArrayList<MobilePackage>();

    /**
     * Set independently through setTotalItems; nothing here derives it from the packages list.
     */
    private int totalItems;

    public String getId() {
        return id;
    }

    public Boolean getIsDeliverySeparate() {
        return isDeliverySeparate;
    }

    public List<MobilePackage> getPackages() {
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
