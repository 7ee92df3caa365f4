/*
 * Groups one delivery date, its display text and the periods offered on that date, for timed
 * delivery choices in checkout output.
 */
package com.mivilor.main.app.pay.vo.output.checkout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ShoppingTimedDeliveryDate implements Serializable {
	private static final long serialVersionUID = -1053557071857078886L;

	private Date date;
	private String dateDesc;
	/**
	 * Starts as an empty list; the getter returns this same list, so callers that add to it change
	 * this object, and setDeliveryPeriod(null) makes the getter return null.
	 */
	List<ShoppingTimedDeliveryDatePeriod> deliveryPeriod = new ArrayList<ShoppingTimedDeliveryDatePeriod>();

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
}
