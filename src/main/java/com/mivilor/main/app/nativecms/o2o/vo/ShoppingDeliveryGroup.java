/*
 * Groups the packages of one delivery under an id, as a serializable bean.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShoppingDeliveryGroup implements Serializable {

	/**
	 * 序列化ID
	 */
	private static final long serialVersionUID = 1817211476442490842L;
	private String id;
	private Boolean isDeliverySeparate;
	/**
	 * Final and with no setter, so the list object stays the same for the life of the group, and
	 * callers fill it by adding through getPackages().
	 */
	private final List<ShoppingPackage> packages = new ArrayList<ShoppingPackage>();
	/**
	 * Set separately, and nothing here computes it from packages, so the two can differ unless
	 * callers keep them in step.
	 */
	private int totalItems;

	public String getId() {
		return this.id;
	}

	public Boolean getIsDeliverySeparate() {
		return this.isDeliverySeparate;
	}

	public List<ShoppingPackage> getPackages() {
		return this.packages;
	}

	public int getTotalItems() {
		return this.totalItems;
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
