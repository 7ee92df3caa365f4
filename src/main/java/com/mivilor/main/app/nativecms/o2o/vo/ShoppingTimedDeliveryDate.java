/*
 * Describes one selectable delivery day: its date, its display text and the list of
 * ShoppingTimedDeliveryDatePeriod time slots offered on it.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ShoppingTimedDeliveryDate implements Serializable {
	private static final long serialVersionUID = -1053557071857078886L;

	public Date getDate() {
		return date;
	}

	public String getDateDesc() {
		return dateDesc;
	}

	public List<ShoppingTimedDeliveryDatePeriod> getDeliveryPeriod() {
		return deliveryPeriod;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public void setDateDesc(String dateDesc) {
		this.dateDesc = dateDesc;
	}

	public void setDeliveryPeriod(List<ShoppingTimedDeliveryDatePeriod> deliveryPeriod) {
		this.deliveryPeriod = deliveryPeriod;
	}

	private Date date;
	private String dateDesc;
	/**
	 * Package-private and pre-filled with an empty list, so a fresh instance reports no periods
	 * rather than null; setDeliveryPeriod stores the caller's list reference in its place.
	 */
	List<ShoppingTimedDeliveryDatePeriod> deliveryPeriod = new ArrayList<ShoppingTimedDeliveryDatePeriod>();
}
